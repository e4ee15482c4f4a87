package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.controller.Controller;

/**
 * Animated menu tile. It shows three fixed bold words with colored lines, plus a gray sweep along
 * a random row and its transposed vertical twin, each growing one cell per timer tick.
 */
public class MenuBoxRowColumnSwitchView extends MenuItemBoxView
{
    int cellWidth, cellHeight, letterWidth, row, col;
    String letter;

    int lineColor = Color.BLACK, lineColor2 = Color.BLACK, lineColor3 = Color.BLACK;
    Paint paint = new Paint();
    Paint linePaint, linePaint2, linePaint3, linePaintGrayRow,
            linePaintGrayCol;

    char[][] grid;
    TimerStartStopPauseResumeClass timer;
    int row1, col1, incX, incY, direction;
    float x1, x2, y1, y2;

    /**
     * Constructor
     */
    MenuBoxRowColumnSwitchView()
    {
        /* Initialize the painting object - used for text*/
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);

        /* Initialize the painting objects - used for lines*/
        lineColor = Controller.getColor();
        linePaint = new Paint();
        linePaint.setColor(lineColor);

        lineColor2 = Controller.getColor();
        linePaint2 = new Paint();
        linePaint2.setColor(lineColor2);

        lineColor3 = Controller.getColor();
        linePaint3 = new Paint();
        linePaint3.setColor(lineColor3);

        /* Line showing row */
        linePaintGrayRow = new Paint();
        linePaintGrayRow.setColor(Color.DKGRAY);
        // Alpha 100 of 255 makes the gray sweeps translucent so the letters show through.
        linePaintGrayRow.setAlpha(100);

        /* Line showing columns */
        linePaintGrayCol = new Paint();
        linePaintGrayCol.setColor(Color.LTGRAY);
        linePaintGrayCol.setAlpha(100);

        // cellHeight is still 0 here, so update() sets the stroke widths that are actually used.
        linePaint.setStrokeWidth(cellHeight);

        grid = new char[][]
                {
                    {'W','O','R','D','Z','D','R','O','W'},
                    {'O','R','O','W','A','R','C','H','C'},
                    {'I','N','S','A','N','I','T','Y','O'},
                    {'X','S','E','A','R','C','H','C','L'},
                    {'W','C','L','I','F','F','V','E','U'},
                    {'Y','A','S','W','I','T','C','H','M'},
                    {'P','L','A','Y','M','U','S','I','N'}
                };

        timer = new TimerStartStopPauseResumeClass();
        // Started here, so the first sweep step waits a full interval.
        timer.startTime();

