/*
 * Plays one series and lets the user move between its episodes and sources. initViews reads the id
 * and episode from the intent, builds the episode row and the player callbacks, and ends by asking
 * the presenter for the detail. showSerieDetail then fills the text views, pads the first two
 * source lists to equal length, starts the current episode and records it. episodeUrls, which the
 * row's adapter holds, and currentEpisode, an index into it, are the shared state: row clicks and
 * restoreState's source and epi cases change them and restart the player. Lifecycle methods pause,
 * resume and release whichever player is current, and sharing goes through a share board gated by
 * a storage-permission check.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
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
import unnamed.VideoOptionBuilder;
import unnamed.VideoStateCallback;

public class TvPlaySeriesActivity extends BaseActivity implements UMShareListener,PlayContract.PlayView,StateRestorable{

    @BindView(R.id.tv_series_play_vp)
    StandardGSYVideoPlayer tvSeriesPlayVp;
    @BindView(R.id.tv_series_tv_name)
    TextView tvSeriesTvName;
    @BindView(R.id.tv_series_tv_point)
    TextView tvSeriesTvPoint;
    @BindView(R.id.tv_series_tv_area)
    TextView tvSeriesTvArea;
    @BindView(R.id.tv_series_tv_time)
    TextView tvSeriesTvTime;
    @BindView(R.id.tv_series_ll_all)
    LinearLayout tvSeriesLlAll;
    @BindView(R.id.tv_series_rv)
    RecyclerView tvSeriesRv;
    @BindView(R.id.tv_series_tv_director)
    TextView tvSeriesTvDirector;
    @BindView(R.id.tv_series_tv_actor)
    TextView tvSeriesTvActor;
    @BindView(R.id.tv_series_tv_blurb)
    TextView tvSeriesTvBlurb;
    @BindView(R.id.tv_series_tv_source)
    TextView tvSeriesTvSource;
    @BindView(R.id.tv_series_ll_source)
    LinearLayout tvSeriesLlSource;
    @BindView(R.id.tv_series_ll_error)
    LinearLayout tvSeriesLlError;
    @BindView(R.id.tv_series_tv_version)
    TextView tvSeriesTvVersion;

    /**
     * Read from the intent extra "id" in initViews, 0 when absent, and passed to loadSerieDetail.
     */
    private int vodId = 0;
    //监听系统方向
    private OrientationUtils orientationUtils;
    //集数适配器
    private CommonAdapter episodeAdapter;
    /**
     * The adapter holds this same list, so it is always cleared and refilled in place rather than
     * replaced. An empty string marks an episode the selected source lacks.
     */
    private List<String> episodeUrls = new ArrayList<>();
    /**
     * Null until showSerieDetail runs; the error-row click checks for that before opening its
     * dialog.
     */
    private SerieDetail serieDetail;
    /**
     * Zero-based index into episodeUrls; records and labels use it plus one, so index 2 is sent to
     * addFilmRecord as "3".
     */
    private int currentEpisode = 0;

    private PlayContract.PlayPresenter presenter;

    private ShareAction shareAction;
    private ShareBoardConfig shareConfig;
    /**
     * These share fields keep their defaults until showSerieDetail overwrites them, and doShare
     * reads them at the moment the user shares.
     */
    private String videoUrl = "";
    private String blurb = "";
    private String vodName = "星光剧场";
    private String thumbUrl = "";

    /**
     * Set only once onPrepared fires; onConfigurationChanged rotates the player only after this
     * is true.
     */
    private boolean isPlayerReady;
    /**
     * True between onPause and onResume; onConfigurationChanged ignores rotation while it is set.
     */
    private boolean isPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setPresenter(new PlayPresenterImpl(this, RepositoryFactory.getFlimTVRepository()));
    }

    @Override
    public int getLayoutId() {
        return 2130968640;
    }

    @Override
    public void initViews() {
        //接收传递过来的vod_id
        if (getIntent() != null) {
            // A missing extra leaves id and episode at 0, so playback starts from the first
            // episode.
            vodId = getIntent().getIntExtra("id", 0);
            currentEpisode = getIntent().getIntExtra("episode", 0);
        }
        initShare();
        //播放集数列表
        episodeAdapter = new CommonAdapter<String>(this, 2130969083, episodeUrls) {
            @Override
            public void convert(ViewHolder holder, String episodeUrl, int position) {
                if (position == currentEpisode) {
                    holder.setTextColor(R.id.adapter_episode_tv, ContextCompat.getColor(TvPlaySeriesActivity.this, 2131689581));
                } else {
                    holder.setTextColor(R.id.adapter_episode_tv, ContextCompat.getColor(TvPlaySeriesActivity.this, 2131689591));
                }
                holder.setText(R.id.adapter_episode_tv, position + 1 + "");
                // Applied after the first colour, so an empty episode keeps the third colour even
                // when it is the current one.
                if (TextUtils.isEmpty(episodeUrl)) {
                    holder.setTextColor(R.id.adapter_episode_tv, ContextCompat.getColor(TvPlaySeriesActivity.this, 2131689594));
                }
            }
        };
        tvSeriesRv.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        tvSeriesRv.setAdapter(episodeAdapter);
        episodeAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An empty URL, including padding added in showSerieDetail, is refused with a
                // toast, and currentEpisode stays unchanged.
                if (TextUtils.isEmpty(episodeUrls.get(position))) {
                    ToastUtil.showToast("当前播放源暂无此集，请重新切换播放源");
                } else {
                    currentEpisode = position;
                    // The whole row is redrawn so both the old and the new current items change
                    // colour. The record then gets the one-based number, so position 4 sends "5".
                    episodeAdapter.notifyDataSetChanged();
                    presenter.addFilmRecord(serieDetail.getId(), (currentEpisode + 1) + "");
                    tvSeriesPlayVp.setUp(episodeUrls.get(position), false, "");
                    tvSeriesPlayVp.startPlayLogic();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                             int position) {
                return false;
            }
        });

        /*
         * -------------------------------------视频起始---------------------------------------------------
         */
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, tvSeriesPlayVp);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        videoOptionBuilder = new VideoOptionBuilder();
        videoOptionBuilder.setIsTouchWiget(false)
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
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlayerReady = true;

                        if (!tvSeriesPlayVp.isIfCurrentIsFullscreen()) {
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Copies the first callback argument, cast to String, into the title view
                        // of the player that is now current.
                        tvSeriesPlayVp.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                });


        //全屏按钮的点击事件，横屏
        tvSeriesPlayVp.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                tvSeriesPlayVp.startWindowFullscreen(TvPlaySeriesActivity.this, true, true);

            }
        });
        tvSeriesPlayVp.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inline player's back button finishes the activity.
                finish();
            }
        });

        //加载影片详情
        presenter.loadSerieDetail(2, vodId, 1);
    }


    /**
     * Builds the share board once. Picking a platform on it runs doShare only when
     * checkStoragePermission returns true.
     */
    private void initShare() {
        shareAction = new ShareAction(this)
                .setDisplayList(ShareMedia.WEIXIN, ShareMedia.WEIXIN_CIRCLE, ShareMedia.QQ, ShareMedia.QZONE, ShareMedia.SINA)
                .setCallback(this);
        shareConfig = new ShareBoardConfig();
        shareConfig.setDisplayMode(ShareBoardConfig.DISPLAY_MODE);
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(ShareBoard shareBoard, ShareMedia snsPlatform) {
                if (checkStoragePermission()) {
                    doShare(snsPlatform);
                } else {
                    ToastUtil.showToast("需要权限，否则无法分享");
                }
            }
        });
    }

    /**
     * Returns true below API 23 (M), where runtime permissions do not apply. On newer systems it
     * returns false and requests the permission while it is not granted, and the share that
     * prompted the request is not resumed here.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(TvPlaySeriesActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(TvPlaySeriesActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
                ToastUtil.showToast("需要权限，否则无法分享");
                return false;
            }
            return true;
        }
        return true;
    }

    private void doShare(ShareMedia snsPlatform) {
        // The video URL is the shared link and the film name is the title. The text is the blurb,
        // or a string resource when the blurb is empty.
        ShareContent shareContent = new ShareContent(videoUrl);
        //分享标题
        shareContent.setTitle(vodName);
        //分享内容
        String shareText = TextUtils.isEmpty(blurb) ? getResources().getString(2131297434) : blurb;
        shareContent.setText(shareText);
        //分享图片
        ShareImage shareImage;
        if (TextUtils.isEmpty(thumbUrl)||!thumbUrl.contains("http")) {
            shareImage = new ShareImage(this, 2130903567);
        } else {
            shareImage = new ShareImage(this, thumbUrl);
        }
        shareContent.setImage(shareImage);
        shareImage.scaleType = ShareImage.ImageScaleType.SCALE;

        shareAction.withMedia(shareContent).setPlatform(snsPlatform).share();
    }

    /**
     * These four callbacks are required by the share listener interface; no share outcome is acted
     * on.
     */
    @Override
    public void onStart(ShareMedia ShareMedia) {

    }

    @Override
    public void onResult(ShareMedia ShareMedia) {

    }

    @Override
    public void onError(ShareMedia ShareMedia, Throwable throwable) {

    }

    @Override
    public void onCancel(ShareMedia ShareMedia) {

    }

    //视频播放配置
    VideoOptionBuilder videoOptionBuilder;

    @Override
    protected void onPause() {
        // Pauses the full-window player while it exists, otherwise the inline one, and then sets
        // isPaused so rotation is ignored.
        getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        // Gives focus to the current player before resuming it; isPaused is cleared last, so
        // rotation is handled again.
        getCurrentPlayer().setFocusable(true);
        getCurrentPlayer().setFocusableInTouchMode(true);
        getCurrentPlayer().requestFocus();
        getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release happens even if the video never became prepared.
        getCurrentPlayer().release();
        // orientationUtils is only created in initViews, hence the null check.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlayerReady && !isPaused) {
            tvSeriesPlayVp.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Lets pause, resume and release act on the player that is on screen, the full-window one when
     * present.
     */
    private GSYVideoPlayer getCurrentPlayer() {
        if (tvSeriesPlayVp.getFullWindowPlayer() != null) {
            return tvSeriesPlayVp.getFullWindowPlayer();
        }
        return tvSeriesPlayVp;

    }


    @Override
    public void showSerieDetail(SerieDetail detail) {
        // The share fields are overwritten first, so a later doShare uses this detail's name, URL,
        // blurb and thumbnail.
        serieDetail = detail;
        vodName = serieDetail.getVod_name();
        videoUrl = serieDetail.getUrl();
        blurb = serieDetail.getVod_blurb();
        thumbUrl = serieDetail.getVod_pic_thumb();

        // getInfo holds one URL list per source; only indexes 0 and 1 are read.
        if (detail.getInfo() != null) {
            //设置源和集数
            if(detail.getInfo().size()>1){
                tvSeriesLlSource.setClickable(true);
                if(detail.getInfo().get(0).size()>detail.getInfo().get(1).size()){
                    for (int i = detail.getInfo().get(1).size(); i < detail.getInfo().get(0).size(); i++) {
                        detail.getInfo().get(1).add("");
                    }

                }else if(detail.getInfo().get(0).size()<detail.getInfo().get(1).size()){
                    for (int i = detail.getInfo().get(0).size(); i < detail.getInfo().get(1).size(); i++) {
                        detail.getInfo().get(0).add("");
                    }
                }
            }else{
                tvSeriesLlSource.setClickable(false);
            }

            // currentEpisode, taken from the intent, must be a valid index into the first source's
            // list here, or get throws.
            videoOptionBuilder.setUrl(detail.getInfo().get(0).get(currentEpisode)).build(tvSeriesPlayVp);
            tvSeriesPlayVp.startPlayLogic();
            presenter.addFilmRecord(detail.getId(), (currentEpisode + 1) + "");
            // The row is refilled from source 0, which matches the URL just played.
            episodeUrls.clear();
            episodeUrls.addAll(detail.getInfo().get(0));
            episodeAdapter.notifyDataSetChanged();
        }

        //详情信息
        tvSeriesTvName.setText(detail.getVod_name());
        tvSeriesTvArea.setText(detail.getVod_area());
        tvSeriesTvTime.setText(detail.getVod_year());
        tvSeriesTvVersion.setText(detail.getVod_version());
        // The score is formatted into a string resource; director and actor get resource prefixes
        // joined with their values.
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
        // Closes any open error dialog before confirming the report with a toast.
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
    public void restoreState(Bundle bundle) {
        // Dispatches on the bundle's "type": "source" switches the list to source 0 or 1, "epi"
        // jumps to an episode, and "error" sends a play-error report. Any other type does nothing,
        // and a null type throws, as a switch on a null String does.
        switch (bundle.getString("type")) {
            case "source":
                // Before the detail arrives there are no source lists, so only a toast is shown.
                if (serieDetail == null || serieDetail.getInfo() == null) {
                    ToastUtil.showToast("影片正在加载，请稍候");
                    break;
                }
                switch (bundle.getString("value")) {
                    case "a":
                        tvSeriesTvSource.setText("播放源1");
                        // currentEpisode is kept, so switching source keeps the same episode
                        // number.
                        episodeUrls.clear();
                        // "a" and "b" select info index 0 or 1. Picking "b" needs at least two
                        // sources; the source row is not clickable when there is only one.
                        episodeUrls.addAll(serieDetail.getInfo().get(0));
                        // When the chosen source lacks this episode, the list and label still
                        // switch but the player keeps playing the old URL.
                        if(TextUtils.isEmpty(episodeUrls.get(currentEpisode))){
                            ToastUtil.showToast("当前播放源暂无此集，请重新切换播放源");
                        }else {
                            tvSeriesPlayVp.setUp(episodeUrls.get(currentEpisode), false, "");
                            tvSeriesPlayVp.startPlayLogic();
                        }
                        episodeAdapter.notifyDataSetChanged();
                        break;

                    case "b":
                        tvSeriesTvSource.setText("播放源2");
                        episodeUrls.clear();
                        episodeUrls.addAll(serieDetail.getInfo().get(1));
                        if(TextUtils.isEmpty(episodeUrls.get(currentEpisode))){
                            ToastUtil.showToast("当前播放源暂无此集，请重新切换播放源");
                        }else {
                            tvSeriesPlayVp.setUp(episodeUrls.get(currentEpisode), false, "");
                            tvSeriesPlayVp.startPlayLogic();
                        }
                        episodeAdapter.notifyDataSetChanged();
                        break;

                }
                break;

            case "epi":
                // A missing value falls back to 0. The row is redrawn and scrolled to the new item
                // before the player restarts.
                currentEpisode = bundle.getInt("value",0);
                    presenter.addFilmRecord(serieDetail.getId(), (currentEpisode + 1) + "");
                    episodeAdapter.notifyDataSetChanged();
                    tvSeriesRv.smoothScrollToPosition(currentEpisode);
                    tvSeriesPlayVp.setUp(episodeUrls.get(currentEpisode), false, "");
                    tvSeriesPlayVp.startPlayLogic();
                break;

            case "error":
                // The report carries the dialog's "name" and "content" entries along with the film
                // name.
                presenter.reportPlayError(1,bundle.getString("name"),serieDetail.getVod_name(),bundle.getString("content"));
                break;
        }
    }

    @OnClick({R.id.tv_series_ll_all, R.id.tv_series_ll_source, R.id.tv_series_ll_error, R.id.tv_series_ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_series_ll_all:
                // The episode dialog gets the shared list and the current index; the source and
                // error dialogs get this activity as their second argument.
                EpsiodeDialog.show(this,episodeUrls,currentEpisode,this);
                break;
            case R.id.tv_series_ll_source:
                PlaySourceDialog.showFor(this,this);
                break;
            case R.id.tv_series_ll_error:
                // The error dialog needs the film name, so it waits for the detail.
                if(serieDetail!=null){
                    PlayErrorDialog.show(this,this,serieDetail.getVod_name());
                }else {
                    ToastUtil.showToast("影片正在加载，请稍候");
                }

                break;
            case R.id.tv_series_ll_share:
                // Opens the board built in initShare; choosing a platform then runs the permission
                // check and doShare.
                shareAction.open();
                break;
        }
    }
}
