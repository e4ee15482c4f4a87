/*
 * Streams one song over the network through a MediaPlayer and lets the user switch it between
 * playing and paused. The constructor stores the song name in GlobalVars, picks a Uri by exact
 * title match, and starts a background task that creates and prepares the player. toggle() starts
 * playback only after that task has set prepared; before then it shows a retry toast. onPause and
 * onStop pause the player, and release() frees it.
 */
package com.nornevel.wordsearchinsanity.model;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;


public class PlayMusic {
    // member variables
    public boolean firstTimeThru = true;
    // change bandName to appropriate name
    public String bandName = "Stone Hollow";
    /**
     * Shown as the third toast the first time playback starts.
     */
    public String warningDataRates = "Warning data rates may apply.";
    /**
     * Set true in the constructor and whenever the player is paused, and set false only when
     * toggle starts playback.
     */
    public boolean pause;
    /**
     * Written by the background task's thread and read by toggle on the UI thread.
     */
    public boolean prepared = false;
    /**
     * Activity used as the context for setDataSource and for the first-play toasts.
     */
    public Activity me;
    public Uri myUri;

    // media player
    public MediaPlayer mp;

    // CONSTRUCTOR
    public PlayMusic(Activity act, String songName) {
        // Stored globally so that toggle's toast can show the title being played.
        GlobalVars.songName = songName;
        me = act;

        // Titles must match exactly and case-sensitively; any title that matches none of them gets
        // the final fallback Uri.
        if (songName.equals("Voodoo Whiskey")) myUri = Uri.parse("http://www.band-site.example/media/871b400b-52c6-4147-8801-a8a318bb7533/5100b5bevw.por");
        else if (songName.equals("Bad and Good")) myUri = Uri.parse("http://www.band-site.example/media/871b400b-52c6-4147-8801-a8a318bb7533/c00bd36fbg.tmn");
        else if (songName.equals("Bottom Line")) myUri = Uri.parse("http://www.band-site.example/media/871b400b-52c6-4147-8801-a8a318bb7533/38fdf3dabl.iyq");
        else if (songName.equals("Burning Bridge")) myUri = Uri.parse("http://www.band-site.example/media/871b400b-52c6-4147-8801-a8a318bb7533/7de7c01cbb.lkj");
        else if (songName.equals("Faiths Under Fire")) myUri = Uri.parse("http://www.band-site.example/media/871b400b-52c6-4147-8801-a8a318bb7533/98af97a8fuf.bvc");
        else if (songName.equals("California Here She Comes")) myUri = Uri.parse("http://www.band-site.example/media/871b400b-52c6-4147-8801-a8a318bb7533/1c20e074chsc.mqz");
        else if (songName.equals("Love The Sinner")) myUri = Uri.parse("http://www.band-site.example/media/871b400b-52c6-4147-8801-a8a318bb7533/78f212fb7626LTS.azq");
        else if (songName.equals("Jesus Looking Back")) myUri = Uri.parse("http://www.band-site.example/media/871b400b-52c6-4147-8801-a8a318bb7533/429ca787f316JLB.wsx");
        else if (songName.equals("Southern Poetry")) myUri = Uri.parse("http://www.band-site.example/media/871b400b-52c6-4147-8801-a8a318bb7533/2060622e18daSP.hgf");
        else if (songName.equals("Living to the Rhythm")) myUri = Uri.parse("http://www.band-site.example/media/871b400b-52c6-4147-8801-a8a318bb7533/1281266fe7a2lttr.edc");
        else if (songName.equals("Red and Blue")) myUri = Uri.parse("http://www.band-site.example/media/songs/01 - VooDoo Whiskey.mp3");
        else myUri = Uri.parse("http://www.band-site.example/media/songs/01 - VooDoo Whiskey.mp3");

        pause = true;
        // prepare() blocks until the stream is ready, so preparation runs off the UI thread and
        // the constructor returns at once.
        new PrepareMusicAsyncTask().execute();
    }

    public void toggle() {
        try {
            // If the task has not yet created mp, this throws a NullPointerException, which the
            // catch below reports as still connecting.
            if (mp.isPlaying()) {
                mp.pause();
                pause = true;
            }
            else {
                if(prepared) {
                    mp.start();
                    pause = false;
                    // The three toasts appear only once for each PlayMusic instance, on the first
                    // successful start.
                    if (firstTimeThru) {
                        firstTimeThru = false;
                        Toast.makeText(me, bandName, Toast.LENGTH_SHORT).show();
                        Toast.makeText(me, GlobalVars.songName, Toast.LENGTH_SHORT).show();
                        Toast.makeText(me, warningDataRates, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This branch and the catch below take their context from GlobalVars.me, not
                    // from the activity passed to the constructor.
                    Toast.makeText(GlobalVars.me, "Retry, music player still preparing.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Catches any failure, such as mp still being null or the player being in a state that
            // rejects isPlaying or start.
            Toast.makeText(GlobalVars.me, "Retry, connecting to music player.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Attempt release the mp resource.
     */
    public void release() {
        if (mp != null) mp.release();
    }

    // ****** BEGIN ANDROID LIFECYCLE METHODS ******

    public void onResume(){
    }

    /**
     * Unlike onPause, this does not set the pause flag. Any exception thrown by pause in a bad
     * player state is ignored.
     */
    public void onStop() {
        try {
            if (mp != null) mp.pause();
        } catch (Exception e) {
        }
    }

    public void releaseMediaPlayer(){
    }

    public void onPause(){
        try {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.pause();
                    pause = true;
                }
            }
        }catch (Exception e) {}
    }
    // ****** END ANDROID LIFECYCLE METHODS ******

    // ****** BEGIN  ASYNC   *********
    private class PrepareMusicAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // mp is assigned before prepare finishes, so toggle can see a player that is not
                // null but not yet ready; the prepared flag guards start.
                mp = new MediaPlayer();

                mp.setDataSource(me, myUri);
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mp.prepare();

                // Set only after prepare returns. A failed prepare, or a player released or
                // dropped meanwhile, leaves it false, so toggle keeps asking to retry.
                prepared = true;
            } catch (Exception e) {
                // After a failure prepared stays false, so every later toggle shows the retry
                // toast.
                e.printStackTrace();
            }
            return null;
        }
    }
    // ****** The end ASYNC  ********
}
