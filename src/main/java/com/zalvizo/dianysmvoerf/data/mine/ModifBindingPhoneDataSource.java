/*
 * Declares the three asynchronous phone-rebinding steps: request an SMS code, verify it, then set
 * the new mobile number. Each result arrives as a DetermineBean through RequestCallback2.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public interface ModifBindingPhoneDataSource {


    /**
     * Implementations pass the second argument to the server as the SMS type.
     */
    void getModifPhoneMesCode(@NonNull String mobile,@NonNull String dynamic,@NonNull RequestCallback2<DetermineBean> callback);



    void checkModifyPhoneMesCode(@NonNull String mobile,@NonNull String smsCode,@NonNull String type ,@NonNull String machineCode,@NonNull String momoToken,@NonNull RequestCallback2<DetermineBean> callback);



    void newPhone(@NonNull String mobile,@NonNull String smsCode,@NonNull String type ,@NonNull String machineCode,@NonNull RequestCallback2<DetermineBean> callback);

}
