/*
 * Builds and paints the Hear To Play tile, a 7 by 9 grid that keeps HEAR and TO in row 0 and PLAY
 * in row 6. The constructor replaces every other cell with a random digit from 1 to 3, which
 * draw() shows as a music note symbol. update() must run first so that cell sizes, text size and
 * stroke widths are set. draw() then paints the grid, three strokes over the kept words, and a
 * play button: a gradient circle with a triangle on top.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.nornevel.wordsearchinsanity.controller.Controller;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class MenuBoxHearToPlayView extends MenuItemBoxView {
//Constants and Private Variables
	int row, col, cellHeight, cellWidth, letterWidth;
	int lineColor = Color.BLACK;
	/**
	 * Each stroke has its own paint so it can take its own colour from Controller.getColor();
	 * lineColor is reused as a temporary for all three.
	 */
	Paint paint = new Paint(), linePaint, linePaint2, linePaint3;
	Paint paintCircle, paintTriangle;
	char[][] grid;
	String letter;
	Path path;
	

	//Constructor
	MenuBoxHearToPlayView(){
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);
		lineColor =  Controller.getColor();
		linePaint = new Paint();
		linePaint.setColor(lineColor);
		linePaint.setStrokeWidth(cellHeight);
		lineColor =  Controller.getColor();
		linePaint2 = new Paint();
		linePaint2.setColor(lineColor);
		linePaint2.setStrokeWidth(cellHeight);
		lineColor =  Controller.getColor();
		linePaint3 = new Paint();
		linePaint3.setColor(lineColor);
		linePaint3.setStrokeWidth(cellHeight);
		paintCircle = new Paint();
		paintCircle.setColor(Color.LTGRAY);
		paintCircle.setStyle(Paint.Style.FILL);
		// The gradient runs between fixed canvas points (80,80) and (30,20) and mirrors beyond
		// them, so its shading does not follow where the circle is drawn.
		paintCircle.setShader(new LinearGradient(80, 80, 30, 20, Color.DKGRAY, Color.LTGRAY, Shader.TileMode.MIRROR));
		paintCircle.setAntiAlias(true);
		paintTriangle = new Paint();
		paintTriangle.setColor(Color.BLACK);
		paintTriangle.setStyle(Paint.Style.FILL);
		paintTriangle.setShader(new LinearGradient(80, 80, 30, 20, Color.BLUE, Color.rgb(0, 100, 255), Shader.TileMode.MIRROR));
		paintTriangle.setAntiAlias(true);
		//Hear To Play
		grid = new char[][]{{'H','E','A','R','Z','D','R','T','O'},
				{'O','S','S','E','A','R','C','H','P'},
				{'I','N','S','A','N','I','T','Y','A'},
				{'X','C','L','A','S','S','I','C','X'},
				{'W','I','N','Q','R','A','V','E','N'},
				{'Y','A','L','P','C','L','I','F','F'},
				{'P','L','A','Y','M','U','S','I','C'}};
		//add music
		for(row = 0; row < 7; row++){
			for(col = 0; col < 9; col++){
				// The cells kept as letters are row 0 columns 0 to 3 and 7 to 8, and row 6 columns
				// 0 to 3; col > -1 always holds inside this loop.
				if(!((row == 0 && col >-1 && col < 4) || (row ==0 && col > 6) || (row == 6 && col > -1 && col < 4))){
					// (int)(Math.random() * 3.0) is 0, 1 or 2, so exactly one case runs and each
					// replaced cell becomes '1', '2' or '3'.
					switch((int) (Math.random() * 3.0d)){//changes random number to note
					case 0:
						grid[row][col] = '1';
						break;
					case 1:
						grid[row][col] = '2';
						break;
					case 2:
						grid[row][col] = '3';
						break;
					}
				}
			}
		}
		path = new Path();
	}//end MenuBoxHearToPlayView
	public void draw(Canvas canvas){//draw method to physically draw the menu box
		//call drawing of the box itself
		super.draw(canvas);
		//draw word search grid
		for(row = 0; row < grid.length; row++){
			for(col = 0; col < grid[0].length; col++){
				letter = String.valueOf(grid[row][col]);
				paint.setFakeBoldText(false);
				// Bold marks the same kept cells the constructor skipped, so these tests must
				// match the ones there.
				if((row == 0 && col > -1 && col < 4) || (row ==0 && col > 6)){
					paint.setFakeBoldText(true);
				}
				if(row == 6 && col > -1 && col < 4){
					paint.setFakeBoldText(true);
				}
				// Digits are swapped for note symbols before measuring, so the width used for
				// centring is that of the symbol.
				if(letter.equals("1")){
					letter = "♪";
				}
				if(letter.equals("2")){
					letter = "♫";
				}
				if(letter.equals("3")){
					letter = "♬";
				}
				letterWidth = (int)paint.measureText(letter);
				canvas.drawText(letter, rect.left + col * cellWidth + cellWidth/2 - letterWidth/2, rect.top + row * cellHeight + cellHeight/2 + (Math.abs(paint.ascent())/2+paint.descent())/2, paint);
			}
		}
		//draw lines
		canvas.drawLine(rect.left + (cellWidth*0), (float) (rect.top + .5 * cellHeight), rect.left + (cellWidth*4), (float) (rect.top + .5 * cellHeight), linePaint);
		// Strokes run at mid row 0 from x = 0 to 4 and from 7 to 9 cells, and at mid row 6 from 0
		// to 4, covering every bold cell.
		canvas.drawLine(rect.left + (cellWidth*7), (float) (rect.top + .5 * cellHeight), rect.left + (cellWidth*9), (float) (rect.top + .5 * cellHeight), linePaint2);
		canvas.drawLine(rect.left + (cellWidth*0), (float) (rect.top + 6.5 * cellHeight), rect.left + (cellWidth*4), (float) (rect.top + 6.5 * cellHeight), linePaint3);
		//draw the play button
		path.rewind();
		// rewind() above empties the previous frame's triangle so the path does not grow with each
		// call. With r = 0.9 × cellHeight, the two back corners sit at offsets (−0.7071r,
		// ±0.7071r) and the tip at (+r, 0), so all three lie on a circle of radius r.
		path.moveTo((float)(GlobalVars.availableWidth/2 - 0.7071 * cellHeight * 0.9), (float)((rect.top + rect.bottom)/2.0f - 0.7071 * cellHeight * 0.9));
		path.lineTo((float)(GlobalVars.availableWidth/2 + (cellHeight * 0.9)), (rect.top + rect.bottom)/2.0f);
		path.lineTo((float)(GlobalVars.availableWidth/2 - 0.7071 * cellHeight * 0.9), (float)((rect.top + rect.bottom)/2.0f + 0.7071 * cellHeight * 0.9));
		path.lineTo((float)(GlobalVars.availableWidth/2 - 0.7071 * cellHeight * 0.9), (float)((rect.top + rect.bottom)/2.0f - 0.7071 * cellHeight * 0.9));
		// The circle is drawn before the triangle so that the triangle paints over it.
		canvas.drawCircle((rect.left + rect.right )/ 2.0f,(rect.top + rect.bottom)/2.0f, cellHeight, paintCircle);
		canvas.drawPath(path, paintTriangle);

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
		linePaint2.setStrokeWidth(cellHeight);
		linePaint3.setStrokeWidth(cellHeight);
	}//end update
}//end MenuBoxHearToPlayView
