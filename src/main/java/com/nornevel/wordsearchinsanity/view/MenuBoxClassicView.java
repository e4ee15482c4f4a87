/*
 * Draws a menu tile showing a small fixed word-search grid, with the CLASSIC row in bold and
 * struck through by a thick line in the color from Controller. update() must run before draw(),
 * because it derives the cell size and text size from the width and height the parent class sets.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.controller.Controller;

//==============================================================
// MenuBoxClassicView 
//==============================================================
	
	public class MenuBoxClassicView extends MenuItemBoxView {

		String letter;
		char [][] grid;
		Paint paint;
		Paint linePaint;
		int row, col, letterWidth, cellWidth, cellHeight, lineColor;
		
		
		MenuBoxClassicView(){
			super();
			lineColor = Color.BLACK;
			paint = new Paint();
			paint.setColor(Color.BLACK);
			paint.setAntiAlias(true);
			// The color from Controller replaces the black set above; the stroke width set next is
			// zero until update() sets cellHeight.
			lineColor = Controller.getColor();
			linePaint = new Paint();
			linePaint.setColor(lineColor);
			linePaint.setStrokeWidth(cellHeight);
	
			// here is a grid that is a word search that lines up properly
			grid = new char[][] { { 'W', 'O', 'R', 'D', 'Z', 'D', 'R', 'O', 'W' }, { 'O', 'S', 'S', 'E', 'A', 'R', 'C', 'H', 'P' },
					{ 'I', 'N', 'S', 'A', 'N', 'I', 'T', 'Y', 'A' }, { 'X', 'C', 'L', 'A', 'S', 'S', 'I', 'C', 'X' }, { 'W', 'I', 'N', 'Q', 'R', 'A',
							'V', 'E', 'N' }, { 'Y', 'A', 'L', 'P', 'C', 'L', 'I', 'F', 'F' }, { 'P', 'L', 'A', 'Y', 'M', 'U', 'S', 'I', 'C' } };
		}
	
		@Override
		public void draw(Canvas canvas) {
			super.draw(canvas);
	
			for (row = 0; row < grid.length; row++) {
				for (col = 0; col < grid[0].length; col++) {
					letter = String.valueOf(grid[row][col]);
					letterWidth = (int) paint.measureText(letter);
					paint.setFakeBoldText(false);
					// bold the letters of CLASSIC
					if (row == 3 && col > 0 && col < 8){
						paint.setFakeBoldText(true);
					}
					// Each letter is centred horizontally in its cell; the vertical term shifts
					// the baseline down from the cell middle so the glyph sits near the centre.
					canvas.drawText(letter, rect.left + col * cellWidth + cellWidth / 2 - letterWidth / 2,
							rect.top + row * cellHeight + cellHeight / 2 + (Math.abs(paint.ascent()) / 2f + paint.descent()) / 2f, paint);
				}
			}
			// The line runs through the middle of row 3 (3.5 cells down), from column 1's left
			// edge to column 8's left edge, covering exactly the seven bold letters.
			canvas.drawLine(rect.left + cellWidth, (float) (rect.top + 3.5 * cellHeight), rect.left + 8 * cellWidth,
					(float) (rect.top + 3.5 * cellHeight), linePaint);
		
		}

		public int getOffSet(){
			return offsetY;
		}
		
		@Override
		public void update() {
			super.update();
			// now do things related to the board
			cellWidth = width / grid[0].length;
			cellHeight = height / grid.length;
			paint.setTextSize(cellWidth * .9f);
			if (cellWidth > cellHeight) {
					paint.setTextSize(cellHeight * .9f);
			}
			linePaint.setStrokeWidth(cellHeight);
		}
	
	}
