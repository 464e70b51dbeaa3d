/*
 * Singleton repository that caches customer lists per type in memory, on top of
 * CustomerDataRemoteSource. getCustomerData serves the cached list if that type was refreshed less
 * than three minutes ago; otherwise it refreshes. A refresh replaces the type's list and stamps
 * the time, while loadMoreCustomerData appends to the list without touching the time. The rename
 * call and the load-all query go straight to the remote source. init must supply the remote source
 * before any call.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import com.zalvizo.dianysmvoerf.model.CustomerListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.NotNullParam;
import unnamed.ResponseCallbacks.BaseCallback;

public class CustomerDataRepository implements CustomerDataSource {
    private CustomerDataRemoteSource mCustomerDataRemoteSource;
    /**
     * Keyed by type. The cached list is the same object handed to the caller on refresh, so later
     * appends from loadMoreCustomerData change a list the caller may still hold.
     */
    private Map<Integer, List<CustomerListBean>> customerListBeanCache = new HashMap<>();
    /**
     * Time in milliseconds of the last successful refresh for each type. A type has no entry until
     * its first refresh.
     */
    private Map<Integer, Long> refreshCustomerListTime = new HashMap<>();
    private static CustomerDataRepository instance = null;

    public static CustomerDataRepository getInstance() {
        if (instance == null) {
            synchronized (CustomerDataRepository.class) {
                if (instance == null) {
                    instance = new CustomerDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Every request method dereferences this field, so it must be set first.
     */
    public void init(@NotNullParam CustomerDataRemoteSource mCustomerDataRemoteSource) {
        this.mCustomerDataRemoteSource = mCustomerDataRemoteSource;
    }


    @Override
    public void getCustomerData(int type, int openType, int pageIndex, BaseCallback<List<CustomerListBean>> callback) {
        // cached list is served for three minutes after the last refresh
        if (refreshCustomerListTime.get(type) != null && refreshCustomerListTime.get(type) != null && ((System.currentTimeMillis() - refreshCustomerListTime.get(type)) < 3 * 60 * 1000)) {
            // Example: after a refresh at time t, a call at t + 120000 ms is under the 180000 ms
            // limit, so the cached list is returned without a request. At t + 180000 ms the call
            // refreshes instead.
            callback.onSuccess(customerListBeanCache.get(type));
        } else {
            // The pageIndex goes on as the refresh's pageSize argument.
            refreshCustomerData(type,openType,pageIndex,callback);
        }
    }

    @Override
    public void refreshCustomerData(int type, int openType, int pageSize, BaseCallback<List<CustomerListBean>> callback) {
        mCustomerDataRemoteSource.refreshCustomerData(type,openType, pageSize, new BaseCallback<List<CustomerListBean>>() {
            @Override
            public void onSuccess(List<CustomerListBean> result) {
                handleResult(result);
            }

            public void handleResult(List<CustomerListBean> vertifyInfoBeans) {
                // The time is stamped before the list is stored and the caller is notified. A
                // getCustomerData call made from inside the callback therefore hits the cache.
                refreshCustomerListTime.put(type, System.currentTimeMillis());
                customerListBeanCache.put(type, vertifyInfoBeans);
                callback.onSuccess(vertifyInfoBeans);
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t, errorCode, message);
            }
        });
    }

    @Override
    public void loadMoreCustomerData(int type, int openType, int pageIndex, BaseCallback<List<CustomerListBean>> callback) {
        // This path also uses the remote refresh request, so this page updates the type's remote
        // load-all flag.
        mCustomerDataRemoteSource.refreshCustomerData(type,openType, pageIndex, new BaseCallback<List<CustomerListBean>>() {
            @Override
            public void onSuccess(List<CustomerListBean> result) {
                handleResult(result);
            }

            public void handleResult(List<CustomerListBean> result) {
                if (customerListBeanCache.get(type) != null) {
                    // Appends in place to the list already cached for the type.
                    customerListBeanCache.get(type).addAll(result);
                } else {
                    // If the type has no list yet, the page itself becomes the cache entry.
                    customerListBeanCache.put(type, result);
                }
                // Only the new page is passed on, not the combined list.
                callback.onSuccess(result);
            }
            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t, errorCode, message);
            }
        });
    }

    @Override
    public boolean isLoadAllCustomerData(@NotNullParam int type) {
        // The flag comes from the remote source, which sets it on each accepted list reply.
        return mCustomerDataRemoteSource.isLoadAllCustomerData(type);
    }

    @Override
    public void setCustomerName( String userId, String token, String customerId, String customerName, BaseCallback<String> callback) {
        // The note from the remote source goes to the caller unchanged.
        mCustomerDataRemoteSource.setCustomerName(userId, token, customerId, customerName ,new BaseCallback<String>(){
            @Override
            public void onSuccess(String result) {
                handleResult(result);
            }

            public void handleResult(String note) {
                callback.onSuccess(note);
            }
            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t, errorCode, message);
            }
        });
    }
}
