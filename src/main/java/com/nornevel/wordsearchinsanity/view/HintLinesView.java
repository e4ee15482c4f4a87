/*
 * Draws the hint marks over the word grid. For each entry in gv.hints it draws a line across the
 * hinted cells and a small circle at the end where the word starts. Positions come from
 * gv.findGridX and gv.findGridY, whose second argument picks a point across a cell: 0 and 1 for
 * its two edges, 0.5 for its middle. The paint is set once in the constructor, and update re-sizes
 * the stroke after gv.cellHeight changes.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class HintLinesView {
	/**
	 * Loop index for draw, kept as a field rather than as a local.
	 */
	int i = 0;
    Paint paint = new Paint();
    GlobalVars gv;
    
    HintLinesView(){
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(gv.cellHeight/20);
        paint.setAlpha(255);
    }
    
    public void draw(Canvas canvas){
        // Hints are drawn in list order. An empty list draws nothing, and a direction that matches
        // no case is skipped.
        for(i=0; i<gv.hints.size(); i++){
            switch(gv.hints.get(i).direction){
                // Horizontal hints keep y at the middle of rowStart for both ends. The line runs
                // from the left edge of colStart to the right edge of colEnd, so the end cell is
                // covered in full.
                case Game.RIGHT:
                    canvas.drawLine(gv.findGridX(gv.hints.get(i).colStart, 0f), gv.findGridY(gv.hints.get(i).rowStart, 0.5f), gv.findGridX(gv.hints.get(i).colEnd,1), gv.findGridY(gv.hints.get(i).rowStart, 0.5f), paint);
                    // The circle radius is a tenth of the cell height, so a 40-pixel cell gives a
                    // 4-pixel radius, twice the cellHeight/20 stroke of 2.
                    canvas.drawCircle(gv.findGridX(gv.hints.get(i).colStart, 0f), gv.findGridY(gv.hints.get(i).rowStart, 0.5f), gv.cellHeight/10f, paint);
                    
                    break;
                // This mirrors RIGHT: it starts at fraction 1 of colStart and ends at 0 of
                // colEnd.
                case Game.LEFT:
                    canvas.drawLine(gv.findGridX(gv.hints.get(i).colStart, 1), gv.findGridY(gv.hints.get(i).rowStart, 0.5f), gv.findGridX(gv.hints.get(i).colEnd,0), gv.findGridY(gv.hints.get(i).rowStart, 0.5f), paint);
                    canvas.drawCircle(gv.findGridX(gv.hints.get(i).colStart, 1f), gv.findGridY(gv.hints.get(i).rowStart, 0.5f), gv.cellHeight/10f, paint);

                    break;
                // Vertical hints keep x at the middle of colStart. UP runs from the bottom edge of
                // rowStart to the top edge of rowEnd, and DOWN runs the other way.
                case Game.UP:
                    canvas.drawLine(gv.findGridX(gv.hints.get(i).colStart, 0.5f), gv.findGridY(gv.hints.get(i).rowStart, 1), gv.findGridX(gv.hints.get(i).colStart,0.5f), gv.findGridY(gv.hints.get(i).rowEnd, 0f), paint);
                    canvas.drawCircle(gv.findGridX(gv.hints.get(i).colStart, 0.5f), gv.findGridY(gv.hints.get(i).rowStart, 1f), gv.cellHeight/10f, paint);

                    break;
                case Game.DOWN:
                    canvas.drawLine(gv.findGridX(gv.hints.get(i).colStart, 0.5f), gv.findGridY(gv.hints.get(i).rowStart, 0f), gv.findGridX(gv.hints.get(i).colStart,0.5f), gv.findGridY(gv.hints.get(i).rowEnd, 1), paint);
                    canvas.drawCircle(gv.findGridX(gv.hints.get(i).colStart, 0.5f), gv.findGridY(gv.hints.get(i).rowStart, 0f), gv.cellHeight/10f, paint);
                    break;
                // Diagonals run corner to corner. UP45 goes from the bottom-left of the start cell
                // to the top-right of the end cell, and the other three swap which fractions are 0
                // and 1 to match their direction.
                case Game.UP45:
                    canvas.drawLine(gv.findGridX(gv.hints.get(i).colStart, 0), gv.findGridY(gv.hints.get(i).rowStart, 1), gv.findGridX(gv.hints.get(i).colEnd,1), gv.findGridY(gv.hints.get(i).rowEnd, 0), paint);
                    canvas.drawCircle(gv.findGridX(gv.hints.get(i).colStart, 0f), gv.findGridY(gv.hints.get(i).rowStart, 1f), gv.cellHeight/10f, paint);
                    break;
                case Game.DOWN45:
                    canvas.drawLine(gv.findGridX(gv.hints.get(i).colStart, 0), gv.findGridY(gv.hints.get(i).rowStart, 0), gv.findGridX(gv.hints.get(i).colEnd,1), gv.findGridY(gv.hints.get(i).rowEnd, 1), paint);
                    canvas.drawCircle(gv.findGridX(gv.hints.get(i).colStart, 0), gv.findGridY(gv.hints.get(i).rowStart, 0), gv.cellHeight/10f, paint);
                    break;
                case Game.DOWN135:
                    canvas.drawLine(gv.findGridX(gv.hints.get(i).colStart, 1), gv.findGridY(gv.hints.get(i).rowStart, 0), gv.findGridX(gv.hints.get(i).colEnd,0), gv.findGridY(gv.hints.get(i).rowEnd, 1), paint);
                    canvas.drawCircle(gv.findGridX(gv.hints.get(i).colStart, 1), gv.findGridY(gv.hints.get(i).rowStart, 0), gv.cellHeight/10f, paint);
                    break;
                case Game.UP135:
                    canvas.drawLine(gv.findGridX(gv.hints.get(i).colStart, 1), gv.findGridY(gv.hints.get(i).rowStart, 1), gv.findGridX(gv.hints.get(i).colEnd,0), gv.findGridY(gv.hints.get(i).rowEnd, 0), paint);
                    canvas.drawCircle(gv.findGridX(gv.hints.get(i).colStart, 1), gv.findGridY(gv.hints.get(i).rowStart, 1), gv.cellHeight/10f, paint);                    break;
            }
        }
    }
    
    /**
     * Recomputes the stroke width from the current cell height, since the constructor sets it only
     * once.
     */
    public void update(){
        paint.setStrokeWidth(gv.cellHeight/20);
    }

}
