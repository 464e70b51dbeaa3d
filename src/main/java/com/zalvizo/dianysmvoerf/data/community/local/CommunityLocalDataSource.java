/*
 * An empty public class with no fields, constructors or methods.
 */
package com.zalvizo.dianysmvoerf.data.community.local;

public class CommunityLocalDataSource  {
}
