/*
 * Draws a 7-by-9 letter grid inside the menu box, with three fixed coloured bars over bolded words
 * and a fourth vertical bar that grows one cell per tick. Each draw() paints the letters, then the
 * bars, and then, once the timer shows more than 1000 ms, rebuilds the grid from grid2, blanks
 * random cells outside the bolded words, advances the fourth bar and restarts the timer. Cell and
 * text sizes stay zero until update() derives them from the parent's width and height.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.controller.Controller;

public class MenuBoxRYouKiddingView extends MenuItemBoxView
{
    /**
     * row and col are fields shared by the drawing loop and the refresh loop in draw();
     * letterCount is how many cells the fourth bar currently spans.
     */
    int cellWidth, cellHeight, letterWidth, row, col, letterCount;
    String letter;

    int lineColor = Color.BLACK, lineColor2 = Color.BLACK, lineColor3 = Color.BLACK,
        lineColor4 = Color.BLACK;
    TimerStartStopPauseResumeClass timer = new TimerStartStopPauseResumeClass();

    Paint paint = new Paint();
    Paint linePaint, linePaint2, linePaint3, linePaint4;

    /**
     * grid is what gets drawn and is overwritten on each tick; grid2 keeps every letter so that
     * blanked cells can be restored before new blanks are chosen.
     */
    char[][] grid;
    int wordSelected;
    char[][] grid2;


    /**
     * Constructor
     */
    MenuBoxRYouKiddingView()
    {
        letterCount = 0;
        // Nothing in this class changes wordSelected, so the fourth bar animates on every tick.
        wordSelected = 0;

        grid = new char[][]
                {
                    {'M', 'O', 'R', 'E', 'F', 'U', 'N', 'U', 'L'},
                    {'A', 'R', 'E', 'X', 'I', 'R', 'C', 'Y', 'E'},
                    {'N', 'M', 'I', 'B', 'S', 'I', 'N', 'O', 'T'},
                    {'O', 'N', 'E', 'A', 'N', 'I', 'T', 'U', 'T'},
                    {'W', 'O', 'N', 'L', 'R', 'A', 'V', 'E', 'N'},
                    {'Y', 'K', 'I', 'D', 'D', 'I', 'N', 'G', 'R'},
                    {'P', 'L', 'A', 'Y', 'M', 'U', 'S', 'I', 'C'}
                };


        grid2 = new char[][]
        {
                {'M', 'O', 'R', 'E', 'F', 'U', 'N', 'U', 'L'},
                {'A', 'R', 'E', 'X', 'I', 'R', 'C', 'Y', 'E'},
                {'N', 'M', 'I', 'B', 'S', 'I', 'N', 'O', 'T'},
                {'O', 'N', 'E', 'A', 'N', 'I', 'T', 'U', 'T'},
                {'W', 'O', 'N', 'L', 'R', 'A', 'V', 'E', 'N'},
                {'Y', 'K', 'I', 'D', 'D', 'I', 'N', 'G', 'R'},
                {'P', 'L', 'A', 'Y', 'M', 'U', 'S', 'I', 'C'}
        };

        /* Initialize the painting object - used for text*/
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);

        /* Initialize the painting objects - used for lines*/
        lineColor = Controller.getColor();
        // Each paint gets its own Controller.getColor() call, so the four bars are coloured
        // independently.
        linePaint = new Paint();
        linePaint.setColor(lineColor);

        lineColor2 = Controller.getColor();
        linePaint2 = new Paint();
        linePaint2.setColor(lineColor2);

        lineColor3 = Controller.getColor();
        linePaint3 = new Paint();
        linePaint3.setColor(lineColor3);

        lineColor4 = Controller.getColor();
        linePaint4 = new Paint();
        linePaint4.setColor(lineColor4);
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
            for(col = 0; col < grid[0].length; col++)
            {
                letter = String.valueOf(grid[row][col]);

                /* Get the size of the letter, used to position the letters in the center of their cell */
                letterWidth = (int) paint.measureText(letter);

                paint.setFakeBoldText(false);

                // The bold cells match the three fixed bars: row 1 columns 0-2, column 7 rows 1-3,
                // and row 5 columns 1-7.
                if(row == 1 && (col >= 0 && col < 3))
                    paint.setFakeBoldText(true);
                if(col == 7 && (row > 0 && row < 4))
                    paint.setFakeBoldText(true);
                if(row == 5 && (col > 0 && col < 8))
                    paint.setFakeBoldText(true);

                // Centres the letter horizontally in its cell; with cellWidth 40, letterWidth 20
                // and col 2, x is rect.left + 80 + 20 - 10 = rect.left + 90.
                canvas.drawText(letter, rect.left + (col * cellWidth) + (cellWidth / 2) - (letterWidth / 2), rect.top + ((row * cellHeight) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2f) + paint.descent()) / 2), paint);
            }
        }

        /* Draw line over words */
        canvas.drawLine(rect.left,                  (float)(rect.top + 1.5 * cellHeight), rect.left + cellWidth * 3,  (float)(rect.top + 1.5 * cellHeight), linePaint);
        // This is the centre of column 7; with width 360 the cellWidth is 40, and rect.right - 60
        // is rect.left + 300, which is 7.5 cells.
        canvas.drawLine(rect.right - cellWidth * 3 / 2,  rect.top + cellHeight,           rect.right - cellWidth * 3 / 2, rect.top + cellHeight * 4,   linePaint2);
        // The bar ends one cell short of the right edge, so it spans columns 1-7.
        canvas.drawLine(rect.left + cellWidth,      (float)(rect.top + 5.5 * cellHeight), rect.right - cellWidth,         (float)(rect.top + 5.5 * cellHeight), linePaint3);

        if(wordSelected == 0)
        {
            // The bar runs down the middle of column 3 from row 2 and is letterCount cells long,
            // so it has zero length when letterCount is 0.
            canvas.drawLine(rect.left + cellWidth * 3.5f, rect.top + cellHeight * 2, rect.left + cellWidth * 3.5f, rect.top + cellHeight * (2 + letterCount), linePaint4);
        }

        if(timer.getElapsedTime() > 1000)
        {
            for(row = 0; row < grid.length; row++)
            {
                for(col = 0; col < grid[0].length; col++)
                {
                    // The cell is restored first, so the skipped highlighted cells always keep
                    // their letters.
                    grid[row][col] = grid2[row][col];

                    if(row == 1 && (col >= 0 && col < 3))
                        continue;
                     if(col == 7 && (row > 0 && row < 4))
                        continue;
                     if(row == 5 && (col > 0 && col < 8))
                        continue;

                    // Each remaining cell is blanked with roughly even odds.
                    if(Math.random() * 2 > 1)
                        grid[row][col] = ' ';
                }
            }

            if(wordSelected == 0)
            {
                letterCount++;

                linePaint4.setStrokeWidth(0.90f * cellWidth);

                // On the fifth tick the bar takes a new colour and restarts from zero length, so
                // it never spans more than four cells.
                if(letterCount > 4)
                {
                    linePaint4.setColor(Controller.getColor());
                    letterCount = 0;
                }
            }

            // Restarting the timer here spaces the ticks about one second apart.
            timer.startTime();
        }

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
     * Update size dimensions
     */
    @Override
    public void update()
    {
        /* Call parent update */
        super.update();

        // Integer division drops the remainder; a width of 365 gives a cellWidth of 40, leaving 5
        // pixels unused.
        cellWidth = width / grid[0].length;
        cellHeight = height / grid.length;

        paint.setTextSize(0.90f * cellWidth);

        // The text size follows the smaller side of the cell, so letters fit cells that are wider
        // than they are tall.
        if(cellWidth > cellHeight)
            paint.setTextSize(0.90f * cellHeight);

        linePaint.setStrokeWidth(cellHeight);
        linePaint2.setStrokeWidth(0.90f * cellWidth);
        linePaint3.setStrokeWidth(cellHeight);

        linePaint4.setStrokeWidth(0.90f * cellWidth);
    }

} /* MenuBoxRYouKiddingView */
