/*
 * Collects a team notice (a title, content, up to nine picked images and documents chosen in
 * TeamTalkFileActivity) and submits it through the presenter that newInstance installs. Picker and
 * chooser results arrive in onActivityResult and replace picPaths or filePaths. The adapters
 * display those lists and report removals back through restoreState. A submit click checks the
 * title and opens AddTeamNoticeDialog, and a restoreState call of type "add" starts submitNotice.
 * Uploads run as a chain: images first, with their results kept in uploadedFiles, then documents,
 * then the notice itself, each step started from the previous step's view callback.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.UploadFile;
import com.zalvizo.dianysmvoerf.ui.team_talk.adapter.TeamSetFileAdapter;
import com.zalvizo.dianysmvoerf.ui.team_talk.adapter.TeamSetPicAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.MediaSizeFilter;
import unnamed.ImageEngineImpl;
import unnamed.TeamFilePresenterImpl;
import unnamed.TeamNoticeContract;
import unnamed.FileItem;
import unnamed.UploadFileMapper;
import unnamed.ImageUploadHelper;
import unnamed.TempFileCleaner;
import unnamed.PictureSelector;
import unnamed.MimeType;
import unnamed.FileProviderConfig;
import unnamed.OnCheckedListener;
import unnamed.OnSelectedListener;
import unnamed.ToastUtil;
import unnamed.PageAnimation;
import unnamed.StateRestorable;

/**
 * 提交团队通知
 */

public class TeamNoticeSubmitFragment extends BaseFragment implements TeamNoticeContract.TeamFileView, StateRestorable {

    /**
     * Request codes given to the picker and to the file chooser; onActivityResult compares them to
     * tell the two results apart, so they must stay different.
     */
    private static final int REQUEST_IMAGE = 23;
    private static final int REQUEST_FILE = 1411;
    @BindView(2131821486)
    View commonStatus;
    @BindView(2131820915)
    LinearLayout commonBackLl;
    @BindView(2131820916)
    TextView commonBackTvTitle;
    @BindView(2131822111)
    EditText teamNoticeSubmitEtTitle;
    @BindView(2131822112)
    EditText teamNoticeSubmitEtContent;
    @BindView(2131822113)
    RecyclerView teamNoticeSubmitRvFiles;
    @BindView(2131822114)
    ImageView teamNoticeSubmitIvAddFile;
    @BindView(2131822115)
    RecyclerView teamNoticeSubmitRvImgs;
    @BindView(2131822116)
    ImageView teamNoticeSubmitIvAddImg;
    @BindView(2131822117)
    TextView teamNoticeSubmitTvSubmit;
    private TeamNoticeContract.TeamFilePresenter presenter;
    //团队id
    private String teamId;
    /**
     * Absolute paths of the chosen images. They are cleared and refilled on each picker result and
     * shrunk by restoreState, and the adapter is notified after every change.
     */
    private List<String> picPaths = new ArrayList<>();
    /**
     * Documents returned by the chooser, rebuilt as FileItem entries in onActivityResult.
     */
    private List<FileItem> filePaths = new ArrayList<>();
    private TeamSetPicAdapter picAdapter;
    private TeamSetFileAdapter fileAdapter;
    /**
     * Image upload results from showUploadedFiles, held until showFilesForSubmit needs them; the
     * list stays empty when no images were chosen, so the images field is then formatted from an
     * empty list.
     */
    private List<UploadFile> uploadedFiles = new ArrayList<>();

