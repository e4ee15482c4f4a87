// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served by any
// reachable registry). The local player always initializes, so no failure result exists.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
