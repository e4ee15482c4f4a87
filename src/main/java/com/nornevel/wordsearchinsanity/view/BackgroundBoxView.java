package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Translucent rounded rectangle with a black border. The int fields are pixel positions that only
 * reach rect when update runs.
 */
public class BackgroundBoxView {

    Paint backGroundPaint;
    Paint backGroundBorder;
    RectF rect = new RectF();

    /**
     * These variables affect the position of the rectangle.
     */
    int left = 0;
    int top = 100;
    int right = 100;
    int bottom = 200;
    int cornerRadiusX = 5;
    int cornerRadiusY = 5;
    int stroke = 2;

    public BackgroundBoxView(){
        // order should not be critical to layout
        rect.bottom = bottom;
        rect.top = top;
        rect.left = left;
        rect.right = right;

        // paint variables
        backGroundPaint = new Paint();
        // Alpha 100 of 255 leaves the fill partly see-through.
        backGroundPaint.setColor(Color.argb(100, 200, 200, 200));
        backGroundPaint.setStyle(Paint.Style.FILL);

        backGroundBorder = new Paint();
        backGroundBorder.setColor(Color.BLACK);
        backGroundBorder.setStyle(Paint.Style.STROKE);
        backGroundBorder.setStrokeWidth(stroke);
    }

    /**
     * Draw rounded rectangle.
     * @param canvas
     */
    public void draw(Canvas canvas){
        // Fill first, then border, so the outline stays on top.
        canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, backGroundPaint);
        canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, backGroundBorder);
    }

    /**
     * Update instance variables of rectangle.  No calculations to position just the order of update
     * is important.
     */
    public void update(){
        // this MUST be done after all values are calculated
        rect.bottom = bottom;
        rect.top = top;
        rect.left = left;
        rect.right = right;

        // Stroke is re-applied so a changed stroke takes effect on the next draw.
        backGroundBorder.setStrokeWidth(stroke);
    }

    /**
     * Return number of pixels that rectangle occupies left to right.
     * @return width
     */
    public int getWidth(){
        // Reads the fields, not rect, so it reflects values set before update is called.
        return right - left;
    }

    /**
     * Return number of pixels that rectangle occupies top to bottom.
     * @return height
     */
    public int getHeight(){
        return bottom - top;
    }
}
