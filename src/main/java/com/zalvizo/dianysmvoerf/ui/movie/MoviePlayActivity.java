/*
 * Plays one movie and shows its details. initView reads the id extra, prepares the share panel and
 * the player options, and asks the presenter for the detail. showSerieDetail stores that detail,
 * fills the share fields and text views, builds the player with the first URL of the first source,
 * starts playback and records the view. The source and error dialogs are handed this activity, and
 * their choices come back through restoreState. Lifecycle callbacks send pause, resume and release
 * to getPlayer, which follows the player into fullscreen.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.SerieDetail;
import com.zalvizo.dianysmvoerf.ui.series.PlayErrorDialog;
import com.zalvizo.dianysmvoerf.ui.series.PlaySourceDialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.utils.ShareBoardlistener;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.PlayContract;
import unnamed.PlayPresenterImpl;
import unnamed.ShareBoard;
import unnamed.ShareBoardConfig;
import unnamed.ShareContent;
import unnamed.ShareImage;
import unnamed.ShareMedia;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.VideoManager;
import unnamed.VideoOptionBuilder;
import unnamed.VideoStateCallback;

/**
 * 电影播放
 */
public class MoviePlayActivity extends BaseActivity implements UMShareListener, PlayContract.PlayView, StateRestorable {
    @BindView(R.id.tv_series_tv_source)
    TextView tvSeriesTvSource;
    @BindView(R.id.tv_series_ll_source)
    LinearLayout tvSeriesLlSource;
    @BindView(R.id.tv_series_play_vp)
    StandardGSYVideoPlayer tvSeriesPlayVp;
    @BindView(R.id.tv_series_ll_error)
    LinearLayout tvSeriesLlError;
    @BindView(R.id.tv_series_tv_name)
    TextView tvSeriesTvName;
    @BindView(R.id.tv_series_tv_version)
    TextView tvSeriesTvVersion;
    @BindView(R.id.tv_series_tv_area)
    TextView tvSeriesTvArea;
    @BindView(R.id.tv_series_tv_time)
    TextView tvSeriesTvTime;
    @BindView(R.id.tv_series_tv_point)
    TextView tvSeriesTvPoint;
    @BindView(R.id.tv_series_tv_director)
    TextView tvSeriesTvDirector;
    @BindView(R.id.tv_series_tv_actor)
    TextView tvSeriesTvActor;
    @BindView(R.id.tv_series_tv_blurb)
    TextView tvSeriesTvBlurb;


    /**
     * Created disabled and switched on in onPrepared, so rotation is not handled before the video
     * is ready.
     */
    private OrientationUtils orientationUtils;
    /**
     * isPrepared and isPaused together gate onConfigurationChanged: rotation is passed to the
     * player only after preparation and while not paused.
     */
    private boolean isPrepared;
    private boolean isPaused;

    private PlayContract.PlayPresenter presenter;

    /**
     * Taken from the "id" extra, and it stays 0 when the extra is missing.
     */
    private int movieId;
    VideoOptionBuilder videoBuilder;

