/*
 * Runs a paged article list by sending load, refresh and load-more requests to the community
 * repository, each for the page number the caller gives. Load and refresh both pass the fetched
 * page to showArticles. Load-more passes it to appendArticles. After any successful page the
 * presenter asks the repository whether every page has been fetched, and if so it tells the view
 * to stop paging. That end-of-list state is kept by the repository, not here, so it must already
 * reflect the page just delivered when onSuccess runs. Load and refresh failures go to showError,
 * and load-more failures go to showRefreshError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.community.CommunityRepository;

import java.util.List;

public class CommunityTakePartPresenter implements CommunityContract2.ArticleListPresenter {
    private CommunityContract2.ArticleListView view;
    private CommunityRepository repository;

    public CommunityTakePartPresenter(CommunityContract2.ArticleListView view, CommunityRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadArticles(final int page) {
        this.repository.getCommunityTakePart(page, new DataSource.BaseCallback<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> communityCenterArticles) {
                CommunityTakePartPresenter.this.view.showArticles(communityCenterArticles);
                // The check comes after the articles are shown, so the view gets the last page
                // before it is told the list is complete.
                if (CommunityTakePartPresenter.this.repository.isLoadAllCommunityTakePart()) {
                    CommunityTakePartPresenter.this.view.onAllArticlesLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                CommunityTakePartPresenter.this.view.showError(message);
            }
        });
    }

    @Override
    public void refreshArticles(final int page) {
        // This follows the same path as loadArticles except for the repository call it makes, and
        // both pass results to showArticles.
        this.repository.refreshCommunityTakePart(page, new DataSource.BaseCallback<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> communityCenterArticles) {
                CommunityTakePartPresenter.this.view.showArticles(communityCenterArticles);
                if (CommunityTakePartPresenter.this.repository.isLoadAllCommunityTakePart()) {
                    CommunityTakePartPresenter.this.view.onAllArticlesLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                CommunityTakePartPresenter.this.view.showError(message);
            }
        });
    }

    @Override
    public void loadMoreArticles(final int page) {
        this.repository.loadMoreCommunityTakePart(page, new DataSource.BaseCallback<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> communityCenterArticles) {
                // The next page is added after the existing items instead of replacing them.
                CommunityTakePartPresenter.this.view.appendArticles(communityCenterArticles);
                if (CommunityTakePartPresenter.this.repository.isLoadAllCommunityTakePart()) {
                    CommunityTakePartPresenter.this.view.onAllArticlesLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                // Load-more errors use a different view method from load and refresh errors.
                CommunityTakePartPresenter.this.view.showRefreshError(message);
            }
        });
    }
}
