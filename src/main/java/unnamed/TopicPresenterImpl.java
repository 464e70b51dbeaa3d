/*
 * Serves a topic screen with two lists from CommunityRepository: the command topics of one class,
 * and a paged topic list sized by pageId and limit. Each method starts one request with an
 * anonymous BaseCallback, casts the Object result to a list of SquareTopic and passes it to the
 * view fixed at construction. Class topics have load and refresh only, with no completeness check.
 * The paged list replaces content on load and refresh and appends on loadMoreTopics; after each
 * page, isLoadAllTopicList with pageId decides whether to signal onAllTopicsLoaded. Failures are
 * logged through ErrorHandler, then sent to the error method for that list.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.community.CommunityRepository;
import com.zalvizo.dianysmvoerf.data.community.SquareTopic;

import java.util.List;

public class TopicPresenterImpl implements CommunityContract2.TopicPresenter {

    private CommunityContract2.TopicView view;
    private CommunityRepository repository;

    public TopicPresenterImpl(CommunityContract2.TopicView view, CommunityRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadClassCommandTopics(int id) {
        repository.getClassCommandTopic(id, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                // Unchecked cast: a result that is not a list throws ClassCastException here, and
                // the element types are not verified.
                onClassTopicsLoaded((List<SquareTopic>) o);
            }

            public void onClassTopicsLoaded(List<SquareTopic> svrList) {
                // Class topic results have no completeness check, so this path never triggers
                // onAllTopicsLoaded.
                view.showClassTopics(svrList);
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showClassTopicError(desc);
            }
        });
    }

    @Override
    public void refreshClassCommandTopics(int id) {
        repository.refreshClassCommandTopic(id, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onClassTopicsLoaded((List<SquareTopic>) o);
            }

            public void onClassTopicsLoaded(List<SquareTopic> svrList) {
                view.showClassTopics(svrList);
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showClassTopicError(desc);
            }
        });
    }

    @Override
    public void loadTopics(final int pageId, int limit) {
        repository.getTopicList(pageId, limit, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onTopicsLoaded((List<SquareTopic>) o);
            }

            public void onTopicsLoaded(List<SquareTopic> svrList) {
                view.showTopics(svrList);
                // Only pageId is captured for the check; limit goes to the request alone, so
                // completeness is looked up by page id.
                if (repository.isLoadAllTopicList(pageId)) {
                    view.onAllTopicsLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showTopicError(desc);
            }
        });
    }

    @Override
    public void refreshTopics(final int pageId, int limit) {
        // Refresh shares the display path of loadTopics, so a refreshed page replaces the list and
        // its errors still reach showTopicError.
        repository.refreshTopicList(pageId, limit, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onTopicsLoaded((List<SquareTopic>) o);
            }

            public void onTopicsLoaded(List<SquareTopic> svrList) {
                view.showTopics(svrList);
                if (repository.isLoadAllTopicList(pageId)) {
                    view.onAllTopicsLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showTopicError(desc);
            }
        });
    }

    @Override
    public void loadMoreTopics(final int pageId, int limit) {
        repository.loadMoreTopicList(pageId, limit, new DataCallbacks.BaseCallback() {

            @Override
            public void onSuccess(Object o) {
                onMoreTopicsLoaded((List<SquareTopic>) o);
            }

            public void onMoreTopicsLoaded(List<SquareTopic> more) {
                // Later pages are appended, and their failures go to showMoreTopicError, kept
                // apart from first-page errors.
                view.appendTopics(more);
                if (repository.isLoadAllTopicList(pageId)) {
                    view.onAllTopicsLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showMoreTopicError(desc);
            }
        });
    }
}
