/*
 * Paints the Missing Letters tile, a fixed 7 by 9 grid with blank cells. Row 2 columns 1 to 7 and
 * all of column 8 are drawn bold, and each of the two runs gets a coloured stroke. update() must
 * run before draw(), since it sets the cell size, text size and stroke widths from the box size.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.controller.Controller;

public class MenuBoxMissingLettersView extends MenuItemBoxView {
//Constants and Private Variables
	int row, col, cellHeight, cellWidth, letterWidth;
	int lineColor = Color.BLACK, lineColor2 = Color.BLACK;
	Paint paint = new Paint(), linePaint, linePaint2;
	char[][] grid;
	String letter;
	

	//Constructor
	MenuBoxMissingLettersView(){
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		lineColor= Controller.getColor();
		linePaint = new Paint();
		linePaint.setColor(lineColor);
		// cellHeight and cellWidth are still zero at this point; update() gives both strokes their
		// real widths.
		linePaint.setStrokeWidth(cellHeight);
		lineColor2 =  Controller.getColor();
		linePaint2 = new Paint();
		linePaint2.setColor(lineColor2);
		linePaint2.setStrokeWidth(cellWidth);
		grid = new char[][]{{'W','O','R','D','Z','D',' ',' ','L'},
				{'O',' ','S','E','A','R','C','H','E'},
				{'I','M','I','S','S','I','N','G','T'},
				{' ','N',' ','A','N','I','T','Y','T'},
				{'W',' ','N',' ','R',' ','V','E','E'},
				{'Y',' ',' ','P','C','L',' ','F','R'},
				{' ',' ',' ','Y','M',' ',' ','I','S'}};
		
	}//end MenuBoxMissingLettersView
	
	
	public void draw(Canvas canvas){//draw method to physically draw the menu box
		//call drawing of the box itself
		super.draw(canvas);
		//draw word search grid
		for(row = 0; row < grid.length; row++){
			for(col = 0; col < grid[0].length; col++){
				letter = String.valueOf(grid[row][col]);
				letterWidth = (int)paint.measureText(letter);
				paint.setFakeBoldText(false);
				// Bold covers row 2 columns 1 to 7, and the next check bolds all of column 8.
				if(row == 2 && col > 0 && col < 8){
					paint.setFakeBoldText(true);
				}
				if(col == 8){
					paint.setFakeBoldText(true);
				}
				
				canvas.drawText(letter, rect.left + col * cellWidth + cellWidth/2 - letterWidth/2, rect.top + row * cellHeight + cellHeight/2 + (Math.abs(paint.ascent())/2+paint.descent())/2, paint);
			}
		}
		// The horizontal stroke at mid row 2 runs from x = 1 to 8 cells, covering the bold part of
		// that row.
		canvas.drawLine(rect.left + (cellWidth*1), (float) (rect.top + cellHeight * 2.5), rect.left + (cellWidth*8), (float) (rect.top + cellHeight * 2.5), linePaint);
		// The vertical stroke runs the full box height, half a cell in from the right edge, over
		// column 8.
		canvas.drawLine(rect.right - cellWidth /2 + 0, rect.top + 0, rect.right - cellWidth /2 + 0, rect.bottom + 0, linePaint2);
	}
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
		// The vertical stroke is 0.9 of a cell wide so that it stays within its column.
		linePaint2.setStrokeWidth(cellWidth * 0.9f);
	}//end update
}//end MenuBoxMissingLettersView
