/*
 * Declares the view and presenter pairs for the community screens: article detail, publishing,
 * class detail, article lists, topics, the square, the class list and home. Each view extends
 * ValueCallback2 parameterized with its presenter, so the view is given its presenter through
 * setPresenter. Each presenter extends ActionCallback2 and so carries onComplete. Presenters issue
 * requests; views receive the data, an appended further page, an all-loaded signal or an error
 * description string.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.community.ArticleReply;
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.community.CommunityClass;
import com.zalvizo.dianysmvoerf.data.community.CommunityClassTopic;
import com.zalvizo.dianysmvoerf.data.community.CommunityHome;
import com.zalvizo.dianysmvoerf.data.community.SquareTopic;
import com.zalvizo.dianysmvoerf.data.community.UpPic;

import java.util.List;

import okhttp3.MultipartBody;

public interface CommunityContract2 {

    /**
     * ArticleDetailPresenterImpl calls showReplies for a first page or a refresh and appendReplies
     * for later pages; after each it calls onAllRepliesLoaded once the repository reports no more.
     */
    interface ArticleDetailView extends ValueCallback2<ArticleDetailPresenter> {
        void showArticle(CommunityCenterArticle article);

        void showArticleError(String error);

        void showReplies(List<ArticleReply> replies);

        void showReplyError(String error);

        void onAllRepliesLoaded();

        void appendReplies(List<ArticleReply> replies);

        void showLoadMoreError(String error);

        void onZanSuccess();

        void showZanError(String error);
    }

    interface ArticleDetailPresenter extends ActionCallback2 {
        /**
         * The article id is a String here while the reply methods take an int id; the shown
         * implementation parses it with Integer.parseInt.
         */
        void loadArticle(String id);

        void refreshArticle(String id);

        void zanArticle(int articleId, int userId, int zanType);

        /**
         * Reply paging uses a String pageId, while topic and square paging use int page ids.
         */
        void loadReplies(int id, String pageId, int limit);

        void refreshReplies(int id, String pageId, int limit);

        void loadMoreReplies(int id, String pageId, int limit);
    }

    interface PublishView extends ValueCallback2<PublishPresenter> {
        void showError(String error);

        void showUploadError(String error);

        void showUploadedPic(UpPic upPic);

        void onPublishDone();
    }

    interface PublishPresenter extends ActionCallback2 {
        void uploadImages(List<MultipartBody.Part> parts);

        /**
         * uploadImages takes ready-made OkHttp multipart parts, so building the request bodies is
         * the caller's job.
         */
        void publish(int pid, int uid, int vip, String inputText, List<String> fileNameList);
    }

    interface ClassDetailView extends ValueCallback2<ClassDetailPresenter> {
        void showClassHead(CommunityClassTopic classTopic);

        void showHeadError(String error);

        void showArticles(List<CommunityCenterArticle> articles);

        void showArticleError(String error);

        void onAllArticlesLoaded();

        void appendArticles(List<CommunityCenterArticle> articles);

        void showMoreError(String error);
    }

    interface ClassDetailPresenter extends ActionCallback2 {

        void loadClassHead(int id);

        void refreshClassHead(int id);

        /**
         * Class article paging uses an int page number, and completeness is signalled through
         * onAllArticlesLoaded.
         */
        void loadClassArticles(int id, int page);

        void refreshClassArticles(int id, int page);

        void loadMoreClassArticles(int id, int page);
    }

    interface ArticleListView extends ValueCallback2<ArticleListPresenter> {
        void showError(String error);

        void showArticles(List<CommunityCenterArticle> articles);

        void onAllArticlesLoaded();

        void showRefreshError(String error);

        void appendArticles(List<CommunityCenterArticle> articles);
    }

    interface ArticleListPresenter extends ActionCallback2 {
        void loadArticles(int page);

        void refreshArticles(int page);

        void loadMoreArticles(int page);
    }

    interface TopicView extends ValueCallback2<TopicPresenter> {
        void showClassTopics(List<SquareTopic> topics);

        void showClassTopicError(String error);

        void showTopics(List<SquareTopic> topics);

        void showTopicError(String error);

        void onAllTopicsLoaded();

        void appendTopics(List<SquareTopic> topics);

        void showMoreTopicError(String error);
    }

    interface TopicPresenter extends ActionCallback2 {
        /**
         * Topic presenters serve two lists: the class command topics shown by showClassTopics, and
         * a paged topic list driven by pageId and limit.
         */
        void loadClassCommandTopics(int id);

        void refreshClassCommandTopics(int id);

        void loadTopics(int pageId, int limit);

        void refreshTopics(int pageId, int limit);

        void loadMoreTopics(int pageId, int limit);
    }

    interface SquareView extends ValueCallback2<SquarePresenter> {
        void showArticles(List<CommunityCenterArticle> articles);

        void showTopicHead(SquareTopic topicHead);

        void showError(String error);

        /**
         * SquareView reports completeness through a boolean setter rather than through an
         * all-loaded callback like the other views.
         */
        void setLoadAllState(boolean loadAll);

        void appendArticles(List<CommunityCenterArticle> articles);

        void showRefreshError(String error);

        void showLoadMoreError(String error);

        void onLoadComplete();
    }

    interface SquarePresenter extends ActionCallback2 {
        void loadSquareTopics(int pageId, int limit);

        void refreshSquareTopics(int pageId, int limit);

        void loadMoreSquareTopics(int pageId, int limit);

        void loadTopicDetail(String topicId);

        void refreshTopicDetail(String topicId);
    }

    interface ClassListView extends ValueCallback2<ClassListPresenter> {
        void showClasses(List<CommunityClass> classes);

        void showError(String error);
    }

    /**
     * The class list has a single load call and no paging.
     */
    interface ClassListPresenter extends ActionCallback2 {
        void loadClasses();
    }

    interface HomeView extends ValueCallback2<HomePresenter> {
        void showHome(CommunityHome home);

        void showError(String error);
    }

    /**
     * Home has load and refresh only; in HomePresenterImpl both feed showHome or showError.
     */
    interface HomePresenter extends ActionCallback2 {
        void loadHome();

        void refreshHome();
    }
}
