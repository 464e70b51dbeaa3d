/*
 * Lets the user pick documents from external storage and returns their paths to the caller. The
 * first open scans the storage root recursively on a ScanThread for .ppt, .pptx, .doc, .docx,
 * .xls, .xlsx and .pdf files while a loading dialog shows. The handler then refreshes the list and
 * caches the found paths in CachePresenter under "file", and later opens build the list from that
 * cache without scanning. The adapter reports each selection change through restoreState, and the
 * send button returns the chosen paths as a string list under EXTRA_DATA_PATH with RESULT_OK.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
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
import com.zalvizo.dianysmvoerf.ui.team_talk.adapter.YiQiTeamFileAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.LoadingDialog;
import unnamed.CachePresenter;
import unnamed.FileItem;
import unnamed.StateRestorable;

/**
 * 选择文件界面
 */

public class TeamTalkFileActivity extends BaseActivity implements StateRestorable {

    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.activity_team_talk_file_rv_file)
    RecyclerView activityTeamTalkFileRvFile;
    @BindView(R.id.activity_team_talk_file_tv_send)
    TextView activityTeamTalkFileTvSend;
    private List<FileItem> fileList = new ArrayList<>();
    /**
     * Files the user has ticked, kept in step with the adapter through restoreState; only these
     * are returned on send.
     */
    private ArrayList<FileItem> selectedFiles = new ArrayList<>();
    private YiQiTeamFileAdapter adapter;
    /**
     * Key for the result list; TeamNoticeSubmitFragment reads the paths back under the same key.
     */
    public static final String EXTRA_DATA_PATH = "EXTRA_DATA_PATH";
    //扫描的文件的 根目录  手机内存
    private String rootDir = Environment.getExternalStorageDirectory().toString() + File.separator;
    private CachePresenter presenter;
    /**
     * Every listed path, each followed by a comma, e.g. "/a.pdf,/b.doc,"; the handler drops the
     * last comma before caching, which gives "/a.pdf,/b.doc".
     */
    private String selectedPaths = "";

    /**
     * The result goes to the calling activity; startFromFragment below starts through the
     * fragment, so its result reaches the fragment's onActivityResult instead.
     */
    public static void startForResult(Activity context, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, TeamTalkFileActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startFromFragment(Activity context, Fragment fragment, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, TeamTalkFileActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBar(0, true);
    }

    @Override
    public int getLayoutId() {
        return 2130968638;
    }

    @Override
    public void initView() {
        commonBackTvTitle.setText("文件");
        adapter = new YiQiTeamFileAdapter(this, 2130969090, fileList, this);
        activityTeamTalkFileRvFile.setLayoutManager(new LinearLayoutManager(this));
        activityTeamTalkFileRvFile.setAdapter(adapter);
        // The presenter must be set before loadFiles, which reads the cache through it.
        presenter = CachePresenter.get(this);
        loadFiles();
    }

    /**
     * 加载文件列表
     */
    public void loadFiles() {
        // A null "file" entry means there is no cached scan, so the slow scan runs in the
        // background. Otherwise the comma-separated cache is split and each path that still exists
        // is listed again; this path never triggers the handler, so the cache is written only
        // after a scan.
        String filePath = presenter.getAsString("file");
        if (filePath == null) {
            LoadingDialog.show(TeamTalkFileActivity.this);
            new ScanThread().start();
        } else {
            String[] ps = filePath.split(",");
            for (int i = 0; i < ps.length; i++) {
                File file = new File(ps[i]);
                if (file.exists()) {
                    try {
                        FileInputStream fis = new FileInputStream(file);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String modifyTime = sdf.format(new Date(file.lastModified()));
                        FileItem fileItem = new FileItem(file.getName(), fis.available(), modifyTime, false, file.getAbsolutePath());
                        fis.close();
                        selectedPaths += file.getAbsolutePath() + ",";
                        fileList.add(fileItem);
                    } catch (Exception e) {
                        // An exception on any cached path ends the loop, so the paths after it are
                        // not listed.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Created while the activity is constructed and receives the scan result from ScanThread. It
     * handles only what == 1, which closes the loading dialog, refreshes the list and writes the
     * cache.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                LoadingDialog.dismiss();
                adapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(selectedPaths)) {
                    // substring removes the trailing comma. The cache is written with 10 * 60 =
                    // 600 as its third argument, and only when the scan found at least one file.
                    presenter.put("file", selectedPaths.substring(0, selectedPaths.length() - 1), 10 * 60);
                }
            }
        }
    };

    @Override
    public void restoreState(Bundle bundle) {
        switch (bundle.getString("type")) {
            case "files":
                FileItem fileItem = (FileItem) bundle.getSerializable("value");
                if (fileItem.isSelected()) {
                    selectedFiles.add(fileItem);
                } else {
                    selectedFiles.remove(fileItem);
                }
                break;
        }
    }

    /**
     * Walks the tree depth first; a path that is missing or not a directory adds nothing. Names
     * are matched with endsWith, which is case-sensitive, so "REPORT.PDF" is skipped. Each match
     * becomes a FileItem built like the cached ones, and its path is appended to selectedPaths for
     * the cache.
     */
    private void scanDirectory(String directory) {
        File file = new File(directory);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            // 无读取权限的目录返回 null
            if (files == null) {
                return;
            }
            for (File f : files) {
                if (f.isDirectory()) {
                    scanDirectory(f.getPath());
                } else {
                    if (f.getName().endsWith(".ppt") || f.getName().endsWith(".pptx") || f.getName().endsWith(".doc") || f.getName().endsWith(".docx")
                            || f.getName().endsWith(".xls") || f.getName().endsWith(".xlsx") || f.getName().endsWith(".pdf")) {
                        try {
                            FileInputStream fis = new FileInputStream(f);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String modifyTime = sdf.format(new Date(f.lastModified()));
                            FileItem fileItem = new FileItem(f.getName(), fis.available(), modifyTime, false, f.getAbsolutePath());
                            fis.close();
                            fileList.add(fileItem);
                            selectedPaths += f.getAbsolutePath() + ",";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans, then waits 2000 ms before sending the what == 1 message the handler expects; an
     * interrupt during the wait skips the message.
     */
    public class ScanThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                scanDirectory(rootDir);
                Thread.sleep(2000);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = 1;
                handler.sendMessage(msg);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.common_back_ll, R.id.activity_team_talk_file_tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                finish();
                break;
            case R.id.activity_team_talk_file_tv_send:
                // Sending with nothing selected does nothing, and the activity stays open.
                if (selectedFiles.size() > 0) {
                    Intent intent = new Intent();
                    ArrayList<String> list = new ArrayList<>();
                    for (FileItem fileItem : selectedFiles) {
                        list.add(fileItem.getPath());
                    }
                    intent.putStringArrayListExtra(EXTRA_DATA_PATH, list);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
