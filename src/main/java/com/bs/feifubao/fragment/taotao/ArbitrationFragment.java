/*
 * Shows a paged list of arbitration records for one status, loaded from /api/tao_tao/complainList
 * in pages of 20, with pull-to-refresh and load-more. Row operations open a complaint form against
 * the seller or the buyer, or fetch and show the complaint detail; a delivery button shows the
 * buyer's contact and address. Submitting a complaint with pictures first uploads them, joins the
 * returned image URLs and then posts the complaint, and a successful complaint reloads the list
 * from page one. pageInfo is shared by refresh and request, so refresh must reset it before
 * requesting, and only a successful non-final page advances it.
 */
package com.bs.feifubao.fragment.taotao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ArbitrationAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentArbitrationBinding;
import com.bs.feifubao.entity.ArbitrationListResp;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.Operate;
import com.bs.feifubao.entity.TaotaoComplaintDetailResp;
import com.bs.feifubao.entity.UploadResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.UploadCallback;
import com.bs.feifubao.http.UploadUtils;
import com.bs.feifubao.interfaces.OperateListener;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.CustomDecoration;
import com.bs.feifubao.view.popup.TaotaoComplaintDetailPopup;
import com.bs.feifubao.view.popup.TaotaoComplaintPopup;
import com.bs.feifubao.view.popup.TaotaoDeliveryInfoPopup;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仲裁
 */
public class ArbitrationFragment extends NewBaseFragment<FragmentArbitrationBinding> {

    /**
     * Read from the arguments in initView and sent as the "status" filter with every list request.
     */
    public int status;
    /**
     * Current page to request; refresh resets it and the list callback advances it only after a
     * page that is not the last one.
     */
    private PageInfo pageInfo = new PageInfo();
    private ArbitrationAdapter mAdapter;
    private View mErrorView;
    private View mLoadingView;
    private View mEmptyView;
    /**
     * Holds the last complaint popup so that opening a new one dismisses the old, and so a
     * successful complaint can close it.
     */
    private TaotaoComplaintPopup complaintPopup;

