/*
 * Groups the screen contracts for contracts, bills, coupons, e-signing, transfer payment, notices
 * and film contracts as pairs of interfaces. In each pair, a View extends ValueCallback2
 * parameterised with its presenter type, and a Presenter extends ActionCallback2, whose
 * implementations also provide onComplete. A presenter receives user actions as method calls, asks
 * a repository, and answers through its view's show methods. Each view has a success method per
 * result and error methods that take a message string. Several views have a separate error method
 * per request, so the screen can tell which request failed.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.ContractBill;
import com.zalvizo.dianysmvoerf.data.login.ContractList;
import com.zalvizo.dianysmvoerf.data.login.ContractType;
import com.zalvizo.dianysmvoerf.data.login.Esign;
import com.zalvizo.dianysmvoerf.data.login.MineCoupon;
import com.zalvizo.dianysmvoerf.data.login.MineCouponType;
import com.zalvizo.dianysmvoerf.model.ContractTransferPay;
import com.zalvizo.dianysmvoerf.model.ContractTransferPayResult;
import com.zalvizo.dianysmvoerf.model.FilmContractCity;
import com.zalvizo.dianysmvoerf.model.FilmContractCode;
import com.zalvizo.dianysmvoerf.model.FilmContractNumber;
import com.zalvizo.dianysmvoerf.model.GeneralNotice;

import java.util.List;

public interface ContractContracts {

    //合同操作
    interface ContractOperationPresenter extends ActionCallback2 {
        void confirmContract(int contractId);

        void cancelContract(int contractId);
    }

    interface ContractOperationView extends ValueCallback2<ContractOperationPresenter> {
        void showConfirmError(String msg);

        void showCancelError(String msg);

        void showConfirmSuccess();

        void showCancelSuccess();
    }

    //合同列表
    interface ContractListView extends ValueCallback2<ContractListPresenter> {
        /**
         * This view has no showNoMore, unlike the bill, coupon and notice views; showLoadingEnd is
         * its only end-of-loading signal.
         */
        void showLoadingEnd();

        void showLoadError(String msg);

        void showContractList(List<ContractList> lists);

        void showLoadMoreError(String msg);

        void showMoreContractList(List<ContractList> lists);
    }
    interface ContractListPresenter extends ActionCallback2 {
       /**
        * The contract type is an int in all three list methods, whereas ContractBillPresenter
        * takes its type as a String.
        */
       void loadContractList(int pageNum, int contractType);
        void refreshContractList(int pageNum, int type);
       void loadMoreContractList(int pageNum,int contractType);
    }

