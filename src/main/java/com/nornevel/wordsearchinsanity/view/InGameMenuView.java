/*
 * Draws the in-game menu panel below the revealed words: a background image, then a column of
 * rounded buttons that slide in from the right over the first 500 ms. Each button's rectangle is
 * created once and shared through GlobalVars. drawButton rewrites that rectangle on every frame so
 * it matches where the button is drawn. update sets the panel bounds from GlobalVars and needs to
 * run before draw, and draw stops the slide timer once the slide is done.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nornevel.wordsearchinsanity.R;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class InGameMenuView {
    /**
     * Panel bounds. They are all zeros until update runs, so before that the background is drawn
     * with empty bounds.
     */
    Rect rect = new Rect();
    Paint paint = new Paint();
    Paint paintButton;
    Paint paintButtonText;
    float startX;
    float bottom;
    String strTemp;
    RectF rectMainMenu;
    RectF rectHint;
    RectF rectExit;
    float rx,ry;
    TimerStartStopPauseResumeClass timer;
    float offsetX = 0f;
    int cellWidth, cellHeight;
    Drawable background;
    RectF rectResume;
    RectF rectHowToPlay;
    RectF rectSignOut;
    
    InGameMenuView(){
        //Allow menu to slide from right to left to its final destination
        paint.setColor(Color.CYAN);
        paint.setAntiAlias(true);
        // Left running, so a menu restored from the preferences slides in too.
        timer = new TimerStartStopPauseResumeClass();
        GlobalVars.timerInGameMenuView = timer;  
        paintButton = new Paint();
        paintButton.setColor(Color.BLACK);
        paintButton.setAntiAlias(true);
        paintButton.setStrokeWidth(GlobalVars.cellHeight/2);
        paintButtonText = new Paint();
        paintButtonText.setColor(Color.BLACK);
        paintButtonText.setAntiAlias(true);        
        rectResume = new RectF();
        GlobalVars.rectResume = rectResume;
        rectMainMenu = new RectF();    
        GlobalVars.rectMainMenu = rectMainMenu;
        rectExit = new RectF();
        GlobalVars.rectExit = rectExit;
        rectHint = new RectF();
        GlobalVars.rectHint = rectHint;
        rectHowToPlay = new RectF();
        GlobalVars.rectHowToPlay = rectHowToPlay;
        rectSignOut = new RectF();
        GlobalVars.rectSignOut = rectSignOut;
        
        background = GlobalVars.me.getResources().getDrawable(R.drawable.ingamemenubackground);
    }
    
    public void draw(Canvas canvas){
        background.setBounds(rect.left, rect.top, rect.right, rect.bottom);
        background.draw(canvas);
        
        // The slide offset falls linearly from the full width to 0. With width 1000 and 250 ms
        // elapsed, it is 500. It is set before any button is drawn because drawButton reads it.
        if(timer.getElapsedTime() < 500){
            //if not finished sliding show slide
            offsetX = GlobalVars.availableWidth - (timer.getElapsedTime()/500.0f* GlobalVars.availableWidth);            
        }else{            
            //if finished sliding show menu
            offsetX = 0f;
            timer.stopTime();
        }        
        drawButton(canvas, "Resume", rectResume, 2);
        // After a win the slot four cells down shows Sign Out instead of Hint, and only when
        // signed in. Otherwise the slot stays empty.
        if(GlobalVars.screenState != GlobalVars.INGAMEMENUAFTERWIN){
            drawButton(canvas, "Hint", rectHint, 4);
        }else{  
            //show signout button here
            if(GlobalVars.isSignedIn()){
                drawButton(canvas, "Sign Out", rectSignOut, 4);
            }
        }
        drawButton(canvas, "Main Menu", rectMainMenu, 6);
        drawButton(canvas, "How To Play", rectHowToPlay, 8);
        drawButton(canvas, "Exit Game", rectExit, 10);  
    }
    
    /**
     * Draws a cyan panel that slides the same way as the buttons in draw.
     */
    private void drawBackground(Canvas canvas){
        if(timer.getElapsedTime() < 500){
            //if not finished sliding show slide
            offsetX = GlobalVars.availableWidth - (timer.getElapsedTime()/500.0f* GlobalVars.availableWidth);
            canvas.drawRect(rect.left+offsetX, rect.top, rect.right+offsetX, rect.bottom, paint);
        }else{
            //if finished sliding show menu
            canvas.drawRect(rect, paint);
            offsetX = 0f;
            timer.stopTime();
        }
    }
    
    private void drawButton(Canvas canvas, String display, RectF rectF, int cellDown ){
        paintButtonText.setTextSize((float)(GlobalVars.cellHeight*0.75));
        //find offset bottom (can vary depending on cells it should go down)
        bottom = GlobalVars.bottomOfWordReveal + (GlobalVars.cellHeight * cellDown);
        //find center of text
        strTemp = display;
        startX = GlobalVars.availableWidth/2 - (int)(paintButtonText.measureText(strTemp)/2);        
        rectF.top = bottom - (0.5f*GlobalVars.cellHeight);
        // The box is padded a quarter cell width on each side of the measured text and moved by
        // the slide offset, which keeps the shared rectangle in line with what is drawn.
        rectF.left = (float)(startX-(GlobalVars.cellWidth*0.25)) + offsetX;
        rectF.bottom = rectF.top + GlobalVars.cellHeight;
        rectF.right = startX + (int)(paintButtonText.measureText(strTemp)+(GlobalVars.cellWidth*0.25)) + offsetX;
        rx = (0.25f*GlobalVars.cellWidth);
        ry = rx;   
        // The gradient always takes its coordinates from rectExit, whichever button is being
        // drawn.
        paintButton.setShader(new LinearGradient(rectExit.left,rectExit.top,rectExit.left,(rectExit.top+rectExit.bottom)/2,Color.rgb(160, 160, 160), Color.LTGRAY, Shader.TileMode.MIRROR));
        canvas.drawRoundRect(rectF, rx, ry, paintButton);
        // Adding half of |ascent + descent| to the centre line sets the baseline so the text sits
        // vertically centred in the box.
        canvas.drawText(strTemp, startX+offsetX, bottom+ Math.abs(paintButtonText.ascent()+paintButtonText.descent())/2, paintButtonText);
    }
    
    public void update(){
        // The panel fills the available width and runs from the bottom of the word reveal to the
        // bottom of the screen.
        rect.top = (int)GlobalVars.bottomOfWordReveal;
        rect.bottom = GlobalVars.deviceScreenHeight;
        rect.left = 0;
        rect.right = GlobalVars.availableWidth;        
        paint.setTextSize(cellWidth * 0.9f);
    }
}
