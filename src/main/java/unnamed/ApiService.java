/*
 * Declares the client's remote endpoints as one interface. Each method pairs a relative path,
 * given in @RequestPath, with a request body. Most bodies are built from named form fields, and
 * the two multipart methods take a caller-built list of OkHttp parts instead. Callers supply
 * session values (uid and token), any per-call fields and, for many calls, a sign value produced
 * outside this interface. Several paths are declared by more than one method with different field
 * sets, so the method chosen decides exactly which fields the server receives. Every method
 * returns ApiCall<String>, so no response model is bound here.
 */
package unnamed;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Applies one date pattern to the whole interface: four-digit year, month and day, a literal T,
 * 24-hour hours, minutes, seconds, three-digit milliseconds, then a zone offset in Z form such as
 * +0800 with no colon. No method below takes a date parameter, and the only time value sent,
 * timestamp, is a plain long.
 */
@JsonDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
public interface ApiService {

    @RequestPath(value = "v1/hotfilm/filmpre")
    ApiCall<String> getFilmPre();

    /**
     * Sends page and count as ints with no uid or token, so no declared field ties this request to
     * a session.
     */
    @FormEncoded
    @RequestPath(value = "v1/hotfilm/filmclose")
    ApiCall<String> closeFilm(@FormField(value = "page")int page, @FormField(value = "count")int count);

