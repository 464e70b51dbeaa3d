/*
 * Serves account, notice, customer, coupon, bill, contract, team-notice and free-ticket requests
 * from one shared repository that forwards each call to a remote data source and keeps short-lived
 * in-memory copies of many results. Cached reads follow one pattern: a get method answers from
 * memory when an entry exists and was stored less than 180000 ms ago, and otherwise calls the
 * matching refresh method, which fetches, stamps the time, stores the data and then notifies the
 * caller. LoadMore methods fetch a further page through the same remote call and append it to the
 * cache. Writes such as remark changes, mail requests or posting a team notice make related caches
 * stale by resetting their timestamps, and clearAll does this for all of them. init must run
 * before any data method, because the network is reached only through the remote source field,
 * which is null until then.
 */
package com.zalvizo.dianysmvoerf.data.login.source;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.ClearAll;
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
import com.zalvizo.dianysmvoerf.data.login.source.local.LoginUserLocalDataSource;
import com.zalvizo.dianysmvoerf.data.login.source.remote.LoginUserRemoteDataSource;
import com.zalvizo.dianysmvoerf.model.CustomerListBean;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedReportBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.ResponseCallbacks;

/**
 * Implements the data-source contract by delegating to the remote source, and implements ClearAll
 * through clearAll, which drops the freshness of every cache held in the fields below.
 */
public class LoginUserRepository implements ClearAll, LoginUserDataSource {
    /**
     * The one shared instance, created on the first getInstance call and null before that.
     */
    private static LoginUserRepository instance;

    /**
     * Lazy creation with a double check: the outer test skips the lock once the instance exists,
     * and the inner test, made while holding the class lock, stops two threads that both saw null
     * from each building their own repository.
     */
    public static LoginUserRepository getInstance() {
        if (instance == null) {
            synchronized (LoginUserRepository.class) {
                if (instance == null)
                    instance = new LoginUserRepository();
            }
        }
        return instance;
    }

    private LoginUserLocalDataSource loginUserLocalDataSource;
    /**
     * Every network-backed method goes through this field, so init must set it before any call;
     * until then it is null and the first call that reaches it throws NullPointerException.
     */
    private LoginUserRemoteDataSource loginUserRemoteDataSource;

    /**
     * May be called again to swap sources; caches already filled are kept, so data fetched through
     * an earlier source can still be answered from memory until it ages out or clearAll runs.
     */
    public void init(@NonNull LoginUserLocalDataSource loginUserLocalDataSource, @NonNull LoginUserRemoteDataSource loginUserRemoteDataSource) {
        this.loginUserLocalDataSource = loginUserLocalDataSource;
        this.loginUserRemoteDataSource = loginUserRemoteDataSource;
    }

    /**
     * The captcha, registration, settings, login and password calls from here to thirdPartyLogin
     * pass the caller's callback straight to the remote source; the repository stores none of
     * their results.
     */
    @Override
    public void getRegisterCaptcha(@NonNull String phone, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        loginUserRemoteDataSource.getRegisterCaptcha(phone, callback);
    }

    @Override
    public void getForgetPwdCaptcha(@NonNull String phone, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        loginUserRemoteDataSource.getForgetPwdCaptcha(phone, callback);
    }

    @Override
    public void getThirdPartyCaptcha(@NonNull String phone, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        loginUserRemoteDataSource.getThirdPartyCaptcha(phone, callback);
    }

    @Override
    public void registerByRSA(@NonNull String phone, @NonNull String password, @NonNull String captcha, @NonNull String confirmPassword, String inviteCode, @NonNull ResponseCallbacks.BaseCallback<RegisterUser> callback) {
        loginUserRemoteDataSource.registerByRSA(phone, password, captcha, confirmPassword, inviteCode, callback);
    }

    @Override
    public void thirdPartyRegister(@NonNull String relKey, @NonNull String relPlatform, @NonNull String phone, @NonNull String captcha, @NonNull ResponseCallbacks.BaseCallback<RegisterUser> callback) {
        loginUserRemoteDataSource.thirdPartyRegister(relKey, relPlatform, phone, captcha, callback);
    }

    @Override
    public void getSettingInfo(@NonNull String laucId, @NonNull ResponseCallbacks.BaseCallback<UserSettingInfo> callback) {
        loginUserRemoteDataSource.getSettingInfo(laucId, callback);
    }

    @Override
    public void loginByRSA(@NonNull String phone, @NonNull String password, @NonNull ResponseCallbacks.BaseCallback<LoginUser> callback) {
        loginUserRemoteDataSource.loginByRSA(phone, password, callback);
    }

    @Override
    public void changePwd(@NonNull String phone, @NonNull String oldPwd, @NonNull String newPwd, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        loginUserRemoteDataSource.changePwd(phone, oldPwd, newPwd, callback);
    }

    @Override
    public void thirdPartyLogin(@NonNull String relKey, @NonNull String relPlatform, @NonNull String relCode, @NonNull ResponseCallbacks.BaseCallback<ThirdPartyUser> callback) {
        loginUserRemoteDataSource.thirdPartyLogin(relKey, relPlatform, relCode, callback);
    }
    /*登录后状态控制*/

    private long refreshHomeShortMenuTime;
    /**
     * The last menu received; the field above holds the wall-clock time in ms when it arrived, 0
     * meaning never fetched or reset by clearAll.
     */
    private HomeShortMenu homeShortMenuCache;

    @Override
    public void getShortCutmenu(@NonNull ResponseCallbacks.BaseCallback<HomeShortMenu> callback) {
        // Fresh means a menu is held and fewer than 3 * 60 * 1000 = 180000 ms have passed since it
        // was stored. Example: stored at 1,000,000 ms, a call at 1,150,000 gives an age of 150,000
        // and is answered from memory, while one at 1,200,000 gives 200,000 and goes to
        // refreshShortCutmenu. Ages come from System.currentTimeMillis, so a clock set backwards
        // yields a negative age, which counts as fresh. Every cached getter below uses the same
        // 180000 ms window.
        if (homeShortMenuCache != null
                && System.currentTimeMillis() - refreshHomeShortMenuTime < 3 * 60 * 1000
                ) {
            callback.onSuccess(homeShortMenuCache);
        } else {
            refreshShortCutmenu(callback);
        }
    }

