/*
 * Draws an animated menu box preview: a 7-by-9 letter grid with TIME, IS and UP marked by bars
 * while a ball sweeps cell by cell across it. One timer drives everything. Up to 15000 units the
 * ball moves; after that the other letters drop toward the bottom row and fade out, and past 19000
 * the timer restarts. The inner GridDataItem holds each letter's drawn position and random drop
 * delay, and MenuBallView reads the outer grid, cell sizes and timer. update() must run before
 * draw() to size cells, text and ball and to pick the drop delays.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.nornevel.wordsearchinsanity.controller.Controller;

/**
 * A ball travels across the grid; when time is up the letters fall and fade out
 */
public class MenuBoxTimeIsUpView extends MenuItemBoxView {
    char[][] grid;
    GridDataItem[][] superGrid;
    int row;
    int col;
    int cellWidth;
    int cellHeight;
    String letter;
    int letterWidth;
    Paint paint;
    Paint linePaint;
    Paint linePaint1;
    Paint linePaint2;
    int lineColor = Color.BLACK;
    TimerStartStopPauseResumeClass timer; //timer driving the ball and the falling letters
    boolean gameOver = false;
    MenuBallView mbv;
    /**
     * These limits are compared directly with timer.getElapsedTime(), so they share its unit: the
     * ball phase ends at 15000, fading runs from 17000 to 18500, and the cycle restarts after
     * 19000.
     */
    float FINALTIME = 19000;
    float BALLTRAVELTIME = 15000;
    /**
     * After the ball phase ends, each letter waits a random delay of up to this value before it
     * starts to drop.
     */
    float MAXLETTERSTARTDROPTIME = 1000;
    float DROPTIMEMAX = 1000; //1 second
    float STARTFADEOUT = 17000;
    float ENDFADEOUT = 18500;
    int incY; //delta y for drop

    MenuBoxTimeIsUpView(){
        super();

        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);

        lineColor = Controller.getColor();
        linePaint = new Paint();
        linePaint.setColor(lineColor);

        lineColor = Controller.getColor();
        linePaint1 = new Paint();
        linePaint1.setColor(lineColor);

        lineColor = Controller.getColor();
        linePaint2 = new Paint();
        linePaint2.setColor(lineColor);

        // Only linePaint gets a width here, and cellHeight is still zero; update() sets the widths
        // of all three bars.
        linePaint.setStrokeWidth(cellHeight);

        char[][] grid = {
                {'W','O','R','D','Z','D','R','O','W'},
                {'O','T','I','M','E','R','C','H','P'},
                {'I','N','S','A','N','I','T','Y','A'},
                {'X','C','L','A','I','S','Z','C','X'},
                {'W','I','N','Q','R','A','V','E','N'},
                {'Y','A','L','P','C','L','U','P','F'},
                {'P','L','A','Y','M','U','S','I','C'}
        };
        this.grid = grid;
        // One GridDataItem per cell, with the same shape as grid; x and y are filled by draw() and
        // time by update().
        superGrid = new GridDataItem[grid.length][grid[0].length];
        //create the grid items
        for(int i=0; i<grid.length;i++){
            for(int j=0; j<grid[0].length; j++){
                superGrid[i][j] = new GridDataItem();
                superGrid[i][j].gridLetter = grid[i][j];
            }
        }

