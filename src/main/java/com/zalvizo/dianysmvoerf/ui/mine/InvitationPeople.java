/*
 * Drives the invitations screen from one InvitationContract presenter plus two inner views,
 * BusinessCard and InviterCode, each given its own presenter in initView. loadData signs uid and
 * token with SignUtils and sends four requests. The answers come back through the show* callbacks,
 * which refill the two backing lists in place and notify the adapters. The bound view lists are
 * read by fixed index, so ButterKnife.bind must run before initViews touches them. relativeLayouts
 * index 2 is shown while the invited list loads; index 0 is the error panel, with index 1 as its
 * retry control.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.adapter.InvitationPeoplePrivateAdapter;
import com.zalvizo.dianysmvoerf.adapter.InvitationPeoplePublicAdapter;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.BusinessCode1Bean;
import com.zalvizo.dianysmvoerf.model.InvitationPrivateListBean;
import com.zalvizo.dianysmvoerf.model.InvitationPublicListBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.AccountPrefs;
import unnamed.BusinessCardPresenter;
import unnamed.ImageLoader2;
import unnamed.InvitationContracts;
import unnamed.InvitationContract;
import unnamed.InvitationPresenter;
import unnamed.SignUtils;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserInfoContract;
import unnamed.UserInfoPresenterImpl;

/**
 * "My invitations" screen: the user's business card (the picture of the invitation code the
 * server sends) and share link, binding the user to an inviter's code, the way to the user's
 * customers, the people the user invited (renamable through CustomerNameDialog) and the public
 * ranking of inviters. The view lists are bound by InvitationPeople_ViewBinding, in its order.
 */
public class InvitationPeople extends BaseActivity implements InvitationContract.View2, StateRestorable {
    /**
     * These lists are filled by the view binding in its declared order. Every use reads a fixed
     * index, so reordering the binding silently changes which view an index means.
     */
    List<RelativeLayout> relativeLayoutList;
    List<TextView> textViewList;
    List<ImageView> imageViewList;
    List<RelativeLayout> relativeLayouts;
    List<TextView> invitationPeopleNum;
    List<RecyclerView> recyclerViews;

