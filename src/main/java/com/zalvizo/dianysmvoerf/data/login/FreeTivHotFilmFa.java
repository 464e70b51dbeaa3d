/*
 * Pairs one CountFilmTop with a list of FreeTivHotFilm entries. Both are stored and returned by
 * reference, so changing the returned list changes this object's list.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

public class FreeTivHotFilmFa {
    private CountFilmTop hot_film_common;
    private List<FreeTivHotFilm> list;

    public CountFilmTop getHot_film_common() {

        return hot_film_common;
    }

    public void setHot_film_common(CountFilmTop hot_film_common) {
        this.hot_film_common = hot_film_common;
    }

    public List<FreeTivHotFilm> getList() {
        return list;
    }

    public void setList(List<FreeTivHotFilm> list) {
        this.list = list;
    }
}