    /**
     * The presenter is built here and handed over through setPresenter, so a fragment made with
     * the bare constructor has a null presenter and fails on submit. teamId is set on the field
     * directly, while the arguments bundle stays empty.
     */
    public static TeamNoticeSubmitFragment newInstance(String teamId) {
        //定义参数包裹对象
        Bundle args = new Bundle();
        TeamNoticeSubmitFragment fragment = new TeamNoticeSubmitFragment();
        fragment.teamId = teamId;
        TeamFilePresenterImpl presenter = new TeamFilePresenterImpl(fragment, RepositoryFactory.getLoginUserRepository());
        fragment.setPresenter(presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @BindView field from the inflated view; those fields stay null until this
        // runs, and loadData and the click handler dereference them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968902;
    }

    @Override
    public void loadData() {
        // Images show in a three-column grid and documents in a vertical list; nested scrolling is
        // turned off on the document list so it does not handle scroll gestures on its own.
        commonBackTvTitle.setText("编辑");
        picAdapter = new TeamSetPicAdapter(activity, 2130969089, picPaths, TeamNoticeSubmitFragment.this);
        teamNoticeSubmitRvImgs.setLayoutManager(new GridLayoutManager(activity, 3));
        teamNoticeSubmitRvImgs.setAdapter(picAdapter);

        fileAdapter = new TeamSetFileAdapter(activity, 2130969088, filePaths, TeamNoticeSubmitFragment.this);
        teamNoticeSubmitRvFiles.setLayoutManager(new LinearLayoutManager(activity));
        teamNoticeSubmitRvFiles.setNestedScrollingEnabled(false);
        teamNoticeSubmitRvFiles.setAdapter(fileAdapter);
    }

    @Override
    public void onDestroy() {
        // Clears temporary files through TempFileCleaner before the base class tears down.
        TempFileCleaner.clean(activity);
        super.onDestroy();
    }

    private void openImagePicker() {
        // Opens the picker for JPEG, PNG and GIF, with camera capture through the named file
        // provider authority, a limit of nine images and a size filter whose last argument is 5 *
        // 1024 * 1024 = 5,242,880 bytes. The selection comes back to onActivityResult under
        // REQUEST_IMAGE, and the two listeners below only log.
        PictureSelector.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new FileProviderConfig(true, "com.zalvizo.dianysmvoerf.fileProvider"))
                .maxSelectable(9)
                .addFilter(new MediaSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(getResources().getDimensionPixelSize(2131362090))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new ImageEngineImpl())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .forResult(REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // A new selection replaces the old one instead of adding to it: picking two images and
            // then three leaves three.
            picPaths.clear();
            picPaths.addAll(PictureSelector.obtainPathResult(data));
            picAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK) {
            filePaths.clear();
            // Each returned path becomes a FileItem with its name, a size from
            // FileInputStream.available(), a yyyy-MM-dd modification date and an unselected flag.
            // A path that cannot be opened throws into the catch and is left out, while the
            // remaining paths are still added.
            ArrayList<String> paths = data.getStringArrayListExtra(TeamTalkFileActivity.EXTRA_DATA_PATH);
            for (int i = 0; i < paths.size(); i++) {
                File file = new File(paths.get(i));
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String modifyTime = sdf.format(new Date(file.lastModified()));
                    FileItem fileItem = new FileItem(file.getName(), fis.available(), modifyTime, false, file.getAbsolutePath());
                    filePaths.add(fileItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            fileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dispatches the four bound clicks by view id; the binding class forwards every click here.
     */
    @OnClick({R.id.common_back_ll, R.id.team_notice_submit_iv_add_file, R.id.team_notice_submit_iv_add_img, R.id.team_notice_submit_tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.team_notice_submit_iv_add_file:
                // Starts the chooser through this fragment so its result arrives in
                // onActivityResult under REQUEST_FILE.
                TeamTalkFileActivity.startFromFragment(activity, this, REQUEST_FILE);
                break;
            case R.id.team_notice_submit_iv_add_img:
                openImagePicker();
                break;
            case R.id.team_notice_submit_tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // A blank or whitespace-only title only shows a toast; any non-blank title opens the
        // confirmation dialog, with or without attachments.
        if (TextUtils.isEmpty(teamNoticeSubmitEtTitle.getText().toString().trim())) {
            ToastUtil.showToast("请输入公告标题");
        } else if (!TextUtils.isEmpty(teamNoticeSubmitEtTitle.getText().toString().trim()) || picPaths.size() > 0
                || filePaths.size() > 0) {
            AddTeamNoticeDialog.show(activity, this);
        }
    }

    /**
     * Picks the first step of the chain. With images, it uploads them and showUploadedFiles
     * continues; with only documents, it uploads those for showFilesForSubmit; with neither, it
     * submits at once with empty strings for both attachment fields.
     */
    private void submitNotice() {
        if (picPaths.size() > 0) {
            presenter.uploadFiles(ImageUploadHelper.toUploadBody(ImageUploadHelper.fromPaths(picPaths)));
        } else if (filePaths.size() > 0) {
            presenter.uploadFilesForSubmit(ImageUploadHelper.toUploadBody(ImageUploadHelper.fromFileItems(filePaths)));
        } else {
            presenter.submitTeamNotice(teamId, teamNoticeSubmitEtTitle.getText().toString().trim(), teamNoticeSubmitEtContent.getText().toString().trim(), "", "");
        }
    }

    @Override
    public void showUploadedFiles(List<UploadFile> uploadFiles) {
        // Keeps the image results, then either uploads the documents or, when there are none,
        // submits with the formatted image list and an empty documents field.
        uploadedFiles.clear();
        uploadedFiles.addAll(uploadFiles);
        if (filePaths.size() > 0) {
            presenter.uploadFilesForSubmit(ImageUploadHelper.toUploadBody(ImageUploadHelper.fromFileItems(filePaths)));
        } else {
            presenter.submitTeamNotice(teamId, teamNoticeSubmitEtTitle.getText().toString().trim(), teamNoticeSubmitEtContent.getText().toString().trim(), UploadFileMapper.format(uploadFiles), "");
        }
    }

    @Override
    public void showUploadError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showFilesForSubmit(List<UploadFile> uploadFiles) {
        // Last step of the chain: submits the title, the content, the images stored in
        // uploadedFiles and the documents just uploaded, both lists passed through
        // UploadFileMapper.format.
        presenter.submitTeamNotice(teamId, teamNoticeSubmitEtTitle.getText().toString().trim(), teamNoticeSubmitEtContent.getText().toString().trim(), UploadFileMapper.format(uploadedFiles), UploadFileMapper.format(uploadFiles));
    }

    @Override
    public void showFilesSubmitError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void onNoticeSubmitted() {
        // A successful submission removes the fragment with no PageAnimation.
        removeWithAnimation((PageAnimation) null);
    }

    @Override
    public void showSubmitError(String errMsg) {
        ToastUtil.showToast(errMsg);
    }

    @Override
    public void setPresenter(@NonNull TeamNoticeContract.TeamFilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Acts on the "type" entry. "files" removes the serialized FileItem from filePaths
        // (matched by its equals), "pics" removes the path string from picPaths, and "add" starts
        // submitNotice. Other types are ignored, and a missing "type" makes the switch throw
        // NullPointerException.
        switch (bundle.getString("type")) {
            case "files":
                FileItem fileItem = (FileItem) bundle.getSerializable("value");
                filePaths.remove(fileItem);
                fileAdapter.notifyDataSetChanged();
                break;
            case "pics":
                picPaths.remove(bundle.getString("value"));
                picAdapter.notifyDataSetChanged();
                break;
            case "add":
                submitNotice();
                break;
        }
    }

}
