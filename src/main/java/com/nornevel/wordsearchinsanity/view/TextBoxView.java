/*
 * Word-wraps a string to a width and draws the lines at given offsets. update sets the width, text
 * and text size, then rebuilds the lines and the box height; draw, getBottom and center read what
 * it produced, so it must run first.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

import java.util.ArrayList;

public class TextBoxView {

    String text = "Hi Alex";
    int width, xOffset = 0, yOffset = 0, bottomMargin = 0;
    boolean go = true;
    Paint textPaint, rectPaint;
    public ArrayList<String> sentences;
    int index;
    RectF rect;
    public TextBoxView() {
        textPaint = new Paint();

        textPaint.setColor(Color.BLACK);
        rectPaint = new Paint();
        rectPaint.setColor(Color.YELLOW);
        sentences = new ArrayList<>();
        rect = new RectF();

    }

    public void draw(Canvas canvas, float scrollY) {
        for (index = 0; index < sentences.size(); index++) {
            canvas.drawText(sentences.get(index), rect.left + xOffset,
                    (rect.top + yOffset) + (rect.height() * index / sentences.size()+ scrollY), textPaint);

        }
    }

    public void update(int theWidth, String theString, int fontSize, int lineSpace, int OffsetX, int OffsetY, int theBottomMargin) {
        width = theWidth;
        text = theString;
        xOffset = OffsetX;
        yOffset = OffsetY;
        // Set before the wrap below, since measureText depends on it.
        textPaint.setTextSize(fontSize);
        bottomMargin = theBottomMargin;

        rect.bottom = getHeightAndSentences(fontSize + lineSpace);
        rect.top = 0;
        rect.left = 0;
        rect.right = width;
    }

    public int getBottom() {
        return (int)(yOffset + rect.bottom + bottomMargin);
    }

    public int getXOffset() {
        return xOffset;
    }

    // Word-wraps the text into lines that fit the width, in place of any earlier lines, and
    // returns the total height
    public int getHeightAndSentences(int sentenceHeight){
        sentences.clear();
        String tmpString = "";
        String[] elements = text.split(" ");

        for (int i = 0; i < elements.length; i++) {
            // A word wider than the width still takes a whole line, and if the first word is too
            // wide an empty first line is added.
            if (textPaint.measureText(tmpString + " " + elements[i]) > width) {
                sentences.add(tmpString);
                tmpString = elements[i];
            } else {
                tmpString += " " + elements[i];
                // Drops the space put before a line's first word.
                if (tmpString.startsWith(" ")) {
                    tmpString = tmpString.replaceFirst(" ", "");
                }
            }
        }
        // The last line is always added, so there is at least one line, even for empty text.
        sentences.add(tmpString);
        return sentences.size() * sentenceHeight;
    }

    public void center(){
        // Uses only the first line's width; sentences is empty until update runs.
        xOffset = (int)((GlobalVars.availableWidth / 2)  - (textPaint.measureText(sentences.get(0))/2));
    }

}
