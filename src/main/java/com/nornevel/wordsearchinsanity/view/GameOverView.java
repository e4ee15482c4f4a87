package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

/**
 * Time's Up ending animation. Grid letters fall toward the bottom row, TIMES UP appears,
 * everything fades, then the menu screen returns.
 */
public class GameOverView {

    boolean firstTimeThru = true;
    Paint paintBackGround = new Paint();
    Paint paint;
    int col;
    int row;
    int cellWidth;
    int cellHeight;
    String letter;
    int letterWidth;
    public class GridDataItem {
        /** Character in grid to display */
        char gridLetter;
        /** X cord of item */
        float x;
        /** Y cord of item */
        float y;
        /** When the letter starts falling */
        long time;
    }
    GridDataItem[][] superGrid;


    /** The time in milliseconds the letters can begin drop */
    float MAXLETTERSTARTDROPTIME = 1000f;
    /** Time letters spend falling in milliseconds */
    float DROPTIMEMAX = 1000f;
    float SNEAKINTIMESUP = 500f;
    float STARTFADEOUT = 2000f;
    float ENDFADEOUT = 3000f;
    float ENDOFTIME = 3500f;
    int incY;
    TimerStartStopPauseResumeClass timer;

    public GameOverView() {
        paintBackGround.setColor(Color.WHITE);
        paintBackGround.setStyle(Paint.Style.FILL);
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        // Sized from the grid dimensions at construction time.
        superGrid = new GridDataItem[GlobalVars.noOfRowsInGame][GlobalVars.noOfColsInGame];
        timer = new TimerStartStopPauseResumeClass();
    }

