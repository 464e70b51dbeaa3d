/*
 * Carries one int count, which defaults to 0 when never set.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Hot-film count of the mine page. */
public class MineHotfilmBean {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
