/*
 * Empty class with no fields or methods.
 */
package com.zalvizo.dianysmvoerf.data.flim;

public class FantasyVideoShortHot {
}
