/*
 * Binds shopping-cart goods rows for a list, showing price, listing and stock state, badges and
 * pre-sale text, and attaching a horizontal swipe menu to each row. Each row's menu state is
 * stored on its Goods item as isMenuOpened, and the adapter also tracks the index of the row last
 * seen open in isMenuOpenedPosition. convert reapplies the stored state on every bind, and the
 * swipe callbacks update it. updateGoodsMenuStatus flips flags across the list and rebinds only
 * the rows it changed, so convert animates their menus. Button taps are registered as child clicks
 * for the host, and menu changes are reported to the OnCartGoodsMenuChangeListener.
 */
package com.bs.feifubao.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.entity.CartListResp;
import com.bs.feifubao.interfaces.OnCartGoodsMenuChangeListener;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.tubb.smrv.SwipeMenuLayout;
import com.tubb.smrv.listener.SwipeFractionListener;
import com.tubb.smrv.listener.SwipeSwitchListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MallCartGoodsAdapter extends BaseQuickAdapter<CartListResp.Goods, BaseViewHolder> {

    OnCartGoodsMenuChangeListener onCartGoodsMenuChangeListener;
    /**
     * Index in getData() of the row whose menu was last opened, or -1 when none; convert and
     * endMenuOpened set it, and it is cleared when that row closes or when every menu is closed.
     */
    public int isMenuOpenedPosition = -1;
    public MallCartGoodsAdapter(OnCartGoodsMenuChangeListener onCartGoodsMenuChangeListener) {
        // The adapter starts with an empty mutable list, so rows must be supplied before anything
        // is shown.
        super(R.layout.item_cart_goods, new ArrayList<>());
        this.onCartGoodsMenuChangeListener = onCartGoodsMenuChangeListener;
    }

    /**
     * 更新菜单状态
     * @param isOpen 菜单状态与此值相同的项（当前打开项除外）被切换
     * @param isOpenAll true关闭全部
     */
    public void updateGoodsMenuStatus(boolean isOpen, boolean isOpenAll) {
        List<CartListResp.Goods> goodsList = getData();
        List<Integer> positionList = new ArrayList<>();
        for (int i = 0, size = goodsList.size(); i < size; i++) {
            CartListResp.Goods goods = goodsList.get(i);
            // In close-all mode, isOpen and the tracked row are ignored, and every open row is
            // closed and queued for a rebind.
            if (isOpenAll) {
                if (goods.isMenuOpened) {
                    goods.isMenuOpened = false;
                    positionList.add(i);
                }
                continue;
            }
            // The tracked open row is skipped. For example, with rows 0 and 2 open,
            // isMenuOpenedPosition 2 and isOpen true, only row 0 is flipped to closed.
            if (isMenuOpenedPosition != i && goods.isMenuOpened == isOpen) {
                goods.isMenuOpened = !isOpen;
                positionList.add(i);
            }
        }

        // After close-all no row is open, so the tracked index is reset.
        if (isOpenAll) {
            isMenuOpenedPosition = -1;
        }

        if (!positionList.isEmpty()) {
            // Each changed position is rebound, and convert then opens or closes that row's menu
            // from its new flag.
            for (Integer position : positionList) {
                notifyItemChanged(position);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListResp.Goods model) {
        ImageView ivGoodsImg = helper.getView(R.id.iv_goods);
        GlideManager.loadRoundImg(model.image, ivGoodsImg, 4.0f,
                R.drawable.default_img);
        TextView ivSelfEmployed = helper.getView(R.id.iv_self_employed);
        // The change-purchase badge takes precedence over the self-operated badge when both apply.
        if (1 == model.is_change_purchase) {
            ivSelfEmployed.setVisibility(View.VISIBLE);
            ivSelfEmployed.setText("换购");
        } else if ("1".equals(model.cooperation_model)) {
            ivSelfEmployed.setVisibility(View.VISIBLE);
            ivSelfEmployed.setText("自营");
        } else {
            ivSelfEmployed.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_goods_name, model.goods_name);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        ivCheck.setImageResource(R.drawable.common_cb_selector_red);
        ivCheck.setSelected("1".equals(model.is_selected));
        // Rows are recycled, so the checkbox image and enabled state are reset here; otherwise a
        // row last bound as unavailable would keep a disabled checkbox.
        ivCheck.setEnabled(true); //默认复位
        TextView tvCoverStatus = helper.getView(R.id.tv_cover_status);
        LinearLayout llSearch = helper.getView(R.id.ll_search);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        LinearLayout llCount = helper.getView(R.id.ll_count);
        TextView tv_priceTxt = helper.getView(R.id.tv_price_txt);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView ivStatus = helper.getView(R.id.tv_status);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvSearch = helper.getView(R.id.tv_search);

        // The normal layout is used only when status is "1" and hasStock() is true; any other case
        // shows the greyed-out layout with the image at half opacity.
        if ("1".equals(model.status) && model.hasStock()) {
            tvCoverStatus.setVisibility(View.GONE);
            ivGoodsImg.setAlpha(1.0f);
            llSearch.setVisibility(View.GONE);
            tvDesc.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(model.specs)){
                tvDesc.setText("默认规格");
            }else {
                tvDesc.setText(model.specs);
            }
            tvCount.setVisibility(View.VISIBLE);
            try {
                if (model.is_bargain) {
                    tv_priceTxt.setVisibility(View.VISIBLE);
                    tvPrice.setText(String.format("₱%s", CalcUtils.formatDouble(model.price)));
                } else {
                    tv_priceTxt.setVisibility(View.GONE);

                    // Only retail_price is shown when either price is empty, price is negative, or
                    // both strings are equal. For example, price "80" and retail_price "100" go to
                    // setDeleteText as two lines, price first, in gray at a 0.7 scale.
                    if (TextUtils.isEmpty(model.price)
                            || TextUtils.isEmpty(model.retail_price)
                            || Double.parseDouble(model.price) < 0
                            || model.price.equals(model.retail_price)) {
                        tvPrice.setText(String.format("₱%s", CalcUtils.formatDouble(model.retail_price)));
                    } else {
                        BaseCommonUtils.setDeleteText(mContext, tvPrice,
                                "₱" + CalcUtils.formatDouble(model.price) + "\n",
                                "₱" + CalcUtils.formatDouble(model.retail_price),
                                R.color.gray_999999, 0.7f);
                    }
                }
            } catch (Exception e) {
                // A non-numeric price makes Double.parseDouble throw, and the row then falls back
                // to showing retail_price alone.
                e.printStackTrace();
                tvPrice.setText(String.format("₱%s", CalcUtils.formatDouble(model.retail_price)));
            }
            tvCount.setText(model.quantity);
            tvPrice.setVisibility(View.VISIBLE);
            llCount.setVisibility(View.VISIBLE);
        } else {
            tvCoverStatus.setVisibility(View.VISIBLE);
            ivGoodsImg.setAlpha(0.5f);
            llSearch.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.GONE);
            llCount.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            // A status other than "1" means the item is delisted. Otherwise the item is listed but
            // its chosen spec has no stock. Both cases disable the checkbox.
            if (!"1".equals(model.status)) {
                ivStatus.setText("已下架");
                tvSearch.setText("找相似");
                ivCheck.setEnabled(false);
                ivCheck.setImageResource(R.drawable.icon_mall_nomor);
            } else {
                ivStatus.setText("所选规格暂无库存");
                tvSearch.setText("重选");
                ivCheck.setEnabled(false);
                ivCheck.setImageResource(R.drawable.icon_mall_nomor);
            }

            // The listener is replaced on every bind, so it always uses this row's model. Delisted
            // items post an EventMall(0) carrying category_id under "KEY_ID". Out-of-stock items
            // open the goods detail so another spec can be chosen.
            tvSearch.setOnClickListener(v -> {
                if (!("1".equals(model.status))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_ID", model.category_id);
                    EventBus.getDefault().post(new EventMall(0).setBundle(bundle));
                } else {
                    MallGoodsDetailActivity.start(mContext, "购物车页", model.goods_id, "");
                }
            });
        }

        TextView tvCollect = helper.getView(R.id.tv_collect);
        tvCollect.setText(model.is_collect ? "取消收藏" : "收藏");
        // These are registered as child clicks, so taps reach the adapter's item-child click
        // listener rather than being handled here.
        helper.addOnClickListener(R.id.tv_collect);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.iv_increase);
        helper.addOnClickListener(R.id.iv_reduce);
        helper.addOnClickListener(R.id.iv_check);
        helper.addOnClickListener(R.id.tv_like);

        SwipeHorizontalMenuLayout swipeMenuLayout = helper.getView(R.id.menu_layout);

        // The menu layout is looked up and null-checked, so a row layout without it only skips the
        // swipe logic.
        if (null != swipeMenuLayout) {
            // A one-element array lets the anonymous listener change the flag. A new flag is
            // created for each bind.
            final boolean[] isStartOpening = {false};
            swipeMenuLayout.setSwipeFractionListener(new SwipeFractionListener() {
                @Override
                public void beginMenuSwipeFraction(SwipeMenuLayout layout, float fraction) {

                }

                @Override
                public void endMenuSwipeFraction(SwipeMenuLayout layout, float fraction) {
                    // Once a fraction below 0.5 has been seen, a later fraction of 0.5 or more
                    // clears the tracked index and notifies the listener. endMenuOpened resets the
                    // flag.
                    if (fraction < .5) {
                        if (!isStartOpening[0]) {
                            isStartOpening[0] = true;
                        }
                    }
                    if (isStartOpening[0]) {
                        if (fraction >= .5) {
                            isMenuOpenedPosition = -1;
                            if (null != onCartGoodsMenuChangeListener) {
                                onCartGoodsMenuChangeListener.onMenuClosed(MallCartGoodsAdapter.this);
                            }
                        }
                    }
                }
            });

            swipeMenuLayout.setSwipeListener(new SwipeSwitchListener() {
                @Override
                public void beginMenuClosed(SwipeMenuLayout layout) {

                }

                @Override
                public void endMenuClosed(SwipeMenuLayout layout) {
                    model.isMenuOpened = false;
                    // indexOf uses Goods equality to find this row. The tracked index is cleared
                    // only if it points at this row, so closing another row leaves it intact.
                    if (getData().indexOf(model) == isMenuOpenedPosition) {
                        isMenuOpenedPosition = -1;
                    }
                }

                @Override
                public void beginMenuOpened(SwipeMenuLayout layout) {

                }

                @Override
                public void endMenuOpened(SwipeMenuLayout layout) {
                    model.isMenuOpened = true;
                    isMenuOpenedPosition = getData().indexOf(model);
                    if (null != onCartGoodsMenuChangeListener) {
                        // The listener's onMenuClosed is called here as well, passing this
                        // adapter.
                        onCartGoodsMenuChangeListener.onMenuClosed(MallCartGoodsAdapter.this);
                    }
                    isStartOpening[0] = false;
                }
            });

            // Stored state is reapplied on each bind. Closing uses a 1000 duration argument and
            // clears the tracked index only when it points at this row.
            if (model.isMenuOpened) {
                swipeMenuLayout.smoothOpenMenu();
                isMenuOpenedPosition = getData().indexOf(model);
            } else {
                swipeMenuLayout.smoothCloseMenu(1000);
                if (isMenuOpenedPosition == getData().indexOf(model)) {
                    isMenuOpenedPosition = -1;
                }
            }
        }
        // The pre-sale label is shown with its text only when getPre_sale_format() is non-empty;
        // otherwise it is hidden.
        if (!TextUtils.isEmpty(model.getPre_sale_format())) {
            helper.setText(R.id.tvPreSaleOut, model.getPre_sale_format());
            helper.setGone(R.id.tvPreSaleOut, true);
        } else {
            helper.setGone(R.id.tvPreSaleOut, false);
        }
    }
}
