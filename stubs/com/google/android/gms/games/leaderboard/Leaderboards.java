// Stand-in for Google Play Games' Leaderboards (not served by any reachable registry). The games
// server is not rebuilt: this keeps in memory the score last submitted to each leaderboard id and
// answers every request at once with status 0.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public class Leaderboards {
    private final Map<String, Long> scores = new HashMap<>();

    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        scores.put(leaderboardId, score);
    }

    public PendingResult<SubmitScoreResult> submitScoreImmediate(GoogleApiClient client, String leaderboardId, long score) {
        scores.put(leaderboardId, score);
        final ScoreSubmissionData data = new ScoreSubmissionData(score);
        return new PendingResult<SubmitScoreResult>(new SubmitScoreResult() {
            @Override
            public ScoreSubmissionData getScoreData() {
                return data;
            }

            @Override
            public Status getStatus() {
                return new Status(0);
            }
        });
    }

    /** The score held for the id, or no score before its first submission. */
    public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int timeSpan, int collection) {
        Long held = scores.get(leaderboardId);
        final LeaderboardScore score = held == null ? null : new LeaderboardScore(held);
        return new PendingResult<LoadPlayerScoreResult>(new LoadPlayerScoreResult() {
            @Override
            public LeaderboardScore getScore() {
                return score;
            }

            @Override
            public Status getStatus() {
                return new Status(0);
            }
        });
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        return new Intent(Leaderboards.class.getName() + ".ALL_LEADERBOARDS");
    }

    public interface LoadPlayerScoreResult {
        LeaderboardScore getScore();

        Status getStatus();
    }

    public interface SubmitScoreResult {
        ScoreSubmissionData getScoreData();

        Status getStatus();
    }
}