        /* Initialize row and col */
        row1 = -1;
        // A negative row1 means no sweep is active. draw() and both helpers treat it as the signal
        // to pick a new start.
        col1 = -1;
        incX = -1;
        incY = -1;
    }

    /**
     * Draw on the canvas
     * @param canvas
     */
    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);

        /* Draw the letters */
        for (row = 0; row < grid.length; row++)
        {
            for (col = 0; col < grid[0].length; col++)
            {
                letter = String.valueOf(grid[row][col]);

                /* Get the size of the letter, used to position the letters in the center of their cell */
                letterWidth = (int) paint.measureText(letter);

                // One Paint is shared by every cell, so bold is cleared per cell or it would carry
                // over.
                paint.setFakeBoldText(false);

                // The bold cells are row 1 columns 1-3, row 5 columns 2-7, and column 8 rows 1-6.
                // The three colored lines below cover the same cells.
                if (row == 1 && (col > 0 && col < 4))
                    paint.setFakeBoldText(true);
                if (row == 5 && (col > 1 && col < 8))
                    paint.setFakeBoldText(true);
                if (row > 0 && col == 8)
                    paint.setFakeBoldText(true);

                canvas.drawText(letter, rect.left + (col * cellWidth) + (cellWidth / 2) - (letterWidth / 2), rect.top + ((row * cellHeight) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2f) + paint.descent()) / 2), paint);
            }
        }

        /* Draw the lines over the words */
        canvas.drawLine(rect.left + cellWidth,          (float)(rect.top + cellHeight * 1.5),   rect.left + cellWidth * 4,  (float)(rect.top + cellHeight * 1.5),     linePaint);
        canvas.drawLine(rect.left + cellWidth * 2,      (float)(rect.top + cellHeight * 5.5),   rect.left + cellWidth * 8,  (float)(rect.top + cellHeight * 5.5),     linePaint2);
        // Vertical line through the center of column 8, from the top of row 1 to the bottom of row
        // 6.
        canvas.drawLine(rect.left + 8.5f * cellWidth,   rect.top + cellHeight * 1,              rect.left + 8.5f * cellWidth, rect.top + cellHeight * 7,            linePaint3);

        /* Initialize direction by randomly selecting a left to right or right to left direction */
        if(row1 < 0)
            direction = (int)(Math.random() * 2);

        /* Draw the selection in the chosen direction */
        switch(direction)
        {
            // direction is rerolled only while row1 is negative. The helper sets row1 in the same
            // call, so one direction holds for a whole sweep.
            case 0:
                drawLeftToRight(canvas);
                break;

            case 1:
                drawRightToLeft(canvas);
                break;
        }

    } /* Draw */

    /**
     * Draw the left to right selection
     * @param canvas
     */
    private void drawLeftToRight(Canvas canvas)
    {
        /* Set the position to draw the selection line */
        if(row1 < 0)
        {
            // The start row is 0-6 and the start column is 0-2, so a left-to-right sweep lasts at
            // least six ticks.
            row1 = (int)(Math.random() * 7);
            col1 = (int)(Math.random() * 3);

            incX = 0;
            incY = 0;
        }

        /* If the selection has moved past the edge, then reset ready to select another word */
        if(col1 + incX > 7)
        {
            // The sweep is past column 7. Clear it and restart the timer so the next sweep waits a
            // full interval.
            row1 = -1;
            incX = 0;
            col1 = -1;

            timer.startTime();
        }
        else
        {
            /* Increment selection */
            if (timer.getElapsedTime() > 1000)
            {
                // One cell per tick. The row line ends at the left edge of column col1 + incX, so
                // at step 0 it has zero length.
                incX++;
                timer.startTime();
            }

            /* Coordinates used to display word selection over the grid in gray to show the
             * highlighter look
             */
            x1 = rect.left + col1 * cellWidth;
            y1 = rect.top + (row1 + 0.5f) * cellHeight;
            x2 = rect.left + (float) cellWidth * (col1 + incX);
            y2 = y1;

            /* Draw the selection line */
            if (col1 + incX < 8)
                canvas.drawLine(x1, y1, x2, y2, linePaintGrayRow);

            /* Coordinates used to display column selection over the grid in gray to show the
             * highlighter look
             */
            x1 = rect.left + (row1 + 0.5f) * cellWidth;
            // This is a transposed copy: row1 picks the column and the column span becomes a row
            // span. For example, row1 2, col1 1 and incX 3 run down column 2 from the top of row 1
            // to the top of row 4.
            y1 = rect.top + (float) col1 * cellHeight;
            x2 = x1;
            y2 = rect.top + (float) (col1 + incX) * cellHeight;

            /* Draw the selection line */
            if (col1 + incX < 8)
                canvas.drawLine(x1, y1, x2, y2, linePaintGrayCol);

        } /* If */
    } /* drawLeftToRight */

    /**
     * Draw the right to left selection
     * @param canvas
     */
    private void drawRightToLeft(Canvas canvas)
    {
        /* Set the position to draw the selection line */
        if(row1 < 0)
        {
            row1 = (int)(Math.random() * 7);
            // (int) truncates 8 minus a value in [0,3), which gives start columns 5 to 8.
            col1 = (int)(8 - (Math.random() * 3));

            incX = 0;
            incY = 0;
        }

        /* If the selection has moved past the edge, then reset ready to select another word */
        if(col1 + incX < 0)
        {
            // The sweep is past column 0. Clear it and restart the timer, as in drawLeftToRight.
            row1 = -1;
            incX = 0;
            col1 = -1;

            timer.startTime();
        }
        else
        {
            /* Increment selection */
            if (timer.getElapsedTime() > 1000)
            {
                // Steps left one cell per tick; the lines are drawn only while col1 + incX is 0 or
                // more.
                incX--;
                timer.startTime();
            }

            /* Coordinates used to display word selection over the grid in gray to show the
             * highlighter look
             */
            x1 = rect.left + col1 * cellWidth;
            y1 = rect.top + (row1 + 0.5f) * cellHeight;
            x2 = rect.left + (float) cellWidth * (col1 + incX);
            y2 = y1;

            /* Draw the selection line */
            if (col1 + incX > -1)
                canvas.drawLine(x1, y1, x2, y2, linePaintGrayRow);

            /* Coordinates used to display column selection over the grid in gray to show the
             * highlighter look
             */
            x1 = rect.left + (row1 + 0.5f) * cellWidth;
            // Same transposition as drawLeftToRight, except the span runs upward from y = col1 *
            // cellHeight.
            y1 = rect.top + (float) col1 * cellHeight;
            x2 = x1;
            y2 = rect.top + (float) (col1 + incX) * cellHeight;

            /* Draw the selection line */
            if (col1 + incX > -1)
                canvas.drawLine(x1, y1, x2, y2, linePaintGrayCol);

        } /* If */
    } /* drawRightToLeft */

    /**
     * Get the offset
     * @return
     */
    public int getOffSet()
    {
        return(offsetY);
    }

    /**
     * Update size dimensions
     */
    @Override
    public void update()
    {
        /* Call parent update */
        super.update();

        // Integer division leaves the remainder pixels unused, e.g. a width of 905 gives a
        // cellWidth of 100.
        cellWidth = width / grid[0].length;
        cellHeight = height / grid.length;

        // Text is 90% of the smaller cell side, e.g. 100x80 cells give size 72.
        paint.setTextSize(0.90f * cellWidth);

        if(cellWidth > cellHeight)
            paint.setTextSize(0.90f * cellHeight);

        linePaint.setStrokeWidth(cellHeight);
        linePaint2.setStrokeWidth(cellHeight);
        linePaint3.setStrokeWidth(0.90f * cellWidth);

        // The row sweep is a full cell tall and the column sweep 90% of a cell wide, matching the
        // colored word lines.
        linePaintGrayRow.setStrokeWidth(cellHeight);
        linePaintGrayCol.setStrokeWidth(0.90f * cellWidth);
    }

} /* MenuBoxRowColumnSwitchView */
