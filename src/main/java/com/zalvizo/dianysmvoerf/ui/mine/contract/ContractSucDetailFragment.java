package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.ContractList;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.ContractLoadPresenterImpl;
import unnamed.ToastUtil;

/**
 * 合同正常情况查看
 */

public class ContractSucDetailFragment extends BaseFragment implements ContractContracts.ContractOperationView {
    @BindView(R.id.contact_suc_head)
    RelativeLayout contactSucHead;
    @BindView(R.id.contact_suc_tv_refuse_reason)
    TextView contactSucTvRefuseReason;
    @BindView(R.id.contact_suc_wb)
    WebView contactSucWb;
    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.contact_suc_ll_wait)
    LinearLayout contactSucLlWait;
    @BindView(R.id.contact_suc_ll_mail)
    LinearLayout contactSucLlMail;
    @BindView(R.id.contact_suc_tv_mail_num)
    TextView contactSucTvMailNum;
    @BindView(R.id.contact_suc_ll_re_mail)
    LinearLayout contactSucLlReMail;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.contact_suc_tv_submit)
    TextView contactSucTvSubmit;
    @BindView(R.id.contact_suc_tv_re_submit)
    TextView contactSucTvReSubmit;
    private ContractContracts.ContractOperationPresenter presenter;
    private ContractList contractList;

    public static ContractSucDetailFragment newInstance(ContractList contractList) {
        Bundle args = new Bundle();
        ContractSucDetailFragment fragment = new ContractSucDetailFragment();
        fragment.contractList = contractList;
        fragment.setPresenter(new ContractLoadPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_suc_detail;
    }

    @Override
    public void loadData() {
        if (contractList != null) {
            refreshStatus();
        }
        WebSettings webSettings = contactSucWb.getSettings();
//如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);

        webSettings.setTextZoom(100);//字体
        //不使用缓存，直接从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        contactSucWb.setWebViewClient(new WebViewClient() {
            //证书校验失败时中止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        contactSucWb.loadUrl(contractList.getUrl());
    }

    private void refreshStatus() {
        commonBackTvTitle.setText(contractList.getFilm_name());
        if ("30".equals(contractList.getStatus()) || "33".equals(contractList.getStatus())) {
            contactSucTvSubmit.setVisibility(View.VISIBLE);
            contactSucLlWait.setVisibility(View.GONE);
            contactSucLlMail.setVisibility(View.GONE);
            contactSucLlReMail.setVisibility(View.GONE);
        } else if ("40".equals(contractList.getStatus())) {
            contactSucTvSubmit.setVisibility(View.GONE);
            contactSucLlWait.setVisibility(View.VISIBLE);
            contactSucLlMail.setVisibility(View.GONE);
            contactSucLlReMail.setVisibility(View.GONE);
        } else if ("41".equals(contractList.getStatus())) {
            if ("1".equals(contractList.getIs_closed())) {//已关闭
                contactSucTvSubmit.setVisibility(View.VISIBLE);
                contactSucLlWait.setVisibility(View.GONE);
                contactSucLlMail.setVisibility(View.GONE);
                contactSucLlReMail.setVisibility(View.GONE);
            } else {
                contactSucTvSubmit.setVisibility(View.GONE);
                contactSucLlReMail.setVisibility(View.VISIBLE);
                contactSucLlWait.setVisibility(View.GONE);
                contactSucLlMail.setVisibility(View.GONE);
                contactSucTvRefuseReason.setText(contractList.getDes());
            }
        } else if ("42".equals(contractList.getStatus())) {
            contactSucTvSubmit.setVisibility(View.GONE);
            contactSucLlMail.setVisibility(View.VISIBLE);
            contactSucLlReMail.setVisibility(View.GONE);
            contactSucLlWait.setVisibility(View.GONE);
            contactSucTvRefuseReason.setText(contractList.getDes());
        }
    }

    @OnClick({R.id.common_back_ll, R.id.contact_suc_tv_submit, R.id.contact_suc_tv_re_submit, R.id.contact_suc_tv_re_mail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.contact_suc_tv_re_mail:
                if (contractList != null) {
                    presenter.cancelContract(Integer.parseInt(contractList.getId()));
                }
                break;
            case R.id.contact_suc_tv_re_submit:
                if (contractList != null) {
                    presenter.confirmContract(Integer.parseInt(contractList.getId()));
                }
                break;
            case R.id.contact_suc_tv_submit:
                if (contractList != null) {
                    presenter.confirmContract(Integer.parseInt(contractList.getId()));
                }
                break;
        }
    }

    @Override
    public void showConfirmSuccess() {
        contactSucTvSubmit.setVisibility(View.GONE);
        contactSucLlWait.setVisibility(View.VISIBLE);
        contactSucLlMail.setVisibility(View.GONE);
        contactSucLlReMail.setVisibility(View.GONE);
    }

    @Override
    public void showConfirmError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void showCancelSuccess() {
        contactSucTvSubmit.setVisibility(View.VISIBLE);
        contactSucLlWait.setVisibility(View.GONE);
        contactSucLlMail.setVisibility(View.GONE);
        contactSucLlReMail.setVisibility(View.GONE);
    }

    @Override
    public void showCancelError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull ContractContracts.ContractOperationPresenter presenter) {
        this.presenter = presenter;
    }
}
