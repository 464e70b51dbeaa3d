/*
 * Handles a topic screen: it loads a topic's header and a paged list of that topic's articles from
 * the community repository. Header load and refresh take the topic id as a String and parse it.
 * The article methods take it as an int. Load and refresh of articles call setLoadAllState(true)
 * before the request and setLoadAllState(false) in both callbacks, while load-more leaves that
 * state alone. The end-of-list check asks the repository per topic id, so each topic has its own
 * paging state.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.community.CommunityRepository;
import com.zalvizo.dianysmvoerf.data.community.SquareTopic;

import java.util.List;

public class TopicPresenter implements CommunityContract2.SquarePresenter {
    private CommunityContract2.SquareView view;
    private CommunityRepository repository;

    public TopicPresenter(CommunityContract2.SquareView view, CommunityRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadTopicDetail(String topicId) {
        // Integer.parseInt runs before any request, so a non-numeric or null topicId throws
        // NumberFormatException to the caller and no callback fires.
        this.repository.getTopicHeader(Integer.parseInt(topicId), new DataSource.BaseCallback<SquareTopic>() {
            @Override
            public void onSuccess(SquareTopic squareTopic) {
                TopicPresenter.this.view.showTopicHead(squareTopic);
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                TopicPresenter.this.view.showError(message);
            }
        });
    }

    @Override
    public void refreshTopicDetail(String topicId) {
        // Refresh parses the id the same way and shows the header through the same showTopicHead
        // call.
        this.repository.refreshTopicHeader(Integer.parseInt(topicId), new DataSource.BaseCallback<SquareTopic>() {
            @Override
            public void onSuccess(SquareTopic squareTopic) {
                TopicPresenter.this.view.showTopicHead(squareTopic);
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                TopicPresenter.this.view.showError(message);
            }
        });
    }

    @Override
    public void loadSquareTopics(final int topicId, int page) {
        // Set to true before the request and reset to false in both callbacks below, so the view
        // never stays in the true state after a reply arrives.
        this.view.setLoadAllState(true);
        this.repository.getTopicArticle(topicId, page, new DataSource.BaseCallback<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> communityCenterArticles) {
                TopicPresenter.this.view.setLoadAllState(false);
                TopicPresenter.this.view.showArticles(communityCenterArticles);
                // topicId is captured by the callback, so the end-of-list check reads the state
                // for the topic that was requested.
                if (TopicPresenter.this.repository.isLoadAllTopicArticle(topicId)) {
                    TopicPresenter.this.view.onLoadComplete();
                }
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                TopicPresenter.this.view.setLoadAllState(false);
                ErrorHandler.handleError(throwable, servicePath, message);
                // A failed first load is reported through showRefreshError, the same method
                // refresh uses.
                TopicPresenter.this.view.showRefreshError(message);
            }
        });
    }

    @Override
    public void refreshSquareTopics(final int topicId, int page) {
        // Refresh uses the same true-then-false bracketing as loadSquareTopics.
        this.view.setLoadAllState(true);
        this.repository.refreshTopicArticle(topicId, page, new DataSource.BaseCallback<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> communityCenterArticles) {
                TopicPresenter.this.view.setLoadAllState(false);
                // A refreshed page replaces the view's articles, as on first load.
                TopicPresenter.this.view.showArticles(communityCenterArticles);
                if (TopicPresenter.this.repository.isLoadAllTopicArticle(topicId)) {
                    TopicPresenter.this.view.onLoadComplete();
                }
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                TopicPresenter.this.view.setLoadAllState(false);
                ErrorHandler.handleError(throwable, servicePath, message);
                TopicPresenter.this.view.showRefreshError(message);
            }
        });
    }

    @Override
    public void loadMoreSquareTopics(final int topicId, int page) {
        // Load-more does not call setLoadAllState, and it adds the new page to the articles
        // already shown.
        this.repository.loadMoreTopicArticle(topicId, page, new DataSource.BaseCallback<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> communityCenterArticles) {
                TopicPresenter.this.view.appendArticles(communityCenterArticles);
                if (TopicPresenter.this.repository.isLoadAllTopicArticle(topicId)) {
                    TopicPresenter.this.view.onLoadComplete();
                }
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                // Load-more failures use showLoadMoreError, apart from the load and refresh error
                // path.
                TopicPresenter.this.view.showLoadMoreError(message);
            }
        });
    }

}
