/*
 * Drives an article detail screen. Each public method sends one request to CommunityRepository
 * with an anonymous BaseCallback, casts the untyped success result and hands it to the view held
 * since construction. Load and refresh differ only in which repository method they call: the first
 * page of replies replaces the view's list through showReplies, while loadMoreReplies appends.
 * After every reply result the presenter asks isLoadAllArticleReply whether the list is exhausted
 * and signals onAllRepliesLoaded if so. Every failure is logged through ErrorHandler first, then
 * reported to the view error method for that operation.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.community.ArticleReply;
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.community.CommunityRepository;

import java.util.List;

public class ArticleDetailPresenterImpl implements CommunityContract2.ArticleDetailPresenter {

    private CommunityContract2.ArticleDetailView view;
    private CommunityRepository repository;

    /**
     * The presenter never creates its collaborators; the caller supplies the view that receives
     * every result and the repository that performs every request.
     */
    public ArticleDetailPresenterImpl(CommunityContract2.ArticleDetailView view, CommunityRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Completion hook from ActionCallback2; this presenter does nothing when it is called.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void loadArticle(String id) {
        // The string id is parsed before the request, so a null or non-numeric id throws
        // NumberFormatException here and no callback runs.
        repository.getArticleDetail(Integer.parseInt(id), new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                // The repository delivers an untyped Object; a value that is not a
                // CommunityCenterArticle throws ClassCastException here and never reaches the
                // view.
                onArticleLoaded((CommunityCenterArticle) o);
            }

            public void onArticleLoaded(CommunityCenterArticle article) {
                view.showArticle(article);
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showArticleError(desc);
            }
        });
    }

    @Override
    public void refreshArticle(String id) {
        // Same flow as loadArticle but through refreshArticleDetail, so both paths end in
        // showArticle or showArticleError.
        repository.refreshArticleDetail(Integer.parseInt(id), new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onArticleLoaded((CommunityCenterArticle) o);
            }

            public void onArticleLoaded(CommunityCenterArticle article) {
                view.showArticle(article);
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showArticleError(desc);
            }
        });
    }

    @Override
    public void loadReplies(final int id, final String pageId, int limit) {
        repository.getArticleReply(id, pageId, limit, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onRepliesLoaded((List<ArticleReply>) o);
            }

            public void onRepliesLoaded(List<ArticleReply> replies) {
                view.showReplies(replies);
                // Checked after showReplies, so the view receives the rows before it learns the
                // list is complete; id and pageId are final, so the callback checks exactly the
                // article and page that were requested.
                if (repository.isLoadAllArticleReply(id, pageId)) {
                    view.onAllRepliesLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showReplyError(desc);
            }
        });
    }

    @Override
    public void refreshReplies(final int id, final String pageId, int limit) {
        // Refresh replaces the visible replies through showReplies, as loadReplies does, rather
        // than appending them.
        repository.refreshArticleReply(id, pageId, limit, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onRepliesLoaded((List<ArticleReply>) o);
            }

            public void onRepliesLoaded(List<ArticleReply> replies) {
                view.showReplies(replies);
                if (repository.isLoadAllArticleReply(id, pageId)) {
                    view.onAllRepliesLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showReplyError(desc);
            }
        });
    }

    @Override
    public void loadMoreReplies(final int id, final String pageId, int limit) {
        repository.loadMoreArticleReply(id, pageId, limit, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onMoreRepliesLoaded((List<ArticleReply>) o);
            }

            public void onMoreRepliesLoaded(List<ArticleReply> replies) {
                // Later pages are appended, not replaced, and their failures go to
                // showLoadMoreError, so the view can tell a failed next page from a failed first
                // load.
                view.appendReplies(replies);
                if (repository.isLoadAllArticleReply(id, pageId)) {
                    view.onAllRepliesLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showLoadMoreError(desc);
            }
        });
    }

    @Override
    public void zanArticle(int articleId, int userId, int zanType) {
        repository.articleZan(articleId, userId, zanType, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                // The success value is cast to String and passed on, but onZanDone ignores it; the
                // view is only told that the zan succeeded.
                onZanDone((String) o);
            }

            public void onZanDone(String msg) {
                view.onZanSuccess();
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showZanError(desc);
            }
        });
    }
}
