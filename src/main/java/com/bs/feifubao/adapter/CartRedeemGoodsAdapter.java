/*
 * Shows redeemable cart goods as swipeable rows with collect and delete buttons, and tracks which
 * row's swipe menu is open. Each item's isMenuOpened flag and the adapter's isMenuOpenedPosition
 * are the shared state. convert() opens or closes a row's menu from its flag, and the swipe
 * listeners write the result back into the flag and the position. updateGoodsMenuStatus flips the
 * flags of other rows and rebinds only those rows, so convert() animates them to match. The
 * listener is told through onMenuClosed whenever a row finishes opening or a swipe crosses back
 * over the half-way mark.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ChangePurchaseGoods;
import com.bs.feifubao.interfaces.OnCartGoodsMenuChangeListener;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.tubb.smrv.SwipeMenuLayout;
import com.tubb.smrv.listener.SwipeFractionListener;
import com.tubb.smrv.listener.SwipeSwitchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车兑换商品适配器
 */

public class CartRedeemGoodsAdapter extends BaseQuickAdapter<ChangePurchaseGoods, BaseViewHolder> {

    /**
     * Can be null; every call through it is guarded.
     */
    OnCartGoodsMenuChangeListener onCartGoodsMenuChangeListener;

    public CartRedeemGoodsAdapter(OnCartGoodsMenuChangeListener onCartGoodsMenuChangeListener) {
        super(R.layout.item_cart_redeem_goods);
        this.onCartGoodsMenuChangeListener = onCartGoodsMenuChangeListener;
    }

    /**
     * Adapter index of the row whose menu last finished opening, or -1 when none is recorded.
     */
    public int isMenuOpenedPosition = -1;

    /**
     * With isClear, it closes every open row and resets the position to -1. Otherwise every row
     * except isMenuOpenedPosition whose flag equals isOpened is set to the opposite. For example,
     * isOpened=true with row 2 recorded and rows 0 and 2 open: only row 0 is closed. Only changed
     * rows are notified.
     */
    public void updateGoodsMenuStatus(boolean isOpened, boolean isClear) {
        List<ChangePurchaseGoods> data = getData();
        List<Integer> update = new ArrayList<>();
        for (int i = 0, size = data.size(); i < size; i++) {
            ChangePurchaseGoods item = data.get(i);
            if (isClear) {
                if (item.isMenuOpened) {
                    item.isMenuOpened = false;
                    update.add(i);
                }
            } else {
                if (isMenuOpenedPosition != i) {
                    if (item.isMenuOpened == isOpened) {
                        item.isMenuOpened = !isOpened;
                        update.add(i);
                    }
                }
            }
        }
        if (isClear) {
            isMenuOpenedPosition = -1;
        }
        if (!update.isEmpty()) {
            for (Integer integer : update) {
                notifyItemChanged(integer);
            }
        }

    }

    /**
     * Holders are reused, so both swipe listeners are replaced on every bind and capture this
     * bind's item.
     */
    @Override
    protected void convert(BaseViewHolder holder, ChangePurchaseGoods item) {

        holder.setText(R.id.tv_name, item.goods_name)
                .setText(R.id.tv_delivery_time, item.deliverable_text)
                .setText(R.id.tv_desc, TextUtils.isEmpty(item.gs_value) ? "默认规格" : item.gs_value)
                .setText(R.id.tv_price, "₱" + item.cp_price);
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        GlideManager.loadRoundImg(item.image, iv_icon, 4, R.drawable.default_bg_icon);
        TextView tv_collect = holder.getView(R.id.tv_collect);
        tv_collect.setText(item.is_collect ? "取消收藏" : "收藏");
        holder.addOnClickListener(R.id.tv_collect);
        holder.addOnClickListener(R.id.tv_delete);
        SwipeHorizontalMenuLayout menuLayout = holder.getView(R.id.menu_layout);
        if (menuLayout != null) {
            // A one-element array lets the anonymous listener change this flag; it starts false on
            // each bind.
            boolean[] isStartOpening = {false};
            menuLayout.setSwipeFractionListener(new SwipeFractionListener() {
                @Override
                public void beginMenuSwipeFraction(SwipeMenuLayout menu, float fraction) {

                }

                @Override
                public void endMenuSwipeFraction(SwipeMenuLayout menu, float fraction) {
                    // Marks that the fraction has been below half. The check below can then report
                    // a return to half or more only after such a dip.
                    if (fraction < 0.5 && !isStartOpening[0]) {
                        isStartOpening[0] = true;
                    }
                    if (isStartOpening[0] && fraction >= 0.5) {
                        isMenuOpenedPosition = -1;
                        if (onCartGoodsMenuChangeListener != null)
                            onCartGoodsMenuChangeListener.onMenuClosed(CartRedeemGoodsAdapter.this);
                    }
                }
            });

            menuLayout.setSwipeListener(new SwipeSwitchListener() {
                @Override
                public void beginMenuClosed(SwipeMenuLayout menu) {

                }

                @Override
                public void beginMenuOpened(SwipeMenuLayout menu) {

                }

                @Override
                public void endMenuClosed(SwipeMenuLayout menu) {
                    item.isMenuOpened = false;
                    // indexOf returns -1 for an item no longer in the list, which never matches a
                    // recorded row.
                    if (getData().indexOf(item) == isMenuOpenedPosition) {
                        isMenuOpenedPosition = -1;
                    }
                }

                @Override
                public void endMenuOpened(SwipeMenuLayout menu) {
                    item.isMenuOpened = true;
                    // Records this row as the open one; updateGoodsMenuStatus skips it when
                    // flipping the others.
                    isMenuOpenedPosition = getData().indexOf(item);
                    if (onCartGoodsMenuChangeListener != null)
                        onCartGoodsMenuChangeListener.onMenuClosed(CartRedeemGoodsAdapter.this);
                    // Clears the dip marker so that the next half-way crossing needs a fresh dip.
                    isStartOpening[0] = false;
                }
            });
            // The view may be recycled from another item, so the menu state is restored from this
            // item's flag.
            if (item.isMenuOpened) {
                menuLayout.smoothOpenMenu();
                isMenuOpenedPosition = getData().indexOf(item);
            } else {
                menuLayout.smoothCloseMenu(1000);
                if (isMenuOpenedPosition == getData().indexOf(item)) {
                    isMenuOpenedPosition = -1;
                }
            }
        }
    }
}
