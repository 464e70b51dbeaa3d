/*
 * Holds a contract code and its film id. It is Serializable with no declared serialVersionUID, so
 * the default id follows any field change.
 */
package com.zalvizo.dianysmvoerf.model;

import java.io.Serializable;

/** Film contract code. */
public class FilmContractCode implements Serializable {

    private String code;
    private String filmId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFilmId() {
        return filmId;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }
}