    @Override
    public void refreshShortCutmenu(@NonNull ResponseCallbacks.BaseCallback<HomeShortMenu> callback) {
        // Always goes to the network, whatever the cache holds; the wrapping callback stores the
        // result before passing it on.
        loginUserRemoteDataSource.refreshShortCutmenu(new ResponseCallbacks.BaseCallback<HomeShortMenu>() {
            @Override
            public void onSuccess(HomeShortMenu rspData) {
                // The time is stamped only on success, so a failed refresh leaves the old menu and
                // its old age in place while onError is forwarded unchanged.
                refreshHomeShortMenuTime = System.currentTimeMillis();
                homeShortMenuCache = rspData;
                callback.onSuccess(homeShortMenuCache);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void getAllMsg(@NonNull ResponseCallbacks.BaseCallback<List<MsgCenterType>> callback) {
        // The message-centre list is not cached; each call is a remote request.
        loginUserRemoteDataSource.getAllMsg(callback);
    }

    /**
     * The project notices gathered since the last full refresh, in the order the pages arrived.
     * This list object lives as long as the repository and is only cleared and refilled, never
     * replaced.
     */
    private List<ProjectNotice> mProjectNoticeCache = new ArrayList<>();
    private long refreshProjectNoticeTime;

    @Override
    public void getProjectNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<ProjectNotice>> callback) {
        // An empty cache counts as a miss, so when the server returns no notices every call goes
        // back to the network. A fresh cache is returned as is whatever page and pageSize ask for,
        // so the caller gets all the pages that refresh and loadMore have gathered.
        if (mProjectNoticeCache.size() > 0
                && System.currentTimeMillis() - refreshProjectNoticeTime < 3 * 60 * 1000
                ) {
            callback.onSuccess(mProjectNoticeCache);
        } else {
            refreshProjectNotice(page, pageSize, callback);
        }
    }

    @Override
    public void refreshProjectNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<ProjectNotice>> callback) {
        // Replaces the whole cache with the page returned for the given page and pageSize.
        loginUserRemoteDataSource.refreshProjectNotice(page, pageSize, new ResponseCallbacks.BaseCallback<List<ProjectNotice>>() {
            @Override
            public void onSuccess(List<ProjectNotice> rspData) {
                refreshProjectNoticeTime = System.currentTimeMillis();
                // Cleared and refilled in place rather than reassigned, so callers that kept an
                // earlier list see it change on the next refresh or loadMore.
                mProjectNoticeCache.clear();
                mProjectNoticeCache.addAll(rspData);
                // The caller receives the repository's own cache list, not rspData.
                callback.onSuccess(mProjectNoticeCache);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreProjectNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<ProjectNotice>> callback) {

        // Uses the same remote call as refresh with a later page number, but appends instead of
        // replacing and leaves refreshProjectNoticeTime alone, so the cache's age still counts
        // from the last full refresh.
        loginUserRemoteDataSource.refreshProjectNotice(page, pageSize, new ResponseCallbacks.BaseCallback<List<ProjectNotice>>() {
            @Override
            public void onSuccess(List<ProjectNotice> rspData) {
                mProjectNoticeCache.addAll(rspData);
                // Only the newly fetched page goes to the caller here, while the cache holds every
                // page so far.
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });

    }

    @Override
    public boolean isLoadAllProjectNotice() {
        // Whether the last page has been reached is decided by the remote source; the repository
        // keeps no paging state of its own.
        return loginUserRemoteDataSource.isLoadAllProjectNotice();
    }
    /*项目通知*/
    /*公司通知*/

    private List<CompanyNotice> mCompanyNoticeCache = new ArrayList<>();
    /**
     * Company notices follow the project-notice scheme: one list cleared and refilled by refresh,
     * appended to by loadMore, fresh for 180000 ms and treated as a miss when empty.
     */
    private long refreshCompanyNoticeTime;

    @Override
    public void getCompanyNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CompanyNotice>> callback) {
            if (mCompanyNoticeCache.size() > 0
                    && System.currentTimeMillis() - refreshCompanyNoticeTime < 3 * 60 * 1000
                    ) {
                callback.onSuccess(mCompanyNoticeCache);
            } else {
                refreshCompanyNotice(page, pageSize, callback);
            }
        }

    @Override
    public void refreshCompanyNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CompanyNotice>> callback) {
        /*刷新*/
        loginUserRemoteDataSource.refreshCompanyNotice(page, pageSize, new ResponseCallbacks.BaseCallback<List<CompanyNotice>>() {
            @Override
            public void onSuccess(List<CompanyNotice> rspData) {
                /*加入缓存*/
                refreshCompanyNoticeTime = System.currentTimeMillis();
                mCompanyNoticeCache.clear();
                mCompanyNoticeCache.addAll(rspData);
                // As with project notices, the caller gets the live cache list, which a later
                // loadMoreCompanyNotice grows.
                callback.onSuccess(mCompanyNoticeCache);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreCompanyNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CompanyNotice>> callback) {

        // Appends without restamping refreshCompanyNoticeTime and hands the caller only the new
        // page.
        loginUserRemoteDataSource.refreshCompanyNotice(page, pageSize, new ResponseCallbacks.BaseCallback<List<CompanyNotice>>() {
            @Override
            public void onSuccess(List<CompanyNotice> rspData) {
                mCompanyNoticeCache.addAll(rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });

    }

    @Override
    public boolean isLoadAllCompanyNotice() {
        return loginUserRemoteDataSource.isLoadAllCompanyNotice();
    }

    /*公司通知*/

    @Override
    public void getMsgCount(@NonNull unnamed.NetworkCallbacks.RequestCallback2<MsgCount> callback) {
        // This method takes the other callback type, RequestCallback2, and gives it to the remote
        // source unchanged; the count is never cached.
        loginUserRemoteDataSource.getMsgCount(callback);
    }


    @Override
    public void getMsgSpot(@NonNull int spotId, @NonNull ResponseCallbacks.BaseCallback<SpotShow> callback) {
        loginUserRemoteDataSource.getMsgSpot(spotId, callback);
    }

    /**
     * Report signing, spot lookup and customer search go straight to the remote source with no
     * caching.
     */
    @Override
    public void getReportSign(@NonNull ResponseCallbacks.BaseCallback<List<InvestmentSucceedReportBean>> callback) {
        loginUserRemoteDataSource.getReportSign(callback);
    }

    @Override
    public void searchCustomer(@NonNull String keyword, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback) {
        loginUserRemoteDataSource.searchCustomer(keyword, callback);
    }

    @Override
    public void changeCusRemark(@NonNull String transId, @NonNull String remark, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // The remark change is not reflected in any cached list directly; instead the
        // customer-list timestamps are dropped on success so the lists are reloaded.
        loginUserRemoteDataSource.changeCusRemark(transId, remark, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String rspData) {
                // Clearing the whole time map makes every customer type stale, not only the one
                // holding this transaction, so the next getCustomerByType for any type refetches.
                // On failure nothing is invalidated.
                refreshCustomerListTime.clear();
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void changeInviRemark(@NonNull String relInvId, @NonNull String remark, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        loginUserRemoteDataSource.changeInviRemark(relInvId, remark, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String rspData) {
                // A time of 0 makes the invitation-record cache stale, since now minus 0 is far
                // beyond 180000 ms; the next getMineInviRecord then refetches.
                refreshInvitationRecordTime = 0;
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    /**
     * Customer lists per type, with their fetch times in the map below. Refresh and loadMore fill
     * both maps together, so after clearAll or changeCusRemark, which empty only the time map, a
     * type can have a list but no time.
     */
    private Map<Integer, List<CustomerListBean>> mCustomerListBean = new HashMap<>();
    private Map<Integer, Long> refreshCustomerListTime = new HashMap<>();

    @Override
    public void getCustomerByType(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback) {
        // Each lookup is checked for null before the subtraction because the time map returns a
        // Long that would throw NullPointerException when unboxed. Unlike the single-list caches,
        // an empty list stored for a type still counts as a hit, and a hit returns the stored list
        // whatever page is asked for.
        if (mCustomerListBean.get(type) != null
                && refreshCustomerListTime.get(type) != null
                && System.currentTimeMillis() - refreshCustomerListTime.get(type) < 3 * 60 * 1000
                ) {
            callback.onSuccess(mCustomerListBean.get(type));
        } else {
            refreshCustomerByType(type, page, pageSize, callback);
        }
    }

    @Override
    public void refreshCustomerByType(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback) {
        loginUserRemoteDataSource.refreshCustomerByType(type, page, pageSize, new ResponseCallbacks.BaseCallback<List<CustomerListBean>>() {
            @Override
            public void onSuccess(List<CustomerListBean> rspData) {
                // Stores the remote list object itself for this type and hands that same object to
                // the caller, so later appends by loadMore change the list the caller got.
                refreshCustomerListTime.put(type, System.currentTimeMillis());
                mCustomerListBean.put(type, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreCustomerByType(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback) {
        // Unlike every other loadMore method in this class, this one restamps the type's time, so
        // each extra page keeps the whole list fresh for another 180000 ms.
        loginUserRemoteDataSource.refreshCustomerByType(type, page, pageSize, new ResponseCallbacks.BaseCallback<List<CustomerListBean>>() {
            @Override
            public void onSuccess(List<CustomerListBean> rspData) {
                refreshCustomerListTime.put(type, System.currentTimeMillis());
                // Appends into the stored list, the same object earlier handed out by refresh;
                // when no list is stored yet, for example on the first page after a restart, the
                // new page becomes the list for this type.
                if (mCustomerListBean.get(type) != null)
                    mCustomerListBean.get(type).addAll(rspData);
                else
                    mCustomerListBean.put(type, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllCustomerByType(@NonNull int type) {
        // Paging end for each type is tracked by the remote source.
        return loginUserRemoteDataSource.isLoadAllCustomerByType(type);
    }

    /**
     * The last user-info object received, with its arrival time below; bindUsrInviCode and
     * clearAll zero that time.
     */
    private UserInfoAllBean userInfoAllBeanCache;
    private long refreshUserInfoAllBeanTime;

    @Override
    public void getLoginUsrInfo(@NonNull ResponseCallbacks.BaseCallback<UserInfoAllBean> callback) {
        if (userInfoAllBeanCache != null
                && System.currentTimeMillis() - refreshUserInfoAllBeanTime < 3 * 60 * 1000
                ) {
            callback.onSuccess(userInfoAllBeanCache);
        } else {
            refreshLoginUsrInfo(callback);
        }
    }

    @Override
    public void refreshLoginUsrInfo(@NonNull ResponseCallbacks.BaseCallback<UserInfoAllBean> callback) {
        // The wrapper stamps the time and stores the object before passing it on; errors are
        // forwarded without touching the cache.
        loginUserRemoteDataSource.refreshLoginUsrInfo(new ResponseCallbacks.BaseCallback<UserInfoAllBean>() {
            @Override
            public void onSuccess(UserInfoAllBean rspData) {
                refreshUserInfoAllBeanTime = System.currentTimeMillis();
                userInfoAllBeanCache = rspData;
                callback.onSuccess(userInfoAllBeanCache);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });

    }

    @Override
    public void bindUsrInviCode(@NonNull String relInviId, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // The binding is not applied to the cached user info; instead its time is zeroed on
        // success so the next getLoginUsrInfo refetches and sees the new state.
        loginUserRemoteDataSource.bindUsrInviCode(relInviId, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String rspData) {
                refreshUserInfoAllBeanTime = 0;
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    /**
     * Invitation records gathered since the last full refresh. Besides ageing and clearAll,
     * changeInviRemark also makes this cache stale by zeroing its time.
     */
    private List<InvitationRecord> mInvitationRecordsCache = new ArrayList<>();
    private long refreshInvitationRecordTime;

    @Override
    public void getMineInviRecord(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<InvitationRecord>> callback) {
        // Same single-list rules as the notices: an empty cache is a miss and a fresh one is
        // returned whatever page is asked for.
        if (mInvitationRecordsCache.size() > 0
                && System.currentTimeMillis() - refreshInvitationRecordTime < 3 * 60 * 1000
                ) {
            callback.onSuccess(mInvitationRecordsCache);
        } else {
            refreshMineInviRecord(page, pageSize, callback);
        }
    }

    @Override
    public void refreshMineInviRecord(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<InvitationRecord>> callback) {
        loginUserRemoteDataSource.refreshMineInviRecord(page, pageSize, new ResponseCallbacks.BaseCallback<List<InvitationRecord>>() {
            @Override
            public void onSuccess(List<InvitationRecord> rspData) {
                refreshInvitationRecordTime = System.currentTimeMillis();
                mInvitationRecordsCache.clear();
                mInvitationRecordsCache.addAll(rspData);
                // The caller receives the live cache list, which later loadMore calls grow.
                callback.onSuccess(mInvitationRecordsCache);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreMineInviRecord(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<InvitationRecord>> callback) {
        // Appends the page without restamping the time and hands the caller only the new page.
        loginUserRemoteDataSource.refreshMineInviRecord(page, pageSize, new ResponseCallbacks.BaseCallback<List<InvitationRecord>>() {
            @Override
            public void onSuccess(List<InvitationRecord> rspData) {
                mInvitationRecordsCache.addAll(rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void getMineInfo(@NonNull ResponseCallbacks.BaseCallback<MineInfo> callback) {
        // Mine info is not cached: get and refresh both make a remote request.
        refreshMineInfo(callback);
    }

    @Override
    public void refreshMineInfo(@NonNull ResponseCallbacks.BaseCallback<MineInfo> callback) {
        loginUserRemoteDataSource.refreshMineInfo(callback);
    }

    @Override
    public boolean isLoadAllMineInviRecord() {
        return loginUserRemoteDataSource.isLoadAllMineInviRecord();
    }


    @Override
    public void getFreeTicketNum(@NonNull ResponseCallbacks.BaseCallback<FreeTicketNum> callback) {
        // The free-ticket count comes straight from the remote source on each call.
        loginUserRemoteDataSource.getFreeTicketNum(callback);
    }


    /**
     * Coupon lists keyed by couponType, with per-type fetch times in the map below; clearAll
     * empties only the time map.
     */
    private Map<Integer, List<MineCoupon>> mineCouponCache = new HashMap<>();
    private Map<Integer, Long> refreshMineCouponTime = new HashMap<>();

    @Override
    public void getMineCoupon(@NonNull int couponType, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<MineCoupon>> callback) {
        // A type needs both a stored list and a time to be a hit; the time is checked for null
        // before it is unboxed for the subtraction.
        if (mineCouponCache.get(couponType) != null
                && refreshMineCouponTime.get(couponType) != null
                && System.currentTimeMillis() - refreshMineCouponTime.get(couponType) < 3 * 60 * 1000) {
            callback.onSuccess(mineCouponCache.get(couponType));
        } else {
            refreshMineCoupon(couponType, page, pageSize, callback);
        }
    }

    @Override
    public void refreshMineCoupon(@NonNull int couponType, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<MineCoupon>> callback) {
        loginUserRemoteDataSource.refreshMineCoupon(couponType, page, pageSize, new ResponseCallbacks.BaseCallback<List<MineCoupon>>() {
            @Override
            public void onSuccess(List<MineCoupon> rspData) {
                refreshMineCouponTime.put(couponType, System.currentTimeMillis());
                // The remote list object itself becomes the cache entry and is also what the
                // caller receives.
                mineCouponCache.put(couponType, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreMineCoupon(@NonNull int couponType, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<MineCoupon>> callback) {
        // Appends without restamping refreshMineCouponTime, so the list's age still dates from the
        // last refresh of this couponType.
        loginUserRemoteDataSource.refreshMineCoupon(couponType, page, pageSize, new ResponseCallbacks.BaseCallback<List<MineCoupon>>() {
            @Override
            public void onSuccess(List<MineCoupon> rspData) {
                // Appends into the list earlier handed out by refresh, or makes the new page the
                // entry when this type has none yet.
                if (mineCouponCache.get(couponType) != null
                        )
                    mineCouponCache.get(couponType).addAll(rspData);
                else
                    mineCouponCache.put(couponType, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllMineCoupon(@NonNull int couponType) {
        return loginUserRemoteDataSource.isLoadAllMineCoupon(couponType);
    }

    /**
     * Coupon types held as one list that refresh clears and refills; an empty list counts as a
     * miss.
     */
    private List<MineCouponType> mMineCouponTypes = new ArrayList<>();
    private long refreshMineCouponTypeTime;

    @Override
    public void getMineCouponType(@NonNull ResponseCallbacks.BaseCallback<List<MineCouponType>> callback) {
        // Coupon types use the shared 180000 ms rule. clearAll resets
        // refreshMineCouponTypeTime, so the next call after clearAll reloads the type list.
        if (mMineCouponTypes.size() > 0
                && System.currentTimeMillis() - refreshMineCouponTypeTime < 3 * 60 * 1000
                ) {
            callback.onSuccess(mMineCouponTypes);
        } else {
            refreshMineCoupoTypen(callback);
        }
    }

    @Override
    public void refreshMineCoupoTypen(@NonNull ResponseCallbacks.BaseCallback<List<MineCouponType>> callback) {
        loginUserRemoteDataSource.refreshMineCoupoTypen(new ResponseCallbacks.BaseCallback<List<MineCouponType>>() {
            @Override
            public void onSuccess(List<MineCouponType> rspData) {
                refreshMineCouponTypeTime = System.currentTimeMillis();
                mMineCouponTypes.clear();
                mMineCouponTypes.addAll(rspData);
                // The cache is refilled from rspData but rspData itself goes to the caller, so on
                // this path the caller's list is separate from the cache, whereas a cache hit in
                // getMineCouponType hands out mMineCouponTypes itself.
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    /**
     * Cash-flow entries for the catalog held in yqBillCatalog, with the time of the last full
     * refresh.
     */
    private List<YqBill> yqBillCache = new ArrayList<>();
    private long refreshYqBillTime;
    /** The catalog (a month, or "" for all) that yqBillCache holds. */
    private String yqBillCatalog;

    /**
     * The cache is one list shared by every catalog value. It answers a repeat of the catalog it
     * holds, whatever page is asked for, while it is younger than 180000 ms; another catalog is
     * fetched.
     */
    @Override
    public void getMyCashFlow(@NonNull int page, @NonNull int pageSize, @NonNull String catalog, @NonNull ResponseCallbacks.BaseCallback<List<YqBill>> callback) {
        // yqBillCatalog is null until the first successful refresh, and catalog.equals(null) is
        // false, so the first call always fetches even if the list were filled.
        if (yqBillCache.size() > 0
                && System.currentTimeMillis() - refreshYqBillTime < 3 * 60 * 1000
                && catalog.equals(yqBillCatalog)) {
            callback.onSuccess(yqBillCache);
        } else {
            refreshMyCashFlow(page, pageSize, catalog, callback);
        }
    }

    @Override
    public void refreshMyCashFlow(@NonNull int page, @NonNull int pageSize, @NonNull String catalog, @NonNull ResponseCallbacks.BaseCallback<List<YqBill>> callback) {
        loginUserRemoteDataSource.refreshMyCashFlow(page, pageSize, catalog, new ResponseCallbacks.BaseCallback<List<YqBill>>() {
            @Override
            public void onSuccess(List<YqBill> rspData) {
                refreshYqBillTime = System.currentTimeMillis();
                // The catalog is recorded together with the data so a later get for the same
                // catalog can be answered from memory; a failed refresh leaves the old catalog and
                // list in place.
                yqBillCatalog = catalog;
                yqBillCache.clear();
                yqBillCache.addAll(rspData);
                callback.onSuccess(yqBillCache);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreMyCashFlow(@NonNull int page, @NonNull int pageSize, @NonNull String catalog, @NonNull ResponseCallbacks.BaseCallback<List<YqBill>> callback) {
        // Appends whatever catalog was requested to the shared list, leaving yqBillCatalog and the
        // time as they are, and hands the caller only the new page.
        loginUserRemoteDataSource.refreshMyCashFlow(page, pageSize, catalog, new ResponseCallbacks.BaseCallback<List<YqBill>>() {
            @Override
            public void onSuccess(List<YqBill> rspData) {
                yqBillCache.addAll(rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllMyCashFlow() {
        return loginUserRemoteDataSource.isLoadAllMyCashFlow();
    }

    /**
     * Contract bills keyed by catalog, with per-catalog times below; clearAll empties only the
     * time map.
     */
    private Map<Integer, List<ContractBill>> mContractBillCache = new HashMap<>();
    private Map<Integer, Long> refreshContractBillTime = new HashMap<>();

    @Override
    public void getMyContractBill(@NonNull int page, @NonNull int pageSize, @NonNull int catalog, @NonNull String tranId, @NonNull ResponseCallbacks.BaseCallback<List<ContractBill>> callback) {
        // No freshness check here: every get makes a remote request.
        refreshMyContractBill(page, pageSize, catalog, tranId, callback);
    }

    @Override
    public void refreshMyContractBill(@NonNull int page, @NonNull int pageSize, @NonNull int catalog, @NonNull String tranId, @NonNull ResponseCallbacks.BaseCallback<List<ContractBill>> callback) {
        loginUserRemoteDataSource.refreshMyContractBill(page, pageSize, catalog, tranId, new ResponseCallbacks.BaseCallback<List<ContractBill>>() {
            @Override
            public void onSuccess(List<ContractBill> rspData) {
                // The key is catalog alone; tranId is sent to the remote source but not used in
                // the key, so two transactions under the same catalog share one entry.
                refreshContractBillTime.put(catalog, System.currentTimeMillis());
                mContractBillCache.put(catalog, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreMyContractBill(@NonNull int page, @NonNull int pageSize, @NonNull int catalog, @NonNull String tranId, @NonNull ResponseCallbacks.BaseCallback<List<ContractBill>> callback) {
        // Appends into the catalog's stored list, or stores the page when none exists, without
        // restamping its time.
        loginUserRemoteDataSource.refreshMyContractBill(page, pageSize, catalog, tranId, new ResponseCallbacks.BaseCallback<List<ContractBill>>() {
            @Override
            public void onSuccess(List<ContractBill> rspData) {
                if (mContractBillCache.get(catalog) != null
                        )
                    mContractBillCache.get(catalog).addAll(rspData);
                else
                    mContractBillCache.put(catalog, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllMyContractBill(@NonNull int catalog) {
        return loginUserRemoteDataSource.isLoadAllMyContractBill(catalog);
    }

    /**
     * Team notice lists keyed by teamId, with per-team times below; setTeamNotices and clearAll
     * empty only the time map.
     */
    private Map<String, List<NetTeamNotice>> mNetTeamNoticeCache = new HashMap<>();
    private Map<String, Long> refreshNetTeamNoticeTime = new HashMap<>();

    @Override
    public void getTeamNotices(@NonNull String teamId, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<NetTeamNotice>> callback) {
        // A team is a hit only when both its list and its time exist and the time is under 180000
        // ms old; the time is null-checked before unboxing.
        if (mNetTeamNoticeCache.get(teamId) != null
                && refreshNetTeamNoticeTime.get(teamId) != null
                && System.currentTimeMillis() - refreshNetTeamNoticeTime.get(teamId) < 3 * 60 * 1000) {
            callback.onSuccess(mNetTeamNoticeCache.get(teamId));
        } else {
            refreshTeamNotices(teamId, page, pageSize, callback);
        }
    }

    @Override
    public void refreshTeamNotices(@NonNull String teamId, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<NetTeamNotice>> callback) {
        loginUserRemoteDataSource.refreshTeamNotices(teamId, page, pageSize, new ResponseCallbacks.BaseCallback<List<NetTeamNotice>>() {
            @Override
            public void onSuccess(List<NetTeamNotice> rspData) {
                refreshNetTeamNoticeTime.put(teamId, System.currentTimeMillis());
                // Replaces the team's list with the remote list object, which is also given to the
                // caller.
                mNetTeamNoticeCache.put(teamId, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreTeamNotices(@NonNull String teamId, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<NetTeamNotice>> callback) {
        // Appends without restamping refreshNetTeamNoticeTime, so the team's list still ages from
        // its last refresh.
        loginUserRemoteDataSource.refreshTeamNotices(teamId, page, pageSize, new ResponseCallbacks.BaseCallback<List<NetTeamNotice>>() {
            @Override
            public void onSuccess(List<NetTeamNotice> rspData) {
                // Appends into the team's stored list, or makes the page that list when the team
                // has none yet.
                if (mNetTeamNoticeCache.get(teamId) != null
                        )
                    mNetTeamNoticeCache.get(teamId).addAll(rspData);
                else
                    mNetTeamNoticeCache.put(teamId, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllTeamNotices(@NonNull String teamId) {
        return loginUserRemoteDataSource.isLoadAllTeamNotices(teamId);
    }

    @Override
    public void commonUpFile(@NonNull List<MultipartBody.Part> parts, @NonNull ResponseCallbacks.BaseCallback<List<UploadFile>> callback) {
        // Uploads the multipart parts through the remote source; nothing is cached.
        loginUserRemoteDataSource.commonUpFile(parts, callback);
    }

    @Override
    public void setTeamNotices(@NonNull String teamId, String title, String remark, String picArr, String fileArr, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // Posting a notice is not added to any cached list; the timestamps are cleared on success
        // so the lists are reloaded.
        loginUserRemoteDataSource.setTeamNotices(teamId, title, remark, picArr, fileArr, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String rspData) {
                // Clears the list times of every team, not only teamId, so any team's next
                // getTeamNotices refetches; the notice-detail cache and its times are left as they
                // are.
                refreshNetTeamNoticeTime.clear();
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void getTeamHisNotice(@NonNull String teamId, @NonNull ResponseCallbacks.BaseCallback<HisTeamNotice> callback) {
        // The history notice is not cached: get and refresh both make a remote request.
        refreshTeamHisNotice(teamId, callback);
    }

    @Override
    public void refreshTeamHisNotice(@NonNull String teamId, @NonNull ResponseCallbacks.BaseCallback<HisTeamNotice> callback) {
        loginUserRemoteDataSource.refreshTeamHisNotice(teamId, callback);
    }

    /**
     * Notice details keyed by noticeId alone; teamId is sent to the remote source but not used in
     * the key, so the same noticeId under two teams shares one entry.
     */
    private Map<String, NetTeamNotice> mNetTeamNoticeDetailCache = new HashMap<>();
    private Map<String, Long> refreshNetTeamNoticeDetailTime = new HashMap<>();

    @Override
    public void getTeamNoticeDetail(@NonNull String teamId, @NonNull String noticeId, @NonNull ResponseCallbacks.BaseCallback<NetTeamNotice> callback) {
        // A notice's detail is reused until it is older than 180000 ms.
        if (mNetTeamNoticeDetailCache.get(noticeId) != null
                && refreshNetTeamNoticeDetailTime.get(noticeId) != null
                && System.currentTimeMillis() - refreshNetTeamNoticeDetailTime.get(noticeId) < 3 * 60 * 1000) {
            callback.onSuccess(mNetTeamNoticeDetailCache.get(noticeId));
        } else {
            refreshTeamNoticeDetail(teamId, noticeId, callback);
        }
    }

    @Override
    public void refreshTeamNoticeDetail(@NonNull String teamId, @NonNull String noticeId, @NonNull ResponseCallbacks.BaseCallback<NetTeamNotice> callback) {
        loginUserRemoteDataSource.refreshTeamNoticeDetail(teamId, noticeId, new ResponseCallbacks.BaseCallback<NetTeamNotice>() {
            @Override
            public void onSuccess(NetTeamNotice rspData) {
                // Stamps the time and stores the detail before the caller is told; on error the
                // previous detail, if any, stays.
                refreshNetTeamNoticeDetailTime.put(noticeId, System.currentTimeMillis());
                mNetTeamNoticeDetailCache.put(noticeId, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void getEsignUrl(@NonNull ResponseCallbacks.BaseCallback<Esign> callback) {
        // The two e-sign calls are plain pass-throughs with no caching.
        loginUserRemoteDataSource.getEsignUrl(callback);
    }

    @Override
    public void getEsignH5(@NonNull ResponseCallbacks.BaseCallback<EsignH5> callback) {
        loginUserRemoteDataSource.getEsignH5(callback);
    }

    @Override
    public void getUsrTalk(@NonNull ResponseCallbacks.BaseCallback<List<TeamTalk>> callback) {
        // Talk data is not cached: get and refresh both make a remote request.
        refeshUsrTalk(callback);
    }

    @Override
    public void refeshUsrTalk(@NonNull ResponseCallbacks.BaseCallback<List<TeamTalk>> callback) {
        loginUserRemoteDataSource.refeshUsrTalk(callback);
    }

    @Override
    public void getContractType(@NonNull ResponseCallbacks.BaseCallback<List<ContractType>> callback) {
        // Contract types are fetched on each call.
        loginUserRemoteDataSource.getContractType(callback);
    }

    /**
     * Contract lists keyed by catalog, with per-catalog times below; applyMail, closeMail and
     * clearAll empty only the time map.
     */
    private Map<Integer, List<ContractList>> mContractListCache = new HashMap<>();
    private Map<Integer, Long> refreshContractListTime = new HashMap<>();

    @Override
    public void getContractListByType(@NonNull int page, @NonNull int pageSize, @NonNull int catalog, @NonNull ResponseCallbacks.BaseCallback<List<ContractList>> callback) {
        // A catalog is a hit only when both its list and its time exist and the time is under
        // 180000 ms old; the time is null-checked before unboxing.
        if (mContractListCache.get(catalog) != null
                && refreshContractListTime.get(catalog) != null
                && System.currentTimeMillis() - refreshContractListTime.get(catalog) < 3 * 60 * 1000) {
            callback.onSuccess(mContractListCache.get(catalog));
        } else {
            refreshContractListByType(page, pageSize, catalog, callback);
        }
    }

    @Override
    public void refreshContractListByType(@NonNull int page, @NonNull int pageSize, @NonNull int catalog, @NonNull ResponseCallbacks.BaseCallback<List<ContractList>> callback) {
        loginUserRemoteDataSource.refreshContractListByType(page, pageSize, catalog, new ResponseCallbacks.BaseCallback<List<ContractList>>() {
            @Override
            public void onSuccess(List<ContractList> rspData) {
                refreshContractListTime.put(catalog, System.currentTimeMillis());
                // The remote list object becomes the entry and is also what the caller receives.
                mContractListCache.put(catalog, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreContractListByType(@NonNull int page, @NonNull int pageSize, @NonNull int catalog, @NonNull ResponseCallbacks.BaseCallback<List<ContractList>> callback) {
        // Appends without restamping refreshContractListTime, so the catalog's age still dates
        // from its last refresh.
        loginUserRemoteDataSource.refreshContractListByType(page, pageSize, catalog, new ResponseCallbacks.BaseCallback<List<ContractList>>() {
            @Override
            public void onSuccess(List<ContractList> rspData) {
                // Appends into the list earlier handed out by refresh, or stores the page when the
                // catalog has none yet.
                if (mContractListCache.get(catalog) != null
                        )
                    mContractListCache.get(catalog).addAll(rspData);
                else
                    mContractListCache.put(catalog, rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllContractList(@NonNull int catalog) {
        return loginUserRemoteDataSource.isLoadAllContractList(catalog);
    }

    @Override
    public void applyMail(@NonNull int id, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        loginUserRemoteDataSource.applyMail(id, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String rspData) {
                // The caller is notified first and the contract-list times are cleared afterwards;
                // from then on getContractListByType refetches for every catalog. On failure
                // nothing is cleared.
                callback.onSuccess(rspData);
                refreshContractListTime.clear();
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void closeMail(@NonNull int id, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        loginUserRemoteDataSource.closeMail(id, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String rspData) {
                // Same order as applyMail: callback first, then every catalog's contract-list time
                // is cleared.
                callback.onSuccess(rspData);
                refreshContractListTime.clear();
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    /**
     * The last free-ticket home object and its arrival time; 0 means never fetched or reset by
     * clearAll.
     */
    private long refreshFreeTicketHomeTime;
    private FreeTicketHome freeTicketHomeCache;

    @Override
    public void getFreeTicHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<FreeTicketHome> callback) {
        // Uses the RequestCallback2 type; a hit hands back the held object, a miss goes to
        // refreshFreeTicHome.
        if (freeTicketHomeCache != null && System.currentTimeMillis() - refreshFreeTicketHomeTime < 3 * 60 * 1000) {
            callback.onSuccess(freeTicketHomeCache);
        } else {
            refreshFreeTicHome(callback);
        }
    }

    @Override
    public void refreshFreeTicHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<FreeTicketHome> callback) {
        // The remote source speaks BaseCallback, so this anonymous BaseCallback adapts it, storing
        // the result and forwarding onSuccess and onError with all three arguments to the
        // RequestCallback2.
        loginUserRemoteDataSource.refreshFreeTicHome(new ResponseCallbacks.BaseCallback<FreeTicketHome>() {
            @Override
            public void onSuccess(FreeTicketHome rspData) {
                refreshFreeTicketHomeTime = System.currentTimeMillis();
                freeTicketHomeCache = rspData;
                callback.onSuccess(freeTicketHomeCache);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    private long refreshCountFilmHeadTime;
    private CountFilmHead countFilmHeadCache;

    @Override
    public void getFreeTicCount(@NonNull unnamed.NetworkCallbacks.RequestCallback2<CountFilmHead> callback) {
        // This count is reused while under 180000 ms. clearAll resets refreshCountFilmHeadTime,
        // so the next call after clearAll reloads it.
        if (countFilmHeadCache != null && System.currentTimeMillis() - refreshCountFilmHeadTime < 3 * 60 * 1000) {
            callback.onSuccess(countFilmHeadCache);
        } else {
            refreshFreeTicCount(callback);
        }
    }

    @Override
    public void refreshFreeTicCount(@NonNull unnamed.NetworkCallbacks.RequestCallback2<CountFilmHead> callback) {
        loginUserRemoteDataSource.refreshFreeTicCount(new ResponseCallbacks.BaseCallback<CountFilmHead>() {
            @Override
            public void onSuccess(CountFilmHead rspData) {
                // Unlike the other single-object refreshes, the object is stored before the time
                // is stamped; the order makes no difference here because nothing runs between the
                // two lines.
                countFilmHeadCache = rspData;
                refreshCountFilmHeadTime = System.currentTimeMillis();
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    /**
     * Count history gathered since the last full refresh; an empty list is a miss, and a fresh one
     * is returned whatever page is asked for.
     */
    private List<CountFilmHis> countFilmHisCache = new ArrayList<>();
    private long refeshCountFilmHisTime;

    @Override
    public void getFreeTicCountHis(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CountFilmHis>> callback) {
        if (countFilmHisCache.size() > 0 && System.currentTimeMillis() - refeshCountFilmHisTime < 3 * 60 * 1000) {
            callback.onSuccess(countFilmHisCache);
        } else {
            refreshFreeTicCountHis(page, pageSize, callback);
        }
    }

    @Override
    public void refreshFreeTicCountHis(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CountFilmHis>> callback) {

        // Adapts BaseCallback to RequestCallback2, clears and refills the shared list, and gives
        // the caller that live list.
        loginUserRemoteDataSource.refreshFreeTicCountHis(page, pageSize, new ResponseCallbacks.BaseCallback<List<CountFilmHis>>() {
            @Override
            public void onSuccess(List<CountFilmHis> rspData) {
                refeshCountFilmHisTime = System.currentTimeMillis();
                countFilmHisCache.clear();
                countFilmHisCache.addAll(rspData);
                callback.onSuccess(countFilmHisCache);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreFreeTicCountHis(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CountFilmHis>> callback) {
        // Appends the page without restamping refeshCountFilmHisTime and hands the caller only the
        // new page.
        loginUserRemoteDataSource.refreshFreeTicCountHis(page, pageSize, new ResponseCallbacks.BaseCallback<List<CountFilmHis>>() {
            @Override
            public void onSuccess(List<CountFilmHis> rspData) {
                countFilmHisCache.addAll(rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllFreeTicCountHis() {
        return loginUserRemoteDataSource.isLoadAllFreeTicCountHis();
    }


    /**
     * Hot-film entries gathered since the last full refresh, following the same single-list rules
     * as the count history.
     */
    private List<FreeTivHotFilmFa> freeTivHotFilmFasCache = new ArrayList<>();
    private long refreshFreeTivHotFilmFaTime;

    @Override
    public void getFreeTicCountHot(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FreeTivHotFilmFa>> callback) {
        if (freeTivHotFilmFasCache.size() > 0 && System.currentTimeMillis() - refreshFreeTivHotFilmFaTime < 3 * 60 * 1000) {
            callback.onSuccess(freeTivHotFilmFasCache);
        } else {
            refreshFreeTicCountHot(page, pageSize, callback);
        }
    }

    @Override
    public void refreshFreeTicCountHot(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FreeTivHotFilmFa>> callback) {

        // Clears and refills the shared list on success, then passes that live list to the caller.
        loginUserRemoteDataSource.refreshFreeTicCountHot(page, pageSize, new ResponseCallbacks.BaseCallback<List<FreeTivHotFilmFa>>() {
            @Override
            public void onSuccess(List<FreeTivHotFilmFa> rspData) {
                refreshFreeTivHotFilmFaTime = System.currentTimeMillis();
                freeTivHotFilmFasCache.clear();
                freeTivHotFilmFasCache.addAll(rspData);
                callback.onSuccess(freeTivHotFilmFasCache);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadMoreFreeTicCountHot(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FreeTivHotFilmFa>> callback) {
        // Appends the page without restamping refreshFreeTivHotFilmFaTime and hands the caller
        // only the new page.
        loginUserRemoteDataSource.refreshFreeTicCountHot(page, pageSize, new ResponseCallbacks.BaseCallback<List<FreeTivHotFilmFa>>() {
            @Override
            public void onSuccess(List<FreeTivHotFilmFa> rspData) {
                freeTivHotFilmFasCache.addAll(rspData);
                callback.onSuccess(rspData);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMsg) {
                callback.onError(throwable, errorCode, errorMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllFreeTicCountHot() {
        return loginUserRemoteDataSource.isLoadAllFreeTicCountHot();
    }

    @Override
    public void likeMovie(@NonNull String relMovieId, @NonNull unnamed.NetworkCallbacks.RequestCallback2<String> callback) {
        // Passes the RequestCallback2 straight through; no cache is invalidated when a movie is
        // liked.
        loginUserRemoteDataSource.likeMovie(relMovieId, callback);
    }

    /**
     * Invalidates caches by resetting times rather than deleting data. A 0 time or an empty
     * timestamp map makes every later get fall through to the remote source. Cached objects and
     * lists stay in memory until a refresh overwrites them. Every cache timestamp in this class is
     * reset here.
     */
    @Override
    public void clearAll() {
        // Single-value caches are made stale by setting their time to 0, which is far more than
        // 180000 ms in the past.
        refreshHomeShortMenuTime = 0;
        refreshUserInfoAllBeanTime = 0;
        refreshInvitationRecordTime = 0;
        // Map caches are invalidated by emptying only their time maps; the list maps keep their
        // entries, and the null check on the time lookup in each getter turns every key into a
        // miss.
        refreshCustomerListTime.clear();
        refreshMineCouponTime.clear();
        // yqBillCatalog is not reset, but a 0 time alone makes the next getMyCashFlow fetch
        // whatever catalog it asks for.
        refreshYqBillTime = 0;
        refreshContractBillTime.clear();
        refreshNetTeamNoticeTime.clear();
        refreshNetTeamNoticeDetailTime.clear();
        refreshContractListTime.clear();
        refreshFreeTicketHomeTime = 0;
        refeshCountFilmHisTime = 0;
        refreshFreeTivHotFilmFaTime = 0;
        refreshProjectNoticeTime = 0;
        refreshCompanyNoticeTime = 0;
        refreshMineCouponTypeTime = 0;
        refreshCountFilmHeadTime = 0;
    }
}
