/*
 * Builds and paints the Greek To Me tile on the title menu, a 7 by 9 grid filled with random
 * characters from a code-point table. A few cells are then overwritten so that three coloured
 * highlight strokes cross them. update() must run before draw(), because it derives cellWidth,
 * cellHeight, the text size and the stroke widths from the box size. The row and col fields are
 * shared loop counters for both methods.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.controller.Controller;

public class MenuBoxGreekToMeView extends MenuItemBoxView {	//object class to mimic and contain the data for the Greek To Me box on the title menu screen
	//Constants and Private Variables
	int row, col, cellHeight, cellWidth, letterWidth;
	int lineColor = Color.BLACK, lineColor2 = Color.BLACK, lineColor3 = Color.BLACK;
	/**
	 * There are three separate line paints so that each highlight stroke can carry its own colour
	 * from Controller.getColor().
	 */
	Paint paint = new Paint(), linePaint, linePaint2, linePaint3;
	char[][] grid;
	String letter;
	
	//Constructor
	MenuBoxGreekToMeView(){
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		lineColor =  Controller.getColor();
		linePaint = new Paint();
		linePaint.setColor(lineColor);
		lineColor2 =  Controller.getColor();
		linePaint2 = new Paint();
		linePaint2.setColor(lineColor2);
		lineColor3 =  Controller.getColor();
		linePaint3 = new Paint();
		linePaint3.setColor(lineColor3);
		// cellHeight is still zero at this point; update() sets the real stroke widths once the
		// cell size is known.
		linePaint.setStrokeWidth(cellHeight);
		//Greek TO Me
		grid = new char[][]{{'W','O','R','D','Z','D','R','O','W'},
				{'O','S','S','E','A','R','C','H','P'},
				{'I','N','S','A','N','I','T','Y','A'},
				{'X','C','L','A','S','S','I','C','X'},
				{'W','I','N','Q','R','A','V','E','N'},
				{'Y','A','L','P','C','L','I','F','F'},
				{'P','L','A','Y','M','U','S','I','C'}};
		//greek alphabet
		int[] letters = { 0x0391, 0x0392, 0x0393, 0x0394, 0x0395, 0x0396, 0x0397,
				0x0398, 0x0399, 0x039A, 0x039B, 0x039C, 0x039D, 0x03B8,
				0x039F, 0x03A0, 0x03A1, 0x03A3, 0x03A3, 0x03A4, 0x03A5,
				0x03A6, 0x03A7, 0x03A8, 0x03A9, 0x03AA
		};
		//add randomness to grid
		for(row = 0; row < grid.length; row++){
			for(col = 0; col < grid[0].length; col++){
				// (int)(Math.random() * 26.0) yields an index from 0 to 25, so every cell gets one
				// of the first 26 table entries.
				grid[row][col]  = (char) letters[(int) (Math.random() * 26.0d)];
				//row rand
				int rowRand = (int) (Math.random() * 26.0d);
			}
		}
		//add greek word
		grid[1][2] = 'G';
		// Row 1 columns 2 to 6, and rows 3 and 4 of columns 2 and 6, are the cells the strokes in
		// draw() pass over, so these overwrites must stay in step with those coordinates.
		grid[1][3] = '\u0393';
		grid[1][4] = '\u03a3';
		grid[1][5] = '\u03a3';
		grid[1][6] = '\u039a';
		grid[3][2] = '\u03a4';
		grid[4][2] = '\u0398';
		grid[3][6] = '\u039c';
		grid[4][6] = '\u03a3';		
	}//end MenuBoxGreekToMeView
	
	
	public void draw(Canvas canvas){//draw method to physically draw the menu box
		//call drawing of the box itself
		super.draw(canvas);
		//draw word search grid
		for(row = 0; row < grid.length; row++){
			for(col = 0; col < grid[0].length; col++){
				letter = String.valueOf(grid[row][col]);
				letterWidth = (int)paint.measureText(letter);
				paint.setFakeBoldText(false);
				canvas.drawText(letter, rect.left + col * cellWidth + cellWidth/2 - letterWidth/2, rect.top + row * cellHeight + cellHeight/2 + (Math.abs(paint.ascent())/2+paint.descent())/2, paint);
			}
		}
		//draw lines
		canvas.drawLine(rect.left + (cellWidth*2), (float) (rect.top + cellHeight * 1.5), rect.left + (cellWidth*7), (float) (rect.top + cellHeight * 1.5), linePaint);
		// The horizontal stroke above spans x = 2 to 7 cells at mid row 1, covering columns 2 to
		// 6. These vertical strokes sit at x = 2.5 and 6.5 cells and run from y = 3 to 5 cells,
		// covering rows 3 and 4.
		canvas.drawLine(rect.left + (cellWidth*2.5f), (rect.top + cellHeight*3), rect.left + (cellWidth*2.5f), (rect.top + cellHeight*5), linePaint2);
		canvas.drawLine(rect.left + (cellWidth*6.5f), (rect.top + cellHeight*3), rect.left + (cellWidth*6.5f), (rect.top + cellHeight*5), linePaint3);
	}
	public int getOffSet(){
		return offsetY;
	}
	public void update(){
		super.update();
		cellWidth = width / grid[0].length;
		cellHeight = height / grid.length;		
		paint.setTextSize(cellWidth * 0.9f);	
		// The text size becomes 0.9 of the smaller cell side: with width 900 and height 560, cells
		// are 100 by 80, so the size is 72.
		if(cellWidth > cellHeight){
			paint.setTextSize(cellHeight * 0.9f);
		}
		linePaint.setStrokeWidth(cellHeight);
		linePaint2.setStrokeWidth(cellWidth * 0.9f);
		linePaint3.setStrokeWidth(cellWidth * 0.9f);
	}//end update
}//end MenuBoxGreekToMeView
