// Stand-in for Google Play Games' Games (not served by any reachable registry). There is no games
// server here: a local player is signed in, Leaderboards keeps the scores submitted, Achievements
// keeps the ids unlocked, all in memory, and the screens' intents are plain intents.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Games {
    public static final String API = "Games.API";
    public static final String SCOPE_GAMES = "Games.SCOPE_GAMES";

    public static final Leaderboards Leaderboards = new Leaderboards();

    private Games() {
    }

    public static final class Players {
        private Players() {
        }

        /** The local player while the client is connected, else null. */
        public static Player getCurrentPlayer(GoogleApiClient client) {
            if (!client.isConnected()) {
                return null;
            }
            return new Player() {
                @Override
                public String getDisplayName() {
                    return "Local Player";
                }
            };
        }
    }

    public static final class Achievements {
        /** The achievement ids unlocked so far. */
        public static final Set<String> unlocked = new LinkedHashSet<>();

        private Achievements() {
        }

        public static void unlock(GoogleApiClient client, String achievementId) {
            unlocked.add(achievementId);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent(Games.class.getName() + ".ACHIEVEMENTS");
        }
    }
}
