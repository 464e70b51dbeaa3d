/*
 * Shows a paged list of FilmOrderOff orders for one status and order type, and lets the user
 * attach a picture to an order. loadData builds the adapter over the shared orders list and asks
 * the presenter for the first page. The presenter replies through showFilmOrderList,
 * appendFilmOrderList and the error and all-loaded methods, and each full load tells the host
 * callback that it finished. restoreState takes actions keyed by a "type" string: it stores the
 * chosen order's id, opens the image picker or the reload dialog, and starts an upload. The picked
 * file becomes signed multipart parts for presenter.uploadRootFile, and a finished upload, whether
 * it succeeds or fails, clears orderId, the picked paths and the reload state.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderOff;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.FilmOrderOffAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlnx.com.fangutils.base.BaseFragment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.CouponView;
import unnamed.ItemTypeProvider;
import unnamed.AccountPrefs;
import unnamed.MediaSizeFilter;
import unnamed.ImageEngineImpl;
import unnamed.FilmOrderOffPresenter;
import unnamed.PresenterContracts;
import unnamed.SignUtils;
import unnamed.PictureSelector;
import unnamed.MimeType;
import unnamed.FileProviderConfig;
import unnamed.ToastUtil;
import unnamed.StateRestorable;
import unnamed.OnLoadMoreListener;
import unnamed.RefreshLayout;

/**
 * Besides the view contract the presenter calls back into, it implements StateRestorable, whose
 * restoreState takes the order and reload actions by type string.
 */
public class FilmOrderManageOffBuyFragment extends BaseFragment implements PresenterContracts.FilmOrderOffViewContract,CouponView,StateRestorable {

    /**
     * Set by newInstance, or by onCreate when the system creates the fragment. Every list and
     * upload request goes through it.
     */
    private PresenterContracts.FilmOrderOffPresenterContract presenter;
    private FilmOrderOffAdapter adapter;
    /**
     * The host is told through this when a first load or refresh ends. Only newInstance sets it.
     */
    private StateRestorable callback;

    /**
     * status and orderType are also kept in the arguments bundle and the presenter is rebuilt in
     * onCreate, so a fragment recreated by the system keeps them; the callback is not kept.
     */
    private int status, orderType;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced. restoreState looks up orders in it by the position in the bundle.
     */
    private List<FilmOrderOff> orders = new ArrayList<>();
    /**
     * Number of the last page requested. It starts at 1, and refresh and a successful upload set
     * it back to 1.
     */
    private int page = 1;
    /**
     * Id of the order that the picked picture belongs to. resetUploadState sets it to -1, which
     * onActivityResult and the "reLoadSure" case treat as no order chosen.
     */
    private int orderId;

    @BindView(R.id.fragment_film_order_manage_off_rv)
    RecyclerView fragmentFilmOrderManageOffRv;
    @BindView(R.id.fragment_film_order_manage_off_srl)
    SmartRefreshLayout fragmentFilmOrderManageOffSrl;
    @BindView(R.id.fragment_film_order_manage_off_ll_none)
    NestedScrollView fragmentFilmOrderManageOffLlNone;

    @BindView(R.id.film_order_manage_off_ll_notice)
    LinearLayout filmOrderManageOffLlNotice;

    /**
     * Passed to forResult and matched in onActivityResult, so picker results can be told apart
     * from other results.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 23;
    /**
     * Filled from the picker result. Only element 0 is uploaded.
     */
    private List<String> selectedImagePaths = new ArrayList<>();

    /**
     * Non-null only after a "reUploadRoot" action. onActivityResult hands the picked path to it
     * while reloading is true.
     */
    private FilmOffReloadDialog reloadDialog;
    /**
     * True from a "reLoad" action until resetUploadState runs. While it is set, a picked picture
     * goes to the dialog instead of being uploaded at once.
     */
    private boolean reloading = false;

