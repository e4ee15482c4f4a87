/*
 * Draws blue, red and white circles at the right end of the word-reveal band, each with a radius
 * of half the band height and centred on its middle row, each later one shifted right so it
 * overlaps the one before.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class RestartCircleView {
    Paint paint;

    RestartCircleView() {
        paint = new Paint();

        paint.setColor(Color.BLUE);
        paint.setAntiAlias(true);

    }

    public void draw(Canvas canvas) {
        // Set again on every call, since the last circle leaves the paint white.
        paint.setColor(Color.BLUE);
        // For a band from 100 to 140 the radius is 20, the centre row is 120, and the three
        // centres sit 20, 10 and 5 left of availableWidth.
        canvas.drawCircle(GlobalVars.availableWidth - ((GlobalVars.bottomOfWordReveal - GlobalVars.topOfWordReveal)/2.0F), (GlobalVars.bottomOfWordReveal + GlobalVars.topOfWordReveal)/2.0F,(GlobalVars.bottomOfWordReveal - GlobalVars.topOfWordReveal)/2.0F, paint);
        paint.setColor(Color.RED);
        canvas.drawCircle(GlobalVars.availableWidth - ((GlobalVars.bottomOfWordReveal - GlobalVars.topOfWordReveal)/4.0F), (GlobalVars.bottomOfWordReveal + GlobalVars.topOfWordReveal)/2.0F,(GlobalVars.bottomOfWordReveal - GlobalVars.topOfWordReveal)/2.0F, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(GlobalVars.availableWidth - ((GlobalVars.bottomOfWordReveal - GlobalVars.topOfWordReveal)/8.0F), (GlobalVars.bottomOfWordReveal + GlobalVars.topOfWordReveal)/2.0F,(GlobalVars.bottomOfWordReveal - GlobalVars.topOfWordReveal)/2.0F, paint);
    }
}
