/*
 * Opening screen that lets the user close, log in, register or book. Each of its four buttons
 * sends the navigator a Bundle whose "type" names the choice, and the navigator handles what comes
 * next. The fragment keeps no other state and loads nothing.
 */
package com.zalvizo.dianysmvoerf.ui.video_login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.StateRestorable;

/*
 * 选择登录注册
 */
public class LoginVideoChooseFragment extends BaseFragment {

    @BindView(R.id.login_video_iv_close)
    ImageView loginVideoIvClose;
    @BindView(R.id.login_video_tv_login)
    TextView loginVideoTvLogin;
    @BindView(R.id.login_video_tv_register)
    TextView loginVideoTvRegister;
    @BindView(R.id.login_video_tv_book)
    TextView loginVideoTvBook;

    /**
     * Set by newInstance; after recreation it is resolved from the host activity in onCreateView.
     */
    private StateRestorable navigator;

    /**
     * The navigator is held only in a field and not in the arguments, so after the system
     * recreates the fragment the host activity takes its place.
     */
    public static LoginVideoChooseFragment newInstance(StateRestorable navigator) {
        Bundle args = new Bundle();

        LoginVideoChooseFragment fragment = new LoginVideoChooseFragment();
        fragment.navigator = navigator;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Unlike the bind-phone screen, only the activity is tried and not a parent fragment; the
        // lookup runs before any click can reach onViewClicked.
        if (navigator == null && getActivity() instanceof StateRestorable) {
            navigator = (StateRestorable) getActivity();
        }
        return view;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_video_choose;
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.login_video_iv_close, R.id.login_video_tv_login, R.id.login_video_tv_register, R.id.login_video_tv_book})
    public void onViewClicked(View view) {
        // Only the four ids bound here reach this method, so each Bundle carries exactly one
        // "type" value: "close", "login", "register" or "book".
        Bundle args = new Bundle();
        switch (view.getId()) {
            case R.id.login_video_iv_close:
                args.putString("type", "close");
                break;
            case R.id.login_video_tv_login:
                args.putString("type", "login");
                break;
            case R.id.login_video_tv_register:
                args.putString("type", "register");
                break;
            case R.id.login_video_tv_book:
                args.putString("type", "book");
                break;
        }
        navigator.restoreState(args);
    }
}
