/*
 * Draws a thick translucent stroke over each word in GlobalVars.gameWords that is marked found,
 * with the stroke running between cell edges chosen by the word's direction. One shared Paint is
 * set up at construction, recoloured for each word in draw, and its stroke width is refreshed from
 * GlobalVars.cellHeight by update.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class LinesView {
	GlobalVars gv;
	/**
	 * Sets the stroke width once from the cell height at construction time, so a later cell-height
	 * change has no effect on the lines until update is called.
	 */
	LinesView()
	{
		this.paint.setColor(Color.BLUE);
		(this.paint).setAntiAlias(true);
		(this.paint).setStrokeWidth(GlobalVars.cellHeight/2);
		(this.paint).setAlpha(100);
	}
	/**
	 * The loop counter is a field, not a local, so after draw returns it holds the size of the
	 * word list.
	 */
	int i=0;
	Paint paint = new Paint(); 
	public void draw(Canvas canvas)
	{
		// Words whose found flag is false are skipped, so an empty or wholly unfound list draws
		// nothing.
		for(i=0;i<GlobalVars.gameWords.size();i++) {
			if (GlobalVars.gameWords.get(i).found == true) {
				// Each found word's own color replaces the paint color before its line is drawn.
				paint.setColor(GlobalVars.gameWords.get(i).color);
				// The direction decides which edges of the start and end cells the line runs between
				switch (GlobalVars.gameWords.get(i).direction) {
					// RIGHT and LEFT use rowStart for both ends, so the line is horizontal. UP and
					// DOWN use colStart for both ends, so it is vertical. The diagonals use both
					// start and end rows and columns.
					case Game.RIGHT:
						// For RIGHT, the x runs from edge 0 of colStart to edge 1 of colEnd, while
						// y stays at 0.5f of rowStart, so the stroke covers the word's full width.
						canvas.drawLine(gv.findGridX(GlobalVars.gameWords.get(i).colStart, 0), gv.findGridY(GlobalVars.gameWords.get(i).rowStart, 0.5f), gv.findGridX(GlobalVars.gameWords.get(i).colEnd, 1), gv.findGridY(GlobalVars.gameWords.get(i).rowStart, 0.5f), paint);
						break;
					case Game.LEFT:
						canvas.drawLine(gv.findGridX(GlobalVars.gameWords.get(i).colStart, 1), gv.findGridY(GlobalVars.gameWords.get(i).rowStart, 0.5f), gv.findGridX(GlobalVars.gameWords.get(i).colEnd, 0), gv.findGridY(GlobalVars.gameWords.get(i).rowStart, 0.5f), paint);
						break;
					case Game.UP:
						canvas.drawLine(gv.findGridX(GlobalVars.gameWords.get(i).colStart, 0.5f), gv.findGridY(GlobalVars.gameWords.get(i).rowStart, 1), gv.findGridX(GlobalVars.gameWords.get(i).colStart, 0.5f), gv.findGridY(GlobalVars.gameWords.get(i).rowEnd, 0), paint);
						break;
					case Game.DOWN:
						canvas.drawLine(gv.findGridX(GlobalVars.gameWords.get(i).colStart, 0.5f), gv.findGridY(GlobalVars.gameWords.get(i).rowStart, 0), gv.findGridX(GlobalVars.gameWords.get(i).colStart, 0.5f), gv.findGridY(GlobalVars.gameWords.get(i).rowEnd, 1), paint);
						break;
					case Game.UP45:
						canvas.drawLine(gv.findGridX(GlobalVars.gameWords.get(i).colStart, 0), gv.findGridY(GlobalVars.gameWords.get(i).rowStart, 1), gv.findGridX(GlobalVars.gameWords.get(i).colEnd, 1), gv.findGridY(GlobalVars.gameWords.get(i).rowEnd, 0), paint);
						break;
					case Game.UP135:
						canvas.drawLine(gv.findGridX(GlobalVars.gameWords.get(i).colStart, 1), gv.findGridY(GlobalVars.gameWords.get(i).rowStart, 1), gv.findGridX(GlobalVars.gameWords.get(i).colEnd, 0), gv.findGridY(GlobalVars.gameWords.get(i).rowEnd, 0), paint);
						break;
					case Game.DOWN45:
						canvas.drawLine(gv.findGridX(GlobalVars.gameWords.get(i).colStart, 0), gv.findGridY(GlobalVars.gameWords.get(i).rowStart, 0), gv.findGridX(GlobalVars.gameWords.get(i).colEnd, 1), gv.findGridY(GlobalVars.gameWords.get(i).rowEnd, 1), paint);
						break;
					case Game.DOWN135:
						canvas.drawLine(gv.findGridX(GlobalVars.gameWords.get(i).colStart, 1), gv.findGridY(GlobalVars.gameWords.get(i).rowStart, 0), gv.findGridX(GlobalVars.gameWords.get(i).colEnd, 0), gv.findGridY(GlobalVars.gameWords.get(i).rowEnd, 1), paint);
						break;
					// A direction that matches none of the eight cases draws no line for that
					// word.
					default:
						break;
				}
			}
		}
	}
	/**
	 * Recomputes the stroke as half the current cell height, so it must be called after the cell
	 * size changes.
	 */
	public void update()
	{
		this.paint.setStrokeWidth(GlobalVars.cellHeight/2);
	}
}
