package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.FilmContractCode;
import com.zalvizo.dianysmvoerf.ui.mine.contract.adapter.FilmContractCodeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ContractContracts;
import unnamed.FilmCodePresenterImpl;
import unnamed.KeyboardUtil;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * 合同号搜索
 */

public class ContractSearchFragment extends BaseFragment implements ContractContracts.FilmCodeView {
    @BindView(R.id.contract_search_et_content)
    EditText contractSearchEtContent;
    @BindView(R.id.contract_search_iv_clear)
    ImageView contractSearchIvClear;
    @BindView(R.id.contract_search_rv_code)
    RecyclerView contractSearchRvCode;
    @BindView(R.id.contract_search_tv_none)
    TextView contractSearchTvNone;
    private ContractContracts.FilmCodePresenter presenter;
    private List<FilmContractCode> contractCodes = new ArrayList<>();
    private String keyword = "";
    private FilmContractCodeAdapter adapter;
    private StateRestorable listener;


    public static ContractSearchFragment newInstance(StateRestorable listener) {
        Bundle args = new Bundle();
        ContractSearchFragment fragment = new ContractSearchFragment();
        fragment.listener = listener;
        fragment.setPresenter(new FilmCodePresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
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
        return R.layout.fragment_contract_search;
    }

    @Override
    public void loadData() {
        adapter = new FilmContractCodeAdapter(activity, R.layout.contract_code_search_item, contractCodes);

        contractSearchRvCode.setLayoutManager(new LinearLayoutManager(activity));
        contractSearchRvCode.setNestedScrollingEnabled(false);
        contractSearchRvCode.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {//item点击回调
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "selectCode");
                bundle.putSerializable("value", (Serializable) contractCodes.get(position));
                listener.restoreState(bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        contractSearchEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {//输入不为空
                    presenter.loadFilmCode(s.toString());
                    keyword = s.toString();
                    contractSearchIvClear.setVisibility(View.VISIBLE);
                } else {
                    contractSearchIvClear.setVisibility(View.GONE);
                    contractCodes.clear();
                    contractSearchTvNone.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onFragmentHide() {
        super.onFragmentHide();
        KeyboardUtil.hideKeyboard(activity);
    }

    @OnClick(R.id.contract_search_iv_clear)
    public void onViewClicked() {
        contractSearchEtContent.setText("");
        contractCodes.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFilmCodes(List<FilmContractCode> filmContractCodes) {
        contractCodes.clear();
        contractCodes.addAll(filmContractCodes);
        if (contractCodes.size() > 0) {
            adapter.setKeyword(keyword);
            contractSearchTvNone.setVisibility(View.GONE);
            contractSearchRvCode.setVisibility(View.VISIBLE);
        } else {
            contractSearchTvNone.setVisibility(View.VISIBLE);
            contractSearchRvCode.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull ContractContracts.FilmCodePresenter presenter) {
        this.presenter = presenter;
    }
}
