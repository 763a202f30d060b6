/*
 * Shows the signed-in user's favorites of one type, which is read from the "KEY_TYPE" argument, as
 * a paged list with pull-to-refresh, load-more and a swipe delete per row. getFavList posts the
 * type, uid and page under flag 1001, and setDeleteItemData posts the item id under flag 1002.
 * Both replies reach onSuccess or onFailed, which branch on the flag. The page field is shared by
 * the refresh and load-more listeners and the list callbacks, and mDataId carries the deleted id
 * into the 1002 branch. initData uses the views found in initView, so initView must run first.
 */
package com.bs.feifubao.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.city.SameCityDetailActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.model.SameCityListResponse;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.SlideRecyclerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * 同城收藏列表
 */
public class SameCityCollectionFragment extends BSBaseFragment implements PostCallback2 {

    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * One-based page index: refresh sets it to 1, load-more raises it before the request, and a
     * failed list request lowers it again so the next load-more asks for the same page.
     */
    private int page = 1;
    private SlideRecyclerView mNewsRecyclerview;
    BaseQuickAdapter<SameCityItem, BaseViewHolder> mNewsAdapter; //自定义的选项条目的一个适配器
    private View layoutEmpty;
    private String mDataId = "";
    /**
     * Set in onAttach by casting the host, so attaching to an activity that is not a BaseActivity
     * throws ClassCastException.
     */
    public BaseActivity mActivity;
    /**
     * Sent as "type" in both requests; the value "5" also changes the row title and which detail
     * screen opens.
     */
    private String mType;

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    public void initView() {
        mSmartRefreshLayout = $(R.id.food_smartRefreshLayout);
        mNewsRecyclerview = $(R.id.food_recyclerview);
        layoutEmpty = $(R.id.layoutEmpty);
    }

