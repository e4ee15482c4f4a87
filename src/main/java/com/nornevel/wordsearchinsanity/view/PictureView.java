/*
 * Holds a drawable that update sizes and places at a given offset, and draws it shifted vertically
 * by a scroll amount. When the requested width is wider than the screen, update shrinks the
 * picture to 90% of screen width and keeps its aspect ratio. getBottom reports the lower edge plus
 * the bottom margin, without any scroll.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class PictureView {

	public Drawable pictureResource;
	RectF rect;
	int xOffset = 0;
	int yOffset = 0;
	int width;
	int height;
	float phoneHeight;
	float phoneWidth;
	int bottomMargin = 0;
	
	public PictureView(){
		rect = new RectF();
	}
	
	public void draw(Canvas canvas, float scrollY){
		pictureResource.setBounds((int)rect.left + xOffset, (int)(rect.top + yOffset + scrollY), (int)rect.right + xOffset, (int)(rect.bottom + yOffset + scrollY));
		pictureResource.draw(canvas);
		
	}
	
	public void update(int drawableResourceID, int offSetX, int offSetY, int theWidth, int theHeight, int theBottomMargin){
		
		xOffset = offSetX;
		yOffset = offSetY;
		width = theWidth;
		height = theHeight;
		bottomMargin = theBottomMargin;
		
		phoneWidth = GlobalVars.deviceScreenWidth;
		phoneHeight = GlobalVars.deviceScreenHeight;
		
		
		//scale if too wide
		if(width > phoneWidth){
			width = (int)(phoneWidth * 0.90);
			// For example, a 2000×1000 picture on a 1080-wide screen becomes 972 wide and
			// 1000*972/2000 = 486 tall.
			height = (int)((float)height * width / theWidth);
		}
		
		pictureResource = GlobalVars.me.getResources().getDrawable(drawableResourceID);
		
		rect.bottom = height;
		rect.top = 0;
		rect.left = 0;
		rect.right = width;
	}
	
	//get bottom after offset, including the bottom margin
	public int getBottom(){
		return (int)(yOffset + rect.bottom + bottomMargin);
	}
	
	public int getXOffset(){
		return xOffset;
	}
	
	/**
	 * Centres on availableWidth rather than screen width, using the width from the last update, so
	 * call it after update.
	 */
	public void center(){
		xOffset = GlobalVars.availableWidth/2 - width/2;
	}
	
}
