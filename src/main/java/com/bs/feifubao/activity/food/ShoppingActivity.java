/*
 * Shows the user's food cart grouped by shop, reloads it from the server on every resume, and
 * sends each edit back as an HTTP request. Adapter callbacks for selecting, changing quantities,
 * deleting, opening a shop and paying all lead to requests that report to one shared listener.
 * Results with request code 1001 replace the adapter's list. Results with code 1002 (add or
 * delete) trigger a fresh load when they succeed. The adapter is created on the first load, so
 * getShoppingList must run before any callback uses adapter.getList().
 */
package com.bs.feifubao.activity.food;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ShoppingAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.BSDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.FoodCartVo;
import com.bs.feifubao.model.ShoppingEvent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingActivity extends BSBaseActivity implements ShoppingAdapter.ShoppingAdapterClickListener {

    private LinearLayout cart_layout;
    private ListView listView;
    private ShoppingAdapter adapter;

    /**
     * Stays empty when no user info is present, and every request sends it as it is.
     */
    private String mUid = "";

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shopping;
    }

    @Override
    protected void initView() {
        // Only the user info object is null-checked; getData() is called on it unguarded.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        ImmersionBar.with(this).statusBarColor(R.color.color_FF7828).titleBar(R.id.layout_top).init();
        listView = (ListView) $(R.id.listView);
        cart_layout = (LinearLayout) $(R.id.cart_layout);
    }

    @Override
    protected void initData() {
        titleTextView().setText("购物车");
    }

    /**
     * Creates the adapter on the first call only, so later reloads reuse it and its list. The
     * progress dialog shown here is dismissed by the listener on success or error.
     */
    private void getShoppingList() {
        if (adapter == null) {
            adapter = new ShoppingAdapter(ShoppingActivity.this, this);
            listView.setAdapter(adapter);
        }
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid);
        map.put("lat", Constant.mLat);
        map.put("lon", Constant.mLng);
        FoodHttpDataUtils.newGet(ShoppingActivity.this, "index.php?s=/api/Tuser/cartlists", map, listener, 1001);
    }

    @Override
    protected void initListener() {
        // cart_layout is the view shown when the cart is empty; tapping it posts a ShoppingEvent
        // and closes this screen.
        cart_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ShoppingEvent());
                finish();
            }
        });
    }

    /**
     * Serves every request in this class. Both the cart list and the setCartSelected request use
     * code 1001, so each of their responses rebuilds the whole list in the same way.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String result) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001: {
                    Gson gson = new Gson();
                    FoodCartVo vo = gson.fromJson(result, FoodCartVo.class);
                    // The list is cleared before the code is checked, so a non-200 reply leaves it
                    // empty and the check below then shows the empty-cart view.
                    adapter.getList().clear();

                    if (Constant.HTTP_CODE200.equals(vo.getCode())) {
                        List<FoodCartVo.DataBean.ListBean> shopList = filterCartData(vo.getData().getList());
                        adapter.getList().addAll(shopList);

                        // a shop is unchecked when any of its goods is unselected or invalid
                        for (int i = 0; i < adapter.getList().size(); i++) {
                            // Example: a shop whose goods have is_selected "1" and "0" ends up
                            // unchecked. This loop only ever clears shopcheck; a shop whose goods
                            // all pass keeps the value parsed from the JSON.
                            for (int j = 0; j < adapter.getList().get(i).getFoods_list().size(); j++) {
                                if (adapter.getList().get(i).getFoods_list().get(j).getIs_selected().equals("0") ||
                                        adapter.getList().get(i).getFoods_list().get(j).getIs_valid().equals("0")) {
                                    adapter.getList().get(i).setShopcheck(false);
                                }
                            }
                        }
                        cart_layout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();

                    }
                    // Covers both a non-200 reply and a 200 reply whose filtered list has no
                    // shops.
                    if (adapter.getCount() == 0) {
                        cart_layout.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                }
                break;
                case 1002: {
                    Gson gson = new Gson();
                    BaseVO vo = gson.fromJson(result, BaseVO.class);
                    // Codes 200 and 201 both count as success, and the list is reloaded so the
                    // server's quantities replace local state.
                    if (Constant.HTTP_CODE200.equals(vo.getCode()) || Constant.HTTP_CODE201.equals(vo.getCode())) {
                        getShoppingList();
                    } else {
                        showCustomToast(vo.getDesc());
                    }
                    break;
                }
            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String msg) {
            // Errors only close the dialog; the list and its visibility stay as they were.
            dismissProgressDialog();
        }
    };

    @Override
    public void onDeleShoppingClick(final FoodCartVo.DataBean.ListBean bean) {
        // On confirm, all goods of this shop are deleted through delCartData1 by merchant_id.
        new BSDialog(ShoppingActivity.this, "商品删除", "确定要清空" + bean.getName() + "列表吗？", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                delCartData1(bean);
            }

            @Override
            public void cancelOnclick() {
            }
        }).show();
    }

    @Override
    public void onShoppingClick(FoodCartVo.DataBean.ListBean bean) {
        Intent intent = new Intent(ShoppingActivity.this, FoodHomeActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("name", bean.getName());
        startActivity(intent);
    }

    @Override
    public void onToPayClick(FoodCartVo.DataBean.ListBean bean) {
        // Collects the cart ids of goods that are both selected and valid. Example: ids 5 and 9
        // give ",5,9", leading comma included, which is passed on unchanged. The string is empty
        // when no good qualifies.
        String cartid = "";
        for (int i = 0; i < bean.getFoods_list().size(); i++) {
            if (bean.getFoods_list().get(i).getIs_selected().equals("1") && bean.getFoods_list().get(i).getIs_valid().equals("1")){
                cartid = cartid + "," + bean.getFoods_list().get(i).getCart_id();
            }
        }
        startActivity(SubmitFoodOrderActivity.actionToActivity(ShoppingActivity.this, bean.id, cartid));
    }

    @Override
    public void onAllCheckClick(FoodCartVo.DataBean.ListBean bean, int position) {
        // The shop counts as checked unless one of its goods is invalid. Every good, invalid ones
        // included, is marked selected locally, but toHttpCheck still sends invalid goods as 0.
        bean.setShopcheck(true);
        for (int i = 0; i < bean.getFoods_list().size(); i++) {
            if (bean.getFoods_list().get(i).getIs_valid().equals("0")) {
                bean.setShopcheck(false);
            }
            bean.getFoods_list().get(i).setIs_selected("1");
        }
        adapter.getList().set(position, bean);
        // The server's reply comes back under code 1001 and redraws the list from the server's
        // view of the selection.
        toHttpCheck(bean);
    }

    @Override
    public void onAllCancelClick(FoodCartVo.DataBean.ListBean bean, int position) {
        // Clears every good's selection locally before it is sent to the server.
        for (int i = 0; i < bean.getFoods_list().size(); i++) {
            bean.getFoods_list().get(i).setIs_selected("0");
        }
        bean.setShopcheck(false);
        adapter.getList().set(position, bean);
        toHttpCheck(bean);
    }

    @Override
    public void onDeleteGoodsClick(final int position1, final int position2) {
        // Positions are read once for the message and again when confirm is pressed.
        new BSDialog(ShoppingActivity.this, "商品删除", "确定要删除" + adapter.getList().get(position1).getFoods_list().get(position2).getGoods_name() + "吗？", "确定", "取消",
                new BSDialog.BSDialogListener() {
                    @Override
                    public void confirmOnclick() {
                        delCartData(adapter.getList().get(position1).getFoods_list().get(position2));
                    }

                    @Override
                    public void cancelOnclick() {
                    }
                }).show();
    }

    @Override
    public void onCheckGoodsClick(int position1, int position2) {
        // Sends the current selection of every good in the shop as held in the adapter's list;
        // position2 is not used here.
        toHttpCheck(adapter.getList().get(position1));

    }

    @Override
    public void onAddGoodsClick(int position1, int position2) {
        toAddFood(position1, position2, 1);
    }

    @Override
    public void onSubGoodsClick(int position1, int position2) {
        toAddFood(position1, position2, -1);
    }

    @Override
    public void onGoodsDetailClick(int position1, int position2) {
        Intent intent = new Intent(ShoppingActivity.this, FoodHomeActivity.class);
        intent.putExtra("id", adapter.getList().get(position1).getId());
        intent.putExtra("name", adapter.getList().get(position1).getName());
        intent.putExtra("goodid", adapter.getList().get(position1).getFoods_list().get(position2).getGoods_id());
        intent.putExtra("type", "100");
        startActivity(intent);
    }

    /**
     * Resends the shop's whole cart with only the good at position2 changed by seletedn. Example:
     * nums "2","3" with position2 = 1 and seletedn = -1 send counts "2","2". No lower bound is
     * applied, so "1" minus 1 sends "0". Unlike the other requests, this one shows no progress
     * dialog.
     */
    private void toAddFood(int position1, int position2, int seletedn) {

        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < adapter.getList().get(position1).getFoods_list().size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("sku_id", adapter.getList().get(position1).getFoods_list().get(i).getSku_id());
                obj.put("attr_id", adapter.getList().get(position1).getFoods_list().get(i).getAttr_id());
                if (position2 == i) {
                    obj.put("count", (Integer.parseInt(adapter.getList().get(position1).getFoods_list().get(i).getNum()) + seletedn) + "");
                } else {
                    obj.put("count", adapter.getList().get(position1).getFoods_list().get(i).getNum());
                }
                obj.put("pocket", adapter.getList().get(position1).getFoods_list().get(i).getPocket());
                array.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid + "");
        map.put("merchant_id", adapter.getList().get(position1).getId() + "");
        map.put("cart_info", array + "");
        map.put("is_pay", "0");
        FoodHttpDataUtils.newGet(ShoppingActivity.this, "index.php?s=/api/tuser/addFoodsCart", map, listener, 1002);
    }

    /**
     * Deletes every cart entry of one shop by merchant_id. delCartData uses the same endpoint with
     * cart_list to delete a single good.
     */
    private void delCartData1(FoodCartVo.DataBean.ListBean bean) {
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid + "");
        map.put("merchant_id", bean.getId() + "");
        FoodHttpDataUtils.newGet(ShoppingActivity.this, "index.php/api/tuser/delCart", map, listener, 1002);
    }

    private void toHttpCheck(FoodCartVo.DataBean.ListBean bean) {

        // Builds "cartId:selected" pairs and forces invalid goods to 0. Example: cart 7 valid and
        // selected plus cart 8 invalid give ",7:1,8:0", which substring(1) turns into "7:1,8:0".
        // The shop needs at least one good, otherwise substring(1) on the empty string throws.
        String cart_infop = "";
        for (int i = 0; i < bean.getFoods_list().size(); i++) {
            String cart_id = bean.getFoods_list().get(i).getCart_id();
            String is_valid = bean.getFoods_list().get(i).getIs_valid();
            String is_selected = "0";
            if (!is_valid.equals("0")) {
                is_selected = bean.getFoods_list().get(i).getIs_selected();
            }
            cart_infop = cart_infop + "," + cart_id + ":" + is_selected;
        }
        getCheckStatusList(cart_infop.substring(1));
    }

    private void getCheckStatusList(String cart_info) {
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid + "");
        map.put("lat", Constant.mLat + "");
        map.put("lon", Constant.mLng + "");
        map.put("cart_info", cart_info + "");
        // Uses code 1001 so the reply is parsed as a FoodCartVo and replaces the displayed list
        // directly.
        FoodHttpDataUtils.newGet(ShoppingActivity.this, "index.php/api/tuser/setCartSelected", map, listener, 1001);
    }

    private void delCartData(FoodCartVo.DataBean.ListBean.FoodsListBean bean) {
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid + "");
        map.put("cart_list", bean.getCart_id() + "");
        FoodHttpDataUtils.newGet(ShoppingActivity.this, "index.php/api/tuser/delCart", map, listener, 1002);
    }

    /**
     * Keeps only shops whose status is "1". Other shops are dropped before they are shown and
     * before the empty-cart check.
     */
    private List<FoodCartVo.DataBean.ListBean> filterCartData(List<FoodCartVo.DataBean.ListBean> list) {
        List<FoodCartVo.DataBean.ListBean> shopList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            if ("1".equals(list.get(j).status)) {
                shopList.add(list.get(j));
            }
        }
        return shopList;
    }

    @Override
    protected void onResume() {
        // Reloading on each resume refreshes the cart after the user returns from the shop or
        // order screens.
        getShoppingList();
        super.onResume();
    }

}
