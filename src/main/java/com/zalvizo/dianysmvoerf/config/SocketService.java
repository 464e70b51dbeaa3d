/*
 * An Android bound service that owns one WebSocket client for its lifetime, connecting it on
 * creation and disconnecting it on destroy. Incoming text frames are parsed from JSON into a
 * SocketBean. A SENDID action stores the server-assigned client id and passes it to the registered
 * LoginCallback. A LOGOUT action passes that callback a Bundle holding a logout flag and the
 * server's message. Callers bind to get the service instance through SocketBinder and call
 * setListener to receive these events; messages arriving before that only update clientId.
 */
package com.zalvizo.dianysmvoerf.config;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalvizo.dianysmvoerf.model.SocketAction;
import com.zalvizo.dianysmvoerf.model.SocketBean;
import com.tencent.smtt.sdk.QbSdk;

import java.util.List;
import java.util.Map;

import unnamed.LoginCallback;
import unnamed.Logger3;
import unnamed.UploadFileMapper;
import unnamed.WebSocketManager;
import unnamed.WsSocket;

public class SocketService extends Service {

    /**
     * The URL comes from the system property ws.url, falling back to the fixed address when that
     * property is unset.
     */
    private WebSocketManager socketClient=new WebSocketManager(System.getProperty("ws.url", "ws://203.0.113.10:8282"));
    /**
     * Stays empty until a SENDID message carries a non-empty id; each later such message
     * overwrites it.
     */
    private String clientId="";
    private LoginCallback listener;

    public void setListener(LoginCallback listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new SocketBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        socketClient.setListener(new WebSocketManager.MessageListener() {

            @Override
            public void onTextMessage(WsSocket serverHandshake, String message) throws Exception {
                Logger3.debug(message);
                // Messages that map to null or carry an empty action are ignored, and actions
                // other than SENDID and LOGOUT fall through with no effect.
                final SocketBean bean= UploadFileMapper.fromJson(message,SocketBean.class);
                if(bean!=null&&!TextUtils.isEmpty(bean.getAction())){
                    if(SocketAction.SENDID.getAction().equals(bean.getAction())){
                        if(!TextUtils.isEmpty(bean.getClientId())){
                            clientId=bean.getClientId();
                            if(listener!=null){
                                listener.bindId(clientId);
                            }
                        }

                    }else if(SocketAction.LOGOUT.getAction().equals(bean.getAction())){
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("isLogout",true);
                        bundle.putString("msg",bean.getMsg());
                        if(listener!=null){
                            listener.goLogin(bundle);
                        }


                    }
                }

            }

            @Override
            public void onConnected(WsSocket serverHandshake, Map<String, List<String>> headers) throws Exception {

            }

        });
        // Connects only from the failed or disconnected states, so a client that is already
        // connecting or connected is not opened twice.
        if (socketClient.getState().equals(WebSocketManager.ConnectState.CONNECT_FAIL) || socketClient.getState().equals(WebSocketManager.ConnectState.CONNECT_DISCONNECT)) {
            socketClient.connect();
        }
        initX5();
    }

    @Override
    public void onDestroy() {
        socketClient.disconnect();
        super.onDestroy();
    }

    public class SocketBinder extends Binder {
        /**
         * Bound callers use this instance to reach setListener.
         */
        public SocketService getService() {
            return SocketService.this;
        }
    }

    /**
     * preInit runs only while the TBS core is not yet initialised, but initX5Environment runs on
     * every call; both report to preInitCallback.
     */
    public void initX5() {
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(getApplicationContext(), preInitCallback);
        }
        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);
    }

    QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
        @Override
        public void onCoreInitFinished() {
            Logger3.debug("------onCoreInitFinished");
        }

        @Override
        public void onViewInitFinished(boolean b) {
            Logger3.debug("------onViewInitFinished" + b);
        }
    };
}
