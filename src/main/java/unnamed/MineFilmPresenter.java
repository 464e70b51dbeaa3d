/*
 * Sends uploads and notice requests for a film screen through MineFragmentDataRepository and
 * reports back to a notice view. uploadImages posts multipart parts through signFilmBill and shows
 * the returned FilmBillSign. uploadImage passes its string to getGeneralNotice and shows the
 * GeneralNotice. Failures go through ErrorHandler and then to a separate view method for each
 * call.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.MineFragmentDataRepository;
import com.zalvizo.dianysmvoerf.model.FilmBillSign;
import com.zalvizo.dianysmvoerf.model.GeneralNotice;

import java.util.List;

import okhttp3.MultipartBody;

public class MineFilmPresenter implements InvestmentContract.NoticePresenter{

    private MineFragmentDataRepository repository;
    private InvestmentContract.NoticeView view;

    public MineFilmPresenter(InvestmentContract.NoticeView view, MineFragmentDataRepository repository){

        this.view = view;
        this.repository = repository;

    }

    @Override
    public void uploadImages(List<MultipartBody.Part> parts) {
        // The parts list goes to signFilmBill unchanged; each MultipartBody.Part is built by the
        // caller.
        repository.signFilmBill(parts,new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onFilmBillSigned((FilmBillSign) object);
            }

            public void onFilmBillSigned(FilmBillSign filmBillSign) {
                view.showFilmBill(filmBillSign);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                // A failed signFilmBill call delivers its message through showUploadUrl.
                view.showUploadUrl(message);
            }
        });
    }

    @Override
    public void uploadImage(String imageUrl) {
        // imageUrl is the argument to getGeneralNotice, and a failure reports through
        // showUploadError.
        repository.getGeneralNotice(imageUrl,new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onNoticeLoaded((GeneralNotice) object);
            }

            public void onNoticeLoaded(GeneralNotice generalNotice) {
                view.showNotice(generalNotice);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showUploadError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