    /**
     * Draws only in Time's Up after game over. After 500 ms the TIMES UP letters appear at fixed
     * cells: columns 1 to 9 on grid rows 2, 5 and 8, measured from bottomOfWordReveal.
     */
    public void draw(Canvas canvas) {
        if (GlobalVars.gameSelected.equals("Time's Up") && GlobalVars.timerGameOver) {
            // On the first game-over frame, the timer starts and letter positions are built from
            // the current board.
            if (firstTimeThru) {
                timer.startTime();
                firstTimeThru = !firstTimeThru;
                update();
            }
            // White band from word reveal to the words view covers the grid behind the falling
            // letters.
            canvas.drawRect(0, GlobalVars.bottomOfWordReveal, GlobalVars.availableWidth, GlobalVars.topOfGameWordsView, paintBackGround);
            for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
                for (col = 0; col < GlobalVars.noOfColsInGame; col++) {
                    drawFallingLetters(canvas, row, col);
                }
            }
            // now write in well predetermined block.
            if (timer.getElapsedTime() > SNEAKINTIMESUP) {
                // text = TIMES UP
                canvas.drawText("T", cellWidth * 1 + (cellWidth / 2) - (int) paint.measureText("T") / 2, GlobalVars.bottomOfWordReveal + (cellHeight * 2) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2 + paint.descent()) / 2), paint);
                canvas.drawText("I", cellWidth * 2 + (cellWidth / 2) - (int) paint.measureText("I") / 2, GlobalVars.bottomOfWordReveal + (cellHeight * 2) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2 + paint.descent()) / 2), paint);
                canvas.drawText("M", cellWidth * 3 + (cellWidth / 2) - (int) paint.measureText("M") / 2, GlobalVars.bottomOfWordReveal + (cellHeight * 2) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2 + paint.descent()) / 2), paint);
                canvas.drawText("E", cellWidth * 4 + (cellWidth / 2) - (int) paint.measureText("E") / 2, GlobalVars.bottomOfWordReveal + (cellHeight * 2) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2 + paint.descent()) / 2), paint);
                canvas.drawText("I", cellWidth * 5 + (cellWidth / 2) - (int) paint.measureText("I") / 2, GlobalVars.bottomOfWordReveal + (cellHeight * 5) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2 + paint.descent()) / 2), paint);
                canvas.drawText("S", cellWidth * 6 + (cellWidth / 2) - (int) paint.measureText("S") / 2, GlobalVars.bottomOfWordReveal + (cellHeight * 5) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2 + paint.descent()) / 2), paint);
                canvas.drawText("U", cellWidth * 8 + (cellWidth / 2) - (int) paint.measureText("U") / 2, GlobalVars.bottomOfWordReveal + (cellHeight * 8) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2 + paint.descent()) / 2), paint);
                canvas.drawText("P", cellWidth * 9 + (cellWidth / 2) - (int) paint.measureText("P") / 2, GlobalVars.bottomOfWordReveal + (cellHeight * 8) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2 + paint.descent()) / 2), paint);
            }
        }
    }

    public void update() {
        // re-read cellWidth and height that may have changed on orientation change
        paint.setTextSize( cellWidth * .75f);
        // Re-read here because cell sizes can change with orientation.
        cellWidth = GlobalVars.cellWidth;
        cellHeight = GlobalVars.cellHeight;
        // now set font size appropriately
        paint.setTextSize(cellHeight * .75f);

        // now make super grid of letters
        try {
            for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
                for (col = 0; col < GlobalVars.noOfColsInGame; col++) {
                    // Each letter gets a start delay that is uniform in 0 to 1000 ms.
                    superGrid[row][col] = new GridDataItem();
                    superGrid[row][col].gridLetter = GlobalVars.showBoard[row][col].charAt(0);
                    // fill superGrid with random timer delay for letter to start dropping
                    superGrid[row][col].time = (long) (MAXLETTERSTARTDROPTIME - (Math.random() * MAXLETTERSTARTDROPTIME));
                    // x and y positions required for drawing text
                    letter = String.valueOf(superGrid[row][col].gridLetter);
                    letterWidth = (int) paint.measureText(letter);
                    // the code below may need to be protected by width/height prefs
                    superGrid[row][col].x = col * cellWidth + (cellWidth / 2) - (letterWidth / 2);
                    // Same centring formula as GameGridView, but measured from bottomOfWordReveal.
                    superGrid[row][col].y = GlobalVars.bottomOfWordReveal + row * cellHeight + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2 + paint.descent()) / 2);
                }
            }
        } catch(Exception e) {
        }
    }
    private void drawFallingLetters(Canvas canvas, int row, int col){
        // take the max time and return screen back to main menu
        if (timer.getElapsedTime() > ENDOFTIME) {
            // After 3500 ms the menu list returns and the flags reset, so the next game over
            // restarts the animation. This runs for every cell in that frame.
            GlobalVars.screenState = GlobalVars.MENULIST;
            firstTimeThru = true;
            GlobalVars.timerGameOver = false;
            timer.elapsedTime = 0;
            paint.setAlpha(255);
        }
        // LETTER MOVES ONLY ONCE ITS DROP TIME HAS PASSED
        incY = 0;
        // A letter moves only after its own delay. It covers the distance to the bottom row in
        // DROPTIMEMAX: in row 2 of 10 rows, 500 ms after its start it has fallen 0.5 × 7 cells.
        if (timer.getElapsedTime() > superGrid[row][col].time) {
            // now find time that its falling
            incY = (int) (((timer.getElapsedTime() - superGrid[row][col].time) / DROPTIMEMAX) * (GlobalVars.noOfRowsInGame - 1 - row) * cellHeight);
        }
        if (incY < 0) incY = 0;

        // fade out when time is almost up
        if (timer.getElapsedTime() > STARTFADEOUT) paint.setAlpha((int) ((255 * (ENDFADEOUT - timer.getElapsedTime())) / (ENDFADEOUT - STARTFADEOUT)));
        // Alpha falls linearly from 255 at 2000 ms to 0 at 3000 ms; 2500 ms gives 127. Past 3000
        // ms the formula would go negative, so it is pinned to 0.
        if (timer.getElapsedTime() > ENDFADEOUT) paint.setAlpha(0);

        // check if below grid
        if (superGrid[row][col].y + incY > superGrid[GlobalVars.noOfRowsInGame - 1][0].y) incY = (int) (superGrid[GlobalVars.noOfRowsInGame - 1][0].y - superGrid[row][col].y);
        // incY is clamped just above this, so letters stop on the bottom row's baseline. Column 0
        // stands for that row because every column in a row shares y.
        canvas.drawText(String.valueOf(superGrid[row][col].gridLetter), superGrid[row][col].x, superGrid[row][col].y + incY, paint);
    }
}
