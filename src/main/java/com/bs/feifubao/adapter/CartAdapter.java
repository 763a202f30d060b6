/*
 * A RecyclerView adapter for a shopping cart grouped by warehouse. Each row shows one warehouse's
 * goods and its redemption goods, each in a nested adapter. Selection lives in the data itself:
 * CartItem.is_selected is an int and Goods.is_selected is the string "1" or "0". refreshData
 * records the server's selection as a baseline so getChangeIds can report toggled ids. The query
 * methods read the current data. convert builds fresh nested adapters on every bind and registers
 * them by warehouse_id so swipe menus can be coordinated across rows. Button actions go to the
 * CallBack.
 */
package com.bs.feifubao.adapter;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.ChangePurchaseListActivity;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.mall.MallWareHourseActivity;
import com.bs.feifubao.entity.CartListResp;
import com.bs.feifubao.entity.ChangePurchaseGoods;
import com.bs.feifubao.entity.ChangePurchaseInfo;
import com.bs.feifubao.interfaces.OnCartGoodsMenuChangeListener;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class CartAdapter extends BaseQuickAdapter<CartListResp.CartItem, BaseViewHolder> {
    /**
     * Ids of goods that were selected when refreshData last ran. getChangeIds compares current
     * selection against this baseline.
     */
    private List<String> checkGoodsIds = new ArrayList<>();
    /**
     * Keyed by warehouse_id and overwritten on each bind, so each map holds only the latest nested
     * adapter per warehouse. Entries stay until clearAdapters, so they can include adapters of
     * rows that are no longer visible.
     */
    private ConcurrentHashMap<String, CartRedeemGoodsAdapter> cartRedeemGoodsAdapterList = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, MallCartGoodsAdapter> mallCartGoodsAdapterList = new ConcurrentHashMap<>();
    private CallBack callBack;
    private int selected_region_id = -1;

    /**
     * A null list is ignored and the old data and baseline are kept. Every item's goods list is
     * iterated without a null check, so each must be non-null. Any goods marked "1" becomes part
     * of the new baseline.
     */
    public void refreshData(List<CartListResp.CartItem> list) {
        if (list == null) return;
        checkGoodsIds.clear();
        setNewData(list);
        for (CartListResp.CartItem cartItem : list) {
            for (CartListResp.Goods goods : cartItem.goods) {
                if ("1".equals(goods.is_selected))
                    checkGoodsIds.add(goods.id);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : checkGoodsIds) {
            stringBuilder.append(s).append(",");
        }
    }

    /**
     * Sets the store flag and every goods flag to the same value, then rebinds all rows. The
     * baseline is left untouched, so getChangeIds afterwards reports every id whose state differs
     * from the last refresh.
     */
    public void updateAll(boolean isCheck) {
        String check = isCheck ? "1" : "0";
        for (CartListResp.CartItem cartItem : getData()) {
            cartItem.is_selected = isCheck ? 1 : 0;
            for (CartListResp.Goods goods : cartItem.goods) {
                goods.is_selected = check;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the ids whose selection differs from the baseline, in both directions, in data
     * order. Example: baseline [a,b] with b and c now selected gives "[a,c]": a was deselected and
     * c was newly selected. Ids are written without quotes. The method returns "" when nothing
     * changed.
     */
    public String getChangeIds() {
        List<String> del = new ArrayList<>();
        for (CartListResp.CartItem cartItem : mData) {
            for (CartListResp.Goods goods : cartItem.goods) {
                if ("1".equals(goods.is_selected)) {
                    if (!checkGoodsIds.contains(goods.id)) {
                        del.add(goods.id);
                    }
                } else {
                    // 原来选中，但是现在未选中的 goods id
                    if (checkGoodsIds.contains(goods.id))
                        del.add(goods.id);
                }
            }
        }
        // Joins with commas only between elements, so a single change yields "[x]".
        final int size = del.size();
        if (size > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            for (int i = 0; i < size; i++) {
                stringBuilder.append(del.get(i));
                if (i != size - 1) stringBuilder.append(",");
            }
            return stringBuilder.append("]").toString();
        } else {
            return "";
        }
    }

    //status[0] 选中商品的id列表
    //status[1] 选中商品中有有效商品
    //status[2] 选中商品中有失效商品
    public String[] getSelectGoodIds() {
        // The array has four slots and this method never writes index 3. Slots 1 and 2 are left
        // null, not "0", when their condition never occurs, so callers must compare with "1".
        String[] status = new String[4];
        // For an empty cart only the id list is set, to "", and both flags stay null.
        if (mData == null || mData.size() <= 0) {
            status[0] = "";
            return status;
        }

        int selectedNumber = 0;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        for (CartListResp.CartItem cartItem : mData) {
            if (cartItem.goods != null && cartItem.goods.size() > 0) {
                for (CartListResp.Goods g : cartItem.goods) {
                    if ("1".equals(g.is_selected)) {
                        selectedNumber++;
                        // Every id gets a trailing comma; the last one is removed after the loop.
                        stringBuilder.append(g.id).append(",");
                        // A selected good counts as valid only when its status is "1" and
                        // hasStock() holds. A mixed selection sets both flags.
                        if ("1".equals(g.status) && g.hasStock())
                            status[1] = "1";
                        else status[2] = "1";
                    }
                }
            }
        }
        // Example: selected x and y build "[x,y,", which becomes "[x,y]" after the last comma is
        // dropped.
        if (selectedNumber == 0) {
            status[0] = "";
        } else {
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                status[0] = stringBuilder.append("]").toString();
            }
        }
        return status;
    }

    /**
     * Sums price times quantity over selected goods that have status "1" and stock. Example: price
     * "12.5" with quantity "2" adds 25.0. A good whose numbers fail to parse is skipped on its own
     * and does not stop the loop.
     */
    public double getSelectPrice() {
        double price = 0;
        if (mData == null || mData.size() <= 0) return 0;
        for (CartListResp.CartItem cartItem : mData) {
            if (cartItem.goods != null) {
                if (cartItem.goods.size() > 0) {
                    for (CartListResp.Goods goods : cartItem.goods) {
                        if ("1".equals(goods.is_selected)) {
                            if ("1".equals(goods.status) && goods.hasStock()) {
                                try {
                                    price += Double.parseDouble(goods.price) * Integer.parseInt(goods.quantity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                // Redemption prices are added for every store that has redemption goods,
                // regardless of goods selection. This runs only when the store's goods list is
                // non-null. cp_price is parsed outside any try, so an unparsable value propagates
                // out of the method.
                ChangePurchaseInfo changePurchaseInfo = cartItem.change_purchase_info;
                if (changePurchaseInfo != null && changePurchaseInfo.goods_list.size() > 0) {
                    for (ChangePurchaseGoods goods : changePurchaseInfo.goods_list) {
                        price += Double.parseDouble(goods.cp_price);
                    }
                }
            }
        }
        return price;
    }

    /**
     * Checks each non-bargain store on its own, using the same valid-selected subtotal as
     * getSelectPrice. It returns the name of the first store that has selected goods but falls
     * below reversePrice, or "" if none does.
     */
    public String canBuy(double reversePrice) {
        if (mData == null || mData.size() <= 0) return "";
        for (CartListResp.CartItem cartItem : mData) {
            if (cartItem.is_bargain) continue;
            double price = 0;
            int number = 0;
            if (cartItem.goods != null && cartItem.goods.size() > 0) {
                for (CartListResp.Goods g : cartItem.goods) {
                    if ("1".equals(g.is_selected) && "1".equals(g.status) && g.hasStock()) {
                        number++;
                        try {
                            price += Double.parseDouble(g.price) * Integer.parseInt(g.quantity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Stores with nothing valid selected are never reported. Example: with reversePrice
            // 500, a store whose selected subtotal is 300 is returned, while a store with no
            // selection and subtotal 0 is skipped.
            if (price < reversePrice && number > 0) return cartItem.warehouse_name;
        }
        return "";
    }

    /**
     * Returns true for an empty cart and ignores stores with a null or empty goods list. One
     * unselected good anywhere gives false.
     */
    public boolean isAllSelected() {
        for (CartListResp.CartItem cartItem : mData) {
            if (cartItem.goods != null && cartItem.goods.size() > 0) {
                for (CartListResp.Goods goods : cartItem.goods) {
                    if (!"1".equals(goods.is_selected)) return false;
                }
            }
        }
        return true;
    }

    /**
     * Starts with an empty list. callBack may be null; the click handlers check for it before use.
     */
    public CartAdapter(CallBack callBack) {
        super(R.layout.item_cart, new ArrayList<>());
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder holder, CartListResp.CartItem item) {
        //店名
        holder.setText(R.id.tv_store, item.warehouse_name);
        //店铺
        ImageView iv_store = holder.getView(R.id.iv_store);
        // Rounded logo with radius 4, falling back to the default image.
        GlideManager.loadRoundImg(item.warehouse_logo, iv_store, 4.0F, R.drawable.default_img);
        TextView iv_shelf_delivery = holder.getView(R.id.iv_shelf_delivery);
        // The self-delivery badge shows only when only_self_delivery is "1".
        iv_shelf_delivery.setVisibility("1".equals(item.only_self_delivery) ? View.VISIBLE : View.GONE);
        //店铺CheckBox
        ImageView iv_check = holder.getView(R.id.iv_check);
        iv_check.setSelected(item.is_selected == 1);

        LinearLayout ll_store = holder.getView(R.id.ll_store);
        // Tapping the store name area opens that warehouse's page.
        ll_store.setOnClickListener(v -> MallWareHourseActivity.start(mContext, item.warehouse_id));

        //凑单提示
        RelativeLayout rl_scrape_together = holder.getView(R.id.rl_scrape_together);
        TextView tv_scrape_together = holder.getView(R.id.tv_scrape_together);
        // The text is also cleared when the tip is empty, because view holders are reused across
        // rows.
        if (!TextUtils.isEmpty(item.up_amount_tips)) {
            rl_scrape_together.setVisibility(View.VISIBLE);
            tv_scrape_together.setText(item.up_amount_tips);
        } else {
            rl_scrape_together.setVisibility(View.GONE);
            tv_scrape_together.setText("");
        }
        rl_scrape_together.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallWareHourseActivity.start(mContext, item.warehouse_id);
            }
        });

        //推荐换购列表
        RecyclerView rv_change_purchase = holder.getView(R.id.rv_change_purchase);
        // A new layout manager and a new nested adapter are created on every bind. Any earlier
        // adapter for the same warehouse is replaced in the map below.
        rv_change_purchase.setLayoutManager(new LinearLayoutManager(mContext));
        // When a redemption row's menu changes, the adapter that raised the event is called with
        // isClose false. Every other redemption adapter and every goods adapter is called with
        // true, so at most one menu stays open.
        CartRedeemGoodsAdapter cartRedeemGoodsAdapter = new CartRedeemGoodsAdapter(new OnCartGoodsMenuChangeListener() {
            @Override
            public void onMenuClosed(BaseQuickAdapter adapter) {
                //保证界面只有一个打开的右滑菜单，其他都收起
                if (!cartRedeemGoodsAdapterList.isEmpty()) {
                    for (CartRedeemGoodsAdapter goodsAdapter : cartRedeemGoodsAdapterList.values()) {
                        if (goodsAdapter == adapter) {
                            goodsAdapter.updateGoodsMenuStatus(true, false);
                        } else {
                            goodsAdapter.updateGoodsMenuStatus(true, true);
                        }
                    }
                }
                if (!mallCartGoodsAdapterList.isEmpty()) {
                    for (MallCartGoodsAdapter goodsAdapter : mallCartGoodsAdapterList.values()) {
                        goodsAdapter.updateGoodsMenuStatus(true, true);
                    }
                }
            }
        });
        rv_change_purchase.setAdapter(cartRedeemGoodsAdapter);
        // ConcurrentHashMap rejects null keys, so warehouse_id must be non-null here.
        cartRedeemGoodsAdapterList.put(item.warehouse_id, cartRedeemGoodsAdapter);

        //商品列表
        RecyclerView rv_goods = holder.getView(R.id.rv_goods);
        // Mirror of the redemption listener: the raising goods adapter keeps its menu, and all
        // others, including every redemption adapter, are closed.
        MallCartGoodsAdapter mallCartGoodsAdapter = new MallCartGoodsAdapter(new OnCartGoodsMenuChangeListener() {
            @Override
            public void onMenuClosed(BaseQuickAdapter adapter) {

                //保证界面只有一个打开的右滑菜单，其他都收起
                if (!cartRedeemGoodsAdapterList.isEmpty()) {
                    for (CartRedeemGoodsAdapter goodsAdapter : cartRedeemGoodsAdapterList.values()) {
                        goodsAdapter.updateGoodsMenuStatus(true, true);
                    }
                }
                if (!mallCartGoodsAdapterList.isEmpty()) {
                    for (MallCartGoodsAdapter goodsAdapter : mallCartGoodsAdapterList.values()) {
                        if (goodsAdapter == adapter) {
                            goodsAdapter.updateGoodsMenuStatus(true, false);
                        } else {
                            goodsAdapter.updateGoodsMenuStatus(true, true);
                        }
                    }
                }
            }
        });
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods.setAdapter(mallCartGoodsAdapter);
        mallCartGoodsAdapterList.put(item.warehouse_id, mallCartGoodsAdapter);
        // The nested adapter's items are the same Goods objects held in item.goods, so flags
        // changed through getItem are seen by the outer queries.
        mallCartGoodsAdapter.setNewData(item.goods);

        // Bargain goods open the detail page with their bgws_id and a true flag; other goods pass
        // "" instead.
        mallCartGoodsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            CartListResp.Goods goods = mallCartGoodsAdapter.getItem(position);
            if (goods.is_bargain) {
                MallGoodsDetailActivity.start(mContext, "购物车页", goods.goods_id, goods.bgws_id, true);
            } else {
                MallGoodsDetailActivity.start(mContext, "购物车页", goods.goods_id, "");

            }
        });

        //CartGoods操作
        mallCartGoodsAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Without a callback every child click is ignored, including the selection toggle.
            if (callBack == null) return;
            CartListResp.Goods goods = mallCartGoodsAdapter.getItem(position);

            switch (view.getId()) {
                //收藏
                case R.id.tv_collect:
                    callBack.updateCollect(goods.goods_id);
                    break;
                //删除
                case R.id.tv_delete:
                    callBack.onDelete(goods.id);
                    break;
                // 选择
                case R.id.iv_check:
                    // Flips this good's flag, then sets the store flag to 1 only if every good in
                    // this store is now selected. Example: three goods with two selected; ticking
                    // the third gives canAll true and the store becomes 1.
                    goods.is_selected = "1".equals(goods.is_selected) ? "0" : "1";
                    boolean canAll = true;
                    for (CartListResp.Goods good : mallCartGoodsAdapter.getData()) {
                        if (!"1".equals(good.is_selected)) {
                            canAll = false;
                            break;
                        }
                    }
                    item.is_selected = canAll ? 1 : 0;
                    // Rebinding all rows recreates every nested adapter and refreshes the store
                    // checkbox.
                    notifyDataSetChanged();
                    callBack.onUpdate();
                    break;
                //增加
                case R.id.iv_increase:
                    // canIncrease has already shown a toast when it refuses.
                    if (!canIncrease(goods)) return;
                    callBack.onIncrease(goods.sku_id, goods.warehouse_id);
                    break;
                //减少
                case R.id.iv_reduce:
                    // canReduce returned true only after parsing these same two fields, so these
                    // parses succeed. At or below the minimum purchase, the user is asked to
                    // delete instead of reduce. Example: purchase_num 3 and quantity 3 give 0, so
                    // the delete dialog is shown.
                    if (!canReduce(goods)) return;
                    int purchaseNum = Integer.parseInt(goods.purchase_num);
                    int quantity = Integer.parseInt(goods.quantity);
                    if (quantity - purchaseNum <= 0) {
                        XPopupUtil.popDeleteCommentAtCenter(mContext, "您是否要删除商品？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Deletion after confirmation uses the cart entry id
                                        // goods.id.
                                        callBack.onDeleteOne(goods.id);
                                    }
                                });
                        return;
                    }
                    callBack.onReduce(goods.sku_id, goods.warehouse_id);
                    break;
                //同类商品
                case R.id.tv_like:
                    // Posts the good's category under "KEY_ID" through EventBus rather than
                    // through the callback.
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_ID", goods.category_id);
                    EventBus.getDefault().post(new EventMall(0).setBundle(bundle));
                    break;
            }

        });

        // Redemption rows only support favourite, by goods_id, and delete, by cart_id. Other child
        // views are ignored.
        cartRedeemGoodsAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            if (callBack == null) return;
            ChangePurchaseGoods cpGoods = cartRedeemGoodsAdapter.getItem(position);
            switch (view.getId()) {
                //收藏
                case R.id.tv_collect:
                    callBack.updateCollect(cpGoods.goods_id);
                    break;
                //删除
                case R.id.tv_delete:
                    callBack.onDelete(cpGoods.cart_id);
                    break;
            }
        });

        // Toggles the whole store. It flips the store flag, forces every good's flag to match,
        // then refreshes both the nested list and all rows. Unlike the per-good toggle, this runs
        // even without a callback; only the onUpdate notification is skipped.
        LinearLayout ll_top_store = holder.getView(R.id.ll_top_store);
        ll_top_store.setOnClickListener((v) -> {
            item.is_selected = 1 == item.is_selected ? 0 : 1; //更改当前店铺选中状态
            // Updates the checkbox right away; the full rebind below redraws it again.
            iv_check.setSelected(item.is_selected == 1);

            if (item.is_selected == 1) {
                for (int ii = 0; ii < item.goods.size(); ii++) {
                    item.goods.get(ii).is_selected = "1";
                }
            } else {
                for (int ii = 0; ii < item.goods.size(); ii++) {
                    item.goods.get(ii).is_selected = "0";
                }
            }
            mallCartGoodsAdapter.notifyDataSetChanged();
            notifyDataSetChanged();

            if (callBack != null) {
                callBack.onUpdate();
            }
        });

        // Redemption item clicks pass the row's warehouse_id as the last detail argument.
        cartRedeemGoodsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            ChangePurchaseGoods goods = cartRedeemGoodsAdapter.getItem(position);
            MallGoodsDetailActivity.start(mContext, "购物车页", goods.goods_id + "", item.warehouse_id);
        });


        //推荐换购
        LinearLayout ll_change_purchase_top = holder.getView(R.id.ll_change_purchase_top);

        LinearLayout ll_change_purchase = holder.getView(R.id.ll_change_purchase);
        TextView tv_change_purchase_tip = holder.getView(R.id.tv_change_purchase_tip);

        TextView tv_rechange = holder.getView(R.id.tv_rechange);


        // change_purchase_info is dereferenced without a null check, so every bound item must
        // carry one.
        ChangePurchaseInfo changePurchaseInfo = item.change_purchase_info;
        // Four display states follow. In type 2 with a redemption already chosen, the list is
        // shown with a re-pick label. Type 2 with none chosen shows a prompt and an empty list.
        // Type 3 shows a prompt that opens the category page. Any other type hides the action
        // button. In that last case the freshly created redemption adapter is never filled, so it
        // stays empty.
        if (changePurchaseInfo.is_open_change_purchase) {
            ll_change_purchase.setVisibility(View.VISIBLE);
            tv_rechange.setVisibility(View.VISIBLE);

            if (changePurchaseInfo.change_purchase_type == 2) {
                ll_change_purchase_top.setOnClickListener((v) -> {
                    mContext.startActivity(ChangePurchaseListActivity.actionToActivity(mContext, item.change_purchase_info.meet_cp_id, item.warehouse_id, "0"));
                });

                if (changePurchaseInfo.selected_change_purchase_num > 0) {
                    // Html.fromHtml renders the font tags, highlighting meet_price and the chosen
                    // count in colour.
                    String tipText = "自营商品已满<font color='#FF4725'>₱" + changePurchaseInfo.meet_price + "</font>,已换购<font color='#FF4725'>" + changePurchaseInfo.selected_change_purchase_num + "</font>件";
                    tv_change_purchase_tip.setText(Html.fromHtml(tipText));
                    tv_rechange.setText("重新换购");

                    cartRedeemGoodsAdapter.setNewData(changePurchaseInfo.goods_list);
                } else {

                    String tipText = "自营商品已满<font color='#FF4725'>₱" + changePurchaseInfo.meet_price + "</font>,可用低价<font color='#FF4725'>换购商品</font>";
                    tv_change_purchase_tip.setText(Html.fromHtml(tipText));
                    tv_rechange.setText("去换购");

                    // Clears the redemption list so that no items show in this state.
                    cartRedeemGoodsAdapter.setNewData(null);
                }

            } else if (changePurchaseInfo.change_purchase_type == 3) {

                ll_change_purchase_top.setOnClickListener((v) -> {
                    MallCategoryActivity.start(mContext, "", item.warehouse_id, "", true);
                });

                String tipText = "自营商品满<font color='#FF4725'>₱" + changePurchaseInfo.meet_price + "</font>,可用低价<font color='#FF4725'>换购商品</font>";
                tv_change_purchase_tip.setText(Html.fromHtml(tipText));
                tv_rechange.setText("去换购");

                cartRedeemGoodsAdapter.setNewData(null);
            } else {
                // The listener is removed explicitly because a reused holder may still carry a
                // type 2 or 3 listener.
                ll_change_purchase_top.setOnClickListener(null);
                tv_rechange.setVisibility(View.GONE);
            }

        } else {

            // Hides the whole redemption block. The listener on ll_change_purchase_top is left as
            // it was.
            ll_change_purchase.setVisibility(View.GONE);

        }
    }

    /**
     * purchase_num acts as a minimum purchase. With no minimum (0 or less), or with quantity above
     * it, reducing is allowed only while quantity exceeds 1. Otherwise quantity is at or below the
     * minimum and the method returns true, so the caller offers deletion. Examples: minimum 3 with
     * quantity 5 gives true and a reduce; minimum 0 with quantity 1 gives false. A parse failure
     * gives false.
     */
    private boolean canReduce(CartListResp.Goods goods) {
        try {
            int limitInSale = Integer.parseInt(goods.purchase_num);
            int quantity = Integer.parseInt(goods.quantity);
            if (limitInSale <= 0 || quantity > limitInSale) {
                if (quantity > 1) return true;
            } else {
                if (quantity - limitInSale <= 0) return true;
                ToastUtils.show("该商品" + limitInSale + "件起购");
                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Unparsable limit, stock or quantity counts as 0. The stock check from hasStockForQuantity runs first
     * and has its own toast.
     */
    private boolean canIncrease(CartListResp.Goods goods) {
        long limitNum = 0;
        long stockNum = 0;
        int quantity = 0;
        try {
            limitNum = Long.parseLong(goods.limit_num);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            quantity = Integer.parseInt(goods.quantity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            stockNum = Long.parseLong(goods.stock);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!goods.hasStockForQuantity()) {
            ToastUtils.show("该商品库存不足");
            return false;
        }

        // A positive purchase limit caps the usable stock, so the smaller of the two decides.
        if (limitNum > 0)
            stockNum = Math.min(stockNum, limitNum);

        // Examples: stock 10, limit 5 and quantity 5 cap stock to 5, so the check fails with the
        // purchase-limit toast. Stock 3, limit 5 and quantity 3 fail with the restock toast. Stock
        // 0 fails with the no-stock toast. When stock and limit are equal, the limit message is
        // shown.
        if (quantity >= stockNum) {
            if (stockNum > 0) {
                ToastUtils.show(stockNum == limitNum ? "该商品限购" + limitNum + "件" : "抱歉！库存不足，我们会尽快补货");
            } else {
                ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
            }
            return false;
        }

        return true;
    }

    /**
     * 更新右滑菜单状态，更新Goods时的菜单状态修改
     *
     * @param isClose 是否收起所有菜单
     */
    public void updateCartGoodsMenuOpenChange(boolean isClose) {
        // Sends the same isClose to every registered nested adapter, including ones kept from rows
        // that are no longer bound.
        if (!cartRedeemGoodsAdapterList.isEmpty()) {
            for (CartRedeemGoodsAdapter cartRedeemGoodsAdapter : cartRedeemGoodsAdapterList.values()) {
                cartRedeemGoodsAdapter.updateGoodsMenuStatus(true, isClose);
            }
        }
        if (!mallCartGoodsAdapterList.isEmpty()) {
            for (MallCartGoodsAdapter mallCartGoodsAdapter : mallCartGoodsAdapterList.values()) {
                mallCartGoodsAdapter.updateGoodsMenuStatus(true, isClose);
            }
        }
    }

    /**
     * 清除换购商品数据和自营商品数据集合
     */
    public void clearAdapters() {
        // After clearing, menu coordination only reaches adapters registered by later binds.
        if (!cartRedeemGoodsAdapterList.isEmpty()) {
            cartRedeemGoodsAdapterList.clear();
        }
        if (!mallCartGoodsAdapterList.isEmpty()) {
            mallCartGoodsAdapterList.clear();
        }
    }

    /**
     * Receives the row actions. onDelete and onDeleteOne get a cart entry id (goods.id or
     * cart_id), and updateCollect gets a goods_id. onIncrease and onReduce get the sku and
     * warehouse ids. onUpdate follows any selection change.
     */
    public interface CallBack {
        void onDeleteOne(String id);

        void onUpdate();

        void onIncrease(String sku_id, String warehouseId);

        void onReduce(String sku_id, String warehouseId);

        void onDelete(String id);

        void updateCollect(String id);
    }
}
