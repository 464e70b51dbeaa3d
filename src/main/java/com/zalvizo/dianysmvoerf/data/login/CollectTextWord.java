/*
 * Empty class with no fields or methods.
 */
package com.zalvizo.dianysmvoerf.data.login;

public class CollectTextWord {
}
