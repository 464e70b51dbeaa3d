/*
 * Declares the contract for reading and changing account data: sign-in, registration, captchas,
 * password change, file upload, customers, contracts, notices, coupons, invitations, free-ticket
 * counts, cash flow and bills. Every method except the boolean isLoadAll queries returns void and
 * hands its outcome to a callback. Most use ResponseCallbacks.BaseCallback, and a few use
 * unnamed.NetworkCallbacks.RequestCallback2. Paged lists share one shape: a get method, a loadMore
 * method, a refresh method and an isLoadAll query, which is mostly keyed by the same arguments
 * that pick the list, other than page and size. Many single-object reads also pair a get with a
 * refresh that takes the same callback type.
 */
package com.zalvizo.dianysmvoerf.data.login.source;

import android.support.annotation.NonNull;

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
import com.zalvizo.dianysmvoerf.model.CustomerListBean;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedReportBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

import okhttp3.MultipartBody;

import unnamed.ResponseCallbacks;

/**
 * Main entry point for accessing login user data.
 */

public interface LoginUserDataSource {

    /**
     * On success the callback receives a LoginUser; both account and password are required.
     */
    void loginByRSA(@NonNull String account, @NonNull String password, @NonNull ResponseCallbacks.BaseCallback<LoginUser> callback);


    /**
     * Signs in with an external identity given by openId and openType; its ThirdPartyUser result
     * differs from the LoginUser of loginByRSA, so callers handle the two results separately.
     */
    void thirdPartyLogin(@NonNull String openId, @NonNull String openType, @NonNull String nickName, @NonNull ResponseCallbacks.BaseCallback<ThirdPartyUser> callback);

    /**
     * Takes the same openId and openType as thirdPartyLogin plus a phone and captcha, and yields
     * the same RegisterUser type as registerByRSA.
     */
    void thirdPartyRegister(@NonNull String openId, @NonNull String openType, @NonNull String phone, @NonNull String captcha, @NonNull ResponseCallbacks.BaseCallback<RegisterUser> callback);


    void registerByRSA(@NonNull String phone, @NonNull String password, @NonNull String confirm, @NonNull String captcha, String recommendId, @NonNull ResponseCallbacks.BaseCallback<RegisterUser> callback);


    /**
     * Unlike the other two captcha requests, this takes a parameter named t rather than a phone;
     * all three deliver a String.
     */
    void getRegisterCaptcha(@NonNull String t, @NonNull ResponseCallbacks.BaseCallback<String> callback);

    void getThirdPartyCaptcha(@NonNull String phone, @NonNull ResponseCallbacks.BaseCallback<String> callback);

    void getForgetPwdCaptcha(@NonNull String phone, @NonNull ResponseCallbacks.BaseCallback<String> callback);


    /**
     * All three password strings are required, and the outcome is reported only as a String
     * through the callback.
     */
    void changePwd(@NonNull String Pwd, @NonNull String nPwd, @NonNull String yPwd, @NonNull ResponseCallbacks.BaseCallback<String> callback);


    /**
     * Several multipart parts can go in one call, and the callback gets a list of UploadFile
     * rather than a single entry.
     */
    void commonUpFile(@NonNull List<MultipartBody.Part> part, @NonNull ResponseCallbacks.BaseCallback<List<UploadFile>> callback);


    void getAllMsg(@NonNull ResponseCallbacks.BaseCallback<List<MsgCenterType>> callback);


    /**
     * Paired with refreshLoginUsrInfo, which takes the same callback type, so a caller can switch
     * between the two without changing its result handling.
     */
    void getLoginUsrInfo(@NonNull ResponseCallbacks.BaseCallback<UserInfoAllBean> callback);

    void refreshLoginUsrInfo(@NonNull ResponseCallbacks.BaseCallback<UserInfoAllBean> callback);

    void bindUsrInviCode(@NonNull String oid, @NonNull ResponseCallbacks.BaseCallback<String> callback);


    /**
     * Same get/refresh pairing as the user info methods, with refeshUsrTalk as the counterpart.
     */
    void getUsrTalk(@NonNull ResponseCallbacks.BaseCallback<List<TeamTalk>> callback);

    void refeshUsrTalk(@NonNull ResponseCallbacks.BaseCallback<List<TeamTalk>> callback);


    /**
     * Reports through unnamed.NetworkCallbacks.RequestCallback2 instead of
     * ResponseCallbacks.BaseCallback, so callers must implement the other callback interface.
     */
    void likeMovie(@NonNull String movieCode, @NonNull unnamed.NetworkCallbacks.RequestCallback2<String> callback);

    void getEsignUrl(@NonNull ResponseCallbacks.BaseCallback<Esign> callback);

    void getEsignH5(@NonNull ResponseCallbacks.BaseCallback<EsignH5> callback);


    /**
     * The type chosen here also selects the isLoadAllCustomerByType flag, so loadMore and refresh
     * calls for this list should pass the same type and size.
     */
    void getCustomerByType(@NonNull int type, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback);


