/*
 * Fetches and updates the user's account, messages, customers, contracts, coupons, notices and
 * film data from the server, and turns each JSON reply into one callback result. Each method that
 * makes a request builds a call from ApiService, sends it through ApiConfig.retrofit.request, and
 * passes an anonymous RequestCallback2 whose onSuccess casts the body to String and hands it to a
 * local handleResponse. That handler parses the text into a YqFilmApiResponse of the expected item
 * type and treats it as success only when the code equals ApiConfig.codeSuccess. Otherwise it
 * sends the server code and note to onError, and exceptions thrown inside the handler reach
 * onError with null code and message. Account-bound calls read the account and token from
 * AccountPrefs when the request is built. Refresh methods for paged lists also record whether the
 * last page came back short, in boolean fields or per-key maps that the isLoadAll methods read
 * back.
 */
package com.zalvizo.dianysmvoerf.data.login.source.remote;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.data.YqFilmApiResponse;
import com.zalvizo.dianysmvoerf.data.login.CompanyNotice;
import com.zalvizo.dianysmvoerf.data.login.ContractBill;
import com.zalvizo.dianysmvoerf.data.login.ContractList;
import com.zalvizo.dianysmvoerf.data.login.ContractType;
import com.zalvizo.dianysmvoerf.data.login.CountFilmHead;
import com.zalvizo.dianysmvoerf.data.login.CountFilmHis;
import com.zalvizo.dianysmvoerf.data.login.Esign;
import com.zalvizo.dianysmvoerf.data.login.EsignH5;
import com.zalvizo.dianysmvoerf.data.login.FreeTicketHome;
import com.zalvizo.dianysmvoerf.data.login.FreeTicketNum;
import com.zalvizo.dianysmvoerf.data.login.FreeTivHotFilmFa;
import com.zalvizo.dianysmvoerf.data.login.HisTeamNotice;
import com.zalvizo.dianysmvoerf.data.login.HomeShortMenu;
import com.zalvizo.dianysmvoerf.data.login.InvitationRecord;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.data.login.MineCoupon;
import com.zalvizo.dianysmvoerf.data.login.MineCouponType;
import com.zalvizo.dianysmvoerf.data.login.MineInfo;
import com.zalvizo.dianysmvoerf.data.login.MsgCenterType;
import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.data.login.NetTeamNotice;
import com.zalvizo.dianysmvoerf.data.login.ProjectNotice;
import com.zalvizo.dianysmvoerf.data.login.RegisterUser;
import com.zalvizo.dianysmvoerf.data.login.SpotShow;
import com.zalvizo.dianysmvoerf.data.login.TeamTalk;
import com.zalvizo.dianysmvoerf.data.login.ThirdPartyUser;
import com.zalvizo.dianysmvoerf.data.login.UploadFile;
import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;
import com.zalvizo.dianysmvoerf.data.login.YqBill;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserDataSource;
import com.zalvizo.dianysmvoerf.model.CustomerListBean;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedReportBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.ApiConfig;
import unnamed.AccountPrefs;
import unnamed.ApiService;
import unnamed.RequestNonce;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.Logger3;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.ResponseCallbacks;

public class LoginUserRemoteDataSource implements LoginUserDataSource {

    /**
     * End-of-list flag for project notices, written only by a successful refreshProjectNotice and
     * read by isLoadAllProjectNotice. It is true when the last page held fewer than pageSize items
     * or no data at all, and stays false until the first successful refresh.
     */
    private boolean isLoadAllProjectNotice;
    /**
     * End-of-list flag for company notices, set by refreshCompanyNotice with the same short-page
     * rule as project notices; an error response leaves the previous value in place.
     */
    private boolean isLoadAllCompanyNotice;
    /**
     * End-of-list flag for invitation records. refreshMineInviRecord sets it from the size of the
     * inner list inside the first data item, not from the outer data list, and a null inner list
     * sets it to false.
     */
    private boolean isLoadAllMineInviRecord;
    /**
     * End-of-list flag for the free-ticket history, set by refreshFreeTicCountHis from the outer
     * data list size. A null data list goes to onError and does not touch this flag.
     */
    private boolean isLoadAllFreeTicCountHis;

    /**
     * End-of-list flag for hot films, set by refreshFreeTicCountHot from the inner list of the
     * first data item. Responses without that inner list go to onError and leave the flag
     * unchanged.
     */
    private boolean isLoadAllFreeTicCountHot;
    /**
     * End-of-list flag for cash flow. It is a single value for every flowType, so the last
     * successful refresh of any flow type decides what isLoadAllMyCashFlow returns.
     */
    private boolean isLoadAllMyCashFlow;

    /**
     * Per-type end-of-list flags for customers. A type gets an entry only after a successful
     * refreshCustomerByType for that type, and isLoadAllCustomerByType unboxes the stored Boolean,
     * so it expects that entry to exist. The maps below follow the same rule for their own keys.
     */
    private Map<Integer,Boolean> isLoadAllCustomerByType = new HashMap<>();
    //mineCoupon
    private Map<Integer, Boolean> isLoadAllMineCoupon = new HashMap<>();
    //my contractBill
    private Map<Integer, Boolean> isLoadAllMyContractBill = new HashMap<>();
    //team notices
    private Map<String,Boolean> isLoadAllTeamNotices = new HashMap<>();
    //contract
    private Map<Integer,Boolean> isLoadAllContractList = new HashMap<>();


