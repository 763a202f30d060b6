/*
 * Shows the food delivery cart: it loads the user's cart for a pair of coordinates, lists shops
 * and their items in a RecyclerView, and sends changes back to the server. Most actions arrive as
 * EventBus events handled on the main thread in updateAllSelected: select state, quantity plus or
 * minus one, deleting an item or shop, location changes and opening a shop. Many of those handlers
 * show a loading dialog and fire a request. Replies come back through success and successtofood,
 * which dismiss the dialog; cart replies rebuild the adapter and post the total item count, while
 * other successful replies trigger a fresh cart load. The uid is read from the logged-in user
 * before each request, and the last scroll offset is kept so a reload lands at the same place.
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
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodListActivity;
import com.bs.feifubao.adapter.FoodCartAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.mode.FoodCartVo;
import com.bs.feifubao.mode.ShoppingFoodCartVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.rey.material.app.BottomSheetDialog;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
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
 * The ParcelCreator lint check is suppressed because the class overrides the Parcel methods but
 * declares no CREATOR field.
 */
@SuppressLint("ParcelCreator")
public class FoodCartsFragment extends BaseFragment implements PostCallback,PostFoodCallback,
        View.OnClickListener {

    @BindView(R.id.foodcart_recyclerview)
    RecyclerView foodcartRecyclerview;
    @BindView(R.id.cart_btn)
    TextView mCartBtn;
    @BindView(R.id.cart_layout)
    LinearLayout cartLayout;
    @BindView(R.id._cart_titlename)
    TextView CartTitlename;
    @BindView(R.id.myScrollview)
    ScrollviewNestedRecyclerview myScrollview;
    /**
     * Current cart grouped by shop. Each successful cart load replaces it, and the selection
     * helpers and the select-state event read it.
     */
    private List<FoodCartVo.DataBean.ListBean> mShopList = new ArrayList<>();

    private FoodCartAdapter mFoodCartAdapter;

    /**
     * Loading dialog, created once by showDialog and reused; every response callback dismisses it.
     */
    private Dialog mDialog;
    /**
     * Refilled by accountSelectGoods from getSelectedGoods on each select-state event.
     */
    private ArrayList<FoodCartVo.DataBean.ListBean.FoodsListBean> allSelectedGoods = new ArrayList<>();
    private String selectedCartIds = "";
    private String mUid = "";
    /**
     * The item and the shop picked for deletion are held in fields so the confirm dialog's
     * listener can read them after the event handler has returned.
     */
    private FoodCartVo.DataBean.ListBean.FoodsListBean mFoodlistBean = new FoodCartVo.DataBean.ListBean.FoodsListBean();
    private FoodCartVo.DataBean.ListBean mlistBean = new FoodCartVo.DataBean.ListBean();

    private List<FoodAddressVo.DataBean.AddressBean> mAdressList = new ArrayList<>();


    RecyclerView mAddressRecyclerView;
    BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean,BaseViewHolder> mAddressAdapter;
    BottomSheetDialog mBottomSheetDialog;

    List<ShoppingFoodCartVo.DataBean.ListBean> mShoppingList = new ArrayList<>();

    private int mStatus = 1;
    /**
     * Direction for AddCartInfo: 1 adds one to the matching item's count and 2 subtracts one. The
     * cart_add and cart_minus events set it right before the call.
     */
    private int mMinusOrAdd = 1;
    /**
     * Last vertical scroll offset of myScrollview, recorded by the scroll listener and restored
     * after the adapter is rebuilt.
     */
    private int lastItemPosition = 0;
    private String[] mTitleDataList = {"外卖美食", "商超百货"};
    int size;
    @Override
    public void setContentView() {
        contentInflateView(R.layout.foodcart_new_list);
    }

    @Override
    public void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册EventBus
            EventBus.getDefault().register(this);
        }
        // The views are fetched again with getViewById, so these fields hold what this fragment's
        // content view returns.
        foodcartRecyclerview = (RecyclerView) getViewById(R.id.foodcart_recyclerview);
        mCartBtn = (TextView) getViewById(R.id.cart_btn);
        cartLayout = (LinearLayout) getViewById(R.id.cart_layout);
        CartTitlename = (TextView) getViewById(R.id._cart_titlename);
        myScrollview = (ScrollviewNestedRecyclerview) getViewById(R.id.myScrollview);

        CartTitlename.setText("购物车");
    }


    @Override
    public void bindViewsListener() {
        mCartBtn.setOnClickListener(this);
        CartTitlename.setOnClickListener(this);
        // Starts tracking the scroll offset so setCartListAdapter can restore it.
        getRecyclerViewScroll();
    }

    @Override
    public void getData() {
        showView();
    }

    /**
     * Loads the cart for the given coordinates, and success() receives it as a FoodCartVo. When no
     * user is logged in, mUid is set to empty before the request.
     */
    private void getCartData(String lat, String lng) {

        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        // Each value is appended to an empty string so every map entry is a String; an empty uid
        // is sent as it is.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("uid", "" + mUid);
        mHashMap.put("lat", "" + lat);
        mHashMap.put("lon", "" + lng);

        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/cartlists", mHashMap, FoodCartVo.class, FoodCartsFragment.this);
    }

    /**
     * Sends the per-item selection string built by the select-state event, using the shared
     * Constant coordinates. It asks for a FoodCartVo reply, so success() redraws the cart from the
     * answer.
     */
    private void getCheckStatusList(String mCart_info) {

        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("uid", "" + mUid);
        mHashMap.put("lat", "" + Constant.mLat);
        mHashMap.put("lon", "" + Constant.mLng);
        mHashMap.put("cart_info", "" + mCart_info);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/setCartSelected", mHashMap, FoodCartVo.class, FoodCartsFragment.this);
    }

    //删除商品购物车的接口
    private void delCartData(FoodCartVo.DataBean.ListBean.FoodsListBean mDataBean) {

        // Deletes one item by its cart_id through the same delCart endpoint the shop-wide delete
        // uses; only the parameter differs, cart_list here and merchant_id there.
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("uid", "" + mUid);
        mHashMap.put("cart_list", "" + mDataBean.getCart_id());
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/delCart", mHashMap, FoodCartsFragment.this);
    }

    //删除商户购物车的接口
    private void delCartData1(FoodCartVo.DataBean.ListBean mDataBean) {

        // Clears a whole shop's entries by sending its merchant id instead of a cart id.
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("uid", "" + mUid);
        mHashMap.put("merchant_id", "" + mDataBean.getId());
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/delCart", mHashMap, FoodCartsFragment.this);
    }

    private void setCartListAdapter() {
        // A new adapter is built on every cart load instead of updating the old one. The saved
        // scroll offset is applied afterwards so the view stays where the user left it.
        mFoodCartAdapter = new FoodCartAdapter(mActivity, R.layout.foodcart_list_item, mShopList);
        foodcartRecyclerview.setAdapter(mFoodCartAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        foodcartRecyclerview.setLayoutManager(manager);

        myScrollview.setScrollY(lastItemPosition);
    }

    @Override
    public void hasData(BaseVO baseVO) {
        // hasData, noData and noNet only close the loading dialog, and the views keep their
        // previous content.
        dismissDialog();
    }

    @Override
    public void noData(BaseVO baseVO) {
        dismissDialog();
    }

    @Override
    public void noNet() {
        dismissDialog();
    }

    //添加或者删减商品
    private void AddCartInfo(String id,FoodCartVo.DataBean.ListBean mlistBean) {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        // Sends the whole shop's cart, not just the changed item. Every item goes into cart_info
        // with its sku_id, count and attr_id, and only items whose goods_id equals id get their
        // count shifted. Example: nums 2 and 4, with id matching the first item and mMinusOrAdd 2,
        // give counts "1" and "4".
        JSONArray mJsonArray = new JSONArray();
        for (int j = 0; j < mlistBean.getFoods_list().size(); j++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sku_id", mlistBean.getFoods_list().get(j).getSku_id());
                // Items are matched by goods_id, so every entry in the shop sharing that goods_id
                // gets its count shifted.
                if (mlistBean.getFoods_list().get(j).getGoods_id().equals(id)) {
                    if (mMinusOrAdd == 1) {
                        jsonObject.put("count", "" + (Integer.parseInt(mlistBean.getFoods_list().get(j).getNum()) + 1));
                    } else if (mMinusOrAdd == 2) {
                        jsonObject.put("count", "" + (Integer.parseInt(mlistBean.getFoods_list().get(j).getNum()) - 1));
                    }
                } else {
                    jsonObject.put("count", "" + mlistBean.getFoods_list().get(j).getNum());
                }
                jsonObject.put("attr_id", mlistBean.getFoods_list().get(j).getAttr_id());
                mJsonArray.put(jsonObject);
            } catch (JSONException e) {

            }
        }
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("uid", "" + uid);
        mHashMap.put("merchant_id", "" + mlistBean.getId());
        mHashMap.put("cart_info", "" + mJsonArray);
        mHashMap.put("is_pay", "" + "0");

        // The reply is parsed as BaseVO, so it reaches the last branch of success(), which reloads
        // the cart on code 200.
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/addFoodsCart", mHashMap, BaseVO.class, FoodCartsFragment.this);
    }

    @Override
    public void success(BaseVO baseVO) {
        dismissDialog();
        // Cart replies come from both the cartlists and setCartSelected requests.
        if (baseVO instanceof FoodCartVo) {
            FoodCartVo mFoodCartVo = (FoodCartVo) baseVO;
            if (mFoodCartVo.getCode().equals("200")) {
                if (mFoodCartVo != null && mFoodCartVo.getData() != null) {
                    for (int k = 0; k < mFoodCartVo.getData().getList().size(); k++) {
                        for (int j = 0; j < mFoodCartVo.getData().getList().get(k).getFoods_list().size(); j++) {
                            // A shop's check flag is cleared when any of its items is unselected
                            // or invalid. It is never set true here, so otherwise it keeps the
                            // value from the parsed data.
                            if (mFoodCartVo.getData().getList().get(k).getFoods_list().get(j).getIs_selected().equals("0")) {
                                mFoodCartVo.getData().getList().get(k).setShopcheck(false);
                            }
                            if (mFoodCartVo.getData().getList().get(k).getFoods_list().get(j).getIs_valid().equals("0")) {
                                mFoodCartVo.getData().getList().get(k).setShopcheck(false);
                            }
                        }
                    }
                    // The new list replaces mShopList, and the adapter is rebuilt around it.
                    mShopList = mFoodCartVo.getData().getList();
                    setCartListAdapter();
                    // Total quantity across all shops, posted as food_all_num. Example: shop A
                    // with nums 2 and 1 and shop B with 3 gives 6.
                    int mAll = 0;
                    for (int k = 0; k < mFoodCartVo.getData().getList().size(); k++) {
                        for (int j = 0; j < mFoodCartVo.getData().getList().get(k).getFoods_list().size(); j++) {
                            mAll = mAll + Integer.parseInt(mFoodCartVo.getData().getList().get(k).getFoods_list().get(j).getNum());
                        }
                    }
                    EventBus.getDefault().post(new EventBusModel("food_all_num", mAll));
                }
                // On 200 the list is shown and the empty layout hidden, even when data is null.
                // Code 300 means an empty cart and reports a count of 0. Other codes leave the
                // views unchanged.
                foodcartRecyclerview.setVisibility(View.VISIBLE);
                cartLayout.setVisibility(View.GONE);
            } else if (mFoodCartVo.getCode().equals("300")) {
                EventBus.getDefault().post(new EventBusModel("food_all_num", 0));
                foodcartRecyclerview.setVisibility(View.GONE);
                cartLayout.setVisibility(View.VISIBLE);
            }
        } else if (baseVO instanceof FoodAddressVo) {
            FoodAddressVo mFoodAddressVo = (FoodAddressVo) baseVO;
            // The address list is replaced only when the reply is 200 or 201 and non-empty; an
            // empty reply keeps the old list.
            if (mFoodAddressVo.getCode().equals("200") || mFoodAddressVo.getCode().equals("201")) {
                if (mFoodAddressVo.getData().getList().size() > 0) {
                    mAdressList = mFoodAddressVo.getData().getList();
                }
            }

        } else {
            //刷新购物车

            if (baseVO.getCode().equals("200")) {

                // Prefers the TabTwoFragment coordinates and falls back to the Constant ones when
                // either equals "0".
                if (!TabTwoFragment.mLat.equals("0") && !TabTwoFragment.mLng.equals("0")) {
                    getCartData(TabTwoFragment.mLat, TabTwoFragment.mLng);
                } else {
                    getCartData(Constant.mLat, Constant.mLng);

                }
            } else {
                // A failed non-cart reply shows the server's desc text.
                Toast.makeText(mActivity, "" + baseVO.getDesc(), Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public void successtofood(BaseVO mBaseVO) {
        dismissDialog();

        // Codes 200 and 201 both count as success: the server's desc is shown and the cart is
        // reloaded with the Constant coordinates. Other codes only close the dialog.
        if(mBaseVO.getCode().equals("200")||mBaseVO.getCode().equals("201")){
            mActivity.showCustomToast(mBaseVO.getDesc());
            //刷新购物车
            getCartData(Constant.mLat, Constant.mLng);
        }
    }

    /**
     * Runs on the main thread for every EventBusModel posted. The code string selects the action,
     * and codes with no case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAllSelected(EventBusModel mEventBusModel) {
        switch (mEventBusModel.getCode()) {

            case "check_all_select_state":
                showDialog();
                List<FoodCartVo.DataBean.ListBean.FoodsListBean> mList = (List<FoodCartVo.DataBean.ListBean.FoodsListBean>) mEventBusModel.getObject();
                boolean isAllSelect = true;
                for (int i = 0; i < mShopList.size(); i++) {     //遍历商户
                    boolean isCheck = mShopList.get(i).isShopcheck();
                    if (isAllSelect && isCheck) {
                        isAllSelect = true;
                    } else {
                        isAllSelect = false;
                    }
                    if (!isAllSelect) {
                        break;
                    }
                }
                // Refreshes allSelectedGoods and selectedCartIds from mShopList before the
                // request.
                accountSelectGoods();
                String mCart_info = "";
                // Builds cart_info as ",id:state" pairs, where invalid items are always sent as 0
                // and the others with their is_selected. Example: item 12 (selected) and item 13
                // (invalid) give ",12:1,13:0", and substring(1) drops the leading comma. The list
                // is expected to hold at least one item.
                for (int k = 0; k < mList.size(); k++) {
                    String mStatus_Ids = "" + mList.get(k).getCart_id() + ":" + ((mList.get(k).getIs_valid().equals("0")) ? "0" : mList.get(k).getIs_selected());
                    mCart_info = mCart_info + "," + mStatus_Ids;
                }
                getCheckStatusList(mCart_info.substring(1));
                break;

            case "del_cart_list":      // 删除商品
                // The item and the int from getSecondObject are stored in fields. Nothing is
                // deleted until the button labelled 确定 is tapped, and that button is set as the
                // dialog's negative button.
                mFoodlistBean = (FoodCartVo.DataBean.ListBean.FoodsListBean) mEventBusModel.getObject();
                mStatus = ((int) mEventBusModel.getSecondObject());
                String mId = mFoodlistBean.getCart_id();
                new AlertDialog.Builder(mActivity).setMessage("确定要删除" + mFoodlistBean.getGoods_name() + "吗？").setTitle("商品删除")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                delCartData(mFoodlistBean);
                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                }).create().show();
                break;

            case "del_cart_shop":      // 清空商户
                // Same flow for a whole shop: delCartData1 runs only from the 确定 button.
                mlistBean = (FoodCartVo.DataBean.ListBean) mEventBusModel.getObject();
                mStatus = ((int) mEventBusModel.getSecondObject());
                String merchant_id = mlistBean.getId();
                new AlertDialog.Builder(mActivity).setMessage("确定要清空" + mlistBean.getName() + "列表吗？").setTitle("商品删除")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                delCartData1(mlistBean);
                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                }).create().show();
                break;

            case "cart_add":    //商品数量加1
                // cart_add and cart_minus carry the goods_id first and the owning shop second. The
                // direction must be set before AddCartInfo reads it.
                showDialog();
                mMinusOrAdd = 1;
                String mGoodsId = (String) mEventBusModel.getObject();
                FoodCartVo.DataBean.ListBean mData = (FoodCartVo.DataBean.ListBean) mEventBusModel.getSecondObject();
                AddCartInfo(mGoodsId,mData);
                break;

            case "cart_minus":    //商品数量减1
                showDialog();
                mMinusOrAdd = 2;
                String mGoodssId = (String) mEventBusModel.getObject();
                FoodCartVo.DataBean.ListBean mDatas = (FoodCartVo.DataBean.ListBean) mEventBusModel.getSecondObject();
                AddCartInfo(mGoodssId,mDatas);
                break;

            case "local_address":
                // A chosen address overwrites the shared Constant coordinates and address id,
                // which later reloads and setCartSelected also use.
                Constant.mLat = (String) mEventBusModel.getSecondObject();
                Constant.mLng = (String) mEventBusModel.getThirdObject();
                Constant.mAddressId = (String) mEventBusModel.getFourthObject();
                showDialog();
                getCartData(Constant.mLat, Constant.mLng);
                break;


            case "cart_refresh":
                showDialog();
                getCartData(Constant.mLat, Constant.mLng);
                break;

            case "foodcartrefrush":
                // Updates TabTwoFragment's static coordinates, which success() prefers on later
                // reloads unless either is "0".
                TabTwoFragment.mLat = (String) mEventBusModel.getObject();
                TabTwoFragment.mLng = (String) mEventBusModel.getSecondObject();

                showDialog();
                getCartData(TabTwoFragment.mLat, TabTwoFragment.mLng);
                break;

            case "shop_into":  //进入店铺列表详情
                // Opens the shop page with its id and name; shop_into_food also passes the goods
                // id and type "100".
                String id = (String) mEventBusModel.getObject();
                String name = (String) mEventBusModel.getSecondObject();
                Intent intent1 = new Intent(mActivity, FoodListActivity.class);
                intent1.putExtra("id", id);
                intent1.putExtra("name", name);
                startActivity(intent1);
                break;

            case "shop_into_food":  //进入店铺列表详情
                String shop_id = (String) mEventBusModel.getObject();
                String shop_name = (String) mEventBusModel.getSecondObject();
                String good_id = (String) mEventBusModel.getThirdObject();

                Intent intent2 = new Intent(mActivity, FoodListActivity.class);
                intent2.putExtra("id", shop_id);
                intent2.putExtra("name", shop_name);
                intent2.putExtra("goodid", good_id);
                intent2.putExtra("type", "100");
                startActivity(intent2);
                break;

            case "addressAddSuccess":
                FoodAddressVo.DataBean.AddressBean mDatass =  (FoodAddressVo.DataBean.AddressBean) mEventBusModel.getObject();

                // The address is applied only when both lat and lon are non-empty; otherwise this
                // event changes nothing.
                if(!mDatass.getLat().equals("") && !"".equals(mDatass.getLon())){
                    //地址存在
                    Constant.mAddressId = mDatass.getId();
                    TabTwoFragment.mLat = mDatass.getLat();
                    TabTwoFragment.mLng = mDatass.getLon();
                    showDialog();
                    getCartData(TabTwoFragment.mLat,TabTwoFragment.mLng);
                }
                break;

            case "cart_close":

                // showOnFragment is posted only when no user is logged in.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    EventBus.getDefault().post(new EventBusModel("showOnFragment"));
                }

                break;


            case "activityfinish":
                // This local mStatus is a String from the event and hides the int field of the
                // same name inside this case. A value of "0" re-posts foodactivity.
                String mStatus = (String) mEventBusModel.getObject();
                if (mStatus.equals("0")) {
                    EventBus.getDefault().post(new EventBusModel("foodactivity"));
                }
                break;

        }


    }

    private void accountSelectGoods() {

        // Clears and refills allSelectedGoods, then appends their cart ids, comma-separated, to
        // selectedCartIds. Example: ids 5 and 8 append "5,8".
        allSelectedGoods.clear();
        allSelectedGoods.addAll(getSelectedGoods());
        for (int i = 0; i < allSelectedGoods.size(); i++) {
            FoodCartVo.DataBean.ListBean.FoodsListBean goods = allSelectedGoods.get(i);
            int currentGroupPosition = i;
            selectedCartIds += goods.getCart_id();
            if (currentGroupPosition != allSelectedGoods.size() - 1) {
                selectedCartIds += ",";
            }
        }


    }


    private List<FoodCartVo.DataBean.ListBean.FoodsListBean> getSelectedGoods() {
        // Collects selected items shop by shop: a checked shop contributes all its items,
        // otherwise only items with is_selected "1". An empty list comes back when mShopList is
        // null.
        List<FoodCartVo.DataBean.ListBean.FoodsListBean> goods = new ArrayList<>();
        if (mShopList != null) {
            for (int i = 0; i < mShopList.size(); i++) {
                FoodCartVo.DataBean.ListBean shop = mShopList.get(i);
                if (shop.isShopcheck()) {
                    goods.addAll(shop.getFoods_list());
                } else {
                    for (int j = 0; j < shop.getFoods_list().size(); j++) {
                        FoodCartVo.DataBean.ListBean.FoodsListBean good = shop.getFoods_list().get(j);
                        if (good.getIs_selected().equals("1")) {
                            goods.add(good);
                        }
                    }
                }
                specialUpdate();
            }
        }
        Log.i("test", new Gson().toJson(goods));
        return goods;
    }

    private void specialUpdate() {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            //反注册EventBus
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onClick(View v) {
        // Only cart_btn is handled, and it posts foodactivity; clicks on any other view, including
        // the title, do nothing.
        switch (v.getId()) {
            case R.id.cart_btn:
                EventBus.getDefault().post(new EventBusModel("foodactivity"));
                break;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    private void getRecyclerViewScroll(){
        // Records only the latest vertical offset, which setCartListAdapter reads when the list is
        // rebuilt.
        myScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                lastItemPosition = scrollY;
            }
        });
    }

    private void showDialog(){
        try {
            // The dialog is created on first use and then reused. Any exception from creating or
            // showing it is printed and ignored, so the caller's request still goes out.
            if(mDialog == null){
                mDialog = DialogUtil.createLoadingDialog1(mActivity);
            }
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDialog(){
        try {
            // Dismisses only a dialog that is showing, so a callback that arrives with no dialog
            // up does nothing here.
            if(mDialog != null && mDialog.isShowing()){
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