    /**
     * Keyed by type, so each customer type keeps its own end-of-list state; it answers directly
     * with no callback.
     */
    boolean isLoadAllCustomerByType(@NonNull int type);

    void loadMoreCustomerByType(@NonNull int type, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback);

    void refreshCustomerByType(@NonNull int type, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback);


    /**
     * Search results come back in one list with no page or size, and there is no matching
     * isLoadAll query or loadMore method.
     */
    void searchCustomer(@NonNull String search, @NonNull ResponseCallbacks.BaseCallback<List<CustomerListBean>> callback);


    void getMineInfo(@NonNull ResponseCallbacks.BaseCallback<MineInfo> callback);

    void refreshMineInfo(@NonNull ResponseCallbacks.BaseCallback<MineInfo> callback);


    /**
     * Takes no paging arguments, unlike getContractListByType, which pages within one type.
     */
    void getContractType(@NonNull ResponseCallbacks.BaseCallback<List<ContractType>> callback);


    void getContractListByType(@NonNull int type, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<ContractList>> callback);


    /**
     * Takes the same type as the contract list fetches, so each type's list has its own
     * end-of-list state.
     */
    boolean isLoadAllContractList(@NonNull int type);

    void loadMoreContractListByType(@NonNull int type, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<ContractList>> callback);

    void refreshContractListByType(@NonNull int type, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<ContractList>> callback);


    /**
     * Company notices are paged with no type or key, so the single isLoadAllCompanyNotice flag
     * covers the whole list.
     */
    void getCompanyNotice(@NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<CompanyNotice>> callback);


    boolean isLoadAllCompanyNotice();

    void loadMoreCompanyNotice(@NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<CompanyNotice>> callback);

    void refreshCompanyNotice(@NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<CompanyNotice>> callback);


    /**
     * Follows the same unkeyed paging pattern as company notices, with isLoadAllProjectNotice as
     * its one flag.
     */
    void getProjectNotice(@NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<ProjectNotice>> callback);


    boolean isLoadAllProjectNotice();

    void loadMoreProjectNotice(@NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<ProjectNotice>> callback);

    void refreshProjectNotice(@NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<ProjectNotice>> callback);


    void getTeamHisNotice(@NonNull String teamId, @NonNull ResponseCallbacks.BaseCallback<HisTeamNotice> callback);

    void refreshTeamHisNotice(@NonNull String teamId, @NonNull ResponseCallbacks.BaseCallback<HisTeamNotice> callback);


    /**
     * Both the team id and the notice id are required, so a notice is addressed within its team.
     */
    void getTeamNoticeDetail(@NonNull String teamId, @NonNull String id, @NonNull ResponseCallbacks.BaseCallback<NetTeamNotice> callback);


    void refreshTeamNoticeDetail(@NonNull String teamId, @NonNull String id, @NonNull ResponseCallbacks.BaseCallback<NetTeamNotice> callback);


    void setTeamNotices(@NonNull String teamId, @NonNull String noticeId, String title, String fileId, String content, @NonNull ResponseCallbacks.BaseCallback<String> callback);


    /**
     * applyMail and closeMail share the int type parameter and the String result.
     */
    void applyMail(@NonNull int type, @NonNull ResponseCallbacks.BaseCallback<String> callback);


    void closeMail(@NonNull int type, @NonNull ResponseCallbacks.BaseCallback<String> callback);


    /**
     * Keyed by teamId, so each team's notice list keeps its own end-of-list state; it is declared
     * before the fetches it pairs with.
     */
    boolean isLoadAllTeamNotices(@NonNull String teamId);

    void getTeamNotices(@NonNull String teamId, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<NetTeamNotice>> callback);

    void loadMoreTeamNotices(@NonNull String teamId, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<NetTeamNotice>> callback);

    void refreshTeamNotices(@NonNull String teamId, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<NetTeamNotice>> callback);


    /**
     * The first int, p, selects a coupon list and has its own isLoadAllMineCoupon flag; page and
     * size then page within that list.
     */
    void getMineCoupon(@NonNull int p, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<MineCoupon>> callback);


    /**
     * Unlike its neighbours, the callback parameter here is named c.
     */
    void getSettingInfo(@NonNull String id, @NonNull ResponseCallbacks.BaseCallback<UserSettingInfo> c);


    boolean isLoadAllMineCoupon(@NonNull int p);

    void loadMoreMineCoupon(@NonNull int p, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<MineCoupon>> callback);

    void refreshMineCoupon(@NonNull int p, @NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<MineCoupon>> callback);


    void getMineCouponType(@NonNull ResponseCallbacks.BaseCallback<List<MineCouponType>> callback);

    /**
     * Counterpart of getMineCouponType under the name refreshMineCoupoTypen, taking the same
     * callback type.
     */
    void refreshMineCoupoTypen(@NonNull ResponseCallbacks.BaseCallback<List<MineCouponType>> callback);

    /**
     * Another RequestCallback2 method; the count arrives as a MsgCount object.
     */
    void getMsgCount(@NonNull unnamed.NetworkCallbacks.RequestCallback2<MsgCount> callback);


