/*
 * Draws the clock text at the left of the word-reveal band, vertically centred, when
 * GlobalVars.TimerView_ShowTimer is set.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class TimerView {


    TimerView() {
        paint = new Paint();

        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(GlobalVars.cellHeight/2);
        startWriteTimer = (int)(0.10 * GlobalVars.availableWidth);

    }
    Paint paint;
    int startWriteTimer = 0;

    boolean firstTimeThru = true;

    int index= 0;
    public void draw(Canvas canvas) {
        if(GlobalVars.TimerView_ShowTimer)
        {
            // With an ascent of -30 and a descent of 8 the baseline sits 11 below the band centre,
            // which centres the glyphs.
            canvas.drawText(GlobalVars.clockTime, startWriteTimer, ((GlobalVars.bottomOfWordReveal + GlobalVars.topOfWordReveal)/2.0F) + Math.abs(paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    /**
     * Text size is set only here, and update replaces the constructor's 10% left offset with 2%.
     */
    public void update() {

        paint.setTextSize(GlobalVars.cellHeight/2);
        startWriteTimer = (int)(0.02 * GlobalVars.availableWidth);
  }
}
