/*
 * A signing screen started for a result. loadData reads the output path, result code and optional
 * notice and title from the intent, then calls requestStoragePermission. The sure button saves the
 * drawing to that path and returns its absolute path under "filePath" with the result code the
 * caller supplied. Cancel finishes with no result, and clear empties the drawing view.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.mine.handWrite.HandWriteView;

import java.io.File;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.NetworkRequest;
import unnamed.ToastUtil;
import unnamed.dlz;

public class HandWriteSignActivity extends BaseActivity {

    @BindView(R.id.hand_write_tv_cancel)
    TextView handWriteTvCancel;
    @BindView(R.id.hand_write_tv_clear)
    TextView handWriteTvClear;
    @BindView(R.id.hand_write_tv_sure)
    TextView handWriteTvSure;
    @BindView(R.id.hand_write_hand_view)
    HandWriteView handWriteHandView;
    @BindView(R.id.hand_write_content)
    LinearLayout handWriteContent;
    @BindView(R.id.hand_write_tv_notice)
    TextView handWriteTvNotice;
    @BindView(R.id.hand_write_tv_title)
    TextView handWriteTvTitle;
    /**
     * Built from the "path" extra; an absent extra would reach the File constructor as null.
     */
    private File saveFile;
    /**
     * Echoed back through setResult, so the caller can match it against its own request code.
     */
    private int resultCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBar(0, true);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hand_write;
    }

    @Override
    public int getRootViewId() {
        return R.id.hand_write_content;
    }

    @Override
    public void loadData() {
        saveFile = new File(getIntent().getStringExtra("path"));
        // Defaults to 0 when the caller sends no "resCode".
        resultCode = getIntent().getIntExtra("resCode", 0);
        // The notice line is replaced, with a fixed prefix, only when a non-empty notice is sent;
        // otherwise the layout's text stays.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("notice"))) {
            handWriteTvNotice.setText("抄写内容："+getIntent().getStringExtra("notice"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            handWriteTvTitle.setText(getIntent().getStringExtra("title"));
        }
        requestStoragePermission();
    }

    // Closes the screen when the permission is denied.
    private void requestStoragePermission() {
        // The first callback is empty, so the screen simply stays open in that case.
        dlz.a(this)
                .a()
                .a(NetworkRequest.RequestParams.STORAGE)
                .a(permissions -> {
                })
                .b(permissions -> {
                    ToastUtil.showToast("需要权限,否则可能签名失败哦");
                    finish();
                })
                .y_();
    }

    @OnClick({R.id.hand_write_tv_cancel, R.id.hand_write_tv_clear, R.id.hand_write_tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hand_write_tv_cancel:
                finish();
                break;
            case R.id.hand_write_tv_sure:
                // Saving is allowed only when the drawing view reports isFinished; otherwise a
                // toast asks the user to sign first.
                if (handWriteHandView.isFinished()) {
                    try {
                        handWriteHandView.saveToFile(saveFile,
                                true, 40, false);
                        Intent intent = new Intent();
                        intent.putExtra("filePath", saveFile.getAbsolutePath());
                        // The result is set only after saveToFile returns, so the caller never
                        // receives a path for an unsaved file.
                        setResult(resultCode, intent);
                        finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("请先签名再保存!");
                }
                break;
            case R.id.hand_write_tv_clear:
                // Only the drawing is cleared; saveFile and resultCode are kept for the next save.
                handWriteHandView.clear();
                break;
        }
    }
}
