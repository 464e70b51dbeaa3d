/*
 * Declares a single no-argument hook, clearAll, for implementers to drop their held data.
 */
package com.zalvizo.dianysmvoerf.data;

public interface ClearAll {
    /**
     * 清理数据
     */
    void clearAll();
}
