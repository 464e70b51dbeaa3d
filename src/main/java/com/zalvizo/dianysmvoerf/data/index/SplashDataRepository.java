/*
 * Lazily created, process-wide front for the startup data calls, forwarding every request to a
 * SplashDataRemoteSource. getInstance builds the single instance under double-checked locking.
 * init must be called before any data method, because each method dereferences
 * splashDataRemoteSource and would throw NullPointerException while it is unset. getOther and
 * getHide wrap the caller's callback to cast the untyped result to the expected bean, while the
 * other three hand the callback straight through.
 */
package com.zalvizo.dianysmvoerf.data.index;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.login.LoginVideo;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.HideBean;
import com.zalvizo.dianysmvoerf.model.HomeCom;

import unnamed.ResponseCallbacks.BaseCallback;

public class SplashDataRepository implements SplashDataSource {

  private static SplashDataRepository instance;
  private SplashDataRemoteSource splashDataRemoteSource;
  private long refreshTime = 2000;
  private long lastRereshTime = 0;


  /**
   * The outer null check skips locking once the instance exists, and the inner check stops two
   * threads that both passed the first check from each creating an instance.
   */
  public static SplashDataRepository getInstance() {
    if (instance == null) {
      synchronized (SplashDataRepository.class) {
        if (instance == null) {
          instance = new SplashDataRepository();
        }
      }
    }
    return instance;
  }

  /**
   * Each call replaces the source used by all later requests on the shared instance.
   */
  public void init(@NonNull SplashDataRemoteSource splashDataRemoteSource) {
    this.splashDataRemoteSource = splashDataRemoteSource;
  }

  @Override
  public void getOther(@NonNull String apiVersion, @NonNull String channel, @NonNull final BaseCallback<GetInfoBean> callback) {
    splashDataRemoteSource.getOther(apiVersion, channel, new BaseCallback() {
      @Override
      public void onSuccess(Object t) {
        // The remote source's getOther delivers a GetInfoBean, so this cast holds for results that
        // come from it.
        deliver((GetInfoBean) t);
      }

      private void deliver(GetInfoBean pros) {
        callback.onSuccess(pros);
      }

      @Override
      public void onError(Throwable t, String code, String msg) {
        callback.onError(t, code, msg);
      }
    });
  }

  @Override
  public void getHide(@NonNull final BaseCallback<HideBean> callback) {
    splashDataRemoteSource.getHide(new BaseCallback() {
      @Override
      public void onSuccess(Object t) {
        // The same cast pattern as getOther, typed to HideBean.
        deliver((HideBean) t);
      }

      private void deliver(HideBean pros) {
        callback.onSuccess(pros);
      }

      @Override
      public void onError(Throwable t, String code, String msg) {
        callback.onError(t, code, msg);
      }
    });
  }

  @Override
  public void getHomePop(@NonNull final unnamed.NetworkCallbacks.RequestCallback2<HomeCom> callback) {
    // No wrapping here; results and errors reach the caller exactly as the remote source produces
    // them.
    splashDataRemoteSource.getHomePop(callback);
  }

  @Override
  public void submitNotice(@NonNull String sid, @NonNull String link, @NonNull String type, @NonNull String useId, @NonNull String titid, @NonNull BaseCallback<String> callback) {
    splashDataRemoteSource.submitNotice(sid, link, type, useId, titid, callback);
  }

  @Override
  public void getLoginVideo(@NonNull BaseCallback<LoginVideo> callback) {
    splashDataRemoteSource.getLoginVideo(callback);
  }
}
