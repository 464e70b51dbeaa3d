/*
 * Calls ApiService for the customer list and for renaming a customer, parsing each text reply into
 * a typed response. refreshCustomerData sends the account and token stored in AccountPrefs along
 * with the paging values. It records a load-all flag for the type and returns the whole data list,
 * and isLoadAllCustomerData reads that flag back. setCustomerName reports the server note as its
 * result. getCustomerData and loadMoreCustomerData have empty bodies and never invoke their
 * callbacks.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import com.zalvizo.dianysmvoerf.data.YqFilmApiResponse;
import com.zalvizo.dianysmvoerf.model.CustomerListBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountPrefs;
import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.NotNullParam;
import unnamed.ResponseCallbacks.BaseCallback;
import unnamed.TypeReference;

public class CustomerDataRemoteSource implements CustomerDataSource {
    /**
     * Load-all flag per customer type. refreshCustomerData writes it on each reply whose code is
     * accepted.
     */
    private Map<Integer, Boolean> isLoadAllCustomerData=new HashMap<>();
    @Override
    public void getCustomerData(int type, int openType, int pageIndex, BaseCallback<List<CustomerListBean>> callback) {}
    @Override
    public void refreshCustomerData(int type, int openType, int pageIndex, BaseCallback<List<CustomerListBean>> callback) {
        // The account and token are read from AccountPrefs when the call is made, not passed in.
        // type, openType and pageIndex go into the request as given.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).getMyCustomers(AccountPrefs.getAccount(),AccountPrefs.getToken(),type,openType,pageIndex),new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                parseResponse((String) result);
            }

            public void parseResponse(String message) {
                try {
                    YqFilmApiResponse<CustomerListBean> yqFilmApiResponse = JsonUtils.parseJson(message,new TypeReference<YqFilmApiResponse<CustomerListBean>>(){});
                    // Here the code is compared as text directly, and only codeSuccess is
                    // accepted. setCustomerName below also accepts codeOk.
                    if (ApiConfig.codeSuccess.equals(yqFilmApiResponse.getCode())) {
                        // The null checks run first, so later checks are reached only when the
                        // earlier values exist. For example, 3 items with pageIndex 5 sets the
                        // flag to true, and 5 items with pageIndex 5 sets it to false. An empty
                        // data list throws at get(0) and goes to onError.
                        if (yqFilmApiResponse.getData()==null || yqFilmApiResponse.getData().get(0)==null || yqFilmApiResponse.getData().get(0).getList()==null || yqFilmApiResponse.getData().get(0).getList().size()<pageIndex) {
                            isLoadAllCustomerData.put(type,true);
                        }else{
                            isLoadAllCustomerData.put(type,false);
                        }
                        // The whole data list is delivered, not just its first element. It is null
                        // when data itself was missing.
                        callback.onSuccess(yqFilmApiResponse.getData());
                    } else {
                        // The code already arrives as text, so it is passed on without conversion.
                        callback.onError(null, yqFilmApiResponse.getCode(), yqFilmApiResponse.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,  null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t, errorCode, message);
            }
        });
    }

    @Override
    public void loadMoreCustomerData(int type, int openType, int i, BaseCallback<List<CustomerListBean>> callback) {

    }

    @Override
    public boolean isLoadAllCustomerData(@NotNullParam int type) {
        // A value exists for a type only after a successful refresh of that type has stored one.
        return isLoadAllCustomerData.get(type);
    }

    @Override
    public void setCustomerName(String userId, String token, String customerId, String customerName, BaseCallback<String> callback) {
        // Parses the reply as a YiqiFilmListResponse of String and accepts either codeSuccess or
        // codeOk.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).updateCustomerName(userId,token,customerId,customerName),new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                parseResponse((String) result);
            }

            public void parseResponse(String message) {
                try {
                    YiqiFilmListResponse<String> yqFilmApiResponse = JsonUtils.parseJson(message,new TypeReference< YiqiFilmListResponse<String>>(){});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(yqFilmApiResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(yqFilmApiResponse.getCode()))) {
                        // On success the caller receives the server note, not the data.
                        callback.onSuccess(yqFilmApiResponse.getNote());
                    } else {
                        callback.onError(null, String.valueOf(yqFilmApiResponse.getCode()), yqFilmApiResponse.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,  null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t, errorCode, message);
            }
        });
    }
}
