/*
 * Draws a round play or pause button centred in the word-reveal band for the Hear to Play puzzle.
 * update recomputes the centre, radius, triangle path and two pause bars from GlobalVars. draw
 * shows the button only while that puzzle is selected, no word has been found, the game isn't won
 * and the shared player reports prepared. It shows the triangle while the media player is not
 * playing and the bars while it plays.
 */
package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

//view object to draw the play/pause button for the hear to play game
public class PlayMusicButtonView {

	int stroke = 2;
	int letterWidth = 0;
	String letter;
	float cx = 100, cy = 200, radius = 100;
	float x1 = 0, x2 = 0, x3 = 0, y1 = 0, y2 = 0, y3 = 0;
	
	Paint paintTriangle = new Paint();
	Paint paintCircle;
	Path path;
	
	//constructor
	public PlayMusicButtonView(){
		paintTriangle.setColor(Color.BLACK);
		paintTriangle.setStyle(Paint.Style.FILL);
		paintTriangle.setShader(new LinearGradient(80, 80, 30, 20, Color.BLUE, Color.rgb(0, 100, 255), Shader.TileMode.MIRROR));
		
		paintTriangle.setAntiAlias(true);
		
		
		paintPause = new Paint();
		paintPause.setColor(Color.BLACK);
		paintPause.setStyle(Paint.Style.FILL);
		paintPause.setShader(new LinearGradient(80, 80, 30, 20, Color.BLUE, Color.rgb(0, 100, 255), Shader.TileMode.MIRROR));
		
		paintPause.setAntiAlias(true);	
		
		paintCircle = new Paint();
		paintCircle.setColor(Color.LTGRAY);
		paintCircle.setStyle(Paint.Style.FILL);
		paintCircle.setShader(new LinearGradient(80, 80, 30, 20, Color.DKGRAY, Color.LTGRAY, Shader.TileMode.MIRROR));
		
		paintCircle.setAntiAlias(true);	
		
		path = new Path();
		rectF1 = new RectF();
		rectF2 = new RectF();
	}
	
	//pause icon: two bars
	Paint paintPause;
	Path pathPause;
	RectF rectF1, rectF2;
	public void draw(Canvas canvas){
		//draw only if current puzzle is hear to play, no word has been found yet and the game is not won
		if(GlobalVars.gameSelected.equals("Hear to Play") && GlobalVars.foundWord.length() < 1 && !GlobalVars.gameWin){
			// If pm or its media player is null, or isPlaying throws, the catch leaves the button
			// undrawn for this frame.
			try{
				if(GlobalVars.pm.prepared)
				{
					canvas.drawCircle(cx, cy, radius, paintCircle);
					//draw play icon
					if(!GlobalVars.pm.mp.isPlaying()){
						canvas.drawPath(path, paintTriangle);	
					}
					else{
						canvas.drawRect(rectF1, paintPause);
						canvas.drawRect(rectF2, paintPause);
					}
				}
			}
			catch(Exception ex){
				//show nothing
			}
		}
	}
	
	public void update(){
		
		cx = GlobalVars.availableWidth/2;
		cy = (GlobalVars.bottomOfWordReveal + GlobalVars.topOfWordReveal)/2.0f;
		// The radius is 95% of half the band height, so the circle fits inside the band with a
		// small margin.
		radius = ((GlobalVars.bottomOfWordReveal - GlobalVars.topOfWordReveal)/2.0f) * 0.95f;
		
		
		path.reset();
		// 0.7071 is cos 45°, so the back corners sit at ±45° from the centre and the tip lies on
		// the right, all at 0.9 radius. With radius 100 the back edge is at cx-63.6 and the tip at
		// cx+90.
		path.moveTo((float)(cx - radius * 0.7071 * 0.9), (float)(cy - radius * 0.7071 * 0.9));
		path.lineTo((float)(cx + radius * 0.9), cy);
		path.lineTo((float)(cx - radius * 0.7071 * 0.9), (float)(cy + radius * 0.7071 * 0.9));
		path.lineTo((float)(cx - radius * 0.7071 * 0.9), (float)(cy - radius * 0.7071 * 0.9));
		
		
		// Each pause bar is 0.3 radius wide, with its outer edge at ±0.45 radius. With radius 100
		// the bars span cx-45..cx-15 and cx+15..cx+45, and their height matches the triangle's.
		rectF1.left = (float)(cx - radius * 0.5 * 0.9);
		rectF1.top = (float)(cy - radius * 0.7071 * 0.9);
		rectF1.bottom = (float)(cy + radius * 0.7071 * 0.9);
		rectF1.right = (float)(rectF1.left + radius * 0.3);
		
		rectF2.left = (float)(cx + radius * 0.5 * 0.9 - radius * 0.3);
		rectF2.top = (float)(cy - radius * 0.7071 * 0.9);
		rectF2.bottom = (float)(cy +  radius * 0.7071 * 0.9);
		rectF2.right = (float)(rectF2.left + radius * 0.3);
	}
}