    /**
     * Asks sendVerifyCode to send a code to the given phone number. On a success code the caller
     * gets the literal "success"; the data list in the reply is parsed but never read. Transport
     * failures reported by the request layer go straight to the caller with their own error, state
     * code and message.
     */
    @Override
    public void getRegisterCaptcha(@NonNull String phoneNumber, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class)
                .sendVerifyCode(phoneNumber), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                // The cast runs here, outside the try in handleResponse, so only parsing and the
                // checks inside handleResponse are turned into onError calls.
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error, String stateCode, String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data){
                Logger3.debug(data);
                try {
                    // The empty anonymous subclass carries the full generic type
                    // YqFilmApiResponse<String> into JsonUtils.parseJson, so the reply is read
                    // with its item type rather than as a raw wrapper.
                    YqFilmApiResponse<String> response= JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<String>>() {
                    });
                    // Calling equals on the constant means a missing code in the reply does not
                    // throw; it fails the comparison and takes the error branch.
                    if(ApiConfig.codeSuccess.equals(response.getCode())){
                        callback.onSuccess("success");
                    }else {
                        // A server-side failure has no Throwable. The server's code becomes the
                        // state code and its note becomes the message shown to the caller.
                        callback.onError(null,response.getCode(),response.getNote());
                    }

                }catch (Exception e){
                    // Malformed or unexpected JSON ends up here. The caller receives the exception
                    // with null code and message, which is how it can tell a local failure from a
                    // server-reported one.
                    callback.onError(e,null,null);

                }



            }
        });

    }

    /**
     * Sends the forgot-password code through sendSms. The reply handling matches
     * getRegisterCaptcha: a success code yields the literal "success", and any other code yields
     * onError with the server code and note.
     */
    @Override
    public void getForgetPwdCaptcha(@NonNull String phoneNumber, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class)
                .sendSms(phoneNumber), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error, String stateCode, String message) {
                callback.onError(error, stateCode, message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<String> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<String>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())) {
                        callback.onSuccess("success");
                    } else {
                        callback.onError(null, response.getCode(), response.getNote());
                    }

                } catch (Exception e) {
                    callback.onError(e, null, null);

                }

            }
        });
    }

    /**
     * Sends the third-party binding code through sendSmsX. The reply handling is the same as the
     * other code requests: only the code is checked, and the data list is ignored.
     */
    @Override
    public void getThirdPartyCaptcha(@NonNull String phoneNumber, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class)
                .sendSmsX(phoneNumber), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error, String stateCode, String message) {
                callback.onError(error, stateCode, message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<String> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<String>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())) {
                        callback.onSuccess("success");
                    } else {
                        callback.onError(null, response.getCode(), response.getNote());
                    }

                } catch (Exception e) {
                    callback.onError(e, null, null);

                }

            }
        });

    }

    /**
     * Registers a user with mobile, password, captcha, invitation code and spisdCode; spisdCode is
     * not marked NonNull and is passed through as given. The handler is wrapped in
     * RsaDecodeCallBack, so onSuccess receives whatever String that wrapper forwards. Success
     * needs both a success code and at least one data item, and only the first RegisterUser is
     * delivered.
     */
    @Override
    public void registerByRSA(@NonNull String mobile, @NonNull String password, @NonNull String captCha, @NonNull String invitationCode, String spisdCode, @NonNull ResponseCallbacks.BaseCallback<RegisterUser> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).registerRsaWithCode(mobile,
                password, captCha, invitationCode, spisdCode), new RsaDecodeCallBack(new RequestCallback2() {
                    @Override
                    public void onSuccess(Object data) {

                        handleResponse((String) data);
                    }

                    @Override
                    public void onError(Throwable error, String stateCode, String data) {
                        callback.onError(error, stateCode, data);

                    }

                    void handleResponse(String data) {
                        Logger3.debug(data);
                        try {
                            YqFilmApiResponse<RegisterUser> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<RegisterUser>>() {
                            });
                            // The condition is evaluated left to right, so size() is read only on
                            // a success code. Example: a success code with data [] gives size 0
                            // and onError with the server code and note. A null data list there
                            // makes size() throw, and the catch reports that exception.
                            if (ApiConfig.codeSuccess.equals(response.getCode()) && response.getData().size() > 0) {
                                callback.onSuccess(response.getData().get(0));
                            } else {
                                callback.onError(null, response.getCode(), response.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }

                    }

                }));
    }

    /**
     * Registers through a third-party identity (openid, tripartite, surName, headPortrait) using
     * connectLoginRsaBasic. The RsaDecodeCallBack wrapping and the first-item rule are the same as
     * in registerByRSA, so an empty data list is reported as an error even on a success code.
     */
    @Override
    public void thirdPartyRegister(@NonNull String openid, @NonNull String tripartite,
                                   @NonNull String surName, @NonNull String headPortrait,
                                   @NonNull ResponseCallbacks.BaseCallback<RegisterUser> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).connectLoginRsaBasic(openid, tripartite, surName, headPortrait),
                new RsaDecodeCallBack(new RequestCallback2() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    @Override
                    public void onError(Throwable error, String stateCode, String data) {
                        callback.onError(error, stateCode, data);

                    }

                    void handleResponse(String data) {
                        Logger3.debug(data);
                        try {
                            YqFilmApiResponse<RegisterUser> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<RegisterUser>>() {
                            });
                            if (ApiConfig.codeSuccess.equals(response.getCode()) && response.getData().size() > 0) {
                                callback.onSuccess(response.getData().get(0));
                            } else {
                                callback.onError(null, response.getCode(), response.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }

                    }

                }));
    }

    /**
     * Reads one setting by key. This call is not bound to the stored account or token and has no
     * RsaDecodeCallBack wrapper. Only the first UserSettingInfo is delivered, and an empty data
     * list is reported through onError.
     */
    @Override
    public void getSettingInfo(@NonNull String settingKey, @NonNull ResponseCallbacks.BaseCallback<UserSettingInfo> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getSettingInfo(settingKey), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error, String stateCode, String message) {
                callback.onError(error, stateCode, message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<UserSettingInfo> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<UserSettingInfo>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData().size()>0) {
                        callback.onSuccess(response.getData().get(0));
                    } else {
                        callback.onError(null, response.getCode(), response.getNote());
                    }

                } catch (Exception e) {
                    callback.onError(e, null, null);

                }

            }
        });
    }

    /**
     * Logs in with phone number and password through loginXRsaWithoutSign, with the handler
     * wrapped in RsaDecodeCallBack. The first LoginUser in data is delivered. Nothing here stores
     * the user or token; AccountPrefs is only read, never written, in this class.
     */
    @Override
    public void loginByRSA(@NonNull String phoneNumber, @NonNull String password, @NonNull ResponseCallbacks.BaseCallback<LoginUser> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).loginXRsaWithoutSign(phoneNumber,
                password), new RsaDecodeCallBack(new RequestCallback2() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    @Override
                    public void onError(Throwable error, String stateCode, String data) {
                        callback.onError(error, stateCode, data);

                    }

                    void handleResponse(String data) {
                        Logger3.debug(data);
                        try {
                            YqFilmApiResponse<LoginUser> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<LoginUser>>() {
                            });
                            if (ApiConfig.codeSuccess.equals(response.getCode()) && response.getData().size() > 0) {
                                callback.onSuccess(response.getData().get(0));
                            } else {
                                callback.onError(null, response.getCode(), response.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }

                    }

                }));
    }

    /**
     * Changes the password using phone number, new password and code, plus the token that
     * AccountPrefs holds when the request is built. A success code yields the literal "success".
     */
    @Override
    public void changePwd(@NonNull String phoneNumber, @NonNull String passWord, @NonNull String code, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).updatePasswordWithToken(phoneNumber, passWord, code, AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error, String stateCode, String message) {
                callback.onError(error, stateCode, message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<String> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<String>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())) {
                        callback.onSuccess("success");
                    } else {
                        callback.onError(null, response.getCode(), response.getNote());
                    }

                } catch (Exception e) {
                    callback.onError(e, null, null);

                }

            }

        });
    }

    /**
     * Checks whether a third-party identity is already connected, passing
     * activelyCheckThePhoneNumber unchanged. The reply is read through RsaDecodeCallBack, and only
     * the first ThirdPartyUser is returned.
     */
    @Override
    public void thirdPartyLogin(@NonNull String openid, @NonNull String tripartite,
                                @NonNull String activelyCheckThePhoneNumber,
                                @NonNull ResponseCallbacks.BaseCallback<ThirdPartyUser> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).checkUserConnectRsaBasic(openid, tripartite, activelyCheckThePhoneNumber),
                new RsaDecodeCallBack(new RequestCallback2() {
                    @Override
                    public void onSuccess(Object data) {

                        handleResponse((String) data);
                    }

                    @Override
                    public void onError(Throwable error, String stateCode, String data) {
                        callback.onError(error, stateCode, data);

                    }

                    void handleResponse(String data) {
                        Logger3.debug(data);
                        try {
                            YqFilmApiResponse<ThirdPartyUser> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<ThirdPartyUser>>() {
                            });
                            if (ApiConfig.codeSuccess.equals(response.getCode()) && response.getData().size() > 0) {
                                callback.onSuccess(response.getData().get(0));
                            } else {
                                callback.onError(null, response.getCode(), response.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }

                    }

                }));
    }

    /**
     * Makes no request, so this callback is never invoked from here; fresh data comes only from
     * refreshShortCutmenu.
     */
    @Override
    public void getShortCutmenu(@NonNull ResponseCallbacks.BaseCallback<HomeShortMenu> callback) {
        // do nothing remote

    }

    /**
     * Loads the home shortcut menu for the stored account and token. The handler is wrapped in
     * RsaDecodeCallBack, and only the first HomeShortMenu item is delivered.
     */
    @Override
    public void refreshShortCutmenu(@NonNull ResponseCallbacks.BaseCallback<HomeShortMenu> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getShortcutMenu(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RsaDecodeCallBack(new RequestCallback2() {
                    @Override
                    public void onSuccess(Object data) {

                        handleResponse((String) data);
                    }

                    @Override
                    public void onError(Throwable error, String stateCode, String data) {
                        callback.onError(error, stateCode, data);

                    }

                    void handleResponse(String data) {
                        Logger3.debug(data);
                        try {
                            YqFilmApiResponse<HomeShortMenu> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<HomeShortMenu>>() {
                            });
                            if (ApiConfig.codeSuccess.equals(response.getCode()) && response.getData().size() > 0) {
                                callback.onSuccess(response.getData().get(0));
                            } else {
                                callback.onError(null, response.getCode(), response.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }

                    }
                }));
    }


    /**
     * Loads all message-center categories and passes the whole data list, not just its first item.
     * An empty list is treated as a failure and reported with the server code and note even when
     * the code is a success.
     */
    @Override
    public void getAllMsg(@NonNull ResponseCallbacks.BaseCallback<List<MsgCenterType>> callback) {


        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getMyMessage(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error, String stateCode, String message) {
                callback.onError(error, stateCode, message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<MsgCenterType> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<MsgCenterType>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode()) && response.getData().size()>0) {

                        callback.onSuccess(response.getData());
                    } else {
                        callback.onError(null, response.getCode(), response.getNote());
                    }

                } catch (Exception e) {
                    callback.onError(e, null, null);

                }

            }

        });
    }

    /**
     * Makes no request and never calls the callback; the project-notice flag is left as the last
     * refresh set it.
     */
    @Override
    public void getProjectNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<ProjectNotice>> callback) {
        // do nothing remote

    }

    /**
     * Fetches one page of project notices. On a success code it updates isLoadAllProjectNotice
     * before calling back, so a caller that checks isLoadAllProjectNotice inside onSuccess already
     * sees the value for this page. The data list, which may be null, is passed on as it is.
     */
    @Override
    public void refreshProjectNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<ProjectNotice>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getProjectNotice(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), page, pageSize), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<ProjectNotice> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<ProjectNotice>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        // Short-page rule. Example with pageSize 20: 20 items gives false (more
                        // may follow), 13 items gives true, and a null data list gives true.
                        if(response.getData()==null||response.getData().size()<pageSize){
                            isLoadAllProjectNotice=true;
                        }else {
                            isLoadAllProjectNotice=false;
                        }
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; later pages are fetched by calling
     * refreshProjectNotice with the next page number.
     */
    @Override
    public void loadMoreProjectNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<ProjectNotice>> callback) {
        // do nothing remote

    }

    /**
     * Returns the flag from the last successful refreshProjectNotice, or false if none has
     * succeeded yet.
     */
    @Override
    public boolean isLoadAllProjectNotice() {
        return isLoadAllProjectNotice;
    }

    /**
     * Makes no request and never calls the callback; company-notice data is fetched only by
     * refreshCompanyNotice.
     */
    @Override
    public void getCompanyNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CompanyNotice>> callback) {
        // do nothing remote
    }

    /**
     * Fetches one page of official notices through getOfficialNotice and applies the same
     * short-page rule as refreshProjectNotice to isLoadAllCompanyNotice. The flag is written
     * before onSuccess, and a null data list counts as the last page.
     */
    @Override
    public void refreshCompanyNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CompanyNotice>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getOfficialNotice(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), page, pageSize), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<CompanyNotice> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<CompanyNotice>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        if(response.getData()==null||response.getData().size()<pageSize){
                            isLoadAllCompanyNotice=true;
                        }else {
                            isLoadAllCompanyNotice=false;
                        }
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; the company-notice flag is unchanged.
     */
    @Override
    public void loadMoreCompanyNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CompanyNotice>> callback) {
        // do nothing remote
    }

    /**
     * Fetches the new-message count. Unlike most methods, its callback is a RequestCallback2 typed
     * for MsgCount rather than a BaseCallback. Only the first item of data is delivered.
     */
    @Override
    public void getMsgCount(@NonNull RequestCallback2<MsgCount> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getNewMessageCount(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<MsgCount> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<MsgCount>>() {
                    });
                    // Only null is checked here. An empty list makes get(0) throw
                    // IndexOutOfBoundsException, which the catch reports as onError with the
                    // exception and null code and message.
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData() != null){
                        callback.onSuccess(response.getData().get(0));
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });



    }

    /**
     * Returns the company-notice flag from the last successful refreshCompanyNotice, or false
     * before any success.
     */
    @Override
    public boolean isLoadAllCompanyNotice() {
        return isLoadAllCompanyNotice;
    }

    /**
     * Fetches the red-point state for the given type and delivers the first SpotShow. As in
     * getMsgCount, a non-null but empty data list ends in the catch branch rather than the
     * server-error branch.
     */
    @Override
    public void getMsgSpot(@NonNull int type,ResponseCallbacks.BaseCallback<SpotShow> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getRedPoints(AccountPrefs.getAccount(),
                AccountPrefs.getToken(),type), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<SpotShow> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<SpotShow>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData() != null){
                        callback.onSuccess(response.getData().get(0));
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });


    }

    /**
     * Fetches unsigned investment reports and delivers the whole data list. Unlike most list calls
     * here, an empty list still counts as success; only a null list is an error.
     */
    @Override
    public void getReportSign(@NonNull ResponseCallbacks.BaseCallback<List<InvestmentSucceedReportBean>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getUnsignedReport(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<InvestmentSucceedReportBean> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<InvestmentSucceedReportBean>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData() != null){
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });


    }

    /**
     * Searches the user's customers by name, and this handler does not log the raw reply. All
     * three checks must pass: data non-null, its first item non-null, and that item's list
     * non-null. Even so, the whole outer data list is delivered, not the inner list.
     */
    @Override
    public void searchCustomer(@NonNull String name, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).searchMyCustomers(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), name), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<CustomerListBean> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<CustomerListBean>>() {
                    });
                    // The && chain short-circuits, so get(0) is reached only when data is
                    // non-null. An empty data list still makes get(0) throw, and the catch reports
                    // it.
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData() != null&&response.getData().get(0)!=null&&response.getData().get(0).getList()!=null){
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });


    }

    /**
     * Makes no request and never calls the callback; customers by type are fetched only by
     * refreshCustomerByType.
     */
    @Override
    public void getCustomerByType(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback) {
        // do nothing remote

    }

    /**
     * Fetches one page of customers of a given type and stores the end-of-list flag under that
     * type before calling back. The page size is measured on the inner list of the first data
     * item, and the outer data list is what the caller receives.
     */
    @Override
    public void refreshCustomerByType(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getMyCustomerByType(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), type, page, pageSize), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<CustomerListBean> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<CustomerListBean>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData() != null&&response.getData().get(0)!=null&&response.getData().get(0).getList()!=null){
                        // Example with pageSize 10: an inner list of 10 stores false for the type,
                        // and an inner list of 4 stores true. A null inner list already failed the
                        // check above and stores nothing.
                        if(response.getData().get(0).getList().size()<pageSize){
                            isLoadAllCustomerByType.put(type,true);
                        }else {
                            isLoadAllCustomerByType.put(type,false);
                        }
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; the per-type flag stays as
     * refreshCustomerByType left it.
     */
    @Override
    public void loadMoreCustomerByType(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback) {
        // do nothing remote

    }

    /**
     * Looks up the flag for this type. The entry exists only after a successful
     * refreshCustomerByType for the same type, because this map is written nowhere else.
     */
    @Override
    public boolean isLoadAllCustomerByType(@NonNull int type) {
        return isLoadAllCustomerByType.get(type);
    }

    /**
     * Updates a customer's remark. The reply is parsed with the InvestmentSucceedReportBean item
     * type, but only its code is read, and success yields the literal "success".
     */
    @Override
    public void changeCusRemark(@NonNull String customerId, @NonNull String remark, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).updateCustomerNameWithSign(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), customerId, remark), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<InvestmentSucceedReportBean> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<InvestmentSucceedReportBean>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        callback.onSuccess("success");
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });


    }

    /**
     * Updates the remark on an invitation entry through updateInviteNameWithUid. As in
     * changeCusRemark, only the reply code matters, and the caller gets "success" or the server
     * code and note.
     */
    @Override
    public void changeInviRemark(@NonNull String inviId, @NonNull String remark, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).updateInviteNameWithUid(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), inviId, remark), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                Logger3.debug(data);
                try {
                    YqFilmApiResponse<InvestmentSucceedReportBean> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<InvestmentSucceedReportBean>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        callback.onSuccess("success");
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; the user's full info is loaded only by
     * refreshLoginUsrInfo.
     */
    @Override
    public void getLoginUsrInfo(@NonNull ResponseCallbacks.BaseCallback<UserInfoAllBean> callback) {
        // do nothing remote
    }

    /**
     * Loads the full user info through getUserInfoRsa, with the handler wrapped in
     * RsaDecodeCallBack, and delivers the first UserInfoAllBean. A success code with an empty data
     * list ends in the catch branch, because only null is checked.
     */
    @Override
    public void refreshLoginUsrInfo(@NonNull ResponseCallbacks.BaseCallback<UserInfoAllBean> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getUserInfoRsa(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RsaDecodeCallBack(new RequestCallback2() {
                    @Override
                    public void onSuccess(Object data) {

                        handleResponse((String) data);
                    }

                    @Override
                    public void onError(Throwable error, String stateCode, String data) {
                        callback.onError(error, stateCode, data);

                    }

                    void handleResponse(String data) {
                        Logger3.debug(data);
                        try {
                            YqFilmApiResponse<UserInfoAllBean> response = JsonUtils.parseJson(data, new TypeReference<YqFilmApiResponse<UserInfoAllBean>>() {
                            });
                            if (ApiConfig.codeSuccess.equals(response.getCode()) && response.getData() != null) {
                                callback.onSuccess(response.getData().get(0));
                            } else {
                                callback.onError(null, response.getCode(), response.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }

                    }

                }));

    }

    /**
     * Binds an invitation code to the stored account. The handler is wrapped in RsaDecodeCallBack
     * even though only the code of the reply is used, and success yields the literal "success".
     */
    @Override
    public void bindUsrInviCode(@NonNull String inviCode, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).updateUserCodeSimple(AccountPrefs.getAccount(),
                        AccountPrefs.getToken(), inviCode), new RsaDecodeCallBack(new RequestCallback2() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    @Override
                    public void onError(Throwable error,String stateCode,String message) {
                        callback.onError(error,stateCode,message);
                    }

                    void handleResponse(String data) {
                        Logger3.debug(data);
                        try {
                            YqFilmApiResponse<String> response = JsonUtils.parseJson(data, new
                                    TypeReference<YqFilmApiResponse<String>>() {
                            });
                            if (ApiConfig.codeSuccess.equals(response.getCode())){
                                callback.onSuccess("success");
                            }else {
                                callback.onError(null,response.getCode(),response.getNote());
                            }


                        } catch (Exception e) {
                            callback.onError(e,null,null);

                        }

                    }
                }));

    }

    /**
     * Makes no request and never calls the callback; invitation records are fetched only by
     * refreshMineInviRecord.
     */
    @Override
    public void getMineInviRecord(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<InvitationRecord>> callback) {
        // do nothing remote

    }

    /**
     * Fetches one page of the user's invitations. It requires a success code, a non-null data list
     * and a non-null first item, then sets isLoadAllMineInviRecord and delivers the whole outer
     * data list.
     */
    @Override
    public void refreshMineInviRecord(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<InvitationRecord>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getMyInviteList(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), page, pageSize), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<InvitationRecord> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<InvitationRecord>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData() != null&&response.getData().get(0)!=null){
                        // The flag is true only when the inner list exists and is short. Example
                        // with pageSize 15: 6 records gives true, 15 gives false, and a null inner
                        // list also gives false.
                        if (response.getData().get(0).getList()!=null&&response.getData().get(0).getList().size()<pageSize){
                            isLoadAllMineInviRecord=true;
                        }else{
                            isLoadAllMineInviRecord=false;
                        }
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; further pages come from refreshMineInviRecord
     * with a higher page.
     */
    @Override
    public void loadMoreMineInviRecord(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<InvitationRecord>> callback) {
        // do nothing remote

    }

    /**
     * Returns the invitation flag from the last successful refreshMineInviRecord, false before any
     * success.
     */
    @Override
    public boolean isLoadAllMineInviRecord() {
        return isLoadAllMineInviRecord;
    }

    /**
     * Fetches the free-ticket counts for the stored account and delivers the first FreeTicketNum.
     * A null first item takes the server-error branch, and an empty list throws at get(0) and goes
     * through the catch.
     */
    @Override
    public void getFreeTicketNum(@NonNull ResponseCallbacks.BaseCallback<FreeTicketNum> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getFreeTicketNumbers(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<FreeTicketNum> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<FreeTicketNum>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData() != null&&response.getData().get(0)!=null){
                        callback.onSuccess(response.getData().get(0));
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; personal-center data comes only from
     * refreshMineInfo.
     */
    @Override
    public void getMineInfo(@NonNull ResponseCallbacks.BaseCallback<MineInfo> callback) {
        // do nothing remote
    }

    /**
     * Loads the personal-center summary through getUserCenterInfo3 and delivers the first
     * MineInfo. Data must be non-null and its first item non-null; an empty list ends in the catch
     * branch.
     */
    @Override
    public void refreshMineInfo(@NonNull ResponseCallbacks.BaseCallback<MineInfo> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getUserCenterInfo3(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<MineInfo> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<MineInfo>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData() != null&&response.getData().get(0)!=null){
                        callback.onSuccess(response.getData().get(0));
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; coupons are fetched only by
     * refreshMineCoupon.
     */
    @Override
    public void getMineCoupon(@NonNull int stateType, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<MineCoupon>> callback) {
        // do nothing remote

    }

    /**
     * Fetches one page of coupons in the given state and stores the end-of-list flag under that
     * stateType before calling back. The data list, which may be null, is passed on as it is.
     */
    @Override
    public void refreshMineCoupon(@NonNull int stateType, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<MineCoupon>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getMyCouponList(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), stateType, page, pageSize), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<MineCoupon> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<MineCoupon>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        // This is the short-page rule written the other way round. Example with
                        // pageSize 10: 10 coupons stores false, 3 coupons stores true, and a null
                        // list stores true.
                        if (response.getData()!=null&&response.getData().size()>=pageSize){
                            isLoadAllMineCoupon.put(stateType,false);
                        }else{
                            isLoadAllMineCoupon.put(stateType,true);
                        }
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });


    }

    /**
     * Makes no request and never calls the callback; the per-state coupon flag is unchanged.
     */
    @Override
    public void loadMoreMineCoupon(@NonNull int stateType, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<MineCoupon>> callback) {
        // do nothing remote

    }

    /**
     * Looks up the coupon flag for this stateType. An entry exists only after a successful
     * refreshMineCoupon with the same stateType.
     */
    @Override
    public boolean isLoadAllMineCoupon(@NonNull int stateType) {
        return isLoadAllMineCoupon.get(stateType);
    }

    /**
     * Makes no request and never calls the callback; coupon types are fetched only by
     * refreshMineCoupoTypen.
     */
    @Override
    public void getMineCouponType(@NonNull ResponseCallbacks.BaseCallback<List<MineCouponType>> callback) {
        // do nothing remote

    }

    /**
     * Loads the coupon categories and delivers the whole list. An empty list is accepted; only a
     * null data list or a non-success code is reported as an error.
     */
    @Override
    public void refreshMineCoupoTypen(@NonNull ResponseCallbacks.BaseCallback<List<MineCouponType>> callback) {

        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getMyCouponTypes(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<MineCouponType> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<MineCouponType>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData() != null){
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });



    }


    /**
     * Makes no request and never calls the callback; cash-flow pages are fetched only by
     * refreshMyCashFlow.
     */
    @Override
    public void getMyCashFlow(@NonNull int page, @NonNull int pageSize, @NonNull String flowType, @NonNull ResponseCallbacks.BaseCallback<List<YqBill>> callback) {
        // do nothing remote

    }

    /**
     * Fetches one page of cash-flow records filtered by flowType and sets isLoadAllMyCashFlow
     * before calling back. A null data list is delivered as it is and marks the end.
     */
    @Override
    public void refreshMyCashFlow(@NonNull int page, @NonNull int pageSize, @NonNull String flowType, @NonNull ResponseCallbacks.BaseCallback<List<YqBill>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getMyCashflow(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), page, pageSize, flowType), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<YqBill> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<YqBill>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        // Example with pageSize 20: 20 bills gives false, 0 bills gives true.
                        // Because the flag is not keyed by flowType, switching flowType and
                        // refreshing replaces the value from the previous type.
                        if(response.getData()!=null&&response.getData().size()>=pageSize){
                            isLoadAllMyCashFlow=false;
                        }else {
                            isLoadAllMyCashFlow=true;
                        }
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });


    }

    /**
     * Makes no request and never calls the callback; the cash-flow flag stays as the last refresh
     * set it.
     */
    @Override
    public void loadMoreMyCashFlow(@NonNull int page, @NonNull int pageSize, @NonNull String flowType, @NonNull ResponseCallbacks.BaseCallback<List<YqBill>> callback) {
        // do nothing remote

    }

    /**
     * Returns the cash-flow flag from the last successful refreshMyCashFlow of any flowType, false
     * before any success.
     */
    @Override
    public boolean isLoadAllMyCashFlow() {
        return isLoadAllMyCashFlow;
    }

    /**
     * Makes no request and never calls the callback; contract bills are fetched only by
     * refreshMyContractBill.
     */
    @Override
    public void getMyContractBill(@NonNull int page, @NonNull int pageSize, @NonNull int stateType, @NonNull String startDate, @NonNull ResponseCallbacks.BaseCallback<List<ContractBill>> callback) {
        // do nothing remote

    }

    /**
     * Fetches one page of contract bills by state and start date. The end-of-list flag is keyed by
     * stateType only, so two start dates with the same state share and overwrite one entry.
     */
    @Override
    public void refreshMyContractBill(@NonNull int page, @NonNull int pageSize, @NonNull int stateType, @NonNull String startDate, @NonNull ResponseCallbacks.BaseCallback<List<ContractBill>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getContractList(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), page, pageSize, stateType, startDate), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<ContractBill> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<ContractBill>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        // Example with pageSize 10: 10 bills stores false for the state, and 9
                        // bills or a null list stores true. The data list goes to the caller
                        // unchanged.
                        if (response.getData()!=null&&response.getData().size()>=pageSize){
                            isLoadAllMyContractBill.put(stateType,false);
                        }else{
                            isLoadAllMyContractBill.put(stateType,true);
                        }
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });


    }

    /**
     * Makes no request and never calls the callback; the per-state bill flag is unchanged.
     */
    @Override
    public void loadMoreMyContractBill(@NonNull int page, @NonNull int pageSize, @NonNull int stateType, @NonNull String startDate, @NonNull ResponseCallbacks.BaseCallback<List<ContractBill>> callback) {
        // do nothing remote

    }

    /**
     * Looks up the bill flag for this stateType. An entry exists only after a successful
     * refreshMyContractBill with the same stateType.
     */
    @Override
    public boolean isLoadAllMyContractBill(@NonNull int stateType) {
        return isLoadAllMyContractBill.get(stateType);
    }

    /**
     * Makes no request and never calls the callback; team notices are fetched only by
     * refreshTeamNotices.
     */
    @Override
    public void getTeamNotices(@NonNull String tid, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<NetTeamNotice>> callback) {
        // do nothing remote

    }

    /**
     * Fetches one page of notices for team tid, sending the current time in seconds and a value
     * from RequestNonce.get() with each request. The end-of-list flag is stored under tid.
     */
    @Override
    public void refreshTeamNotices(@NonNull String tid, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<NetTeamNotice>> callback) {
        // Integer division drops the milliseconds. Example: 1,234,567 ms becomes 1,234 s. The
        // nonce is taken once, when the request is built.
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getNoticeList(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), tid, page,pageSize, System.currentTimeMillis() / 1000,
                RequestNonce.get()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<NetTeamNotice> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<NetTeamNotice>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        // Example with pageSize 10: 10 notices stores false for tid, and 2 notices
                        // or a null list stores true.
                        if(response.getData()!=null&&response.getData().size()>=pageSize){
                            isLoadAllTeamNotices.put(tid,false);
                        }else {
                            isLoadAllTeamNotices.put(tid,true);
                        }
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });


    }

    /**
     * Makes no request and never calls the callback; the per-team flag stays as refreshTeamNotices
     * left it.
     */
    @Override
    public void loadMoreTeamNotices(@NonNull String tid, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<NetTeamNotice>> callback) {
        // do nothing remote

    }

    /**
     * Looks up the flag for this team id. Keys are strings, so the same tid must be used here as
     * in refreshTeamNotices.
     */
    @Override
    public boolean isLoadAllTeamNotices(@NonNull String tid) {
        return isLoadAllTeamNotices.get(tid);
    }

    /**
     * Uploads multipart file parts without account or token and delivers the whole UploadFile
     * list. A null or empty list is passed through as success whenever the code is a success.
     */
    @Override
    public void commonUpFile(@NonNull List<MultipartBody.Part> files, @NonNull ResponseCallbacks.BaseCallback<List<UploadFile>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).uploadFile(files),
                new RequestCallback2() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    @Override
                    public void onError(Throwable error,String stateCode,String message) {
                        callback.onError(error,stateCode,message);
                    }

                    void handleResponse(String data) {
                        try {
                            YqFilmApiResponse<UploadFile> response = JsonUtils.parseJson(data, new
                                    TypeReference<YqFilmApiResponse<UploadFile>>() {
                            });
                            if (ApiConfig.codeSuccess.equals(response.getCode())){
                                callback.onSuccess(response.getData());
                            }else {
                                callback.onError(null,response.getCode(),response.getNote());
                            }


                        } catch (Exception e) {
                            callback.onError(e,null,null);

                        }

                    }
                });

    }

    /**
     * Publishes a notice to team tid with the same seconds timestamp and nonce as the other team
     * calls. category, coverUrl and coverMd are not marked NonNull and are passed to setTeamNotice
     * as given. Success yields the literal "success".
     */
    @Override
    public void setTeamNotices(@NonNull String tid, @NonNull String title, String category,
                               String coverUrl, String coverMd, @NonNull
                                       ResponseCallbacks.BaseCallback<String> callback) {

        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).setTeamNotice(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), tid, title, category, System.currentTimeMillis() / 1000,
                RequestNonce.get(), coverUrl, coverMd), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<String> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<String>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        callback.onSuccess("success");
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });





    }

    /**
     * Makes no request and never calls the callback; the notice-and-activity summary is fetched
     * only by refreshTeamHisNotice.
     */
    @Override
    public void getTeamHisNotice(@NonNull String tid, @NonNull ResponseCallbacks.BaseCallback<HisTeamNotice> callback) {
        // do nothing remote

    }

    /**
     * Fetches the notice and activity summary for team tid, with timestamp and nonce, and delivers
     * the first HisTeamNotice. An empty data list gives onError with the server code and note, and
     * a null list throws at size() and goes through the catch.
     */
    @Override
    public void refreshTeamHisNotice(@NonNull String tid, @NonNull ResponseCallbacks.BaseCallback<HisTeamNotice> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getNoticeAndActivity(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), tid, System.currentTimeMillis() / 1000,
                RequestNonce.get()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<HisTeamNotice> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<HisTeamNotice>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())
                            &&response.getData().size()>0){
                        callback.onSuccess(response.getData().get(0));
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; single notices are fetched only by
     * refreshTeamNoticeDetail.
     */
    @Override
    public void getTeamNoticeDetail(@NonNull String tid, @NonNull String sid, @NonNull ResponseCallbacks.BaseCallback<NetTeamNotice> callback) {
        // do nothing remote

    }

    /**
     * Fetches one notice, identified by team tid and notice sid, with timestamp and nonce, and
     * delivers the first NetTeamNotice in the reply.
     */
    @Override
    public void refreshTeamNoticeDetail(@NonNull String tid, @NonNull String sid, @NonNull ResponseCallbacks.BaseCallback<NetTeamNotice> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getNoticeInfo(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), tid, sid, System.currentTimeMillis() / 1000,
                RequestNonce.get()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<NetTeamNotice> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<NetTeamNotice>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())
                            &&response.getData().size()>0){
                        callback.onSuccess(response.getData().get(0));
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Requests the authorization URL for the stored account through getAuthUrl and delivers the
     * first Esign item. An empty data list is reported as a server error.
     */
    @Override
    public void getEsignUrl(@NonNull ResponseCallbacks.BaseCallback<Esign> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getAuthUrl(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<Esign> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<Esign>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())
                            &&response.getData().size()>0){
                        callback.onSuccess(response.getData().get(0));
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }

        });

    }

    /**
     * Calls setUserAuthResult for the stored account and delivers the first EsignH5 item from the
     * reply, under the same first-item rule as getEsignUrl.
     */
    @Override
    public void getEsignH5(@NonNull ResponseCallbacks.BaseCallback<EsignH5> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).setUserAuthResult(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<EsignH5> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<EsignH5>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())
                            &&response.getData().size()>0){
                        callback.onSuccess(response.getData().get(0));
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }

        });

    }

    /**
     * Makes no request and never calls the callback; the team chat list is fetched only by
     * refeshUsrTalk.
     */
    @Override
    public void getUsrTalk(@NonNull ResponseCallbacks.BaseCallback<List<TeamTalk>> callback) {
        // do nothing remote
    }

    /**
     * Loads the user's IM team list and delivers the full list. An empty list counts as a failure,
     * and a null list throws at size() and ends in the catch.
     */
    @Override
    public void refeshUsrTalk(@NonNull ResponseCallbacks.BaseCallback<List<TeamTalk>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getImTeamList(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<TeamTalk> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<TeamTalk>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())
                            &&response.getData().size()>0){
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }

        });

    }

    /**
     * Loads the contract types the user can sign and delivers the full list. An empty list is
     * reported with the server code and note, as in refeshUsrTalk.
     */
    @Override
    public void getContractType(@NonNull ResponseCallbacks.BaseCallback<List<ContractType>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getUserSignContractTypes(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<ContractType> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<ContractType>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())
                            &&response.getData().size()>0){
                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }

        });

    }

    /**
     * Makes no request and never calls the callback; contracts by type are fetched only by
     * refreshContractListByType.
     */
    @Override
    public void getContractListByType(@NonNull int page, @NonNull int pageSize, @NonNull int type, @NonNull ResponseCallbacks.BaseCallback<List<ContractList>> callback) {
        // do nothing remote

    }

    /**
     * Fetches one page of signed contracts of a given type and stores the end-of-list flag under
     * that type before calling back.
     */
    @Override
    public void refreshContractListByType(@NonNull int page, @NonNull int pageSize, @NonNull int type, @NonNull ResponseCallbacks.BaseCallback<List<ContractList>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getUserSignContractList(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), page, pageSize, type), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<ContractList> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<ContractList>>() {
                            });


                    // A null data list fails this check and goes to onError without writing the
                    // map. Example with pageSize 10: 10 contracts stores false, and 7 contracts or
                    // an empty list stores true.
                    if (ApiConfig.codeSuccess.equals(response.getCode())&& response.getData()!=null){
                        if(response.getData().size() < pageSize){
                            isLoadAllContractList.put(type,true);
                        }else {
                            isLoadAllContractList.put(type,false);
                        }

                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }

        });

    }

    /**
     * Makes no request and never calls the callback; the per-type contract flag is unchanged.
     */
    @Override
    public void loadMoreContractListByType(@NonNull int page, @NonNull int pageSize, @NonNull int type, @NonNull ResponseCallbacks.BaseCallback<List<ContractList>> callback) {
        // do nothing remote

    }

    /**
     * Looks up the contract flag for this type. An entry exists only after a successful
     * refreshContractListByType with the same type.
     */
    @Override
    public boolean isLoadAllContractList(@NonNull int type) {
        return isLoadAllContractList.get(type);
    }

    /**
     * Sends applyMail for the given id with the stored account and token. Only the reply code is
     * checked, and success yields the literal "success".
     */
    @Override
    public void applyMail(@NonNull int id, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).applyMail(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), id), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<String> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<String>>() {
                            });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){

                        callback.onSuccess("success");
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Sends closeRejectWarning for the given id. As in applyMail, only the reply code is checked,
     * and the caller gets "success" or the server code and note.
     */
    @Override
    public void closeMail(@NonNull int id, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).closeRejectWarning(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), id), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<String> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<String>>() {
                            });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        callback.onSuccess("success");
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; the hot-film index is fetched only by
     * refreshFreeTicHome.
     */
    @Override
    public void getFreeTicHome(@NonNull RequestCallback2<FreeTicketHome> callback) {
        // do nothing remote

    }

    /**
     * Loads the hot-film index for the stored account and delivers the first FreeTicketHome. A
     * null data list throws at size() and goes through the catch; an empty one is reported as a
     * server error.
     */
    @Override
    public void refreshFreeTicHome(@NonNull RequestCallback2<FreeTicketHome> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getHotFilmIndex(AccountPrefs.getAccount(),
                AccountPrefs.getToken()), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<FreeTicketHome> response = JsonUtils.parseJson(data, new
                                TypeReference<YqFilmApiResponse<FreeTicketHome>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData().size()>0){
                        callback.onSuccess(response.getData().get(0));
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; the count header comes only from
     * refreshFreeTicCount.
     */
    @Override
    public void getFreeTicCount(@NonNull RequestCallback2<CountFilmHead> callback) {
        // do nothing remote

    }

    /**
     * Calls getFilmPre without account or token and delivers the first CountFilmHead. The size
     * check guards get(0) against an empty list.
     */
    @Override
    public void refreshFreeTicCount(@NonNull RequestCallback2<CountFilmHead> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getFilmPre(), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<CountFilmHead> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<CountFilmHead>>() {
                            });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&&response.getData().size()>0){
                        callback.onSuccess(response.getData().get(0));
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }
    /**
     * Makes no request and never calls the callback; the film history is fetched only by
     * refreshFreeTicCountHis.
     */
    @Override
    public void getFreeTicCountHis(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<CountFilmHis>> callback) {
        // do nothing remote

    }
    /**
     * Fetches one page of history through closeFilm with only page and pageSize, without account
     * or token. It sets isLoadAllFreeTicCountHis before delivering the outer data list.
     */
    @Override
    public void refreshFreeTicCountHis(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<CountFilmHis>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).closeFilm(page,pageSize), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<CountFilmHis> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<CountFilmHis>>() {
                            });
                    if (ApiConfig.codeSuccess.equals(response.getCode())&& response.getData()!=null){
                        // Example with pageSize 10: 10 items gives false and 5 gives true. A null
                        // list never gets here, because it fails the check above and goes to
                        // onError.
                        if(response.getData().size()<pageSize){
                            isLoadAllFreeTicCountHis=true;
                        }else{
                            isLoadAllFreeTicCountHis=false;
                        }

                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; history paging continues through
     * refreshFreeTicCountHis.
     */
    @Override
    public void loadMoreFreeTicCountHis(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<CountFilmHis>> callback) {
        // do nothing remote

    }

    /**
     * Makes no request and never calls the callback; hot films are fetched only by
     * refreshFreeTicCountHot.
     */
    @Override
    public void getFreeTicCountHot(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<FreeTivHotFilmFa>> callback) {
        // do nothing remote

    }

    /**
     * Fetches one page of hot films for the stored account. The flag is measured on the inner list
     * of the first data item, while the caller receives the outer data list.
     */
    @Override
    public void refreshFreeTicCountHot(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<FreeTivHotFilmFa>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).getFilmList(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), page, pageSize), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<FreeTivHotFilmFa> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<FreeTivHotFilmFa>>() {
                            });
                    // The checks run in order, so get(0) is reached only on a non-empty list. A
                    // null inner list goes to onError with the server code and note.
                    if (ApiConfig.codeSuccess.equals(response.getCode())
                            && response.getData()!=null && response.getData().size()>0 &&
                                response.getData().get(0).getList()!=null){
                        // Example with pageSize 12: 12 films in the inner list gives false, and 8
                        // gives true.
                        if (response.getData().get(0).getList().size() < pageSize){
                            isLoadAllFreeTicCountHot=true;
                        }else {
                            isLoadAllFreeTicCountHot=false;
                        }

                        callback.onSuccess(response.getData());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }

    /**
     * Makes no request and never calls the callback; the hot-film flag stays as
     * refreshFreeTicCountHot left it.
     */
    @Override
    public void loadMoreFreeTicCountHot(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<FreeTivHotFilmFa>> callback) {
        // do nothing remote

    }

    /**
     * Returns the hot-film flag from the last successful refreshFreeTicCountHot, false before any
     * success.
     */
    @Override
    public boolean isLoadAllFreeTicCountHot() {
        return isLoadAllFreeTicCountHot;
    }

    /**
     * Returns the history flag from the last successful refreshFreeTicCountHis, false before any
     * success.
     */
    @Override
    public boolean isLoadAllFreeTicCountHis() {
        return isLoadAllFreeTicCountHis;
    }

    /**
     * Sends setLove for likeId with the stored account and token. Unlike the other write calls,
     * success passes the server's note to the caller rather than the literal "success", so the
     * text shown comes from the reply.
     */
    @Override
    public void likeMovie(@NonNull String likeId, @NonNull RequestCallback2<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.createService(ApiService.class).setLove(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), likeId), new RequestCallback2() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(Throwable error,String stateCode,String message) {
                callback.onError(error,stateCode,message);
            }

            void handleResponse(String data) {
                try {
                    YqFilmApiResponse<String> response = JsonUtils.parseJson(data, new
                            TypeReference<YqFilmApiResponse<String>>() {
                            });
                    if (ApiConfig.codeSuccess.equals(response.getCode())){
                        callback.onSuccess(response.getNote());
                    }else {
                        callback.onError(null,response.getCode(),response.getNote());
                    }


                } catch (Exception e) {
                    callback.onError(e,null,null);

                }

            }
        });

    }
}
