package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

/**
 * Draws a rounded white box with a black border and three horizontal lines inside.
 * The box starts at 0,0 and X and Y values increase to the right and down
 */
public class MenuBoxView {

    /**
     * Default 100 by 100 box; update() copies these fields into rect.
     */
    int left = 0; //left side
    int top = 0; //top side
    int right = 100; //right side
    int bottom = 100; //bottom side
    int cornerRadiusX = 5; //amount to round the corners in the X direction
    int cornerRadiusY = 5; //amount to round the corners in the Y direction

    int stroke = 2; //line width of the border and the horizontal lines

    RectF rect; //the area of the box
    Paint backGroundPaint; //the color of the background of desire
    Paint backGroundBorder; //the border around the box and the lines

    public MenuBoxView(){
        rect = new RectF();
        rect.bottom = bottom;
        rect.top = top;
        rect.left = left;
        rect.right = right;

        backGroundPaint = new Paint();
        backGroundPaint.setColor(Color.WHITE);
        backGroundPaint.setStyle(Paint.Style.FILL);
        backGroundPaint.setColor(Color.rgb(255,255,255));

        backGroundBorder = new Paint();
        backGroundBorder.setColor(Color.BLACK);
        backGroundBorder.setStyle(Paint.Style.STROKE);
        backGroundBorder.setStrokeWidth(stroke);
        backGroundBorder.setAntiAlias(true);

    }

    public void draw(Canvas c) {
        // Fill first, then border, so the border stays visible.
        c.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, backGroundPaint);
        c.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, backGroundBorder);

        // Lines run from 1/5 to 4/5 of the width at 1/4, 1/2 and 3/4 of the height, offset by the
        // left and top fields; a 0-100 box gets x 20-80 at y 25, 50 and 75.
        c.drawLine(left + rect.width() * 1 / 5, top + rect.height() * 1 / 4, left + rect.width() * 4 / 5, top + rect.height() * 1 / 4, backGroundBorder);
        c.drawLine(left + rect.width() * 1 / 5, top + rect.height() * 2 / 4, left + rect.width() * 4 / 5, top + rect.height() * 2 / 4, backGroundBorder);
        c.drawLine(left + rect.width() * 1 / 5, top + rect.height() * 3 / 4, left + rect.width() * 4 / 5, top + rect.height() * 3 / 4, backGroundBorder);

    }

    /**
     * Re-calculate just incase any values were changed
     */
    public void update(){
        // Call after changing the bounds fields, since draw() reads rect. Each call overwrites the
        // shared GlobalVars menu bounds, so they hold the last updated box.
        rect.bottom = bottom;
        rect.top = top;
        rect.left = left;
        rect.right = right;
        backGroundBorder.setStrokeWidth(stroke);
        GlobalVars.menuBottom = bottom;
        GlobalVars.menuLeft = left;
        GlobalVars.menuRight = right;
        GlobalVars.menuTop = top;

    }

    /**
     * Taken from the fields, so it can differ from rect until update() runs.
     */
    public int getWidth(){
        return right - left;
    }
    public int getHeight(){
        return bottom - top;
    }
}
