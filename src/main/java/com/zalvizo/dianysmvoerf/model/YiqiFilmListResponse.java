package com.zalvizo.dianysmvoerf.model;

import com.zalvizo.dianysmvoerf.data.YqFilmApiResponse;

/**
 * Server reply envelope: {code, note, data}, where data is a list of results; the same envelope
 * as YqFilmApiResponse under the name the model-side callers use.
 */
public class YiqiFilmListResponse<T> extends YqFilmApiResponse<T> {
}
