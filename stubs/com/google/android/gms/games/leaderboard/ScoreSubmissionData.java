// Stand-in for Google Play Games' ScoreSubmissionData (not served by any reachable registry): the
// score held after a submission, the same for every time span.
package com.google.android.gms.games.leaderboard;

public final class ScoreSubmissionData {
    private final Result result;

    ScoreSubmissionData(long rawScore) {
        result = new Result(rawScore);
    }

    public Result getScoreResult(int timeSpan) {
        return result;
    }

    public static final class Result {
        public final long rawScore;

        Result(long rawScore) {
            this.rawScore = rawScore;
        }
    }
}
