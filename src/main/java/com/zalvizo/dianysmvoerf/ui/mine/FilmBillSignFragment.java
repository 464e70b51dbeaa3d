/*
 * Shows a film report and collects two handwritten images, a copied text and a name, then submits
 * them with the report id. newInstance supplies the report and presenter, or onCreateView rebuilds
 * them from the arguments. loadData then fills the views and calls the presenter, which answers
 * through the NoticeView callbacks at the end of the class. Each copy button starts
 * HandWriteSignActivity for a result with its own request code. onActivityResult stores the
 * returned file in signFiles, and checkSignReady shows or hides the submit button. Submit uploads
 * multipart parts from buildSignParts. onDestroy deletes the image files and hands bundle to
 * stateRestorable.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.dialog.CustomerServiceDialog;
import com.zalvizo.dianysmvoerf.model.FilmBillSign;
import com.zalvizo.dianysmvoerf.model.GeneralNotice;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedReportBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlnx.com.fangutils.base.BaseFragment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.AccountPrefs;
import unnamed.DensityUtils;
import unnamed.InvestmentContract;
import unnamed.MineFilmPresenter;
import unnamed.SignImageConfig;
import unnamed.SignUtils;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.ma;
import unnamed.nj;
import unnamed.st;
import unnamed.vh;
import unnamed.wq;

public class FilmBillSignFragment extends BaseFragment implements InvestmentContract.NoticeView {

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.film_bill_sign_iv_bill)
    ImageView filmBillSignIvBill;
    @BindView(R.id.film_bill_sign_tv_content)
    TextView filmBillSignTvContent;
    @BindView(R.id.film_bill_sign_iv_content)
    ImageView filmBillSignIvContent;
    @BindView(R.id.film_bill_sign_rel_line)
    RelativeLayout filmBillSignRelLine;
    @BindView(R.id.film_bill_sign_tv_content_copy)
    TextView filmBillSignTvContentCopy;
    @BindView(R.id.film_bill_sign_iv_name)
    ImageView filmBillSignIvName;
    @BindView(R.id.film_bill_sign_tv_date)
    TextView filmBillSignTvDate;
    @BindView(R.id.film_bill_sign_tv_name_copy)
    TextView filmBillSignTvNameCopy;
    @BindView(R.id.film_bill_sign_tv_submit)
    TextView filmBillSignTvSubmit;
    @BindView(R.id.film_bill_sign_tv_notice)
    TextView filmBillSignTvNotice;
    @BindView(R.id.film_bill_sign_ll_content)
    LinearLayout filmBillSignLlContent;
    /**
     * Receives bundle in onDestroy; it comes from newInstance, or from the host activity when that
     * activity implements StateRestorable.
     */
    private StateRestorable stateRestorable;
    private InvestmentSucceedReportBean report;
    /**
     * Computed once when the class loads; the two image files are written directly under this
     * directory.
     */
    public static final String externalDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    private InvestmentContract.NoticePresenter presenter;
    /**
     * HandWriteSignActivity returns the "resCode" extra as its result code, so a valid reply has
     * requestCode equal to resultCode: 277 for the copied text, 278 for the name.
     */
    private int contentRequestCode = 277, nameRequestCode = 278;
    /**
     * Keys are "copyImg" and "signImg" and become the form field names in buildSignParts; signing
     * again replaces the entry, so this code never adds a third key.
     */
    private Map<String, File> signFiles = new HashMap<>();


    /**
     * The report is kept in the arguments too; a fragment the system recreates reads it from there,
     * builds its presenter again and takes the host activity as its restorable.
     */
    public static FilmBillSignFragment newInstance(InvestmentSucceedReportBean reportBean, StateRestorable restorable) {
        Bundle arg = new Bundle();
        arg.putSerializable("report", reportBean);
        FilmBillSignFragment fragment = new FilmBillSignFragment();
        fragment.report = reportBean;
        fragment.stateRestorable = restorable;
        fragment.setPresenter(new MineFilmPresenter(fragment, RepositoryFactory.getInstance()
                .getMineFragmentDataRepository()));
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Created in loadData with type "showActivity"; showFilmBill changes it to "refresh", and
     * onDestroy passes it to stateRestorable.
     */
    private Bundle bundle;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // A null presenter means newInstance did not set this instance's fields, so the report is
        // read back from the "report" argument.
        if (presenter == null) {
            report = (InvestmentSucceedReportBean) getArguments().getSerializable("report");
            setPresenter(new MineFilmPresenter(this, RepositoryFactory.getInstance().getMineFragmentDataRepository()));
        }
        // If the host activity does not implement StateRestorable, the field stays null and
        // onDestroy skips the callback.
        if (stateRestorable == null && getActivity() instanceof StateRestorable) {
            stateRestorable = (StateRestorable) getActivity();
        }
        applyStatusBar(0, true);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_film_bill_sign;
    }

    @Override
    public void loadData() {
        // Recreated on each load, so the type starts again as "showActivity".
        bundle = new Bundle();
        bundle.putString("type", "showActivity");
        commonBackTvTitle.setText(getString(R.string.film_bill_admit));
        filmBillSignTvDate.setText(report.getCurrentDate());
        // The sign_guide format receives the film name; the same string is sent to the copy screen
        // as its "notice".
        filmBillSignTvContent.setText(String.format(getString(R.string.sign_guide), report.getFilmName()));
        // TextUtils.isEmpty also covers null, so a report with no image string skips this chain.
        if (!TextUtils.isEmpty(report.getImg())) {
            ma.a(activity)
                    .b(report.getImg())
                    .a(new vh()
                            .b(new nj(
                                    new st(DensityUtils.dp2px(activity, 2f))))
                            .f(R.mipmap.report_default))
                    .a(filmBillSignIvBill);
        }
        // A confirmed report (isConfirm 1) hides the signing area and the submit button; otherwise
        // the area is shown, and submit visibility is left to checkSignReady.
        if (report.getIsConfirm() == 1) {
            filmBillSignLlContent.setVisibility(View.GONE);
            filmBillSignTvSubmit.setVisibility(View.GONE);
        } else {
            filmBillSignLlContent.setVisibility(View.VISIBLE);
        }
        presenter.uploadImage("project_report");

    }

    public List<MultipartBody.Part> buildSignParts(Map<String, File> fileMap) {
        // Part order is uid, token, reportId, sign, then one part per file; with both images this
        // gives six parts.
        List<MultipartBody.Part> signParts = new ArrayList<>(fileMap.size());
        signParts.add(MultipartBody.Part.createFormData("uid", AccountPrefs.getAccount()));
        signParts.add(MultipartBody.Part.createFormData("token", AccountPrefs.getToken()));
        signParts.add(MultipartBody.Part.createFormData("reportId", report.getId()));
        HashMap<String, String> signParams = new HashMap<>();
        signParams.put("uid", AccountPrefs.getAccount());
        signParams.put("token", AccountPrefs.getToken());
        signParams.put("reportId", report.getId());
        // The sign value comes from a map holding the same three uid, token and reportId values
        // sent as parts above.
        signParts.add(MultipartBody.Part.createFormData("sign", SignUtils.createSign(signParams)));
        for (Map.Entry<String, File> entry : fileMap.entrySet()) {
            // Each file goes out under its map key with its own file name, e.g. key "copyImg" with
            // file name "film_bill_content.png".
            RequestBody fileBody = RequestBody.create(MediaType
                    .parse("multipart/form-data"), entry.getValue());
            signParts.add(MultipartBody.Part.createFormData(entry.getKey(), entry
                            .getValue().getName(),
                    fileBody));
        }
        return signParts;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other reply, including a cancelled screen, leaves signFiles
        // unchanged.
        if (requestCode == contentRequestCode && resultCode == contentRequestCode) {
            File itemFile = new File(data.getStringExtra("filePath"));
            // The file is stored only if it exists, but checkSignReady runs either way, so a
            // missing file can hide submit again.
            if (itemFile.exists()) {
                signFiles.put("copyImg", itemFile);
                filmBillSignTvContentCopy.setBackgroundResource(R.drawable.rect_fill_solid);
                filmBillSignTvContentCopy.setText(getString(R.string.recopy));
                filmBillSignTvContentCopy.setTextColor(ContextCompat.getColor(activity, R.color.black_4d));
                // Only the copied-text branch hides this line layout; the name branch has no
                // matching view.
                filmBillSignRelLine.setVisibility(View.GONE);
                ma.a(this).b(itemFile)
                        .a(new vh()
                                .b(new wq(SignImageConfig.transformArg()))).a(filmBillSignIvContent);
            }
            checkSignReady();
        } else if (requestCode == nameRequestCode && resultCode == nameRequestCode) {
            File itemFile = new File(data.getStringExtra("filePath"));
            if (itemFile.exists()) {
                signFiles.put("signImg", itemFile);
                filmBillSignTvNameCopy.setBackgroundResource(R.drawable.rect_fill_solid);
                filmBillSignTvNameCopy.setText(getString(R.string.resign));
                filmBillSignTvNameCopy.setTextColor(ContextCompat.getColor(activity, R.color.black_4d));
                ma.a(this).b(itemFile)
                        .a(new vh()
                                .b(new wq(SignImageConfig.transformArg()))).a(filmBillSignIvName);
            }
            checkSignReady();
        }
    }

    // Submit is shown only when both signature images exist.
    private boolean checkSignReady() {
        boolean isReady = false;
        if (signFiles.size() > 1) {
            isReady = true;
            for (Map.Entry<String, File> entry : signFiles.entrySet()) {
                if (entry.getValue() == null || !entry.getValue().exists()) {
                    isReady = false;
                }
            }
        }
        if (isReady) {
            filmBillSignTvSubmit.setVisibility(View.VISIBLE);
        } else {
            filmBillSignTvSubmit.setVisibility(View.GONE);
        }
        return isReady;
    }

    @OnClick({R.id.common_back_ll, R.id.film_bill_sign_tv_content_copy, R.id.film_bill_sign_tv_name_copy, R.id.film_bill_sign_tv_submit,
            R.id.film_bill_sign_tv_service})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.film_bill_sign_tv_submit:
                // Checked again at click time; if it fails, a toast is shown and no upload
                // happens.
                if (checkSignReady()) {
                    presenter.uploadImages(buildSignParts(signFiles));
                } else {
                    ToastUtil.showToast("\u8bf7\u5b8c\u6210\u7b7e\u540d");
                }
                break;
            case R.id.film_bill_sign_tv_name_copy:
                intent = new Intent(activity, HandWriteSignActivity.class);
                // "path" is where the signing screen writes its image; "resCode" tells it which
                // result code to return.
                intent.putExtra("path", externalDirPath + "film_bill_name.png");
                intent.putExtra("title", getString(R.string.film_sign_notice));
                intent.putExtra("resCode", nameRequestCode);
                startActivityForResult(intent, nameRequestCode);
                break;
            case R.id.film_bill_sign_tv_content_copy:
                Intent intent1 = new Intent(activity, HandWriteSignActivity.class);
                intent1.putExtra("path", externalDirPath + "film_bill_content.png");
                intent1.putExtra("title", getString(R.string.film_copy_notice));
                intent1.putExtra("resCode", contentRequestCode);
                // Only the copied-text screen receives a notice, the same sign_guide text that
                // loadData shows.
                intent1.putExtra("notice", String.format(getString(R.string.sign_guide), report.getFilmName()));
                startActivityForResult(intent1, contentRequestCode);
                break;
            case R.id.film_bill_sign_tv_service:
                CustomerServiceDialog.show(activity,"",null);
                break;
        }
    }

    @Override
    public void showFilmBill(FilmBillSign billSign) {
        ma.a(activity)
                .b(billSign.getImg())
                .a(new vh()
                        .b(new nj(
                                new st(DensityUtils.dp2px(activity, 2f))))
                        .f(R.mipmap.report_default))
                .a(filmBillSignIvBill);
        // Once a bill arrives, the signing area and submit are hidden.
        filmBillSignLlContent.setVisibility(View.GONE);
        filmBillSignTvSubmit.setVisibility(View.GONE);
        // Relies on loadData having already created bundle; the "refresh" type then reaches
        // stateRestorable in onDestroy.
        bundle.putString("type", "refresh");
    }

    @Override
    public void onDestroy() {
        // Removes the signature images from external storage, whether they were uploaded or not.
        for (Map.Entry<String, File> entry : signFiles.entrySet()) {
            if (entry.getValue().exists()) {
                entry.getValue().delete();
            }
        }
        if (null != stateRestorable) {
            stateRestorable.restoreState(bundle);
        }
        super.onDestroy();
    }

    @Override
    public void showUploadUrl(String items) {
        ToastUtil.showToast(items);
    }

    @Override
    public void showNotice(GeneralNotice notice) {
        filmBillSignTvNotice.setText(notice.getContent());
    }

    @Override
    public void showUploadError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull InvestmentContract.NoticePresenter presenter) {
        this.presenter = presenter;
    }
}