        timer = new TimerStartStopPauseResumeClass();
        mbv = new MenuBallView();

    }

    /**
     * The ball walks the grid row by row. As an inner class it reads the outer timer, grid, cell
     * sizes and rect, and it sets the outer gameOver flag that switches draw() to falling letters.
     */
    public class MenuBallView{
        float cx = 100; //center x on canvas
        float cy = 200; //center y on canvas
        float radius = 100; //cicle radius
        Paint paint; //Color in the Ball
        int stroke = 2; //border
        float percentComplete = 0;
        float distanceTraveled = 0;
        float row = 0;
        float col = 0;

        public MenuBallView(){
            this.paint = new Paint();
            this.paint.setColor(Color.BLUE);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setShader(new LinearGradient (80, 80, 30, 20, Controller.getColor(), Color.LTGRAY, Shader.TileMode.MIRROR));
            this.paint.setAlpha(255);
        }

        public void draw(Canvas c){
            // Fraction of the ball phase elapsed. Above 1 the ball is not drawn and gameOver stays
            // true until elapsed time passes FINALTIME; then the timer restarts and the letters
            // return to their places.
            percentComplete = timer.getElapsedTime()/BALLTRAVELTIME;
            if(percentComplete > 1){
                gameOver = true;
                if(timer.getElapsedTime() > FINALTIME){
                    timer.startTime();
                    gameOver = false;
                }
            }else{
                //draw the ball
                distanceTraveled = percentComplete * grid.length * grid[0].length;
                // Progress maps onto the 63 cells in reading order. row counts full rows, and col
                // keeps the fraction so the ball glides within a row; progress 0.5 gives 31.5
                // cells, row 3, col 4.5, and a center 5 cell widths from the left.
                row = (int)(distanceTraveled / grid[0].length);
                col = (distanceTraveled - row * grid[0].length);

                cx = rect.left + ((col + .5f) * cellWidth);
                cy = rect.top + ((row + .5f) * cellHeight);
                // The ball is skipped whenever its right edge would reach the box's right side, so
                // it disappears near the end of each row.
                if(cx + radius < rect.right) {
                    c.drawCircle(cx, cy, radius, paint);
                }
            }
        }

        /**
         * Update the values for the cell height, width, paint text size, etc
         */
        public void update(){
            paint.setStrokeWidth(stroke);
            // The radius is a third of a cell width, so this needs cellWidth to be set by the
            // outer update() first.
            this.radius = cellWidth / 3.0f;
        }

    }

    /**
     * Draw the grid, the lines through the words and the ball
     * @param c a Canvas
     */
    public void draw(Canvas c) {
        super.draw(c);

        for(int i=0; i<grid.length;i++){
            for(int j=0; j<grid[0].length; j++){
                letter = String.valueOf(grid[i][j]);
                this.letterWidth = (int)paint.measureText(letter);
                paint.setFakeBoldText(false);
                //make dictionary words bold
                if(i==1 && j > 0 && j < 5){
                    paint.setFakeBoldText(true);
                }
                if(i==3 && j > 3 && j < 6){
                    paint.setFakeBoldText(true);
                }
                if(i==5 && j > 5 && j < 8){
                    paint.setFakeBoldText(true);
                }
                //calculate the letter position
                superGrid[i][j].x = rect.left + j*cellWidth + cellWidth/2 - this.letterWidth/2;
                superGrid[i][j].y = rect.top + i*cellHeight + cellHeight/2 + (Math.abs(paint.ascent()) / 2 + paint.descent())/2;

                if(!gameOver){
                    paint.setAlpha(255);
                    c.drawText(letter,
                            superGrid[i][j].x,
                            superGrid[i][j].y, //center text
                            paint);
                }else{
                    // drawFallingLetters reads the field letter assigned at the top of this loop,
                    // so the assignment must stay before this call.
                    drawFallingLetters(c, i, j);
                }
            }
        }
        //Make a long line through it all
        c.drawLine(rect.left + cellWidth,
                (float)(rect.top + cellHeight * 1.5),
                rect.left + cellWidth * 5,
                (float)(rect.top + cellHeight * 1.5),
                linePaint);
        // Like the row 1 bar over TIME, these bars sit at the centers of rows 3 and 5 and span
        // columns 4-5 and 6-7, covering IS and UP.
        c.drawLine(rect.left + cellWidth * 4,
                (float)(rect.top + cellHeight * 3.5),
                rect.left + cellWidth * 6,
                (float)(rect.top + cellHeight * 3.5),
                linePaint1);
        c.drawLine(rect.left + cellWidth * 6,
                (float)(rect.top + cellHeight * 5.5),
                rect.left + cellWidth * 8,
                (float)(rect.top + cellHeight * 5.5),
                linePaint2);


        // The ball is drawn last, so it passes over the letters and bars.
        mbv.draw(c);

    }

    /**
     * Draws one cell's letter in the drop phase. Once its delay has passed, the letter moves down
     * linearly and covers the distance to the bottom row in DROPTIMEMAX. For example, row 2 with
     * delay 200 at elapsed 15700 moves (500/1000) × 4 rows × 40 px = 80 px down.
     */
    private void drawFallingLetters(Canvas c, int row, int col) {
        incY = 0;
        if(timer.getElapsedTime() - BALLTRAVELTIME > superGrid[row][col].time){
            incY = (int)(((timer.getElapsedTime() - BALLTRAVELTIME - superGrid[row][col].time) / DROPTIMEMAX) * (grid.length - 1 - row) * cellHeight);
        }
        if(incY < 0) incY = 0;

        if(timer.getElapsedTime() > STARTFADEOUT){
            // Alpha falls linearly from 255 at STARTFADEOUT to 0 at ENDFADEOUT; at 17750 it is 255
            // × 750 / 1500 = 127.
            paint.setAlpha((int)(255 * (ENDFADEOUT - timer.getElapsedTime())/(ENDFADEOUT - STARTFADEOUT)));
        }

        if(timer.getElapsedTime() > ENDFADEOUT){
            // Past ENDFADEOUT the formula above would give a negative value, so alpha is pinned at
            // 0.
            paint.setAlpha(0);
        }

        //the found words stay in place and visible
        if(row==1 && col > 0 && col < 5){
            incY = 0;
            paint.setAlpha(255);
        }
        if(row==3 && col > 3 && col < 6){
            incY = 0;
            paint.setAlpha(255);
        }
        if(row==5 && col > 5 && col < 8){
            incY = 0;
            paint.setAlpha(255);
        }

        //Don't go lower than the last row
        if(superGrid[row][col].y + incY > superGrid[grid.length-1][0].y){
            incY = (int)(superGrid[grid.length - 1][0].y - superGrid[row][col].y);
        }

        c.drawText(letter,
                superGrid[row][col].x,
                superGrid[row][col].y + incY, //center text
                paint);
    }

    public int getOffSet(){
        // offsetY comes from the parent class and is returned unchanged.
        return offsetY;
    }
    /**
     * Update the values for the cell height, width, paint text size, etc
     */
    public void update(){
        super.update();
        // Cells are the box split into 9 columns and 7 rows by integer division; the text size
        // below becomes 90% of the smaller side.
        cellWidth = width / grid[0].length;
        cellHeight = height / grid.length;

        paint.setTextSize(cellWidth * 0.9f);
        if(cellWidth > cellHeight) {
            paint.setTextSize(cellHeight * 0.9f);
        }

        // Each bar is one cell high, so it fills its word's row.
        linePaint.setStrokeWidth(cellHeight);
        linePaint1.setStrokeWidth(cellHeight);
        linePaint2.setStrokeWidth(cellHeight);

        //create random time
        for(int i=0; i<grid.length;i++){
            for(int j=0; j<grid[0].length; j++){
                // Each call picks new delays between 0 and MAXLETTERSTARTDROPTIME, so letters
                // start falling at scattered times after the ball phase.
                superGrid[i][j].time = (long)(MAXLETTERSTARTDROPTIME - Math.random()*MAXLETTERSTARTDROPTIME);
            }
        }

        // This runs after cellWidth is set, because the ball radius is derived from it.
        this.mbv.update();
    }

    /**
     * Per-cell drop state: x and y are the resting draw position recomputed in each draw(), and
     * time is the delay before that cell starts falling.
     */
    public class GridDataItem{
        char gridLetter;
        float x;
        float y;
        long time;

    }


}
