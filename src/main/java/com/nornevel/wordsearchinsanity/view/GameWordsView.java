/*
 * Draws the target words as two scrolling text lines in a band at the bottom of the screen,
 * reading word strings, positions and the scroll offset from a shared globals object. The first
 * draw sets text size and stroke width, stores baselines, strike-through heights and the space
 * width back in globals, and measures the longer line to set the maximum scroll distance. Every
 * draw then lays out each line's unfound words followed by its found words, left to right from the
 * scroll offset, striking through each found word.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class GameWordsView {
    String tempWord = "";
    /**
     * s1Length and s2Length hold the running x position while drawing, and the measured line
     * widths during first-time setup; draw resets both before layout.
     */
    float s1Length=0, s2Length=0, strikeThruStart =0, strikeThruEnd =0;
    int index, xCounter;
    public Paint paint;
    String[] unfoundWords;
    String[] foundWords;
    GlobalVars globals;

    GameWordsView(){
        this.paint = new Paint();
        this.paint.setColor(Color.BLACK);
        this.paint.setAntiAlias(true);
    }
    public void draw(Canvas canvas) {
        // perform a one time calculation configuration
        if(globals.GameWordView_FirstTimeThru) {
            // Clearing the flag makes this block run once until it is set again; the measurements
            // below depend on the text size set here.
            globals.GameWordView_FirstTimeThru =false;
            this.paint.setTextSize(globals.scrollingLetterHeight);
            this.paint.setStrokeWidth(globals.strikeThruWidth);
            // The band is availableHeight * wordListShowPercent tall and ends at the screen
            // bottom; line one is centred two thirds of the band above the bottom and line two one
            // third, with the baseline pushed down by half of (|ascent|/2 + descent) so the glyphs
            // sit near that centre.
            globals.s1Y =
                    globals.deviceScreenHeight -
                            (globals.availableHeight * globals.wordListShowPercent) * 2/3
                            + (
                            (Math.abs(this.paint.ascent()) / 2 + this.paint.descent()) / 2
                    );
            globals.s2Y =
                    globals.deviceScreenHeight -
                            (globals.availableHeight * globals.wordListShowPercent) * 1/3
                            + (
                            (Math.abs(this.paint.ascent()) / 2 + this.paint.descent()) / 2
                    );
            // Strike-through heights use the unshifted band positions, so the line runs through
            // the letters rather than along the baseline.
            globals.s1StrikeThruY =
                    globals.deviceScreenHeight -
                            (globals.availableHeight * globals.wordListShowPercent) * 2/3;
            globals.s2StrikeThruY =
                    globals.deviceScreenHeight -
                            (globals.availableHeight * globals.wordListShowPercent) * 1/3;
            // The width of "X" is the gap after every word and must be set before
            // getMaxScrollingLength, which adds it per word.
            globals.widthOfSpace = this.paint.measureText("X");
            getMaxScrollingLength(canvas);
        }
        s1Length =   globals.startPadding +  globals.scrollOffsetXDirection;
        s2Length =   globals.startPadding +  globals.scrollOffsetXDirection;

        // draw the unfound words for the first line
        this.unfoundWords = globals.s1.trim().replaceAll("  ", " ").split(" ");
        // An empty string still splits into one empty token, which draws nothing but advances x by
        // one widthOfSpace.
        this.foundWords = globals.s1Found.trim().replaceAll("  ", " ").split(" ");
        for (index = 0; index < this.unfoundWords.length; index++) {
            // In "Hear to Play" each unfound word is shown as one "x" per letter, so "CAT" appears
            // as "xxx".
            if (globals.gameSelected.equals("Hear to Play")) {
                tempWord = "";
                for (xCounter = 0; xCounter < this.unfoundWords[index].length(); xCounter++) {
                    tempWord = tempWord + "x";
                }
                canvas.drawText(tempWord, s1Length, globals.s1Y, this.paint);
                s1Length += this.paint.measureText(tempWord) + globals.widthOfSpace;
            }
            else {
                canvas.drawText(this.unfoundWords[index],s1Length, globals.s1Y, this.paint);
                s1Length += this.paint.measureText(this.unfoundWords[index]) + globals.widthOfSpace;
            }
        }
        // draw the found words - with a strike through for the first line
        for (index = 0; index < this.foundWords.length; index++) {
            canvas.drawText(this.foundWords[index],s1Length, globals.s1Y, this.paint);
            strikeThruStart = s1Length;
            s1Length += this.paint.measureText(this.foundWords[index]) + globals.widthOfSpace;
            // The strike line spans only the word's measured width, ending before the trailing
            // space.
            strikeThruEnd = s1Length - globals.widthOfSpace;
            canvas.drawLine(strikeThruStart, globals.s1StrikeThruY, strikeThruEnd, globals.s1StrikeThruY, this.paint);
        }

        // repeat draw process for second line...
        // draw the unfound words for the second line
        this.unfoundWords = globals.s2.trim().replaceAll("  ", " ").split(" ");
        this.foundWords = globals.s2Found.trim().replaceAll("  ", " ").split(" ");
        for (index = 0; index < this.unfoundWords.length; index++) {
            if (globals.gameSelected.equals("Hear to Play")) {
                this.tempWord = "";
                for (xCounter = 0; xCounter < this.unfoundWords[index].length(); xCounter++) {
                    this.tempWord = this.tempWord + "x";
                }
                canvas.drawText(this.tempWord, s2Length, globals.s2Y, this.paint);
                s2Length += this.paint.measureText(this.tempWord) + globals.widthOfSpace;
            }
            else {
                canvas.drawText(this.unfoundWords[index],s2Length, globals.s2Y, this.paint);
                s2Length += this.paint.measureText(this.unfoundWords[index]) + globals.widthOfSpace;
            }
        }
        // draw the found words - with a strike through for the second line
        for (index = 0; index < this.foundWords.length; index++) {
            canvas.drawText(this.foundWords[index],s2Length, globals.s2Y, this.paint);
            strikeThruStart = s2Length;
            s2Length += this.paint.measureText(this.foundWords[index]) + globals.widthOfSpace;
            strikeThruEnd = s2Length - globals.widthOfSpace;
            canvas.drawLine(strikeThruStart, globals.s2StrikeThruY, strikeThruEnd, globals.s2StrikeThruY, this.paint);
        }

    }
    /*
     * getMaxScrollingLength
     * goes through the two strings and finds out the maximum length
     */
    private void getMaxScrollingLength(Canvas c)  {
        this.unfoundWords = globals.s1.trim().replaceAll("  ", " ").split(" ");
        // get the size of first line
        s1Length=0;
        for (index = 0; index < this.unfoundWords.length; index++) {
            s1Length += this.paint.measureText(this.unfoundWords[index]) + globals.widthOfSpace;
        }
        // now get the size of the second line
        this.unfoundWords = globals.s2.trim().replaceAll("  ", " ").split(" ");
        s2Length=0;
        for (index = 0; index < this.unfoundWords.length; index++) {
            s2Length += this.paint.measureText(this.unfoundWords[index]) + globals.widthOfSpace;
        }
        if(s1Length >= s2Length) {
            globals.maxScrollingLength =(s1Length-globals.availableWidth) + globals.startPadding ;
        }
        else {
            globals.maxScrollingLength =(s2Length-globals.availableWidth) + globals.startPadding ;
        }
    }

}
