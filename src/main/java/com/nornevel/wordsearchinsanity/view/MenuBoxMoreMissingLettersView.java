package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.controller.Controller;

/**
 * Static menu tile. It draws a fixed 9-column by 7-row letter grid, bolds three words and lays a
 * colored line over each one.
 */
public class MenuBoxMoreMissingLettersView extends MenuItemBoxView
{
    int cellWidth, cellHeight, letterWidth, row, col;
    String letter;

    int lineColor = Color.BLACK, lineColor2 = Color.BLACK, lineColor3 = Color.BLACK;
    Paint paint = new Paint();
    Paint linePaint, linePaint2, linePaint3;

    char[][] grid =
            {
                {'M','O','R','E',' ',' ','M',' ','L'},
                {'O',' ','S',' ',' ','R','C','H','E'},
                {' ','M','I','S','S','I','N','G','T'},
                {' ','N',' ','A','N','I','T',' ','T'},
                {'W',' ','N',' ','R',' ','V',' ','E'},
                {'Y',' ',' ','P','C','L',' ','F','R'},
                {' ',' ',' ','Y','M',' ',' ',' ','S'},
            };


    /**
     * Constructor
     */
    MenuBoxMoreMissingLettersView()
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
        for(row = 0; row < grid.length; row++)
        {
            for(col = 0; col < grid[0].length; col++)
            {
                letter = String.valueOf(grid[row][col]);

                /* Get the size of the letter, used to position the letters in the center of their cell */
                letterWidth = (int) paint.measureText(letter);

                // One Paint is shared by every cell, so bold is cleared first or it would carry
                // over into the cells that follow.
                paint.setFakeBoldText(false);

                // The bold cells are row 2 columns 1-7, all of column 8, and row 0 columns 0-3.
                // The lines drawn below sit over these same rows and columns.
                if((row == 2) && (col > 0 && col < 8))
                    paint.setFakeBoldText(true);
                if(col == 8)
                    paint.setFakeBoldText(true);
                if(row == 0 && (col >= 0 && col  < 4))
                    paint.setFakeBoldText(true);

                // This centers the glyph in its cell. x is the cell middle minus half the measured
                // width. y moves the baseline down from the cell middle by about half the glyph
                // height. The integer halves truncate, so a cellWidth of 75 gives 37.
                canvas.drawText(letter, rect.left + (col * cellWidth) + (cellWidth / 2) - (letterWidth / 2), rect.top + ((row * cellHeight) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2f) + paint.descent()) / 2), paint);
            }
        }

        /* Draw line over word */
        canvas.drawLine(rect.left + cellWidth,       (float)(rect.top + cellHeight * 2.5),   rect.left + cellWidth * 8,  (float)(rect.top + cellHeight * 2.5),       linePaint);
        // Vertical line down the center of the last column over the full height, measured from
        // rect.right.
        canvas.drawLine(rect.right - cellWidth / 2,  rect.top,                               rect.right - cellWidth / 2, rect.bottom,                                    linePaint2);
        // Horizontal line along the middle of row 0, from the left edge across four cells.
        canvas.drawLine(rect.left,       rect.top + cellHeight / 2,   rect.left + cellWidth * 4,  rect.top + cellHeight / 2,       linePaint3);
    }

    /**
     * Get the offset
     * @return
     */
    public int getOffSet()
    {
        return(offsetY);
    }

    /**
     * Update dimensions
     */
    @Override
    public void update()
    {
        /* Call parent update */
        super.update();

        // Integer division leaves the remainder pixels unused. For example, a width of 905 gives a
        // cellWidth of 100.
        cellWidth = width / grid[0].length;
        cellHeight = height / grid.length;

        // Text is 90% of the smaller cell side so glyphs fit both ways. For example, 100x80 cells
        // give size 72.
        paint.setTextSize(0.90f * cellWidth);

        if(cellWidth > cellHeight)
            paint.setTextSize(0.90f * cellHeight);

        // Horizontal lines are a full cell tall and the vertical line is 90% of a cell wide, so
        // each covers its letters.
        linePaint.setStrokeWidth(cellHeight);
        linePaint2.setStrokeWidth(0.90f * cellWidth);
        linePaint3.setStrokeWidth(cellHeight);
    }

} /* MenuBoxMoreMissingLettersView */
