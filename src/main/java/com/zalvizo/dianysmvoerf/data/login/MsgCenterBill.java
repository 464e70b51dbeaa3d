/*
 * Declares no fields or methods, so an instance holds no data beyond its identity.
 */
package com.zalvizo.dianysmvoerf.data.login;

public class MsgCenterBill {
}
