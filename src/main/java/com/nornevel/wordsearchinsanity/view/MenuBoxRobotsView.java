package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.controller.Controller;

/**
 * Static menu tile. Random binary digits surround one word in row 3, which has a colored line over
 * it.
 */
public class MenuBoxRobotsView extends MenuItemBoxView
{
    int cellWidth, cellHeight, letterWidth, row, col;
    String letter;

    int lineColor = Color.BLACK;
    Paint paint = new Paint();
    Paint linePaint;

    char[][] grid;


    /**
     * Constructor
     */
    MenuBoxRobotsView()
    {
        /* Initialize the painting object - used for text*/
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);

        /* Initialize the painting object - used for lines*/
        lineColor = Controller.getColor();
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        // cellHeight is still 0 here, so update() sets the stroke width that is actually used.
        linePaint.setStrokeWidth(cellHeight);

        // These letters only fix the 7-by-9 size; the loop below overwrites every cell.
        grid = new char[][]
        {
            {'W','O','R','D','Z','D','R','O','W'},
            {'O','S','S','E','A','R','C','H','P'},
            {'I','N','S','A','N','I','T','Y','A'},
            {'X','C','L','A','S','S','I','C','X'},
            {'W','I','N','Q','R','A','V','E','N'},
            {'Y','A','L','P','C','L','I','F','F'},
            {'P','L','A','Y','M','U','S','I','C'}
        };

        /* Fill the grid with random 1's and 0's */
        for(row = 0; row < grid.length; row++)
        {
            for(col = 0; col < grid[0].length; col++)
            {
                grid[row][col] = '1';

                // Each cell becomes '0' with a probability of about one half and otherwise stays
                // '1'. This runs once, so the pattern stays fixed for the life of this view.
                if(Math.random() * 2 > 1)
                    grid[row][col] = '0';
            }
        }

        /* Some 1's or 0's are replaced with letters of the word ROBOTS. */
        grid[3][1] = 'R';
        // Row 3 columns 1-6 are written after the random fill, so the word always shows. The line
        // in draw() spans exactly these columns.
        grid[3][2] = 'O';
        grid[3][3] = 'B';
        grid[3][4] = 'O';
        grid[3][5] = 'T';
        grid[3][6] = 'S';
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

                // Nothing sets bold in this view; the reset keeps the shared Paint plain.
                paint.setFakeBoldText(false);

                canvas.drawText(letter, rect.left + (col * cellWidth) + (cellWidth / 2) - (letterWidth / 2), rect.top + ((row * cellHeight) + (cellHeight / 2) + ((Math.abs(paint.ascent()) / 2f) + paint.descent()) / 2), paint);
            }
        }

        /* Draw line over word */
        canvas.drawLine(rect.left + cellWidth, (float) (rect.top + cellHeight * 3.5), rect.left + cellWidth * 7, (float) (rect.top + cellHeight * 3.5), linePaint);
    }

    /**
     * Get the offset
     * @return
     */
    public int getOffSet()
    {
        return(offsetY);
    }

    @Override
    public void update()
    {
        /* Call parent update */
        super.update();

        // Integer division leaves the remainder pixels unused, e.g. a width of 905 gives a
        // cellWidth of 100.
        cellWidth = width / grid[0].length;
        cellHeight = height / grid.length;

        paint.setTextSize(0.90f * cellWidth);

        if(cellWidth > cellHeight)
            paint.setTextSize(0.90f * cellHeight);

        // A full cell tall, so the line covers the row of letters.
        linePaint.setStrokeWidth(cellHeight);
    }

} /* MenuBoxRobotsView */
