/*
 * Fetches a user's notice list through the repository, either as a first load or as a refresh.
 * Both paths hand the resulting list to the same view callback, so the view cannot tell them apart
 * by callback. The presenter keeps only the injected view and repository.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.modular.NoticeMoreDataRepository;
import com.zalvizo.dianysmvoerf.model.NoticeMoreBean;

import java.util.List;

import unnamed.NoticeMoreContract.NoticeMorePresenter;
import unnamed.NoticeMoreContract.NoticeMoreView;

public class NoticeMorePresenterImpl implements NoticeMorePresenter {

    private NoticeMoreView view;

    private NoticeMoreDataRepository repository;

    public NoticeMorePresenterImpl(NoticeMoreView view, NoticeMoreDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void loadNoticeMore(@NonNull String userId) {
        repository.getNoticeMore(userId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast to List checks only the container, not the elements. A wrong element
                // type fails later, when the view reads an item as a NoticeMoreBean.
                onNoticeSuccess((List<NoticeMoreBean>) result);
            }

            public void onNoticeSuccess(List<NoticeMoreBean> noticeMoreBeanList) {
                view.onNoticeMoreLoaded(noticeMoreBeanList);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {

            }
        });
    }

    @Override
    public void refreshNoticeMore(@NonNull String userId) {
        // Uses the refresh repository method but the same success path as a first load.
        repository.refreshNoticeMore(userId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                onNoticeSuccess((List<NoticeMoreBean>) result);
            }

            public void onNoticeSuccess(List<NoticeMoreBean> noticeMoreBeanList) {
                view.onNoticeMoreLoaded(noticeMoreBeanList);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {

            }
        });
    }
}
