/*
 * Shows one warehouse's storefront: a header filled from the warehouse detail reply, and a
 * two-column, paged grid of its goods that can be re-sorted, with a cart badge, a share and
 * favorite menu, chat, and add-to-cart. The detail, goods-list and cart-count requests all report
 * back through onSuccess and onError, told apart by the request codes 1001, 1002 and 1003. The
 * favorite, chat, IM sign-in, cart-list and cart-add requests use their own callbacks. The fields
 * page and mSort hold the list query: every sort change resets page to 1, load-more increments it,
 * and a failed load rolls it back. After each list reply is shown, checkGridGoodQuantity matches
 * the grid's per-item quantities against the server cart, and an EventMall event with code 8
 * starts an add-to-cart for one item.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.adapter.MallWareHouseGridAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.NewSearchActivity;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.entity.CartListResp;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.IMContactVO;
import com.bs.feifubao.model.IMUserSignVO;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.model.WareHouseListModel;
import com.bs.feifubao.model.WarehouseDetailResponse;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ClipboardUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.ViewUtil;
import com.bs.feifubao.utils.push.ThirdPushTokenMgr;
import com.bs.feifubao.view.TagTextView;
import com.bs.feifubao.view.popup.FestivalsMallChooseNewPopup;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HttpRequestListener<String>, so replies to the requests that pass this activity as
 * the listener arrive as raw JSON strings and are parsed here, one case per request code.
 */
