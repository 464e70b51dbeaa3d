/*
 * Shows a paged list of short videos for one class id and, when the first page has fewer than two
 * videos, a two-column section of recommended videos; it can also share a downloaded video to a
 * few chosen apps. loadData builds both adapters, wires the refresh and load-more listeners to the
 * presenter and asks for the first page; the presenter answers through the FantasyVideoView
 * methods below. page is shared by those listeners and showLoadMoreError. restoreState is driven
 * by a Bundle whose "type" picks the next step: "download" sets videoPath, which the later
 * "success" step needs, since shareVideo reaches it through addShareIntent and findVideoUri.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoFilm;
import com.zalvizo.dianysmvoerf.data.flim.ShortVideoCommend;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter.FantasyVideoShortHotAdapter;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.adapter.FantasyVideoShortListAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FantasyVideoContract;
import unnamed.FantasyVideoListPresenter;
import unnamed.ImageCacheFiles;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class FantasyVideoShortFragment extends BaseFragment implements FantasyVideoContract.FantasyVideoView, StateRestorable {


    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.fantasy_video_short_rv)
    RecyclerView fantasyVideoShortRv;
    @BindView(R.id.fantasy_video_short_hot_rv)
    RecyclerView fantasyVideoShortHotRv;
    @BindView(R.id.fantasy_video_short_ll_hot)
    LinearLayout fantasyVideoShortLlHot;
    @BindView(R.id.fantasy_video_photo_srl)
    SmartRefreshLayout fantasyVideoPhotoSrl;
    @BindView(R.id.fantasy_video_short_hot_none)
    LinearLayout fantasyVideoShortHotNone;
    /**
     * Backs listAdapter; showFantasyVideos replaces its contents and appendFantasyVideos adds to
     * its end.
     */
    private List<FantasyVideoFilm> films = new ArrayList<>();

    private List<ShortVideoCommend> commands = new ArrayList<>();
    private FantasyVideoShortListAdapter listAdapter;
    private FantasyVideoShortHotAdapter hotAdapter;
    /**
     * One-based page number: 1 after a refresh, raised before each load more and lowered again if
     * that load fails.
     */
    private int page = 1;
    private int classId;
    private FantasyVideoContract.FantasyVideoPresenter presenter;
    /**
     * File path of the downloaded video, set in restoreState's "download" case; addShareIntent
     * builds a File from it, which throws if it is still null.
     */
    private String videoPath;

    /**
     * classId and presenter set here are plain fields, so they are lost when the system recreates
     * the fragment; onCreateView rebuilds both from the arguments.
     */
    public static FantasyVideoShortFragment newInstance(int classId) {
        Bundle args = new Bundle();
        FantasyVideoShortFragment fragment = new FantasyVideoShortFragment();
        // Kept in the arguments too, so a fragment the system recreates loads the same class.
        fragment.classId = classId;
        args.putInt("classId", classId);
        fragment.setPresenter(new FantasyVideoListPresenter(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fantasy_video_list;
    }

    /**
     * Both adapters must exist before the presenter is asked for data, because the view callbacks
     * call notifyDataSetChanged on them; that is why the request comes last.
     */
    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.fantasy_video_short));
        listAdapter = new FantasyVideoShortListAdapter(activity, R.layout.item_fangture_video, films, this);
        fantasyVideoShortRv.setLayoutManager(new LinearLayoutManager(activity));
        fantasyVideoShortRv.setNestedScrollingEnabled(false);
        fantasyVideoShortRv.setAdapter(listAdapter);
        hotAdapter = new FantasyVideoShortHotAdapter(activity, R.layout.item_fangture_video_hot, commands);
        // Recommended videos sit in two columns, so four items fill two rows.
        fantasyVideoShortHotRv.setLayoutManager(new GridLayoutManager(activity, 2));
        fantasyVideoShortHotRv.setNestedScrollingEnabled(false);
        fantasyVideoShortHotRv.setAdapter(hotAdapter);
        fantasyVideoPhotoSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page one, dropping however far load more had got.
                page = 1;
                presenter.refreshFantasyVideoByType(classId, page);
            }
        });
        fantasyVideoPhotoSrl.m(true);
        fantasyVideoPhotoSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increased before the request and rolled back when showLoadMoreError runs, so the
                // next try asks for the page that failed.
                page++;
                presenter.loadMoreFantasyVideoByType(classId, page);
            }
        });
        presenter.loadFantasyVideoByType(classId, page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // presenter is null when the fragment was built without newInstance, as happens when the
        // system recreates it; classId then comes from the saved arguments.
        if (presenter == null) {
            classId = getArguments().getInt("classId");
            setPresenter(new FantasyVideoListPresenter(this, RepositoryFactory.getFlimTVRepository()));
        }
        return rootView;
    }


    /**
     * Offers the video at videoPath to apps that accept ACTION_SEND with a video type, keeping
     * only three fixed package names. The first match becomes the chooser's main intent and the
     * rest are added as initial intents; with two matches, one is the target and one extra is
     * listed. With no installed app or no match it returns without telling the user; if the
     * chooser cannot start, the share error dialog is started instead.
     */
    private void shareVideo() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (!resInfo.isEmpty()) {
            List<Intent> shareIntents = new ArrayList<>();
            for (ResolveInfo ri : resInfo) {
                ActivityInfo info = ri.activityInfo;
                // Each match gets its own intent from addShareIntent, so findVideoUri runs once
                // per matching app.
                switch (info.packageName) {
                    case "com.tencent.mm": //微信分享的包名
                        addShareIntent(shareIntents, info);
                        break;
                    case "com.tencent.mobileqq": //qq分享的包名
                        addShareIntent(shareIntents, info);
                        break;
                    case "com.sina.weibo": //新浪微博分享的包名
                        addShareIntent(shareIntents, info);
                        break;
                }
            }
            if (shareIntents == null || shareIntents.size() == 0) {
                return;
            }
            Intent chooserIntent = Intent.createChooser(shareIntents.remove(0), "请选择分享平台");
            if (chooserIntent == null) {
                return;
            }
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntents.toArray(new Parcelable[]{}));
            try {
                startActivity(chooserIntent);
            } catch (ActivityNotFoundException ex) {
                ShortShareErrorDialog.start(activity, this);
            }
        }
    }


    /**
     * Builds one share intent aimed at a single activity by package and class name, carrying the
     * video's content Uri as EXTRA_STREAM; that Uri is null when findVideoUri fails.
     */
    private void addShareIntent(List<Intent> shareIntents, ActivityInfo info) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);//发送消息
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri videoFile = findVideoUri(activity, new File(videoPath));
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoFile);

        shareIntent.setType("video/*");
        shareIntent.setPackage(info.packageName);
        shareIntent.setClassName(info.packageName, info.name);
        shareIntents.add(shareIntent);
    }

    private static Uri findVideoUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{BaseColumns._ID},
                MediaStore.Video.Media.DATA + "=? ",
                new String[]{filePath}, null);
        Uri uri = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/video/media");
                uri = Uri.withAppendedPath(baseUri, "" + id);
            }
            cursor.close();
        }

        if (uri == null) {
            // Android 10+ refuses a row by _data: the row gets the file's name and its bytes.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, imageFile.getName());
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // Copies in 8 KB chunks until read reports no more bytes; any I/O or runtime failure
            // while opening or copying returns null instead of the inserted Uri.
            try (InputStream in = new FileInputStream(imageFile); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }

        return uri;
    }


    /**
     * The back row defers to the activity, which closes itself while this fragment is on top.
     */
    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    @Override
    public void showFantasyVideos(List<FantasyVideoFilm> videos) {
        fantasyVideoPhotoSrl.g();
        films.clear();
        films.addAll(videos);
        listAdapter.notifyDataSetChanged();
        if (films.size() < 2) {
            presenter.loadShortVideoCommend();
        }
    }

    @Override
    public void showLoadError(String error) {
        fantasyVideoPhotoSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void appendFantasyVideos(List<FantasyVideoFilm> videos) {
        fantasyVideoPhotoSrl.h();
        films.addAll(videos);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String error) {
        // Marks the load more as failed and moves page back.
        page--;
        fantasyVideoPhotoSrl.u(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void onAllLoaded() {
        fantasyVideoPhotoSrl.i();
    }

    @Override
    public void showShortVideoCommends(List<ShortVideoCommend> videos) {
        fantasyVideoPhotoSrl.b(false);
        fantasyVideoShortLlHot.setVisibility(View.VISIBLE);
        commands.clear();
        commands.addAll(videos);
        if (commands.size() > 0) {
            fantasyVideoShortHotNone.setVisibility(View.GONE);
            fantasyVideoShortHotRv.setVisibility(View.VISIBLE);
            hotAdapter.notifyDataSetChanged();
        } else {
            fantasyVideoShortHotRv.setVisibility(View.GONE);
            fantasyVideoShortHotNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showShortVideoError(String error) {
        fantasyVideoShortLlHot.setVisibility(View.VISIBLE);
        ToastUtil.showToast(error);
    }

    @Override
    public void onPlayNumAdded() {
    }

    @Override
    public void showPlayNumError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull FantasyVideoContract.FantasyVideoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs one step chosen by the bundle's "type" string; a type outside the four cases does
     * nothing.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        String type = savedInstanceState.getString("type");
        switch (type) {
            case "download":
                FantasyVideoFilm film = (FantasyVideoFilm) savedInstanceState.getSerializable("value");
                if (film != null && !TextUtils.isEmpty(film.getVideo())) {
                    // Saves under the URL's last path segment in the app's folder; for example,
                    // ".../a/b.mp4" becomes FILM_DIR_PREFIX + "b.mp4".
                    videoPath = ImageCacheFiles.FILM_DIR_PREFIX + film.getVideo().substring(film.getVideo().lastIndexOf("/") + 1);
                    // Starts the download dialog with the remote URL and the local target path.
                    ShortDownloadDialog.start(activity, film.getVideo(), videoPath, this);
                }
                break;
            case "addNum":
                FantasyVideoFilm f = (FantasyVideoFilm) savedInstanceState.getSerializable("video");
                // The play count is sent only when the film and its video id are both present.
                if (f != null && !TextUtils.isEmpty(f.getVideo_id())) {
                    presenter.addVideoPlayNum(f.getVideo_id());
                }
                break;
            case "success":
                // Scans the file so the media store knows it; the scan ends on another thread, and
                // only then does shareVideo look up its Uri, on the main thread.
                MediaScannerConnection.scanFile(activity, new String[]{videoPath}, null,
                        (path, uri) -> activity.runOnUiThread(() -> {
                            // Skips sharing if the fragment was detached while the scan ran, since
                            // shareVideo needs its activity.
                            if (isAdded()) {
                                shareVideo();
                            }
                        }));
                break;
            case "error":
                // Starts the share error dialog, the same one shareVideo starts when no chooser
                // can open.
                ShortShareErrorDialog.start(activity, this);
                break;
        }
    }
}
