// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the app's text for an
// account's online state.
package com.netease.nim.uikit.api.model.main;

/**
 * The short online-state text shown next to an account.
 */
public interface OnlineStateContentProvider {

    String getSimpleDisplay(String account);
}
