// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served by any reachable
// registry). No video renderer exists here: the view takes a 16:9 box of its width, and
// initialize() hands the listener a local player that keeps its listeners and the video it is cued.
package com.google.android.youtube.player;

import android.content.Context;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {
    private final CuedPlayer player = new CuedPlayer();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, player, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width * 9 / 16);
    }

    /** Plays nothing: it keeps what it is given. */
    public static final class CuedPlayer implements YouTubePlayer {
        public PlayerStateChangeListener playerStateChangeListener;
        public PlaybackEventListener playbackEventListener;
        public String videoId;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            playerStateChangeListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackEventListener = listener;
        }

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
        }
    }
}