    @Override
    public void initData() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        //刷新
        mSmartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Resetting to page 1 makes onSuccess replace the adapter data instead of appending to
            // it.
            page = 1;
            getFavList();
        });
        //加载
        mSmartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            page++;
            getFavList();
        });

        initAdapter();
        // getArguments() must be non-null here. The adapter reads mType only while binding rows,
        // so reading it after initAdapter still comes before any row is shown.
        mType = getArguments().getString("KEY_TYPE");
        getFavList();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_collection;
    }

    @Override
    protected void initListener() {

    }

    /**
     * 保存所依附的 Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (BaseActivity) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any exception thrown while dismissing the host's dialog is printed rather than crashing
        // the fragment.
        try {
            mActivity.dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        mNewsAdapter = new BaseQuickAdapter<SameCityItem, BaseViewHolder>(R.layout.item_same_city_collection_list) {

            @Override
            protected void convert(BaseViewHolder helper, SameCityItem item) {
                helper.setText(R.id.name, item.getUser_name());
                // For type "5" the title shows the item content; for every other type it shows the
                // name.
                helper.setText(R.id.title, "5".equals(mType) ? item.getContent() : item.getName());
                String url = item.getCustomImage();
                ImageView mImage = helper.getView(R.id.image);
                // TextUtils.isEmpty treats both null and "" as no image, so the view is hidden and
                // a recycled row keeps no stale picture.
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(getContext()).load(url).into(mImage);
                    mImage.setVisibility(View.VISIBLE);
                } else {
                    mImage.setVisibility(View.GONE);
                }

                //带视频的话 显示播放按钮
                if (!TextUtils.isEmpty(item.getVideo())) {
                    helper.setVisible(R.id.mask_video, true);
                } else {
                    helper.setGone(R.id.mask_video, false);
                }

                // The price gets a "P" suffix, so "120" shows as "120P". Otherwise the text is
                // cleared so a recycled row does not keep an old price.
                if (!TextUtils.isEmpty(item.getSold_price())) {
                    helper.setText(R.id.price, item.getSold_price() + "P");
                } else {
                    helper.setText(R.id.price, "");
                }

                ImageView icon = helper.getView(R.id.icon);
                Glide.with(getContext()).load(item.getUser_photo()).placeholder(R.mipmap.user_default).into(icon);
                helper.getView(R.id.tv_delete).setOnClickListener((view) -> {
                    // The delete reply carries no id, so each request's callback stores its own id
                    // in mDataId for the 1002 branch of onSuccess.
                    mDataId = item.getId();
                    setDeleteItemData(item.getId());
                });
                // Type "5" opens SameCityDetailActivity with the whole item and "3"; any other
                // type opens TaotaoDetailActivity with only the item id.
                helper.getView(R.id.item_same_city_collection_container).setOnClickListener((view) -> {
                    if ("5".equals(mType)) {
                        SameCityDetailActivity.start(getActivity(), item, "3");
                    } else {
                        startActivity(TaotaoDetailActivity.actionToActivity(mContext, "\u6536\u85cf\u5217\u8868\u9875", item.id));
                    }
                });
            }
        };

        mNewsRecyclerview.setAdapter(mNewsAdapter); //绑定适配器并且插入数据
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mNewsRecyclerview.setLayoutManager(manager);
    }

    /**
     * 删除方法
     *
     * @param id
     */
    private void setDeleteItemData(String id) {
        // With no user info the uid stays empty; when user info exists, getData() is expected to
        // be non-null.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null)
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        HashMap<String, Object> map = new HashMap<>();
        // String concatenation turns a null id into "null", so the map never holds a null value.
        map.put("id", "" + id);
        map.put("uid", "" + uid);
        map.put("type", mType);
        HttpUtils.Post02(this, "index.php/api/tuser/favMerchant", map, BaseVO.class, 1002, new PostCallback2() {
            @Override
            public void onSuccess(int flag, BaseVO baseVO) {
                mDataId = id;
                SameCityCollectionFragment.this.onSuccess(flag, baseVO);
            }

            @Override
            public void onFailed(int flag, BaseVO baseVO, Throwable throwable) {
                SameCityCollectionFragment.this.onFailed(flag, baseVO, throwable);
            }
        });
    }


    /**
     * 获取同城收藏列表API
     */
    private void getFavList() {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null)
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", mType);
        params.put("uid", uid);
        params.put("page", Integer.toString(page));
        HttpUtils.Post02(this, "index.php/api/tuser/favList",
                params, SameCityListResponse.class, 1001, this);
    }

    @Override
    public void onSuccess(int flag, BaseVO baseVO) {
        // The reply cannot be null here.
        dismissProgressDialog();
        // A null reply returns before the indicators are finished or the empty view is updated.
        if (baseVO == null) {
            return;
        }
        if (flag == 1001 && baseVO instanceof SameCityListResponse) {
            SameCityListResponse data = (SameCityListResponse) baseVO;
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            if (data.getData() != null && data.getData().getList() != null) {
                // Page 1 replaces the rows and later pages append to them. For example, a refresh
                // showing 10 rows replaces them with the first page, while load-more adds the
                // second page below.
                if (page == 1) {
                    mNewsAdapter.setNewData(data.getData().getList());
                } else {
                    mNewsAdapter.addData(data.getData().getList());
                }

                // When the server's page equals its count, this was the last page. For example,
                // page "3" of count "3" turns load-more off.
                if (data.getData().getPage().equals(data.getData().getCount())) {
                    mSmartRefreshLayout.setNoMoreData(true);// 全部加载完毕
                } else {
                    mSmartRefreshLayout.setNoMoreData(false);
                }
            }
        } else if (flag == 1002 && baseVO instanceof BaseVO) {
            ToastUtils.show("\u5220\u9664\u6210\u529f");
            // Every row whose id equals mDataId is removed. After a removal, i-- makes the loop
            // check again the item that shifted into index i. For ids [a,b,b,c] with mDataId b,
            // both b rows go.
            for (int i = 0; i < mNewsAdapter.getItemCount(); i++) {
                if (mDataId.equals(mNewsAdapter.getItem(i).getId())) {
                    mNewsAdapter.remove(i);
                    i--;
                }
            }
        }
        // Runs for both flags, so any swiped-open delete menu closes after the reply.
        mNewsRecyclerview.closeMenu();
        // Deleting the last row, or a first page with no items, hides the list and shows
        // layoutEmpty.
        if (mNewsAdapter.getItemCount() > 0) {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        } else {
            mSmartRefreshLayout.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(int flag, BaseVO baseVO, Throwable throwable) {
        dismissProgressDialog();
        // Only list failures are handled: the indicators stop and a load-more increment is undone,
        // so page never drops below 1.
        if (flag == 1001) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            if (page > 1) {
                page--;
            }
        }
    }
}
