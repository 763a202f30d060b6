/*
 * Shows paginated search results for a keyword taken from the host activity's intent extras in a
 * two-column grid, and lets the user add a result to the cart through a spec-choosing panel. Each
 * resume and each pull-to-refresh restarts at page 1, while load-more raises the page; both go
 * through onLoad, whose response either replaces or appends the adapter data depending on the
 * page. Tapping add needs a logged-in user: it fetches the goods detail into goodsDetail and
 * mOpenTime, then builds the MallChooseHelper panel once and refreshes it on every later tap. A
 * selection with click type 1 posts the chosen SKU to the cart endpoint, while tapping the item
 * itself opens the detail activity.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.adapter.MallSearchAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentMallSearchBinding;
import com.bs.feifubao.dialog.MallChooseHelper;
import com.bs.feifubao.entity.MallSearchResp;
import com.bs.feifubao.entity.OpenTime;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

//这里是搜索结果
public class MallSearchFragment extends NewBaseFragment<FragmentMallSearchBinding> {
   
    /**
     * Sent as the search keyword and handed to the adapter; every refresh overwrites it with the
     * "keyword" extra whenever the intent has extras, so it becomes null if that extra is absent.
     */
    private String keyWord = "";
    private MallSearchAdapter adapter;
    /**
     * One-based page index: refresh resets it to 1, loadMore increments it, and a failed
     * later-page request decrements it so the next load-more asks for the same page again.
     */
    private int mCurrentPage = 1;
    /**
     * Created lazily on the first add-to-cart tap and reused afterwards; later detail fetches only
     * refresh its data.
     */
    private MallChooseHelper mChooseDialog;
    /**
     * Null when the goods has no open-time info or its is_open equals "1"; it reaches the choose
     * panel only when the panel is first constructed.
     */
    private OpenTime mOpenTime;
    private MallGoodsDetail goodsDetail;
    private String goodsId;
    /**
     * Last SKU reported by the choose panel; its id and count are what the cart request sends.
     */
    private MallGoodsDetailVO.Sku mChooseSku;


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume re-reads the keyword, so returning from the detail screen
        // shows page 1 again.
        refresh();
    }

    public void refresh() {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            keyWord = bundle.getString("keyword");
        }
        mCurrentPage = 1;
        // Turns load-more back on, since an empty later page from the previous search may have
        // switched it off.
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        onLoad();
    }


    /**
     * Requests page mCurrentPage for keyWord; the value of mCurrentPage when the response arrives
     * decides whether the list is replaced or appended.
     */
    private void onLoad() {
        adapter.setKeyWord(keyWord);
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyWord);
        map.put("page", mCurrentPage);
        NewMallHttpUtils.post(getContext(), "/api/Search/getShopGoodsList", map,
                MallSearchResp.class, new Callback<MallSearchResp>() {
                    @Override
                    public void onSuccess(MallSearchResp resp) {
                        // Page 1 replaces the list and shows the empty-state layout when it holds
                        // no items; later pages append, and an empty later page disables load-more
                        // so paging stops there.
                        if (mCurrentPage == 1) {
                            mBinding.nodataLayout.layoutNoData.setVisibility(
                                    resp.getData().getList().size() == 0 || resp == null ? View.VISIBLE : View.GONE
                            );
                            adapter.setNewData(resp.getData().getList());
                        } else {
                            adapter.addData(resp.getData().getList());
                            if (resp.getData().getList().size() == 0) {
                                mBinding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                        // Ends both the refresh and the load-more animation, whichever of them
                        // started this request.
                        dismissDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                        // Undoes the increment made by loadMore so a retry fetches the failed
                        // page; page 1 is never decremented.
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                        dismissDialog();
                    }
                });
    }

    private void loadMore() {
       // Schedules the load-more indicator to close after 1000 ms whatever the outcome;
       // dismissDialog can close it earlier.
       mBinding.smartRefreshLayout.finishLoadMore(1000);
        mCurrentPage++;
        onLoad();
    }


    /**
     * Called from both the success and the error path of onLoad.
     */
    private void dismissDialog() {
      mBinding.smartRefreshLayout.finishRefresh();
      mBinding.smartRefreshLayout.finishLoadMore();
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new MallSearchAdapter();
        mBinding.rvSearchMall.setAdapter(adapter);
        mBinding.rvSearchMall.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }


    @Override
    public void initEvent() {
        super.initEvent();

        // Keeps the previously stored goodsId when the tapped item's id is -1, then fetches the
        // detail only if a user id is present, otherwise opens code login.
        adapter.setOnAddClickListener((view, search) -> {
            if (search.getId() != -1) {
                goodsId = search.getId() + "";
            }
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                getGoodsDetail();
            } else {
                UIHelper.openCodeLoginActivity(mContext);
            }
        });

        adapter.setOnItemClickListener((view, search) -> {
            Intent intent = new Intent(getContext(), MallGoodsDetailActivity.class);
            // The detail screen receives the id as a string under "KEY_ID" together with
            // addIntoCar set to false.
            intent.putExtra("KEY_ID", search.getId() + "");
            intent.putExtra("addIntoCar", false);
            startActivity(intent);
        });
    }


    /**
     * Builds the panel and its listeners only on the first call; every call then pushes the
     * current goodsDetail into it and shows it with mode 1.
     */
    private void initChooseDialog() {
        if (mChooseDialog == null) {
            mChooseDialog = new MallChooseHelper(getContext(), mBinding.llAddCart.dialogChooseContainer,mBinding.dialogChooseShadow,mBinding.scrollView, mOpenTime);
            mChooseDialog.setOnDismissListener(new MallChooseHelper.OnDismissListener() {
                @Override
                public void onDismiss(String content, MallGoodsDetailVO.Sku bean) {
                    Log.i(TAG, "onDismiss: " + content);
                    // Dismissing the panel also records its SKU, so mChooseSku follows the panel's
                    // last state even when nothing is bought.
                    onChooseSku(bean);
                }
            });
            // The cart is called only when a SKU was chosen, checkBeforeBuy passes and clickType
            // is 1; any other click type only records the SKU.
            mChooseDialog.setOnSelectListener((clickType, itemName, sku, mActivityBean) -> {
                onChooseSku(sku);
                if (mChooseSku != null) {
                    if (checkBeforeBuy()) {
                        if (clickType == 1) {
                            addToCart();//加入购物车
                        }
                    }
                }
            });
        }
        mChooseDialog.refreshData(goodsDetail);
        mChooseDialog.show(1);
    }

    /**
     * 加入购物车
     */
    private void addToCart() {
        // Without a network connection it shows the network message and sends nothing.
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            ToastUtils.show(getResources().getString(R.string.net_work_msg));
            return;
        }
        // uid stays empty when no user info is cached.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        map.put("uid", uid);
        if (mChooseSku != null) {
            map.put("sku_id", mChooseSku.getId());
            map.put("quantity", mChooseSku.getCount());
        }
        showProgressDialog();
        // On the select path checkBeforeBuy has already confirmed goodsDetail is non-null before
        // this line reads specs_type.
        map.put("specs_type", goodsDetail.getSpecs_type());
        Log.i(TAG, "addToCart: token:" +SPUtils.getTalk("KEY_TOKEN", "")+"  uid:" +uid+"  sku_id"+ mChooseSku.getId()+"  quantity" + mChooseSku.getCount() );
        NewMallHttpUtils.post(getContext(), "/api/cart/add", map, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO o) {
                Log.i(TAG, "onSuccess: "+o.msg);
                ToastUtils.show("已添加进购物车");
                // The panel closes only on success; on error it stays open so the user can try
                // again.
                mChooseDialog.dismiss();
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                Log.i(TAG, "onError: "+msg);
                ToastUtils.show(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Returns false silently when no detail has loaded, and with an out-of-stock toast when
     * hasStock reports no stock.
     */
    private boolean checkBeforeBuy() {
        if (goodsDetail == null) return false;
        if (!goodsDetail.hasStock()) {
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
            return false;
        }
        return true;
    }


    private void getGoodsDetail() {
        // An empty goodsId also stops the request, under the same network message.
        if (!NetworkUtil.isNetworkConnected(getContext()) || TextUtils.isEmpty(goodsId)) {
            ToastUtils.show(Integer.valueOf(R.string.net_work_msg));
            return;
        }
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        // The uid parameter is sent only for a non-empty uid.
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        NewMallHttpUtils.post(getContext(), "/api/goods/detail", map, MallGoodsDetailVO.class,
                new Callback<MallGoodsDetailVO>() {
                    @Override
                    public void onSuccess(MallGoodsDetailVO vo) {
                        // A missing response or data shows the "goods does not exist" toast and
                        // leaves the previous goodsDetail and mOpenTime unchanged.
                        if (vo == null || vo.data == null) {
                            ToastUtils.show("该商品不存在");
                        } else {
                            goodsDetail = vo.data;
                            if (goodsDetail == null) {
                                ToastUtils.show("该商品不存在");
                                return;
                            }
                            // Example: is_open "1" gives mOpenTime null; any other value, such as
                            // "0", keeps the goods' open-time object.
                            if (goodsDetail.getOpenTime() == null || "1".equals(goodsDetail.getOpenTime().is_open)) {
                                mOpenTime = null;
                            } else {
                                mOpenTime = goodsDetail.getOpenTime();
                            }

                            initChooseDialog();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * The single place the chosen SKU is recorded; a null sku clears it, which blocks add-to-cart
     * in the select listener.
     */
    private void onChooseSku(MallGoodsDetailVO.Sku sku) {
        mChooseSku = sku;

    }
}
