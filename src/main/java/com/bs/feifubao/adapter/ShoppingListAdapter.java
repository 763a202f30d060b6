/*
 * Builds the row views of a ListView showing one group of cart food rows, grouped by pocket
 * number. The constructor sorts the given list by pocket, renumbers pockets so the first row's
 * pocket is 1, and marks the first and last row of each pocket group. getView reads those marks to
 * show a pocket header once per group, recycling rows through a ViewHolder kept in the view's tag.
 * Taps on delete, checkbox, add, minus and the row itself become calls on the shared listener,
 * carrying pos and the row position. Only the selection flag is changed here.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodCartVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bs.feifubao.view.RxToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class ShoppingListAdapter extends BaseAdapter {

    /**
     * Receives every row action and is called without a null check, so it must be non-null.
     */
    private ShoppingAdapter.ShoppingAdapterClickListener adapterClickListener;
    /**
     * Replaced by the constructor argument, so the sorting and renumbering below change the
     * caller's list in place, and getList hands back that same list.
     */
    private List<FoodCartVo.DataBean.ListBean.FoodsListBean> list = new ArrayList<>();
    /**
     * Passed unchanged as the first argument of every listener callback, paired with the row
     * position.
     */
    private int pos;
    private Context context;
    public ShoppingListAdapter(Context context, List<FoodCartVo.DataBean.ListBean.FoodsListBean> list, ShoppingAdapter.ShoppingAdapterClickListener adapterClickListener, int pos) {
        this.context = context;
        this.list = list;
        this.pos = pos;
        this.adapterClickListener = adapterClickListener;

        // Must run before the renumbering and grouping below, which both assume equal pockets are
        // adjacent and in ascending order.
        sortProductList(list);
        int poCket = 0;
        int number = list.size();
        if (number>0) {
            for (int i=0; i<number; i++) {
                // getItem reads this.list, which by now holds the sorted rows.
                FoodCartVo.DataBean.ListBean.FoodsListBean foodsListBean = getItem(i);
                if (i==0) {
                    // The first row's pocket is the base, and an empty pocket counts as 0. A
                    // non-empty non-integer pocket throws NumberFormatException from the
                    // constructor.
                    poCket = TextUtils.isEmpty(foodsListBean.getPocket()) ? 0 : Integer.parseInt(foodsListBean.getPocket());
                } else {
                    //如果不是第一个,则根据当前口袋号与第一个口袋号比较,得到新的口袋号
                    if (foodsListBean!=null && !TextUtils.isEmpty(foodsListBean.getPocket())) {
                        // Rebases later pockets on the first. For sorted pockets 2, 4, 4, the
                        // later rows become 4-2+1 = 3. Because the base is not 1, row 0 is then
                        // set to "1", giving 1, 3, 3. Empty pockets are skipped.
                        foodsListBean.setPocket(""+(Integer.parseInt(foodsListBean.getPocket()) - poCket+1));
                    }
                }
            }

            // 处理第一个口袋号不为1
            if (poCket != 1) {
                // The loop above never touches item 0, so any base other than 1 is rewritten here.
                list.get(0).setPocket("1");
            }

            // Marks group boundaries: row 0 always opens a group and the last row always closes
            // one. Flags are only set, never cleared.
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
                        // Neighbours with different pockets split groups. For example, 1, 3, 3
                        // gives titles on rows 0 and 1 and ends on rows 0 and 2. Rows with an
                        // empty pocket never open a group.
                        if (!foodsListBean.getPocket().equals(oldFoodsListBean.getPocket())) {
                            foodsListBean.setShowTitle(true);
                            oldFoodsListBean.setShowEnd(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * 排序
     */
    private void sortProductList(List<FoodCartVo.DataBean.ListBean.FoodsListBean> data) {
        Collections.sort(data, new Comparator<FoodCartVo.DataBean.ListBean.FoodsListBean>() {
            public int compare(FoodCartVo.DataBean.ListBean.FoodsListBean o1, FoodCartVo.DataBean.ListBean.FoodsListBean o2) {
                String pocket1 = o1.getPocket();
                String pocket2 = o2.getPocket();

                int pocket1Num = 0;
                int pocket2Num = 0;

                try {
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


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FoodCartVo.DataBean.ListBean.FoodsListBean getItem(int i) {
        FoodCartVo.DataBean.ListBean.FoodsListBean info = null;
        // An index at or past the end yields null, while a negative index still reaches list.get
        // and throws.
        if (list != null && i < list.size()) {
            info = list.get(i);
        }
        return info;
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they follow the row's place in the list rather than the item.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates and looks up child views only for a new row; a recycled row gets its holder
        // back from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.bs_item_shopping_list, viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // Reads the list directly, so position must be in range here, unlike getItem's null
        // result.
        FoodCartVo.DataBean.ListBean.FoodsListBean foodsListBean = list.get(position);
        if (!TextUtils.isEmpty(foodsListBean.getPicture())) {
            // Skips the Glide load when the URL equals the image view's tag, and uses the current
            // drawable as placeholder while the image loads.
            if (!foodsListBean.getPicture().equals(holder.food_img.getTag())) {
                RequestOptions requestOptions = new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(holder.food_img.getDrawable())
                        .skipMemoryCache(false)
                        .transform(new GlideCircleTransform(context, context.getResources().getColor(R.color.C2_5), 10));
                Glide.with(context)
                        .load(foodsListBean.getPicture())
                        .apply(requestOptions)
                        .into(holder.food_img);
            }
        }

        // Only group-start rows show the pocket header, made from a fixed prefix plus the pocket
        // number.
        holder.pocket.setVisibility(foodsListBean.isShowTitle() ? View.VISIBLE : View.GONE);
        holder.pocket.setText("口袋"+foodsListBean.getPocket());
        holder.food_name.setText(foodsListBean.getGoods_name());
        holder.food_num.setText(""+foodsListBean.getNum());

        // With no else branch, an empty promote total leaves the price text from the view's
        // previous binding.
        if (!TextUtils.isEmpty(foodsListBean.getGoods_promote_total())) {
            holder.food_price.setText(foodsListBean.getGoods_promote_total()+"P");
        }

        //设置中划线
        holder.food_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The original total must be a decimal string; an empty promote total counts as the original.
        BigDecimal originalPrice = new BigDecimal(foodsListBean.getGoods_total());
        BigDecimal promotePrice = TextUtils.isEmpty(foodsListBean.getGoods_promote_total()) ? originalPrice : new BigDecimal(foodsListBean.getGoods_promote_total());
        // Shows the struck-through original only when it strictly exceeds the promote price. 20.00
        // against 15.00 shows 20.00P. Equal values or an empty promote total hide it, and scale is
        // ignored, so 20.0 equals 20.00.
        if(originalPrice.compareTo(promotePrice)>0)
        {
            holder.food_old_price.setVisibility(View.VISIBLE);
            holder.food_old_price.setText(originalPrice+"P");
        }
        else
        {
            holder.food_old_price.setVisibility(View.GONE);
            holder.food_old_price.setText(originalPrice+"P");
        }

        // 规格
        if (!TextUtils.isEmpty(foodsListBean.getSku_name())) {
            holder.food_guige.setVisibility(View.VISIBLE);
            holder.food_guige.setText("规格："+foodsListBean.getSku_name());
        }else {
            holder.food_guige.setVisibility(View.GONE);
        }

        holder.food_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterClickListener.onDeleteGoodsClick(pos,position);
            }
        });

        // Goods state is not checked here, so the checkbox stays tappable. Only "1" and "0" pick
        // an icon; any other value keeps the recycled view's icon.
        if ("1".equals(foodsListBean.getIs_selected())){
            holder.food_checkbox.setImageResource(R.drawable.check_select);
        }else if ("0".equals(foodsListBean.getIs_selected())){
            holder.food_checkbox.setImageResource(R.drawable.check_normal);
        }

        final ViewHolder finalHolder = holder;
        holder.food_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_valid "0" only shows a toast. Otherwise is_selected is flipped in place and
                // the listener is called, even when the value was neither "1" nor "0".
                if ("0".equals(foodsListBean.getIs_valid())){
                    RxToast.info(Objects.requireNonNull(context), "暂不可售", Toast.LENGTH_LONG,true).show();
                }else {
                    if ("1".equals(foodsListBean.getIs_selected())){
                        foodsListBean.setIs_selected("0");
                        finalHolder.food_checkbox.setImageResource(R.drawable.check_normal);
                    }else if ("0".equals(foodsListBean.getIs_selected())){
                        finalHolder.food_checkbox.setImageResource(R.drawable.check_select);
                        foodsListBean.setIs_selected("1");
                    }
                    adapterClickListener.onCheckGoodsClick(pos, position);
                }
            }
        });

        // add
        holder.cart_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the minus button's id for the fast-click check. Here num and stock must
                // parse as integers, and at or above stock the tap is dropped without any message.
                if (!ButtonUtils.isFastDoubleClick(R.id.cart_minus)) {
                    if (Integer.parseInt(foodsListBean.getNum())<Integer.parseInt(foodsListBean.getStock()))
                        adapterClickListener.onAddGoodsClick(pos,position);
                }
            }
        });

        // sub
        holder.cart_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(R.id.cart_minus)) {
                    // Forwarded only while num exceeds both min_buy and 1. With min_buy 1, num 2
                    // is forwarded but num 1 is ignored.
                    if (Integer.parseInt(foodsListBean.getNum())>Integer.parseInt(foodsListBean.getMin_buy()) && Integer.parseInt(foodsListBean.getNum())>1)
                        adapterClickListener.onSubGoodsClick(pos,position);
                }
            }
        });

        // 库存
        if (foodsListBean.getNum().equals(foodsListBean.getStock())){
            // Compares the raw strings, so add greys out only when num matches stock text exactly.
            // Against stock "5", num "05" or a num above stock keeps the normal colour.
            holder.cart_add.setTextColor(context.getResources().getColor(R.color.gray_border));
        }else {
            holder.cart_add.setTextColor(context.getResources().getColor(R.color.C4));
        }
        // 最低购买
        if (foodsListBean.getNum().equals(foodsListBean.getMin_buy())){
            // The same exact-text rule applies to min_buy: minus greys out only when num equals it
            // character for character.
            holder.cart_minus.setTextColor(context.getResources().getColor(R.color.gray_border));
        }else {
            holder.cart_minus.setTextColor(context.getResources().getColor(R.color.C4));
        }

        // A tap anywhere on the row body opens the goods detail through the listener.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterClickListener.onGoodsDetailClick(pos,position);
            }
        });

        return view;
    }

    /**
     * Holds the row's child views, found once per inflated view and reused through the view tag.
     */
    public class ViewHolder {
        TextView pocket;
        ImageView food_img;
        TextView food_name;
        TextView food_price;
        TextView food_num;
        TextView food_old_price;
        TextView food_guige;
        ImageView food_del;
        ImageView food_checkbox;
        TextView cart_minus;
        TextView cart_add;
        RelativeLayout layoutItem;

        public ViewHolder(View view) {
            pocket = view.findViewById(R.id.pocket_number);
            food_img = view.findViewById(R.id.food_img);
            food_name = view.findViewById(R.id.food_name);
            food_price = view.findViewById(R.id.food_price);
            food_num = view.findViewById(R.id.food_num);
            food_old_price = view.findViewById(R.id.food_old_price);
            food_guige = view.findViewById(R.id.food_guige);
            food_del = view.findViewById(R.id.food_del);
            food_checkbox = view.findViewById(R.id.food_checkbox);
            cart_minus = view.findViewById(R.id.cart_minus);
            cart_add = view.findViewById(R.id.cart_add);
            layoutItem = view.findViewById(R.id.layout_item);
        }
    }

    /**
     * Returns the adapter's live list, already sorted and renumbered by the constructor, so
     * changes made through it show on the next getView.
     */
    public List<FoodCartVo.DataBean.ListBean.FoodsListBean> getList() {
        return list;
    }
}
