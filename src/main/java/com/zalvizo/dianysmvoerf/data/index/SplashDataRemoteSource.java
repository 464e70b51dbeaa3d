/*
 * Fetches startup data from the server and hands each result to the caller's callback. Every
 * method builds a CommonService from the shared ApiConfig.retrofit and issues one request. It
 * parses the raw JSON string into a typed response wrapper with JsonUtils, then reports either a
 * result or an error. getOther, getHide and getHomePop accept either ApiConfig.codeSuccess or
 * codeOk and deliver the first data element; getLoginVideo accepts codeSuccess only. submitNotice
 * delivers the fixed string "success". Transport errors pass through unchanged, while exceptions
 * inside a success handler become onError(e, null, null); no state is kept between calls.
 */
package com.zalvizo.dianysmvoerf.data.index;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.YqFilmApiResponse;
import com.zalvizo.dianysmvoerf.data.login.LoginVideo;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.HideBean;
import com.zalvizo.dianysmvoerf.model.HomeCom;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.AccountPrefs;
import unnamed.CommonService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.Logger3;
import unnamed.ResponseCallbacks.BaseCallback;

public class SplashDataRemoteSource implements SplashDataSource {

  @Override
  public void getOther(@NonNull String apiVersion, @NonNull String channel, @NonNull final BaseCallback<GetInfoBean> callback) {
    // A new service proxy is created on every call rather than stored in a field.
    CommonService service = ApiConfig.retrofit.create(CommonService.class);
    // The inner callback is raw-typed, so the payload arrives as Object and is cast to String; a
    // non-String payload throws ClassCastException, which the catch below reports as onError(e,
    // null, null).
    ApiConfig.retrofit.request(service.getSettingInfoSigned(apiVersion, channel), new BaseCallback() {
      @Override
      public void onSuccess(Object t) {
        try {
          // The anonymous TypeReference subclass keeps the full generic type
          // YiqiFilmListResponse<GetInfoBean> visible at runtime despite erasure, so the parser
          // can build the nested bean list.
          YiqiFilmListResponse<GetInfoBean> response = JsonUtils.parseJson((String) t, new TypeReference<YiqiFilmListResponse<GetInfoBean>>() {
          });
          // String.valueOf turns the code into text before comparing, so either accepted code
          // passes; for example, a code of 200 matches if codeOk holds "200".
          if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
            // Only the first element is delivered. An empty list throws IndexOutOfBoundsException
            // and a null list throws NullPointerException, and both end in the catch as onError(e,
            // null, null).
            callback.onSuccess(response.getData().get(0));
          } else {
            // On a server-side failure the throwable is null, the code is passed as text and the
            // server's note is passed as the message.
            callback.onError(null, String.valueOf(response.getCode()), response.getNote());
          }
        } catch (Exception e) {
          // callback.onSuccess runs inside this try, so an exception thrown by the caller's own
          // handler also lands here and triggers onError after onSuccess has begun.
          callback.onError(e, null, null);
        }
      }

      @Override
      public void onError(Throwable t, String code, String msg) {
        // Network and transport failures reach the caller with the original throwable, code and
        // message.
        callback.onError(t, code, msg);
      }
    });
  }

  @Override
  public void getHide(@NonNull final BaseCallback<HideBean> callback) {
    CommonService service = ApiConfig.retrofit.create(CommonService.class);
    // Takes no request parameters but follows the same parse, check and first-element path as
    // getOther.
    ApiConfig.retrofit.request(service.getModelStatus(),
            new BaseCallback() {
              @Override
              public void onSuccess(Object t) {
                try {
                  YiqiFilmListResponse<HideBean> response = JsonUtils.parseJson((String) t, new TypeReference<YiqiFilmListResponse<HideBean>>() {
                  });
                  if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                    callback.onSuccess(response.getData().get(0));
                  } else {
                    callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                  }
                } catch (Exception e) {
                  callback.onError(e, null, null);
                }
              }

              @Override
              public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
              }
            });
  }

  @Override
  public void getHomePop(@NonNull final unnamed.NetworkCallbacks.RequestCallback2<HomeCom> callback) {
    CommonService service = ApiConfig.retrofit.create(CommonService.class);
    // Sends the account and token currently stored in AccountPrefs, read at call time, so a later
    // login or logout changes what the next call sends.
    ApiConfig.retrofit.request(service.getHomePopup(AccountPrefs.getAccount(), AccountPrefs.getToken()),
            new BaseCallback() {
              @Override
              public void onSuccess(Object t) {
                try {
                  YiqiFilmListResponse<HomeCom> response = JsonUtils.parseJson((String) t, new TypeReference<YiqiFilmListResponse<HomeCom>>() {
                  });
                  if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                    // The caller's RequestCallback2 gets the same onSuccess and onError calls a
                    // BaseCallback would.
                    callback.onSuccess(response.getData().get(0));
                  } else {
                    callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                  }
                } catch (Exception e) {
                  callback.onError(e, null, null);
                }
              }

              @Override
              public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
              }
            });
  }

  @Override
  public void submitNotice(@NonNull String sid, @NonNull String link, @NonNull String type, @NonNull String useId, @NonNull String titid, @NonNull final BaseCallback<String> callback) {
    CommonService service = ApiConfig.retrofit.create(CommonService.class);
    // The five strings are forwarded positionally to logUserBehavior, so their order here must
    // match the service method's parameter order.
    ApiConfig.retrofit.request(service.logUserBehavior(sid, link, type, useId, titid),
            new BaseCallback() {

              @Override
              public void onSuccess(Object t) {
                try {
                  YiqiFilmListResponse<String> response = JsonUtils.parseJson((String) t, new TypeReference<YiqiFilmListResponse<String>>() {
                  });
                  if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                    // Any parsed data is discarded; the caller only learns that the call
                    // succeeded.
                    callback.onSuccess("success");
                  } else {
                    callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                  }
                } catch (Exception e) {
                  callback.onError(e, null, null);
                }
              }

              @Override
              public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
              }
            });
  }

  @Override
  public void getLoginVideo(@NonNull final BaseCallback<LoginVideo> callback) {
    CommonService service = ApiConfig.retrofit.create(CommonService.class);
    ApiConfig.retrofit.request(service.getLoginBgVideo(),
            new BaseCallback() {

              @Override
              public void onSuccess(Object t) {
                // The raw response text is logged before parsing, so it is still logged when
                // parsing fails.
                Logger3.debug((String) t);
                try {
                  // This call parses into YqFilmApiResponse instead, whose getCode is a String and
                  // is compared directly without String.valueOf.
                  YqFilmApiResponse<LoginVideo> response = JsonUtils.parseJson((String) t, new TypeReference<YqFilmApiResponse<LoginVideo>>() {
                  });
                  // Only codeSuccess is accepted here, and an empty data list is checked
                  // explicitly, so it goes to onError with the server's code and note instead of
                  // throwing; a null list still throws and is caught.
                  if (ApiConfig.codeSuccess.equals(response.getCode()) && response.getData().size() > 0)
                    callback.onSuccess(response.getData().get(0));
                  else callback.onError(null, response.getCode(), response.getNote());
                } catch (Exception e) {
                  callback.onError(e, null, null);
                }
              }

              @Override
              public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
              }
            });
  }
}
