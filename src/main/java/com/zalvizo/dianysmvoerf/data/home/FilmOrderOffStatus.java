/*
 * Pairs each constant's position with a numeric status code, from OFF_SS at position 0 with code 1
 * up to OFF_OVER at 4 with 100. getStatus(3), for example, yields 30.
 */
package com.zalvizo.dianysmvoerf.data.home;

public enum FilmOrderOffStatus {

    OFF_SS(0, 1),OFF_ROOT(1, 2),OFF_RES(2, 3),OFF_MONEY(3, 30), OFF_OVER(4, 100);
    private int pos;
    private int status;

    private FilmOrderOffStatus(int pos, int status) {
        this.pos = pos;
        this.status = status;
    }

    // Maps a position to its status code; 0 when no entry matches.
    public static int getStatus(int type) {
        int status1 = 0;
        for (FilmOrderOffStatus status : FilmOrderOffStatus.values()) {
            if (status.pos == type) {
                status1 = status.status;
                break;
            }
        }
        return status1;
    }
}