//合同类型
    interface ContractTypeView extends ValueCallback2<ContractTypePresenter>{
        void showLoadError(String msg);

        void showContractTypes(List<ContractType> contractTypes);
    }
    interface  ContractTypePresenter extends ActionCallback2{
        /**
         * Takes no arguments; ContractTypePresenterImpl answers with the whole list in one call,
         * with no paging.
         */
        void loadContractTypes();
    }


    //合同账单
    interface ContractBillView extends ValueCallback2<ContractBillPresenter> {
        void showLoadError(String msg);

        void showContractBills(List<ContractBill> contractBills);

        void showLoadMoreError(String msg);

        void showMoreContractBills(List<ContractBill> contractBills);

        /**
         * Kept apart from the two error methods, so reaching the last page is never reported as a
         * failure.
         */
        void showNoMore();
    }

    interface ContractBillPresenter extends ActionCallback2 {
        void loadContractBills(int contractId, int pageNum, String type);

        void refreshContractBills(int contractId, int pageNum, String type);

        void loadMoreContractBills(int contractId, int pageNum, String type);
    }


    //我的优惠券及类型
    interface MineCouponTypeView extends ValueCallback2<MineCouponTypePresenter> {
        /**
         * Coupon-type loading and the e-sign lookup share this view. MineCouponTypePresenterImpl
         * sends their failures to showLoadError and showEsignError respectively, so one failing
         * does not mask the other.
         */
        void showLoadError(String msg);

        void showMineCouponTypes(List<MineCouponType> mineCouponTypes);

        //我的电子签
        void showEsignError(String msg);

        /**
         * Receives the Esign object exactly as MineCouponTypePresenterImpl gets it from the
         * repository.
         */
        void showEsignUrl(Esign esign);
    }

    interface MineCouponTypePresenter extends ActionCallback2 {
        /**
         * MineCouponTypePresenterImpl serves this with the repository's get call and serves the
         * refresh with its refresh call; both deliver to showMineCouponTypes.
         */
        void loadMineCouponTypes();//类型
        void refreshMineCouponTypes();//重新获取类型
        //我的电子签
        void loadEsignUrl();
    }


    //我的优惠券数据
    interface MineCouponView extends ValueCallback2<MineCouponPresenter> {
        /**
         * MineCouponPresenterImpl calls this after showing a page whenever the repository reports
         * all coupons loaded for that page number.
         */
        void showNoMore();

        /**
         * @param msg 错误信息
         */
        void showLoadError(String msg);

        /**
         * @param mineCouponList 优惠券列表数据
         */
        void showMineCoupons(List<MineCoupon> mineCouponList);

        /**
         * @param msg 加载更多错误信息
         */
        void showLoadMoreError(String msg);

        /**
         * @param mineCouponList 加载更多优惠券列表数据
         */
        void showMoreMineCoupons(List<MineCoupon> mineCouponList);
    }

    /**
     * @see #loadMineCoupons
     * @see #refreshMineCoupons
     * @see #loadMoreMineCoupons
     */
    interface MineCouponPresenter extends ActionCallback2 {
        /**
         * @param pageNum 页码
         * @param type    券类型
         */
        void loadMineCoupons(int pageNum, int type);

        /**
         * @param pageNum 页码
         * @param type    券类型
         */
        void refreshMineCoupons(int pageNum, int type);

        /**
         * @param pageNum 页码
         * @param type    券类型
         */
        void loadMoreMineCoupons(int pageNum, int type);
    }


    //合同转账缴费
    interface TransferPayView extends ValueCallback2<TransferPayPresenter> {
        /**
         * Unlike NoticeView, which also fetches transfer-pay data, this view receives a
         * ContractTransferPayResult rather than a ContractTransferPay.
         */
        void showLoadError(String msg);

        void showTransferPayResult(ContractTransferPayResult result);
    }

    interface TransferPayPresenter extends ActionCallback2 {
        void loadTransferPay(String contractNo);
    }


    //通知公告
    interface NoticeView extends ValueCallback2<NoticePresenter> {
        /**
         * NoticePresenterImpl uses this only for general-notice failures; transfer-pay failures go
         * to showTransferPayError.
         */
        void showLoadError(String msg);

        void showTransferPayError(String msg);

        void showGeneralNotice(GeneralNotice general);

        void showTransferPay(ContractTransferPay pay);


    }
    interface NoticePresenter extends ActionCallback2 {
        /**
         * NoticePresenterImpl passes contractNo straight to the repository's getGeneralNotice.
         */
        void loadGeneralNotice(String contractNo);
        /**
         * NoticePresenterImpl serves this through RepositoryFactory's recommend repository, not
         * the MineFragmentDataRepository it was built with.
         */
        void loadTransferPay(String contractNo);

    }




    //电影合同
    interface FilmContractView extends ValueCallback2<FilmContractPresenter> {
        void showError(String msg);

        void showCityError(String msg);

        void showSubmitError(String msg);

        void showFilmContractNumber(FilmContractNumber filmContractNumber);

        void showFilmContractCities(List<FilmContractCity> filmContractCities);

        //通知公告
        void showGeneralNotice(GeneralNotice general);
    }
    interface FilmContractPresenter extends ActionCallback2 {
        void loadFilmContractNumber(String cityCode, String filmCode);//合同数量

        void loadFilmContractCities();//合同可用城市


        //通知公告
        void loadGeneralNotice(String noticeId);

    }


    //电影类型
    interface FilmCodeView extends ValueCallback2<FilmCodePresenter> {
        void showLoadError(String msg);
        void showFilmCodes(List<FilmContractCode> filmContractCodes);
    }
    interface FilmCodePresenter extends ActionCallback2 {
        void loadFilmCode(String pid);
    }
}
