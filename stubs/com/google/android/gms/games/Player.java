// Stand-in for Google Play Games' Player (not served by any reachable registry).
package com.google.android.gms.games;

public interface Player {
    String getDisplayName();
}