    /**
     * Sets the fields on the new instance directly, and also stores status and orderType in the
     * arguments so that onCreate can read them back.
     */
    public static FilmOrderManageOffBuyFragment newInstance(int status, int orderType, StateRestorable callback) {
        Bundle bundle = new Bundle();
        FilmOrderManageOffBuyFragment fragment = new FilmOrderManageOffBuyFragment();
        fragment.status = status;
        fragment.orderType = orderType;
        fragment.callback = callback;
        fragment.setPresenter(new FilmOrderOffPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        bundle.putInt("status", status);
        bundle.putInt("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is passed as the default, so a missing key keeps what
            // newInstance set.
            status = getArguments().getInt("status", status);
            orderType = getArguments().getInt("orderType", orderType);
        }
        // A fragment that the system creates does not pass through newInstance, so its presenter
        // is built here. An instance made by newInstance keeps its own presenter.
        if (presenter == null) {
            setPresenter(new FilmOrderOffPresenter(this, RepositoryFactory.getInstance().getRecommendDataRepository()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields through FilmOrderManageOffBuyFragment_ViewBinding. They stay
        // null until this runs, so loadData must not touch them earlier.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968831;
    }

    @Override
    public void loadData() {
        // The adapter receives this fragment and the shared orders list, so later changes to the
        // list only need notifyDataSetChanged.
        adapter = new FilmOrderOffAdapter(activity, orders, new ItemTypeProvider<FilmOrderOff>() {
            @Override
            public int getItemType(int position, FilmOrderOff object) {
                // A row's view type is its order status, which lets each status pick its own
                // layout below.
                return object.getOrder_status();
            }

            // maps an order status to its item layout
            @Override
            public int getLayoutIdForType(int itemType) {
                int result;
                switch (itemType) {
                    case 1:
                        result = 2130969001;
                        break;
                    case 2:
                        result = 2130968996;
                        break;
                    case 10:
                        result = 2130968999;
                        break;
                    case 20:
                        result = 2130968998;
                        break;
                    case 30:
                        result = 2130969000;
                        break;
                    case 100:
                        result = 2130968997;
                        break;
                    // Any status not listed, such as 0 or 5, gets the same layout as status 1.
                    default:
                        result = 2130969001;
                        break;
                }
                return result;
            }
        }, this);
        fragmentFilmOrderManageOffRv.setLayoutManager(new LinearLayoutManager(activity));
        fragmentFilmOrderManageOffRv.setAdapter(adapter);
        // Each load-more asks for the next page. page is stepped back on failure, so after
        // showLoadMoreError the next attempt asks for the page that failed again.
        fragmentFilmOrderManageOffSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                presenter.loadMoreFilmOrderList(status, orderType,page);
            }
        });


        // Requests the first page. The reply comes back through showFilmOrderList or
        // showLoadError.
        presenter.loadFilmOrderList(status, orderType, page);
    }


    /**
     * Opens the picker for a single JPEG or PNG image, with camera capture through the file
     * provider authority and a MediaSizeFilter. The chosen path returns to onActivityResult under
     * REQUEST_CODE_PICK_IMAGE.
     */
    private void openImagePicker(){
        PictureSelector.create(this)
                .mimeTypes(MimeType.of(MimeType.JPEG,MimeType.PNG),false)
                .countable(true)
                .captureEnabled(true)
                .captureStrategy(new FileProviderConfig(true,"com.zalvizo.dianysmvoerf.fileProvider"))
                .maxSelectable(1)
                .addFilter(new MediaSizeFilter(320, 320, 5242880))
                .gridSize(getResources().getDimensionPixelSize(2131362090))
                .spanCount(1)
                .thumbnailScale(0.85f)
                .imageEngine(new ImageEngineImpl())
                .showPreview(true)
                .thumbnailWidth(10)
                .forResult(REQUEST_CODE_PICK_IMAGE);//requestCode
    }


    /**
     * Builds the upload form from the current orderId, so that field must be set before this is
     * called. The text fields uid, token and order_id go in, followed by sign and the file as
     * "pic".
     */
    public List<MultipartBody.Part> buildUploadParts(File file) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        Map<String,Object> signParams = new HashMap<>();

        parts.add(MultipartBody.Part.createFormData("uid", AccountPrefs.getAccount()));
        parts.add(MultipartBody.Part.createFormData("token", AccountPrefs.getToken()));
        // The int becomes its decimal string, so 42 is sent as "42". Both callers check that
        // orderId is not -1 before building the parts.
        parts.add(MultipartBody.Part.createFormData("order_id",""+orderId));

        signParams.put("uid",AccountPrefs.getAccount());
        signParams.put("token",AccountPrefs.getToken());
        signParams.put("order_id",""+orderId);

        // The sign covers only uid, token and order_id. The picture part is added after the sign
        // and is not part of it.
        String sign = SignUtils.sign(signParams);
        parts.add(MultipartBody.Part.createFormData("sign", sign));

        // The file travels under its own name as the filename of the "pic" part.
        RequestBody reqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("pic", file.getName(), reqBody));

        return parts;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks fall through with nothing done.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            selectedImagePaths.clear();
            // A null path list leaves selectedImagePaths empty, which leads to the toast below.
            if (PictureSelector.obtainPathResult(data) != null){
                selectedImagePaths.addAll(PictureSelector.obtainPathResult(data));
            }

