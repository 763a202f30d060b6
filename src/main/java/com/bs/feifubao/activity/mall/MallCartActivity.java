/*
 * Runs the shopping cart screen. It loads the cart from the mall server, shows the items through
 * CartAdapter with a two-column grid of recommended goods below, and drives the bottom bar with
 * the total price, select-all and a submit or delete button. Each request that changes the cart
 * (quantity edit, delete, favourite, selection sync) ends by calling loadCart, which refetches the
 * cart and hands it to refreshCart. The adapter's data observer then runs updateBottom to
 * recompute the price and the submit state. A manage mode turns the submit button into a delete
 * button and stops selection syncing, and onResume reloads the cart whenever the screen returns
 * outside that mode.
 */
package com.bs.feifubao.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.CouponsActivity;
import com.bs.feifubao.adapter.CartAdapter;
import com.bs.feifubao.adapter.RecommendAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.dialog.ConfirmDialog;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.CartListResp;
import com.bs.feifubao.entity.OpenTime;
import com.bs.feifubao.entity.Recommend;
import com.bs.feifubao.entity.RecommendResp;
import com.bs.feifubao.event.GoToMallEvent;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.ShowMallTabEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventFestvals;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:购物车
 */

public class MallCartActivity extends BSBaseActivity {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private CardView cvTips;
    private TextView tvTips;
    private CardView cvCoupon;
    private TextView tvCoupon;
    private LinearLayout llBottom;
    private TextView tvPrice;
    private LinearLayout llPrice;
    private LinearLayout llAll;
    private ImageView ivAll;
    private TextView tvSubmit;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecycler;
    private View emptyView;
    private CartAdapter cartAdapter;

    private LinearLayout llRecommend;
    private RecyclerView rv_Recommend;
    private RecommendAdapter recommendAdapter;

    /**
     * Latest cart payload from /api/cart/index; it stays null until the first successful load, and
     * refreshCart returns early while it is null.
     */
    private CartListResp.CartList cartList;
    /**
     * True while in manage (delete) mode; update() does nothing, onResume skips reloading, and
     * onSubmitEnabled turns the button into a delete button.
     */
    private boolean isManage;
    /**
     * Result of cartAdapter.canBuy(mUpAmount); while non-empty, a submit tap only shows the rows'
     * up_amount_tips and stops. Manage mode sets it to an empty string so deletion can proceed.
     */
    String canbuy;
    private TextView tv_preferential;
    private NestedScrollView mNestedScrollView;


    /**
     * Set only when the server reports is_open other than "1" outside manage mode; while non-null,
     * checkout shows the opening-hours dialog instead of proceeding.
     */
    private OpenTime mOpenTime;
    private ConfirmDialog mConfirmDialog;
    /**
     * Copied from cartList.up_amount in refreshCart and passed to cartAdapter.canBuy when the
     * submit state is recomputed.
     */
    private float mUpAmount;
    private String mCooperationModel;

    private MyHandler mHandler;

