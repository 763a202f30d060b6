/*
 * Shows the logged-in user's food-delivery cart, grouped by merchant, and keeps it in step with
 * the server as goods are selected, counted up or down, deleted, or the delivery address changes.
 * Becoming visible checks login and network, then fetches the cart for the stored coordinates and
 * the user's address list. Actions from the list and other screens arrive as EventBus messages in
 * updateAllSelected, and each one sends a request through the food http helpers. Replies come back
 * in success or successtofood, which rebuild the list, post the total goods count, or fetch the
 * cart again after a change. Coordinates are shared through static fields on Constant and
 * TabTwoFragment and through the fragment's own mLat/mLng, where "0" means no location is known.
 */
package com.bs.feifubao.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcel;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodAddressToAddActivity;
import com.bs.feifubao.activity.food.FoodListActivity;
import com.bs.feifubao.activity.food.FoodLocationActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.adapter.FoodCartAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.ShoppingHttpUtils;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.mode.FoodCartVo;
import com.bs.feifubao.mode.ShoppingFoodCartVo;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.dialog.ShowMsgDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.systembar.SystemBarHelper;
import com.google.gson.Gson;
import com.rey.material.app.BottomSheetDialog;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.DataSafeUtils;
import com.bs.feifubao.utils.DialogUtil;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered on EventBus in initView and unregistered in onDestroy, so the subscriber methods only
 * receive messages between those two calls.
 */
@SuppressLint("ParcelCreator")
public class FoodCartsFragment01 extends BaseFragment implements PostCallback, PostFoodCallback, View.OnClickListener {
    @BindView(R.id.foodcart_recyclerview)
    RecyclerView foodcartRecyclerview;
    /**
     * Not bound from the fragment layout; getAddressData sets it each time it builds the address
     * sheet.
     */
    RecyclerView mAddressRecyclerView;
    @BindView(R.id.cart_btn)
    TextView mCartBtn;
    @BindView(R.id.cart_layout)
    LinearLayout cartLayout;
    @BindView(R.id._cart_titlename)
    TextView CartTitlename;
    @BindView(R.id.myScrollview)
    ScrollviewNestedRecyclerview myScrollview;
    int size;
    BottomSheetDialog mBottomSheetDialog;
    BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder> mAddressAdapter;
    /**
     * Merchants of the current cart, each with its goods. Every cart reply replaces the whole
     * list, and the adapter is then rebuilt over it.
     */
    private List<FoodCartVo.DataBean.ListBean> mShopList = new ArrayList<>();
    /**
     * Rebuilt from getSelectedGoods by accountSelectGoods.
     */
    private ArrayList<FoodCartVo.DataBean.ListBean.FoodsListBean> allSelectedGoods = new ArrayList<>();
    /**
     * accountSelectGoods appends the selected cart ids to this string, separated by commas.
     */
    private String selectedCartIds = "";
    private String mUid = "";
    private FoodCartAdapter mFoodCartAdapter;
    /**
     * Holds the goods item from the last "del_cart_list" event, so the dialog's confirm button
     * deletes that same item.
     */
    private FoodCartVo.DataBean.ListBean.FoodsListBean mFoodlistBean = new FoodCartVo.DataBean.ListBean.FoodsListBean();
    /**
     * Holds the merchant from the last "del_cart_shop" event, for the confirm button of the
     * clear-merchant dialog.
     */
    private FoodCartVo.DataBean.ListBean mlistBean = new FoodCartVo.DataBean.ListBean();
    private List<FoodAddressVo.DataBean.AddressBean> mAdressList = new ArrayList<>();
    /**
     * Filled by hasData with supermarket cart lines; items are added and never removed here.
     */
    List<ShoppingFoodCartVo.DataBean.ListBean> mShoppingList = new ArrayList<>();
    /**
     * Set from the second object of the delete events.
     */
    private int mStatus = 1;
    /**
     * Coordinates of an address picked in this fragment. While either one is "0", success falls
     * back to Constant's coordinates when it fetches the cart again after a change.
     */
    private String mLat = "0";
    private String mLng = "0";
    /**
     * 1 makes AddCartInfo add one to the tapped goods, 2 makes it subtract one. The cart events
     * set it just before calling AddCartInfo.
     */
    private int mMinusOrAdd = 1;
    /**
     * Scroll offset recorded by the scroll listener. setCartListAdapter restores it, so the list
     * keeps its place when it is rebuilt.
     */
    private int lastItemPosition = 0;
    private String[] mTitleDataList = {"外卖美食", "商超百货"};
    private Dialog mDialog;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so a parcel of this fragment carries none of the cart state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void setContentView() {
        contentInflateView(R.layout.foodcart_list);
    }