    /**
     * The share fields keep these defaults until showSerieDetail overwrites them, so sharing
     * before the detail loads uses them.
     */
    private String shareUrl = "";
    private String shareBlurb = "";
    private String shareTitle = "麻瓜影视圈";
    private String sharePicUrl = "";
    /**
     * Stays null until the detail arrives; the error button and the "source" branch of
     * restoreState check it.
     */
    private SerieDetail serieDetail;
    private ShareAction shareAction;
    private ShareBoardConfig shareConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The presenter is built with this activity as its view.
        setPresenter(new PlayPresenterImpl(this, RepositoryFactory.getFlimTVRepository()));
    }

    @Override
    public int getLayoutId() {
        return 2130968628;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            movieId = getIntent().getIntExtra("id", 0);
        }
        initShare();
        orientationUtils = new OrientationUtils(this, tvSeriesPlayVp);
        orientationUtils.setEnable(false);
        videoBuilder = new VideoOptionBuilder();
        // Options are only stored here; nothing plays until showSerieDetail supplies a URL and
        // calls build on the player view.
        videoBuilder.setIsTouchWiget(false)
            .setSetUpLazy(true)
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setVideoAllCallBack(new VideoStateCallback() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    // From here on, rotation and configuration changes reach the player.
                    orientationUtils.setEnable(true);
                    isPrepared = true;
                    if (!tvSeriesPlayVp.isIfCurrentIsFullscreen()) {
                    }
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    if (orientationUtils != null) {
                        // On leaving fullscreen, the orientation helper is asked to return to the
                        // portrait video layout.
                        orientationUtils.backToProtVideo();
                    }
                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    super.onEnterFullscreen(url, objects);
                    VideoManager.instance().setNeedMute(false);
                    // The first callback argument is cast to String and used as the fullscreen
                    // title.
                    tvSeriesPlayVp.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                }
            });

        tvSeriesPlayVp.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The orientation helper acts first, then the player opens its fullscreen window
                // with both bar flags true.
                orientationUtils.resolveByClick();
                tvSeriesPlayVp.startWindowFullscreen(MoviePlayActivity.this, true, true);
            }
        });
        tvSeriesPlayVp.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Request arguments are 1, the movie id and 1; the result arrives in showSerieDetail or
        // showError.
        presenter.loadSerieDetail(1, movieId, 1);
    }

    private void initShare() {
        shareAction = new ShareAction(this).setDisplayList(
            ShareMedia.WEIXIN,
            ShareMedia.WEIXIN_CIRCLE,
            ShareMedia.QQ,
            ShareMedia.QZONE,
            ShareMedia.SINA)
            .setCallback(this);

        shareConfig = new ShareBoardConfig();
        shareConfig.setItemShape(ShareBoardConfig.SHAPE_NONE);
        // Permission is checked on each board tap. When it is missing, a request is fired and
        // nothing is shared, so the user must tap again after granting it.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(ShareBoard shareBoard, ShareMedia shareMedia) {
                if (hasStoragePermission()) {
                    share2(shareMedia);
                } else {
                    ToastUtil.showToast("需要权限，否则无法分享");
                }
            }
        });
    }


    private boolean hasStoragePermission() {
        // Below API 23, permissions are granted at install, so only newer systems need the runtime
        // check.
        if (Build.VERSION.SDK_INT >= 23) {
            int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
                ToastUtil.showToast("需要权限，否则无法分享");
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    private void share2(ShareMedia share_media) {
        // Builds link content from the current share fields. An empty blurb falls back to a string
        // resource, and the thumbnail uses the remote picture only when its URL contains "http",
        // otherwise a bundled drawable.
        ShareContent content = new ShareContent(shareUrl);
        content.setTitle(shareTitle);
        content.setDescription(!TextUtils.isEmpty(shareBlurb) ? shareBlurb : getResources().getString(2131297434));
        ShareImage image;
        if (!TextUtils.isEmpty(sharePicUrl) && sharePicUrl.contains("http")) {
            image = new ShareImage(this, sharePicUrl);
        } else {
            image = new ShareImage(this, 2130903567);
        }
        content.setThumb(image);
        // scaleType is set after setThumb on the same object, which takes effect because the
        // content holds that reference.
        image.scaleType = ShareImage.ImageScaleType.SCALE;
        shareAction.withMedia(content).setPlatform(share_media).share();
    }


    @Override
    public void showSerieDetail(SerieDetail detail) {
        serieDetail = detail;

        shareTitle = serieDetail.getVod_name();
        shareUrl = serieDetail.getUrl();
        shareBlurb = serieDetail.getVod_blurb();
        sharePicUrl = serieDetail.getVod_pic_thumb();

        // getInfo is a list of sources, each a list of URLs. More than one source makes the source
        // row clickable, and playback starts with source 0, URL 0. Without info, nothing plays and
        // no view record is sent.
        if (detail.getInfo() != null) {
            if (detail.getInfo().size() > 1) {
                tvSeriesLlSource.setClickable(true);
            } else {
                tvSeriesLlSource.setClickable(false);
            }
            videoBuilder.setUrl(detail.getInfo().get(0).get(0)).build(tvSeriesPlayVp);
            tvSeriesPlayVp.startPlayLogic();
            presenter.addFilmRecord(detail.getId(), "1");
        }
        tvSeriesTvName.setText(detail.getVod_name());
        tvSeriesTvArea.setText(detail.getVod_area());
        tvSeriesTvTime.setText(detail.getVod_year());
        tvSeriesTvVersion.setText(detail.getVod_version());
        // The score is formatted into a string resource, while director and actor get a resource
        // label as prefix.
        tvSeriesTvPoint.setText(String.format(getString(2131297016), detail.getVod_score()));
        tvSeriesTvDirector.setText(getString(2131297292) + detail.getVod_director());
        tvSeriesTvActor.setText(getString(2131297287) + detail.getVod_actor());
        tvSeriesTvBlurb.setText(detail.getVod_blurb());
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onPlayReported() {
        // A successful report closes the open error dialog before thanking the user.
        PlayErrorDialog.dismissCurrent();
        ToastUtil.showToast("感谢您的反馈，我们将在第一时间修正！");
    }

    @Override
    public void showPlayError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull PlayContract.PlayPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void onPause() {
        // getPlayer targets the fullscreen player when one exists, so pausing in fullscreen stops
        // the video that is on screen.
        getPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        getPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing after super.onDestroy frees the player and then the orientation listener.
        getPlayer().release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPrepared && !isPaused) {
            tvSeriesPlayVp.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * 当前播放器：全屏时为全屏窗口中的播放器
     */
    private GSYVideoPlayer getPlayer() {
        // A full-window player exists only while fullscreen is open, otherwise the embedded view
        // is used.
        return tvSeriesPlayVp.getFullWindowPlayer() != null ? tvSeriesPlayVp.getFullWindowPlayer() : tvSeriesPlayVp;
    }


    @OnClick({R.id.tvSeries_ll_source, R.id.tvSeries_ll_error, R.id.tvSeries_tvList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSeries_ll_source://选择播放源
                // The chosen source comes back through restoreState with type "source".
                PlaySourceDialog.showFor(this, this);
                break;
            case R.id.tvSeries_ll_error:
                if (serieDetail != null) {
                    PlayErrorDialog.show(this, this, serieDetail.getVod_name());
                } else {
                    ToastUtil.showToast("影片正在加载，请稍候");
                }
                break;
            case R.id.tvSeries_tvList:
                // Opens the share board; its taps go to the listener set in initShare.
                shareAction.open();
                break;
        }
    }


    @Override
    public void restoreState(Bundle data) {
        // "source" maps "a" to source 0 and "b" to source 1, playing the first URL of each and
        // relabeling the source text; while the detail is loading it only shows a toast. Source 1
        // exists when getInfo has more than one entry, which is also when the source row is
        // clickable. "error" sends the reported name and content with the movie name to the
        // presenter, and success ends in onPlayReported.
        switch (data.getString("type")) {
            case "source":
                if (serieDetail == null || serieDetail.getInfo() == null) {
                    ToastUtil.showToast("影片正在加载，请稍候");
                    break;
                }
                switch (data.getString("value")) {
                    case "a":
                        tvSeriesTvSource.setText("播放源1");
                        tvSeriesPlayVp.setUp(serieDetail.getInfo().get(0).get(0), true, "");
                        tvSeriesPlayVp.startPlayLogic();
                        break;
                    case "b":
                        tvSeriesTvSource.setText("播放源2");
                        tvSeriesPlayVp.setUp(serieDetail.getInfo().get(1).get(0), true, "");
                        tvSeriesPlayVp.startPlayLogic();
                        break;
                }
                break;
            case "error":
                presenter.reportPlayError(1, data.getString("name"), serieDetail.getVod_name(), data.getString("content"));
                break;
        }
    }

    /**
     * The share result callbacks are empty, so share outcomes give the user no feedback.
     */
    @Override
    public void onStart(ShareMedia share_media) {
    }

    @Override
    public void onResult(ShareMedia share_media) {
    }

    @Override
    public void onError(ShareMedia share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(ShareMedia share_media) {
    }
}
