/*
 * Holds one contract number as a string. It is Serializable with no declared serialVersionUID.
 */
package com.zalvizo.dianysmvoerf.model;

import java.io.Serializable;

/** Contract number offered for transfer. */
public class FilmContractNumber implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
