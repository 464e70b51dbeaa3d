/*
 * Builds the main screen from the server's navigation list. onCreate asks the presenter for the
 * list, and showNavigation turns each known tab type into a fragment and a bar item. selectTab
 * then switches the shown fragment and restyles the old and new items. The tabs, fragments and
 * tabViews arrays share one index, the position in the server list, so an unknown type leaves
 * nulls at its position and later tabs keep their numbers. Fragments call back through
 * restoreState to pick a tab or change the bar, while a separate thread keeps the log-in video
 * file matching the server's md5.
 */
package com.zalvizo.dianysmvoerf.ui.index;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.LoginVideo;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.HideBean;
import com.zalvizo.dianysmvoerf.model.MainActiveData;
import com.zalvizo.dianysmvoerf.model.MainTab;
import com.zalvizo.dianysmvoerf.ui.community.CommunityFragment;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;
import com.zalvizo.dianysmvoerf.ui.film.FilmTelevisionFragment;
import com.zalvizo.dianysmvoerf.ui.home.HomeNewFragment;
import com.zalvizo.dianysmvoerf.ui.home.ProjectListFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmFragment;
import com.zalvizo.dianysmvoerf.ui.mine.MineNewFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import mlnx.com.fangutils.base.BaseActivity;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.Glide;
import unnamed.ImageCacheFiles;
import unnamed.SettingPrefs;
import unnamed.SplashContract;
import unnamed.SplashPresenterImpl;
import unnamed.StateRestorable;

/**
 * Main screen: the bottom tab bar (main_rg) comes from v1/common/navigation, one tab (icon and
 * title) per MainTab, and each tab keeps its area fragment in main_fl, switched by hide/show. The
 * fragments report back through StateRestorable: {type "tab", value n} selects the n-th tab of the
 * server list, "out"/"in"/"double" hide, show or toggle the bar (full-screen short videos).
 * A deep link's cid (bundle "value") opens its community article once the tabs are up.
 */
public class MainActivity extends BaseActivity implements SplashContract.SplashView, StateRestorable {
    FrameLayout mainFl;
    LinearLayout mainRg;
    RelativeLayout mainRel;
    LinearLayout mainLl;

    private SplashContract.SplashPresenter presenter;
    private List<MainTab> tabs;
    /** Per position of the server list; null for an unknown type. */
    private BaseFragment[] fragments;
    /**
     * Bar item per server-list position, null wherever the fragment is null; showTabState and
     * selectTab index it with the same position as fragments and tabs.
     */
    private View[] tabViews;
    /**
     * Position of the shown tab; -1 until the first selectTab, which then has nothing to hide or
     * restyle.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are rebuilt from the server list every time, so fragments the system saved are
        // not restored (they would come back without their listener, under the new ones).
        super.onCreate(null);
        ButterKnife.bind(this);
        setPresenter(new SplashPresenterImpl(this, RepositoryFactory.getInstance().getSplashDataRepository()));
        // The navigation request and the video request go out independently; their results arrive
        // through showNavigation and showLoginVideo.
        presenter.loadNavigation();
        // ImageCacheFiles keeps the video on external storage; its paths can't be made without it.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            presenter.loadLoginVideo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getContainerId() {
        return R.id.main_fl;
    }

    /** Fragment of a tab type, or null for a type the app doesn't know (its tab is left out). */
    private BaseFragment createFragment(String type) {
        // A switch on a null String throws NullPointerException, so null is mapped to the empty
        // string and falls through to default.
        switch (type == null ? "" : type) {
            case "home":
                return HomeNewFragment.newInstance(this);
            case "hotfilm":
                return HotFilmFragment.newInstance();
            case "film":
                return FilmTelevisionFragment.newInstance(this);
            case "community":
                return CommunityFragment.newInstance();
            case "project":
                return ProjectListFragment.newInstance();
            case "mine":
                return MineNewFragment.newInstance(this);
            default:
                return null;
        }
    }

    @Override
    public void showNavigation(MainActiveData data) {
        tabs = data == null ? null : data.getBottom();
        // A null response or an empty list returns before the bar is touched, so no items or
        // fragments are built.
        if (tabs == null || tabs.isEmpty()) {
            return;
        }
        // Drops items from an earlier call so a second list replaces the bar instead of adding to
        // it.
        mainRg.removeAllViews();
        fragments = new BaseFragment[tabs.size()];
        tabViews = new View[tabs.size()];
        int first = -1;
        for (int i = 0; i < tabs.size(); i++) {
            fragments[i] = createFragment(tabs.get(i).getType());
            // Unknown types keep null in both arrays and add no bar item; for types [home, x,
            // mine] the bar shows items 0 and 2, and position 1 can never be selected.
            if (fragments[i] == null) {
                continue;
            }
            tabViews[i] = createTabView(tabs.get(i), i);
            mainRg.addView(tabViews[i]);
            if (first < 0) {
                first = i;
            }
        }
        // The first known type is shown; if no type is known nothing is selected and main_fl stays
        // empty.
        if (first >= 0) {
            selectTab(first);
        }
        // A link with a cid (SplashActivity) names a community article: open it over the tabs.
        Bundle link = getIntent().getBundleExtra("value");
        if (link != null && !TextUtils.isEmpty(link.getString("cid"))) {
            startFragment(CommunityArticleDetailFragment.newInstance(link.getString("cid")), null);
        }
    }

