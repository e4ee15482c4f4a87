package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

/**
 * This class draws the letter grid of the game board.
 *
 */
public class GameGridView {
    Paint paint;
    Game game;
    int row;
    int col;
    int drawYOffset = 300;
    int gameWidth = 0;
    int gameHeight = 0;
    String letter = "$";
    int letterWidth = 40;
    int textSize = 40;

    /**
     * Set the current board to draw.
     * @param game
     * @param height
     * @param width
     */
    public GameGridView(Game game, int height, int width) {
        this.game = game;
        // Cell sizes are written to GlobalVars for other views to read. Integer division drops
        // leftover pixels: 1000 wide by 12 columns gives 83.
        GlobalVars.cellWidth = width / GlobalVars.noOfColsInGame;
        GlobalVars.cellHeight = height / GlobalVars.noOfRowsInGame;
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(40f);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(GlobalVars.availableWidth/100);
    }

    /**
     * Draw board in game.
     * @param canvas
     */
    public void draw(Canvas canvas) {
        for (row = 0; row < GlobalVars.noOfRowsInGame; row++) {
            for (col = 0; col < GlobalVars.noOfColsInGame; col++) {
                letter = GlobalVars.showBoard[row][col];
                letterWidth = (int) paint.measureText(letter);
                // Rows start a fixed 300 pixels down; x centres each letter within its cell.
                canvas.drawText(letter, col * GlobalVars.cellWidth + (GlobalVars.cellWidth / 2) - (letterWidth / 2), drawYOffset + row * GlobalVars.cellHeight +
                        (GlobalVars.cellHeight / 2) + ((Math.abs(paint.ascent()) / 2 + paint.descent()) / 2), paint);
            }
        }
    }

    /**
     * Update board and text that fits inside board.  Also determine boundaries of board in the game.
     * @param width
     * @param height
     */
    public void update(int width, int height) {
        gameWidth = width;
        gameHeight = height;
        GlobalVars.cellWidth = width / GlobalVars.noOfColsInGame;
        GlobalVars.cellHeight = height / GlobalVars.noOfRowsInGame;
        // Three quarters of cell height in integer math: 83 gives 62.
        textSize = GlobalVars.cellHeight * 3 / 4;
        paint.setTextSize((float) textSize);

    }
}