    void getMsgSpot(@NonNull int type, @NonNull ResponseCallbacks.BaseCallback<SpotShow> callback);


    /**
     * Takes no arguments, so the invitation record list has one shared end-of-list state.
     */
    boolean isLoadAllMineInviRecord();

    void getMineInviRecord(@NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<InvitationRecord>> callback);

    void loadMoreMineInviRecord(@NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<InvitationRecord>> callback);

    void refreshMineInviRecord(@NonNull int page, @NonNull int size, @NonNull ResponseCallbacks.BaseCallback<List<InvitationRecord>> callback);


    /**
     * The free-ticket count methods all report through RequestCallback2 rather than BaseCallback.
     */
    void getFreeTicCount(@NonNull unnamed.NetworkCallbacks.RequestCallback2<CountFilmHead> callback);

    void refreshFreeTicCount(@NonNull unnamed.NetworkCallbacks.RequestCallback2<CountFilmHead> callback);


    /**
     * Takes no arguments, so the hot-film list shares one end-of-list state.
     */
    boolean isLoadAllFreeTicCountHot();

    void getFreeTicCountHot(@NonNull int page, @NonNull int size, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FreeTivHotFilmFa>> callback);

    void loadMoreFreeTicCountHot(@NonNull int page, @NonNull int size, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FreeTivHotFilmFa>> callback);

    void refreshFreeTicCountHot(@NonNull int page, @NonNull int size, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FreeTivHotFilmFa>> callback);


    /**
     * Takes no arguments, so the history list shares one end-of-list state.
     */
    boolean isLoadAllFreeTicCountHis();

    void getFreeTicCountHis(@NonNull int page, @NonNull int size, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CountFilmHis>> callback);

    void loadMoreFreeTicCountHis(@NonNull int page, @NonNull int size, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CountFilmHis>> callback);

    void refreshFreeTicCountHis(@NonNull int page, @NonNull int size, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CountFilmHis>> callback);


    void getFreeTicketNum(@NonNull ResponseCallbacks.BaseCallback<FreeTicketNum> callback);


    /**
     * The cash flow flag takes no arguments even though the fetches take a date, so all
     * dates share one end-of-list state.
     */
    boolean isLoadAllMyCashFlow();


    /**
     * date is passed as a string, and the same size and date should be used across get,
     * loadMore and refresh of one list.
     */
    void getMyCashFlow(@NonNull int page, @NonNull int size, @NonNull String date, @NonNull ResponseCallbacks.BaseCallback<List<YqBill>> callback);


    /**
     * Pages further through the same list started by getMyCashFlow.
     */
    void loadMoreMyCashFlow(@NonNull int page, @NonNull int size, @NonNull String date, @NonNull ResponseCallbacks.BaseCallback<List<YqBill>> callback);

    void refreshMyCashFlow(@NonNull int page, @NonNull int size, @NonNull String date, @NonNull ResponseCallbacks.BaseCallback<List<YqBill>> callback);


    /**
     * Get/refresh pair over a single FreeTicketHome object, again through RequestCallback2.
     */
    void getFreeTicHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<FreeTicketHome> callback);

    void refreshFreeTicHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<FreeTicketHome> callback);


    /**
     * Get/refresh pair over a single HomeShortMenu object, through BaseCallback.
     */
    void getShortCutmenu(@NonNull ResponseCallbacks.BaseCallback<HomeShortMenu> callback);

    void refreshShortCutmenu(@NonNull ResponseCallbacks.BaseCallback<HomeShortMenu> callback);



    /**
     * Takes no paging arguments and has no refresh or isLoadAll counterpart, so the list arrives
     * in one callback.
     */
    void getReportSign(@NonNull ResponseCallbacks.BaseCallback<List<InvestmentSucceedReportBean> > callback);



    /**
     * Keyed by type only, while the fetches also take st, so every st value for one type shares a
     * single end-of-list state.
     */
    boolean isLoadAllMyContractBill(@NonNull int type);

    /**
     * st is a required String; type, size and st should stay the same across get, loadMore and
     * refresh of one list.
     */
    void getMyContractBill(@NonNull int type, @NonNull int page, @NonNull int size, @NonNull String st, @NonNull ResponseCallbacks.BaseCallback<List<ContractBill>> callback);

    void loadMoreMyContractBill(@NonNull int type, @NonNull int page, @NonNull int size, @NonNull String st, @NonNull ResponseCallbacks.BaseCallback<List<ContractBill>> callback);

    void refreshMyContractBill(@NonNull int type, @NonNull int page, @NonNull int size, @NonNull String st, @NonNull ResponseCallbacks.BaseCallback<List<ContractBill>> callback);




    //***************************      邀请客户     *****************************//
    void changeInviRemark(@NonNull String id , @NonNull String remark, @NonNull ResponseCallbacks.BaseCallback<String> callback);

    /**
     * Has the same parameter and result types as changeInviRemark, so a caller must pick between
     * the two by name, not by signature.
     */
    void changeCusRemark(@NonNull String id , @NonNull String remark, @NonNull ResponseCallbacks.BaseCallback<String> callback);

}
