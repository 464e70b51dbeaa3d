// Stand-in for GSYVideoPlayer (not served by any registry): the player view
// com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer. There is no decoder: the view records the
// source and the play state, shows the title/back/start/full-screen controls and sends the
// VideoAllCallBack events in the library's order (setUp, then startPlayLogic -> onPrepared).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Player view. startPlayLogic makes it the manager's current player and reports it prepared at
 * once; startWindowFullscreen lays a copy of it (same class, built with fullFlag true) over the
 * activity content, and that copy plays until full screen is left. Drags on the view change the
 * volume (right half) or the brightness (left half); a double tap pauses and resumes.
 */
public abstract class GSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton;
    /** What the current drag changes, chosen by touchSurfaceMoveFullLogic. */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCache;
    protected boolean mLooping;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mLockLand;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected VideoAllCallBack mVideoAllCallBack;

    private TextView mTitleTextView;
    private ImageView mBackButton;
    private ImageView mFullscreenButton;
    private FrameLayout mThumbImageViewLayout;

    /** On the inline player: its full-screen copy while shown. On the copy: the inline player. */
    private GSYVideoPlayer mFullPlayer;
    private GSYVideoPlayer mSmallPlayer;
    private boolean mHideActionBar;
    private boolean mHideStatusBar;
    /** Orientation to go back to when full screen turned the activity to landscape, else -2. */
    private int mOrientationBeforeFull = -2;

    private GestureDetector mGestureDetector;
    private float mDownX;
    private float mDownY;
    private boolean mMoveChosen;
    private int mDownVolume;
    private float mDownBrightness;

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mThumbImageViewLayout = new FrameLayout(context);
        mThumbImageViewLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                    clickStartIcon();
                }
            }
        });
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFullscreenLayout();
            }
        });
        top.addView(mBackButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        ImageView start = new ImageView(context);
        start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        mStartButton = start;
        addView(start, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    clearFullscreenLayout();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            }
        });
        addView(mFullscreenButton, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }
        });
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Sets the source to play; the player goes back to its idle state until startPlayLogic.
     *
     * @return false when url is empty
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        // cacheWithPlay is only stored and copied to the full-screen player; the library's player
        // caches the media to disk while it plays.
        mCache = cacheWithPlay;
        mTitle = title != null ? title : "";
        mTitleTextView.setText(mTitle);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return !TextUtils.isEmpty(url);
    }

    /** Starts the source given to setUp: onPrepared on success, onPlayError without a source. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /** Resumes a paused player; seek has no effect here, as there is no play position to restore. */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playing and returns to the idle state; the source stays set for a later start. */
    public void release() {
        GSYVideoManager.clearCurrentPlayer(this);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Start button / thumbnail: starts from idle, pauses while playing, resumes when paused. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            }
            startPlayLogic();
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean idle = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR;
        mThumbImageViewLayout.setVisibility(idle ? VISIBLE : GONE);
        updateStartImage();
    }

    /** Shows pause while playing and play otherwise. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** Shows view as the cover while the player is idle. */
    public void setThumbImageView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLooping(boolean looping) {
        // Only recorded: nothing here plays to its end, while the library restarts the source when
        // playback completes.
        mLooping = looping;
    }

    /** Whether drags and double taps work on the inline player (always on in full screen). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Whether full screen turns the activity to landscape. */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag != null ? playTag : "";
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The full-screen copy while it is shown, else null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return mFullPlayer;
    }

    /** The player on screen: the full-screen copy while it is shown, else this one. */
    public GSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    /**
     * Lays a copy of this player over the activity content and hands playback to it, then sends
     * onEnterFullscreen(url, title, copy). The class needs a (Context, Boolean) constructor.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null || mFullPlayer != null || mIfCurrentIsFullscreen) {
            return mFullPlayer;
        }
        GSYVideoPlayer full;
        // A class without that constructor fails here with IllegalStateException; the library
        // catches the reflection error, prints it and returns null instead.
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setUp(mUrl, mCache, mTitle);
        full.mLooping = mLooping;
        full.mLockLand = mLockLand;
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.setStateAndUi(mCurrentState);
        full.setBackgroundColor(Color.BLACK);
        full.mSmallPlayer = this;
        mFullPlayer = full;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mHideActionBar = actionBar;
        mHideStatusBar = statusBar;
        showBars(activity, false);
        int requested = activity.getRequestedOrientation();
        if (mLockLand && requested != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && requested != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            // Turned here only when not already landscape (a rotation helper may have done it).
            mOrientationBeforeFull = requested;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (GSYVideoManager.getCurrentPlayer() == this) {
            GSYVideoManager.setCurrentPlayer(full);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /**
     * Leaves full screen (on either player): the inline player takes back the copy's state and
     * playback, the copy is removed, and onQuitFullscreen(url, title, player) is sent.
     */
    public void clearFullscreenLayout() {
        if (mSmallPlayer != null) {
            mSmallPlayer.clearFullscreenLayout();
            return;
        }
        GSYVideoPlayer full = mFullPlayer;
        if (full == null) {
            return;
        }
        mFullPlayer = null;
        full.mSmallPlayer = null;
        setStateAndUi(full.mCurrentState);
        if (GSYVideoManager.getCurrentPlayer() == full) {
            GSYVideoManager.setCurrentPlayer(this);
        }
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        Activity activity = findActivity(getContext());
        if (activity != null) {
            showBars(activity, true);
            if (mOrientationBeforeFull != -2) {
                activity.setRequestedOrientation(mOrientationBeforeFull);
                mOrientationBeforeFull = -2;
            }
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Shows or hides the bars that startWindowFullscreen was asked to hide. */
    private void showBars(Activity activity, boolean show) {
        if (mHideActionBar) {
            if (activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    if (show) bar.show(); else bar.hide();
                }
            } else if (activity.getActionBar() != null) {
                if (show) activity.getActionBar().show(); else activity.getActionBar().hide();
            }
        }
        if (mHideStatusBar) {
            if (show) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /** Follows a rotation: landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null && !mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            clearFullscreenLayout();
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsTouchWiget && !mIfCurrentIsFullscreen) {
            return super.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoveChosen = false;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!mMoveChosen && (Math.abs(deltaX) > slop || Math.abs(deltaY) > slop)) {
                    mMoveChosen = true;
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                    startMove();
                }
                if (mMoveChosen && getHeight() > 0) {
                    moveBy(-deltaY / getHeight());
                }
                return true;
            default:
                return true;
        }
    }

    /** Chooses what a drag changes: horizontal the position, vertical the brightness or volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = true;
        } else if (mDownX < getWidth() / 2f) {
            mBrightness = true;
        } else {
            mChangeVolume = true;
        }
    }

    private void startMove() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mDownVolume = audio != null ? audio.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
        Activity activity = findActivity(getContext());
        float brightness = activity != null ? activity.getWindow().getAttributes().screenBrightness : -1f;
        mDownBrightness = brightness < 0 ? 0.5f : brightness;
    }

    /** Applies a drag of fraction (of the view height, upwards positive). Position has no timeline here. */
    private void moveBy(float fraction) {
        if (mChangeVolume) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = Math.max(0, Math.min(max, mDownVolume + Math.round(fraction * max)));
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            }
        } else if (mBrightness) {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.screenBrightness = Math.max(0.01f, Math.min(1f, mDownBrightness + fraction));
                activity.getWindow().setAttributes(params);
            }
        }
    }

    /** Double tap pauses a playing player and resumes a paused one. */
    protected void touchDoubleUp() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            clickStartIcon();
        }
    }
}
