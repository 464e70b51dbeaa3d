/*
 * Contract for loading customer lists by type, open type and page index, with get, refresh and
 * load-more variants that return a list through a BaseCallback. It also has a per-type query for
 * whether the last page has been reached, and a rename call that reports a string.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import com.zalvizo.dianysmvoerf.model.CustomerListBean;

import java.util.List;

import unnamed.NotNullParam;
import unnamed.ResponseCallbacks.BaseCallback;

public interface CustomerDataSource {
    void getCustomerData(@NotNullParam int type, @NotNullParam int openType, @NotNullParam int pageIndex, @NotNullParam BaseCallback<List<CustomerListBean>> callback);
    void refreshCustomerData(@NotNullParam int type, @NotNullParam int openType, @NotNullParam int pageIndex, @NotNullParam BaseCallback<List<CustomerListBean>> callback);
    void loadMoreCustomerData(@NotNullParam int type, @NotNullParam int openType, @NotNullParam int pageIndex, @NotNullParam BaseCallback<List<CustomerListBean>> callback);
    boolean isLoadAllCustomerData(@NotNullParam int type);
    void setCustomerName( @NotNullParam String userId, @NotNullParam String token, @NotNullParam String customerId, @NotNullParam String customerName, @NotNullParam BaseCallback<String> callback);
}
