/*
 * Declares the paired contracts that tie each screen to its presenter. Each pair has a view
 * interface of show, append and error callbacks and a presenter interface of load, refresh,
 * load-more or action methods. Most view contracts extend ValueCallback2 with their presenter
 * contract as the type argument. The free-ticket view contract extends it without a type argument,
 * and the detail view contract inherits it through that one. Every presenter contract extends
 * ActionCallback2, directly or through FreeTicketPresenterContract, so adding a method here
 * obliges every implementing class to provide it.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.community.UpPic;
import com.zalvizo.dianysmvoerf.data.home.CityAll;
import com.zalvizo.dianysmvoerf.data.home.CityBean;
import com.zalvizo.dianysmvoerf.data.home.FilmApply;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderOff;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderPlat;
import com.zalvizo.dianysmvoerf.data.home.HotFilmApply;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetail;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetailChat;
import com.zalvizo.dianysmvoerf.data.home.HotFilmHome;
import com.zalvizo.dianysmvoerf.data.home.HotFilmScreen;
import com.zalvizo.dianysmvoerf.data.home.HotFilmSearch;
import com.zalvizo.dianysmvoerf.data.login.FreeTicketNum;

import java.util.List;

import okhttp3.MultipartBody;

public interface PresenterContracts {

    /**
     * CityPresenter calls showAllCity and showCityError from loadAllCity, and showHisCity from
     * loadHisAllCity.
     */
    interface CityViewContract extends ValueCallback2<CityPresenterContract>{
        void showAllCity(CityAll cityAll);
        void showHisCity(List<CityBean> list);
        void showCityError(String error);
        void showHisCityError(String value);
    }
    /**
     * loadAllCity takes a page number while loadHisAllCity takes none; CityPresenter forwards page
     * straight to the repository.
     */
    interface CityPresenterContract extends ActionCallback2{
        void loadAllCity(int page);
        void loadHisAllCity();
    }
    interface CitySearchViewContract extends ValueCallback2<CitySearchPresenterContract>{
        void showSearchResult(List<CityBean> list);
        void showSearchError(String value);
    }
    interface CitySearchPresenterContract extends ActionCallback2{
        void searchCity(String cityName);
    }

    interface HotFilmHomeViewContract extends ValueCallback2<HotFilmHomePresenterContract>{
        void showHotFilmHome(HotFilmHome hotFilmHome);
        void showHotFilmHomeError(String error);
    }
    interface HotFilmHomePresenterContract extends ActionCallback2{
        void loadHotFilmHome();
        void refreshHotFilmHome();
    }
    /**
     * Replace, append and all-loaded callbacks follow the paging pattern shared with the order and
     * apply list contracts. showAllScreenLoaded is this contract's name for the signal the others
     * call showAllLoaded.
     */
    interface HotFilmScreenViewContract extends ValueCallback2<HotFilmScreenPresenterContract>{
        void showFilmScreenList(List<HotFilmScreen> list);
        void appendFilmScreenList(List<HotFilmScreen> list);
        void showAllScreenLoaded();
        void showLoadMoreError(String errorMeg);
        void showLoadError(String error);
    }
    interface HotFilmScreenPresenterContract extends ActionCallback2{
        void loadFilmScreen(int page);
        void refreshFilmScreen(int page);
        void loadMoreFilmScreen(int page);
    }

    /**
     * Extending FreeTicketViewContract adds showFreeTicketNum and showFreeTicketError, which
     * HotFilmDetailPresenter.loadFreeTicketNum calls alongside the detail, comment, like and apply
     * callbacks below.
     */
    interface HotFilmDetailViewContract extends FreeTicketViewContract<HotFilmDetailPresenterContract>{
        void showFilmDetail(HotFilmDetail hotFilmDetail);
        void showFilmDetailComments(List<HotFilmDetailChat> list);
        void appendFilmDetailComments(List<HotFilmDetailChat> list);
        void showCommentsLoadedAll();
        void showLoadMoreCommentsError(String value);
        void showFilmDetailCommentsError(String value);
        void showFilmDetailError(String error);
        void showCommentLoveSuccess();
        void showCommentLoveError(String error);
        void showHotFilmApply(HotFilmApply hotFilmApply);
        void showApplyError(String value);
        void showLikeSuccess(String value);
        void showLikeError(String value);
    }
    /**
     * Extending FreeTicketPresenterContract adds loadFreeTicketNum, so any implementer must
     * provide the free-ticket fetch as well as the detail actions.
     */
    interface HotFilmDetailPresenterContract extends FreeTicketPresenterContract{
        void loadFilmDetail(int hotFilmId);
        void refreshFilmDetail(int hotFilmId);
        void loadFilmDetailComment(int hotFilmId,int page);
        void refreshFilmDetailComment(int hotFilmId,int page);
        void loadMoreFilmDetailComment(int hotFilmId,int page);
        void addCommentLove(int type,int commentId,int userId);
        void applyHotFilm(int cityId,String name,String phone,String more);
        /**
         * The implementation forwards this String unchanged to LoginUserRepository.likeMovie.
         */
        void likeMovie(String movieNo);
    }

    interface HotFilmSearchViewContract extends ValueCallback2<HotFilmSearchPresenterContract>{
        void showSearchResult(List<HotFilmSearch> list);
        void showSearchError(String value);
    }
    interface HotFilmSearchPresenterContract extends ActionCallback2{
        void searchFilm(String filmName);
    }

    /**
     * Paired with FilmOrderPlatPresenter. Its load and refresh results arrive through
     * showFilmOrderPlatList and its load-more results through appendFilmOrderPlatList.
     */
    interface FilmOrderPlatViewContract extends ValueCallback2<FilmOrderPlatPresenterContract>{
        void showFilmOrderPlatList(List<FilmOrderPlat> list);
        void appendFilmOrderPlatList(List<FilmOrderPlat> list);
        void showAllLoaded();
        void showLoadError(String error);
        void showLoadMoreError(String value);
    }
    interface FilmOrderPlatPresenterContract extends ActionCallback2{
        void loadFilmOrderPlatList(int page);
        void refreshFilmOrderPlatList(int page);
        void loadMoreFilmOrderPlatList(int page);
    }

    interface FilmOrderOffViewContract extends ValueCallback2<FilmOrderOffPresenterContract>{
        void showFilmOrderList(List<FilmOrderOff> list);
        void appendFilmOrderList(List<FilmOrderOff> list);
        void showAllLoaded();
        void showLoadError(String error);
        void showLoadMoreError(String value);
        void showUploadSuccess();
        void showUploadError(String error);
    }
    interface FilmOrderOffPresenterContract extends ActionCallback2{
        /**
         * FilmOrderOffPresenter treats the three ints, in order, as page, city id and status when
         * it calls the repository.
         */
        void loadFilmOrderList(int cityId,int userNo,int flag);
        void refreshFilmOrderList(int cityId,int userNo,int flag);
        void loadMoreFilmOrderList(int cityId,int userNo,int flag);
        /**
         * Parts are built by the caller; FilmOrderOffPresenter hands the list to the repository's
         * uploadRootFile without inspecting it.
         */
        void uploadRootFile(List<MultipartBody.Part> partList);
    }

    interface FilmApplyViewContract extends ValueCallback2<FilmApplyPresenterContract>{
        void showFilmApplyList(List<FilmApply> list);
        void appendFilmApplyList(List<FilmApply> list);
        void showAllLoaded();
        void showLoadError(String error);
        void showLoadMoreError(String value);
    }
    /**
     * FilmApplyPresenter forwards page and cityId in this order and uses only page in its
     * end-of-list check.
     */
    interface FilmApplyPresenterContract extends ActionCallback2{
        void loadFilmApplyList(int page,int cityId);
        void refreshFilmApplyList(int page,int cityId);
        void loadMoreFilmApplyList(int page,int cityId);
    }

    /**
     * HotFilmDetailViewContract supplies its presenter contract as T. ValueCallback2 is extended
     * here without a type argument.
     */
    interface FreeTicketViewContract<T extends FreeTicketPresenterContract> extends ValueCallback2{
        void showFreeTicketNum(FreeTicketNum freeTicketNum);
        void showFreeTicketError(String error);
    }
    /**
     * FreeTicketPresenter and HotFilmDetailPresenter both implement this, each by calling
     * getFreeTicketNum on a LoginUserRepository.
     */
    interface FreeTicketPresenterContract extends ActionCallback2{
        void loadFreeTicketNum();
    }

    /**
     * Keeps a finished upload and a returned UpPic apart from the two failure callbacks,
     * showUploadError and showUploadFailure.
     */
    interface UpPicViewContract extends ValueCallback2<UpPicPresenterContract>{
        void showUploadComplete();
        void showUploadedPic(UpPic upPic);

        void showUploadError(String error);
        void showUploadFailure(String error);
    }
    interface UpPicPresenterContract extends ActionCallback2{
        /**
         * submitReply takes a type, a name and a list of strings. uploadPics takes multipart
         * parts, in the same form as uploadRootFile.
         */
        void submitReply(int type, String name, List<String> list);
        void uploadPics(List<MultipartBody.Part> parts);
    }

    interface UploadViewContract extends ValueCallback2<UploadPresenterContract>{
        void showUploadComplete();
        void showUploadError(String error);
    }
    /**
     * Takes a list of multipart parts, in the same form as uploadRootFile and uploadPics.
     */
    interface UploadPresenterContract extends ActionCallback2{
        void uploadScreenshot(List<MultipartBody.Part> partList);
    }
}
