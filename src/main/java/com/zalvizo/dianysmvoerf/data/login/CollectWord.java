/*
 * Holds a single int count, set through the constructor or through setCounts.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Count of one collected word card. */
public class CollectWord {
    private int counts;

    /**
     * Leaves counts at 0.
     */
    public CollectWord() {
    }

    public CollectWord(int counts) {
        this.counts = counts;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }
}
