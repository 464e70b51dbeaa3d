/*
 * Gives callers one shared entry point for phone rebinding by relaying each request to a
 * ModifBindingPhoneDataRemoteSource supplied through init. Every method forwards its arguments
 * unchanged and passes errors through. Success results are passed on as received, except newPhone,
 * which answers with a fresh DetermineBean that has only the new-phone flag set. init must run
 * before the first request.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkCallbacks.RequestCallback2;

public class ModifBindingPhoneDataRepository implements ModifBindingPhoneDataSource {

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static ModifBindingPhoneDataRepository instance = null;
    private ModifBindingPhoneDataRemoteSource modifBindingPhoneDataRemoteSource;



    private List<DetermineBean> noticeMoreBeanList = new ArrayList<>();
    //刷新间隔时间
    private long refreshTime = 2000L;
    //上次刷新时间
    private long lastRereshTime = 0;


    /**
     * Returns the single instance of this class.
     */
    public static ModifBindingPhoneDataRepository getInstance() {
        if (instance == null) {
            synchronized (ModifBindingPhoneDataRepository.class) {
                if (instance == null) {
                    instance = new ModifBindingPhoneDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the remote source that every request method calls through. Until this runs, that
     * field is null.
     */
    public void init(@NonNull ModifBindingPhoneDataRemoteSource modifBindingPhoneDataRemoteSource) {
        this.modifBindingPhoneDataRemoteSource = modifBindingPhoneDataRemoteSource;
    }




    @Override
    public void getModifPhoneMesCode(@NonNull String mobile, @NonNull String type, @NonNull RequestCallback2<DetermineBean> callback) {
        // Pure relay: the bean and any error reach the caller unchanged.
        modifBindingPhoneDataRemoteSource.getModifPhoneMesCode(mobile, type, new RequestCallback2<DetermineBean>() {


            @Override
            public void onSuccess(DetermineBean noticeBean) {
                callback.onSuccess(noticeBean);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }




    @Override
    public void checkModifyPhoneMesCode(@NonNull String mobile, @NonNull String smsCode, @NonNull String type, @NonNull String machineCode, @NonNull String momoToken, @NonNull RequestCallback2<DetermineBean> callback) {
        // Arguments are forwarded in the same order, including momoToken. The result is relayed
        // unchanged.
        modifBindingPhoneDataRemoteSource.checkModifyPhoneMesCode( mobile,  smsCode, type, machineCode,momoToken, new RequestCallback2<DetermineBean>() {

            @Override
            public void onSuccess(DetermineBean noticeBean) {
                callback.onSuccess(noticeBean);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }


    @Override
    public void newPhone(@NonNull String mobile, @NonNull String smsCode, @NonNull String type, @NonNull String machineCode, @NonNull RequestCallback2<DetermineBean> callback) {
        modifBindingPhoneDataRemoteSource.newPhone( mobile,  smsCode, type,machineCode, new RequestCallback2<DetermineBean>() {

            @Override
            public void onSuccess(DetermineBean noticeBean) {
                // The remote bean is discarded and replaced with a new one that has only
                // setNewPhone(true), so callers see just that flag whatever the remote returned.
                DetermineBean bean = new DetermineBean();
                bean.setNewPhone(true);
                callback.onSuccess(bean);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }




}