    /**
     * Takes only sign, while getUserCenterInfo3 sends uid and token with no sign; the two use
     * different paths and are not interchangeable.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/getinfobyusercenter2")
    ApiCall<String> getUserCenterInfoV2(@FormField(value = "sign")String sign);

    /**
     * Sends the same session pair as getUserInfo, but on the getuserinforsa path and without a
     * sign field.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/getuserinforsa")
    ApiCall<String> getUserInfoRsa(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    /**
     * type is an int passed through unchanged; the set of accepted values is not defined anywhere
     * in this interface.
     */
    @FormEncoded
    @RequestPath(value = "v1/common/getredpoints")
    ApiCall<String> getRedPoints(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "type")int type);

    /**
     * Nothing here checks page or count, so zero or negative values reach the server exactly as
     * the caller passes them.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/filmreport")
    ApiCall<String> getUserFilmReport(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "count")int count);

    /**
     * One of three methods on v1/user/mycustomer. This one and getMyCustomerByType declare
     * identical uid, token, type, page and count fields, while searchMyCustomers replaces type and
     * paging with a single keyword field.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/mycustomer")
    ApiCall<String> getMyCustomers(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "type")int type, @FormField(value = "page")int page, @FormField(value = "count")int count);

    /**
     * months is a String while status, page and count are ints; no format for months is fixed
     * here, so the caller's text is sent as given.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/ContractList")
    ApiCall<String> getContractList(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "count")int count, @FormField(value = "status")int status, @FormField(value = "months")String months);

    /**
     * Same paging pair and months String as getContractList, but with no status field.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/Mycashflow")
    ApiCall<String> getMyCashflow(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "count")int count, @FormField(value = "months")String months);

    /**
     * Pages with page plus sign and sends no count, unlike getMyCashflow's page and count pair.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/usercashflowlist")
    ApiCall<String> getUserCashflowList(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "sign")String sign);

    /**
     * Adds a sign field to the uid and token pair that getUserInfoRsa sends on its own path.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/getuserinfo")
    ApiCall<String> getUserInfo(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "sign")String sign);

    @FormEncoded
    @RequestPath(value = "v1/im/getnoticelist")
    ApiCall<String> getNoticeList(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "tid")String tid, @FormField(value = "page")int page, @FormField(value = "page_size")int pageSize, @FormField(value = "timestamp")long timestamp, @FormField(value = "nonce")String nonce);

    /**
     * Carries no uid or token. imgs is one String field rather than a list, so any image
     * references must already be combined into that single value.
     */
    @FormEncoded
    @RequestPath(value = "v1/common/consultation")
    ApiCall<String> submitConsultation(@FormField(value = "filmId")String filmId, @FormField(value = "contact")String contact, @FormField(value = "content")String content, @FormField(value = "from")int from, @FormField(value = "imgs")String imgs, @FormField(value = "timestamp")long timestamp, @FormField(value = "nonce")String nonce);

    /**
     * Uses the same uid, token, tid, timestamp and nonce set as the other v1/im calls, without
     * paging.
     */
    @FormEncoded
    @RequestPath(value = "v1/im/getnoticeandactivity")
    ApiCall<String> getNoticeAndActivity(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "tid")String tid, @FormField(value = "timestamp")long timestamp, @FormField(value = "nonce")String nonce);

    /**
     * Shares v1/site/updatepwd with updatePasswordWithToken. Both send mobile, pwd and verify;
     * this variant adds sign where the other adds token.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/updatepwd")
    ApiCall<String> updatePassword(@FormField(value = "mobile")String mobile, @FormField(value = "pwd")String pwd, @FormField(value = "verify")String verify, @FormField(value = "sign")String sign);

    /**
     * Identifies one notice by id within team tid, using the same timestamp and nonce pair as
     * getNoticeList.
     */
    @FormEncoded
    @RequestPath(value = "v1/im/getnoticeinfo")
    ApiCall<String> getNoticeInfo(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "tid")String tid, @FormField(value = "id")String id, @FormField(value = "timestamp")long timestamp, @FormField(value = "nonce")String nonce);

    /**
     * Sends the file as a String form field, unlike the multipart uploadFile and uploadFilmReport,
     * so any binary content has to be turned into text before the call.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/uploadimg")
    ApiCall<String> uploadImage(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "type")String type, @FormField(value = "file")String file, @FormField(value = "sign")String sign);

    @FormEncoded
    @RequestPath(value = "v1/im/setteamnotice")
    ApiCall<String> setTeamNotice(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "tid")String tid, @FormField(value = "title")String title, @FormField(value = "content")String content, @FormField(value = "timestamp")long timestamp, @FormField(value = "nonce")String nonce, @FormField(value = "imgs")String imgs, @FormField(value = "files")String files);

    /**
     * i and s are sent under those one-letter names as given; the same pair also appears in
     * register, registerRsa and the connectLogin methods.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/bindconnect")
    ApiCall<String> bindConnect(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "i")String i, @FormField(value = "nickname")String nickname, @FormField(value = "headimg")String headimg, @FormField(value = "s")String s, @FormField(value = "sign")String sign);

    /**
     * Sends the same eight fields as registerRsa but to v1/site/register. registerRsaWithCode
     * shares registerRsa's path yet stops at code, sending no i, s or sign.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/register")
    ApiCall<String> register(@FormField(value = "mobile")String mobile, @FormField(value = "pwd")String pwd, @FormField(value = "verify")String verify, @FormField(value = "type")String type, @FormField(value = "code")String code, @FormField(value = "i")String i, @FormField(value = "s")String s, @FormField(value = "sign")String sign);

    /**
     * Shares v1/user/updateuserpaypwd with updatePayPasswordWithAgain, which differs only by an
     * extra payPwdAgain field between payPwd and isFirst. isFirst and isForget are Strings, so
     * their accepted text values are set by the caller.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/updateuserpaypwd")
    ApiCall<String> updatePayPassword(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "payPwd")String payPwd, @FormField(value = "isFirst")String isFirst, @FormField(value = "isForget")String isForget, @FormField(value = "mobile")String mobile, @FormField(value = "verify")String verify, @FormField(value = "oldPayPwd")String oldPayPwd, @FormField(value = "sign")String sign);

    @FormEncoded
    @RequestPath(value = "v1/user/updateuserpaypwd")
    ApiCall<String> updatePayPasswordWithAgain(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "payPwd")String payPwd, @FormField(value = "payPwdAgain")String payPwdAgain, @FormField(value = "isFirst")String isFirst, @FormField(value = "isForget")String isForget, @FormField(value = "mobile")String mobile, @FormField(value = "verify")String verify, @FormField(value = "oldPayPwd")String oldPayPwd, @FormField(value = "sign")String sign);

    /**
     * Each element is an OkHttp MultipartBody.Part, so part names, file names and media types are
     * fixed by whoever builds the list. No uid, token or sign parameter is declared, so any such
     * values have to travel as parts.
     */
    @Multipart
    @RequestPath(value = "v1/user/uploadfilmreport")
    ApiCall<String> uploadFilmReport(@Part List<MultipartBody.Part> files);

    /**
     * Declares the same path and single title field as getSettingValue; either method produces the
     * same request.
     */
    @FormEncoded
    @RequestPath(value = "v1/setting/getinfo")
    ApiCall<String> getSettingInfo(@FormField(value = "title")String title);

    /**
     * Signed variant of sendSms on v1/site/send. Separate paths v1/site/sends and v1/site/sendx
     * are used by sendVerifyCode, sendVerifyCodeSigned and sendSmsX.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/send")
    ApiCall<String> sendSmsSigned(@FormField(value = "mobile")String mobile, @FormField(value = "sign")String sign);

    /**
     * id is an int here, while several other methods send id as a String.
     */
    @FormEncoded
    @RequestPath(value = "v1/sign/applymail")
    ApiCall<String> applyMail(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "id")int id);

    /**
     * Declares the same field set as getOfficialNotice, but on the projectnotice path.
     */
    @FormEncoded
    @RequestPath(value = "v1/common/projectnotice")
    ApiCall<String> getProjectNotice(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "count")int count);

    /**
     * getRecommendedInvestment declares the identical path and fields. isRecommend is passed
     * through in both, so neither method name fixes its value.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/myinvestment")
    ApiCall<String> getMyInvestment(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "count")int count, @FormField(value = "isRecommend")int isRecommend);

    /**
     * Takes the same three fields as loginXRsa on a different path. loginXRsaWithoutSign shares
     * loginXRsa's path but drops sign.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/loginx")
    ApiCall<String> loginX(@FormField(value = "mobile")String mobile, @FormField(value = "pwd")String pwd, @FormField(value = "sign")String sign);

    /**
     * Lists userName between uid and token, an order that differs from most methods here;
     * positional callers must follow it.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/updatename")
    ApiCall<String> updateName(@FormField(value = "uid")String uid, @FormField(value = "userName")String userName, @FormField(value = "token")String token, @FormField(value = "sign")String sign);

    /**
     * Takes the same fields as uploadImage, sent to the uploadimgrsa path.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/uploadimgrsa")
    ApiCall<String> uploadImageRsa(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "type")String type, @FormField(value = "file")String file, @FormField(value = "sign")String sign);

    /**
     * Takes the same eight fields as register; only the path differs.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/registerrsa")
    ApiCall<String> registerRsa(@FormField(value = "mobile")String mobile, @FormField(value = "pwd")String pwd, @FormField(value = "verify")String verify, @FormField(value = "type")String type, @FormField(value = "code")String code, @FormField(value = "i")String i, @FormField(value = "s")String s, @FormField(value = "sign")String sign);

    /**
     * Declares the same multipart shape as uploadFilmReport, so the same rules about caller-built
     * parts apply.
     */
    @Multipart
    @RequestPath(value = "v1/common/uploadfile")
    ApiCall<String> uploadFile(@Part List<MultipartBody.Part> files);

    /**
     * Sends only mobile to v1/site/sends; sendVerifyCodeSigned adds sign on the same path.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/sends")
    ApiCall<String> sendVerifyCode(@FormField(value = "mobile")String mobile);

    /**
     * The signed counterpart of sendVerifyCode on the same path.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/sends")
    ApiCall<String> sendVerifyCodeSigned(@FormField(value = "mobile")String mobile, @FormField(value = "sign")String sign);

    /**
     * Like applyMail, sends id as an int alongside the session pair.
     */
    @FormEncoded
    @RequestPath(value = "v1/sign/closerejectwarn")
    ApiCall<String> closeRejectWarning(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "id")int id);

    /**
     * Declares the same four fields as getProjectNotice, but on the officialnotice path.
     */
    @FormEncoded
    @RequestPath(value = "v1/common/officialnotice")
    ApiCall<String> getOfficialNotice(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "count")int count);

    /**
     * Declares the identical path and fields as getMyInvestment, so the request depends only on
     * the isRecommend value passed.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/myinvestment")
    ApiCall<String> getRecommendedInvestment(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "count")int count, @FormField(value = "isRecommend")int isRecommend);

    /**
     * Takes the same fields as loginX on the loginxrsa path; loginXRsaWithoutSign omits sign on
     * this path.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/loginxrsa")
    ApiCall<String> loginXRsa(@FormField(value = "mobile")String mobile, @FormField(value = "pwd")String pwd, @FormField(value = "sign")String sign);

    /**
     * Keeps updateName's field order, with userName before token, on the updatenamersa path.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/updatenamersa")
    ApiCall<String> updateNameRsa(@FormField(value = "uid")String uid, @FormField(value = "userName")String userName, @FormField(value = "token")String token, @FormField(value = "sign")String sign);

    /**
     * Declares the same five fields in the same order as checkUserConnect, but on
     * v1/user/checkmobileverify.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/checkmobileverify")
    ApiCall<String> verifyMobile(@FormField(value = "mobile")String mobile, @FormField(value = "code")String code, @FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "sign")String sign);

    /**
     * price is a String, so no numeric formatting or range check happens here and the caller's
     * text is sent as is. startWithdrawCash sends only uid, token and sign on the matching start
     * path.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/userwithdrawcashdone")
    ApiCall<String> completeWithdrawCash(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "price")String price, @FormField(value = "type")String type, @FormField(value = "realName")String realName, @FormField(value = "account")String account, @FormField(value = "payPwd")String payPwd, @FormField(value = "sign")String sign);

    /**
     * The unsigned counterpart of sendSmsSigned on v1/site/send.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/send")
    ApiCall<String> sendSms(@FormField(value = "mobile")String mobile);

    /**
     * count comes before page, and both are Strings, so passing them in the other order compiles
     * yet sends swapped values.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/qa")
    ApiCall<String> getQaList(@FormField(value = "count")String count, @FormField(value = "page")String page);

    /**
     * Pages with int page and count. getMyInviteListBySign uses the same path with page as a
     * String plus sign and no count.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/myinvitelist")
    ApiCall<String> getMyInviteList(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "count")int count);

    @FormEncoded
    @RequestPath(value = "v1/user/mycustomer")
    ApiCall<String> getMyCustomerByType(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "type")int type, @FormField(value = "page")int page, @FormField(value = "count")int count);

    /**
     * Sends sign first and has no uid field; the session is identified only through token and
     * clientId.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/logout")
    ApiCall<String> logout(@FormField(value = "sign")String sign, @FormField(value = "token")String token, @FormField(value = "clientId")String clientId);

    /**
     * Shares the updateusercode path with updateUserCodeSimple, which sends the same fields minus
     * sign.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/updateusercode")
    ApiCall<String> updateUserCode(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "code")String code, @FormField(value = "sign")String sign);

    /**
     * connectLoginRsa sends the same fields on connectloginrsa, and connectLoginRsaBasic drops
     * sign on that path.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/connectlogin")
    ApiCall<String> connectLogin(@FormField(value = "mobile")String mobile, @FormField(value = "verify")String verify, @FormField(value = "i")String i, @FormField(value = "s")String s, @FormField(value = "sign")String sign);

    /**
     * Sends only mobile, to v1/site/sendx, a separate path from send and sends.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/sendx")
    ApiCall<String> sendSmsX(@FormField(value = "mobile")String mobile);

    /**
     * Shares v1/site/loginxrsa with loginXRsa but declares no sign field.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/loginxrsa")
    ApiCall<String> loginXRsaWithoutSign(@FormField(value = "mobile")String mobile, @FormField(value = "pwd")String pwd);

    /**
     * Pages with int page and count on the hotfilm list path.
     */
    @FormEncoded
    @RequestPath(value = "v1/hotfilm/filmlist")
    ApiCall<String> getFilmList(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "count")int count);

    /**
     * Uses the mycouponlist path with int fields. getMyCoupons uses the separate mycoupon path and
     * sends status, page and count as Strings.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/mycouponlist")
    ApiCall<String> getMyCouponList(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "status")int status, @FormField(value = "page")int page, @FormField(value = "count")int count);

    /**
     * Sends only uid, token and sign; no password value is declared on this path.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/checkuserpaypwd")
    ApiCall<String> checkPayPassword(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "sign")String sign);

    /**
     * mobile sits between token and sign here, while checkMobileWithUid puts mobile first.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/updateusermobile")
    ApiCall<String> updateUserMobile(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "mobile")String mobile, @FormField(value = "sign")String sign);

    /**
     * Takes the same fields as connectLogin, sent to connectloginrsa.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/connectloginrsa")
    ApiCall<String> connectLoginRsa(@FormField(value = "mobile")String mobile, @FormField(value = "verify")String verify, @FormField(value = "i")String i, @FormField(value = "s")String s, @FormField(value = "sign")String sign);

    /**
     * The duplicate of getSettingInfo: same path, same single title field.
     */
    @FormEncoded
    @RequestPath(value = "v1/setting/getinfo")
    ApiCall<String> getSettingValue(@FormField(value = "title")String title);

    @FormEncoded
    @RequestPath(value = "v1/common/getshortcutmenu")
    ApiCall<String> getShortcutMenu(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    /**
     * Sends page_size like getNoticeList, with status as an int after the paging pair.
     */
    @FormEncoded
    @RequestPath(value = "v1/sign/usersigncontractlist")
    ApiCall<String> getUserSignContractList(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")int page, @FormField(value = "page_size")int pageSize, @FormField(value = "status")int status);

    /**
     * clientId is also sent by logout; this call pairs it with uid and token instead of sign.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/bindclientid")
    ApiCall<String> bindClientId(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "clientId")String clientId);

    /**
     * checkMobileWithUid hits the same path with the same four fields; only the positional order
     * differs, with mobile first there.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/checkmobile")
    ApiCall<String> checkMobile(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "mobile")String mobile, @FormField(value = "sign")String sign);

    /**
     * Shares v1/site/checkuserconnect with checkUserConnectOpenId, which sends an entirely
     * different field set (openid, nickname, headimg, sign).
     */
    @FormEncoded
    @RequestPath(value = "v1/site/checkuserconnect")
    ApiCall<String> checkUserConnect(@FormField(value = "mobile")String mobile, @FormField(value = "code")String code, @FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "sign")String sign);

    @FormEncoded
    @RequestPath(value = "v1/common/mymessage")
    ApiCall<String> getMyMessage(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    /**
     * Sends only uid, token and sign; amount and account details go with completeWithdrawCash.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/userwithdrawcashstart")
    ApiCall<String> startWithdrawCash(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "sign")String sign);

    /**
     * Shares the checkuserconnect path with checkUserConnect but replaces mobile, code and the
     * session pair with openid, nickname and headimg.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/checkuserconnect")
    ApiCall<String> checkUserConnectOpenId(@FormField(value = "openid")String openid, @FormField(value = "nickname")String nickname, @FormField(value = "headimg")String headimg, @FormField(value = "sign")String sign);

    /**
     * Shares the updateinvitename path with updateInviteNameWithUid. This one sends sign and lists
     * inviteName first, while that one has no sign and puts uid and token first.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/updateinvitename")
    ApiCall<String> updateInviteName(@FormField(value = "inviteName")String inviteName, @FormField(value = "inviteUid")String inviteUid, @FormField(value = "token")String token, @FormField(value = "uid")String uid, @FormField(value = "sign")String sign);

    @FormEncoded
    @RequestPath(value = "v1/common/getnewmessagecount")
    ApiCall<String> getNewMessageCount(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    @FormEncoded
    @RequestPath(value = "v1/user/myinviteqrcode")
    ApiCall<String> getInviteQrCode(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "sign")String sign);

    /**
     * checkUserConnectRsaBasic uses the same path and first three fields without sign.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/checkuserconnectrsa")
    ApiCall<String> checkUserConnectRsa(@FormField(value = "openid")String openid, @FormField(value = "nickname")String nickname, @FormField(value = "headimg")String headimg, @FormField(value = "sign")String sign);

    /**
     * All paging and status values are Strings here, unlike getMyCouponList's ints on its own
     * path.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/mycoupon")
    ApiCall<String> getMyCoupons(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "status")String status, @FormField(value = "page")String page, @FormField(value = "count")String count);

    @FormEncoded
    @RequestPath(value = "v1/user/getreportunsign")
    ApiCall<String> getUnsignedReport(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    @FormEncoded
    @RequestPath(value = "v1/site/checkuserconnectrsa")
    ApiCall<String> checkUserConnectRsaBasic(@FormField(value = "openid")String openid, @FormField(value = "nickname")String nickname, @FormField(value = "headimg")String headimg);

    /**
     * Pages with a String page and sign, and sends no count.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/communitycommentlist")
    ApiCall<String> getCommunityCommentList(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")String page, @FormField(value = "sign")String sign);

    /**
     * Shares registerrsa with registerRsa but sends only the first five fields, omitting i, s and
     * sign.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/registerrsa")
    ApiCall<String> registerRsaWithCode(@FormField(value = "mobile")String mobile, @FormField(value = "pwd")String pwd, @FormField(value = "verify")String verify, @FormField(value = "type")String type, @FormField(value = "code")String code);

    @FormEncoded
    @RequestPath(value = "v1/hotfilm/getfreeticketnumbers")
    ApiCall<String> getFreeTicketNumbers(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    /**
     * The third method on v1/user/mycustomer, sending keyword in place of type, page and count.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/mycustomer")
    ApiCall<String> searchMyCustomers(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "keyword")String keyword);

    /**
     * Takes the same field shape as getCommunityCommentList, on the goods list path.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/communitygoodslist")
    ApiCall<String> getCommunityGoodsList(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")String page, @FormField(value = "sign")String sign);

    /**
     * Sends uid and token, while getUserCenterInfoV2 sends only sign on its own path.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/getinfobyusercenter3")
    ApiCall<String> getUserCenterInfo3(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    /**
     * Omits sign compared with updateUserCode on the same path.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/updateusercode")
    ApiCall<String> updateUserCodeSimple(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "code")String code);

    /**
     * Declares the same path and fields as checkMobile, with mobile moved to the first position.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/checkmobile")
    ApiCall<String> checkMobileWithUid(@FormField(value = "mobile")String mobile, @FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "sign")String sign);

    @FormEncoded
    @RequestPath(value = "v1/user/mycoupontype")
    ApiCall<String> getMyCouponTypes(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    /**
     * The Java parameter videoId is sent under the form name video_id.
     */
    @FormEncoded
    @RequestPath(value = "v1/hotfilm/setlove")
    ApiCall<String> setLove(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "video_id")String videoId);

    @FormEncoded
    @RequestPath(value = "v1/user/checkneteasecode")
    ApiCall<String> checkNeteaseCode(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "neteaseInviteCode")String neteaseInviteCode, @FormField(value = "sign")String sign);

    @FormEncoded
    @RequestPath(value = "v1/sign/getauthurl")
    ApiCall<String> getAuthUrl(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    @FormEncoded
    @RequestPath(value = "v1/user/myinvitelist")
    ApiCall<String> getMyInviteListBySign(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "page")String page, @FormField(value = "sign")String sign);

    @FormEncoded
    @RequestPath(value = "v1/sign/setuserauthresult")
    ApiCall<String> setUserAuthResult(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    /**
     * updateCustomerNameWithSign declares the identical path and the same four fields, with no
     * sign among them.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/updatecustomername")
    ApiCall<String> updateCustomerName(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "customerUid")String customerUid, @FormField(value = "name")String name);

    @FormEncoded
    @RequestPath(value = "v1/user/getimteamlist")
    ApiCall<String> getImTeamList(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    /**
     * Sends token where updatePassword sends sign, on the same updatepwd path.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/updatepwd")
    ApiCall<String> updatePasswordWithToken(@FormField(value = "mobile")String mobile, @FormField(value = "pwd")String pwd, @FormField(value = "verify")String verify, @FormField(value = "token")String token);

    @FormEncoded
    @RequestPath(value = "v1/sign/getusersigncontracttype")
    ApiCall<String> getUserSignContractTypes(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    /**
     * Drops sign from connectLoginRsa's fields on the same path.
     */
    @FormEncoded
    @RequestPath(value = "v1/site/connectloginrsa")
    ApiCall<String> connectLoginRsaBasic(@FormField(value = "mobile")String mobile, @FormField(value = "verify")String verify, @FormField(value = "i")String i, @FormField(value = "s")String s);

    @FormEncoded
    @RequestPath(value = "v1/hotfilm/index")
    ApiCall<String> getHotFilmIndex(@FormField(value = "uid")String uid, @FormField(value = "token")String token);

    /**
     * Its fields and path match updateCustomerName exactly, so the two build identical requests.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/updatecustomername")
    ApiCall<String> updateCustomerNameWithSign(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "customerUid")String customerUid, @FormField(value = "name")String name);

    /**
     * Puts uid and token first and sends no sign, unlike updateInviteName on the same path.
     */
    @FormEncoded
    @RequestPath(value = "v1/user/updateinvitename")
    ApiCall<String> updateInviteNameWithUid(@FormField(value = "uid")String uid, @FormField(value = "token")String token, @FormField(value = "inviteUid")String inviteUid, @FormField(value = "inviteName")String inviteName);
}
