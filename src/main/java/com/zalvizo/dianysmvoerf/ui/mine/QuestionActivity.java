/*
 * Builds its views in code and sets them as the content. picPaths holds the picked pictures until
 * submit. Submitting follows one of two paths: with no pictures, sendFeedback goes straight to
 * submitFeedback; otherwise uploadImages runs first, and onUploadSuccess fills imgs and then calls
 * sendFeedback. The submit button stays disabled from the tap until an error callback enables it
 * again or success closes the screen, so no second submit can be sent meanwhile.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.UploadFile;
import com.zalvizo.dianysmvoerf.ui.community.community_center.SubmitActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.Matisse;
import unnamed.MimeType;
import unnamed.OpinionContract;
import unnamed.OpinionPresenterImpl;
import unnamed.ToastUtil;

/**
 * Feedback: the user writes a question or opinion and a contact, which go to the server
 * (v1/common/consultation) together with the film the screen was opened for (extra "filmId",
 * may be absent) and the pictures picked (Matisse): these are uploaded first
 * (v1/common/uploadfile) and go with the feedback as their server paths. Closes once the server
 * accepts it.
 */
public class QuestionActivity extends BaseActivity implements OpinionContract.OpinionView {

    private OpinionContract.OpinionPresenter presenter;
    private EditText contentEdit;
    private EditText contactEdit;
    private Button submitButton;
    private TextView picturesText;
    private String filmId;
    /**
     * Stays empty when no pictures are sent; only onUploadSuccess sets it.
     */
    private String imgs = "";
    /**
     * Checked in onActivityResult, so only this picker's result replaces the pictures.
     */
    private static final int REQUEST_CODE_MATISSE = 23;
    private static final int MAX_PICTURES = 3;
    private final List<String> picPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filmId = getIntent().getStringExtra("filmId");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // These paddings are raw pixels, not density-scaled.
        root.setPadding(32, 0, 32, 32);

        TextView title = new TextView(this);
        title.setText("意见反馈");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 32, 0, 32);
        root.addView(title, matchWidth());

        contentEdit = new EditText(this);
        contentEdit.setHint("请输入您的问题或意见");
        contentEdit.setMinLines(4);
        contentEdit.setGravity(Gravity.TOP);
        root.addView(contentEdit, matchWidth());

        contactEdit = new EditText(this);
        contactEdit.setHint("联系方式(选填)");
        contactEdit.setSingleLine(true);
        root.addView(contactEdit, matchWidth());

        Button pickButton = new Button(this);
        pickButton.setText("添加图片");
        // The picker allows at most MAX_PICTURES JPEG or PNG images.
        pickButton.setOnClickListener(v -> Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                .maxSelectable(MAX_PICTURES)
                .forResult(REQUEST_CODE_MATISSE));
        root.addView(pickButton, matchWidth());

        picturesText = new TextView(this);
        root.addView(picturesText, matchWidth());

        submitButton = new Button(this);
        submitButton.setText("提交");
        submitButton.setOnClickListener(v -> submit());
        root.addView(submitButton, matchWidth());
        setContentView(root);

        setPresenter(new OpinionPresenterImpl(this, RepositoryFactory.getInstance().getOpinionDataRepository()));
    }

    private LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void submit() {
        String content = contentEdit.getText().toString().trim();
        // Content is trimmed before the check, so text made only of spaces is rejected. The
        // contact may be empty.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入您的问题或意见");
            return;
        }
        submitButton.setEnabled(false);
        if (picPaths.isEmpty()) {
            sendFeedback();
        } else {
            // Every picked path goes into one upload request, built into parts by
            // SubmitActivity.buildPartList.
            List<File> files = new ArrayList<>();
            for (String path : picPaths) {
                files.add(new File(path));
            }
            presenter.uploadImages(SubmitActivity.buildPartList(files));
        }
    }

    private void sendFeedback() {
        // A missing "filmId" extra is sent as an empty string.
        presenter.submitFeedback(filmId != null ? filmId : "", contactEdit.getText().toString().trim(),
                contentEdit.getText().toString().trim(), imgs);
    }

    /** A new pick replaces the pictures picked before. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MATISSE && resultCode == RESULT_OK && data != null) {
            picPaths.clear();
            picPaths.addAll(Matisse.obtainPathResult(data));
            // The label shows how many pictures are now picked, for example "已选择2张图片" after two.
            picturesText.setText("已选择" + picPaths.size() + "张图片");
        }
    }

    @Override
    public void setPresenter(@NonNull OpinionContract.OpinionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFeedbackSuccess() {
        ToastUtil.showToast("提交成功,感谢您的反馈");
        finish();
    }

    @Override
    public void showFeedbackError(String errorMsg) {
        // Enables the button again so the user can retry; pictures already uploaded and stored in
        // imgs stay there.
        submitButton.setEnabled(true);
        ToastUtil.showToast(errorMsg != null ? errorMsg : "提交失败");
    }

    /** Uploaded pictures go with the feedback as their server paths, comma-separated. */
    @Override
    public void onUploadSuccess(List<UploadFile> files) {
        // Server paths "p1" and "p2" join to "p1,p2". An empty list leaves imgs empty, and the
        // feedback goes out without pictures.
        StringBuilder paths = new StringBuilder();
        for (UploadFile file : files) {
            if (paths.length() > 0) {
                paths.append(',');
            }
            paths.append(file.getFile());
        }
        imgs = paths.toString();
        sendFeedback();
    }

    @Override
    public void showUploadError(String errorMsg) {
        // After an upload error, no feedback is sent and the button is enabled again for a retry.
        submitButton.setEnabled(true);
        ToastUtil.showToast(errorMsg != null ? errorMsg : "图片上传失败");
    }
}
