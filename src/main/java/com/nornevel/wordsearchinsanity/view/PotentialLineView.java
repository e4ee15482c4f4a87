/*
 * Draws a translucent gray line between the potentialLine endpoints held in GlobalVars, with a
 * stroke half a cell tall. update resets the stroke whenever the cell size changes.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class PotentialLineView {
	
	public int x1 = 0, y1 = 0, x2 = 0, y2 = 0;
	public Paint paint;
	
	//constructor
	public PotentialLineView(){
		paint = new Paint();
		paint.setColor(Color.GRAY);
		paint.setDither(true);
		// setAlpha comes after setColor because setColor replaces the alpha as well.
		paint.setAlpha(100);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(GlobalVars.cellHeight/2);
	}
	
	public void draw(Canvas canvas){
		canvas.drawLine(GlobalVars.potentialLineX1, GlobalVars.potentialLineY1, GlobalVars.potentialLineX2, GlobalVars.potentialLineY2, paint);
	}
	
	public void update(){
		paint.setStrokeWidth(GlobalVars.cellHeight/2);
	}
}
