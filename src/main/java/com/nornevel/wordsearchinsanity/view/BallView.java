/*
 * Draws a ball that moves through the grid one cell at a time over the Time's Up countdown. draw
 * turns the elapsed share of the countdown into a distance counted in cells, splits that distance
 * into a row and a column, and converts them to pixels. It calls Controller.signalGameOver once
 * the share passes 1. update sizes the ball from GlobalVars.cellWidth, so it must run after the
 * cell size is set.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.nornevel.wordsearchinsanity.controller.Controller;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

/**
 * This class represents a ball on the screen in Time's Up game.
 */
public class BallView {

    Paint paint;
    float cx = 100f;
    float cy = 200f;
    float radius = 100f;

    long currentTimeInMillis;
    long elapsedTimeInMillis;
    float percentComplete = 0f;
    float distanceTraveled = 0;
    int stroke = 2;
    float row = 0f;
    float col = 0f;

    public BallView(){
        paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(80, 80,30,20,  Color.BLUE ,Color.LTGRAY , Shader.TileMode.MIRROR));
    }
    public void draw(Canvas canvas) {
        if (GlobalVars.gameSelected.equals("Time's Up") && GlobalVars.timerGameStarted) {
            // calculate cx and cy
            currentTimeInMillis = (System.currentTimeMillis());
            elapsedTimeInMillis = currentTimeInMillis - GlobalVars.ballStartTime;
            // may want to adjust radius to compensate if it down not right to the edges
            percentComplete = elapsedTimeInMillis/GlobalVars.ballTimerCountDownInMillis;
            // This check runs on every frame that is past the end, and drawing goes on after it.
            if (percentComplete > 1f) Controller.signalGameOver();
            distanceTraveled = percentComplete * GlobalVars.noOfColsInGame * GlobalVars.noOfRowsInGame;
            // The cast applies before the division, so row is the whole number of rows. Example:
            // 10×10 grid at 0.25 gives 25 cells, row 2.
            row = (int) distanceTraveled / GlobalVars.noOfColsInGame;
            // col keeps its fractional part, so the ball slides smoothly along a row. In the
            // example col is 25 − 20 = 5, so cx = 5.5 × cellWidth.
            col = distanceTraveled - ( row * GlobalVars.noOfColsInGame);
            cx = (col + .5f) * GlobalVars.cellWidth;
            cy = GlobalVars.findGridY((int) row, 0.5f);
            // draw
            canvas.drawCircle(cx, cy, radius, paint);
        }

    }
    public void update(){
        paint.setStrokeWidth(stroke);
        // A radius of a third of the cell width makes the ball about two thirds of a cell across.
        radius =  GlobalVars.cellWidth/3f;
    }
}
