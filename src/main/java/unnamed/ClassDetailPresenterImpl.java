/*
 * Feeds a class detail screen with two independent streams: a head record of type
 * CommunityClassTopic and a paged list of CommunityCenterArticle. Each method starts one
 * CommunityRepository request with an anonymous BaseCallback, casts the Object result and passes
 * it to the view supplied at construction. First-page loads and refreshes replace the article list
 * through showArticles, while loadMoreClassArticles appends. After each article result,
 * isLoadAllClassDetailArticle for the class id decides whether onAllArticlesLoaded is signalled.
 * Failures are logged through ErrorHandler, then routed to the head, article or load-more error
 * method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.community.CommunityClassTopic;
import com.zalvizo.dianysmvoerf.data.community.CommunityRepository;

import java.util.List;

public class ClassDetailPresenterImpl implements CommunityContract2.ClassDetailPresenter {

    private CommunityContract2.ClassDetailView view;
    private CommunityRepository repository;

    public ClassDetailPresenterImpl(CommunityContract2.ClassDetailView view, CommunityRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadClassHead(int id) {
        // Head failures go to showHeadError, kept apart from article failures, which use
        // showArticleError.
        repository.getCommuityClassDetailHead(id, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onClassHeadLoaded((CommunityClassTopic) o);
            }

            public void onClassHeadLoaded(CommunityClassTopic classHead) {
                view.showClassHead(classHead);
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showHeadError(desc);
            }
        });
    }

    @Override
    public void refreshClassHead(int id) {
        repository.refreshCommuityClassDetailHead(id, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onClassHeadLoaded((CommunityClassTopic) o);
            }

            public void onClassHeadLoaded(CommunityClassTopic classHead) {
                view.showClassHead(classHead);
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showHeadError(desc);
            }
        });
    }

    @Override
    public void loadClassArticles(final int id, final int page) {
        repository.getCommuityClassDetailArticle(id, page, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                // Unchecked cast: a result that is not a List throws ClassCastException here, and
                // the element type is not verified until the items are read.
                onArticlesLoaded((List<CommunityCenterArticle>) o);
            }

            public void onArticlesLoaded(List<CommunityCenterArticle> articles) {
                view.showArticles(articles);
                // The completeness check is keyed by class id alone; page goes to the request but
                // not to the check.
                if (repository.isLoadAllClassDetailArticle(id)) {
                    view.onAllArticlesLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showArticleError(desc);
            }
        });
    }

    @Override
    public void refreshClassArticles(final int id, final int page) {
        // Refresh runs the same display path as loadClassArticles: it replaces the list and
        // repeats the completeness check.
        repository.refreshCommuityClassDetailArticle(id, page, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onArticlesLoaded((List<CommunityCenterArticle>) o);
            }

            public void onArticlesLoaded(List<CommunityCenterArticle> articles) {
                view.showArticles(articles);
                if (repository.isLoadAllClassDetailArticle(id)) {
                    view.onAllArticlesLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showArticleError(desc);
            }
        });
    }

    @Override
    public void loadMoreClassArticles(final int id, final int page) {
        repository.loadMoreCommuityClassDetailArticle(id, page, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onMoreArticlesLoaded((List<CommunityCenterArticle>) o);
            }

            public void onMoreArticlesLoaded(List<CommunityCenterArticle> articles) {
                // appendArticles adds to the shown list, and a failure on this path goes to
                // showMoreError instead of showArticleError.
                view.appendArticles(articles);
                if (repository.isLoadAllClassDetailArticle(id)) {
                    view.onAllArticlesLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showMoreError(desc);
            }
        });
    }
}
