/*
 * Pairs positions 0 to 2 with status codes 0, 2 and 100. getStatus starts from APPLY_DOING, so an
 * unmatched position such as 7 yields that constant's code, 0.
 */
package com.zalvizo.dianysmvoerf.data.home;

public enum FilmOrderStatus {
    APPLY_DOING(0, 0), APPLY_RESULT(1, 2), APPLY_USED(2, 100);

    private int pos;
    private int status;

    private FilmOrderStatus(int pos, int status) {
        this.pos = pos;
        this.status = status;
    }

    // Maps a position to its status code; 0 when no entry matches.
    public static int getStatus(int type) {
        FilmOrderStatus status1 = FilmOrderStatus.APPLY_DOING;
        for (FilmOrderStatus status : FilmOrderStatus.values()) {
            if (status.pos == type) {
                status1 = status;
                break;
            }
        }
        return status1.status;
    }
}
