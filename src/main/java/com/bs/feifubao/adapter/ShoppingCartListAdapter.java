/*
 * Binds one group of cart food rows into a BaseQuickAdapter list, grouped by pocket number. The
 * constructor sorts the rows by pocket and renumbers the pockets relative to the first row. It
 * then marks where each pocket group starts and ends, so that convert shows a pocket header only
 * on the first row of a group. convert fills in each row's image, prices, spec and selection
 * state. Taps on delete, checkbox, add and minus become calls on the shared click listener, tagged
 * with pos and the row position; the only row data the adapter changes itself is is_selected.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodCartVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bs.feifubao.view.RxToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class ShoppingCartListAdapter extends BaseQuickAdapter<FoodCartVo.DataBean.ListBean.FoodsListBean, BaseViewHolder> {

    /**
     * Receives every row action; each click handler calls it without a null check, so it must be
     * non-null.
     */
    private ShoppingCartAdapter.ShoppingCartAdapterClickListener adapterClickListener;
    /**
     * Passed unchanged as the first argument of every listener callback, paired with the row
     * position.
     */
    private int pos;
    private Context context;
    public ShoppingCartListAdapter(Context context, List<FoodCartVo.DataBean.ListBean.FoodsListBean> list, ShoppingCartAdapter.ShoppingCartAdapterClickListener adapterClickListener, int pos) {
        super(R.layout.item_shopping_cart_list, list);
        this.context = context;
        this.adapterClickListener = adapterClickListener;
        this.pos = pos;
        // Sorting must run first, because the renumbering and grouping below rely on rows with the
        // same pocket being adjacent and in ascending order.
        sortProductList(list);
        int poCket = 0;
        int number = list.size();
        if (number>0) {
            for (int i=0; i<number; i++) {
                FoodCartVo.DataBean.ListBean.FoodsListBean foodsListBean = getItem(i);
                if (i==0) {
                    // The first row's pocket becomes the base, and an empty pocket gives base 0. A
                    // non-empty pocket here must be an integer string, or parseInt throws
                    // NumberFormatException from the constructor.
                    poCket = TextUtils.isEmpty(foodsListBean.getPocket()) ? 0 : Integer.parseInt(foodsListBean.getPocket());
                } else {
                    //如果不是第一个,则根据当前口袋号与第一个口袋号比较,得到新的口袋号
                    if (foodsListBean!=null && !TextUtils.isEmpty(foodsListBean.getPocket())) {
                        // Shifts each later pocket so that the base maps to 1. With sorted pockets
                        // 3, 3, 5 the base is 3, and the later rows become 3-3+1 = 1 and 5-3+1 =
                        // 3. Gaps between numbers are kept, and rows with an empty pocket are left
                        // untouched.
                        foodsListBean.setPocket(""+(Integer.parseInt(foodsListBean.getPocket()) - poCket+1));
                    }
                }
            }
            
            // 处理第一个口袋号不为1
            if (poCket != 1) {
                // The loop above skips item 0, so it is set here. A base of 1 leaves it
                // unchanged.
                list.get(0).setPocket("1");
            }
            
            // The second pass marks group boundaries on the renumbered pockets. The first row
            // always opens a group and the last row always closes one; flags are only ever set to
            // true here, never cleared.
            for (int i=0; i<number; i++) {
                FoodCartVo.DataBean.ListBean.FoodsListBean foodsListBean = getItem(i);
                if (i==0) {
                    foodsListBean.setShowTitle(true);
                }
                
                if (i==number-1) {
                    foodsListBean.setShowEnd(true);
                }
                
                if (i>0) {
                    FoodCartVo.DataBean.ListBean.FoodsListBean oldFoodsListBean = getItem(i - 1);
                    if (foodsListBean!=null && oldFoodsListBean!=null && !TextUtils.isEmpty(foodsListBean.getPocket())){
                        // A pocket change between neighbours opens a group on this row and closes
                        // one on the previous row. For example, pockets 1, 1, 3 give titles on
                        // rows 0 and 2 and ends on rows 1 and 2. A row with an empty pocket never
                        // opens a group here.
                        if (!foodsListBean.getPocket().equals(oldFoodsListBean.getPocket())) {
                            foodsListBean.setShowTitle(true);
                            oldFoodsListBean.setShowEnd(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodCartVo.DataBean.ListBean.FoodsListBean foodsListBean) {

        // Captured once at bind time and used by every click handler below, so each tap reports
        // the position the row had when it was bound.
        int position = helper.getAdapterPosition();
        ImageView imageView = helper.getView(R.id.food_img);
        if (!TextUtils.isEmpty(foodsListBean.getPicture())) {
            // The Glide load is skipped when the URL equals the view's tag. The drawable already
            // in the view serves as the placeholder while the new image loads.
            if (!foodsListBean.getPicture().equals(imageView.getTag())) {
                RequestOptions requestOptions = new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(imageView.getDrawable())
                        .skipMemoryCache(false)
                        .transform(new GlideCircleTransform(context, context.getResources().getColor(R.color.C2_5), 10));
                Glide.with(context)
                        .load(foodsListBean.getPicture())
                        .apply(requestOptions)
                        .into(imageView);
            }
        }

        // Only rows marked as a group start in the constructor show the header, though the header
        // text is set on every row.
        helper.getView(R.id.pocket_number).setVisibility(foodsListBean.isShowTitle() ? View.VISIBLE : View.GONE);
        helper.setText(R.id.pocket_number, String.format(context.getString(R.string.take_out_89),foodsListBean.getPocket()));
        helper.setText(R.id.food_name, foodsListBean.getGoods_name())
                .setText(R.id.food_num, foodsListBean.getNum());

        // There is no else branch, so an empty promote total leaves the price text as it was from
        // the view's previous binding.
        if (!TextUtils.isEmpty(foodsListBean.getGoods_promote_total()))
            helper.setText(R.id.food_price, String.format("\u20b1%s", foodsListBean.getGoods_promote_total()));

        //设置中划线
        TextView oldPriceText = helper.getView(R.id.food_old_price);
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The original total must be a decimal string; an empty promote total counts as equal to it.
        BigDecimal originalPrice = new BigDecimal(foodsListBean.getGoods_total());
        BigDecimal promotePrice = TextUtils.isEmpty(foodsListBean.getGoods_promote_total()) ? originalPrice : new BigDecimal(foodsListBean.getGoods_promote_total());
        // The struck-through original shows only when it is strictly greater than the promote
        // price. Original 20.00 with promote 15.00 shows the currency sign plus 20.00. Equal
        // values, or an empty promote total, hide it. compareTo ignores scale, so 20.0 and 20.00
        // count as equal.
        if(originalPrice.compareTo(promotePrice)>0)
        {
            oldPriceText.setVisibility(View.VISIBLE);
            oldPriceText.setText(String.format("\u20b1%s", originalPrice));
        }
        else
        {
            oldPriceText.setVisibility(View.GONE);
            oldPriceText.setText(String.format("\u20b1%s", originalPrice));
        }

        // 规格
        TextView guigeText = helper.getView(R.id.food_guige);
        if(!TextUtils.isEmpty(foodsListBean.getSku_name()))
        {
            guigeText.setText(foodsListBean.getSku_name());
        }
        else{
            guigeText.setText(context.getString(R.string.take_out_232));
        }

        helper.getView(R.id.tv_food_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterClickListener.onDeleteGoodsClick(pos, position);
            }
        });

        ImageView stateImg = helper.getView(R.id.food_state_img);
        ImageView food_checkbox = helper.getView(R.id.food_checkbox);
        // A row is actionable only when goods_state and available_state are both exactly "1".
        // Otherwise the checkbox is disabled, so taps never reach its listener. A badge appears
        // for goods_state "0" or "-1", and other values get no badge.
        if(!"1".equals(foodsListBean.goods_state) || !"1".equals(foodsListBean.available_state))
        {
            food_checkbox.setEnabled(false);
            food_checkbox.setImageResource(R.drawable.icon_check_disable);
            stateImg.setVisibility(View.GONE);

            if("0".equals(foodsListBean.goods_state))
            {
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.drawable.bg_removed);
            }
            else if("-1".equals(foodsListBean.goods_state))
            {
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.drawable.bg_deleted);
            }
        }else{
            stateImg.setVisibility(View.GONE);
            food_checkbox.setEnabled(true);

            // Only "1" and "0" pick an icon; any other is_selected value keeps the icon from the
            // view's previous binding.
            if ("1".equals(foodsListBean.getIs_selected())){
                food_checkbox.setImageResource(R.drawable.ic_com_submit_ticka);
            }else if ("0".equals(foodsListBean.getIs_selected())){
                food_checkbox.setImageResource(R.drawable.ic_com_submit_tickc);
            }
        }

        food_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An is_valid of "0" only shows a toast. Otherwise is_selected is flipped in place
                // and the listener is notified. The listener is called even when is_selected held
                // neither value and nothing was flipped.
                if ("0".equals(foodsListBean.getIs_valid())){
                    RxToast.info(Objects.requireNonNull(context), context.getString(R.string.take_out_233), Toast.LENGTH_LONG,true).show();
                }else {
                    if ("1".equals(foodsListBean.getIs_selected())){
                        foodsListBean.setIs_selected("0");
                        food_checkbox.setImageResource(R.drawable.ic_com_submit_tickc);
                    }else if ("0".equals(foodsListBean.getIs_selected())){
                        food_checkbox.setImageResource(R.drawable.ic_com_submit_ticka);
                        foodsListBean.setIs_selected("1");
                    }
                    adapterClickListener.onCheckGoodsClick(pos, position);
                }
            }
        });

        // add
        TextView cartAdd = helper.getView(R.id.cart_add);
        TextView cartMinus = helper.getView(R.id.cart_minus);
        cartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the minus button's id, the same id the minus handler uses, so both
                // buttons go through one fast-click check. A row whose available_state is not "1"
                // ignores the tap.
                if (!ButtonUtils.isFastDoubleClick(R.id.cart_minus)) {
                    if (!"1".equals(foodsListBean.available_state))
                        return;
                    // num and stock must be integer strings. Below stock the tap goes to the
                    // listener, and the adapter does not change num itself. At or above stock, a
                    // centred tip popup is shown instead.
                    if (Integer.parseInt(foodsListBean.getNum())<Integer.parseInt(foodsListBean.getStock()))
                        adapterClickListener.onAddGoodsClick(pos,position);
                    else {
                        XPopupUtil.popTipAtCenter(mContext, "提示", "库存不足", "", "", null, null, true);
                    }
                }

            }
        });
        //sub
        cartMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(R.id.cart_minus)) {
                    if (!"1".equals(foodsListBean.available_state))
                        return;
                    // Minus is forwarded only while num is above both min_buy and 1. With min_buy
                    // 2, num 3 is forwarded but num 2 is silently ignored.
                    if (Integer.parseInt(foodsListBean.getNum())>Integer.parseInt(foodsListBean.getMin_buy()) && Integer.parseInt(foodsListBean.getNum())>1)
                        adapterClickListener.onSubGoodsClick(pos,position);
                }
            }
        });
    }

    /**
     * 排序
     */
    private void sortProductList(List<FoodCartVo.DataBean.ListBean.FoodsListBean> data) {
        // Collections.sort is stable, so rows sharing a pocket keep their incoming order.
        Collections.sort(data, new Comparator<FoodCartVo.DataBean.ListBean.FoodsListBean>() {
            public int compare(FoodCartVo.DataBean.ListBean.FoodsListBean o1, FoodCartVo.DataBean.ListBean.FoodsListBean o2) {
                String pocket1 = o1.getPocket();
                String pocket2 = o2.getPocket();

                int pocket1Num = 0;
                int pocket2Num = 0;

                try {
                    // A null, empty or non-numeric pocket is logged and compared as 0, so such
                    // rows sort as pocket 0.
                    pocket1Num = Integer.parseInt(pocket1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    pocket2Num = Integer.parseInt(pocket2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Integer.compare(pocket1Num, pocket2Num);
            }
        });
    }


}
