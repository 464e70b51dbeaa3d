/*
 * Lets the user write a comment or a reply on a video and sends it through a presenter. onCreate
 * binds the views, creates a VideoCommentPresenter over the film repository, and reads three
 * values from a JsGoComment in the launch intent: the target id, the reply-to id and the reply-to
 * name. initView uses the name as the input hint when it is set. It also attaches a watcher that
 * recolors the send button and shows the trimmed character count. The presenter reports back
 * through onSubmitSucceeded, which sets a result and closes the screen, or through
 * showSubmitError, which re-enables the send button.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.JsGoComment;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ActivityNavigator;
import unnamed.FantasyVideoContract;
import unnamed.ToastUtil;
import unnamed.VideoCommentPresenter;

public class WebSubmitCommentActivity extends BaseActivity implements FantasyVideoContract.CommentView {
    Unbinder unbinder;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;


    @BindView(R.id.submit_reply_tv_cancel)
    TextView submitReplyTvCancel;
    @BindView(R.id.submit_reply_tv_sure)
    TextView submitReplyTvSure;
    @BindView(R.id.submit_reply_et_content)
    EditText submitReplyEtContent;
    @BindView(R.id.submit_reply_nsv)
    NestedScrollView submitReplyNsv;
    @BindView(R.id.submit_reply_tv_num)
    TextView submitReplyTvNum;

    private FantasyVideoContract.CommentPresenter presenter;

    /**
     * All three stay null when the intent carries no JsGoComment. With an empty fid, the send
     * button does nothing.
     */
    private String fid, respondId, responseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBar(0, true);
        // The presenter is given this activity as its view, and setPresenter stores it for use
        // when the user sends.
        setPresenter(new VideoCommentPresenter(this, RepositoryFactory.getFlimTVRepository()));

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("value");
            if (bundle != null) {
                JsGoComment jsGoComment = (JsGoComment) bundle.getSerializable("JsGoComment");
                if(jsGoComment != null){
                    fid = jsGoComment.getFid();
                    respondId = jsGoComment.getRespondid();
                    responseName = jsGoComment.getResponname();
                }
            }
        }
    }


    @Override
    public int getLayoutId() {
        return 2130968641;
    }

    @Override
    public void initView() {
        // The hint is set only when a reply-to name exists. For example, a name of abc gives the
        // hint "回复 abc:".
        if (!TextUtils.isEmpty(responseName)) {
            submitReplyEtContent.setHint("回复 " + responseName + ":");
        }
        commonBackTvTitle.setText("评论");

        submitReplyEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only trimmed text counts. For example, "  hi " is treated as non-blank and shows
                // a count of 2. For blank text, only the send button's color changes.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    submitReplyTvSure.setTextColor(ContextCompat.getColor(WebSubmitCommentActivity.this, 2131689618));
                    submitReplyTvNum.setText(s.toString().trim().length() + "");
                    // The count gets the send button's active color at exactly 200 characters;
                    // every other length uses the other color.
                    if (s.toString().trim().length() == 200) {
                        submitReplyTvNum.setTextColor(ContextCompat.getColor(WebSubmitCommentActivity.this, 2131689618));
                    } else {
                        submitReplyTvNum.setTextColor(ContextCompat.getColor(WebSubmitCommentActivity.this, 2131689594));
                    }
                } else {
                    submitReplyTvSure.setTextColor(ContextCompat.getColor(WebSubmitCommentActivity.this, 2131689594));
                }
            }
        });
    }

    @OnClick({R.id.submit_reply_tv_cancel, R.id.submit_reply_et_content, R.id.submit_reply_tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_reply_tv_cancel:
                finish();
                break;
            case R.id.submit_reply_et_content:
                // Posting defers the scroll until after the current click is handled. scrollTo
                // asks for an offset equal to the scroll view's own height, which NestedScrollView
                // clamps to its scroll range, moving the content toward the bottom.
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        submitReplyNsv.scrollTo(0, submitReplyNsv.getHeight());
                    }
                });
                break;
            case R.id.submit_reply_tv_sure:
                // Both checks use trimmed text, so whitespace-only input is never sent. The same
                // trimmed text is what the presenter receives.
                if (!TextUtils.isEmpty(fid) && !TextUtils.isEmpty(submitReplyEtContent.getText().toString().trim())) {
                    // Stops a second submit while one is in flight. showSubmitError makes the button
                    // clickable again.
                    submitReplyTvSure.setClickable(false);
                    presenter.submitVideoComment(fid, submitReplyEtContent.getText().toString().trim(), respondId);
                }
                break;
        }
    }


    @Override
    public void onSubmitSucceeded() {
        // The result code passed back is ActivityNavigator.REQUEST_SUBMIT_COMMENT, which the
        // launching screen receives in its result callback.
        setResult(ActivityNavigator.REQUEST_SUBMIT_COMMENT);
        finish();
    }

    @Override
    public void showSubmitError(String error) {
        ToastUtil.showToast(error);
        submitReplyTvSure.setClickable(true);

    }

    @Override
    public void setPresenter(@NonNull FantasyVideoContract.CommentPresenter presenter) {
        this.presenter = presenter;
    }
}
