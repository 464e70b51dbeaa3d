/*
 * Controls a header with three tabs, a title, a progress indicator and an inline video player, all
 * looked up once from a root view supplied by the caller. The constructor selects tab 1 and then
 * wires the tab clicks. Each click restyles the tabs and reports the chosen tab to the listener as
 * a Bundle. Tab 3 does this only after a login check passes. playVideo sets up the player with a
 * thumbnail that opens a web page, and with mute handling tied to fullscreen changes. Every public
 * method except setProgressVisible and playVideo calls initViews first, so those two depend on the
 * binding that the constructor already did.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import mlnx.com.fangutils.base.BaseActivity;
import com.zalvizo.dianysmvoerf.R;

public class FilmNewsTabsView {
    private BaseActivity activity;
    private View rootView;
    private NewsView listener;
    /**
     * Guards initViews so that the findViewById lookups run only once for each instance.
     */
    private boolean initialized = false;
    private TextView titleText;
    private View progressView;
    private StandardGSYVideoPlayer playerView;
    /**
     * Rebuilt on every playVideo call; only the most recent builder is kept.
     */
    VideoOptionBuilder videoPlayer;
    private TextView tabOneText, tabTwoText, tabThreeText;
    private View tabOneLine, tabTwoLine, tabThreeLine;

    public FilmNewsTabsView(BaseActivity activity, View rootView, NewsView listener) {
        this.rootView = rootView;
        this.activity = activity;
        this.listener = listener;
        // selectTab binds the views itself, so tab 1 can be styled before the click listeners are
        // attached.
        selectTab(1);

        bindClicks();
    }

    //绑定view
    private void initViews() {
        if (initialized) {
            return;
        }
        tabOneText = (TextView) this.rootView.findViewById(R.id.tabOneText);
        tabTwoText = (TextView) this.rootView.findViewById(R.id.tabTwoText);
        tabThreeText = (TextView) this.rootView.findViewById(R.id.tabThreeText);
        tabOneLine = this.rootView.findViewById(R.id.tabOneLine);
        tabTwoLine = this.rootView.findViewById(R.id.tabTwoLine);
        tabThreeLine = this.rootView.findViewById(R.id.tabThreeLine);
        titleText = (TextView) this.rootView.findViewById(R.id.titleText);
        progressView = this.rootView.findViewById(R.id.progressView);
        playerView = (StandardGSYVideoPlayer) this.rootView.findViewById(R.id.playerView);
        this.initialized = true;
    }

    //选择页面
    public void selectTab(int documentId) {
        // Ensures all tab fields are bound before they are styled, whatever the call order.
        initViews();
        // Any documentId other than 1, 2 or 3 matches no case and leaves the current styling
        // unchanged.
        switch (documentId) {
            case 1: {
                // The selected tab gets 16 sp black text and a visible underline, and the others
                // get 14 sp #333333 text. INVISIBLE hides an underline but keeps its layout space,
                // so the tab row does not shift.
                tabOneText.setTextSize(16);
                tabOneText.setTextColor(Color.parseColor("#000000"));
                tabOneLine.setVisibility(View.VISIBLE);

                tabTwoText.setTextSize(14);
                tabTwoText.setTextColor(Color.parseColor("#333333"));
                tabTwoLine.setVisibility(View.INVISIBLE);

                tabThreeText.setTextSize(14);
                tabThreeText.setTextColor(Color.parseColor("#333333"));
                tabThreeLine.setVisibility(View.INVISIBLE);
            }
            break;
            case 2: {
                tabOneText.setTextSize(14);
                tabOneText.setTextColor(Color.parseColor("#333333"));
                tabOneLine.setVisibility(View.INVISIBLE);

                tabTwoText.setTextSize(16);
                tabTwoText.setTextColor(Color.parseColor("#000000"));
                tabTwoLine.setVisibility(View.VISIBLE);

                tabThreeText.setTextSize(14);
                tabThreeText.setTextColor(Color.parseColor("#333333"));
                tabThreeLine.setVisibility(View.INVISIBLE);
            }
            break;
            case 3: {
                tabOneText.setTextSize(14);
                tabOneText.setTextColor(Color.parseColor("#333333"));
                tabOneLine.setVisibility(View.INVISIBLE);

                tabTwoText.setTextSize(14);
                tabTwoText.setTextColor(Color.parseColor("#333333"));
                tabTwoLine.setVisibility(View.INVISIBLE);

                tabThreeText.setTextSize(16);
                tabThreeText.setTextColor(Color.parseColor("#000000"));
                tabThreeLine.setVisibility(View.VISIBLE);
            }
            break;
        }

    }

    //绑定点击事件
    private void bindClicks() {
        initViews();
        this.tabOneText.setOnClickListener(new View.OnClickListener() {
            //重写点击事件
            @Override
            public void onClick(View view) {
                selectTab(1);

                // The listener receives type "FilmprojectNewsTab" and the tab number as a string
                // value, "1" here, and the same shape for the other tabs.
                Bundle bundle = new Bundle();
                bundle.putString("type", "FilmprojectNewsTab");
                bundle.putString("value", "1");
                listener.restoreState(bundle);

                String msg = "V-1" + "onClick";
                Logger2.log((Object) msg);
            }
        });
        this.tabTwoText.setOnClickListener(new View.OnClickListener() {
            //重写点击事件
            @Override
            public void onClick(View view) {
                selectTab(2);

                Bundle bundle = new Bundle();
                bundle.putString("type", "FilmprojectNewsTab");
                bundle.putString("value", "2");
                listener.restoreState(bundle);

                String msg = "V-2" + "onClick";
                Logger2.log((Object) msg);
            }
        });
        this.tabThreeText.setOnClickListener(new View.OnClickListener() {
            //重写点击事件
            @Override
            public void onClick(View view) {
                // Tab 3 changes nothing unless MyApp's isGoLogin check for this activity returns
                // true. When it passes, the tab also hides the progress view, and unlike tabs 1
                // and 2 it logs nothing.
                if (MyApp.getMyAppInstance().isGoLogin(activity)) {
                    selectTab(3);

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "FilmprojectNewsTab");
                    bundle.putString("value", "3");
                    listener.restoreState(bundle);
                    setProgressVisible(false);
                }
            }
        });
    }

    public void setTitle(String title) {
        initViews();
        // If EmptyUtils.isNotEmpty rejects the title, the previous title text stays.
        if (EmptyUtils.isNotEmpty(title)) {
            titleText.setText(title);
        }
    }

    /**
     * Does not call initViews, so progressView must already be bound, which the constructor
     * ensures.
     */
    public void setProgressVisible(boolean isShow) {
        if (isShow) {
            progressView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so hiding the progress view keeps its layout space.
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    public void playVideo(String videoUrl, String imgUrl, final String h5Url, String seasonName) {
        // A new ImageView serves as the thumbnail; clicking it opens h5Url instead of controlling
        // playback.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.loadImage(imgUrl, imageView);
        videoPlayer = new VideoOptionBuilder();
        videoPlayer.setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setThumbImageView(imageView)
                .setLockLand(true)
                .setPlayTag("FilmprojectNews_Play")
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(0)
                .setVideoAllCallBack(new VideoStateCallback() {
                    @Override
                    public void onPrepared(String s, Object... objects) {
                        super.onPrepared(s, objects);
                        // The player is unmuted at prepare time only when it is inline, not
                        // fullscreen.
                        if (!playerView.isIfCurrentIsFullscreen()) {
                            VideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String s, Object... objects) {
                        super.onQuitFullscreen(s, objects);
                        VideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String s, Object... objects) {
                        super.onEnterFullscreen(s, objects);
                        VideoManager.instance().setNeedMute(false);
                        // The first extra argument of the fullscreen event is cast to String and
                        // shown as the fullscreen player's title, so that event must supply a
                        // String there.
                        playerView.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .build(playerView);
        // The inline player hides its title and back button; setVideoTitle("") above leaves the
        // title text empty anyway.
        playerView.getTitleTextView().setVisibility(View.GONE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HomeWebFragment for the h5Url captured from the playVideo call.
                activity.startFragment(HomeWebFragment.newInstance(h5Url, true, null), null);
            }
        });
        playerView.getBackButton().setVisibility(View.GONE);

        //设置全屏按键功能
        playerView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(playerView);
            }
        });
    }

    /**
     * 开启全屏
     */
    private void startFullscreen(StandardGSYVideoPlayer playerView) {
        playerView.startWindowFullscreen(activity, true, true);
    }
}
