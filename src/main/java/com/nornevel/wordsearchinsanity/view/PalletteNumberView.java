package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

//view object to draw the palette number near the right edge of the screen
public class PalletteNumberView {

	Paint paint;
	int i = 0;
	
	public PalletteNumberView(){
		paint = new Paint();
	}
	
	/**
	 * Adding half of |ascent + descent| to the baseline centres the digit vertically on the middle
	 * of the word reveal band.
	 */
	public void draw(Canvas canvas){
		//draw the number based on current pallette
		canvas.drawText (String.valueOf(GlobalVars.palette), GlobalVars.availableWidth * 0.97f , (GlobalVars.bottomOfWordReveal + GlobalVars.topOfWordReveal)/2.0f + Math.abs(paint.ascent() + paint.descent())/2.0f,paint);
		
	}
	
	
	public void update(){
		paint.setTextSize(GlobalVars.cellHeight/4);
	}
	
	
}
