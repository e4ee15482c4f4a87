/*
 * Runs a full-screen portrait activity that plays the selected song's video in an embedded YouTube
 * player, framed above and below by gray bars showing the song name. Tapping either bar closes the
 * activity. onCreate builds the layout and starts player initialization with this activity as the
 * listener. On success the player gets the listeners and the video is cued; on failure the song
 * URL is opened through a view intent and the activity ends. The me field, set in onCreate, is
 * what the bars and listeners use to finish.
 */
package com.nornevel.wordsearchinsanity.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.nornevel.wordsearchinsanity.model.GlobalVars;

public class PlayMusicActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener{
	
	public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
	Activity me;
	public Paint paint;
	public Paint xPaint;
	/**
	 * Because this inner class is not static, each instance overwrites the outer paint and xPaint
	 * fields, so both bars draw with the last-created pair.
	 */
	public class TextViewWithExit extends TextView {
	    public TextViewWithExit( Context context) {
	        super(context);
	        this.setTextSize(30f); 
	        this.setTextColor(Color.BLACK);
	        this.setBackgroundColor(Color.LTGRAY);
	        
	        paint = new Paint();
	        paint.setColor(Color.RED);
	        paint.setAntiAlias(true);
	        
	        xPaint = new Paint();
	        xPaint.setColor(Color.BLACK);
	        xPaint.setTextSize(50);
	        xPaint.setAntiAlias(true);
	        
	        this.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	me.finish();
	            }
	        });
	        this.setText(GlobalVars.songName);
	        
	    }
	    @Override
	    protected void onDraw(Canvas canvas) {
	        super.onDraw(canvas);
	        // Draws a red circle of radius 24 centred 50 px from the right edge with an X centred
	        // on it. Half of |ascent+descent| drops the baseline so the glyph sits vertically
	        // centred.
	        canvas.drawCircle(canvas.getWidth()-50, canvas.getHeight()/2, 24.0f, paint);
	        canvas.drawText("X", canvas.getWidth()-50 - xPaint.measureText("X")/2.0f, canvas.getHeight()/2 + Math.abs(xPaint.ascent() + xPaint.descent())/2.0f, xPaint);
	    }

	}
	
	 @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    me = this;
	    
	    // requestWindowFeature has to be called before setContentView, which happens below.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // set screen to portrait
	    
		LinearLayout layout = new LinearLayout(this);
	    layout.setOrientation(LinearLayout.VERTICAL);
	    
	    //youtube view between two text views with exit buttons
	    YouTubePlayerView youTubePlayerView = new YouTubePlayerView(this);
	    youTubePlayerView.initialize(API_KEY, this);
	    youTubePlayerView.setBackgroundColor(Color.RED);
	    
	    //button exit version
	    final TextView tv = new TextViewWithExit(this);
	    final TextView tvd = new TextViewWithExit(this);
	    
	    layout.addView(tv);
	    layout.setGravity(Gravity.CENTER_VERTICAL);
	    layout.addView(youTubePlayerView);
	    layout.addView(tvd);
	    
	    setContentView(layout);
	    
	    }

	/**
	 * Of these callbacks, only onStopped acts: stopping playback closes the activity.
	 */
	private YouTubePlayer.PlaybackEventListener playbackEventListener = new YouTubePlayer.PlaybackEventListener() {

		@Override
		public void onBuffering(boolean isBuffering) {

		}

		@Override
		public void onPaused() {

		}

		@Override
		public void onPlaying() {

		}

		@Override
		public void onSeekTo(int newPositionMillis) {

		}

		@Override
		public void onStopped() {
			me.finish();
		}

	};

	/**
	 * Every state-change callback is left empty; it is attached only so the player has a listener.
	 */
	private YouTubePlayer.PlayerStateChangeListener playerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {

		@Override
		public void onAdStarted() {

		}

		@Override
		public void onError(YouTubePlayer.ErrorReason reason) {

		}

		@Override
		public void onLoaded(String videoId) {

		}

		@Override
		public void onLoading() {

		}

		@Override
		public void onVideoEnded() {
			
		}

		@Override
		public void onVideoStarted() {

		}

	};

	/**
	 * Without a working embedded player the song is still reachable through its URL, and this
	 * activity is then closed.
	 */
	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult result) {
		//open link
		me.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalVars.songURL)));
		
		//leave activity
		me.finish();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
			boolean wasRestored) {
		player.setPlayerStateChangeListener(playerStateChangeListener);
		player.setPlaybackEventListener(playbackEventListener);
		
		// A restored player already holds its video, so only a fresh start cues songVideoID;
		// cueing loads the video without starting playback.
		if(!wasRestored)
			player.cueVideo(GlobalVars.songVideoID);
	}

	}
