package com.nornevel.wordsearchinsanity.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.nornevel.wordsearchinsanity.model.GlobalVars;

//view object to draw the play music button (circle with play triangle) for the hear to play game
public class PlayMusicButtonForTileView {

	int stroke = 2;
	float cx = 100, cy = 200, radius = 100;
	float x1 = 0, x2 = 0, x3 = 0, y1 = 0, y2 = 0, y3 = 0;
	
	
	Paint paintTriangle = new Paint();
	Paint paintCircle;
	Path path;
	
	public PlayMusicButtonForTileView(){
		paintTriangle.setColor(Color.BLUE);
		paintTriangle.setStyle(Paint.Style.FILL);
		// Gradient coordinates are fixed pixels with mirrored repeat, so the shading does not
		// follow the button's position or size.
		paintTriangle.setShader(new LinearGradient(80, 80, 30, 20, Color.BLUE, Color.rgb(0, 100, 255), Shader.TileMode.MIRROR));
		
		paintTriangle.setAntiAlias(true);	
		
		paintCircle = new Paint();
		paintCircle.setColor(Color.LTGRAY);
		paintCircle.setStyle(Paint.Style.FILL);
		paintCircle.setShader(new LinearGradient(80, 80, 30, 20, Color.DKGRAY, Color.LTGRAY, Shader.TileMode.MIRROR));
		
		paintCircle.setAntiAlias(true);	
		
		path = new Path();
	}
	
	
	
	public void draw(Canvas canvas){	
		//draw only if current puzzle is hear to play, no word has been found yet and the game is not won
		if(GlobalVars.gameSelected.equals("Hear to Play") && GlobalVars.foundWord.length() < 1 && !GlobalVars.gameWin){
			canvas.drawCircle(cx, cy, radius, paintCircle);
			canvas.drawPath(path, paintTriangle);	
		}
	}
	
	public void update(){
		cx = GlobalVars.availableWidth/2;
		cy = (GlobalVars.bottomOfWordReveal + GlobalVars.topOfWordReveal)/2.0f;
		// The radius is 95% of half the word reveal band height, so the circle fits inside the
		// band.
		radius = ((GlobalVars.bottomOfWordReveal - GlobalVars.topOfWordReveal)/2.0f) * 0.95f;
		
		// Right-pointing triangle. The left corners are at 45 degrees on a circle of 0.9 radius
		// (0.7071 is cos 45), and the tip is 0.9 radius to the right. With radius 100, the left
		// edge is at cx - 63.6 and the tip at cx + 90.
		path.reset();
		path.moveTo((float)(cx - radius * 0.7071 * 0.9), (float)(cy - radius * 0.7071 * 0.9));
		path.lineTo((float)(cx + radius * 0.9), cy);
		path.lineTo((float)(cx - radius * 0.7071 * 0.9), (float)(cy + radius * 0.7071 * 0.9));
		// Returns to the start point to close the triangle.
		path.lineTo((float)(cx - radius * 0.7071 * 0.9), (float)(cy - radius * 0.7071 * 0.9));
	}
	
	
}
