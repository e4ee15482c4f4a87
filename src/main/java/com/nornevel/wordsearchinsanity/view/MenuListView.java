/*
 * Draws the scrolling list of game names inside a white box on a gray background, with the title
 * above it. update must run before draw. It sizes the text, fills the shared box and hider
 * rectangles in GlobalVars, and derives the first row's baseline, the row spacing, the visible
 * band and the scroll limits, which it stores in GlobalVars. draw paints only rows whose baseline
 * falls inside the box and dims rows near its edges. It then covers the strip just above the box
 * with background before drawing the title there.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class MenuListView {
	int i = 0;
	GlobalVars gv;
	int topPadding = 0;
	int insideTop = 0;
	int outsideBottom = 0;
    Paint paint = new Paint();
    Paint paintBox;
    Paint paintBackground;
    Paint paintTitle;
    
	/**
	 * Creates the shared RectF objects that update fills in later, so draw must not run before
	 * update has sized them.
	 */
	MenuListView(){
		paint.setColor(Color.argb(100, 0, 84, 166));
        paint.setAntiAlias(true);
        paint.setTextSize(GlobalVars.availableHeight / 20);
        paint.setStrokeWidth(GlobalVars.cellHeight/2);
        
        paintBox = new Paint();
        paintBox.setColor(Color.WHITE);
        paintBox.setAntiAlias(true);
        paintBox.setStyle(Paint.Style.FILL);
        
        GlobalVars.menuListRectF = new RectF();
        GlobalVars.menuListRectFHider = new RectF();
        
        paintBackground = new Paint();
        paintBackground.setColor(Color.argb(255, 200, 200, 200)); // light gray
        paintBackground.setAntiAlias(true);
        paintBackground.setStyle(Paint.Style.FILL);
        
        paintTitle = new Paint();
        paintTitle.setColor(Color.BLACK);
        paintTitle.setAntiAlias(true);
	}
	
	
	public void draw(Canvas canvas){
			
			//draw background
			canvas.drawRect(0, GlobalVars.topOfWordReveal, GlobalVars.deviceScreenWidth, GlobalVars.deviceScreenHeight, paintBackground);
		
			//draw box
			paintBox.setStyle(Paint.Style.FILL);
			paintBox.setColor(Color.WHITE);
			canvas.drawRect(GlobalVars.menuListRectF, paintBox);
			
			
		//paint and scroll the menu items
		for (i = 0; i < GlobalVars.gameMenu.length; i++) {
			
			  // A row's baseline is startY plus its index times the row spacing plus the scroll
			  // offset menuListOffset. Rows whose baseline lies outside insideTop..outsideBottom
			  // are skipped entirely.
			  if(GlobalVars.startY + ((i * GlobalVars.menuItemSeparationDistance) + GlobalVars.menuListOffset) >= insideTop && GlobalVars.startY + ((i * GlobalVars.menuItemSeparationDistance) + GlobalVars.menuListOffset) <= outsideBottom)
			  {
				  // Palette 0 selects green; any other value selects blue.
				  if(GlobalVars.palette == 0)
		              paint.setColor(Color.rgb(72, 181, 163));//GREEN
		          else
		              paint.setColor(Color.rgb(0, 84, 166));//BLUE
				                	
				  
				  
				  //apply alpha if text is on the border of the menu list box
				  if(GlobalVars.startY + ((i * GlobalVars.menuItemSeparationDistance) + GlobalVars.menuListOffset) < insideTop + paint.getTextSize() || GlobalVars.startY + ((i * GlobalVars.menuItemSeparationDistance) + GlobalVars.menuListOffset) > outsideBottom - paint.getTextSize())	                	
	              	paint.setAlpha(100);
	              else
	            	  paint.setAlpha(255);
				  
				  
				  
				  //draw the text
				  canvas.drawText(GlobalVars.gameMenu[i], (float)(GlobalVars.menuListRectF.left + paintBox.getStrokeWidth() + 0.05*(GlobalVars.menuListRectF.right - GlobalVars.menuListRectF.left)), (float)((GlobalVars.startY) + (i * GlobalVars.menuItemSeparationDistance) + GlobalVars.menuListOffset), paint);
			  }
		}
		
		//draw box outline
		paintBox.setColor(Color.BLACK);
		paintBox.setStyle(Paint.Style.STROKE);
		// The outline is drawn after the rows so text never covers it; each corner radius is 2% of
		// the box width.
		canvas.drawRoundRect(GlobalVars.menuListRectF, (GlobalVars.menuListRectF.right - GlobalVars.menuListRectF.left)*0.02f, (GlobalVars.menuListRectF.right - GlobalVars.menuListRectF.left)*0.02f, paintBox);
		
		//draw rectangle hider above the list box
		canvas.drawRect(GlobalVars.menuListRectFHider, paintBackground); //background
		
		//draw the title text
		canvas.drawText("Word Search Insanity", GlobalVars.availableWidth/2.0f - paintTitle.measureText("Word Search Insanity")/2.0f, GlobalVars.menuListRectF.top - paintTitle.getTextSize()/2.0f, paintTitle);
	}
	
	public void update(){
	
		paint.setTextSize(GlobalVars.availableHeight / 20);
		paintTitle.setTextSize(GlobalVars.availableHeight / 20);
		
		paintBox.setStrokeWidth(0.01f * GlobalVars.availableWidth);
		 // The box spans 15% to 90% of screen height and 5% to 95% of available width. The hider
		 // fills the strip from 10% to 15% directly above it.
		 GlobalVars.menuListRectF.top = (float)(GlobalVars.deviceScreenHeight * 0.15);
	        GlobalVars.menuListRectF.bottom = (float)(GlobalVars.deviceScreenHeight * 0.90);
	     GlobalVars.menuListRectF.left = (float)(GlobalVars.availableWidth * 0.05);
	        GlobalVars.menuListRectF.right = (float)(GlobalVars.availableWidth * 0.95);
	        
	        GlobalVars.menuListRectFHider.top = (float)(GlobalVars.deviceScreenHeight * 0.1);
	        GlobalVars.menuListRectFHider.bottom = (float)(GlobalVars.deviceScreenHeight * 0.15);
	     GlobalVars.menuListRectFHider.left = (float)(GlobalVars.availableWidth * 0.05);
	        GlobalVars.menuListRectFHider.right = (float)(GlobalVars.availableWidth * 0.95);
        
	        topPadding = (int)(paint.getTextSize()/2.0f);
	        // The row spacing is 1.75 text heights. For example, availableHeight 1000 gives text
	        // 50, spacing 87 and topPadding 25.
	        GlobalVars.menuItemSeparationDistance = (int)(paint.getTextSize() * 1.75);
	        // The visible band starts just below the top stroke of the box.
	        insideTop = (int)(GlobalVars.menuListRectF.top + paintBox.getStrokeWidth());
        outsideBottom = (int)GlobalVars.menuListRectF.bottom;
           //offset starting position and add top padding
        GlobalVars.startY = (int)(GlobalVars.menuListRectF.top + paintBox.getStrokeWidth() + paint.getTextSize() + topPadding);
        
        // This is how far the list, counted one row longer than it is, overhangs the box. With 10
        // items, spacing 87 and a box 750 tall it is 957 - 750 = 207. It is negative when the
        // whole list fits.
        GlobalVars.maxListOffsetUp = (int)(((GlobalVars.gameMenu.length + 1) * GlobalVars.menuItemSeparationDistance) - (GlobalVars.menuListRectF.bottom - GlobalVars.menuListRectF.top))  ;
        // Scrolling the other way is limited to one row spacing.
        GlobalVars.maxListOffsetDown = GlobalVars.menuItemSeparationDistance ;
	}
	
}
