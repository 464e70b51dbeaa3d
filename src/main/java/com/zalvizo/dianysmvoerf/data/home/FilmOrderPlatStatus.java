/*
 * Pairs positions with status codes, but no constant has position 2. So getStatus(2) falls through
 * to 0, while getStatus(3) gives 20 from PLAT_FAIL.
 */
package com.zalvizo.dianysmvoerf.data.home;

public enum FilmOrderPlatStatus {
    PLAT_SS(0, 1), PLAT_ROOT(1, 2), PLAT_FAIL(3, 20),PLAT_OVER(4, 100);

    private int pos;
    private int status;

    private FilmOrderPlatStatus(int pos, int status) {
        this.pos = pos;
        this.status = status;
    }

    // Maps a position to its status code; 0 when no entry matches.
    public static int getStatus(int type) {
        int status1 = 0;
        for (FilmOrderPlatStatus status : FilmOrderPlatStatus.values()) {
            if (status.pos == type) {
                status1 = status.status;
                break;
            }
        }
        return status1;
    }

}
