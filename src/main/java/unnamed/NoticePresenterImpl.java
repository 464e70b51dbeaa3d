/*
 * Loads two things for a notice screen: a general notice from the MineFragmentDataRepository
 * passed in, and contract transfer-payment data from the recommend repository obtained through
 * RepositoryFactory's instance. Each request reports success and failure through its own pair of
 * view methods, and every failure passes through ErrorHandler first.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.mine.MineFragmentDataRepository;
import com.zalvizo.dianysmvoerf.model.ContractTransferPay;
import com.zalvizo.dianysmvoerf.model.GeneralNotice;

public class NoticePresenterImpl implements ContractContracts.NoticePresenter {
    private ContractContracts.NoticeView noticeView;
    private MineFragmentDataRepository mineFragmentRepository;

    public NoticePresenterImpl(ContractContracts.NoticeView noticeView, MineFragmentDataRepository mineFragmentRepository) {
        this.noticeView = noticeView;
        this.mineFragmentRepository = mineFragmentRepository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadGeneralNotice(String contractNo) {
        // contractNo is passed on unchanged as the lookup argument for the general notice.
        mineFragmentRepository.getGeneralNotice(contractNo, new ResponseCallbacks.BaseCallback<GeneralNotice>() {
            @Override
            public void onSuccess(GeneralNotice general) {
               noticeView.showGeneralNotice(general);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                noticeView.showLoadError(error);
            }
        });
    }

    @Override
    public void loadTransferPay(String contractNo) {
        // Fetched through the global RepositoryFactory instance rather than the injected
        // repository, so replacing mineFragmentRepository does not change where this data comes
        // from.
        RepositoryFactory.getInstance().getRecommendDataRepository().getFilmContractTransfer(contractNo, new ResponseCallbacks.BaseCallback<ContractTransferPay>() {
            @Override
            public void onSuccess(ContractTransferPay contractTransferPay) {
                noticeView.showTransferPay(contractTransferPay);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                noticeView.showTransferPayError(error);
            }
        });
    }
}
