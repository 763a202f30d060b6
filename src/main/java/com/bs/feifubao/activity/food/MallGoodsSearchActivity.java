/*
 * Shows mall goods matching a search keyword in a two-column grid, with sort toggles, an optional
 * promotion filter, paged loading and add-to-cart. The keyword and warehouse come from intent
 * extras or a deep-link URI in initView; initData fills the search box and fetches the promotion
 * filter, and every resume reloads page 1 and the cart badge. Every change to keyword, sort or
 * filter goes through refresh(), which resets paging and calls request(); request() reads the
 * shared fields keyword, TYPE_ORDER_BY, page and warehouseId at call time. Add-to-cart requests
 * arrive as EventBus events and end by updating the tapped item's cart_num and reloading the cart
 * count.
 */
package com.bs.feifubao.activity.food;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallCartActivity;
import com.bs.feifubao.adapter.MallGoodsSearchAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.entity.MallGoodsSearchResp;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventFestvals;
import com.bs.feifubao.model.MallActivitiesGoods;
import com.bs.feifubao.model.MallActivitiesGoodsResp;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.ViewUtil;
import com.bs.feifubao.view.popup.SearchMallChooseByOnlyPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallGoodsSearchActivity extends BSBaseActivity {

    private ImageView iv_close;

    private TextView tv_search, tv_cart_count;

    private EditText et_search;

    private RecyclerView recycler;
    private LinearLayout ll_sort_sales;
    private TextView tv_sort_sales;
    private ImageView iv_sort_sales;
    private LinearLayout ll_sort_price;
    private TextView tv_sort_price;
    private ImageView iv_sort_price;
    private LinearLayout ll_sort_discount;
    private TextView tv_sort_discount;
    private ImageView iv_sort_discount;
    private View layoutNoContent;
    private SmartRefreshLayout mRefreshLayout;
    private RelativeLayout rl_cart;

    private MallGoodsSearchAdapter adapter;

    private BasePopupView mBasePopupView;

    /**
     * Sort code sent as "sort". It starts at "0"; clicking a column sets its odd code (sales 5,
     * price 1, discount 3) with an up arrow, and clicking the same column again switches between
     * that code and the next even one (6, 2, 4) with a down arrow.
     */
    private String TYPE_ORDER_BY = "0";

    /**
     * One-based page number. Load-more increments it before calling request(), and empty or failed
     * later pages step it back, so the next load-more asks for the same page again.
     */
    private int page = 1;

    /**
     * Incremented for each search request, so only the response to the latest request is applied.
     */
    private int requestSeq = 0;

    /**
     * getStringExtra yields null when the extra is absent; initData turns a null keyword into ""
     * before any search is sent.
     */
    private String keyword = "";
    /**
     * Sent as warehouse_id only when non-empty.
     */
    private String warehouseId = "";

    private AppCompatTextView tvActivityFilter;
    /**
     * First entry of the promotion list. It is set only in the branch that makes tvActivityFilter
     * visible, and request() reads it only when that view is visible.
     */
    private MallActivitiesGoods activitiesGoods;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_mall_goods;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.ll_title)
                .statusBarDarkFont(true)
                .init();
        // Extras are read first, and URI query parameters replace them only when non-empty; e.g.
        // extra "tea" with an empty URI keyword keeps "tea".
        keyword = getIntent().getStringExtra("keyword");
        warehouseId = getIntent().getStringExtra("warehouseId");
        Uri uri = getIntent().getData();
        if (uri != null) {
            if (!TextUtils.isEmpty(uri.getQueryParameter("keyword"))) {
                keyword = uri.getQueryParameter("keyword");
            }
            if (!TextUtils.isEmpty(uri.getQueryParameter("warehouseId"))) {
                warehouseId = uri.getQueryParameter("warehouseId");
            }
        }
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_search = (TextView) findViewById(R.id.tv_search);
        et_search = (EditText) findViewById(R.id.et_search);
        tv_cart_count = (TextView) findViewById(R.id.tv_cart_count);
        rl_cart = (RelativeLayout) findViewById(R.id.rl_cart);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        ll_sort_price = (LinearLayout) findViewById(R.id.ll_sort_price);
        tv_sort_price = (TextView) findViewById(R.id.tv_sort_price);
        iv_sort_price = (ImageView) findViewById(R.id.iv_sort_price);
        ll_sort_discount = (LinearLayout) findViewById(R.id.ll_sort_discount);
        tv_sort_discount = (TextView) findViewById(R.id.tv_sort_discount);
        iv_sort_discount = (ImageView) findViewById(R.id.iv_sort_discount);
        layoutNoContent = findViewById(R.id.no_content_layout);
        ll_sort_sales = (LinearLayout) findViewById(R.id.ll_sort_sales);
        tv_sort_sales = (TextView) findViewById(R.id.tv_sort_sales);
        iv_sort_sales = (ImageView) findViewById(R.id.iv_sort_sales);
        tvActivityFilter = findViewById(R.id.tv_activity_filter);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MallGoodsSearchAdapter();
        adapter.setRefererUrl(FDRouter.SEARCH_RESULT_MALL);
        recycler.setAdapter(adapter);
        // The adapter keyword is set again on each successful non-empty response, so it stays
        // matched to the results shown.
        adapter.setKeyWord(keyword);
    }

    @Override
    protected void initData() {
        if (keyword != null) {
            et_search.setText(keyword);
            iv_close.setVisibility(View.VISIBLE);
        } else {
            keyword = "";
        }
        // The promotion filter is fetched once per creation, not on each resume.
        getActivitiesGoods();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1 and the cart badge, so cart_num values and the
        // badge reflect carts changed on other screens.
        showProgressDialog();
        refresh();
        getMallCartCount();
    }

    @Override
    protected void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextChangeWatcher textChangeWatcher = new TextChangeWatcher();
        et_search.addTextChangedListener(textChangeWatcher);
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // A load-more during a pull-to-refresh is ignored, so page is not bumped while page 1
            // is still loading.
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                return;
            }
            page += 1;
            request();
        });
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });

        // Because the sales label is selected just before the check, the outcome depends only on
        // the current code: "5" becomes "6" (down arrow), and anything else, e.g. "1" from price,
        // becomes "5" (up arrow). The other two arrows return to neutral.
        ll_sort_sales.setOnClickListener(v -> {
            tv_sort_sales.setSelected(true);
            tv_sort_price.setSelected(false);
            tv_sort_discount.setSelected(false);
            if (tv_sort_sales.isSelected()) {
                if (TYPE_ORDER_BY.equals("5")) {
                    TYPE_ORDER_BY = "6";
                    iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy_dn);
                } else {
                    TYPE_ORDER_BY = "5";
                    iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy_up);
                }
            } else {
                TYPE_ORDER_BY = "6";
                iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy_up);
            }
            iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy);
            iv_sort_price.setImageResource(R.drawable.ic_sort_categroy);
            refresh();
        });

        // Same toggle for price: "1" becomes "2" with a down arrow, and any other code becomes "1"
        // with an up arrow; sales and discount arrows are reset.
        ll_sort_price.setOnClickListener(v -> {
            tv_sort_sales.setSelected(false);
            tv_sort_price.setSelected(true);
            tv_sort_discount.setSelected(false);
            if (tv_sort_price.isSelected()) {
                if (TYPE_ORDER_BY.equals("1")) {
                    TYPE_ORDER_BY = "2";
                    iv_sort_price.setImageResource(R.drawable.ic_sort_categroy_dn);
                } else {
                    TYPE_ORDER_BY = "1";
                    iv_sort_price.setImageResource(R.drawable.ic_sort_categroy_up);
                }
            } else {
                TYPE_ORDER_BY = "1";
                iv_sort_price.setImageResource(R.drawable.ic_sort_categroy_up);
            }
            iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy);
            iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy);
            refresh();
        });

        // Same toggle for discount between "3" and "4". Here the other arrows are reset before the
        // branch, which has no effect on the result.
        ll_sort_discount.setOnClickListener(v -> {
            tv_sort_sales.setSelected(false);
            tv_sort_price.setSelected(false);
            tv_sort_discount.setSelected(true);
            iv_sort_price.setImageResource(R.drawable.ic_sort_categroy);
            iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy);
            if (tv_sort_discount.isSelected()) {
                if (TYPE_ORDER_BY.equals("3")) {
                    TYPE_ORDER_BY = "4";
                    iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy_dn);
                } else {
                    TYPE_ORDER_BY = "3";
                    iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy_up);
                }
            } else {
                TYPE_ORDER_BY = "3";
                iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy_up);
            }
            refresh();
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed box text becomes the keyword; loading indicators are closed before
                // the new page-1 request starts.
                keyword = et_search.getText().toString().trim();
                dismissDialog();
                refresh();
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        rl_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the cart needs a logged-in user; an empty user id sends the user to code
                // login instead.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                startActivity(new Intent(mContext, MallCartActivity.class));
            }
        });

    }

    /**
     * Handles add-to-cart taps. The event's object is taken as the goods item and its second
     * object as the item's adapter position, which is later used to update that row's cart_num;
     * the casts assume these types. Login is checked first, as for the cart button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "add_search_goods_cart":
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                increaseGoods((MallGoodsSearchResp.MallGoodsSearch) eventBusModel.getObject(), (Integer) eventBusModel.getSecondObject());
                break;
        }
    }

    /**
     * Runs a search on every edit while the box is non-empty. Clearing the box only hides the
     * close button, so the last keyword and its results stay on screen.
     */
    private class TextChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            String str = et_search.getText().toString();

            if (str.length() > 0) {
                // Each keystroke fires its own request; requestSeq makes responses to earlier
                // keystrokes be ignored.
                keyword = et_search.getText().toString().trim();
                refresh();
                iv_close.setVisibility(View.VISIBLE);
            } else {
                iv_close.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Load-more is re-enabled because reaching the last page of an earlier search turns it off.
     */
    private void refresh() {
        page = 1;
        mRefreshLayout.setEnableLoadMore(true);
        request();
    }

    private void request() {
        // Keeps page at least 1 even if it was stepped back too far.
        if (page < 1)
            page = 1;

        try {
            // Removes a "no more" footer left by an earlier search; any exception here is printed
            // and the request still goes ahead.
            adapter.removeAllFooterView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("biz_type", "shop");
        map.put("page", page);
        // The counter is bumped and captured per request. E.g. typing "a" then "ab" sends seq 1
        // and seq 2; if the seq 1 response arrives after seq 2 was sent, its callback sees 1 != 2
        // and returns without touching the list.
        final int seq = ++requestSeq;
        map.put("sort", TYPE_ORDER_BY);
        if (!TextUtils.isEmpty(warehouseId)) {
            map.put("warehouse_id", warehouseId);
        }
        // The promotion id is added only when the filter chip is shown and toggled on.
        if (tvActivityFilter.getVisibility() == View.VISIBLE && tvActivityFilter.isSelected()) {
            map.put("shopmall_activities_id", activitiesGoods.getId());
        }
        NewHttpUtils.post(this,
                "apiv1/app.Search/index",
                map,
                MallGoodsSearchResp.class,
                new Callback<MallGoodsSearchResp>() {
                    @Override
                    public void onSuccess(MallGoodsSearchResp data) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissDialog();
                        if (data != null && data.data != null && data.data.size() > 0) {
                            layoutNoContent.setVisibility(View.GONE);
                            adapter.setKeyWord(keyword);
                            // Page 1 replaces the list and scrolls to the top; later pages are
                            // appended.
                            if (page == 1) {
                                adapter.setNewData(data.data);
                                recycler.scrollToPosition(0);
                            } else {
                                adapter.addData(data.data);
                            }
                        } else {
                            // An empty first page shows the placeholder and clears the list. An
                            // empty later page disables load-more, shows the "no more" footer and
                            // steps page back; e.g. an empty page 3 leaves page at 2.
                            if (page == 1) {
                                layoutNoContent.setVisibility(View.VISIBLE);
                                adapter.setNewData(null);
                            } else {
                                mRefreshLayout.setEnableLoadMore(false);
                                adapter.setFooterView(ViewUtil.getFooterView(mContext, mContext.getString(R.string.home_tab_no_more_footer)));
                                if (page > 1) {
                                    page--;
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        ToastUtils.show(errorMsg);
                        dismissDialog();
                        // The placeholder appears on error only when nothing is listed, so rows
                        // from earlier pages stay visible.
                        if (adapter.getData().isEmpty()) {
                            layoutNoContent.setVisibility(View.VISIBLE);
                        }
                        // Stepping back keeps the failed page as the next one load-more requests.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        if (seq != requestSeq) {
                            return;
                        }
                        // Both indicators are finished and load-more is disabled, so the user
                        // cannot keep asking for further pages after an empty callback.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.setEnableLoadMore(false);
                        if (page > 1) {
                            page--;
                        }
                    }
                }
        );
    }

    /**
     * Requests the promotions for the search scope and uses only the first one as a toggle chip;
     * when the list is empty or null the chip is hidden and no filter is ever sent.
     */
    private void getActivitiesGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("display_scope", "search");
        NewMallHttpUtils.post(this, "api/goods/activitiesGoods", map, MallActivitiesGoodsResp.class, new Callback<MallActivitiesGoodsResp>() {
            @Override
            public void onSuccess(MallActivitiesGoodsResp data) {
                if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                    activitiesGoods = data.getData().get(0);
                    tvActivityFilter.setText(activitiesGoods.getActivity_name());
                    tvActivityFilter.setVisibility(View.VISIBLE);
                    tvActivityFilter.setOnClickListener(new DebouncedOnClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            // Flips the chip's selected state, which request() reads, then reloads
                            // page 1; the debounced listener keeps rapid taps from toggling twice.
                            tvActivityFilter.setSelected(!tvActivityFilter.isSelected());
                            refresh();
                        }
                    });
                } else {
                    tvActivityFilter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
            }
        });
    }

    /**
     * Closes the progress dialog and both refresh-layout indicators in one step.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Goods with specs_type 2 go through a spec picker; otherwise the first SKU is added. Quantity
     * traced: purchase_num 3 and cart_num 0 gives 3; purchase_num 3 and cart_num 3 gives 1;
     * purchase_num 0 gives 1. No SKUs shows the out-of-stock message and sends nothing.
     */
    private synchronized void increaseGoods(MallGoodsSearchResp.MallGoodsSearch mallGoodsSearch, int index) {
        if (mallGoodsSearch.specs_type == 2) {
            showChoosePopupNew(mallGoodsSearch, index);
        } else {
            if (mallGoodsSearch.skus != null && mallGoodsSearch.skus.size() > 0) {
                MallGoodsSearchResp.Sku sku = mallGoodsSearch.skus.get(0);
                if (mallGoodsSearch.purchase_num > 0) {
                    if (mallGoodsSearch.cart_num >= mallGoodsSearch.purchase_num) {
                        sku.setCount(1);
                    } else {
                        sku.setCount(mallGoodsSearch.purchase_num);
                    }
                } else {
                    sku.setCount(1);
                }
                addToCartNew(sku, mallGoodsSearch.specs_type + "", index);
            } else {
                ToastUtils.show(getResources().getString(R.string.no_stock));
            }
        }
    }

    private void showChoosePopupNew(MallGoodsSearchResp.MallGoodsSearch mallGoodsSearch, int index) {
        // Any popup still open is dismissed first, so only one picker is shown; isDestroyOnDismiss
        // frees each one when it closes.
        if (mBasePopupView != null) {
            mBasePopupView.dismiss();
        }
        mBasePopupView = new XPopup.Builder(this)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(new SearchMallChooseByOnlyPopup(this, mallGoodsSearch, new SearchMallChooseByOnlyPopup.OnSelectListener() {
                    @Override
                    public void onSelect(String goodsId, MallGoodsSearchResp.Sku sku, String specsType) {
                        addToCartNew(sku, specsType, index);
                    }
                }))
                .show();
    }

    private synchronized void addToCartNew(MallGoodsSearchResp.Sku sku, String specsType, int index) {
        // Without a network connection only a toast is shown and nothing is sent.
        if (NetworkUtil.isNetworkConnected(this)) {
            String userId = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                // uid stays "" when no user info is stored.
                userId = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            params.put("uid", userId);
            int addCount = 0;
            // With a null SKU no sku_id or quantity is sent and the local count added stays 0.
            if (sku != null) {
                params.put("sku_id", sku.id);
                params.put("quantity", sku.getCount());
                addCount = sku.getCount();
            }
            showProgressDialog();
            params.put("specs_type", specsType);
            // The count is copied into an effectively final local so the callback can read it.
            int finalAddCount = addCount;
            MallDataUtils.post(this, "index.php/api/cart/add", params, true, BaseVO.class, new PostCallback() {
                @Override
                public void success(BaseVO data) {
                    dismissProgressDialog();
                    if (data != null) {
                        // Code "1" counts as success; any other code shows the server message, and
                        // a null response does nothing after closing the dialog.
                        if ("1".equals(data.getCode())) {
                            ToastUtils.show(getResources().getString(R.string.add_to_cart_success));
                            // The row's cart_num is raised locally by the quantity sent, e.g. 2
                            // plus 3 gives 5, and only that row is redrawn instead of reloading
                            // the search; the badge is then reloaded.
                            adapter.getItem(index).cart_num += finalAddCount;
                            adapter.notifyItemChanged(index);
                            getMallCartCount();
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }
                }
            });
        } else {
            ToastUtils.show(getResources().getString(R.string.net_work_msg));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMallRefreshEvent(EventFestvals festvals) {
        // Only code 7 reloads the cart badge; other codes are ignored here.
        if (festvals.getCode() == 7) {
            getMallCartCount();
        }
    }

    /**
     * Runs only for a logged-in user. Badge rules: 0 hides it, 100 or more shows "99+", other
     * numbers show as sent; an empty string hides it, a null response removes it from layout, and
     * an unparsable value leaves it as it was.
     */
    private void getMallCartCount() {
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                params.put("uid", AppApplication.getInstance().getUserId_2());
            }
            NewMallHttpUtils.post(this, "index.php/api/cart/count", params, MallCartCountModel.class,
                    new Callback<MallCartCountModel>() {
                        @Override
                        public void onSuccess(MallCartCountModel data) {
                            if (data != null) {
                                String cartString = data.getCartString();
                                if (!TextUtils.isEmpty(cartString)) {
                                    try {
                                        if (Integer.parseInt(cartString) == 0) {
                                            tv_cart_count.setVisibility(View.INVISIBLE);
                                        } else if (Integer.parseInt(cartString) >= 100) {
                                            tv_cart_count.setText("99+");
                                            tv_cart_count.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_cart_count.setText(cartString);
                                            tv_cart_count.setVisibility(View.VISIBLE);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    tv_cart_count.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                tv_cart_count.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            // On failure the error is shown and the badge keeps its previous
                            // state.
                            ToastUtils.show(errorMsg);
                        }
                    });
        }
    }
}