public class MallWareHourseActivity extends BSBaseActivity implements HttpRequestListener<String>, OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Header, sort bar, list, empty state and cart badge views, injected through ButterKnife
     * annotations from the layout returned by getContentView.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.type_all)
    TextView typeAll;
    @BindView(R.id.type_sale)
    TextView typeSale;
    @BindView(R.id.type_new)
    TextView typeNew;
    @BindView(R.id.type_price)
    TextView typePrice;
    @BindView(R.id.type_price_image)
    ImageView typePriceImage;
    @BindView(R.id.type_category)
    TextView typeCategory;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.rl_cart)
    RelativeLayout rl_cart;
    @BindView(R.id.tv_cart_count)
    TextView tv_cart_count;
    @BindView(R.id.item_warehouse_info_background)
    ImageView itemWarehouseInfoBackground;
    @BindView(R.id.rl_mall_warehouse_info_container)
    RelativeLayout rl_mall_warehouse_info_container;
    @BindView(R.id.item_warehouse_list_icon)
    ImageView itemWarehouseListIcon;
    @BindView(R.id.item_warehouse_list_name)
    TagTextView itemWarehouseListName;
    @BindView(R.id.item_warehouse_list_score)
    TextView itemWarehouseListScore;
    @BindView(R.id.tv_self_employed)
    TextView mTvSelfEmployed;
    @BindView(R.id.iv_shelf_delivery)
    TextView iv_shelf_delivery;
    @BindView(R.id.warehouse_time)
    TextView warehouseTime;
    @BindView(R.id.warehouse_wechat)
    TextView warehouseWechat;
    @BindView(R.id.warehouse_address)
    TextView warehouseAddress;
    @BindView(R.id.item_warehouse_delivery_tag)
    View deliveryTag;
    @BindView(R.id.tv_cash_on_delivery_info)
    TextView mTvCashOnDeliveryInfo;
    @BindView(R.id.warehouse_phone)
    TextView warehousePhone;
    @BindView(R.id.warehouse_gonggao)
    TextView warehouseGonggao;
    @BindView(R.id.ll_info_more)
    LinearLayout ll_info_more;
    @BindView(R.id.iv_info_ic)
    ImageView iv_info_ic;
    @BindView(R.id.mall_warehouse_info_container)
    LinearLayout mall_warehouse_info_container;

    /**
     * 1-based page of the goods list sent to the server. onLoadMore increments it before
     * requesting, and onError and the offline branch of getMallList decrement it again, so a
     * failed page is asked for again on the next load-more. initRecycler replaces the grid when it
     * is 1 and appends otherwise.
     */
    private int page = 1;
    /**
     * mWarehouseId is resolved once in initView and scopes every request. mSort is "" for the
     * default order, or "sale", "new", "price_asc" or "price_desc".
     */
    private String mWarehouseId, mSort;
    /**
     * Created lazily the first time the last page is reached, then reused, so at most one footer
     * instance exists.
     */
    private TextView mFooterView;
    private MallWareHouseGridAdapter mGridAdapter;
    /**
     * Null until the first successful detail reply. The menu and the chat button check it before
     * reading warehouse data.
     */
    private WareHouseListModel mWarehouseModel;
    /**
     * Rebuilt on each menu tap so its favorite label and icon reflect the is_collect value of the
     * latest detail reply.
     */
    private AttachListPopupView mPopupWindow;
    /**
     * Built from each detail reply. Until the first one arrives, toShare does nothing.
     */
    private ShareModel mShareModel;
    private UserInfoVO userInfoVO;
    /**
     * The SKU chooser popup. Any earlier instance is dismissed before a new one is built, so only
     * one chooser is open at a time.
     */
    private BasePopupView mBasePopupView;
    /**
     * Lets the self-delivery note dialog appear only for the first detail reply after initData.
     * Later detail refreshes, such as the one after a favorite change, do not show it again.
     */
    private boolean mFirst;

    /**
     * Passes the warehouse id under the same extra key, spelled as it stands, that initView reads
     * back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MallWareHourseActivity.class);
        intent.putExtra("KEY_WAREHOUCE_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mall_warehouse;
    }

    @Override
    protected void initView() {
        // An opening URI takes precedence. When one is present, its warehouseId query parameter is
        // used and the extra is ignored. If the query lacks that parameter, mWarehouseId stays
        // null.
        Uri uri = this.getIntent().getData();
        if (uri != null) {
            mWarehouseId = uri.getQueryParameter("warehouseId");
        } else {
            mWarehouseId = getIntent().getStringExtra("KEY_WAREHOUCE_ID");
        }
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.top_view)
                .init();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Two goods per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter receives the warehouse id at construction, so the id must be resolved above
        // before this point.
        mGridAdapter = new MallWareHouseGridAdapter(this, mWarehouseId);
        recyclerView.setAdapter(mGridAdapter);

        // Starts in the same "all" state that the type_all click handler sets: only typeAll is
        // selected, the price arrow is neutral, and the sort is empty.
        typeAll.setSelected(true);
        typeSale.setSelected(false);
        typeNew.setSelected(false);
        typePrice.setSelected(false);
        typePriceImage.setImageResource(R.drawable.ic_sort_categroy);
        mSort = "";
    }

    /**
     * Reports the share with the type value "6", the same value updateCollect sends, plus the
     * warehouse id, then opens the share sheet with the model from the last detail reply.
     */
    private void toShare() {
        if (mShareModel != null) {
            CommentUtils.updateShare(this, "6", mWarehouseId, null);
            ShareUtil.share(this, mShareModel);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Set before the detail request so its first reply may show the self-delivery dialog. The
        // detail and page-1 list requests are then sent one after the other without waiting, and
        // their replies may arrive in either order.
        mFirst = true;
        getWarehouseDetail();
        page = 1;
        getMallList();
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    public void onError(int requestCode, int errorCode, String msg) {
        dismissProgressDialog();
        if (requestCode == 1002) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    protected void onResume() {
        // The cart count is fetched on every resume so the badge catches changes made on other
        // screens. The IM login is re-established here only when the login-status check shows the
        // user logged out.
        super.onResume();
        // 3: logged out of IM
        if (V2TIMManager.getInstance().getLoginStatus() == 3) {
            reLoginIM();
        }
        getMallCartCount();
    }

    /**
     * Tries the cached IM identifier and signature first, with retry allowed. When either value is
     * missing, it fetches a fresh signature instead.
     */
    private void reLoginIM() {
        userInfoVO = AppApplication.getInstance().getUserInfoVO();
        if (userInfoVO == null) {
            return;
        }
        if ((userInfoVO.getData() != null)
                && !TextUtils.isEmpty(userInfoVO.getData().getTencent_user_id())
                && !TextUtils.isEmpty(userInfoVO.getData().getTencent_user_sig())) {
            loginIM(userInfoVO.getData().getTencent_user_id(), userInfoVO.getData().getTencent_user_sig(), true);
        } else {
            getUserSign();
        }
    }

    /**
     * Fetches a new IM signature for the current uid. On a 200 reply it logs in with retry off and
     * writes the new identifier and signature into the cached user info so later resumes can reuse
     * them. Other replies do nothing.
     */
    private void getUserSign() {
        HashMap<String, Object> map = new HashMap<>();
        String uid = AppApplication.getInstance().getUserId_2();
        map.put("uid", uid);
        map.put("type", "client");
        IMDataUtils.post(this, "api/message/getUserSig", map, IMUserSignVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                IMUserSignVO vo = (IMUserSignVO) baseVO;
                if (Constant.HTTP_CODE200.equals(baseVO.code) && vo.getData() != null) {
                    String identifier = vo.getData().getTencent_user_id();
                    String sig = vo.getData().getUser_sig();
                    MallWareHourseActivity.this.loginIM(identifier, sig, false);
                    userInfoVO = AppApplication.getInstance().getUserInfoVO();
                    if (userInfoVO != null && userInfoVO.getData() != null) {
                        userInfoVO.getData().setTencent_user_id(identifier);
                        userInfoVO.getData().setTencent_user_sig(sig);
                        AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                    }
                }
            }
        });
    }

    /**
     * The retry flag bounds re-signing: only when it is true do the listed error codes start
     * getUserSign. That call then logs in with retry false, so one relogin chain fetches at most
     * one new signature. Other errors are ignored. On success, the push token is registered with
     * the IM service.
     */
    private void loginIM(String identifier, String sig, boolean retry) {
        V2TIMManager.getInstance().login(identifier, sig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (retry && (6014 == code
                        || 6206 == code
                        || 6208 == code
                        || 70001 == code
                        || 70169 == code
                        || 70202 == code
                        || 70500 == code)) {
                    getUserSign();
                }
            }

            @Override
            public void onSuccess() {
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
            }
        });
    }

    /**
     * Silent when offline (no toast and no progress dialog), unlike getMallList. The uid is sent
     * only when logged in. Request code 1001 routes the reply to the header-filling case of
     * onSuccess. updateCollect also calls this to refresh the favorite state.
     */
    private void getWarehouseDetail() {
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                map.put("uid", AppApplication.getInstance().getUserId_2());
            }
            map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            map.put("warehouse_id", mWarehouseId);
            showProgressDialog();
            MallDataUtils.newPost(this, "index.php/api/warehouse/detail", map, this, 1001);
        }
    }

    /**
     * Requests 20 goods per page for the current page and sort. The sort key is left out entirely
     * when mSort is empty. When offline it shows a toast, rolls back page and stops both spinners,
     * the same cleanup onError does for code 1002.
     */
    private void getMallList() {
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            if (!TextUtils.isEmpty(mSort)) {
                map.put("sort", mSort);
            }
            map.put("pageSize", 20);
            map.put("page", page);
            map.put("warehouseId", mWarehouseId);
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                map.put("uid", AppApplication.getInstance().getUserId_2());
            }
            MallDataUtils.newPost(this, "index.php/api/goods/lists", map, false, this, 1002);
        } else {
            ToastUtils.show(getString(R.string.net_work_msg));
            if (page > 1) {
                page--;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Does nothing without a warehouse id. Otherwise it posts the favorite request for this
     * warehouse with type "6". On a reply it shows the server's description, if any, and
     * re-fetches the detail so isIs_collect, and with it the next menu's label, reflect the new
     * state. Failures are ignored without feedback.
     */
    private void updateCollect() {
        if (TextUtils.isEmpty(mWarehouseId)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("id", mWarehouseId);
        map.put("type", "6");
        HttpUtils.Post02(this, "index.php/api/tuser/favMerchant", map, BaseVO.class, 1002, new PostCallback2() {
            @Override
            public void onSuccess(int requestCode, BaseVO response) {
                if (null != response && requestCode == 1002) {
                    if (!TextUtils.isEmpty(response.getDesc())) {
                        ToastUtils.show(response.getDesc());
                    }
                    getWarehouseDetail();
                }
            }

            @Override
            public void onFailed(int requestCode, BaseVO response, Throwable throwable) {
            }
        });
    }

    /**
     * Closes this screen when an EventBusModel with code "mallactivity" is posted. Other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel event) {
        switch (event.getCode()) {
            case "mallactivity":
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EventMall eventMall) {
        if (eventMall != null && eventMall.getCode() == 8) {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            MallHomeListModel.ItemModel mallData = eventMall.getMallData();
            if (mallData != null) {
                getMallData2(mallData);
            }
        }
    }

    @Override
    public void onSuccess(int requestCode, String serverString) {
        dismissProgressDialog();
        switch (requestCode) {
            case 1001:
                // A reply without data leaves the header as it was, as a failed reply does.
                WarehouseDetailResponse response = JsonUtil.fromJson(serverString, WarehouseDetailResponse.class);
                if (response == null || response.getData() == null) {
                    break;
                }
                mWarehouseModel = response.getData();
                // Rebuilt on every detail reply, so sharing uses the latest share parameters.
                mShareModel = new ShareModel(mWarehouseModel.getShare_params());
                String iconImg = mWarehouseModel.getLogo();
                // Falls back to the bundled default images when the logo or background URL is
                // empty.
                if (!TextUtils.isEmpty(iconImg)) {
                    GlideManager.loadRoundImg(iconImg, itemWarehouseListIcon, 12, R.drawable.default_img);
                } else {
                    itemWarehouseListIcon.setImageResource(R.mipmap.user_default);
                }
                String bgImg = mWarehouseModel.getDetail_bg_image();
                if (!TextUtils.isEmpty(bgImg)) {
                    Glide.with(this).load(bgImg).into(itemWarehouseInfoBackground);
                } else {
                    itemWarehouseInfoBackground.setImageResource(R.mipmap.moren);
                }
                // Each header line is a fixed label prefix plus the server value. The same
                // prefixed text is later copied or passed to the dialer by the click handlers.
                String time = "营业时间" + mWarehouseModel.getDelivery_time_text();
                warehouseTime.setText(time);
                String wechat = "微信:" + mWarehouseModel.getWechat();
                warehouseWechat.setText(wechat);
                String address = "地址:" + mWarehouseModel.getWarehouse_address();
                warehouseAddress.setText(address);
                // The cash-on-delivery tag and its text are shown only when is_open_cod is "1".
                // Otherwise the tag is hidden and the previous text is left untouched.
                if ("1".equals(mWarehouseModel.getIs_open_cod())) {
                    deliveryTag.setVisibility(View.VISIBLE);
                    mTvCashOnDeliveryInfo.setText(mWarehouseModel.getCod_str());
                } else {
                    deliveryTag.setVisibility(View.GONE);
                }
                String phone = "电话:" + mWarehouseModel.getTel();
                warehousePhone.setText(phone);
                String gonggao = "公告：" + mWarehouseModel.getDelivery_note();
                warehouseGonggao.setText(gonggao);
                // The self-delivery badge needs both a non-empty delivery note and
                // only_self_delivery equal to "1". The name alias is set in both branches.
                if (!TextUtils.isEmpty(mWarehouseModel.getDelivery_note()) && "1".equals(mWarehouseModel.getOnly_self_delivery())) {
                    itemWarehouseListName.setText(mWarehouseModel.getName_alias());
                    iv_shelf_delivery.setVisibility(View.VISIBLE);
                    if (mFirst) {
                        CenterContentDialog.show(this, "自配送说明", mWarehouseModel.getDelivery_note(), "知道了");
                        mFirst = false;
                    }
                } else {
                    itemWarehouseListName.setText(mWarehouseModel.getName_alias());
                    iv_shelf_delivery.setVisibility(View.GONE);
                }
                itemWarehouseListScore.setText(mWarehouseModel.getScore());
                // INVISIBLE keeps the badge's layout space, so the header does not shift between
                // platform and non-platform warehouses.
                if ("1".equals(mWarehouseModel.getIs_platform())) {
                    mTvSelfEmployed.setVisibility(View.VISIBLE);
                } else {
                    mTvSelfEmployed.setVisibility(View.INVISIBLE);
                }
                break;
            case 1002:
                // A null parse leaves the grid and spinners as they were. A parsed model goes to
                // initRecycler even when its data is empty, so the empty view can be shown.
                MallHomeListModel listModel = JsonUtil.fromJson(serverString, MallHomeListModel.class);
                if (listModel != null) {
                    initRecycler(listModel);
                }
                break;
            case 1003:
                MallCartCountModel cartVo = JsonUtil.fromJson(serverString, MallCartCountModel.class);
                // Badge rule: 0 hides it, 100 or more shows "99+", and anything else shows the
                // number itself. For example, "7" shows 7 and "150" shows 99+. A null model or an
                // empty count also hides it.
                if (cartVo != null) {
                    String cartCount = cartVo.getCartString();
                    if (!TextUtils.isEmpty(cartCount)) {
                        if (Integer.parseInt(cartCount) == 0) {
                            tv_cart_count.setVisibility(View.INVISIBLE);
                        } else if (Integer.parseInt(cartCount) >= 100) {
                            tv_cart_count.setText("99+");
                            tv_cart_count.setVisibility(View.VISIBLE);
                        } else {
                            tv_cart_count.setText(cartCount);
                            tv_cart_count.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_cart_count.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tv_cart_count.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    private void initRecycler(MallHomeListModel mallListModel) {
        // Stops both spinners first, so they end on every parsed reply, including empty ones.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A missing data block or a total of "" or "0" shows the empty view instead of the grid.
        if (mallListModel == null || mallListModel.data == null || "".equals(mallListModel.data.getTotal()) || "0".equals(mallListModel.data.getTotal())) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // More pages exist while current_page differs from last_page as strings. For example,
            // "2" against "5" keeps load-more enabled and removes any footer, while "5" against
            // "5" disables load-more and shows the footer.
            if (!TextUtils.isEmpty(mallListModel.data.getCurrent_page()) && !mallListModel.data.getCurrent_page().equals(mallListModel.data.getLast_page())) {
                smartRefreshLayout.setEnableLoadMore(true);
                if (mFooterView != null) {
                    mGridAdapter.removeFooterView(mFooterView);
                }
            } else {
                if (mFooterView == null) {
                    mFooterView = ViewUtil.getFooterView(this);
                }
                smartRefreshLayout.setEnableLoadMore(false);
                if (mFooterView != null) {
                    // Removing before adding keeps exactly one footer when the last page is loaded
                    // more than once, such as after a refresh.
                    mGridAdapter.removeFooterView(mFooterView);
                    mGridAdapter.addFooterView(mFooterView);
                }
            }
            if (mGridAdapter != null) {
                try {
                    // Converts the untyped item list into grid models by a JSON round trip. If
                    // that conversion or the adapter update throws, the exception is swallowed and
                    // the grid keeps its previous contents.
                    List<MallHomeListModel.MallHomeGridModel> list = JsonUtil.getList(JsonUtil.toJson(mallListModel.data.getData()), MallHomeListModel.MallHomeGridModel.class);
                    // Page 1 replaces the data and scrolls both the refresh layout and the list
                    // back to the top. Later pages are appended.
                    if (page == 1) {
                        mGridAdapter.setNewData(list);
                        smartRefreshLayout.scrollTo(0, 0);
                        recyclerView.scrollToPosition(0);
                    } else {
                        mGridAdapter.addData(list);
                    }
                } catch (Exception e) {
                }
            }
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Runs after the adapter holds the new items, because the reconciliation walks the
            // adapter's current data.
            checkGridGoodQuantity();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments first so getMallList sends the next page. The failure paths undo this.
        page++;
        getMallList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 but keeps the current sort. The header is not re-fetched here.
        page = 1;
        getMallList();
    }

    @OnClick({R.id.back, R.id.fl_price, R.id.menu, R.id.rl_cart, R.id.search, R.id.type_all, R.id.type_sale,
            R.id.type_new, R.id.type_category, R.id.tv_contact, R.id.tv_self_employed,
            R.id.warehouse_address, R.id.warehouse_wechat, R.id.warehouse_phone, R.id.warehouse_time,
            R.id.mall_warehouse_info_container})
    @Override
    public void onClick(View view) {
        // All clicks come through this ButterKnife-bound handler. Several branches need a login
        // and redirect to the login screen when it is missing.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu:
                // Any earlier menu popup is dismissed and dropped before a new one is built.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The menu does nothing until the first detail reply has set mWarehouseModel.
                if (mWarehouseModel != null) {
                    mPopupWindow = (AttachListPopupView) new XPopup.Builder(this)
                            .atView(menu)
                            .asAttachList(new String[]{"分享", mWarehouseModel.isIs_collect() ? "已收藏" : "收藏", "首页"},
                                    new int[]{R.mipmap.share1, mWarehouseModel.isIs_collect() ? R.mipmap.favorite2 : R.mipmap.favorite1, R.mipmap.home6},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            if (position == 0) {
                                                // 分享
                                                if (AppApplication.getInstance().getUserInfoVO() == null) {
                                                    UIHelper.openCodeLoginActivity(mContext);
                                                    return;
                                                }
                                                toShare();
                                            } else if (position == 1) {
                                                // 是否已收藏
                                                if (AppApplication.getInstance().getUserInfoVO() == null) {
                                                    UIHelper.openCodeLoginActivity(mContext);
                                                    return;
                                                }
                                                updateCollect();
                                            } else if (position == 2) {
                                                Intent intent = new Intent(MallWareHourseActivity.this, MainActivity.class);
                                                intent.putExtra("KEY_POSITION", MainActivity.MALL);
                                                // NEW_TASK plus CLEAR_TASK clears the current task,
                                                // so MainActivity opens on the mall tab as the only
                                                // screen in it.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                            }

                                        }
                                    });
                    if (mPopupWindow.isShow()) {
                        mPopupWindow.dismiss();
                    } else {
                        mPopupWindow.show();
                    }
                }
                break;
            case R.id.rl_cart:
                // The cart needs a logged-in uid, otherwise the user is sent to the login screen.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                startActivity(new Intent(mActivity, MallCartActivity.class));
                break;
            case R.id.search:
                // The search screen is opened in mall mode and limited to this warehouse through
                // the warehouseId extra.
                Intent intent = new Intent(this, NewSearchActivity.class);
                intent.putExtra("from", NewSearchActivity.SEARCH_FROM_MALL);
                intent.putExtra("warehouseId", mWarehouseId);
                startActivity(intent);
                break;
            case R.id.type_all:
                typeAll.setSelected(true);
                typeSale.setSelected(false);
                typeNew.setSelected(false);
                typePrice.setSelected(false);
                typePriceImage.setImageResource(R.drawable.ic_sort_categroy);
                // An empty sort is left out of the list request, which gives the server's default
                // order.
                mSort = "";
                page = 1;
                getMallList();
                break;
            case R.id.type_sale:
                // Every sort tab selects itself, deselects the others, sets mSort and reloads from
                // page 1, so an append never mixes two sort orders.
                typeAll.setSelected(false);
                typeSale.setSelected(true);
                typeNew.setSelected(false);
                typePrice.setSelected(false);
                mSort = "sale";
                view.setSelected(true);
                typePriceImage.setImageResource(R.drawable.ic_sort_categroy);
                page = 1;
                getMallList();
                break;
            case R.id.type_new:
                typeAll.setSelected(false);
                typeSale.setSelected(false);
                typeNew.setSelected(true);
                typePrice.setSelected(false);
                typePriceImage.setImageResource(R.drawable.ic_sort_categroy);
                mSort = "new";
                page = 1;
                getMallList();
                view.setSelected(true);
                typePriceImage.setImageResource(R.drawable.ic_sort_categroy);
                break;
            case R.id.fl_price:
                // The price tab toggles. It goes to "price_asc" from any other sort. A second tap
                // while ascending switches to "price_desc", and a third returns to ascending. Each
                // change swaps the arrow icon to match.
                typeSale.setSelected(false);
                typeNew.setSelected(false);
                if ("price_asc".equals(mSort)) {
                    typeAll.setSelected(false);
                    typePrice.setSelected(true);
                    mSort = "price_desc";
                    typePriceImage.setImageResource(R.drawable.ic_sort_categroy_dn);
                } else {
                    typeAll.setSelected(false);
                    typePrice.setSelected(true);
                    mSort = "price_asc";
                    typePriceImage.setImageResource(R.drawable.ic_sort_categroy_up);
                }
                page = 1;
                getMallList();
                break;
            case R.id.type_category:
                // Opens the category screen for this warehouse. The self_employed button below
                // calls the same method with true as the last argument.
                MallCategoryActivity.start(this, "", mWarehouseId, "", false);
                break;
            case R.id.tv_contact:
                //发消息
                if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
                    ToastUtils.show(getString(R.string.network_status_tips));
                    return;
                }
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                // A "single" chat type opens a chat with the warehouse's chat_id directly.
                // Otherwise the contact endpoint is asked for a group, which opens with true as
                // the last argument. A non-200 reply shows the server's description.
                if (mWarehouseModel != null && "single".equals(mWarehouseModel.getChat_type())) {
                    QuickMessageUtils.openChat(mContext, mWarehouseModel.getChat_id(),
                            "", "", false);
                    return;
                }
                String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid", uid);
                map.put("id", mWarehouseId);
                map.put("contact_type", "shop");
                IMDataUtils.post(this, "api/message/contact", map, IMContactVO.class, new PostCallback() {
                    @Override
                    public void success(BaseVO baseVO) {
                        IMContactVO vo = (IMContactVO) baseVO;
                        if (vo.getCode().equals("200")) {
                            QuickMessageUtils.openChat(mContext, vo.getData().getGroup_id(), "", "", true);
                        } else {
                            ToastUtils.show(vo.getDesc());
                        }
                    }
                });

                break;
            case R.id.tv_self_employed:
                MallCategoryActivity.start(this, "", mWarehouseId, "", true);
                break;
            case R.id.warehouse_address:
                // Copies the displayed text, so the label prefix set in onSuccess is part of the
                // copied value.
                ClipboardUtils.copy(warehouseAddress.getText().toString());
                break;
            case R.id.warehouse_wechat:
                ClipboardUtils.copy(warehouseWechat.getText().toString());
                break;
            case R.id.warehouse_phone:
                // Passes the displayed phone text, including its label prefix, to the call helper.
                BaseCommonUtils.call(this, warehousePhone.getText().toString());
                break;
            case R.id.mall_warehouse_info_container:
                // Toggles the extra info section and swaps the arrow icon to match its new state.
                if (ll_info_more.getVisibility() == View.VISIBLE) {
                    ll_info_more.setVisibility(View.GONE);
                    iv_info_ic.setImageResource(R.drawable.ic_comment_show_reply);
                } else {
                    ll_info_more.setVisibility(View.VISIBLE);
                    iv_info_ic.setImageResource(R.drawable.ic_comment_show_reply_un);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Skipped when logged out, so the badge keeps whatever state it last had. Otherwise it
     * requests the count under code 1003, handled in onSuccess, with a progress dialog that
     * onSuccess or onError dismisses.
     */
    private void getMallCartCount() {
        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            map.put("uid", AppApplication.getInstance().getUserId_2());
        }
        showProgressDialog();
        MallDataUtils.newPost(this, "index.php/api/cart/count", map, false, this, 1003, true);
    }

    /**
     * Skipped when logged out. Fetches the full cart and syncs each grid item's quantity with it.
     * An item found in any cart group takes that group's quantity. An item not found keeps a
     * quantity of 0, or is reset to 0 unless its index is already in the adapter's changed list.
     * For example, grid item id "12" with quantity 0 and cart goods_id "12" with quantity "3"
     * becomes 3, and a grid item with quantity 2 missing from the cart becomes 0.
     */
    private void checkGridGoodQuantity() {
        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            return;
        }
        HashMap<String, Object> requestParam = new HashMap<>();
        NewMallHttpUtils.post(mActivity, "/api/cart/index", requestParam, CartListResp.class, new com.bs.feifubao.http.Callback<CartListResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(CartListResp model) {
                if (model != null && model.data != null) {
                    List<CartListResp.CartItem> cartItem = model.data.list;
                    // An empty cart list skips the matching and resets every grid quantity through
                    // the adapter.
                    if (cartItem.size() > 0) {
                        List<MallHomeListModel.MallHomeGridModel> homeGridModels = mGridAdapter.getData();
                        for (int i = 0; i < homeGridModels.size(); i++) {
                            MallHomeListModel.MallHomeGridModel grid = homeGridModels.get(i);
                            boolean isInCartList = false;
                            for (int j = 0; j < cartItem.size(); j++) {
                                CartListResp.CartItem cartItemData = cartItem.get(j);
                                List<CartListResp.Goods> goods = cartItemData.goods;
                                // Scans every goods entry of every cart group for each grid item,
                                // so the work grows with grid size times cart size.
                                for (int h = 0; h < goods.size(); h++) {
                                    CartListResp.Goods goods_2 = goods.get(h);
                                    if (grid.getId().equals(goods_2.goods_id)) {
                                        int quantity = Integer.parseInt(goods_2.quantity);
                                        // Only real changes are recorded, so the adapter refreshes
                                        // just the indexes that changed.
                                        if (grid.getQuantity() != quantity) {
                                            grid.setQuantity(quantity);
                                            mGridAdapter.addChangedModelIndex(i);
                                        }
                                        isInCartList = true;
                                    }
                                }
                            }
                            if (!isInCartList && grid.getQuantity() != 0 && !mGridAdapter.getChangedModelIndexs().contains(i)) {
                                grid.setQuantity(0);
                                mGridAdapter.addChangedModelIndex(i);
                            }
                        }
                        // One notification after the full pass, instead of one for each changed
                        // item.
                        mGridAdapter.notifyChangedModel();
                    } else {
                        //重置购物车
                        if (mGridAdapter != null) {
                            mGridAdapter.resetGoodsQuantity();
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * Builds a new chooser for each request, destroyed on dismiss. The chooser's SKU and specs
     * type go straight to addToCartNew, and its methodType argument is not used.
     */
    private void showChoosePopupNew(MallHomeListModel.ItemModel itemModel) {
        if (mBasePopupView != null) {
            mBasePopupView.dismiss();
        }
        mBasePopupView = new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(new FestivalsMallChooseNewPopup(mActivity, itemModel, new FestivalsMallChooseNewPopup.OnSelectListener() {
                    @Override
                    public void onSelect(String methodType, MallGoodsDetailVO.Sku sku, String specsType) {
                        addToCartNew(sku, specsType);
                    }
                })).show();
    }

    /**
     * Specs type "2" opens the SKU chooser. Any other type adds the first SKU with its count
     * forced to 1. An item without SKUs shows the out-of-stock toast and adds nothing.
     */
    private void getMallData2(MallHomeListModel.ItemModel itemModel) {
        if ("2".equals(itemModel.getSpecs_type())) {
            //2 说明是多sku
            showChoosePopupNew(itemModel);
        } else {
            if (itemModel.skus != null && itemModel.skus.size() > 0) {
                MallGoodsDetailVO.Sku sku = itemModel.skus.get(0);
                sku.setCount(1);
                addToCartNew(sku, itemModel.getSpecs_type());
            } else {
                mActivity.showCustomToast(getResources().getString(R.string.no_stock));
            }
        }
    }

    /**
     * Offline, it only shows a toast. The uid is empty when no user info is cached. A null SKU
     * sends no sku_id or quantity and counts as adding 0.
     */
    private void addToCartNew(MallGoodsDetailVO.Sku sku, String specsType) {
        if (NetworkUtil.isNetworkConnected(mActivity)) {
            int addCount = 0;
            String uid = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            map.put("uid", uid);
            if (sku != null) {
                map.put("sku_id", sku.getId());
                map.put("quantity", sku.getCount());
                addCount = sku.getCount();
            }
            showProgressDialog();
            map.put("specs_type", specsType);
            // Copied into a variable that is never reassigned, because the anonymous callback
            // below cannot capture addCount, which is reassigned above.
            int finalAddCount = addCount;
            MallDataUtils.post(mActivity, "index.php/api/cart/add", map, true, BaseVO.class, new PostCallback() {
                @Override
                public void success(BaseVO baseVO) {
                    MallWareHourseActivity.this.dismissProgressDialog();
                    if (baseVO != null) {
                        // Only code "1" counts as success. It shows the success toast, refreshes
                        // the badge, and adds the added count to the grid item at the adapter's
                        // change position. For example, a quantity of 2 with 1 added becomes 3.
                        // Any other code shows the server message.
                        if ("1".equals(baseVO.getCode())) {
                            mActivity.showCenterSuccessToast(getResources().getString(R.string.add_to_cart_success));
                            getMallCartCount();
                            int changePosition = mGridAdapter.getChangePosition();
                            MallHomeListModel.MallHomeGridModel mallHomeGridModel = mGridAdapter.getData().get(changePosition);
                            mallHomeGridModel.setQuantity((mallHomeGridModel.getQuantity() + finalAddCount));
                            mGridAdapter.notifyItemChanged();
                        } else {
                            mActivity.showCustomToast(baseVO.getMsg());
                        }
                    }
                }
            });
        } else {
            ToastUtils.show(getResources().getString(R.string.net_work_msg));
        }
    }
}
