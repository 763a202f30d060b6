/*
 * Shows goods grouped by category in a sticky-header list. Each CategorySubClassGoodsList in mData
 * is one section: a header with the category name and two sort controls, plus one row per
 * goods_list entry. setNewData must run first, because mData starts null and every other mutator
 * and count reads it. Row binding picks the price text, stock styling and cart controls per item.
 * Clicks are routed to the optional listeners set through the setters, while an iv_nomor click
 * goes out on the default EventBus instead. Header binding also reports each category title change
 * to a separate listener.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CategorySubClassGoodsList;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.stickyheaders.SectioningAdapter;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MallCategorySectionAdapter extends SectioningAdapter {

    /**
     * Context used for Glide image loads and for the out-of-stock toast string; the view holders
     * inflate from the parent's context instead.
     */
    private Context context;

    /**
     * Stays null until setNewData runs, so setData, addData, replaceData and getNumberOfSections
     * throw NullPointerException if called before it.
     */
    private List<CategorySubClassGoodsList> mData;

    public MallCategorySectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces one section in place and refreshes only that section. position must be 0..size-1,
     * or List.set throws IndexOutOfBoundsException.
     */
    public void setData(int position, CategorySubClassGoodsList data) {
        mData.set(position, data);
        notifySectionDataSetChanged(position);
    }

    /**
     * Inserts the new sections at position and notifies each new index in turn. For example,
     * inserting 3 at position 2 notifies sections 2, 3 and 4.
     */
    public void addData(int position, List<CategorySubClassGoodsList> datas) {
        mData.addAll(position, datas);
        for (int i = 0; i < datas.size(); i++) {
            notifySectionInserted(position + i);
        }
        compatibilityDataSizeChanged(datas.size());
    }

    /**
     * start is read before addAll, so it is the first new index. For example, 4 existing sections
     * plus 2 new notifies sections 4 and 5.
     */
    public void addData(List<CategorySubClassGoodsList> datas) {
        int start = mData.size();
        mData.addAll(datas);
        for (int i = 0; i < datas.size(); i++) {
            notifySectionInserted(start + i);
        }
        compatibilityDataSizeChanged(datas.size());
    }

    /**
     * 用一个新的集合替换旧的集合
     *
     * @param newData
     */
    public void replaceData(List<CategorySubClassGoodsList> newData) {
        // Skipped when the same list is passed, because clear() would otherwise empty the source
        // before addAll copies it.
        if (newData != mData) {
            mData.clear();
            mData.addAll(newData);
        }
        notifyAllSectionsDataSetChanged();
    }

    /**
     * The size equals the added count only when the list was empty before the add. In that case a
     * full refresh follows the per-section inserts. For example, an empty list plus 3 sections
     * gives 3 == 3.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == size) {
            notifyAllSectionsDataSetChanged();
        }
    }

    public void setNewData(List<CategorySubClassGoodsList> data) {
        // Keeps the caller's list itself, so later changes the caller makes to it show up here;
        // null becomes a new empty list.
        this.mData = data == null ? new ArrayList<CategorySubClassGoodsList>() : data;
        notifyAllSectionsDataSetChanged();
    }

    //所有的分组
    @Override
    public int getNumberOfSections() {
        return mData.size();
    }

    //指定的分组中Item的数量
    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // goods_list must be non-null here, unlike header binding, which checks for null.
        return mData.get(sectionIndex).goods_list.size();
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        // No section has a footer, while every section gets a header below.
        return false;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_category_goods, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_category_title, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder holder, final int sectionIndex, final int itemIndex, int itemType) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // item, sectionIndex and itemIndex are final so the click listeners created below capture
        // the values from this bind.
        final MallHomeListModel.ItemModel item = mData.get(sectionIndex).goods_list.get(itemIndex);
        itemViewHolder.mallCategoryGoodsName.setText(item.getGoods_name());
        itemViewHolder.mallCategoryGoodsContent.setText(item.getGoods_desc());
        // tvGoodsPrise2 holds the original price and tvGoodsPrise the price actually charged; see
        // initPaint.
        initPaint(itemViewHolder.tvGoodsPrise2, item.getRetail_price(), itemViewHolder.tvGoodsPrise, item.getDiscount_price());
        // stock_status 2 is the out-of-stock case throughout this method: it shows the label, dims
        // the image and disables the add button.
        itemViewHolder.ivNostock.setVisibility(item.stock_status == 2?View.VISIBLE : View.GONE);
        Glide.with(context).load(item.getCover_image()).placeholder(R.mipmap.mall_default_icon).into(itemViewHolder.mallCategoryGoodsHead);
        if(item.stock_status==2){
            itemViewHolder.image_fl.setAlpha(0.5f);
            itemViewHolder.iv_add_cart.setImageResource(R.drawable.ic_activity_no_add);
            // The listener is cleared because holders are recycled; otherwise a listener left from
            // an in-stock item would keep firing.
            itemViewHolder.iv_add_cart.setOnClickListener(null);
        }else{
            itemViewHolder.image_fl.setAlpha(1);
            itemViewHolder.iv_add_cart.setImageResource(R.drawable.ic_activity_add);
            itemViewHolder.iv_add_cart.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemClick(sectionIndex, itemIndex, item, R.id.iv_add_cart);
                    }
                }
            });
        }

        // In the out-of-stock case the multi-spec button stays clickable but only shows a toast.
        if(item.stock_status==2){
            itemViewHolder.tv_add_cart_more.setBackgroundResource(R.drawable.bg_add_gt_r20_2);
            itemViewHolder.tv_add_cart_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show(context.getString(R.string.no_stock));
                }
            });
        }else {
            itemViewHolder.tv_add_cart_more.setBackgroundResource(R.drawable.bg_pay_method_btn_r20);
            itemViewHolder.tv_add_cart_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemClick(sectionIndex, itemIndex, item, R.id.tv_add_cart_more);
                    }
                }
            });
        }

        itemViewHolder.iv_nomor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts event code 6 with the item and itemIndex only; the section index is not
                // included.
                EventBus.getDefault().post(new EventMall(6).setMallData(item).setPos(itemIndex));
            }
        });

        // specs_type "1" uses iv_add_cart, and the count shows beside it only when mun > 0. Any
        // other value uses add_cart_more, and the count moves to the tv_tip badge.
        if ("1".equals(item.getSpecs_type())) {//单商品
            itemViewHolder.iv_add_cart.setVisibility(View.VISIBLE);
            itemViewHolder.add_cart_more.setVisibility(View.GONE);
            if (item.mun > 0) {
                itemViewHolder.iv_nomor.setVisibility(View.VISIBLE);
                itemViewHolder.tv_mun.setVisibility(View.VISIBLE);
                itemViewHolder.tv_mun.setText(item.mun + "");
            } else {
                itemViewHolder.iv_nomor.setVisibility(View.GONE);
                itemViewHolder.tv_mun.setVisibility(View.GONE);
            }
        } else {//多规格商品
            itemViewHolder.iv_add_cart.setVisibility(View.GONE);
            itemViewHolder.add_cart_more.setVisibility(View.VISIBLE);
            itemViewHolder.iv_nomor.setVisibility(View.GONE);
            itemViewHolder.tv_mun.setVisibility(View.GONE);
            if (item.mun > 0) {
                itemViewHolder.tv_tip.setVisibility(View.VISIBLE);
                itemViewHolder.tv_tip.setText(item.mun + "");
            } else {
                itemViewHolder.tv_tip.setVisibility(View.GONE);
            }
        }

        // DebouncingOnClickListener drops rapid repeat taps.
        itemViewHolder.goodsListItemLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(sectionIndex, itemIndex, item);
                }
            }
        });

    }

    /**
     * Title last passed to the section-title listener, so that only changes are reported.
     */
    private String mLastSectionTitle;

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder holder, final int sectionIndex, int headerType) {
        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        try {
            // A null or empty section hides the header content. The catch block swallows
            // exceptions such as a bad index or a null category_name, which makes title.equals
            // throw.
            if(!mData.isEmpty() && mData.get(sectionIndex)!=null && mData.get(sectionIndex).goods_list != null
                    && !mData.get(sectionIndex).goods_list.isEmpty()) {
                headerViewHolder.ll_category_title_item.setVisibility(View.VISIBLE);
                final CategorySubClassGoodsList item = mData.get(sectionIndex);
                headerViewHolder.tv_category_title.setText(item.category_name);
                if (mOnSectionTitleChangeListener != null) {
                    String title = item.category_name;
                    // Headers are rebound as the list scrolls, so repeats are filtered out.
                    // Binding A, A, B, A reports A, B, A.
                    if (!title.equals(mLastSectionTitle)) {
                        mOnSectionTitleChangeListener.onSectionTitleChange(sectionIndex, item.id, title);
                        mLastSectionTitle = title;
                    }
                }

                // The header holder is passed along so the listener can update the tv_sort_* and
                // iv_sort_* views.
                headerViewHolder.ll_sort_price.setOnClickListener(new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View v) {
                        if (mOnHeadItemClickListener != null) {
                            mOnHeadItemClickListener.onItemClick(item, headerViewHolder, R.id.ll_sort_price);
                        }
                    }
                });

                headerViewHolder.ll_sort_discount.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (mOnHeadItemClickListener != null) {
                            mOnHeadItemClickListener.onItemClick(item, headerViewHolder, R.id.ll_sort_discount);
                        }
                    }
                });


            }else {
                // Only the inner layout is hidden; the header view itself stays in the list.
                headerViewHolder.ll_category_title_item.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows a discount only when discountPrice is non-empty, above 0 and different from
     * originPrice. For example, "80" against "100" shows ₱80 with a struck ₱100, while "0" or
     * "100" shows ₱100 alone. Non-numeric text throws NumberFormatException.
     */
    private void initPaint(TextView originTv, String originPrice, TextView discountTv, String discountPrice) {
        if (!TextUtils.isEmpty(discountPrice) && Double.parseDouble(discountPrice)>0 && new BigDecimal(discountPrice).compareTo(new BigDecimal(originPrice))!=0 && new BigDecimal(discountPrice).compareTo(BigDecimal.ZERO)!=0) {
            originTv.setVisibility(View.VISIBLE);
            // setFlags replaces the whole flag set; the else branch resets it to 0 so recycled
            // views lose the strike-through.
            originTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            discountTv.setText("₱"+discountPrice);
            originTv.setText("₱"+originPrice);
        } else {
            discountTv.setText("₱"+originPrice);
            originTv.setVisibility(View.GONE);
            originTv.getPaint().setFlags(0);
        }
    }



    //标题
    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {

        //标题
        public LinearLayout ll_category_title_item;

        public TextView tv_category_title;

        public LinearLayout ll_sort_price;

        public TextView tv_sort_price;

        public ImageView iv_sort_price;

        public LinearLayout ll_sort_discount;

        public TextView tv_sort_discount;

        public ImageView iv_sort_discount;

        /**
         * Looks up each header view once, when the holder is created.
         */
        HeaderViewHolder(View itemView) {
            super(itemView);
            ll_category_title_item = itemView.findViewById(R.id.ll_category_title_item);
            tv_category_title = itemView.findViewById(R.id.tv_category_title);
            ll_sort_price = itemView.findViewById(R.id.ll_sort_price);
            tv_sort_price = itemView.findViewById(R.id.tv_sort_price);
            iv_sort_price = itemView.findViewById(R.id.iv_sort_price);
            ll_sort_discount = itemView.findViewById(R.id.ll_sort_discount);
            tv_sort_discount = itemView.findViewById(R.id.tv_sort_discount);
            iv_sort_discount = itemView.findViewById(R.id.iv_sort_discount);

        }
    }

    //商品
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {

        //商品名
        public TextView mallCategoryGoodsName;
        public LinearLayout goodsListItemLayout;
        //商品简介
        public TextView mallCategoryGoodsContent;
        //商品图片
        public ImageView mallCategoryGoodsHead;
        //商品价格
        public TextView tvGoodsPrise;
        //商品原价
        public TextView tvGoodsPrise2;
        public TextView ivNostock;

        public FrameLayout image_fl;
        public RelativeLayout add_cart_more;
        public TextView tv_tip;

        public TextView tv_add_cart_more;
        public ImageView iv_add_cart;
        //商品数量
        public TextView tv_mun;
        public ImageView iv_nomor;

        /**
         * Caches the row views once per holder. tvGoodsPrise2 is bound to
         * mall_category_goods_good_price.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            mallCategoryGoodsName = itemView.findViewById(R.id.mall_category_goods_name);
            goodsListItemLayout = itemView.findViewById(R.id.goodsListItemLayout);
            mallCategoryGoodsContent = itemView.findViewById(R.id.mall_category_goods_content);
            mallCategoryGoodsHead = itemView.findViewById(R.id.mall_category_goods_head);
            tvGoodsPrise = itemView.findViewById(R.id.mall_category_goods_prise);
            tvGoodsPrise2 = itemView.findViewById(R.id.mall_category_goods_good_price);
            ivNostock = itemView.findViewById(R.id.mall_category_goods_no_stock);
            add_cart_more = itemView.findViewById(R.id.add_cart_more);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            tv_add_cart_more = itemView.findViewById(R.id.tv_add_cart_more);

            tv_mun = itemView.findViewById(R.id.tv_mun);
            iv_add_cart = itemView.findViewById(R.id.iv_add_cart);
            image_fl = itemView.findViewById(R.id.image_fl);
            iv_nomor = itemView.findViewById(R.id.iv_nomor);

        }
    }

    public interface OnItemClickListener {
        /**
         * group is the section index and position the index within that section.
         */
        void onItemClick(int group, int position, MallHomeListModel.ItemModel item);
    }

    public interface OnItemChildClickListener {
        /**
         * id is R.id.iv_add_cart or R.id.tv_add_cart_more, telling the listener which button was
         * tapped.
         */
        void onItemClick(int group, int position, MallHomeListModel.ItemModel item, int id);
    }

    public interface OnHeadItemClickListener {
        /**
         * id is R.id.ll_sort_price or R.id.ll_sort_discount.
         */
        void onItemClick(CategorySubClassGoodsList item, HeaderViewHolder viewHolder, int id);
    }

    /**
     * All listeners are optional and are read when a click happens, so one set after binding still
     * takes effect.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnHeadItemClickListener mOnHeadItemClickListener;

    public void setOnHeadItemClickListener(OnHeadItemClickListener listener) {
        this.mOnHeadItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnSectionTitleChangeListener {
        /**
         * id is the section's CategorySubClassGoodsList.id.
         */
        void onSectionTitleChange(int group, String id, String title);
    }

    private OnSectionTitleChangeListener mOnSectionTitleChangeListener;

    public OnSectionTitleChangeListener getOnSectionTitleChangeListener() {
        return mOnSectionTitleChangeListener;
    }

    public void setOnSectionTitleChangeListener(OnSectionTitleChangeListener listener) {
        this.mOnSectionTitleChangeListener = listener;
    }
}
