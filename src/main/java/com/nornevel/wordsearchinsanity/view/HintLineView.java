/*
 * Draws a fading highlight over the first hint word not yet found, for as long as the shared hint
 * flag is set. draw picks that word through findNextHintNotFound, starts the timer the first time
 * it sees a new word, fades the paint from opaque toward clear as elapsed time nears 3000, then
 * clears the hint flag; it also clears the flag at once when every word is found. State is shared
 * with the game through static GlobalVars fields: hints, hint, hintFirstTimeThru and cellHeight.
 * update keeps the stroke width in step with cellHeight.
 */
package com.nornevel.wordsearchinsanity.view;

import static com.nornevel.wordsearchinsanity.model.GlobalVars.hints;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.Game;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class HintLineView {
	GlobalVars gv;
	int index = 0;	
	int hintIndex = 0;
    /**
     * Starts at -2 so the first draw always sees a change, even when no word is left (hintIndex
     * -1), and so sets hintFirstTimeThru.
     */
    int hintIndexOld = -2;
	String notFoundWord = "";
	Paint paint;
	TimerStartStopPauseResumeClass timer;

	HintLineView() {
		paint = new Paint();
		paint.setColor(Color.BLUE);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(GlobalVars.cellHeight / 2);
		paint.setAlpha(100);
		timer = new TimerStartStopPauseResumeClass();
	}

	
	/**
	 * Scans hints in list order and keeps the first entry whose found flag is false, so the hint
	 * always targets the earliest unfound word; with an empty list or every word found,
	 * notFoundWord stays empty and hintIndex stays -1.
	 */
	public void findNextHintNotFound() {
		// Find next hint not found
		notFoundWord = "";
		hintIndex = -1;
		for (index = 0; index < hints.size(); index++) {
			if (hints.get(index).found == false) {
				notFoundWord = hints.get(index).word;
				hintIndex = index;
				break;
			}
		}
	}
	
	public void draw(Canvas canvas) {
		if (GlobalVars.hint == true) {
			findNextHintNotFound();
			// If the chosen word changes between frames, for example when the hinted word is found
			// mid-fade, the fade restarts on the next unfound word.
			if (hintIndexOld != hintIndex ) {
				hintIndexOld = hintIndex;
				GlobalVars.hintFirstTimeThru = true;
			}
			
			// An empty word and hintIndex -1 both mean nothing is left; setting hintIndexOld to -1
			// matches what the scan returns then, so repeated draws with no words left do not set
			// the first-pass flag again.
			if (notFoundWord.equals("")) {
				// No words left not found yet
				GlobalVars.hint = false;
		        hintIndexOld = -1;	
			} else if (hintIndex != -1) {
				// The timer starts once per hinted word; clearing the flag makes later frames read
				// the elapsed time instead of restarting it.
				if (GlobalVars.hintFirstTimeThru == true) {
					// Start timer
					timer.startTime();
					GlobalVars.hintFirstTimeThru = false;
					paint.setAlpha(255);
				}
				// Once 3000 is reached the hint ends and hintFirstTimeThru is set back to true, so
				// the next time hint is switched on the fade starts again from full opacity.
				if (timer.getElapsedTime()  >= 3000) {
					// Ending timer
					GlobalVars.hintFirstTimeThru = true;
					timer.stopTime();
					GlobalVars.hint = false;
				} else {					
					// Alpha falls linearly: at 0 it is 255, at 1500 it is 255 - 0.5*255 = 127.5,
					// cast to 127, and near 3000 it approaches 0.
					paint.setAlpha((int) (255 - (timer.getElapsedTime()/3000f)*255f));
					// Draw line					
					switch (hints.get(hintIndex).direction) {
						// Each case draws a line from the start cell to the end cell plus a circle
						// of radius cellHeight/10 at the line's start point; the offset arguments
						// to findGridX and findGridY swap between start and end by direction, e.g.
						// RIGHT passes 0f for colStart and 1f for colEnd, LEFT the reverse. A
						// direction with no case draws nothing while the fade still runs.
						case Game.RIGHT:
							canvas.drawLine(
									gv.findGridX(hints.get(hintIndex).colStart,0f),
									gv.findGridY(hints.get(hintIndex).rowStart, 0.5f),
									gv.findGridX(hints.get(hintIndex).colEnd, 1f),
									gv.findGridY(hints.get(hintIndex).rowStart, 0.5f),
									 paint);
							// Draw little circle around starting letter
							canvas.drawCircle(gv
												.findGridX(
														hints.get(hintIndex).colStart,
														0f),
										gv.findGridY(hints.get(hintIndex).rowStart,
												0.5f), gv.cellHeight / 10f,
										paint);
							break;
						case Game.LEFT:
							canvas.drawLine(
									gv.findGridX(hints.get(hintIndex).colStart,
											1f),
									gv.findGridY(hints.get(hintIndex).rowStart,
											0.5f),
									gv.findGridX(hints.get(hintIndex).colEnd, 0f),
									gv.findGridY(hints.get(hintIndex).rowStart,
											0.5f), paint);
							// Draw little circle around starting letter
							canvas.drawCircle(gv
												.findGridX(
														hints.get(hintIndex).colStart,
														1f),
										gv.findGridY(hints.get(hintIndex).rowStart,
												0.5f), gv.cellHeight / 10f,
										paint);
							break;
						// Vertical cases use colStart with 0.5f at both ends, so only the row
						// varies; UP passes 1f at rowStart and 0f at rowEnd, DOWN the reverse.
						case Game.UP:
							canvas.drawLine(
									gv.findGridX(hints.get(hintIndex).colStart,
											0.5f),
									gv.findGridY(hints.get(hintIndex).rowStart,
											1f),
									gv.findGridX(hints.get(hintIndex).colStart,
											0.5f),
									gv.findGridY(hints.get(hintIndex).rowEnd, 0f),
									paint);
							// Draw little circle around starting letter
							canvas.drawCircle(gv
												.findGridX(
														hints.get(hintIndex).colStart,
														0.5f),
										gv.findGridY(hints.get(hintIndex).rowStart,
												1f), gv.cellHeight / 10f,
										paint);
							break;
						case Game.DOWN:
							canvas.drawLine(
									gv.findGridX(hints.get(hintIndex).colStart,
											0.5f),
									gv.findGridY(hints.get(hintIndex).rowStart,
											0f),
									gv.findGridX(hints.get(hintIndex).colStart,
											0.5f),
									gv.findGridY(hints.get(hintIndex).rowEnd, 1f),
									paint);
							// Draw little circle around starting letter
							canvas.drawCircle(gv
												.findGridX(
														hints.get(hintIndex).colStart,
														0.5f),
										gv.findGridY(hints.get(hintIndex).rowStart,
												0f), gv.cellHeight / 10f,
										paint);
							break;
						// Diagonal cases vary both coordinates; the circle uses the same offsets
						// as the line's start, e.g. UP45 starts at column offset 0f, row offset 1f
						// and ends at 1f, 0f.
						case Game.UP45:
							canvas.drawLine(
									gv.findGridX(hints.get(hintIndex).colStart,
											0f),
									gv.findGridY(hints.get(hintIndex).rowStart,
											1f),
									gv.findGridX(hints.get(hintIndex).colEnd, 1f),
									gv.findGridY(hints.get(hintIndex).rowEnd, 0f),
									paint);
							// Draw little circle around starting letter
							canvas.drawCircle(gv
												.findGridX(
														hints.get(hintIndex).colStart,
														0f),
										gv.findGridY(hints.get(hintIndex).rowStart,
												1f), gv.cellHeight / 10f,
										paint);
							break;
						case Game.UP135:
							canvas.drawLine(
									gv.findGridX(hints.get(hintIndex).colStart,
											1f),
									gv.findGridY(hints.get(hintIndex).rowStart,
											1f),
									gv.findGridX(hints.get(hintIndex).colEnd, 0f),
									gv.findGridY(hints.get(hintIndex).rowEnd, 0f),
									paint);
							// Draw little circle around starting letter
							canvas.drawCircle(gv
												.findGridX(
														hints.get(hintIndex).colStart,
														1f),
										gv.findGridY(hints.get(hintIndex).rowStart,
												1f), gv.cellHeight / 10f,
										paint);
							break;
						case Game.DOWN45:
							canvas.drawLine(
									gv.findGridX(hints.get(hintIndex).colStart,
											0f),
									gv.findGridY(hints.get(hintIndex).rowStart,
											0f),
									gv.findGridX(hints.get(hintIndex).colEnd, 1f),
									gv.findGridY(hints.get(hintIndex).rowEnd, 1f),
									paint);
							// Draw little circle around starting letter
							canvas.drawCircle(gv
												.findGridX(
														hints.get(hintIndex).colStart,
														0f),
										gv.findGridY(hints.get(hintIndex).rowStart,
												0f), gv.cellHeight / 10f,
										paint);
							break;
						case Game.DOWN135:
							canvas.drawLine(
									gv.findGridX(hints.get(hintIndex).colStart,
											1f),
									gv.findGridY(hints.get(hintIndex).rowStart,
											0f),
									gv.findGridX(hints.get(hintIndex).colEnd, 0f),
									gv.findGridY(hints.get(hintIndex).rowEnd, 1f),
									paint);
							// Draw little circle around starting letter
							canvas.drawCircle(gv
												.findGridX(
														hints.get(hintIndex).colStart,
														1f),
										gv.findGridY(hints.get(hintIndex).rowStart,
												0f), gv.cellHeight / 10f,
										paint);
							break;
					}
				}				
			}				
		}
	}

    /**
     * Only the stroke width is cached from cellHeight; the circle radius and line positions are
     * read afresh on every draw.
     */
    public void update() {
        paint.setStrokeWidth(GlobalVars.cellHeight / 2);
    }

}
