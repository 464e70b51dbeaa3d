/*
 * Contract for the startup data requests; every method returns void and reports its outcome
 * asynchronously through the callback it is given. SplashDataRemoteSource implements it over the
 * network, and SplashDataRepository implements it by delegating to that source, so callers can use
 * either.
 */
package com.zalvizo.dianysmvoerf.data.index;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.login.LoginVideo;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.HideBean;
import com.zalvizo.dianysmvoerf.model.HomeCom;

import unnamed.ResponseCallbacks.BaseCallback;

public interface SplashDataSource {

  void getOther(@NonNull String apiVersion, @NonNull String channel, @NonNull BaseCallback<GetInfoBean> callback);

  void getHide(@NonNull BaseCallback<HideBean> callback);

  /**
   * Unlike the other methods, this one takes a RequestCallback2 rather than a BaseCallback.
   */
  void getHomePop(@NonNull unnamed.NetworkCallbacks.RequestCallback2<HomeCom> callback);

  /**
   * Implementations forward these five strings positionally, so argument order matters.
   */
  void submitNotice(@NonNull String sid, @NonNull String link, @NonNull String type, @NonNull String useId, @NonNull String titid, @NonNull BaseCallback<String> callback);

  void getLoginVideo(@NonNull BaseCallback<LoginVideo> callback);
}
