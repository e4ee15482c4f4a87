/*
 * Draws a menu box preview made of a 7-by-9 grid of randomly chosen symbol characters, with
 * SYMBOLS spelled across the middle row and a thick colored bar drawn over that word. The
 * constructor builds and fills the grid once. update() derives cell size, text size and bar
 * thickness from the box's width and height. draw() centers each character in its cell, so
 * update() must run first, since the cell sizes stay zero until then.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.controller.Controller;

/**
 * Show the letters as symbols
 */
public class MenuBoxSymbolsView extends MenuItemBoxView {
    char[][] grid;
    int row;
    int col;
    int cellWidth;
    int cellHeight;
    String letter;
    int letterWidth;
    Paint paint;
    Paint linePaint;
    int lineColor = Color.BLACK;

    MenuBoxSymbolsView(){
        super();

        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);

        lineColor = Controller.getColor();
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        // cellHeight is still zero here, so this stroke is zero; update() sets the real bar
        // thickness once the cell size is known.
        linePaint.setStrokeWidth(cellHeight);

        char[][] grid = {
                {'W','O','R','D','Z','D','R','O','W'},
                {'O','S','S','E','A','R','C','H','P'},
                {'I','N','S','A','N','I','T','Y','A'},
                {'X','C','L','A','S','S','I','C','X'},
                {'W','I','N','Q','R','A','V','E','N'},
                {'Y','A','L','P','C','L','I','F','F'},
                {'P','L','A','Y','M','U','S','I','C'}
        };
        // The field and the local refer to the same array, so the random fill below rewrites every
        // letter written above; none of the literal letters survive.
        this.grid = grid;

        int[] symbols = {
                (int)'\u00A5',//yen
                (int)'\u00A7',//§
                (int)'\u00A9',//copy right
                (int)'\u00AB',//<<
                (int)'\u00AE',//registered
                (int)'\u00B1',//+ or -
                (int)'\u00B6',//paragraph
                (int)'\u00BB',//>>
                (int)'\u00BC',//1/4
                (int)'\u00BD',//1/2
                (int)'\u00BE',//3/4
                (int)'\u00BF',//??
                (int)'\u00C6',//AE
                (int)'\u00C7',//C
                (int)'\u00D8',//0
                (int)'\u00F7',//divide
                (int)'\u0110',//Eth
                (int)'\u014f',//o.
                (int)'\u0150',//o::
                (int)'\u0152',//OE
                (int)'\u0166',//T
                (int)'\u0174',//W^
                (int)'\u0176',//Y^
                (int)'\u018B',//F:
                (int)'\u0126',//H:
                (int)'\u00D1'//N~

        };
        for(int i=0; i<grid.length;i++){
            for(int j=0; j<grid[0].length; j++){
                // Math.random()*26 truncates to an index from 0 to 25, one for each entry of
                // symbols; for example, 0.5 picks index 13.
                grid[i][j] = (char)symbols[(int)(Math.random()*26)];
            }
        }
        //spell the word SYMBOLS across the middle row
        grid[3][1] = 'S';
        grid[3][2] = 'Y';
        grid[3][3] = 'M';
        grid[3][4] = 'B';
        grid[3][5] = 'O';
        grid[3][6] = 'L';
        grid[3][7] = 'S';

    }

    /**
     * Draw the grid of symbols and the line through the word
     * @param c a Canvas
     */
    public void draw(Canvas c) {
        super.draw(c);

        for(int i=0; i<grid.length;i++){
            for(int j=0; j<grid[0].length; j++){
                letter = String.valueOf(grid[i][j]);
                this.letterWidth = (int)paint.measureText(letter);
                paint.setFakeBoldText(false);
                // x is the cell center minus half the measured width. The baseline is the cell
                // center plus a quarter of |ascent| plus half of descent, so ascent -40 and
                // descent 10 put it 15 px below the center.
                c.drawText(letter,
                        rect.left + j*cellWidth + cellWidth/2 - letterWidth/2,
                        rect.top + i*cellHeight + cellHeight/2 + (Math.abs(paint.ascent()) / 2 + paint.descent())/2, //center text
                        paint);

            }
        }
        //Make a long line through it all
        c.drawLine(rect.left + cellWidth,
                                (float)(rect.top + cellHeight * 3.5),
                                rect.left + cellWidth * 8,
                                (float)(rect.top + cellHeight * 3.5),
                                linePaint);

    }

    public int getOffSet(){
        // offsetY comes from the parent class and is returned unchanged.
        return offsetY;
    }
    /**
         * Update the values for the cell height, width, paint text size, etc
         */
        public void update(){
            super.update();
            // Integer division into 9 columns and 7 rows: a 450 by 280 box gives 50 by 40 px
            // cells, and any remainder pixels stay unused at the right and bottom.
            cellWidth = width / grid[0].length;
            cellHeight = height / grid.length;

            // Text size ends up as 90% of the smaller cell side; with 50 by 40 cells it is first
            // 45, then 36 because the width exceeds the height.
            paint.setTextSize(cellWidth * 0.9f);
            if(cellWidth > cellHeight) {
                paint.setTextSize(cellHeight * 0.9f);
            }

            // A stroke one cell high makes the bar drawn at 3.5 cell heights fill row 3 from
            // column 1 through column 7, over SYMBOLS.
            linePaint.setStrokeWidth(cellHeight);

        }
    }
