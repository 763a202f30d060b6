/*
 * Shows the signed-in user's food shopping cart and keeps it in step with the server. Taps and bus
 * events (add, minus, delete, select one, select all, address change, refresh) each post a request
 * through ShoppingHttpUtils with this fragment as the callback. A ShoppingFoodCartVo answer
 * reaches hasData, which redraws the whole cart from it. The loaded cart lives in mDataBean and
 * mShoppingList, and the selected cart ids live in mCartList, which submit later joins into the
 * order's cart_list. A loading dialog opens before most requests and closes in hasData, noData or
 * noNet.
 */
package com.bs.feifubao.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodListActivity;
import com.bs.feifubao.activity.shoppingmall.ShopingFoodOrderActivity;
import com.bs.feifubao.adapter.ShoppingFoodCartAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.ShoppingHttpUtils;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.mode.ShoppingFoodCartVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.orhanobut.logger.Logger;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.DataSafeUtils;
import com.bs.feifubao.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The parceling methods near the end belong to a supertype contract. They return 0 and write
 * nothing, so a parceled instance carries no cart state.
 */
@SuppressLint("ParcelCreator")
public class ShoppingFoodCartsFragment extends BaseFragment implements View.OnClickListener, ShoppingFoodCartAdapter.OnGoodsSelectedkListener {
    Unbinder unbinder;
    /**
     * Odd-named field; nothing in this class reads it.
     */
    int size;
    private Dialog mDialog;
    private ShoppingFoodCartAdapter mFoodCartAdapter;
    /**
     * The last cart returned with code 200. CheckBoxSelectType reads its is_selected_all flag to
     * decide which way the select-all toggle flips.
     */
    private ShoppingFoodCartVo.DataBean mDataBean = new ShoppingFoodCartVo.DataBean();
    private String mUid = "";
    private ShoppingFoodCartVo.DataBean.ListBean mFoodlistBean = new ShoppingFoodCartVo.DataBean.ListBean();
    /**
     * Replaced, not cleared, by each setCartMessage call, then handed to the adapter with
     * setNewData. onGoodsSelected and CheckBoxSelectType build their requests from this list.
     */
    List<ShoppingFoodCartVo.DataBean.ListBean> mShoppingList = new ArrayList<>();
    /**
     * Set from the delete event's second object; nothing else in this class reads it.
     */
    private int mStatus = 1;
    /**
     * Cart ids whose is_selected was "1" in the last drawn cart. It is rebuilt on every redraw and
     * drives both the submit colour and the ids sent to the order screen.
     */
    private List<String> mCartList = new ArrayList<>();
    private String mCartLists = "";
    private String mCartId = "";
    /**
     * 1 means add one and 2 means take one away. The bus handler sets it just before each
     * AddCartInfo call.
     */
    private int mMinusOrAdd = 1;

    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_checkbox)
    ImageView shopCheckbox;
    @BindView(R.id.cart_cuxiao)
    LinearLayout cartCuxiao;
    @BindView(R.id.ttt)
    LinearLayout ttt;
    @BindView(R.id.foodcart_food_recyclerview)
    RecyclerView foodcartFoodRecyclerview;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.shop_mj_tv)
    TextView shopMjTv;
    @BindView(R.id.shop_manjian_price)
    TextView shopManjianPrice;
    @BindView(R.id.manjian_layout1)
    RelativeLayout manjianLayout1;
    @BindView(R.id.shop_newpeople_price)
    TextView shopNewpeoplePrice;
    @BindView(R.id.newpeople_layout1)
    RelativeLayout newpeopleLayout1;
    @BindView(R.id.shop_baozhuang_price)
    TextView shopBaozhuangPrice;
    @BindView(R.id.baozhuang_layout1)
    RelativeLayout baozhuangLayout1;
    @BindView(R.id.shop_peisong_price)
    TextView shopPeisongPrice;
    @BindView(R.id.shop_peisong_promote_price)
    TextView shopPeisongPromotePrice;
    @BindView(R.id.peisong_layout1)
    RelativeLayout peisongLayout1;
    @BindView(R.id.shop_youhui_price)
    TextView shopYouhuiPrice;
    @BindView(R.id.shop_all_price)
    TextView shopAllPrice;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.all_layout)
    LinearLayout mAllLayout;
    @BindView(R.id.submit_layout)
    ConstraintLayout mSubmitLayout;
    @BindView(R.id.relayout_layout)
    RelativeLayout relayoutLayout;
    @BindView(R.id.cart_layout)
    LinearLayout cartLayout;
    @BindView(R.id.cart_btn)
    TextView cartBtn;
    @BindView(R.id.const_layout)
    ConstraintLayout constLayout;


    @Override
    public void setContentView() {
        // Inflates the cart layout. ButterKnife binds the fields above to it in initView.
        contentInflateView(R.layout.shopping_foodcart_new_list);
    }

    @Override
    public void initView(View view) {
        // The Unbinder is kept so onDestroyView can release these views.
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again on a later view without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * No request is sent here. The cart loads only when a bus event such as cart_refresh, update
     * or an address change calls getShoppingData.
     */
    @Override
    public void getData() {
        showView();
        setCartListAdapter();
    }

    /**
     * The request body carries only uid, and the lat_lon argument is not put in it. With no
     * signed-in user, uid is sent as an empty string.
     */
    private void getShoppingData(String lat_lon) {
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid);
        ShoppingHttpUtils.Post(mActivity, "/index.php/shopapi/goods/cart", map, ShoppingFoodCartVo.class, this);
    }

    /**
     * Sends the wanted selection state of each line. The caller builds selectcartlist with a
     * leading comma before every entry, so the first character is dropped here: ",12:1,15:0"
     * becomes "12:1,15:0". An empty string is sent as it is.
     */
    private void getShoppingSelectData(String selectcartlist) {
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        if (!selectcartlist.equals("")) {
            selectcartlist = selectcartlist.substring(1);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid);
        map.put("cart_info", "" + selectcartlist);
        ShoppingHttpUtils.Post(mActivity, "/index.php/shopapi/goods/setCartSelected", map, ShoppingFoodCartVo.class, this);
    }

    /**
     * Deletes one cart line by its cart_id. The answer is a full cart, which hasData draws in
     * place of the old one.
     */
    private void delCartData(ShoppingFoodCartVo.DataBean.ListBean listBean) {
        showDialog();
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid);
        map.put("cart_list", "" + listBean.getCart_id());
        ShoppingHttpUtils.Post(mActivity, "/index.php/shopapi/goods/delCart", map, ShoppingFoodCartVo.class, this);
    }

    /**
     * Sends the new quantity, not a change. With mMinusOrAdd 1 and num "3", num "4" is posted;
     * with 2 it is "2". Any other mode value posts no num at all. The count comes from the line as
     * last drawn, so taps before the answer arrives each start from the same old value.
     */
    private void AddCartInfo(ShoppingFoodCartVo.DataBean.ListBean listBean) {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("cart_id", "" + listBean.getCart_id());

        if (mMinusOrAdd == 1) {
            map.put("num", "" + (Integer.parseInt(listBean.getNum()) + 1));
        } else if (mMinusOrAdd == 2) {
            map.put("num", "" + (Integer.parseInt(listBean.getNum()) - 1));
        }
        ShoppingHttpUtils.Post(mActivity, "/index.php/shopapi/goods/cartAdjustNum", map, ShoppingFoodCartVo.class, this);
    }

    private void setCartListAdapter() {
        // The adapter starts empty here. setCartMessage fills it later through setNewData.
        mFoodCartAdapter = new ShoppingFoodCartAdapter(mActivity, R.layout.shopping_foodcart_list_item, mShoppingList);
        foodcartFoodRecyclerview.setAdapter(mFoodCartAdapter);
        // Vertical scrolling is turned off, so the list does not scroll by itself and takes part
        // in the layout around it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mFoodCartAdapter.setOnGoodsSelectedkListener(this);
        foodcartFoodRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void hasData(BaseVO vo) {
        // The dialog is closed before the view check, so it still closes when the views are
        // already unbound.
        dismissDialog();
        if (mAllLayout == null) {
            return;
        }
        if (vo instanceof ShoppingFoodCartVo) {
            ShoppingFoodCartVo iconVO = (ShoppingFoodCartVo) vo;
            if (!DataSafeUtils.isEmpty(iconVO)) {
                // Shadows the field. The field is updated only when the code is 200 and data is
                // present, so other answers leave the last good cart in place.
                ShoppingFoodCartVo.DataBean mDataBean = iconVO.getData();
                if (iconVO.getCode().equals("200")) {
                    if (!DataSafeUtils.isEmpty(mDataBean)) {
                        this.mDataBean = mDataBean;
                        if (!DataSafeUtils.isEmpty(mDataBean.getList())) {
                            // A non-empty list draws the cart. An empty list, code 300 or an empty
                            // response shows the empty-cart layout instead. Any other code changes
                            // nothing on screen.
                            setCartMessage(mDataBean);
                        } else {
                            mAllLayout.setVisibility(View.GONE);
                            mSubmitLayout.setVisibility(View.GONE);
                            cartLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (iconVO.getCode().equals("300")) {
                    mAllLayout.setVisibility(View.GONE);
                    mSubmitLayout.setVisibility(View.GONE);
                    cartLayout.setVisibility(View.VISIBLE);
                }
            }else {
                mAllLayout.setVisibility(View.GONE);
                mSubmitLayout.setVisibility(View.GONE);
                cartLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Redraws every part of the cart from the answer. hasData stores the same object in
     * this.mDataBean first, so the parameter and the field point to the same data.
     */
    private void setCartMessage(ShoppingFoodCartVo.DataBean mDataBean) {
        // Replaces the ButterKnife listener on the select-all box with this class's onClick.
        // Before the first redraw, taps on it reach onViewClicked, which has no case for it.
        shopCheckbox.setOnClickListener(this);
        shopMjTv.setText(DataSafeUtils.SafeString((this.mDataBean.getManjian_name())));
        if (DataSafeUtils.isEmpty(this.mDataBean.getManjian_name())) {
            relayoutLayout.setVisibility(View.GONE);
        } else {
            relayoutLayout.setVisibility(View.VISIBLE);
        }

        // The packing, new-user and delivery rows are hidden on every redraw, whatever the answer
        // holds.
        baozhuangLayout1.setVisibility(View.GONE);
        shopManjianPrice.setText("-" + DataSafeUtils.SafeString(mDataBean.getManjian_discount()) + "P");
        // This first visibility choice for the discount row is overwritten a few lines below.
        if (DataSafeUtils.isEmpty(this.mDataBean.getManjian_discount()) || this.mDataBean.getManjian_discount().equals("0")) {
            manjianLayout1.setVisibility(View.GONE);
        } else {
            manjianLayout1.setVisibility(View.VISIBLE);
        }
        newpeopleLayout1.setVisibility(View.GONE);
        peisongLayout1.setVisibility(View.GONE);
        shopYouhuiPrice.setText("已优惠" + DataSafeUtils.SafeString(mDataBean.getTotal_discount()) + "P");
        // Final rule for the discount row: it shows when either the coupon or the full-reduction
        // discount is non-empty and not "0". For example, manjian "0" with coupon "5" hides the
        // row above and then shows it here.
        if ((DataSafeUtils.isEmpty(this.mDataBean.getCoupon_discount()) || this.mDataBean.getCoupon_discount().equals("0"))
                && (DataSafeUtils.isEmpty(this.mDataBean.getManjian_discount()) || this.mDataBean.getManjian_discount().equals("0"))) {
            manjianLayout1.setVisibility(View.GONE);
        } else {
            manjianLayout1.setVisibility(View.VISIBLE);
        }
        shopAllPrice.setText(DataSafeUtils.SafeString(mDataBean.getTotal_money()) + "P");
        mShoppingList = new ArrayList<>();
        mCartList.clear();
        // Collects the ids of lines the server marks with is_selected "1". Lines with any other
        // value stay out of the order.
        for (int i = 0; i < mDataBean.getList().size(); i++) {
            if (mDataBean.getList().get(i).getIs_selected().equals("1")) {
                mCartList.add(mDataBean.getList().get(i).getCart_id());
            }
        }
        mShoppingList.addAll(mDataBean.getList());
        mFoodCartAdapter.setNewData(mShoppingList);
        mAllLayout.setVisibility(View.VISIBLE);
        mSubmitLayout.setVisibility(View.VISIBLE);
        cartLayout.setVisibility(View.GONE);
        // The submit button gets the active colour only when at least one line is selected. Submit
        // itself also does nothing with an empty selection.
        if (mCartList.size() > 0) {
            submit.setBackgroundColor(mActivity.getResources().getColor(R.color.address_add_tv_bg));
        } else {
            submit.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
        }
        // The select-all icon follows the server's flag, which undoes any icon change
        // CheckBoxSelectType made if the server disagrees.
        if (mDataBean.getIs_selected_all().equals("1")) {
            shopCheckbox.setImageResource(R.drawable.check_select);
        } else {
            shopCheckbox.setImageResource(R.drawable.check_normal);
        }
    }

    @Override
    public void noData(BaseVO baseVO) {
        // Failures only close the dialog, so the cart on screen keeps its last drawn state.
        dismissDialog();

    }

    @Override
    public void noNet() {
        dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAllSelected(EventBusModel eventBusModel) {
        // Each case casts the event's objects to the types this handler expects, so the posting
        // side must send them in that order and with those types.
        switch (eventBusModel.getCode()) {
            case "cart_refresh":
                showDialog();
                getShoppingData("");
                break;
            // A "0" payload is passed on as a foodactivity event; other values are ignored.
            case "activityfinish":
                String t = (String) eventBusModel.getObject();
                if (t.equals("0")) {
                    EventBus.getDefault().post(new EventBusModel("foodactivity"));
                }
                break;
            case "shop_into":
                String shopid = (String) eventBusModel.getObject();
                String shopname = (String) eventBusModel.getSecondObject();
                // Opens the shop's goods list for the shop id and name carried by the event.
                Intent mIntent = new Intent(mActivity, FoodListActivity.class);
                mIntent.putExtra("id", shopid);
                mIntent.putExtra("name", shopname);
                startActivity(mIntent);
                break;
            case "shop_into_food":
                String shopids = (String) eventBusModel.getObject();
                String shopnames = (String) eventBusModel.getSecondObject();
                String goodid = (String) eventBusModel.getThirdObject();
                Intent mIntent1 = new Intent(mActivity, FoodListActivity.class);
                mIntent1.putExtra("id", shopids);
                mIntent1.putExtra("name", shopnames);
                mIntent1.putExtra("goodid", goodid);
                // The "type" extra "100" goes with goodid so the goods list can tell that a single
                // item was asked for.
                mIntent1.putExtra("type", "100");
                startActivity(mIntent1);
                break;
            //删除购物车信息
            case "shopping_del_cart":
                mFoodlistBean = (ShoppingFoodCartVo.DataBean.ListBean) eventBusModel.getObject();
                // The second object is cast straight to Integer, so this event must carry one
                // there.
                mStatus = (Integer) eventBusModel.getSecondObject();
                mFoodlistBean.getCart_id();
                // The goods name is put inside HTML so it shows in black within the confirm
                // message. Nothing is deleted until the positive button is pressed.
                Spanned alertmesage = Html.fromHtml("确定要删除<font color=#000000>" + mFoodlistBean.getGoods_name() + "</font>吗？");
                new AlertDialog.Builder(mActivity).setMessage(alertmesage)
                        .setTitle("商品删除")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int
                                    whichButton) {
                                mCartId = mFoodlistBean.getCart_id();
                                delCartData(mFoodlistBean);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        })
                        .create().show();
                break;
            case "addressAddSuccess":
                FoodAddressVo.DataBean.AddressBean addressBean = (FoodAddressVo.DataBean.AddressBean) eventBusModel.getObject();
                // The address is applied and the cart reloaded only when both coordinates are
                // non-empty. Otherwise the event is dropped without a request.
                if (!addressBean.getLat().equals("") && !"".equals(addressBean.getLon())) {
                    Constant.mAddressId = addressBean.getId();
                    // The coordinates go into TabTwoFragment's static fields, which other screens
                    // share.
                    TabTwoFragment.mLat = addressBean.getLat();
                    TabTwoFragment.mLng = addressBean.getLon();
                    showDialog();
                    getShoppingData("");
                }
                break;
            case "shopping_cart_add":
                Logger.e("333@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                showDialog();
                mMinusOrAdd = 1;
                AddCartInfo((ShoppingFoodCartVo.DataBean.ListBean) eventBusModel.getObject());
                break;
            case "shopping_cart_minus":
                showDialog();
                mMinusOrAdd = 2;
                AddCartInfo((ShoppingFoodCartVo.DataBean.ListBean) eventBusModel.getObject());
                break;
            case "local_address":
                // Stores the chosen location and address id in Constant's shared static fields
                // before reloading. The update event below checks those same coordinates.
                Constant.mLat = (String) eventBusModel.getSecondObject();
                Constant.mLng = (String) eventBusModel.getThirdObject();
                Constant.mAddressId = (String) eventBusModel.getFourthObject();
                showDialog();
                getShoppingData("");
                break;
            case "foodcartrefrush":
                TabTwoFragment.mLat = (String) eventBusModel.getObject();
                TabTwoFragment.mLng = (String) eventBusModel.getSecondObject();
                showDialog();
                getShoppingData("");
                break;
            case "cart_close":
                // Only a signed-out user is sent back through the showOnFragment event.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    EventBus.getDefault().post(new EventBusModel("showOnFragment"));
                }
                break;

        }
    }

    /**
     * 点击全选按钮，切换全部商品的选中状态
     */
    private void CheckBoxSelectType() {
        // Asks the server to flip every line together. If is_selected_all is "1" each line is sent
        // as ":0", if "0" each is sent as ":1". Carts 12 and 15, all selected, give ",12:0,15:0".
        // Any other flag value sends an empty state after each colon.
        String cart_info = "";
        if (mShoppingList.size() > 0) {
            for (int i = 0; i < mShoppingList.size(); i++) {
                String cart_id = mShoppingList.get(i).getCart_id();
                String selectType = "";
                if (mDataBean.getIs_selected_all().equals("1")) {
                    selectType = "0";
                } else if (mDataBean.getIs_selected_all().equals("0")) {
                    selectType = "1";
                }
                cart_id = cart_id + ":" + selectType;
                cart_info = cart_info + "," + cart_id;
            }
            // The icon flips at once, before the answer comes. The redraw in setCartMessage then
            // sets it from the server's flag.
            if (mDataBean.getIs_selected_all().equals("1")) {
                shopCheckbox.setImageResource(R.drawable.check_normal);
            } else {
                shopCheckbox.setImageResource(R.drawable.check_select);
            }
            // With an empty list no request goes out, but onClick has already shown the dialog,
            // and nothing here closes it.
            getShoppingSelectData(cart_info);
        }
    }

    @Subscribe
    public void onEventMainThread(EBMessageVO message) {
        if ("update".equals(message.getMessage())) {
            if (AppApplication.getInstance().getUserInfoVO() != null && !Constant.mLat.equals("0") && !Constant.mLng.equals("0")) {
                showDialog();
                getShoppingData("");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering ends the bus subscription here rather than in onDestroyView, so events
        // still arrive while the views are unbound.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_checkbox:
                showDialog();
                CheckBoxSelectType();
                break;
        }
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void onGoodsSelected(int postion) {
        showDialog();
        // 更新多商品选择状态，cart_info 格式：cart_id:is_selected,cart_id:is_selected...
        Log.v("tags", mShoppingList.size() + "----" + postion);
        String cart_info = "";
        for (int i = 0; i < mShoppingList.size(); i++) {
            Log.v("tags", mShoppingList.get(i).getIs_selected() + "*********************************");
            String cart_id = mShoppingList.get(i).getCart_id() + ":" + mShoppingList.get(i).getIs_selected();
            cart_info = cart_info + "," + cart_id;
        }
        getShoppingSelectData(cart_info);
    }


    private void showDialog() {
        try {
            // One dialog is created lazily and reused for every request. Errors while showing it
            // are printed and ignored.
            if (mDialog == null) {
                mDialog = DialogUtil.createLoadingDialog1(mActivity);
            }
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDialog() {
        try {
            // Closing is skipped when no dialog exists or it is not showing, so repeated calls
            // from hasData, noData and noNet do no harm.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Bound views are released with the view. The subscription stays, so hasData skips
        // drawing while the views are unbound.
        unbinder.unbind();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * ButterKnife also binds shop_checkbox here, but this switch has no case for it. Its taps are
     * handled in onClick once setCartMessage sets that listener.
     */
    @OnClick({R.id.shop_checkbox, R.id.submit, R.id.cart_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cart_btn:
                // An empty-cart button asks the hosting screen, through the shoppingactivity
                // event, to take the user shopping.
                EventBus.getDefault().post(new EventBusModel("shoppingactivity"));
                break;
            case R.id.submit:
                mCartLists = "";
                // With nothing selected, submit does nothing.
                if (mCartList.size() > 0) {
                    // A LinkedHashSet drops repeated ids but keeps first-seen order. For example
                    // ["12","15","12"] gives ",12,15", and substring(1) below sends "12,15".
                    LinkedHashSet set = new LinkedHashSet(mCartList);
                    ArrayList<String> listWithoutDuplicates = new ArrayList<>(set);
                    for (String str : listWithoutDuplicates) {
                        mCartLists = mCartLists + "," + str;
                    }
                    Logger.v("===================================" + mCartLists);
                    // A fast second tap on submit is ignored, so only one order screen opens.
                    if (ButtonUtils.isFastDoubleClick(R.id.submit)) {
                    } else {
                        Intent mIntent = new Intent(mActivity, ShopingFoodOrderActivity.class);
                        mIntent.putExtra("cart_list", mCartLists.substring(1));
                        startActivity(mIntent);
                    }
                }
                break;
        }
    }
}