    @Override
    public void showNavigationError(String msg) {
        showToast(msg);
    }

    /** One tab: icon above the title, sharing the bar width equally; a click selects it. */
    private View createTabView(MainTab tab, final int position) {
        LinearLayout item = new LinearLayout(this);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, dp(4), 0, dp(4));
        // The icon must be child 0 and the title child 1, because showTabState finds them by
        // index.
        ImageView icon = new ImageView(this);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        item.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(this);
        title.setText(tab.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        item.addView(title);
        // Width 0 with weight 1 splits the bar equally, so with four items each gets a quarter of
        // it.
        item.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // position is the server-list index, not the index among bar items, so it lines up with
        // fragments and tabs even when some types were skipped.
        item.setOnClickListener(v -> selectTab(position));
        showTabState(item, tab, false);
        return item;
    }

    /** Shows the tab's fragment (added the first time, hidden otherwise) and restyles the bar. */
    private void selectTab(int position) {
        // Out-of-range positions, unknown types and the tab already shown are ignored, so a "tab"
        // value from restoreState can't reshow or index past the arrays.
        if (fragments == null || position < 0 || position >= fragments.length
                || fragments[position] == null || position == current) {
            return;
        }
        // On the first selection current is -1, so null is passed as the fragment to leave.
        switchFragment(current >= 0 ? fragments[current] : null, fragments[position], false, null);
        if (current >= 0) {
            showTabState(tabViews[current], tabs.get(current), false);
        }
        showTabState(tabViews[position], tabs.get(position), true);
        // Updated only after the restyling, which still needs the old position to reset the
        // previous item.
        current = position;
    }

    /** Title colour and icon of the normal or selected state; a tab without an icon URL shows none. */
    private void showTabState(View item, MainTab tab, boolean selected) {
        ImageView icon = (ImageView) ((LinearLayout) item).getChildAt(0);
        TextView title = (TextView) ((LinearLayout) item).getChildAt(1);
        // An empty or unparsable colour string falls back to red when selected and gray otherwise.
        title.setTextColor(parseColor(selected ? tab.getColorSelect() : tab.getColor(),
                selected ? Color.RED : Color.GRAY));
        String url = selected ? tab.getImgSelect() : tab.getImg();
        if (TextUtils.isEmpty(url)) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(icon);
        }
    }

    private static int parseColor(String color, int fallback) {
        try {
            // Color.parseColor throws IllegalArgumentException for a string it doesn't recognise,
            // which is caught here and turned into the fallback.
            return TextUtils.isEmpty(color) ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to nearest: 4 dp at density 2.625 is 10.5, plus 0.5 gives
        // 11 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The bar holder (main_ll) and the tab bar itself. */
    private void setBarVisible(boolean visible) {
        // GONE takes both views out of the layout instead of leaving empty space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        mainLl.setVisibility(visibility);
        mainRg.setVisibility(visibility);
    }

    @Override
    public void restoreState(Bundle bundle) {
        String type = bundle.getString("type");
        if ("tab".equals(type)) {
            // value is a server-list position; Bundle.getInt returns 0 when it is missing, which
            // selects position 0.
            selectTab(bundle.getInt("value"));
        } else if ("out".equals(type)) {
            setBarVisible(false);
        } else if ("in".equals(type)) {
            setBarVisible(true);
        } else if ("double".equals(type)) {
            // The toggle looks only at main_rg, and main_ll is set to the same state.
            setBarVisible(mainRg.getVisibility() != View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(@NonNull SplashContract.SplashPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Keeps the server's log-in video at VIDEO_PATH (fetched again when its md5 differs) and sets
     * the flag, so the log-in screen plays it instead of the bundled one.
     */
    @Override
    public void showLoginVideo(final LoginVideo data) {
        // Hashing and downloading run on a background thread, off the main thread.
        new Thread(() -> {
            File file = new File(ImageCacheFiles.VIDEO_PATH);
            String kept = ImageCacheFiles.computeMd5(file);
            // On a mismatch the flag drops to 0 before the old file is deleted, so nothing reads
            // the flag as 1 while the file is being replaced.
            if (!TextUtils.equals(data.getMd5(), kept)) {
                SettingPrefs.setLoginVideoChange(0);
                file.delete();
                file.getParentFile().mkdirs();
                try (InputStream in = new URL(data.getUrl()).openStream()) {
                    // The result replaces kept and is compared with the server's md5 below; on
                    // IOException kept keeps the old file's value.
                    kept = ImageCacheFiles.cacheStream(file.getPath(), in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The flag is 1 only when kept equals the server's md5; a failed download leaves the
            // old, differing value and so 0.
            SettingPrefs.setLoginVideoChange(TextUtils.equals(data.getMd5(), kept) ? 1 : 0);
        }).start();
    }

    // The other splash results are never asked for here.

    @Override
    public void showLoginVideoError(String msg) { }

    @Override
    public void showInfo(GetInfoBean data) { }

    @Override
    public void showInfoError(Throwable t, String operation, String msg) { }

    @Override
    public void showHide(HideBean data) { }

    @Override
    public void showHideError(Throwable t, String operation, String msg) { }
}
