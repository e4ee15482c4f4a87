/*
 * Draws GlobalVars.foundWord centred in the word-reveal band, in every game except Memorize.
 * update sets the text size from cellHeight.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class FoundWordView {

    int i = 0;
    int startWriteFoundWordX = 0;
    Paint paint;

    FoundWordView() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(GlobalVars.cellHeight / 2);

    }

    public void draw(Canvas canvas) {
        //DISPLAY FOUND WORD IN BOX
        startWriteFoundWordX = GlobalVars.availableWidth / 2 - (int) (paint.measureText(GlobalVars.foundWord) / 2f);
        // The baseline sits at the band's vertical midpoint, shifted by half of |ascent + descent|
        // to centre the glyphs.
        if (!GlobalVars.gameSelected.equals("Memorize")) canvas.drawText(GlobalVars.foundWord, startWriteFoundWordX,
                (GlobalVars.bottomOfWordReveal + GlobalVars.topOfWordReveal) / 2f + Math.abs(paint.ascent() + paint.descent()) / 2, paint);

    }

    public void update() {
        paint.setTextSize((float) (GlobalVars.cellHeight * .75));
    }
}
