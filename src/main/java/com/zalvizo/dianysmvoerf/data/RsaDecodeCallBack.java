/*
 * Wraps another BaseCallback so that a successful string result is decrypted before it is passed
 * on. The payload is URL-safe Base64-decoded, decrypted with the public key read from an app
 * asset, and turned into a String. Errors from upstream are forwarded unchanged.
 */
package com.zalvizo.dianysmvoerf.data;

import java.io.InputStream;

import unnamed.AppContextHolder;
import unnamed.FileBase64Util;
import unnamed.FileUtils;
import unnamed.RsaUtils;
import unnamed.BaseDataSource.BaseCallback;

public class RsaDecodeCallBack extends BaseCallback<String>{
    private BaseCallback<String> commonCallback;
    public  RsaDecodeCallBack(BaseCallback<String> commonCallback){
        this.commonCallback = commonCallback;
    }
    @Override
    public void onSuccess(String data) {
        try {
            String filename = "rsa_public_key.pem";
            InputStream is = AppContextHolder.getContext().getResources().getAssets().open(filename);
            String publicKey = FileUtils.readTextStream(is);
            byte[] decodedData = FileBase64Util.decodeBase64UrlSafe(data);
            byte[] decryFist = RsaUtils.decryptByPublicKey(decodedData, publicKey);
            // new String(byte[]) uses the platform default charset, so the decrypted bytes are
            // read in that encoding.
            String result = new String(decryFist);
            commonCallback.onSuccess(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while reading the asset, decoding or decrypting reach the wrapped callback
            // as onError with a null code and message. An exception thrown by the wrapped
            // onSuccess also lands here.
            commonCallback.onError(e, null, null);
        }
    }

    @Override
    public void onError(Throwable exception, String errorCode, String errMsg) {
        commonCallback.onError(exception,errorCode,errMsg);
    }
}
