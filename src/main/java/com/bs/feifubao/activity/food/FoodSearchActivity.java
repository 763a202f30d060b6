/*
 * Shows takeout search results as either a merchant list or a goods list, with chips and popup
 * filters that narrow the query. initView reads the launch extras and finds the views, then
 * initData attaches them, builds both adapters over one shared list and starts the first search
 * through refreshSearchType. Every new query goes refreshSearchType or refresh, then request,
 * which sends the current filter fields and fills the shared list page by page. A sequence counter
 * drops responses from older queries. EventBus events update the location label, the chat badge
 * and the cart badge, and can close or reload the screen.
 */
package com.bs.feifubao.activity.food;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.adapter.FoodSearchAdapter;
import com.bs.feifubao.adapter.FoodSearchListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.NewSearchActivity;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;
import com.bs.feifubao.entity.FoodFilterResp;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshLocationEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.PostCallback;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.AddressVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodSearchListVO2;
import com.bs.feifubao.model.MessageCountResponse;
import com.bs.feifubao.model.TakeoutCartCountModel;
import com.bs.feifubao.model.TreeVO;
import com.bs.feifubao.utils.DividerUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodSearchActivity extends BSBaseActivity {
    private ImageView ivTakeoutCart, ivUserChat, ivUserChatEnvelope;
    private TextView tvLocation, tvCartCount;
    private TextView tvUserChatCount;
    private View layoutNoContent, layoutSearch;
    private TextView tvSort1, tvSort2, tvSearchMerchant, tvSearchGoods, tvSearchPickup, tvSearchCod;
    private RecyclerView recycler;
    private TextView et_search;

    /**
     * Category filter, sent as class_id; "0" means no category and is restored by the pickup and
     * COD chips and by onNewIntent. It is replaced by a choice in the second popup.
     */
    private String classId = "0";
    /**
     * Sort choice from the first popup, sent as "sub" only when non-empty; the pickup and COD
     * chips clear it.
     */
    private String sortType = "";

    /**
     * Also sent as the "type" parameter, and decides which adapter is attached in
     * refreshSearchType and which one request notifies.
     */
    private int searchType = 1; // 1: 商家 2: 商品

    /**
     * The chips set one of the TYPE_ constants below; tapping either sort tab puts it back to
     * TYPE_DEFAULT without sending a request.
     */
    private String mainType = "0"; // 0: default 1: 销量 4:货到付款 6:自取

    private final String TYPE_DEFAULT = "0";
    private final String TYPE_SALES = "1";
    private final String TYPE_COD = "4";
    private final String TYPE_PICKUP = "6";

    /**
     * Next page to fetch. refresh and refreshSearchType reset it to 1, and it only advances after
     * a response with code 200; page 1 also clears the list and shows the progress dialog.
     */
    private int page = 1;
    /**
     * Bumped by refresh only, so a load-more keeps the current number and its response is
     * accepted. Example: tapping COD and then pickup gives 1 and then 2; a late response for 1 is
     * ignored.
     */
    private int searchSeq = 0;
    /**
     * Both adapters wrap this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<FoodSearchListVO2.FoodSearchList.FoodSearchItem> mFoodLists = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    private FoodSearchListAdapter merchantAdapter;
    private FoodSearchAdapter foodAdapter;
    /**
     * Both popups stay null until loadFilter succeeds; until then the sort tabs only change their
     * selection.
     */
    private BSPopupWindowsTitle mFilterPop1;
    private BSPopupWindowsTitle mFilterPop2;
    private String keyword = "";
    private MainLocationInfo locationInfo;
    /**
     * 0 shows the category, pickup and COD controls; any other value shows the merchant and goods
     * toggle instead (see initFilter).
     */
    private int formActivity = 0;
    /**
     * Handed to the merchant adapter; initView reads it from the intent with -1 when the extra is
     * absent.
     */
    private int Food_Sort = 0;
    private String mCouponId;
    private boolean isSelfEmployed;
    private FoodFilterResp.FoodFilter foodFilter;

    /**
     * The extra keys match those read later: id becomes classId, name labels the category tab, and
     * locationInfo is read in initData.
     */
    public static void start(Context context, String id, String name, int foodSort, MainLocationInfo locationInfo) {
        Intent intent = new Intent(context, FoodSearchActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("Food_Sort", foodSort);
        intent.putExtra("locationInfo", locationInfo);
        context.startActivity(intent);
    }

    /**
     * Coupon mode: initView hides the location, cart and search bar, and request adds this id to
     * every query.
     */
    public static void start(Context context, String couponId) {
        Intent intent = new Intent(context, FoodSearchActivity.class);
        intent.putExtra(Constant.KEY_COUPON_ID, couponId);
        context.startActivity(intent);
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_food;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.ll_title)
                .statusBarDarkFont(true)
                .init();

        // keyword can be null here; initData turns null into "" before the first request.
        this.keyword = getIntent().getStringExtra("keyword");
        this.formActivity = getIntent().getIntExtra("formActivity", 0);
        this.isSelfEmployed = getIntent().getBooleanExtra("isSelfEmployed", false);
        this.mCouponId = getIntent().getStringExtra(Constant.KEY_COUPON_ID);

        // 优惠券搜索
        if (!TextUtils.isEmpty(mCouponId)) {
            findViewById(R.id.tv_location).setVisibility(View.GONE);
            findViewById(R.id.ll_takeout_info).setVisibility(View.GONE);
            findViewById(R.id.layout_search_parent).setVisibility(View.GONE);
            findViewById(R.id.tv_coupon_title).setVisibility(View.VISIBLE);
            findViewById(R.id.v_divider_filter).setVisibility(View.VISIBLE);
        }

        // getExtras can return null, so searchType keeps 1 (merchants) unless the extra is
        // present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            searchType = bundle.getInt("searchType", 1);
        }

        tvLocation = findViewById(R.id.tv_location);
        tvCartCount = findViewById(R.id.tv_cart_count);
        ivTakeoutCart = findViewById(R.id.iv_takeout_cart);
        ivUserChat = findViewById(R.id.iv_user_chat);
        ivUserChatEnvelope = findViewById(R.id.iv_user_chat_envelope);
        tvUserChatCount = findViewById(R.id.tv_user_chat_count);

        layoutSearch = findViewById(R.id.layout_top_search);
        et_search = findViewById(R.id.tv_search_hint);
        et_search.setText("搜索外卖、商家或商品");
        recycler = findViewById(R.id.recycler);
        mRefreshLayout = findViewById(R.id.smartRefreshLayout);
        tvSort1 = findViewById(R.id.tv_sort_1);
        tvSort2 = findViewById(R.id.tv_sort_2);
        tvSearchMerchant = findViewById(R.id.tv_search_merchant);
        tvSearchGoods = findViewById(R.id.tv_search_goods);
        tvSearchPickup = findViewById(R.id.tv_search_pickup);
        tvSearchCod = findViewById(R.id.tv_search_cod);
        layoutNoContent = findViewById(R.id.no_content_layout);
        classId = getIntent().getStringExtra("id");
        // A launch without a category id falls back to "0", the no-category value.
        if (classId == null) {
            classId = "0";
        }
        String tv2Content = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(tv2Content)) {
            tvSort2.setText(tv2Content);
        }
        Food_Sort = getIntent().getIntExtra("Food_Sort", -1);

        // Chooses which chip set to show from formActivity, which was read above.
        initFilter();
    }

    /**
     * Shows one of two exclusive control sets; onNewIntent runs it again because a new intent can
     * change formActivity.
     */
    private void initFilter() {
        if (formActivity == 0) {
            tvSearchMerchant.setVisibility(View.GONE);
            tvSearchGoods.setVisibility(View.GONE);
            tvSort2.setVisibility(View.VISIBLE);
            tvSearchPickup.setVisibility(View.VISIBLE);
            tvSearchCod.setVisibility(View.VISIBLE);
        } else {
            tvSearchMerchant.setVisibility(View.VISIBLE);
            tvSearchGoods.setVisibility(View.VISIBLE);
            tvSort2.setVisibility(View.GONE);
            tvSearchPickup.setVisibility(View.GONE);
            tvSearchCod.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // A missing keyword becomes "" so the request always sends a string.
        if (keyword != null) {
            et_search.setText(keyword);
        } else {
            keyword = "";
        }

        // Only a logged-in user asks for message counts; the answer arrives in onEvent under
        // "user_chat_count".
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            getMessageCount();
        }

        // Uses the label passed by the caller, otherwise resolves one from Constant.mLat and
        // Constant.mLng via getAddress.
        this.locationInfo = (MainLocationInfo) getIntent().getSerializableExtra("locationInfo");
        if (locationInfo != null && !TextUtils.isEmpty(locationInfo.location)) {
            tvLocation.setText(locationInfo.location);
        } else {
            getAddress(Constant.mLat, Constant.mLng);
        }

        recycler.setLayoutManager(new LinearLayoutManager(this));

        // Both adapters are created before refreshSearchType, which attaches one of them to the
        // recycler.
        merchantAdapter = new FoodSearchListAdapter(mFoodLists, Food_Sort);
        foodAdapter = new FoodSearchAdapter(mFoodLists);

        // Filter options load asynchronously; refreshSearchType starts the first search at once
        // without waiting for them.
        loadFilter();
        refreshSearchType();
    }

    /**
     * Fetches the sort and category options; on success both popups are built from them. A null
     * response or data leaves the popups null, and an error only shows a toast.
     */
    private void loadFilter() {
        HashMap<String, Object> params = new HashMap<>();
        NewHttpUtils.get(this, "/api/takeout/getFilterOptions",
                params, FoodFilterResp.class, new Callback<FoodFilterResp>() {
                    @Override
                    public void onSuccess(FoodFilterResp resp) {
                        if (resp == null || resp.data == null) {
                            return;
                        }

                        foodFilter = resp.data;

                        initFilterPop1();
                        initFilterPop2();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });

    }

    @Override
    protected void initListener() {
        // Load-more calls request directly to fetch the next page of the same query;
        // pull-to-refresh restarts from page 1 with a new sequence number.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> request());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Opens the sort popup if it exists and highlights this tab; the query is only resent when
        // a popup item is chosen.
        tvSort1.setOnClickListener(v -> {
            if (mFilterPop1 != null) {
                mFilterPop1.showAsDropDown(v);
            }

            selectSearch(3);
            mainType = TYPE_DEFAULT;
        });

        tvSort2.setOnClickListener(v -> {
            if (mFilterPop2 != null) {
                mFilterPop2.showAsDropDown(v);
            }

            selectSearch(4);
            mainType = TYPE_DEFAULT;
        });

        // Switching between merchants and goods swaps the adapter and reloads from page 1 through
        // refreshSearchType.
        tvSearchMerchant.setOnClickListener(v -> {
            searchType = 1;

            refreshSearchType();
        });
        tvSearchGoods.setOnClickListener(v -> {
            searchType = 2;

            refreshSearchType();
        });

        // The pickup chip drops the sort and category choices and reloads; the COD chip below does
        // the same with TYPE_COD.
        tvSearchPickup.setOnClickListener(v -> {
            mainType = TYPE_PICKUP;

            selectSearch(0);

            sortType = "";
            classId = "0";
            refresh();
        });

        tvSearchCod.setOnClickListener(v -> {
            mainType = TYPE_COD;

            selectSearch(1);

            sortType = "";
            classId = "0";
            refresh();
        });

        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, NewSearchActivity.class);
                intent.putExtra("from", NewSearchActivity.SEARCH_FROM_TAKEOUT);
                startActivity(intent);
            }
        });
        tvLocation.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, SelectLocationActivity.class);
            intent.putExtra("isFromHomeSelect", true);
            startActivity(intent);
        });
        // The cart and both chat icons need a user id; without one they open code login instead.
        ivTakeoutCart.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }

            startActivity(new Intent(mActivity, ShoppingCartActivity.class));
        });
        ivUserChat.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }

            startActivity(new Intent(mActivity, ChatMessageCenterActivity.class));

        });
        ivUserChatEnvelope.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }

            startActivity(new Intent(mActivity, ChatMessageCenterActivity.class));

        });
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
    }

    /**
     * Highlights one control: 0 pickup, 1 COD, 3 sort tab, 4 category tab; any other index clears
     * all four.
     */
    private void selectSearch(int index) {
        tvSearchPickup.setSelected(index == 0);
        tvSearchCod.setSelected(index == 1);
        tvSort1.setSelected(index == 3);
        tvSort2.setSelected(index == 4);
    }

    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        // A new location only changes the label; it does not reload the list.
        if (event instanceof RefreshLocationEvent) {
            RefreshLocationEvent refreshLocationEvent = (RefreshLocationEvent) event;
            locationInfo = refreshLocationEvent.getLocation();
            if (locationInfo != null && !TextUtils.isEmpty(locationInfo.location)) {
                tvLocation.setText(locationInfo.location);
            }
        } else if (event instanceof EventBusModel) {
            EventBusModel eventBusModel = (EventBusModel) event;
            String code = eventBusModel.getCode();
            switch (code) {
                case "getCartCount":
                    getCartCount();
                    break;

                case "user_chat_count":
                    if (eventBusModel.getObject() == null) {
                        return;
                    }

                    MessageCountResponse.MessageCount messageCount = (MessageCountResponse.MessageCount) eventBusModel.getObject();
                    if (messageCount != null) {
                        // A positive envelope count shows the envelope icon and hides the numeric
                        // badge; otherwise the badge shows the notice count.
                        if (!TextUtils.isEmpty(messageCount.getEnvelope_counts()) && Integer.parseInt(messageCount.getEnvelope_counts()) > 0) {
                            ivUserChat.setVisibility(View.VISIBLE);
                            tvUserChatCount.setVisibility(View.INVISIBLE);
                            ivUserChatEnvelope.setVisibility(View.VISIBLE);
                            // Both listener methods return false, so Glide goes on to set the
                            // image, or the error drawable, on the view itself.
                            Glide.with(this)
                                    .load(R.drawable.red_envelope_new)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    })
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .error(android.R.drawable.stat_notify_error) // 加载失败时的占位图
                                            .priority(Priority.HIGH))
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                    .into(ivUserChatEnvelope);
                        } else {
                            ivUserChat.setVisibility(View.VISIBLE);
                            ivUserChatEnvelope.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(messageCount.getNotice_counts())) {
                                int notice_counts = Integer.parseInt(messageCount.getNotice_counts());
                                if (notice_counts > 0) {
                                    tvUserChatCount.setVisibility(View.VISIBLE);
                                    // The badge is capped: 150 shows "99+", 7 shows "7". An empty
                                    // notice count leaves the badge as it was.
                                    if (notice_counts > 99) {
                                        tvUserChatCount.setText("99+");
                                    } else {
                                        tvUserChatCount.setText(String.valueOf(notice_counts));
                                    }
                                } else {
                                    tvUserChatCount.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                    break;
                case "mallactivity":
                    finish();
                    break;
                // A new local address updates the label and restarts the search for the current
                // searchType.
                case "local_address":
                    if (eventBusModel.getObject() == null) {
                        return;
                    }

                    String address = (String) eventBusModel.getObject();
                    if (!TextUtils.isEmpty(address)) {
                        tvLocation.setText(address);
                    }
                    refreshSearchType();
                    break;
            }
        }
    }

    /**
     * Starting a new query moves the sequence on, so responses still in flight for the old query
     * are dropped.
     */
    private void refresh() {
        page = 1;
        searchSeq++;
        request();
    }

    /**
     * Builds the query from the current filter fields; the seq captured here is compared again
     * when the response arrives.
     */
    private void request() {
        final int seq = searchSeq;
        // Only the first page shows the progress dialog; later pages rely on the refresh layout
        // footer.
        if (page == 1) {
            showProgressDialog();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("uid", AppApplication.getInstance().getUserId_2());
        // Device coordinates are used when the user has not picked an address and a device
        // location exists; otherwise the stored Constant coordinates are sent as strings.
        if (!AppApplication.getInstance().isUserDivSelectedAddress() && AppApplication.mDeviceLocation != null) {
            if (AppApplication.mDeviceLocation != null) {
                params.put("lat", AppApplication.mDeviceLocation.getLatitude());
                params.put("lon", AppApplication.mDeviceLocation.getLongitude());
            }
        } else {
            params.put("lat", "" + Constant.mLat);
            params.put("lon", "" + Constant.mLng);
        }

        params.put("class_id", "" + classId);
        if (!TextUtils.isEmpty(sortType)) {
            params.put("sub", "" + sortType);
        }
        params.put("main", mainType);
        params.put("keyword", keyword);
        params.put("type", searchType);

        // Putting "type" again replaces the searchType value set above, so self-employed searches
        // send "proprietary".
        if (isSelfEmployed) {
            params.put("type", "proprietary");
        }

        if (!TextUtils.isEmpty(mCouponId)) {
            params.put(Constant.KEY_COUPON_ID, mCouponId);
        }

        FoodHttpDataUtils.newGet(this, "index.php/api/Takeout/searchNew", params, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int code, String response) {
                // A stale response returns before dismissing anything; the newer request's own
                // response dismisses the dialog.
                if (seq != searchSeq) {
                    return;
                }
                dismissDialog();
                FoodSearchListVO2 listModelVO = JsonUtil.fromJson(response, FoodSearchListVO2.class);
                // The list is cleared before the code is checked, so a failed first page shows the
                // empty state.
                if (page == 1) {
                    mFoodLists.clear();
                }
                if (listModelVO.getCode().equals(Constant.HTTP_CODE200)) {
                    mFoodLists.addAll(listModelVO.getData().getList());
                    // count is compared with the page as a total page count. With count "3", page
                    // 2 keeps load-more enabled and moves page to 3; at page 3 it is disabled.
                    if (Integer.valueOf(listModelVO.getData().getCount()) <= page) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                    page++;
                }
                if (mFoodLists.size() == 0) {
                    layoutNoContent.setVisibility(View.VISIBLE);
                } else {
                    layoutNoContent.setVisibility(View.GONE);
                }
                // Only the adapter matching searchType is attached, so only that one is notified.
                if (searchType == 2) {
                    foodAdapter.notifyDataSetChanged();
                } else {
                    merchantAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, int errorCode, String message) {
                // Errors stop the dialog and both refresh animations; the list and page stay as
                // they were.
                dismissDialog();
            }
        }, 1001);
    }

    /**
     * One helper ends every loading state, because the same handlers serve refresh and load-more.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new keyword reruns the search with the category cleared; the mRefreshLayout check
        // needs initView to have found the views. A null keyword becomes "" without reloading.
        this.keyword = intent.getStringExtra("keyword");
        this.formActivity = intent.getIntExtra("formActivity", 0);
        if (keyword != null && mRefreshLayout != null) {
            et_search.setText(keyword);
            classId = "0";

            refreshSearchType();
        } else {
            keyword = "";
        }
        initFilter();
    }

    /**
     * Built once from order_types; each item's id becomes sortType and its label the tab text,
     * then the list reloads. The popup height is a third of the screen height.
     */
    private void initFilterPop1() {
        if (mFilterPop1 == null) {
            List<TreeVO> listBeanArrayList = new ArrayList<>();
            for (FoodFilterResp.Filter filter : foodFilter.order_types) {
                TreeVO listBean = new TreeVO();
                listBean.setName(filter.value);
                listBean.setType(filter.id);
                listBeanArrayList.add(listBean);
            }

            mFilterPop1 = new BSPopupWindowsTitle(this, listBeanArrayList, treeVO -> {
                sortType = treeVO.getType();
                tvSort1.setText(treeVO.getName());
                refresh();
            }, WidthHigthUtil.getScreenHigh(this) / 3);
        }
    }

    /**
     * Built once from class_lists; the chosen id becomes classId, sent as class_id on the reload.
     */
    private void initFilterPop2() {
        if (mFilterPop2 == null) {
            List<TreeVO> listBeanArrayList = new ArrayList<>();
            for (FoodFilterResp.Filter filter : foodFilter.class_lists) {
                TreeVO listBean = new TreeVO();
                listBean.setName(filter.value);
                listBean.setType(filter.id);
                listBeanArrayList.add(listBean);
            }

            mFilterPop2 = new BSPopupWindowsTitle(this, listBeanArrayList, vo -> {
                classId = vo.getType();
                tvSort2.setText(vo.getName());

                refresh();
            }, WidthHigthUtil.getScreenHigh(this) / 3);
        }
    }

    /**
     * Resets the page, empties the shared list and attaches the matching adapter before fetching.
     * Old decorations are removed first so dividers don't pile up on each call; merchants get a
     * 1dp divider and goods a 10dp one. A searchType other than 1 or 2 skips the swap but still
     * reloads.
     */
    private void refreshSearchType() {
        page = 1;
        mFoodLists.clear();

        if (searchType == 1) { // 商家
            tvSearchGoods.setSelected(false);
            tvSearchMerchant.setSelected(true);

            recycler.setAdapter(merchantAdapter);
            while (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecorationAt(0);
            }
            recycler.addItemDecoration(DividerUtil.linnerDivider(this,
                    R.dimen.dp_1, R.color.bs_background));

            // Notifying now clears the rows of the previous query before the new request returns.
            merchantAdapter.notifyDataSetChanged();
        } else if (searchType == 2) { // 商品
            tvSearchGoods.setSelected(true);
            tvSearchMerchant.setSelected(false);

            this.recycler.setAdapter(foodAdapter);
            while (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecorationAt(0);
            }
            recycler.addItemDecoration(DividerUtil
                    .linnerDivider(this, R.dimen.dp_10, R.color.bs_background));

            foodAdapter.notifyDataSetChanged();
        }

        refresh();
    }

    /**
     * Sends longitude under both lng and lon. An empty address or an error shows
     * Constant.mDefaultAddress.
     */
    private void getAddress(String latitude, String longitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latitude);
        params.put("lng", longitude);
        params.put("lon", longitude);

        NewHttpUtils.post(mActivity, "index.php/wap/getAddress",
                params, AddressVO.class, new Callback<AddressVO>() {
                    @Override
                    public void onSuccess(AddressVO vo) {
                        String address = vo.data.address;
                        if (TextUtils.isEmpty(address)) {
                            tvLocation.setText(Constant.mDefaultAddress);
                        } else {
                            tvLocation.setText(address);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        tvLocation.setText(Constant.mDefaultAddress);
                    }
                });
    }

    /**
     * The result is posted as an EventBus event instead of updating views here; a null payload
     * makes onEvent return early.
     */
    private void getMessageCount() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_type", "1");
        map.put("is_merge", "1");
        IMDataUtils.post(mActivity, "/api/Message/getCounts", map, MessageCountResponse.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO result) {
                MessageCountResponse messageCountResponse = (MessageCountResponse) result;
                if (messageCountResponse != null && messageCountResponse.getData() != null) {
                    EventBus.getDefault().post(new EventBusModel("user_chat_count", messageCountResponse.getData()));
                } else {
                    EventBus.getDefault().post(new EventBusModel("user_chat_count", null));
                }
            }
        });
    }

    //统计时长
    @Override
    protected void onResume() {
        super.onResume();
        // Page timing starts here and ends in onPause under the same name; the cart badge is
        // refreshed on every resume.
        UMUtil.onPageStart("ViewWaimaiStoreList");
        getCartCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("ViewWaimaiStoreList");
    }

    /**
     * Logged-in users only. Count 0 hides the badge, 100 or more shows "99+", anything else shows
     * the number; a non-numeric count is printed and the badge left unchanged, as are errors and
     * empty replies.
     */
    private void getCartCount() {
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            HashMap<String, Object> tokenParams = new HashMap<>();
            tokenParams.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                tokenParams.put("uid", AppApplication.getInstance().getUserId_2());
            }
            NewHttpUtils.post(this,
                    "/api/takeout/cart/count",
                    tokenParams, TakeoutCartCountModel.class, new Callback<TakeoutCartCountModel>() {
                        @Override
                        public void onSuccess(TakeoutCartCountModel model) {
                            if (model != null && model.data != null) {
                                String cartCount = model.data.count;
                                if (!TextUtils.isEmpty(cartCount)) {
                                    try {
                                        if (Integer.parseInt(cartCount) == 0) {
                                            tvCartCount.setVisibility(View.INVISIBLE);
                                        } else {
                                            if (Integer.parseInt(cartCount) >= 100) {
                                                tvCartCount.setText("99+");
                                                tvCartCount.setVisibility(View.VISIBLE);
                                            } else {
                                                tvCartCount.setText(cartCount);
                                                tvCartCount.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    tvCartCount.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                tvCartCount.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onError(String msg) {

                        }

                        @Override
                        public void onEmpty() {

                        }
                    });
        }
    }
}
