/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.zalvizo.dianysmvoerf.data.home;

public class ProjectSearchRes {
}
