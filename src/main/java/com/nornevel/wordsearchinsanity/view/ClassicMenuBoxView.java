package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * This class represents the classic word search menu button.  Buttons contain text in middle and
 * characters in a grid in the middle.  The properties of the button rectangle are determined in the
 * superclass.
 *
 */
public class ClassicMenuBoxView extends MenuItemBoxView {

    int col;
    int row;
    int cellWidth;
    int cellHeight;
    Paint paint;
    String letter;
    int letterWidth;
    char[][] grid;

    /**
     * Fixed 7 row by 9 column letter grid drawn inside the button as decoration.
     */
    ClassicMenuBoxView() {
        paint = new Paint();
        paint.setColor(Color.BLACK);

        grid = new char[][]{

                {'W', 'O', 'R', 'D', 'Z', 'D', 'R', 'O', 'W'},
                {'O', 'S', 'S', 'E', 'A', 'R', 'C', 'H', 'P'},
                {'I', 'N', 'S', 'A', 'N', 'I', 'T', 'Y', 'A'},
                {'X', 'C', 'L', 'A', 'S', 'S', 'I', 'C', 'X'},
                {'W', 'I', 'N', 'Q', 'R', 'A', 'V', 'E', 'N'},
                {'Y', 'A', 'L', 'P', 'C', 'L', 'I', 'F', 'F'},
                {'P', 'L', 'A', 'Y', 'M', 'U', 'S', 'I', 'C'},

        };
    }
    @Override
    public void draw(Canvas canvas) {
        //DISPLAY RECT AND TEXT
        super.draw(canvas);
        // DISPLAY GRID INSIDE OF RECTANGLE
        for (row = 0; row < grid.length; row++) {
            // grid[0].length is used for every row, so all rows must keep the same length.
            for (col = 0; col < grid[0].length; col++) {
                letter = String.valueOf(grid[row][col]);
                letterWidth = (int) paint.measureText(letter);
                // write open grid
                canvas.drawText(letter,
                        rect.left + (col * cellWidth) + ((cellWidth / 2)) - (letterWidth / 2),
                                rect.top + (row * cellHeight) + (cellHeight / 2) + (Math.abs(paint.ascent()) / 2 + paint.descent()) / 2,
                        paint);
            }
        }
    }
    public int getOffSet() {
        return offsetY;
    }
    @Override
    public void update() {
        super.update();
        // Built from the superclass width and height, so super.update must run first. For example,
        // width 450 gives 9 columns of 50.
        cellWidth = width / grid[0].length;
        cellHeight = height / grid.length;
        paint.setTextSize( cellWidth * .9f);

        // Text ends at 90% of the smaller cell side, so letters fit both ways.
        if (cellWidth > cellHeight) paint.setTextSize(cellHeight * .9f);
    }
}
