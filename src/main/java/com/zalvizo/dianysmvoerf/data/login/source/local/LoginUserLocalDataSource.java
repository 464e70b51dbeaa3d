/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.zalvizo.dianysmvoerf.data.login.source.local;

public class LoginUserLocalDataSource  {

}
