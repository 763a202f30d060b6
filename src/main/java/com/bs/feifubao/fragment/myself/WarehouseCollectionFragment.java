/*
 * Shows the user's saved warehouses as a paged list where each row can be deleted or tapped to
 * open that warehouse. getData sends the page-1 request for saved entries of type "6", builds the
 * adapter over mWarehouseList and wires refresh and load-more, which request again with a changed
 * page. Replies return through success. A WareHouseListResponse fills or extends the list, and any
 * other BaseVO is handled as a delete result that drops rows whose id equals mDataId.
 */
package com.bs.feifubao.fragment.myself;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallWareHourseActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.WareHouseListModel;
import com.bs.feifubao.model.WareHouseListResponse;
import com.bs.feifubao.view.SlideRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏-仓库收藏
 */
public class WarehouseCollectionFragment extends BaseFoodFragment implements PostCallback {
    private SmartRefreshLayout mSmartRefreshLayout;
    private View layoutEmpty;
    private SlideRecyclerView mRecyclerView;
    /**
     * 1-based page sent with each list request; refresh resets it to 1 and load-more raises it.
     */
    private int page = 1;
    /**
     * Set by success from whether the list was empty before new rows were added (1) or not (0);
     * the load-more runnable picks its adapter call from it, and 2 reports failure.
     */
    private int status = 0;
    /**
     * Id compared against each row in the delete branch of success.
     */
    private String mDataId="";
    BaseQuickAdapter<WareHouseListModel, BaseViewHolder> mAdapter;

    /**
     * The adapter holds this same list object, so success edits it in place and then notifies the
     * adapter.
     */
    private List<WareHouseListModel> mWarehouseList = new ArrayList<>();

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_my_collection);
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @Override
    public void initView(View foodrootView) {
        mSmartRefreshLayout = getViewById(R.id.food_smartRefreshLayout);
        mRecyclerView = getViewById(R.id.food_recyclerview);
        layoutEmpty = getViewById(R.id.layoutEmpty);
    }

    @Override
    public void getData() {
        showView();
        initData();
        getAdapter(mWarehouseList);
        RefreshLoadMoreData();
    }

    private void RefreshLoadMoreData() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
                // Ends the refresh animation after 1000 ms rather than on the reply.
                mSmartRefreshLayout.finishRefresh(1000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: after the first page fills an empty list, status is 1, so this
                        // asks for page 2 and calls loadMoreEnd; once page 2 is added to existing
                        // rows, status becomes 0.
                        switch (status) {
                            case 0:
                                page++;
                                initData();
                                // Passes the list the adapter already holds; new rows show once
                                // success adds them.
                                mAdapter.setNewData(mWarehouseList);
                                mAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page++;
                                initData();
                                mAdapter.setNewData(mWarehouseList);
                                mAdapter.loadMoreEnd();
                                break;
                            case 2:
                                mAdapter.loadMoreFail();
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    private void getAdapter(List<WareHouseListModel> mData) {
        mAdapter = new BaseQuickAdapter<WareHouseListModel, BaseViewHolder>(R.layout.item_warehouse_list_collection, mData) {
            @Override
            protected void convert(BaseViewHolder holder, WareHouseListModel item) {
                holder.setText(R.id.food_titlename, "" + item.getName_alias());
                ImageView foodimg = holder.getView(R.id.food_img);
                if (!TextUtils.isEmpty(item.getLogo())) {
                    RequestBuilder<Drawable> rb = Glide.with(getContext()).load(item.getLogo()).placeholder(R.mipmap.user_default);
                    rb.into(foodimg);
                } else {
                    // Rows are recycled, so an item without a logo sets the default image
                    // explicitly instead of keeping a previous row's picture.
                    foodimg.setImageResource(R.mipmap.user_default);
                }

                // "1".equals keeps a null flag from throwing; only "1" shows the marker.
                holder.getView(R.id.food_peisong).setVisibility("1".equals(item.getOnly_self_delivery()) ? View.VISIBLE : View.GONE);
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
						// Stored before the request; each delete's reply stores its own id again.
						mDataId = item.getId();
                        setDeleteItemData(item.getId());
                    }
                });

                holder.getView(R.id.foodlist_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The warehouse is opened by the same id that deletion uses.
                        MallWareHourseActivity.start(getContext(),item.getId());
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Requests one page of saved entries of type "6", parsed as WareHouseListResponse so the reply
     * reaches the list branch of success; uid stays empty without user info.
     */
    private void initData() {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("uid", "" + uid);
        mMap.put("type", "6");
        mMap.put("page", "" + page);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/favList", mMap, WareHouseListResponse.class, this);
    }

    //删除仓库收藏
    private void setDeleteItemData(String dataid) {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("id", "" + dataid);
        mMap.put("uid", "" + uid);
        mMap.put("type", "6");
        // The reply is a plain BaseVO and so reaches the delete branch of success.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/favMerchant", mMap, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                mDataId = dataid;
                WarehouseCollectionFragment.this.success(baseVO);
            }
        });
    }

    @Override
    public void success(BaseVO vo) {
        // Every reply first shows the list and hides the empty view; only code "300" on a list
        // reply reverses that.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
        if (vo instanceof WareHouseListResponse){//仓库收藏
			WareHouseListResponse response = (WareHouseListResponse) vo;
			if (response.getCode().equals("200") || response.getCode().equals("201")) {
				// A page-1 reply replaces the rows so a refresh does not duplicate them.
				if (page == 1) {
					mWarehouseList.clear();
				}
				if (mWarehouseList.size() == 0) {
					status = 1;
				} else {
					status = 0;
				}
				mWarehouseList.addAll(response.getData().getList());
				mAdapter.notifyDataSetChanged();
				// Current and last page come from the top level of the response and are compared
				// as strings: "2" and "2" stops further loading, while "1" and "2" starts another
				// load-more at once.
				if (response.getCurrent_page().equals(response.getLast_page())){
					mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
					mSmartRefreshLayout.setNoMoreData(true);
				}else {
					mSmartRefreshLayout.autoLoadMore();
					mSmartRefreshLayout.setNoMoreData(false);
				}
			} else if (response.getCode().equals("300")) {
				mSmartRefreshLayout.setVisibility(View.GONE);
				layoutEmpty.setVisibility(View.VISIBLE);
			}
		}else {
			// Codes "200" and "201" count as a successful delete, and the reply's desc is shown as
			// a toast.
			if (vo.getCode().equals("200") || vo.getCode().equals("201")) {
				Toast.makeText(mActivity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
				for (int i = 0; i < mWarehouseList.size(); i++) {
					if (mDataId.equals(mWarehouseList.get(i).getId())) {
						mWarehouseList.remove(i);
						// Steps back after removing so the row shifted into slot i is checked too.
						i--;
						mAdapter.notifyDataSetChanged();
					}
				}
			}
		}
		// Closes any open slide menu after every reply.
		mRecyclerView.closeMenu();
    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }
}
