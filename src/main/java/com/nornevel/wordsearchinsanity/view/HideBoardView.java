/*
 * Covers hidden grid cells with white rectangles and animates a newly found word rising up the
 * screen inside a fading ball. update must run before draw, because it sets the cell size from the
 * game area and the offset placing the grid below the word-reveal area. A shared flag starts the
 * float, which lasts two seconds and then clears the stored word.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class HideBoardView {
    int drawYOffset = 300;
    int gameWidth = 0;
    int gameHeight = 0;
    int row, col, yLocation;
    Long newWordFoundStartTime = Long.valueOf(0), elapsedFloatTime = Long.valueOf(0);
    Paint paint;
    Paint floatPaint = new Paint();
    Paint floatBallPaint = new Paint();
    int yDistance = 0;

    public HideBoardView() {
        this.paint = new Paint();
        this.paint.setColor(Color.WHITE);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public void draw(Canvas canvas) {
        for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
            for (col = 0; col < GlobalVars.noOfColsInGame; col++) {
                // A value of 1 marks a covered cell; each rectangle fills one cell shifted down by
                // drawYOffset.
                if (GlobalVars.hideBoard[row][col] == 1) {
                    canvas.drawRect(col * GlobalVars.cellWidth, row * GlobalVars.cellHeight + drawYOffset, (col + 1) * GlobalVars.cellWidth, (row + 1) * GlobalVars.cellHeight + drawYOffset, this.paint);
                }
            }
        }
        // draw the newly found word float
        drawFloatFoundWord(canvas);
    }

    private void drawFloatFoundWord(Canvas canvas) {
        if (GlobalVars.newWordFoundForFloat) {
            // The flag is consumed here, so each new word restarts the timer; a start time of 0
            // means no float is running.
            newWordFoundStartTime = Long.valueOf(System.currentTimeMillis());
            GlobalVars.newWordFoundForFloat = false;
            floatPaint.setColor(GlobalVars.newWordFoundColor);
            floatBallPaint.setColor(Color.LTGRAY);
            floatBallPaint.setStyle(Paint.Style.FILL);
            floatBallPaint.setShader(
                    new LinearGradient(80,80,30,20, Color.DKGRAY, Color.LTGRAY, Shader.TileMode.MIRROR)
            );
            floatBallPaint.setAntiAlias(true);
        }
        if ( newWordFoundStartTime.longValue() != 0) {
            // At 1000 ms the word has risen half of availableHeight above topOfGameWordsView.
            elapsedFloatTime = System.currentTimeMillis() + 1 - newWordFoundStartTime;
            if (elapsedFloatTime > 2000) {
                // time expired... stop the float
                newWordFoundStartTime = 0L;
                GlobalVars.newWordFound ="";
            }
            else {
                floatPaint.setTextSize((int) (GlobalVars.cellHeight * 0.6));
                yLocation = (int) ( GlobalVars.topOfGameWordsView -
                                    ( (GlobalVars.availableHeight*(elapsedFloatTime)) / 2000.0F) );
                // Both alphas fall linearly to zero over 2000 ms: at 500 ms the ball is 75 of 100
                // and the text 112 of 150.
                floatBallPaint.setAlpha((int) (100 - (elapsedFloatTime.longValue() / 2000.0F) * 100));
                // The radius is 10 percent more than half the word's width, so the ball encloses
                // the text.
                canvas.drawCircle((GlobalVars.availableWidth/2), yLocation,
                        (int) ((floatPaint.measureText(GlobalVars.newWordFound) / 2) * 1.1),
                        floatBallPaint);
                floatPaint.setAlpha((int) (150 - (elapsedFloatTime.longValue() / 2000.0F) * 150));
                // Shifting x by half the text width and the baseline by half of |ascent + descent|
                // centres the word on the ball.
                canvas.drawText(GlobalVars.newWordFound,
                        (GlobalVars.availableWidth/2)-(floatPaint.measureText(GlobalVars.newWordFound) / 2),
                        (yLocation + (Math.abs(floatPaint.ascent() + floatPaint.descent()) / 2)),
                        floatPaint);
            }
        }
    }

    public void update(int gameWidth, int gameHeight) {
        this.gameWidth = gameWidth;
        this.gameHeight = gameHeight;
        GlobalVars.cellWidth = this.gameWidth / GlobalVars.noOfColsInGame;
        GlobalVars.cellHeight = this.gameHeight / GlobalVars.noOfRowsInGame;
        this.drawYOffset = (int) GlobalVars.bottomOfWordReveal;
    }
}
