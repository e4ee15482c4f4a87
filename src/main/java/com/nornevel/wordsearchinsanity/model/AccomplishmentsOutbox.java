package com.nornevel.wordsearchinsanity.model;

/**
 * Functions to post achievements and leaderboard information.  This version does nothing.
 */
public class AccomplishmentsOutbox {

    public void addIncrement(long sum, int game) {
        return;
    }

    public void pushAccomplishments() {
        return;
    }

    /**
     * Always true, since addIncrement never queues anything.
     */
    public boolean isEmpty() {
        return true;
    }

}