    /**
     * What value handleMessage maps to update(); other message codes are ignored.
     */
    private static final int MSG_UPDATE_SELECT = 1001;

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mall_cart;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected void initView() {
        // Sets up the status bar with ImmersionBar so the fl_title bar sits below it, with dark
        // status-bar icons on a white navigation bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.fl_title)
                .statusBarDarkFont(true)
                .init();

        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        cvTips = findViewById(R.id.cv_tip);
        tvTips = findViewById(R.id.tv_tip);
        cvCoupon = findViewById(R.id.cv_coupon);
        tvCoupon = findViewById(R.id.tv_coupon);
        llBottom = findViewById(R.id.ll_bottom);
        tvPrice = findViewById(R.id.tv_price);
        llPrice = findViewById(R.id.ll_price);
        llAll = findViewById(R.id.ll_all);
        ivAll = findViewById(R.id.iv_all);
        tvSubmit = findViewById(R.id.tv_submit);

        refreshLayout = findViewById(R.id.refreshLayout);
        mRecycler = findViewById(R.id.recycler);
        emptyView = findViewById(R.id.empty_layout);
        mNestedScrollView = findViewById(R.id.nestedScrollView);

        tv_preferential = findViewById(R.id.tv_preferential);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Routes row actions to server calls. onUpdate syncs the selection, reduce and increase
        // call editCount with type 2 and 1, onDelete asks for confirmation before deleteCart, and
        // onDeleteOne deletes at once.
        cartAdapter = new CartAdapter(new CartAdapter.CallBack() {

            @Override
            public void onUpdate() {
                update();
            }

            @Override
            public void updateCollect(String goodsId) {
                updateCollectGoods(goodsId);
            }

            @Override
            public void onDelete(String goodsId) {
                XPopupUtil.popDeleteCommentAtCenter(mActivity, "您是否要删除已选中的商品？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteCart(goodsId);
                    }
                });
            }

            @Override
            public void onDeleteOne(String goodsId) {
                deleteCart(goodsId);
            }

            @Override
            public void onReduce(String cartId, String type) {
                editCount(cartId, 2, type);
            }

            @Override
            public void onIncrease(String cartId, String type) {
                editCount(cartId, 1, type);
            }
        });

        mRecycler.setAdapter(cartAdapter);

        // Runs when the cart adapter reports a full data change. It switches between the list and
        // the empty state, then updateBottom recomputes the total and the button state from the
        // new data.
        mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (cartAdapter.getData().size() > 0) {
                    mRecycler.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                    tvSubmit.setEnabled(true);
                } else {
                    mRecycler.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    cvCoupon.setVisibility(View.GONE);
                    cvTips.setVisibility(View.GONE);
                    llRecommend.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    tvSubmit.setEnabled(false);
                }
                updateBottom();
            }
        };
        cartAdapter.registerAdapterDataObserver(mObserver);

        // Any scroll position other than the very top calls updateCartGoodsMenuOpenChange(true) on
        // the adapter; returning to scrollY 0 does not call it.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY != 0) {
                    cartAdapter.updateCartGoodsMenuOpenChange(true);
                }
            }
        });

        llRecommend = findViewById(R.id.ll_recommend);
        rv_Recommend = findViewById(R.id.rv_recommend);

        // Both listeners open MallGoodsDetailActivity with the recommended item's id under KEY_ID.
        // The add button passes addIntoCar true and a plain item tap passes false.
        recommendAdapter = new RecommendAdapter(0);
        rv_Recommend.setAdapter(recommendAdapter);
        rv_Recommend.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter.setAddClickListener(new RecommendAdapter.AddClickListener() {
            @Override
            public void onAddClick(View view, Recommend recommend) {
                Intent intent = new Intent(MallCartActivity.this, MallGoodsDetailActivity.class);
                intent.putExtra("KEY_ID", recommend.getId());
                intent.putExtra("addIntoCar", true);
                startActivity(intent);
            }
        });

        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Recommend recommend) {
                Intent intent = new Intent(MallCartActivity.this, MallGoodsDetailActivity.class);
                intent.putExtra("KEY_ID", recommend.getId());
                intent.putExtra("addIntoCar", false);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // mHandler receives MSG_UPDATE_SELECT, which handleMessage turns into update().
        mHandler = new MyHandler(this);
        tvTitle.setText("购物车");
        tvRight.setText("管理");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Pull-to-refresh reloads the whole cart. Load-more is off because loadCart fetches the
        // cart in one request with no paging parameter.
        refreshLayout.setOnRefreshListener(layout -> loadCart());

        refreshLayout.setEnableFooterTranslationContent(false);
        refreshLayout.setEnableLoadMore(false);

        cvCoupon.setOnClickListener(view -> {
            CouponsActivity.startActivity(mActivity);
        });

        // Flips the select-all icon, applies the new state to every row through updateAll, then
        // update() sends the changed selection to the server; in manage mode update() returns at
        // once, so the selection stays local.
        llAll.setOnClickListener(view -> {
            boolean selected = !ivAll.isSelected();
            ivAll.setSelected(selected);
            cartAdapter.updateAll(selected);
            update();
        });

        // Tapping the empty state posts GoToMallEvent and closes this screen.
        emptyView.setOnClickListener(view -> {
            // 返回商城 发送回到商城页面的界面
            EventBus.getDefault().post(new GoToMallEvent());
            finish();
        });

        // Checks run in a fixed order. A non-empty canbuy builds one line per row that has
        // up_amount_tips, in the form 商铺"<warehouse_name>",<tip>, shows them in a popup and stops.
        // Next, manage mode deletes the selection. Otherwise a closed mall shows its hours, and
        // only then does checkout go ahead.
        tvSubmit.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(canbuy)) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < cartAdapter.getData().size(); i++) {
                    String warn = cartAdapter.getData().get(i).up_amount_tips;
                    if (!TextUtils.isEmpty(warn)) {
                        sb.append("商铺"
                                + "\"" + cartAdapter.getData().get(i).warehouse_name + "\"" + ",");
                        sb.append(warn).append("\n");
                    }
                }
                XPopupUtil.popTipAtCenter(this, sb.toString(), null);
                return;
            }
            if (isManage) {
                // 删除
                String[] ids = cartAdapter.getSelectGoodIds();

                // Index 0 of getSelectGoodIds holds the selected ids, and an empty value means
                // nothing is selected. The toast then prefers the server's no_select_tips and
                // falls back to a default prompt.
                if (!TextUtils.isEmpty(ids[0])) {
                    XPopupUtil.popDeleteCommentAtCenter(this, "您是否要删除已选中的商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delete(ids[0]);
                        }
                    });
                } else {
                    if (!TextUtils.isEmpty(cartList.no_select_tips)) {
                        ToastUtils.show(cartList.no_select_tips);
                    } else {
                        ToastUtils.show("请先选择商品");
                    }
                }
            } else {
                // mOpenTime is non-null only when refreshCart saw a closed mall, so this branch
                // shows the sc_start_time–sc_end_time hours and blocks the order.
                if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
                    CenterContentDialog.show(this, "温馨提示", "抱歉，商城处于打烊状态，\n"
                            + "暂时不接受购买订单。\n营业时间:" + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time, "知道了");
                } else {
                    // ids[1] must be "1" to continue; otherwise the toast reports that every
                    // selected item is invalid. When ids[2] is "1", the order first goes through
                    // showSubmitDialog, which asks whether to ignore invalid items. Otherwise it
                    // opens SubmitMallOrderActivity directly.
                    String[] ids = cartAdapter.getSelectGoodIds();
                    if (!TextUtils.isEmpty(ids[0])) {
                        if ("1".equals(ids[1])) {
                            if ("1".equals(ids[2])) {
                                showSubmitDialog();
                            } else {
                                // 去结算
                                Intent intent = new Intent(this, SubmitMallOrderActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.show("所选商品都为无效，提交失败");
                        }
                    } else {
                        if (!TextUtils.isEmpty(cartList.no_select_tips)) {
                            ToastUtils.show(cartList.no_select_tips);
                        } else {
                            ToastUtils.show("请先选择商品");
                        }
                    }
                }
            }
        });

        // Switching mode in either direction clears every selection and the select-all icon.
        // update() then returns at once when entering manage mode, and sends the cleared selection
        // to the server when leaving it.
        tvRight.setOnClickListener(view -> {
            if (isManage) {
                isManage = false;
                tvRight.setText("管理");

            } else {
                isManage = true;
                tvRight.setText("完成");
            }
            ivAll.setSelected(false);
            cartAdapter.updateAll(false);
            update();
        });
    }

    /**
     * Called at the end of every loadCart. The uid is sent only when a user is logged in, and a
     * null or empty result hides the recommendation section.
     */
    private void loadRecommend() {
        Map<String, Object> params = new HashMap<>();
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        }
        NewMallHttpUtils.post(this, "/api/cart/getRecommendGoods", params, RecommendResp.class,
                new Callback<RecommendResp>() {
                    @Override
                    public void onSuccess(RecommendResp t) {
                        if (t != null && t.data != null && t.data.size() > 0) {
                            llRecommend.setVisibility(View.VISIBLE);
                            recommendAdapter.setNewData(t.data);
                        } else {
                            llRecommend.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * The dialog is built once and reused on later taps. Only the confirm button ("是") dismisses
     * it and opens SubmitMallOrderActivity.
     */
    private void showSubmitDialog() {
        if (mConfirmDialog == null) {
            mConfirmDialog = new ConfirmDialog(this, "温馨提示", "所选商品包含无效商品，\n是否忽略继续提交？", "否", "是") {
                @Override
                public void doConfirmUp() {
                    dismissDialog(mConfirmDialog);
                    startActivity(new Intent(MallCartActivity.this, SubmitMallOrderActivity.class));
                }
            };

        }
        mConfirmDialog.show();
    }

    /**
     * Sends the id string from getSelectGoodIds as is, unlike deleteCart, which wraps its single
     * id in brackets. On success it leaves manage mode, posts EventFestvals(7) and reloads the
     * cart.
     */
    private void delete(String ids) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);

        NewMallHttpUtils.post(this, "/api/cart/delete", params, BaseResp.class,
                new Callback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp t) {
                        isManage = false;
                        tvRight.setText("管理");

                        EventBus.getDefault().post(new EventFestvals(7));
                        loadCart();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });

    }

    /**
     * Deletes one row by wrapping its id in brackets, e.g. "12" becomes "[12]". It shows a
     * progress dialog for the life of the request, reloads the cart and posts EventFestvals(7) on
     * success.
     */
    private void deleteCart(String cartIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", "[" + cartIds + "]");

        NewMallHttpUtils.post(MallCartActivity.this, "/api/cart/delete", params,
                BaseResp.class, new Callback<BaseResp>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialog();

                    }

                    @Override
                    public void onSuccess(BaseResp baseResp) {
                        loadCart();
                        EventBus.getDefault().post(new EventFestvals(7));
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Sends the favourite request through NewHttpUtils rather than the mall client, with type 7,
     * and reloads the cart on success so the rows are rebuilt from the server.
     */
    private void updateCollectGoods(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", 7);

        NewHttpUtils.post(MallCartActivity.this, "/api/tuser/favMerchant", params,
                BaseResp.class, new Callback<BaseResp>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialog();

                    }

                    @Override
                    public void onSuccess(BaseResp baseResp) {
                        loadCart();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Sends locally changed selections to the server. If getChangeIds is empty, it only re-renders
     * from the cached cartList. Otherwise it posts /api/cart/update with the current location; the
     * progress dialog shown here is closed by loadCart on success, or by onError.
     */
    private void update() {
        if (isManage) {
            return;
        }
        showProgressDialog();
        String ids = cartAdapter.getChangeIds();

        if (!TextUtils.isEmpty(ids)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", ids);
            params.put("lat", Constant.mLat);
            params.put("lon", Constant.mLng);
            NewMallHttpUtils.post(this, "/api/cart/update", params, BaseResp.class,
                    new Callback<BaseResp>() {
                        @Override
                        public void onStart() {
                            super.onStart();

                        }

                        @Override
                        public void onSuccess(BaseResp t) {
                            loadCart();
                        }

                        @Override
                        public void onError(String msg) {
                            dismissProgressDialog();
                            ToastUtils.show(msg);
                        }
                    });
        } else {
            refreshCart();
            dismissProgressDialog();
        }
    }

    /**
     * Controls is_auto_check: the first loadCart after creation or after onNewIntent sends 1, and
     * later loads send 0.
     */
    private boolean mFirst = true;

    /**
     * Fetches the cart with the stored location and always requests recommendations too. mFirst is
     * cleared before the request is sent, so a failed first load does not repeat the auto-check.
     */
    private void loadCart() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lat", Constant.mLat);
        params.put("lon", Constant.mLng);
        if (mFirst) {
            params.put("is_auto_check", 1);
        } else {
            params.put("is_auto_check", 0);
        }

        mFirst = false;
        NewMallHttpUtils.post(this, "/api/cart/index", params, CartListResp.class,
                new Callback<CartListResp>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        refreshLayout.finishRefresh();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(CartListResp t) {
                        dismissProgressDialog();
                        if (t != null && t.data != null) {
                            cartList = t.data;
                            refreshCart();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissProgressDialog();
                        // On failure, the empty view is shown only when no rows are already
                        // displayed. The server message "数据有空" is not shown as a toast.
                        if (cartAdapter.getData().size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        if (!"数据有空".equals(msg)) {
                            ToastUtils.show(msg);
                        }
                    }
                });

        loadRecommend();
    }


    /**
     * Applies cartList to the tips card, coupon card, list or empty state, submit button and
     * discount label. A null list shows the empty state without clearing the adapter's rows.
     */
    private void refreshCart() {
        if (cartList == null) {
            return;
        }

        mCooperationModel = cartList.is_cooperation_model;

        if (!TextUtils.isEmpty(cartList.tips)) {
            cvTips.setVisibility(View.VISIBLE);
            tvTips.setText(cartList.tips);
        } else {
            cvTips.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cartList.coupon_info)) {
            tvCoupon.setText(cartList.coupon_info);
            cvCoupon.setVisibility(View.VISIBLE);
        } else {
            cvCoupon.setVisibility(View.GONE);
        }

        if (cartList.list == null) {
            emptyView.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            cartAdapter.refreshData(cartList.list);
            emptyView.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }


        // Manage mode always takes the else branch. A closed mall greys out the button, shows the
        // mall_rest text and disables clicks. An open mall stores up_amount, recomputes canbuy
        // through onSubmitEnabled and clears mOpenTime.
        if (cartList.open_time != null && !"1".equals(cartList.open_time.is_open) && !isManage) {
            mOpenTime = cartList.open_time;
            tvSubmit.setText(R.string.mall_rest);
            tvSubmit.setBackgroundResource(R.color.gray_cccccc);
            tvSubmit.setClickable(false);
        } else {
            mUpAmount = cartList.up_amount;
            onSubmitEnabled(false);
            mOpenTime = null;
        }

        ivAll.setSelected(cartAdapter.isAllSelected());

        // The discount label is hidden when diff_price is empty or exactly "0"; for example,
        // "12.5" shows as "已优惠:₱12.5".
        if (TextUtils.isEmpty(cartList.diff_price) || "0".equals(cartList.diff_price)) {
            tv_preferential.setVisibility(View.GONE);
        } else {
            tv_preferential.setText("已优惠:₱" + cartList.diff_price);
            tv_preferential.setVisibility(View.VISIBLE);
        }
    }


    /**
     * type 1 adds one and 2 removes one. sku_id carries the adapter's cartId, and warehouse_id
     * carries the adapter's type string. Success reloads the cart and posts EventFestvals(7).
     */
    private void editCount(String cartId, int type, String warehouse_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", cartId);
        params.put("type", type);
        params.put("warehouse_id", warehouse_id);

        NewMallHttpUtils.post(MallCartActivity.this, "/api/cart/edit", params,
                BaseResp.class, new Callback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp baseResp) {
                        loadCart();
                        EventBus.getDefault().post(new EventFestvals(7));
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * In manage mode it hides the price, labels the button as delete, clears canbuy so the submit
     * tap reaches deletion, and makes it clickable. Outside manage mode it acts only while the
     * mall is open, recomputing canbuy and restoring the settlement label.
     */
    private void onSubmitEnabled(boolean outcheck) {
        if (isManage) {
            llPrice.setVisibility(View.GONE);
            tvSubmit.setText("删除");
            canbuy = "";
            tvSubmit.setBackgroundResource(R.drawable.submit_enable_selector);
            tvSubmit.setClickable(true);
        } else {
            if (mOpenTime == null) {
                canbuy = cartAdapter.canBuy(mUpAmount);
                tvSubmit.setText(R.string.go_settlement);
            }
        }
    }

    /**
     * Reloads on every return to the screen, for example back from checkout or goods detail,
     * unless manage mode is on.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isManage) {
            loadCart();
        }

    }

    /**
     * Unregisters the data observer before clearing the adapter's adapters, so clearing does not
     * reach the view callbacks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cartAdapter != null && mObserver != null) {
            cartAdapter.unregisterAdapterDataObserver(mObserver);
            cartAdapter.clearAdapters();
        }

    }


    private RecyclerView.AdapterDataObserver mObserver;

    /**
     * Resets mFirst so the loadCart from the following onResume asks the server to auto-check
     * items again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mFirst = true;
    }

    /**
     * Called from the data observer after each adapter change. It formats the selected total with
     * CalcUtils.formatDouble1 and uses the grey background when the total is exactly 0, the ff4725
     * one otherwise. It then resyncs select-all and recomputes canbuy through onSubmitEnabled.
     */
    private void updateBottom() {
        tvPrice.setText(CalcUtils.formatDouble1(cartAdapter.getSelectPrice()));
        if (cartAdapter.getSelectPrice() == 0) {
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_r22_cccccc);
        } else {
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_r22_ff4725);
        }
        llPrice.setVisibility(View.VISIBLE);
        ivAll.setSelected(cartAdapter.isAllSelected());
        onSubmitEnabled(true);
    }

    /**
     * Only MSG_UPDATE_SELECT is handled; a null message or any other code does nothing.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            switch (msg.what) {
                case MSG_UPDATE_SELECT:
                    update();
                    break;

                default:
                    break;
            }
        }
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMall eventMall) {

        // Closes the screen only when the event code is 0 and its bundle carries a non-empty
        // KEY_ID.
        int code = eventMall.getCode();
        Bundle data = eventMall.getBundle();
        if (data != null && !TextUtils.isEmpty(data.getString("KEY_ID"))) {
            if (code == 0) {
                finish();
            }
        }
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel eventBusModel) {
        // The topic "mallactivity" closes this screen; other topics are ignored.
        String topic = eventBusModel.getCode();
        switch (topic) {
            case "mallactivity":
                // 退出当前Activity
                finish();

                break;

            default:
                break;
        }
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent iEvent) {
        // Only ShowMallTabEvent closes the screen; other IEvent types are ignored.
        if (iEvent instanceof ShowMallTabEvent) {
            finish();
        }
    }

}
