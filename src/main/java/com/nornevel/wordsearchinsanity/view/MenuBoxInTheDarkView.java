package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Preview that shows one white word at a time on a black box. The word fades out over 2000 ms and
 * then reappears as the next word at a random spot.
 */
public class MenuBoxInTheDarkView extends MenuItemBoxView {
//Constants and Private Variables
	int row, col, wordNo, alpha, cellHeight, cellWidth, letterWidth, wordRowStart, wordColStart;
	Paint paint = new Paint();
	TimerStartStopPauseResumeClass timerOneSecond = new TimerStartStopPauseResumeClass(), timerTwoSecond = new TimerStartStopPauseResumeClass(), timerThreeSecond = new TimerStartStopPauseResumeClass();
	char[][] grid;
	String letter;
	
	//Constructor
	MenuBoxInTheDarkView(){
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		alpha = 255;
		paint.setAlpha(alpha);
		paint.setFakeBoldText(true);
		// Starts at 1 to match the IN already placed in the initial grid.
		wordNo = 1;
		//set up first round of words
		grid = new char[][]{{' ',' ',' ',' ','I','N',' ',' ',' '},
				{' ',' ',' ',' ',' ',' ',' ',' ',' '},
				{' ',' ',' ',' ',' ',' ',' ',' ',' '},
				{' ',' ',' ',' ',' ',' ',' ',' ',' '},
				{' ',' ',' ',' ',' ',' ',' ',' ',' '},
				{' ',' ',' ',' ',' ',' ',' ',' ',' '},
				{' ',' ',' ',' ',' ',' ',' ',' ',' '}};
	}//end MenuBoxInTheDarkView
	
	
	public void draw(Canvas canvas){//draw method to physically draw the menu box
		//call drawing of the box itself
		super.draw(canvas);
		//draw word search grid
		for(row = 0; row < grid.length; row++){
			for(col = 0; col < grid[0].length; col++){
				letter = String.valueOf(grid[row][col]);
				letterWidth = (int)paint.measureText(letter);
				canvas.drawText(letter, rect.left + col * cellWidth + cellWidth/2 - letterWidth/2, rect.top + row * cellHeight + cellHeight/2 + (Math.abs(paint.ascent())/2+paint.descent())/2, paint);
			}
		}
		//check timer
		if(timerOneSecond.getElapsedTime() > 2000){//if 2 seconds are up
			//erase current board
			for(row = 0; row < grid.length; row++){
				for(col = 0; col < grid[0].length; col++){
					grid[row][col] = ' ';
				}
			}
			//increase word number
			wordNo++;
			//reset word if needed
			if(wordNo > 3){
				wordNo = 1;
			}
			//change to appropriate words
			if(wordNo == 1){//if on word 1;
				wordRowStart = (int) (Math.random() * 7.0D);
				// The start column range shrinks with word length so the last letter lands at most
				// on column 8. Two letters start at 0 to 7, three at 0 to 6, four at 0 to 5.
				wordColStart = (int) (Math.random() * 8.0D);
				grid[wordRowStart][wordColStart] = 'I';
				grid[wordRowStart][wordColStart + 1] = 'N';
			}
			else if(wordNo == 2){//if on word 2
				wordRowStart = (int) (Math.random() * 7.0D);
				wordColStart = (int) (Math.random() * 7.0D);
				grid[wordRowStart][wordColStart] = 'T';
				grid[wordRowStart][wordColStart + 1] = 'H';
				grid[wordRowStart][wordColStart + 2] = 'E';
			}
			else{
				wordRowStart = (int) (Math.random() * 7.0D);
				wordColStart = (int) (Math.random() * 6.0D);
				grid[wordRowStart][wordColStart] = 'D';
				grid[wordRowStart][wordColStart + 1] = 'A';
				grid[wordRowStart][wordColStart + 2] = 'R';
				grid[wordRowStart][wordColStart + 3] = 'K';
			}
			//restart timer
			timerOneSecond.startTime();
			alpha = 255;	
		}
		//update transparency
		alpha = (int)(255 * (2000 - timerOneSecond.getElapsedTime()) / 2000);
		if(alpha > 255){
			alpha = 255;
		}
		if(alpha < 0){
			alpha = 0;
		}
		paint.setAlpha(alpha);
		if(alpha < 50){
			alpha =0;
		}
	}//end draw
	public int getOffSet(){
		return offsetY;
	}
	public void update(){
		// A black background keeps the white letters visible.
		backGroundPaint.setColor(Color.BLACK);
		super.update();
		cellWidth = width / grid[0].length;
		cellHeight = height / grid.length;		
		// Text size here comes only from the cell width.
		paint.setTextSize(cellWidth * 0.9f);	
	}//end update
}//end MenuBoxInTheDarkView