    /**
     * initView reads "status" from these arguments, so the fragment is expected to be created
     * through this method.
     */
    public static ArbitrationFragment newInstance(int status) {
        ArbitrationFragment fragment = new ArbitrationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        status = getArguments().getInt("status");

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ArbitrationAdapter(new OperateListener() {
            @Override
            public void onSelect(int position, Operate operate) {
                ArbitrationListResp.Arbitration item = mAdapter.getItem(position);
                // op_id 1 complains against the seller, 2 against the buyer, and 3 shows the
                // existing complaint detail; any other id does nothing.
                switch (operate.op_id) {
                    case 1:
                        showComplaint(true, item.order_id);
                        break;
                    case 2:
                        showComplaint(false, item.order_id);
                        break;
                    case 3:
                        loadComplaintDetail(item.order_id);
                        break;
                }
            }
        });
        mBinding.recycler.setAdapter(mAdapter);

        // Inflated with the recycler as parent but not attached, so they can be swapped in as the
        // adapter's empty view for the no-data, loading and error states.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_data_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);

        CustomDecoration decoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider, 10);
        mBinding.recycler.addItemDecoration(decoration);
    }

    private void showComplaint(boolean isComplaintSeller, String orderId) {
        if (complaintPopup != null) {
            complaintPopup.dismiss();
        }

        // The popup ignores outside touches and the back key, so it closes through its own
        // controls or through the dismiss in complaint's success callback.
        complaintPopup = (TaotaoComplaintPopup) new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(new TaotaoComplaintPopup(getActivity(), new TaotaoComplaintPopup.CallBack() {
                    @Override
                    public void comfirm(String reason, List<File> list) {
                        // With no pictures chosen the complaint is posted at once with an empty
                        // images string; otherwise the pictures are uploaded first and the
                        // complaint is posted from the upload callback.
                        if (list.size() == 0)
                            complaint(isComplaintSeller, orderId, reason, "");
                        else {
                            uploadComplaintPic(isComplaintSeller, orderId, reason, list);
                        }
                    }
                }))
                .show();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request with the page that the previous successful response already
        // advanced to.
        mAdapter.setOnLoadMoreListener(() -> request(), mBinding.recycler);
        mErrorView.setOnClickListener(view -> refresh());
        // Only taps on the delivery view are handled; other child views of a row fall through.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delivery) {
                ArbitrationListResp.Arbitration item = mAdapter.getItem(position);
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .autoFocusEditText(false)
                        .asCustom(new TaotaoDeliveryInfoPopup(mContext, item.buyer_name, item.buyer_mobile, item.buyer_address))
                        .show();
            }
        });
    }

    /**
     * The loading view stays as the empty view until the first-page response replaces it;
     * resetting first makes request take the first-page branches.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    private void request() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        map.put("pageSize", 20);
        map.put("status", status);

        NewHttpUtils.post(mContext, "/api/tao_tao/complainList", map, ArbitrationListResp.class, new Callback<ArbitrationListResp>() {
            @Override
            public void onSuccess(ArbitrationListResp resp) {
                if (resp != null && resp.data != null) {
                    // The first page replaces the adapter data and ends the refresh animation;
                    // later pages append and end the load-more animation.
                    if (pageInfo.isFirstPage()) {
                        if (resp.data.data.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(resp.data.data);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.addData(resp.data.data);
                        mBinding.refreshLayout.finishLoadMore();
                    }

                    // count is compared with the page number, so it is read as the total number of
                    // pages: with count "3", pages 1 and 2 advance pageInfo and keep load-more
                    // open, and page 3 ends it.
                    if (pageInfo.getPage() >= Integer.parseInt(resp.data.count)) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                        pageInfo.nextPage();
                    }
                } else {
                    // A response without data is treated as an empty list on the first page and as
                    // the end of the list on later pages.
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                }
                // An empty response closes load-more in both cases, so no further page is
                // requested until the next refresh.
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String message) {
                // On the first page the error view is shown, and tapping it refreshes; on a later
                // page loadMoreFail leaves the page number unchanged so the adapter can retry the
                // same page.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Always asks for the "seller" type detail; the progress dialog covers the call from onStart
     * to onCompleted.
     */
    private void loadComplaintDetail(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("type", "seller");
        NewHttpUtils.post(mContext, "/api/tao_tao/complainDetail", map, TaotaoComplaintDetailResp.class, new Callback<TaotaoComplaintDetailResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(TaotaoComplaintDetailResp resp) {
                // A response without data shows nothing and gives no message.
                if (resp != null && resp.data != null) {
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new TaotaoComplaintDetailPopup(mContext, resp.data))
                            .show();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * type is "seller" or "buyer" from the chosen operation, and images is either empty or the
     * comma-joined URLs built in uploadComplaintPic.
     */
    private void complaint(boolean isComplaintSeller, String orderId, String content, String images) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("type", isComplaintSeller ? "seller" : "buyer");
        map.put("content", content);
        map.put("images", images);
        NewHttpUtils.post(mContext, "/api/tao_tao/complain", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                // On success the form closes and refresh reloads from page one so the row shows
                // its new state.
                complaintPopup.dismiss();
                ToastUtils.show("投诉成功");

                refresh();
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * No progress dialog is opened here; on success complaint opens its own, and the failure paths
     * only dismiss one.
     */
    private void uploadComplaintPic(boolean isComplaintSeller, String orderId, String reason, List<File> list) {
        UploadUtils.upload(mContext, "tao", list, new UploadCallback() {
            @Override
            public void onSuccess(UploadResp resp) {
                if (resp != null && resp.data != null) {
                    // Join the URLs of uploaded images (type 1) with commas
                    String urls = "";
                    for (UploadResp.UploadMedia media : resp.data) {
                        // Only entries of type 1 are kept: uploads of a (type 1), v (type 2) and b
                        // (type 1) give "a,b", and if none has type 1 the complaint is still sent
                        // with an empty images string.
                        if (media.type == 1) {
                            if (TextUtils.isEmpty(urls))
                                urls = media.url;
                            else
                                urls += "," + media.url;
                        }
                    }
                    complaint(isComplaintSeller, orderId, reason, urls);
                } else {
                    // When the upload returns no data the complaint is not sent, no message is
                    // shown and the form stays open.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String message) {
                // On upload failure the complaint is not sent and the server message is shown,
                // with the form still open for another try.
                dismissProgressDialog();
                ToastUtils.show(message);
            }
        });
    }
}