            // An upload needs both a chosen order and a picked picture. Without them a toast is
            // shown instead.
            if (orderId != -1 && selectedImagePaths != null && selectedImagePaths.size() > 0) {
                // In the reload flow the picture only goes to the dialog, and the upload waits for
                // "reLoadSure" in restoreState.
                if (reloading) {
                    if (reloadDialog != null){
                        reloadDialog.loadPic(selectedImagePaths.get(0));
                    }
                    return;
                }

                // Only the first picked path is used.
                List<MultipartBody.Part> parts = buildUploadParts(new File(selectedImagePaths.get(0)));

                presenter.uploadRootFile(parts);

            } else {
                ToastUtil.showToast("请重新选择");
            }
        }
    }


    /**
     * Tells the host through its callback that the refresh finished. Does nothing when no callback
     * is set, as after the system recreates the fragment.
     */
    private void notifyRefreshFinished(boolean isSuccess){
        if (callback == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The host tells this message apart by its "type" key, the same key that restoreState
        // reads from incoming bundles.
        bundle.putString("type","finishRefresh");
        bundle.putBoolean("isSuccess",isSuccess);
        callback.restoreState(bundle);
    }

    /**
     * Replaces the whole list with the new first page. An empty result hides the refresh layout
     * and shows the empty view instead.
     */
    @Override
    public void showFilmOrderList(List<FilmOrderOff> data) {
        notifyRefreshFinished(true);
        orders.clear();
        orders.addAll(data);
        if(orders.size() > 0) {
            fragmentFilmOrderManageOffSrl.setVisibility(View.VISIBLE);
            fragmentFilmOrderManageOffLlNone.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }else{
            fragmentFilmOrderManageOffSrl.setVisibility(View.GONE);
            fragmentFilmOrderManageOffLlNone.setVisibility(View.VISIBLE);
            // The notice appears only for orderType 100. For other types INVISIBLE still keeps its
            // space in the layout.
            if (orderType == 100){
                filmOrderManageOffLlNotice.setVisibility(View.VISIBLE);
            }else{
                filmOrderManageOffLlNotice.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showLoadError(String error) {
        notifyRefreshFinished(false);
        ToastUtil.showToast(error);
    }

    /**
     * Adds a later page to the end of the shared list.
     */
    @Override
    public void appendFilmOrderList(List<FilmOrderOff> data) {
        fragmentFilmOrderManageOffSrl.h();
        orders.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String error) {
        // If page 3 fails, page goes back to 2, so the next onLoadMore asks for 3 again.
        page--;
        fragmentFilmOrderManageOffSrl.u(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showAllLoaded() {
        fragmentFilmOrderManageOffSrl.i();
    }

    @Override
    public void setPresenter(@NonNull PresenterContracts.FilmOrderOffPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showUploadSuccess() {
        // The upload state is cleared first, then the list reloads from page 1. The reply replaces
        // the list through showFilmOrderList.
        resetUploadState();
        page = 1;
        presenter.loadFilmOrderList(status, orderType, page);
    }

    @Override
    public void showUploadError(String error) {
        ToastUtil.showToast(error);
        // The same reset runs on failure, so another attempt needs a new order action and a new
        // picture.
        resetUploadState();
    }

    /**
     * Returns the upload flow to idle: orderId becomes -1, the picked paths are cleared, the
     * dialog reference is dropped and reloading is false.
     */
    private void resetUploadState(){
        reloading = false;
        orderId = -1;
        selectedImagePaths.clear();
        reloadDialog = null;
    }

    /**
     * For "uploadRoot" and "reUploadRoot", the bundle's "value" is a position in orders, and 0 is
     * used when it is missing. The id of the order at that position is stored in orderId.
     */
    @Override
    public void restoreState(Bundle bundle) {
        switch (bundle.getString("type")){
            case "uploadRoot":
                orderId = orders.get(bundle.getInt("value",0)).getId();
                openImagePicker();
                break;
            case "reUploadRoot":
                orderId = orders.get(bundle.getInt("value",0)).getId();
                // The dialog receives the order's current ticket image and this fragment. Its
                // reference is kept so that onActivityResult can pass it the new picture.
                reloadDialog = FilmOffReloadDialog.showDialog(activity, orders.get(bundle.getInt("value",0)).getTicket_img(),
                        FilmOrderManageOffBuyFragment.this);
                break;
            case "reLoad":
                // Sets the reload flow so that onActivityResult hands the picture to the dialog
                // instead of uploading it.
                reloading = true;
                openImagePicker();
                break;
            case "reLoadSure":
                // Uploads only when an order is chosen, a picture was picked and the reload flow
                // is active. Otherwise nothing happens.
                if (orderId != -1 && selectedImagePaths != null && selectedImagePaths.size() > 0 && reloading) {
                    presenter.uploadRootFile(buildUploadParts(new File(selectedImagePaths.get(0))));
                }
                break;
            case "reLoadDismiss":
                // Clears every piece of upload state, including the reloading flag.
                resetUploadState();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Starts over at page 1, so a later load-more asks for page 2.
        page =1;
        presenter.refreshFilmOrderList(status,orderType,page);
    }
}
