/*
 * Collects a reply's text and up to nine picked images for the item in targetId, then sends them
 * through the presenter. loadData sets up the character counter and a horizontal image strip.
 * Tapping the image area asks for storage and camera permission, opens the picker, and
 * onActivityResult fills selectedPaths and adapterPaths. On confirm, text with images first
 * becomes compressed multipart parts for uploadPics, and showUploadedPic then calls submitReply
 * with the returned picture; text alone goes straight to submitReply. showUploadComplete sends a
 * "replySuccess" bundle to parentCallback and goes back, while a "close" bundle passed to
 * restoreState drops one image from both lists.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import mlnx.com.fangutils.base.BaseFragment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.FileProviderConfig;
import unnamed.HotFilmSubmitPresenter;
import unnamed.ImageCacheFiles;
import unnamed.ImageCompressor;
import unnamed.ImageEngineImpl;
import unnamed.KeyboardUtil;
import unnamed.MediaSizeFilter;
import unnamed.MimeType;
import unnamed.NetworkRequest;
import unnamed.OnCheckedListener;
import unnamed.OnSelectedListener;
import unnamed.PermissionRequest;
import unnamed.PictureSelector;
import unnamed.PresenterContracts;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class HotFilmSubmitFragment extends BaseFragment implements PresenterContracts.UpPicViewContract,StateRestorable {
    /**
     * Request code given to the picker; onActivityResult acts only on results carrying this code.
     */
    private static final int REQUEST_PICK_CODE = 0x17;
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
    private PresenterContracts.UpPicPresenterContract presenter;
    /**
     * Target passed to every submitReply call.
     */
    private int targetId;
    /**
     * Receives the "replySuccess" bundle once a reply is accepted.
     */
    private StateRestorable parentCallback;
    private List<Uri> selectedUris;
    /**
     * Drives the confirm branch: a non-empty list means upload images first. It is kept
     * index-aligned with adapterPaths so restoreState can remove the same position from both.
     */
    private List<String> selectedPaths;
    private SubmitPicAdapter picAdapter;
    /**
     * The adapter holds this same list, so it is only changed in place (clear, addAll, remove) and
     * followed by notifyDataSetChanged.
     */
    private List<String> adapterPaths = new ArrayList<>();

    /**
     * The arguments bundle stays empty; target id, parent callback and presenter are set directly
     * on the new instance's fields.
     */
    public static HotFilmSubmitFragment newInstance(int id,StateRestorable parentCallback) {
        Bundle args = new Bundle();
        HotFilmSubmitFragment fragment = new HotFilmSubmitFragment();
        fragment.targetId = id;
        fragment.parentCallback = parentCallback;
        fragment.setPresenter(new HotFilmSubmitPresenter(fragment,
                        RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and attaches the click handlers on the view the base class
        // inflated.
        ButterKnife.bind(this, view);
        return view;
    }

    public HotFilmSubmitFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.hotfilm_submitreply_fragment;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText("评论");
        // Passing this as the last argument gives the adapter the fragment as its StateRestorable.
        picAdapter = new SubmitPicAdapter(activity, R.layout.pic_insert_item,
               adapterPaths,this);
        submitReplyRvPic.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        submitReplyEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses trimmed text, so "  ab " shows 2; only a trimmed length of
                // exactly 200 turns the count to the theme color, any other length shows gray.
                // Whitespace-only text greys the confirm button.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    submitReplyTvSure.setTextColor(ContextCompat.getColor(activity, R.color.common_theme_color));
                    submitReplyTvNum.setText(String.valueOf(s.toString().trim().length()));
                    if (s.toString().trim().length() == 200) {
                        submitReplyTvNum.setTextColor(ContextCompat.getColor(activity, R.color.common_theme_color));
                    } else {
                        submitReplyTvNum.setTextColor(ContextCompat.getColor(activity, R.color.common_gray_color));
                    }
                } else {
                    submitReplyTvSure.setTextColor(ContextCompat.getColor(activity, R.color.common_gray_color));
                }
            }
        });
        submitReplyRvPic.setAdapter(picAdapter);
    }

    /**
     * Picks JPEG, PNG or GIF images, up to nine, with camera capture through the file provider,
     * and filters them with MediaSizeFilter(320, 320, 5 * 1024 * 1024). The selection listeners
     * only log; the result arrives in onActivityResult under REQUEST_PICK_CODE.
     */
    private void openPicker(){
        PictureSelector
                .from(HotFilmSubmitFragment.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG,MimeType.GIF), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new FileProviderConfig(true, "com.zalvizo.dianysmvoerf.fileProvider"))
                .maxSelectable(9)
                .addFilter(new MediaSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.picker_grid_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new ImageEngineImpl())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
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
                .forResult(REQUEST_PICK_CODE);

    }

    /**
     * Builds one File per path, in the same order, so the result has as many entries as picList.
     */
    private List<File> toFiles(List<String> picList){
        List<File> fileList =new ArrayList<>();
        for (String item: picList){
            File file=null;
            try {
                file=new File(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fileList.add(file);
        }
        return fileList;
    }

    /**
     压缩图片后生成上传用的 Part 列表
     **/
    public static List<MultipartBody.Part> buildPicParts(List<File> fileList){
        // Each file is compressed at quality 90 into a cache file named after the current time in
        // milliseconds; a file whose compression or body creation throws is skipped, so the result
        // can be shorter than fileList.
        List<MultipartBody.Part> parts = new ArrayList<>(fileList.size());
        for (File file:fileList){
            try {
                String cachePath=ImageCacheFiles.getImageDir()+ System.currentTimeMillis()+".jpg";
                // The compressor's return value replaces the chosen path, and that returned path
                // is the file actually uploaded.
                cachePath=ImageCompressor.compress(file.getPath(),cachePath,90);
                File realFile=new File(cachePath);
                RequestBody requestBody=RequestBody.create(MediaType.parse("multipart/form-data"),realFile);
                // Every image goes under the same form field "pic[]", named after the original
                // file rather than the compressed copy.
                parts.add(MultipartBody.Part.createFormData("pic[]",file.getName(),requestBody));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return parts;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the current selection as it was.
        if (requestCode == REQUEST_PICK_CODE && resultCode == Activity.RESULT_OK) {
            // A new pick replaces the previous selection instead of adding to it.
            adapterPaths.clear();
            selectedUris = PictureSelector.obtainResult(data);
            selectedPaths = PictureSelector.obtainPathResult(data);
            adapterPaths.clear();
            adapterPaths.addAll(selectedPaths);
            picAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.submit_reply_tv_cancel, R.id.submit_reply_et_content, R.id.submit_reply_tv_sure,R.id.submit_reply_ll_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_reply_tv_cancel:
                activity.onBackPressed();
                break;
            case R.id.submit_reply_et_content:
                // Posting delays the scroll until after the current click is handled, so it uses
                // the layout as it stands after the tap.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        submitReplyNsv.scrollTo(0, submitReplyNsv.getHeight());
                    }
                });
                break;
            case R.id.submit_reply_ll_pic:
                requestPickPermission();
                break;
            case R.id.submit_reply_tv_sure:
                // Empty or whitespace-only text sends nothing and leaves the button clickable.
                if (!TextUtils.isEmpty(submitReplyEtContent.getText().toString().trim())) {
                    // Blocks repeat submits; showUploadFailure, showUploadComplete and
                    // showUploadError turn it back on.
                    submitReplyTvSure.setClickable(false);
                    // With images the text is not sent here; it goes in showUploadedPic once the
                    // upload returns.
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        List<MultipartBody.Part> imageParts = buildPicParts(toFiles(selectedPaths));
                        presenter.uploadPics(imageParts);
                    } else {
                        // Null stands for "no picture" on the text-only path.
                        presenter.submitReply(targetId,submitReplyEtContent.getText().toString().trim(),null);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        KeyboardUtil.hideKeyboard(activity);
        super.onDestroy();
    }

    private void requestPickPermission(){
        // Both permissions are requested together; granting opens the picker, denying leaves the
        // screen through a back press.
        PermissionRequest.with(this)
                .runtime()
                .permission(NetworkRequest.PermissionParams.STORAGE, NetworkRequest.PermissionParams.CAMERA)
                .onGranted(list -> this.openPicker())
                .onDenied(list -> activity.onBackPressed())
                .start();
    }

    @Override
    public void showUploadedPic(UpPic data) {
        // Second step of an image reply: the text is read and checked again at this point, and an
        // empty text only shows a toast.
        if (!TextUtils.isEmpty(submitReplyEtContent.getText().toString().trim())) {
            try {
                presenter.submitReply(targetId,submitReplyEtContent.getText().toString().trim(), data.getPic());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast("请输入评论内容");
        }
    }

    @Override
    public void showUploadFailure(String message) {
        submitReplyTvSure.setClickable(true);
        ToastUtil.showToast(message);
    }

    @Override
    public void showUploadComplete() {
        submitReplyTvSure.setClickable(true);
        Bundle bundle=new Bundle();
        bundle.putString("type","replySuccess");
        // The parent is told of success before the back press removes this screen.
        parentCallback.restoreState(bundle);
        activity.onBackPressed();
    }

    @Override
    public void showUploadError(String message) {
        submitReplyTvSure.setClickable(true);
        ToastUtil.showToast(message);
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Example: with paths [a, b, c], a "close" bundle with position 1 leaves [a, c] in both
        // selectedPaths and adapterPaths.
        String type = bundle.getString("type");
        switch (type){
            case "close":
                int position=bundle.getInt("position");
                selectedPaths.remove(position);
                adapterPaths.remove(position);
                picAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void setPresenter(@NonNull PresenterContracts.UpPicPresenterContract presenter) {
        this.presenter = presenter;
    }
}
