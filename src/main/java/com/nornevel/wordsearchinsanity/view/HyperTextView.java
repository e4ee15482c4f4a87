/*
 * Draws one line of blue, underlined text at a spot set by offsets and the current scroll, and
 * reports a rough box around it. Callers set the text, size and offsets through update, may
 * recentre it with center, and then draw. The get methods read the scroll value stored by the last
 * draw.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class HyperTextView {
	String text = "Hi Sam";
    int width;
    Paint textPaint;
    int xOffset = 0; 
    int yOffset = 0;
    int bottomMargin = 0;
    int i;
    RectF rectF;
    Paint rectPaint;
    float mScrollY;
    int height;

    public HyperTextView() {
        textPaint = new Paint();
        textPaint.setColor(Color.rgb(0, 0, 255));
        textPaint.setAntiAlias(true);
        textPaint.setUnderlineText(true);
        textPaint.setStrokeWidth(GlobalVars.cellHeight/2);

        rectF = new RectF();
    }

    public void draw(Canvas canvas, float scrollY){        
        canvas.drawText(text, rectF.left+xOffset, rectF.top+yOffset+scrollY, textPaint);
        mScrollY = scrollY;
    }
    
    public void update(int pwidth, String pString, int pSize, int pLineSpaceSize, int pXOffset, int pYOffset, int pBottomMargin){
        width = pwidth;
        text = pString;
        xOffset = pXOffset;
        yOffset = pYOffset;
        textPaint.setTextSize(pSize);
        bottomMargin = pBottomMargin;
        // Only bottom depends on the size. Top and left are reset to 0, so the drawn position
        // comes only from xOffset and yOffset.
        rectF.bottom = pSize + pLineSpaceSize;
        rectF.top = 0;
        rectF.left = 0;
        rectF.right = width;
    }
    
    public int getBottom(){
        // Both bounds are measured from the baseline. With yOffset 100, scroll 0 and size 20,
        // getTop gives 70 and getBottom gives 110.
        return (int)(rectF.top+yOffset+mScrollY+textPaint.getTextSize()/2);
    }
    
    public int getTop(){
        return (int)(rectF.top+yOffset+mScrollY-(1.5*textPaint.getTextSize()));
    }
    
    public int getLeft(){
        return (int)(rectF.left+xOffset);
    }
    
    public int getRight(){
        return (int)(rectF.right+xOffset);
    }
    
    public int getXOffset(){
        return xOffset;
    }
    
    public RectF getRectF(){
        return rectF;
    }
    
    public void center(){
        //gets text and stings in center of line        
        xOffset = (int)(GlobalVars.availableWidth/2 - textPaint.measureText(text)/2);
    }
}
