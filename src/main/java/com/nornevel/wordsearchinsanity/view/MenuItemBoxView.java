/*
 * Draws one menu entry as a white rounded box with a black border and tests touch points against
 * it. update sizes the box from the available width and places it by its index in the menu array.
 * draw then shifts it down by that fixed per-index offset plus the shared menu scroll offset.
 * touched reads the rectangle as draw last placed it, so a hit test matches the most recently
 * drawn position, not the unshifted layout from update.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class MenuItemBoxView {

	int left = 0, top = 100, right = 100, bottom = 200;
	int cornerRadiusX = 5, cornerRadiusY = 5;
	Paint backGroundPaint;
	Paint backGroundBorder;
	Paint paint;
	
	int calculateNo = 0;
	int stroke = 2;
	public int offsetY;
	public int offsetYFixed;
	public String gameName = "";
	public int index;
	int width;
	int height;
	RectF rect  = new RectF();

	
	public MenuItemBoxView(){
		
		rect.bottom = bottom;
		rect.top = top;
		rect.left = left;
		rect.right = right;
		
		
		backGroundPaint = new Paint();
		backGroundPaint.setColor(Color.WHITE);
		backGroundPaint.setStyle(Paint.Style.FILL);
		backGroundPaint.setAntiAlias(true);
		
		backGroundBorder = new Paint();
		backGroundBorder.setColor(Color.BLACK);
		backGroundBorder.setStyle(Paint.Style.STROKE);
		backGroundBorder.setStrokeWidth(stroke);
		backGroundBorder.setAntiAlias(true);
		
		
		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setTextSize(30);
		paint.setAntiAlias(true);
		
		offsetY = 0;
		offsetYFixed = 0;
		
	}
	
	public void draw(Canvas canvas){
		rect.bottom = bottom + offsetYFixed + GlobalVars.menuBoxOffset; //apply the fixed and the menu scroll offset
		rect.top = top + offsetYFixed + GlobalVars.menuBoxOffset;
		canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, backGroundPaint);
		canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, backGroundBorder);
	}
	
	/**
	 * All four edges are inclusive, so a point exactly on the border counts as a hit.
	 */
	public boolean touched(int x, int y){
		if(x < rect.left)
			return false;
		if(y < rect.top)
			return false;
		if(x > rect.right)
			return false;
		if(y > rect.bottom)
			return false;
		
		return true;
	}
	
	public void update(){
		// index must be set before update is called and must be a valid position in
		// GlobalVars.gameMenu.
		gameName = GlobalVars.gameMenu[index];
		
		left = GlobalVars.availableWidth/4;
		right = GlobalVars.availableWidth * 3 / 4;
		top = 0;
		bottom = GlobalVars.availableWidth/2;
		
		// Each box sits 1.1 box heights below the previous one, which leaves a gap of a tenth of a
		// box. With availableWidth 400 the box is 200 tall, so index 2 starts 440 px plus
		// topOfWordReveal plus half a cell below the origin.
		offsetYFixed = (int)(index * (bottom - top) * 1.1 + GlobalVars.topOfWordReveal + GlobalVars.cellHeight/2);
		
		// Resets rect to the unshifted layout; draw adds the vertical offsets again on every
		// frame.
		rect.bottom = bottom;
		rect.top = top;
		rect.left = left;
		rect.right = right;
		
		backGroundBorder.setStrokeWidth(stroke);
		
		width = right - left;
		height = bottom - top;
	}
}
