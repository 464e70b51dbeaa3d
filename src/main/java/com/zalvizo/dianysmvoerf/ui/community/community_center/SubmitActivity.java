/*
 * Builds and sends a comment or reply with optional images, using the cid, pid, pr_id and pr_name
 * extras from the launching intent. Text comes from the edit field, and images come from a picker
 * that opens only after the camera permission is granted. On submit without images the presenter
 * publishes at once with null for the picture. With images, the files are compressed into
 * multipart parts and uploaded first, and showUploadedPic then publishes with the value the upload
 * returned. The sure button stays unclickable from submit until a presenter callback turns it back
 * on.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.community.UpPic;
import com.zalvizo.dianysmvoerf.ui.community.adapter.SubmitPicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.CommunityContract2;
import unnamed.CommunityReplyPresenter;
import unnamed.FileProviderConfig;
import unnamed.ImageCacheFiles;
import unnamed.ImageCompressor;
import unnamed.ImageEngineImpl;
import unnamed.Matisse;
import unnamed.MediaSizeFilter;
import unnamed.MimeType;
import unnamed.OnCheckedListener;
import unnamed.OnSelectedListener;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class SubmitActivity extends BaseActivity implements CommunityContract2.PublishView, StateRestorable {
    @BindView(R.id.submit_reply_tv_cancel)
    TextView submitReplyTvCancel;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.submit_reply_tv_sure)
    TextView submitReplyTvSure;
    @BindView(R.id.submit_reply_et_content)
    EditText submitReplyEtContent;
    @BindView(R.id.submit_reply_rv_pic)
    RecyclerView submitReplyRvPic;
    @BindView(R.id.submit_reply_ll_pic)
    LinearLayout submitReplyLlPic;
    @BindView(R.id.submit_reply_nsv)
    NestedScrollView submitReplyNsv;
    @BindView(R.id.submit_reply_tv_num)
    TextView submitReplyTvNum;
    Unbinder unbinder;
    /**
     * cid, pid and prId are read once in onCreate, default to 0 when the extra is absent, and go
     * to publish unchanged.
     */
    private int cid;
    private int pid;
    private int prId;
    private String prName;//回复人名字
    /**
     * Rows shown by the picture adapter; it is changed in place (clear, addAll, remove) and each
     * change is followed by notifyDataSetChanged.
     */
    private List<String> picPaths = new ArrayList<>();
    private SubmitPicAdapter picAdapter;
    private CommunityContract2.PublishPresenter presenter;

    /**
     * Request codes that tie the picker result and the permission result back to this screen.
     */
    private static final int REQUEST_CODE_MATISSE = 23;
    private static final int REQUEST_CODE_PERMISSION = 68;

    private List<Uri> selectedUris;
    /**
     * Null until the first successful picker result; the submit branch treats null or empty as "no
     * images".
     */
    private List<String> selectedPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBar(0, true);
        cid = getIntent().getIntExtra("cid", 0);
        pid = getIntent().getIntExtra("pid", 0);
        prId = getIntent().getIntExtra("pr_id", 0);
        prName = getIntent().getStringExtra("pr_name");
        // The presenter gets this activity as its view, so its results return through the
        // PublishView methods below.
        setPresenter(new CommunityReplyPresenter(this, RepositoryFactory.getCommunityRepository()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_submit;
    }

    @Override
    public void initViews() {
        // The hint names the person being replied to only when pr_name was supplied.
        if (!TextUtils.isEmpty(prName)) {
            submitReplyEtContent.setHint("回复 " + prName + ":");
        }
        commonBackTvTitle.setText("评论");
        // The activity itself is the last argument, and it is the StateRestorable whose
        // restoreState handles picture removal.
        picAdapter = new SubmitPicAdapter(this, R.layout.item_grid_community_pic, picPaths, this);
        submitReplyRvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        submitReplyEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All checks use the trimmed text, so "  ab " counts as 2 and a field of only
                // spaces counts as empty.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    submitReplyTvSure.setTextColor(ContextCompat.getColor(SubmitActivity.this, R.color.classic_blue));
                    submitReplyTvNum.setText("" + s.toString().trim().length());
                    // The counter turns blue only at exactly 200 trimmed characters and is grey at
                    // any other length.
                    if (s.toString().trim().length() == 200) {
                        submitReplyTvNum.setTextColor(ContextCompat.getColor(SubmitActivity.this, R.color.classic_blue));
                    } else {
                        submitReplyTvNum.setTextColor(ContextCompat.getColor(SubmitActivity.this, R.color.comm_light_gray));
                    }
                } else {
                    submitReplyTvSure.setTextColor(ContextCompat.getColor(SubmitActivity.this, R.color.comm_light_gray));
                }
            }
        });
        submitReplyRvPic.setAdapter(picAdapter);
    }

    private void openPicker() {
        // Allows JPEG, PNG and GIF, numbered selection of at most 9 items, and camera capture
        // through the given file-provider authority. The chosen items come back in
        // onActivityResult under REQUEST_CODE_MATISSE; the two listeners only log.
        Matisse.from(SubmitActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF), false)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new FileProviderConfig(true, "com.zalvizo.dianysmvoerf.fileProvider"))
                .maxSelectable(9)
                .addFilter(new MediaSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.dp_100))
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
                .forResult(REQUEST_CODE_MATISSE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker matches neither condition and keeps the earlier selection.
        if (requestCode == REQUEST_CODE_MATISSE && resultCode == RESULT_OK) {
            picPaths.clear();
            selectedUris = Matisse.obtainResult(data);
            selectedPaths = Matisse.obtainPathResult(data);
            picPaths.clear();
            // A new pick replaces the old selection instead of adding to it, so picPaths and
            // selectedPaths hold the same paths at the same indices.
            picPaths.addAll(selectedPaths);
            picAdapter.notifyDataSetChanged();
            Log.d("Matisse", "mSelected: " + selectedUris);
        }
    }

    @OnClick({R.id.submit_reply_tv_cancel, R.id.submit_reply_et_content, R.id.submit_reply_tv_sure, R.id.submit_reply_ll_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_reply_tv_cancel:
                finish();
                break;
            case R.id.submit_reply_et_content:
                // The scroll is posted to the main looper, so it runs after the current click has
                // been handled.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolls to a y equal to the scroll view's own height, which moves the
                        // content toward its bottom.
                        submitReplyNsv.scrollTo(0, submitReplyNsv.getHeight());
                    }
                });
                break;
            case R.id.submit_reply_tv_sure:
                // Submitting blank or all-space text does nothing, and the button stays clickable.
                if (!TextUtils.isEmpty(submitReplyEtContent.getText().toString().trim())) {
                    // Blocks repeat submits while a request is pending; showError,
                    // showUploadError, onPublishDone and the empty-text branch of showUploadedPic
                    // turn it back on.
                    submitReplyTvSure.setClickable(false);
                    if (selectedPaths == null || selectedPaths.size() <= 0) {
                        presenter.publish(cid, pid, prId, submitReplyEtContent.getText().toString().trim(), null);
                    } else {
                        // With images, publish is not called here; it runs later from
                        // showUploadedPic with the upload result.
                        List<File> fileList = toFiles(selectedPaths);
                        List<MultipartBody.Part> body = buildPartList(fileList);
                        presenter.uploadImages(body);
                    }
                }
                break;
            case R.id.submit_reply_ll_pic:
                requestPermissionAndPick();
                break;
        }
    }

    private void requestPermissionAndPick() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Only the camera grant is checked; when it is missing, all three permissions are
        // requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION);
        } else {
            openPicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                // Only the first result, the camera, decides; on denial the picker does not open
                // and nothing is shown.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPicker();
                }
                break;
        }
    }

    /**
     * 创建PartList
     * <p>
     * 将图片压缩后转为RequestBody
     */

    public static List<MultipartBody.Part> buildPartList(@NonNull List<File> files) {
        // Each file is compressed into the image cache directory under a millisecond timestamp
        // name with a setting of 90, then sent as part "pic[]" under the source file's name. A
        // file that throws is printed and skipped, so the list can be shorter than the input, and
        // empty input gives an empty list.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            try {
                String compressPath = ImageCacheFiles.getImageDir() + System.currentTimeMillis() + ".jpg";
                String path = ImageCompressor.compress(file.getPath(), compressPath, 90);
                File compressedFile = new File(path);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
                MultipartBody.Part part = MultipartBody.Part.createFormData("pic[]", file.getName(), requestBody);
                parts.add(part);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return parts;
    }

    /**
     * Makes one File per path and keeps the picker order.
     */
    private List<File> toFiles(List<String> picPaths) {
        List<File> files = new ArrayList<>();
        for (String picPath : picPaths) {
            File file;
            try {
                file = new File(picPath);
            } catch (Exception e) {
                file = null;
                e.printStackTrace();
            }
            files.add(file);
        }
        return files;
    }

    @Override
    public void showUploadedPic(UpPic pic) {
        // The text is checked again because the field stays editable during the upload. If it is
        // now empty, the button comes back and a toast asks for content instead of publishing.
        if (!TextUtils.isEmpty(submitReplyEtContent.getText().toString().trim())) {
            try {
                // pic.getPic() is passed as the picture argument; an exception here is only
                // printed.
                presenter.publish(cid, pid, prId, submitReplyEtContent.getText().toString().trim(), pic.getPic());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            submitReplyTvSure.setClickable(true);
            ToastUtil.showToast("请输入评论内容");
        }
    }

    @Override
    public void showError(String message) {
        submitReplyTvSure.setClickable(true);
        ToastUtil.showToast(message);
    }

    @Override
    public void onPublishDone() {
        submitReplyTvSure.setClickable(true);
        finish();
    }

    @Override
    public void showUploadError(String message) {
        submitReplyTvSure.setClickable(true);
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull CommunityContract2.PublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Dispatches on the bundle's "type", which must be present, because a switch on a null
        // String throws NullPointerException; only "close" is handled, and other types are
        // ignored.
        switch (bundle.getString("type")) {
            case "close":
                int position = bundle.getInt("position");
                // The same index is removed from both lists so they stay aligned; for [a, b, c]
                // and position 1, both become [a, c].
                selectedPaths.remove(position);
                picPaths.remove(position);
                picAdapter.notifyDataSetChanged();
                break;
        }
    }

}