    @Override
    public void initView(View mContentView) {
        // EventBus refuses a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The fields are also looked up by hand from the inflated content view, so they are set
        // whatever the bind step has done.
        foodcartRecyclerview = getViewById(R.id.foodcart_recyclerview);
        mCartBtn = getViewById(R.id.cart_btn);
        cartLayout = getViewById(R.id.cart_layout);
        CartTitlename = getViewById(R.id._cart_titlename);
        myScrollview = getViewById(R.id.myScrollview);
        CartTitlename.setText("购物车");
    }

    @Override
    public void bindViewsListener() {
        mCartBtn.setOnClickListener(this);
        // Tapping the title opens the address sheet (see onClick).
        CartTitlename.setOnClickListener(this);
        getRecyclerViewScroll();
    }

    /**
     * 页面可见时加载购物车和地址列表
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each time the tab becomes visible, the shared MainActivity window gets visible
            // system UI and an immersive status bar again.
            MainActivity.mainActivity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_VISIBLE
            );
            SystemBarHelper.immersiveStatusBar(MainActivity.mainActivity.getWindow(), 0);
            // A logged-out user is sent to login and no request is made.
            if (AppApplication.getInstance().getUserInfoVO() == null) {//判断用户是否登录
                mActivity.openActivity(LoginActivity.class);
                return;
            }
            if (!NetworkUtil.isNetworkConnected(mActivity)) {
                Toast.makeText(mActivity, "请检查网络状况", Toast.LENGTH_SHORT).show();
                return;
            }
            // "0" in either coordinate means no location is known, so the user is asked to pick an
            // address instead of fetching a cart. For example, mLat "0" with mLng "121.5" still
            // prompts.
            if (Constant.mLat.equals("0") || Constant.mLng.equals("0")) {
                mOrderCancle();
            } else {
                showDialog();
                getCartData(Constant.mLat, Constant.mLng);
            }
            // Runs whether or not coordinates are known, so the title tap can offer saved
            // addresses even after the location prompt.
            UserAdddressList();//地址列表
        }
    }

    @Override
    public void getData() {
        showView();
    }

    /**
     * @return 得到购物车的数据(商超百货)
     */
    private void getShoppingData(String lat, String lon) {
        // Reset on every call, so a logged-out user sends an empty uid instead of an earlier one.
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid + "");
        map.put("lat", lat + "");
        map.put("lon", lon + "");
        ShoppingHttpUtils.Post(
                mActivity, "/index.php/shopapi/goods/cart", map, ShoppingFoodCartVo.class, this);
    }

    /**
     * @return 得到购物车的数据(外卖美食)
     */
    private void getCartData(String lat, String lon) {
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid + "");
        map.put("lat", lat + "");
        map.put("lon", lon + "");
        // The reply is parsed as FoodCartVo and handled by the FoodCartVo branch of success.
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/cartlists", map, FoodCartVo.class, this);
    }

    /**
     * 未获取到地址时提示选择地址
     */
    @SuppressLint("NewApi")
    private void mOrderCancle() {
        // Confirm opens the location picker; cancel posts "showOnFragment". Both close the dialog.
        ShowMsgDialog dialog = new ShowMsgDialog(this.getActivity(), "提示", "您的地址获取失败，是否选择地址?") {
            @Override
            public void doConfirmUp() {
                Intent intent = new Intent(getActivity(), FoodLocationActivity.class);
                startActivity(intent);
                dismiss();
            }

            @Override
            public void doCancel() {
                EventBus.getDefault().post(new EventBusModel("showOnFragment"));
                dismiss();
            }
        };
        dialog.show();
    }

    /**
     * @return 加入购物车的状态，是否选中
     */
    private void getCheckStatusList(String cartInfo) {
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid + "");
        map.put("lat", Constant.mLat + "");
        map.put("lon", Constant.mLng + "");
        map.put("cart_info", cartInfo + "");
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/setCartSelected", map, FoodCartVo.class, this);
    }

    /**
     * @return 根据购物车的id来删除购物车内商品
     */
    private void delCartData(FoodCartVo.DataBean.ListBean.FoodsListBean bean) {
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid + "");
        map.put("cart_list", bean.getCart_id() + "");
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/delCart", map, this);
    }

    /**
     * @return 根据店铺id来删除购物车内商品
     */
    private void delCartData1(FoodCartVo.DataBean.ListBean bean) {
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid + "");
        map.put("merchant_id", bean.getId() + "");
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/delCart", map, this);
    }

    /**
     * @return 设置购物车列表适配器
     */
    private void setCartListAdapter() {
        // A new adapter is built over the current mShopList on every cart reply, and a fresh
        // layout manager is attached with it.
        mFoodCartAdapter = new FoodCartAdapter(mActivity, R.layout.foodcart_list_item, mShopList);
        foodcartRecyclerview.setAdapter(mFoodCartAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        foodcartRecyclerview.setLayoutManager(manager);
        // Restores the scroll offset recorded by getRecyclerViewScroll.
        myScrollview.setScrollY(lastItemPosition);
    }

    /**
     * @return 处理购物车的数据(商超百货)
     */
    @Override
    public void hasData(BaseVO vo) {
        // Only supermarket cart replies are handled. If the reply, its data or its list is empty
        // at any level, mShoppingList is left as it was.
        if (vo instanceof ShoppingFoodCartVo) {
            ShoppingFoodCartVo mShoppingVo = (ShoppingFoodCartVo) vo;
            if (!DataSafeUtils.isEmpty(mShoppingVo)) {
                ShoppingFoodCartVo.DataBean shoppingcartdata = mShoppingVo.getData();
                if (!DataSafeUtils.isEmpty(shoppingcartdata)) {
                    if (!DataSafeUtils.isEmpty(shoppingcartdata.getList())) {
                        mShoppingList.addAll(shoppingcartdata.getList());
                    }
                }
            }
        }
    }

    /**
     * @return 增减购物车内商品数量(外卖美食)
     */
    private void AddCartInfo(String id, FoodCartVo.DataBean.ListBean bean) {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }

        JSONArray mcartin = new JSONArray();
        for (int j = 0; j < bean.getFoods_list().size(); j++) {
            JSONObject object = new JSONObject();
            // If a put throws, the loop moves on before mcartin.put, so that entry is left out of
            // the array.
            try {
                object.put("sku_id", bean.getFoods_list().get(j).getSku_id());
                // Every line of the merchant with this goods_id is changed, so two SKUs of the
                // same goods both move by one.
                if (bean.getFoods_list().get(j).getGoods_id().equals(id)) {
                    if (mMinusOrAdd == 1) {
                        object.put("count", (Integer.parseInt(bean.getFoods_list().get(j).getNum()) + 1) + "");
                    } else if (mMinusOrAdd == 2) {
                        object.put("count", (Integer.parseInt(bean.getFoods_list().get(j).getNum()) - 1) + "");
                    }
                } else {
                    object.put("count", bean.getFoods_list().get(j).getNum() + "");
                }
                object.put("attr_id", bean.getFoods_list().get(j).getAttr_id());
                mcartin.put(object);
            } catch (JSONException e) {
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("merchant_id", bean.getId() + "");
        map.put("cart_info", mcartin + "");
        map.put("is_pay", "0" + "");
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/addFoodsCart", map, BaseVO.class, this);
    }

    /**
     * @return 获取用户收货地址列表
     */
    private void UserAdddressList() {
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        } else {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid + "");
        map.put("merchant_id", "");
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/getMemberAddress", map, FoodAddressVo.class, this);
    }

    @Override
    public void success(BaseVO vo) {
        // The loading dialog is closed for every reply, before the reply type is checked.
        dismissDialog();
        // Replies are told apart by type: cart lists and selection updates come as FoodCartVo,
        // addresses as FoodAddressVo, and other results such as cart quantity changes as plain
        // BaseVO.
        if (vo instanceof FoodCartVo) {
            FoodCartVo mFoodCartVo = (FoodCartVo) vo;
            if (mFoodCartVo.getCode().equals("200")) {
                if (mFoodCartVo != null && mFoodCartVo.getData() != null) {
                    // A merchant is unchecked if any of its goods is unselected ("0") or invalid
                    // ("0"). The loop only clears the flag and never sets it, so a merchant whose
                    // goods are all selected and valid keeps the flag as parsed.
                    for (int i = 0; i < mFoodCartVo.getData().getList().size(); i++) {
                        for (int j = 0; j < mFoodCartVo.getData().getList().get(i).getFoods_list().size(); j++) {
                            if (mFoodCartVo.getData().getList().get(i).getFoods_list().get(j).getIs_selected().equals("0")) {
                                mFoodCartVo.getData().getList().get(i).setShopcheck(false);
                            }
                            if (mFoodCartVo.getData().getList().get(i).getFoods_list().get(j).getIs_valid().equals("0")) {
                                mFoodCartVo.getData().getList().get(i).setShopcheck(false);
                            }
                        }
                    }
                    mShopList = mFoodCartVo.getData().getList();
                    setCartListAdapter();
                    // Total goods count over all merchants. For example, one merchant with nums 1
                    // and 3 and another with 2 gives 6, posted as "food_all_num".
                    int sum = 0;
                    for (int p = 0; p < mFoodCartVo.getData().getList().size(); p++) {
                        for (int q = 0; q < mFoodCartVo.getData().getList().get(p).getFoods_list().size(); q++) {
                            sum += Integer.parseInt(mFoodCartVo.getData().getList().get(p).getFoods_list().get(q).getNum());
                        }
                    }
                    EventBus.getDefault().post(new EventBusModel("food_all_num", sum));
                }
                foodcartRecyclerview.setVisibility(View.VISIBLE);
                cartLayout.setVisibility(View.GONE);
            } else if (mFoodCartVo.getCode().equals("300")) {
                EventBus.getDefault().post(new EventBusModel("food_all_num", 0));
                foodcartRecyclerview.setVisibility(View.GONE);
                cartLayout.setVisibility(View.VISIBLE);
            }
        } else if (vo instanceof FoodAddressVo) {
            FoodAddressVo AddressVo = (FoodAddressVo) vo;
            // The saved address list is replaced only on code 200 or 201 with at least one
            // address; otherwise the earlier list is kept.
            if ((AddressVo.getCode().equals("200") || AddressVo.getCode().equals("201")) && AddressVo.getData().getList().size() > 0) {
                mAdressList = AddressVo.getData().getList();
            }
        } else {
            // On 200, the cart is fetched again, using this fragment's picked coordinates when
            // both are set and Constant's otherwise. Any other code shows the server's description
            // as a toast.
            if (vo.getCode().equals("200")) {
                if (!mLat.equals("0") && !mLng.equals("0")) {
                    getCartData(mLat, mLng);
                } else {
                    getCartData(Constant.mLat, Constant.mLng);
                }
            } else {
                Toast.makeText(mActivity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void successtofood(BaseVO vo) {
        dismissDialog();
        // Only codes 200 and 201 show the description and fetch the cart again. Other codes leave
        // the screen as it was, with the loading dialog already closed.
        if (vo.getCode().equals("200") || vo.getCode().equals("201")) {
            mActivity.showCustomToast(vo.getDesc());
            getCartData(Constant.mLat, Constant.mLng);
        }
    }

    /**
     * Runs on the main thread and picks its action by the message code. Codes it does not list are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAllSelected(EventBusModel e) {
        switch (e.getCode()) {
            case "check_all_select_state":
                showDialog();
                // The event carries the goods whose selection flags are sent to the server below.
                List<FoodCartVo.DataBean.ListBean.FoodsListBean> list = (List<FoodCartVo.DataBean.ListBean.FoodsListBean>) e.getObject();
                boolean state = true;
                for (int i = 0; i < mShopList.size(); i++) {
                    boolean shopcheck = mShopList.get(i).isShopcheck();
                    state = state && shopcheck;
                    if (!state) {
                        break;
                    }
                }
                accountSelectGoods();
                String cartInfo = "";
                for (int i = 0; i < list.size(); i++) {
                    // Invalid goods are always sent as unselected. For example, cart 12 (valid,
                    // selected "1") and cart 15 (invalid) build ",12:1,15:0".
                    String cartEntry = list.get(i).getCart_id() + ":" + (list.get(i).getIs_valid().equals("0") ? "0" : list.get(i).getIs_selected());
                    cartInfo += "," + cartEntry;
                }
                // substring(1) drops the leading comma. The list must not be empty: with no
                // entries cartInfo stays "" and substring(1) throws.
                getCheckStatusList(cartInfo.substring(1));
                break;
            case "del_cart_list":
                mFoodlistBean = (FoodCartVo.DataBean.ListBean.FoodsListBean) e.getObject();
                // The second object must be an Integer, or the cast throws.
                mStatus = (int) e.getSecondObject();
                String id = mFoodlistBean.getCart_id();
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                //  设置提醒的title
                builder.setMessage("确定要删除" + mFoodlistBean.getGoods_name() + "吗？").setTitle("商品删除");
                //  添加确定按钮点击事件
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delCartData(mFoodlistBean);
                    }
                });
                //  添加取消按钮点击事件
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            case "del_cart_shop":
                // Same confirm flow as the single-item delete, but it clears the whole merchant
                // through delCartData1.
                mlistBean = (FoodCartVo.DataBean.ListBean) e.getObject();
                mStatus = (int) e.getSecondObject();
                String ids = mlistBean.getId();
                AlertDialog.Builder halfbuilder = new AlertDialog.Builder(mActivity);
                //  设置提醒的title
                halfbuilder.setMessage("确定要清空" + mlistBean.getName() + "列表吗？").setTitle("商品删除");
                //  添加确定按钮点击事件
                halfbuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delCartData1(mlistBean);
                    }
                });
                //  添加取消按钮点击事件
                halfbuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog dialogs = halfbuilder.create();
                dialogs.show();
                break;
            case "shop_into":
                // Opens the merchant's menu page with the merchant id and name taken from the
                // event.
                String object = (String) e.getObject();
                String name = (String) e.getSecondObject();
                Intent intent = new Intent(mActivity, FoodListActivity.class);
                intent.putExtra("id", object);
                intent.putExtra("name", name);
                startActivity(intent);
                break;
            case "shop_into_food":
                // Like "shop_into", but also passes the goods id and type "100" to the menu page.
                String allobject = (String) e.getObject();
                String allname = (String) e.getSecondObject();
                String goodid = (String) e.getThirdObject();
                Intent intnr = new Intent(mActivity, FoodListActivity.class);
                intnr.putExtra("id", allobject);
                intnr.putExtra("name", allname);
                intnr.putExtra("goodid", goodid);
                intnr.putExtra("type", "100");
                startActivity(intnr);
                break;
            case "cart_add":
                // mMinusOrAdd is set before AddCartInfo, because AddCartInfo reads it to choose
                // plus or minus.
                showDialog();
                mMinusOrAdd = 1;
                AddCartInfo((String) e.getObject(), (FoodCartVo.DataBean.ListBean) e.getSecondObject());
                break;
            case "cart_minus":
                showDialog();
                mMinusOrAdd = 2;
                AddCartInfo((String) e.getObject(), (FoodCartVo.DataBean.ListBean) e.getSecondObject());
                break;
            case "addressAddSuccess":
                FoodAddressVo.DataBean.AddressBean adressinfo = (FoodAddressVo.DataBean.AddressBean) e.getObject();
                // Both coordinates must be non-empty, or the event is ignored. The new address
                // goes into this fragment's mLat/mLng and Constant.mAddressId; Constant's
                // coordinates stay unchanged.
                if (!adressinfo.getLat().equals("") && !"".equals(adressinfo.getLon())) {//不能为空
                    Constant.mAddressId = adressinfo.getId();
                    mLat = adressinfo.getLat();
                    mLng = adressinfo.getLon();
                    showDialog();
                    getCartData(adressinfo.getLat(), adressinfo.getLon());
                }
                break;
            case "local_address":
                // Overwrites the shared Constant coordinates and address id, which later
                // visibility checks and refreshes use.
                Constant.mLat = (String) e.getSecondObject();
                Constant.mLng = (String) e.getThirdObject();
                Constant.mAddressId = (String) e.getFourthObject();
                showDialog();
                getCartData(Constant.mLat, Constant.mLng);
                break;
            case "foodcartrefrush":
                // Writes the coordinates into TabTwoFragment's static fields and fetches with
                // them.
                TabTwoFragment.mLat = (String) e.getObject();
                TabTwoFragment.mLng = (String) e.getSecondObject();
                showDialog();
                getCartData(TabTwoFragment.mLat, TabTwoFragment.mLng);
                break;
            case "cart_close":
                // Only a logged-out user is sent back with "showOnFragment" when the cart closes.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    EventBus.getDefault().post(new EventBusModel("showOnFragment"));
                }
                break;
            case "cart_refresh":
                showDialog();
                getCartData(Constant.mLat, Constant.mLng);
                break;
            case "activityfinish":
                // An "activityfinish" message with "0" is passed on as "foodactivity", the same
                // message the cart button posts.
                String back = (String) e.getObject();
                if(back.equals("0")){
                    EventBus.getDefault().post(new EventBusModel("foodactivity"));
                }
                break;
        }

    }

    /**
     * 收到更新消息后刷新数据
     */
    @Subscribe
    public void onEventMainThread(EBMessageVO event) {
        if ("update".equals(event.getMessage())) {
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                if (!Constant.mLat.equals("0") && !Constant.mLng.equals("0")) {
                    showDialog();
                    getCartData(Constant.mLat, Constant.mLng);
                    UserAdddressList();
                }
            }
        }
    }

    /**
     * 获取被选中商品所有ID
     */
    private void accountSelectGoods() {
        // allSelectedGoods is rebuilt from scratch before the ids are collected from it.
        allSelectedGoods.clear();
        allSelectedGoods.addAll(getSelectedGoods());
        for (int i = 0; i < allSelectedGoods.size(); i++) {
            FoodCartVo.DataBean.ListBean.FoodsListBean bean = allSelectedGoods.get(i);
            // A comma follows every id except the last. For example, ids 12 and 15 add "12,15".
            selectedCartIds += bean.getCart_id();
            if (i != allSelectedGoods.size() - 1) {
                selectedCartIds += ",";
            }
        }
    }

    /**
     * 获取所有被选中的商品
     */
    private List<FoodCartVo.DataBean.ListBean.FoodsListBean> getSelectedGoods() {
        List<FoodCartVo.DataBean.ListBean.FoodsListBean> mygoods = new ArrayList<>();
        if (mShopList != null) {
            for (int i = 0; i < mShopList.size(); i++) {
                FoodCartVo.DataBean.ListBean shops = mShopList.get(i);
                if (shops.isShopcheck()) {
                    mygoods.addAll(shops.getFoods_list());
                } else {
                    for (int j = 0; j < shops.getFoods_list().size(); j++) {
                        FoodCartVo.DataBean.ListBean.FoodsListBean mymine = shops.getFoods_list().get(j);
                        if (mymine.getIs_selected().equals("1")) {
                            mygoods.add(mymine);
                        }
                    }
                }
                // Called once per merchant.
                specialUpdate();
            }
        }
        // Logs the selected goods as JSON under the tag "test".
        Log.i("test", new Gson().toJson(mygoods));
        return mygoods;
    }

    /**
     * 向主线程投递一个空任务
     */
    private void specialUpdate() {
        // The no-argument Handler uses the calling thread's Looper, and throws if that thread has
        // none. The posted Runnable does nothing when it runs.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {

            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The address buttons exist only inside the sheet built by getAddressData, which also
            // sets mBottomSheetDialog before they can be clicked.
            case R.id.address_add:
                Intent intentaddaddress = new Intent(mActivity, FoodAddressToAddActivity.class);
                startActivityForResult(intentaddaddress, 1);
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();
                break;
            case R.id.address_cancel:
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();
                break;
            case R.id.cart_btn:
                EventBus.getDefault().post(new EventBusModel("foodactivity"));
                break;
            case R.id._cart_titlename:
                // The sheet opens only once a non-empty address list has arrived.
                if (mAdressList != null && mAdressList.size() > 0) {
                    getAddressData(mAdressList);
                }
                break;
        }
    }

    /**
     * 弹出地址列表的弹窗并传输地址
     */
    private void getAddressData(List<FoodAddressVo.DataBean.AddressBean> adressList) {
        // A new sheet is built on every tap. It is kept in a field so onClick and the row
        // listeners can close it.
        mBottomSheetDialog = new BottomSheetDialog(mActivity);
        View view = this.getLayoutInflater().inflate(R.layout.foodorder_addresslist_layout, null);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();

        mAddressRecyclerView = view.findViewById(R.id.address_recyclerview);
        LinearLayout address_add = view.findViewById(R.id.address_add);
        TextView address_cancel = view.findViewById(R.id.address_cancel);

        TextView titlename = view.findViewById(R.id.address_title_tv);
        titlename.setText("配送至");

        address_add.setOnClickListener(this);
        address_cancel.setOnClickListener(this);

        if (adressList.size() > 0) {
            mAddressRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mAddressRecyclerView.setVisibility(View.GONE);
        }

        mAddressAdapter = new BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder>(R.layout.foodcart_address_list_item, adressList) {

            @Override
            protected void convert(final BaseViewHolder holder, final FoodAddressVo.DataBean.AddressBean item) {
                // A row whose address_info is empty keeps the text the item layout already has.
                if (!TextUtils.isEmpty(item.getAddress_info())) {
                    holder.setText(R.id.address_name, item.getDoor_no() + " " + item.getAddress_info());
                }
                holder.getView(R.id.address_layout).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // A tap on an address with both coordinates set closes the sheet, stores
                        // the coordinates in mLat/mLng, fetches the cart for them and sets
                        // Constant.mAddressId. A tap on an address with an empty coordinate does
                        // nothing.
                        if (!item.getLat().equals("") && !"".equals(item.getLon())) {//不能为空
                            mBottomSheetDialog.dismiss();
                            mBottomSheetDialog.cancel();
                            showDialog();
                            mLat = item.getLat();
                            mLng = item.getLon();
                            getCartData(item.getLat(), item.getLon());
                            Constant.mAddressId = item.getId();
                        }
                    }
                });
            }
        };

        mAddressRecyclerView.setAdapter(mAddressAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mAddressRecyclerView.setLayoutManager(manager);
    }

    /**
     * @return 监听购物车列表滑动的位置
     */
    private void getRecyclerViewScroll() {
        // Records the current vertical offset on every scroll, for setCartListAdapter to restore.
        myScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                lastItemPosition = scrollY;
            }
        });
    }

    /**
     * Uses the activity's loading dialog, which the http helpers close on every outcome, also when
     * a request fails and no callback of this fragment is called.
     */
    private void showDialog() {
        mActivity.showProgressDialog();
    }

    /**
     * Closes the activity's loading dialog; success and successtofood call it first.
     */
    private void dismissDialog() {
        mActivity.dismissProgressDialog();
    }

}
