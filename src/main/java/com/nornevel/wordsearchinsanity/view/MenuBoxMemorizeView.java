/*
 * Paints the Memorize tile, a fixed 7 by 9 letter grid of which only a 3 by 3 window of cells is
 * visible. The window jumps to a random centre each time the timer passes 1000. update() must run
 * before draw() to set the cell size, text size and stroke width. draw() picks the window, paints
 * the visible letters with row 3 columns 1 to 8 in bold, and strokes a highlight along that row.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.controller.Controller;

public class MenuBoxMemorizeView extends MenuItemBoxView {
	//Constants and Private Variables
	int row, col, cellHeight, cellWidth, letterWidth;
	int lineColor = Color.BLACK;
	Paint paint = new Paint(), linePaint;
	char[][] grid;
	String letter;
	int rowPick, colPick, memorizeColor;
	TimerStartStopPauseResumeClass timer;

	//Constructor
	MenuBoxMemorizeView(){
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		lineColor =  Controller.getColor();
		memorizeColor = Controller.getColor();
		timer = new TimerStartStopPauseResumeClass();
		linePaint = new Paint();
		linePaint.setColor(lineColor);
		linePaint.setStrokeWidth(cellHeight);
		grid = new char[][]{{'W','O','R','D','Z','D','R','O','W'},
				{'O','S','S','E','A','R','C','H','P'},
				{'I','N','S','A','N','I','T','Y','A'},
				{'X','M','E','M','O','R','I','Z','E'},
				{'W','I','N','Q','R','A','V','E','N'},
				{'Y','A','L','P','C','L','I','F','F'},
				{'P','L','A','Y','M','U','S','I','C'}};
		//center of the initially visible area
		rowPick = 5;
		// The starting centre (5, 5) shows rows 4 to 6 and columns 4 to 6 until the first jump.
		colPick = 5;
	}//end MenuBoxMemorizeView
	
	
	public void draw(Canvas canvas){//draw method to physically draw the menu box
		//call drawing of the box itself
		super.draw(canvas);
		//pick new visible area
		if(timer.getElapsedTime() > 1000){
			rowPick = (int) (Math.random() * 7.0d);
			colPick = (int) (Math.random() * 9.0d);
			// Restarting the timer makes the next jump wait another full interval.
			timer.startTime();
		}
		//draw word search grid
		for(row = 0; row < grid.length; row++){
			for(col = 0; col < grid[0].length; col++){
				letter = String.valueOf(grid[row][col]);
				letterWidth = (int)paint.measureText(letter);
				paint.setFakeBoldText(false);
				paint.setColor(Color.BLACK);
				if(row == 3 && col > 0 && col < 9){
					paint.setFakeBoldText(true);
				}
				// A cell is visible only within one row and one column of the pick. At an edge the
				// window is clipped, so rowPick 0 shows only rows 0 and 1, and hidden cells are
				// drawn as a space.
				if(!((row == rowPick || row == rowPick + 1 || row == rowPick - 1) && (col == colPick || col == colPick + 1 || col == colPick - 1))){
					letter = " ";
				}
				canvas.drawText(letter, rect.left + col * cellWidth + cellWidth/2 - letterWidth/2, rect.top + row * cellHeight + cellHeight/2 + (Math.abs(paint.ascent())/2+paint.descent())/2, paint);
			}
		}
		//draw lines
		canvas.drawLine(rect.left + (cellWidth*1), (float) (rect.top + cellHeight * 3.5), rect.left + (cellWidth*9), (float) (rect.top + cellHeight * 3.5), linePaint);
	}//end draw
	public int getOffSet(){
		return offsetY;
	}
	public void update(){
		super.update();
		cellWidth = width / grid[0].length;
		cellHeight = height / grid.length;		
		paint.setTextSize(cellWidth * 0.9f);	
		if(cellWidth > cellHeight){
			paint.setTextSize(cellHeight * 0.9f);
		}
		linePaint.setStrokeWidth(cellHeight);
	}//end update
}//end MenuBoxMemorizeView
