/*
 * Lazily created singleton in front of InvitationManageDataRemoteSource for the single code-update
 * request. It wraps the caller's callback, passes errors through unchanged, and answers success
 * with its own DetermineBean. init must supply the remote source before modifCode is called.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

import unnamed.ResponseCallbacks.BaseCallback;

public class InvitationManageDataRepository implements InvitationManageDataSource {
    private InvitationManageDataRemoteSource invitationManageDataRemoteSource;
    private long refreshTime = 2000;
    private long lastRereshTime = 0;
    private static InvitationManageDataRepository instance=null;
    public static InvitationManageDataRepository getInstance(){
        if(instance==null){
            synchronized (InvitationManageDataRepository.class){
                if(instance==null){
                    instance=new InvitationManageDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the remote source that modifCode dereferences. Calling modifCode before init throws a
     * NullPointerException.
     */
    public void init(@NonNull InvitationManageDataRemoteSource invitationManageDataRemoteSource){
        this.invitationManageDataRemoteSource=invitationManageDataRemoteSource;
    }

    @Override
    public void modifCode(@NonNull String userId, @NonNull String token, @NonNull String oldCode, @NonNull String userLookCode, @NonNull BaseCallback<DetermineBean> callback) {
        invitationManageDataRemoteSource.modifCode(userId,token,oldCode,userLookCode,new BaseCallback<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean result) {
                handleResult(result);
            }

            public void handleResult(DetermineBean result) {
                // The remote result is discarded and a new bean with setModifCode(true) is passed
                // on. The caller's result is the same whatever the remote source returned.
                DetermineBean determineBean = new DetermineBean();
                determineBean.setModifCode(true);
                callback.onSuccess(determineBean);
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t, errorCode, message);
            }
        });
    }
}