    private InvitationContract.Presenter presenter;
    /**
     * This is the same list object invitedAdapter was built with. It is cleared and refilled,
     * never replaced, so the adapter always sees current data; ranking works the same way for
     * rankingAdapter.
     */
    private final List<InvitationPrivateListBean.ListBean> invited = new ArrayList<>();
    private final List<InvitationPublicListBean.ListBean> ranking = new ArrayList<>();
    private InvitationPeoplePrivateAdapter invitedAdapter;
    private InvitationPeoplePublicAdapter rankingAdapter;
    /**
     * Null until showUserInfo arrives; the copy click does nothing while it is null or empty.
     */
    private String shareUrl;
    private final BusinessCard businessCard = new BusinessCard();
    private final InviterCode inviterCode = new InviterCode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view lists before the presenter is created, so later callbacks find them
        // filled.
        ButterKnife.bind(this);
        setPresenter(new InvitationPresenter(this, RepositoryFactory.getInstance().getInvitationPeopleDataRepository()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_people;
    }

    @Override
    public void initViews() {
        invitedAdapter = new InvitationPeoplePrivateAdapter(this, R.layout.item_invitation_people_private, invited, this);
        recyclerViews.get(0).setLayoutManager(new LinearLayoutManager(this));
        recyclerViews.get(0).setAdapter(invitedAdapter);
        rankingAdapter = new InvitationPeoplePublicAdapter(this, R.layout.item_invitation_people_public, ranking);
        recyclerViews.get(1).setLayoutManager(new LinearLayoutManager(this));
        recyclerViews.get(1).setAdapter(rankingAdapter);
        // The second view in invitationPeopleNum closes the screen; the first shows the invited
        // count.
        invitationPeopleNum.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header row folds and unfolds the list of invited people.
        relativeLayoutList.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView list = recyclerViews.get(0);
                // A list that is showing is set to GONE, so it takes no space, and its arrow turns
                // back to 0 degrees. A list that is hidden is shown and its arrow turns to 180
                // degrees.
                boolean show = list.getVisibility() != View.VISIBLE;
                list.setVisibility(show ? View.VISIBLE : View.GONE);
                imageViewList.get(0).setRotation(show ? 180 : 0);
            }
        });
        textViewList.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(shareUrl)) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts shareUrl on the system clipboard as plain text under the label
                // "invitation", then confirms with a toast.
                clipboard.setPrimaryClip(ClipData.newPlainText("invitation", shareUrl));
                ToastUtil.showToast("邀请链接已复制");
            }
        });
    }

    /** The business card's code picture and the invite-code binding have views of their own. */
    @Override
    public void initView() {
        // Each inner view gets its own presenter and repository, so business-card and binding
        // results never reach this activity's show* methods.
        businessCard.setPresenter(new BusinessCardPresenter(businessCard, RepositoryFactory.getInstance().getBusinessCard1DataRepository()));
        inviterCode.setPresenter(new UserInfoPresenterImpl(inviterCode, RepositoryFactory.getLoginUserRepository()));
        findViewById(R.id.invitation_code_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed code is trimmed, so input made only of spaces counts as empty and is
                // rejected before any request.
                String code = ((EditText) findViewById(R.id.invitation_code_et)).getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入邀请码");
                    return;
                }
                // The bind result comes back to InviterCode, not to the activity.
                inviterCode.presenter.bindInviteCode(code);
            }
        });
        findViewById(R.id.invitation_customers_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InvitationPeople.this, CustomerActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        // Shows the loading panel and hides the error panel. A retry from showPrivateError comes
        // back here and resets both.
        relativeLayouts.get(2).setVisibility(View.VISIBLE);
        relativeLayouts.get(0).setVisibility(View.GONE);
        String uid = AccountPrefs.getAccount();
        String token = AccountPrefs.getToken();
        // TreeMap keeps keys sorted, so the string that is signed does not depend on insertion
        // order. The user-info and business-card requests share one sign over {token, uid}.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("uid", uid);
        params.put("token", token);
        presenter.loadUserInfo(uid, token, SignUtils.sign(params));
        businessCard.presenter.refreshUserInfo(uid, token, SignUtils.sign(params));
        // Adding page gives the sorted keys page, token, uid. Both list requests ask for page 1
        // with identical parameters, so they share pageSign.
        params.put("page", "1");
        String pageSign = SignUtils.sign(params);
        presenter.loadPrivateList(uid, token, "1", pageSign);
        presenter.loadPublicList(uid, token, "1", pageSign);
    }

    @Override
    public void showUserInfo(UserInfoAllBean data) {
        // The share URL is kept for the copy click and shown in textViewList index 0.
        shareUrl = data.getShare_url();
        textViewList.get(0).setText(shareUrl);
    }

    @Override
    public void showUserInfoError(Throwable t, String message, String url) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showPrivateList(InvitationPrivateListBean data) {
        // The first answer for the invited list, or its error, ends the loading state.
        relativeLayouts.get(2).setVisibility(View.GONE);
        invited.clear();
        // Null data or a null list leaves the list empty, so the count shows 0. Five entries show
        // "5". The count is the size of this single page.
        if (data != null && data.getList() != null) {
            invited.addAll(data.getList());
        }
        invitationPeopleNum.get(0).setText(String.valueOf(invited.size()));
        invitedAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPrivateError(Throwable t, String message, String url) {
        relativeLayouts.get(2).setVisibility(View.GONE);
        relativeLayouts.get(0).setVisibility(View.VISIBLE);
        // The retry listener is reinstalled on each error. A tap reruns loadData, which repeats
        // all four requests, not only the failed one.
        relativeLayouts.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        ToastUtil.showToast(message);
    }

    @Override
    public void showPublicList(InvitationPublicListBean data) {
        // Refills the ranking the same way as the invited list, but leaves the loading and error
        // panels untouched.
        ranking.clear();
        if (data != null && data.getList() != null) {
            ranking.addAll(data.getList());
        }
        rankingAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPublicError(Throwable t, String message, String url) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showCustomerName(String result) {
        // The name was already written into the bean by restoreState, so success only redraws the
        // list.
        invitedAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNameError(Throwable t, String message, String url) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull InvitationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A new name from CustomerNameDialog ({type: "CustomerName", value, item}) is shown at once and
     * sent to the server; the invited list carries no user id, so the person is named by mobile.
     */
    @Override
    public void restoreState(Bundle state) {
        if (!"CustomerName".equals(state.getString("type"))) {
            return;
        }
        int item = state.getInt("item", -1);
        // A missing "item" reads as -1 and is ignored, as is an index past the current list. A
        // reload between the dialog opening and its answer can shrink the list.
        if (item < 0 || item >= invited.size()) {
            return;
        }
        InvitationPrivateListBean.ListBean bean = invited.get(item);
        String name = state.getString("value", "");
        bean.setCustomerName(name);
        invitedAdapter.notifyItemChanged(item);
        // The map's keys differ from the argument order of setCustomerName. Only the sorted map is
        // signed, so adding an argument means adding it to the map too.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("inviteName", name);
        params.put("inviteUid", bean.getMobile());
        params.put("token", AccountPrefs.getToken());
        params.put("uid", AccountPrefs.getAccount());
        presenter.setCustomerName(name, bean.getMobile(), AccountPrefs.getToken(), AccountPrefs.getAccount(), SignUtils.sign(params));
    }

    /** Shows the picture of the user's invitation code from v1/user/myinviteqrcode. */
    private class BusinessCard implements UserInfoContract.UserInfoView {
        /**
         * Set through setPresenter from initView; loadData calls refreshUserInfo on it.
         */
        private UserInfoContract.UserInfoPresenter presenter;

        @Override
        public void showUserInfo(UserInfoAllBean bean) {
        }

        @Override
        public void showError(Throwable t, String operation, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void showRefreshError(Throwable t, String operation, String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void showBusinessCode(BusinessCode1Bean bean) {
            // Loads the code image URL from the server into the QR image view, looked up on each
            // call.
            ImageLoader2.loadImage(bean.getCodeimg(), (ImageView) findViewById(R.id.invitation_qr_iv));
        }

        @Override
        public void setPresenter(@NonNull UserInfoContract.UserInfoPresenter presenter) {
            this.presenter = presenter;
        }
    }

    /** Binds the user to the inviter whose code is typed in. */
    private class InviterCode implements InvitationContracts.UserInfoView {
        /**
         * Set from initView and used directly by the bind button's click handler.
         */
        private InvitationContracts.UserInfoPresenter presenter;

        @Override
        public void showBindSuccess() {
            // After a successful bind, the field and button are disabled for the rest of this
            // screen's life, so the same user cannot send a second bind from here.
            findViewById(R.id.invitation_code_et).setEnabled(false);
            findViewById(R.id.invitation_code_bt).setEnabled(false);
            ToastUtil.showToast("绑定成功");
        }

        @Override
        public void showLoadError(String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void showBindError(String msg) {
            ToastUtil.showToast(msg);
        }

        @Override
        public void showUserInfo(UserInfoAllBean userInfoAllBean) {
        }

        @Override
        public void setPresenter(@NonNull InvitationContracts.UserInfoPresenter presenter) {
            this.presenter = presenter;
        }
    }
}
