/*
 * Holds one boolean, isChoose, which starts false. Its accessors follow the usual isX and setX
 * bean naming for booleans.
 */
package com.zalvizo.dianysmvoerf.data.login;

public class YiQiTeamFile {
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
