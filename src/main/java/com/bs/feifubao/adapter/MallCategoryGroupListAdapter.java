/*
 * Adapts a list of category groups for a grouped RecyclerView. Each group gets a header with a
 * category title and three sort toggles, and its goods become the children; only the last group
 * gets a footer. Child rows and counts come from mData, while headers read mCategoryData at the
 * same group index, so both lists are expected to line up. setNewData pads the last group with
 * placeholder items whose id is "-99", and child binding hides those rows. Clicks go to three
 * listener interfaces, except the iv_nomor button, which posts an EventMall(6) on the default
 * EventBus.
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
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.stickyheaders.SectioningAdapter;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述:商城分组列表 顶部+标签+商品item
 */
public class MallCategoryGroupListAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Groups that drive group count, child count and child binding; replaced wholesale by
     * setNewData.
     */
    private List<CategorySubClassGoodsList> mData;
    /**
     * Header source list, set separately through setCategoryData. Header binding reads it by
     * section index, and any exception from a null list or a short list is absorbed by the catch
     * there.
     */
    private List<CategorySubClassGoodsList> mCategoryData;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnHeadItemClickListener mOnHeadItemClickListener;

    /**
     * Last title reported to mOnSectionTitleChangeListener, so rebinding a header with the same
     * title does not report it again; setNewData does not reset it.
     */
    private String mLastSectionTitle;
    private OnSectionTitleChangeListener mOnSectionTitleChangeListener;

    /**
     * Stores the given list reference without padding it; placeholders are only added through
     * setNewData.
     */
    public MallCategoryGroupListAdapter(Context context, List<CategorySubClassGoodsList> data) {
        super(context);
        this.mData = data;
    }

    /**
     * Null becomes an empty list. Padding appends into the last group's own goods_list, so the
     * caller's objects are changed. Example: a last group with 3 goods gets 5 - 3 = 2 placeholders
     * and shows 5 children, while one with 7 gives -2 and is left alone. Passing the same objects
     * again adds nothing, because the list already has 5.
     */
    public void setNewData(List<CategorySubClassGoodsList> newData) {
        if (null == newData) {
            newData = new ArrayList<>();
        }
        this.mData = newData;
        if (!mData.isEmpty()){
            // pad the last group with placeholder items up to 5 children
            CategorySubClassGoodsList categorySubClassGoodsList = mData.get(mData.size() - 1);
            int size = 5-categorySubClassGoodsList.goods_list.size();
            if (size > 0){
                categorySubClassGoodsList.empty_goods_list=generateEmptyChildren(size);
                List<MallHomeListModel.ItemModel> goods_list = categorySubClassGoodsList.goods_list;
                goods_list.addAll(categorySubClassGoodsList.empty_goods_list);
            }
        }
        // Refreshes the grouped adapter after mData has been swapped and padded.
        notifyDataChanged();
    }
    /**
     * Builds size models whose only set field is the id "-99", the marker that
     * onBindChildViewHolder checks to render a blank row.
     */
    private List<MallHomeListModel.ItemModel> generateEmptyChildren(int size) {
        List<MallHomeListModel.ItemModel> emptyData = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            MallHomeListModel.ItemModel model = new MallHomeListModel.ItemModel();
            model.setId("-99");
            emptyData.add(model);
        }
        return emptyData;
    }
    /**
     * Field holder for one goods row; it looks every subview up by id in its constructor, and
     * onBindChildViewHolder builds a fresh one from holder.itemView on each bind.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        /**
         * 商品名称
         **/
        public TextView mallCategoryGoodsName;
        public LinearLayout goodsListItemLayout;

        /**
         * 商品简介
         **/
        public TextView mallCategoryGoodsContent;
        /**
         * 缩略图
         **/
        public ImageView mallCategoryGoodsHead;

        public TextView tvGoodsPrise;
        public TextView tvGoodsPrise2;
        public TextView ivNostock;

        public ImageView iv_add_cart;
        public TextView tv_tip;

        /**
         * Container whose alpha drops to 0.5 when stock_status is 2.
         */
        public FrameLayout image_fl;
        public TextView tv_mun;
        /**
         * Button that posts EventMall(6) for its item; shown only for specs_type "1" when mun is
         * above zero.
         */
        public ImageView iv_nomor;


        /**
         * 加入购物车
         **/
        public RelativeLayout add_cart_more;
        /**
         * Add button used instead of iv_add_cart when specs_type is anything other than "1".
         */
        public TextView tv_add_cart_more;
        
        
        public TextView tvPreSale;
        
        ItemViewHolder(View itemView) {
            super(itemView);
            mallCategoryGoodsName = (TextView) itemView.findViewById(R.id.mall_category_goods_name);
            goodsListItemLayout = (LinearLayout) itemView.findViewById(R.id.goodsListItemLayout);
            mallCategoryGoodsContent = (TextView) itemView.findViewById(R.id.mall_category_goods_content);
            mallCategoryGoodsHead = (ImageView) itemView.findViewById(R.id.mall_category_goods_head);
            tvGoodsPrise = (TextView) itemView.findViewById(R.id.mall_category_goods_prise);
            tvGoodsPrise2 = (TextView) itemView.findViewById(R.id.mall_category_goods_good_price);
            ivNostock = (TextView) itemView.findViewById(R.id.mall_category_goods_no_stock);

            add_cart_more = (RelativeLayout) itemView.findViewById(R.id.add_cart_more);
            tv_tip = (TextView) itemView.findViewById(R.id.tv_tip);
            tv_add_cart_more = (TextView) itemView.findViewById(R.id.tv_add_cart_more);

            tv_mun = (TextView) itemView.findViewById(R.id.tv_mun);
            iv_add_cart = (ImageView) itemView.findViewById(R.id.iv_add_cart);

            image_fl = (FrameLayout) itemView.findViewById(R.id.image_fl);
            iv_nomor = (ImageView) itemView.findViewById(R.id.iv_nomor);
            tvPreSale = (TextView) itemView.findViewById(R.id.tvPreSaleOut);
        }
    }
    /**
     * Chooses between one price and a discounted price with the original struck through. The
     * single-price branch is taken when the discount is empty, not above zero, or numerically
     * equal to the original. BigDecimal compareTo ignores scale, so "100" and "100.00" count as
     * equal and show only ₱100, while original "100" with discount "80" shows ₱80 plus a struck
     * ₱100. A non-numeric discount makes parseDouble throw NumberFormatException to the caller.
     */
    private void initPaint(TextView text, String orginPrice, TextView retailPrice,String discountPrice){
        if (TextUtils.isEmpty(discountPrice) || !(Double.parseDouble(discountPrice) > 0) || new BigDecimal(discountPrice).compareTo(new BigDecimal(orginPrice)) == 0 || new BigDecimal(discountPrice).compareTo(BigDecimal.ZERO) == 0){
            retailPrice.setText("₱"+orginPrice);
            text.setVisibility(View.GONE);
            // setFlags(0) clears every paint flag, including a strike-through left over from a
            // recycled row.
            text.getPaint().setFlags(0);
        }else {
            text.setVisibility(View.VISIBLE);
            text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            retailPrice.setText("₱"+discountPrice);
            text.setText("₱"+orginPrice);
        }
    }

    @Override
    public int getGroupCount() {
        // A null mData yields zero groups.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Only the last group gets the footer; its layout is static because footer binding does
        // nothing.
        return groupPosition == mData.size() - 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count includes any "-99" placeholders appended by setNewData.
        List<MallHomeListModel.ItemModel> models = mData.get(groupPosition).getGoods_list();
        return models == null ? 0 : models.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // One header layout serves every view type; the footer and child layouts follow the same
        // pattern.
        return R.layout.item_mall_category_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.list_footer_view;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_mall_category_goods;
    }

    /**
     * Resets every selection and icon first because holders are recycled, then applies the group's
     * sort key. A null sort makes the string switch throw after the title is set, and the catch
     * leaves the header reset with no click listeners attached.
     */
    @Override
    public void onBindHeaderViewHolder(final BaseViewHolder holder, final int sectionIndex) {
        try {
            HeaderViewHolder viewHolder = new HeaderViewHolder(holder.itemView);
            viewHolder.tv_sort_sales.setSelected(false);
            viewHolder.tv_sort_price.setSelected(false);
            viewHolder.tv_sort_discount.setSelected(false);
            viewHolder.iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy);
            viewHolder.iv_sort_price.setImageResource(R.drawable.ic_sort_categroy);
            viewHolder.iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy);
            // isEmpty runs before get, so an empty list goes straight to hiding the header
            // content.
            if (!mCategoryData.isEmpty() && mCategoryData.get(sectionIndex) != null) {
                CategorySubClassGoodsList  item = mCategoryData.get(sectionIndex);
                viewHolder.ll_category_title_item.setVisibility(View.VISIBLE);
                viewHolder.tv_category_title.setText(item.category_name);
                // Each key selects one label and sets its arrow. For example, "price_asc" selects
                // the price label and gives iv_sort_price the up icon, while the other icons keep
                // the default set by the reset above.
                switch (item.sort) {
                    case "sales_desc"://销量降序
                        viewHolder.tv_sort_sales.setSelected(true);
                        viewHolder.tv_sort_price.setSelected(false);
                        viewHolder.tv_sort_discount.setSelected(false);
                        viewHolder.iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy_dn);
                        break;
                    case "sales_asc"://销量升序
                        viewHolder.tv_sort_sales.setSelected(true);
                        viewHolder.tv_sort_price.setSelected(false);
                        viewHolder.tv_sort_discount.setSelected(false);
                        viewHolder.iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy_up);
                        break;
                    case "price_desc"://价格降序
                        viewHolder.tv_sort_sales.setSelected(false);
                        viewHolder.tv_sort_price.setSelected(true);
                        viewHolder.tv_sort_discount.setSelected(false);
                        viewHolder.iv_sort_price.setImageResource(R.drawable.ic_sort_categroy_dn);
                        break;
                    case "price_asc"://价格升序
                        viewHolder.tv_sort_sales.setSelected(false);
                        viewHolder.tv_sort_price.setSelected(true);
                        viewHolder.tv_sort_discount.setSelected(false);
                        viewHolder.iv_sort_price.setImageResource(R.drawable.ic_sort_categroy_up);
                        break;
                    case "discount_rate_desc"://折扣降序
                        viewHolder.tv_sort_sales.setSelected(false);
                        viewHolder.tv_sort_price.setSelected(false);
                        viewHolder.tv_sort_discount.setSelected(true);
                        viewHolder.iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy_dn);
                        break;
                    case "discount_rate_asc"://折扣升序
                        viewHolder.tv_sort_sales.setSelected(false);
                        viewHolder.tv_sort_price.setSelected(false);
                        viewHolder.tv_sort_discount.setSelected(true);
                        viewHolder.iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy_up);
                        break;
                    // Any unrecognised key leaves all three labels unselected with default icons.
                    default:
                        viewHolder.tv_sort_sales.setSelected(false);
                        viewHolder.tv_sort_price.setSelected(false);
                        viewHolder.tv_sort_discount.setSelected(false);
                        viewHolder.iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy);
                        viewHolder.iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy);
                        viewHolder.iv_sort_price.setImageResource(R.drawable.ic_sort_categroy);
                        break;
                }
                // Reports only changes of title. Binding headers A, A, B in order fires for the
                // first A and for B; scrolling back to A fires again because the last title is
                // then B.
                if (mOnSectionTitleChangeListener != null) {
                    String title = item.category_name;
                    if (!title.equals(mLastSectionTitle)) {
                        mLastSectionTitle = title;
                        mOnSectionTitleChangeListener.onSectionTitleChange(sectionIndex, item.id, title);
                    }
                }
                // Each toggle passes the section index, the category item and this holder, so the
                // listener can update header views directly. The next bind replaces these
                // listeners.
                viewHolder.ll_sort_sales.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (mOnHeadItemClickListener != null) {
                            mOnHeadItemClickListener.onHeaderItemClick(sectionIndex, item, viewHolder, R.id.ll_sort_sales);
                        }
                    }
                });
                viewHolder.ll_sort_price.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (mOnHeadItemClickListener != null) {
                            mOnHeadItemClickListener.onHeaderItemClick(sectionIndex, item, viewHolder, R.id.ll_sort_price);
                        }
                    }
                });
                viewHolder.ll_sort_discount.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (mOnHeadItemClickListener != null) {
                            mOnHeadItemClickListener.onHeaderItemClick(sectionIndex, item, viewHolder, R.id.ll_sort_discount);
                        }
                    }
                });
            } else {
                // No category entry at this index hides the title row.
                viewHolder.ll_category_title_item.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so a partly bound header stays on screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onBindFooterViewHolder(final BaseViewHolder holder, final int groupPosition) {

    }

    /**
     * Binds either a blank placeholder or a full goods row. Each click handler captures this
     * bind's group and child positions.
     */
    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, final int groupPosition, final int childPosition) {
        ItemViewHolder viewHolder = new ItemViewHolder(holder.itemView);
        MallHomeListModel.ItemModel item = mData.get(groupPosition).goods_list.get(childPosition);
        // INVISIBLE rather than GONE keeps the row's space in the grid. The click listener is
        // cleared so a handler from a recycled real row cannot fire, and returning early skips all
        // other binding.
        if ("-99".equals(item.getId())){
            viewHolder.goodsListItemLayout.setVisibility(View.INVISIBLE);
            viewHolder.goodsListItemLayout.setOnClickListener(null);
            return;
        }
        // Restores visibility, since this holder may last have shown a placeholder.
        viewHolder.goodsListItemLayout.setVisibility(View.VISIBLE);
        viewHolder.mallCategoryGoodsName.setText(item.getGoods_name());
        if (!TextUtils.isEmpty(item.getGoods_desc())) {
            viewHolder.mallCategoryGoodsContent.setText(item.getGoods_desc());
            viewHolder.mallCategoryGoodsContent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mallCategoryGoodsContent.setVisibility(View.GONE);
        }
        initPaint(viewHolder.tvGoodsPrise2, item.getRetail_price(), viewHolder.tvGoodsPrise, item.getDiscount_price());
        // stock_status 2 shows the no-stock label; the same value drives the dimming and button
        // states below.
        viewHolder.ivNostock.setVisibility(item.stock_status == 2? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(item.getCover_image()).placeholder(R.mipmap.mall_default_icon).into(viewHolder.mallCategoryGoodsHead);
        // With stock_status 2 the image is dimmed, the add icon is swapped and its listener
        // removed, so taps on it do nothing.
        if (item.stock_status == 2) {
            viewHolder.image_fl.setAlpha(0.5f);
            viewHolder.iv_add_cart.setImageResource(R.drawable.ic_activity_no_add);
            viewHolder.iv_add_cart.setOnClickListener(null);
        } else {
            viewHolder.image_fl.setAlpha(1f);
            viewHolder.iv_add_cart.setImageResource(R.drawable.ic_activity_add);
            viewHolder.iv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemClick(groupPosition, childPosition, item, R.id.iv_add_cart);
                    }
                }
            });
        }
        // The multi-spec button stays clickable at stock_status 2 but only shows the no_stock
        // string as a toast instead of forwarding the click.
        if(item.stock_status == 2){
            viewHolder.tv_add_cart_more.setBackgroundResource(R.drawable.bg_add_gt_r20_2);
            viewHolder.tv_add_cart_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show(mContext.getString(R.string.no_stock));
                }
            });
        }else {
            viewHolder.tv_add_cart_more.setBackgroundResource(R.drawable.bg_pay_method_btn_r20);
            viewHolder.tv_add_cart_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemClick(groupPosition, childPosition, item, R.id.tv_add_cart_more);
                    }
                }
            });
        }
        // This button bypasses the listener interfaces and posts EventMall(6) carrying the item,
        // group index and child index on the default EventBus.
        viewHolder.iv_nomor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMall(6).setMallData(item).setSectionIndex(groupPosition).setPos(childPosition));
            }
        });
        // specs_type "1" uses the small add icon and a count badge in tv_mun; other types use
        // add_cart_more with the count in tv_tip. Example: type "1" with mun 3 shows iv_nomor and
        // tv_mun "3", while another type with mun 3 shows tv_tip "3" and hides both.
        if ("1".equals(item.getSpecs_type())){
            viewHolder.iv_add_cart.setVisibility(View.VISIBLE);
            viewHolder.add_cart_more.setVisibility(View.GONE);
            if (item.mun > 0) {
                viewHolder.iv_nomor.setVisibility(View.VISIBLE);
                viewHolder.tv_mun.setVisibility(View.VISIBLE);
                viewHolder.tv_mun.setText(item.mun + "");
            } else {
                viewHolder.iv_nomor.setVisibility(View.GONE);
                viewHolder.tv_mun.setVisibility(View.GONE);
            }
        }else {
            viewHolder.iv_add_cart.setVisibility(View.GONE);
            viewHolder.add_cart_more.setVisibility(View.VISIBLE);
            viewHolder.iv_nomor.setVisibility(View.GONE);
            viewHolder.tv_mun.setVisibility(View.GONE);
            if (item.mun > 0) {
                viewHolder.tv_tip.setVisibility(View.VISIBLE);
                viewHolder.tv_tip.setText(item.mun + "");
            } else {
                viewHolder.tv_tip.setVisibility(View.GONE);
            }
        }
        // Whole-row taps use butterknife's DebouncingOnClickListener and are forwarded only when
        // mOnItemClickListener is set.
        viewHolder.goodsListItemLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(groupPosition, childPosition, item);
                }
            }
        });
        // Pre-sale text is shown only when non-empty and hidden otherwise, so recycled rows do not
        // keep stale text.
        if (!TextUtils.isEmpty(item.getPre_sale_format())){
            viewHolder.tvPreSale.setText(item.getPre_sale_format());
            viewHolder.tvPreSale.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvPreSale.setVisibility(View.GONE);
        }
    }
    @Override
    public View getEmptyView(ViewGroup parent) {
        // attachToRoot is false because the grouped adapter adds the returned view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, parent, false);
        // swallow clicks on the empty view
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }
    /**
     * Only whether emptyView is null matters; the view itself is not stored and getEmptyView
     * inflates its own layout.
     */
    public void setEmptyView(View emptyView) {
        showEmptyView(emptyView != null);
    }
    /**
     * Header field holder with the title row and three sort groups of container, label and arrow
     * icon; it is rebuilt per bind and handed to OnHeadItemClickListener.
     */
    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public LinearLayout ll_category_title_item;
        public TextView tv_category_title;
        
        public LinearLayout ll_sort_sales;
        public TextView tv_sort_sales;
        public ImageView iv_sort_sales;
        public LinearLayout ll_sort_price;
        public TextView tv_sort_price;
        public ImageView iv_sort_price;
        public LinearLayout ll_sort_discount;
        public TextView tv_sort_discount;
        public ImageView iv_sort_discount;
        
        HeaderViewHolder(View itemView) {
            super(itemView);
            ll_category_title_item = (LinearLayout) itemView.findViewById(R.id.ll_category_title_item);
            tv_category_title = (TextView) itemView.findViewById(R.id.tv_category_title);


            ll_sort_sales = (LinearLayout) itemView.findViewById(R.id.ll_sort_sales);
            tv_sort_sales = (TextView) itemView.findViewById(R.id.tv_sort_sales);
            iv_sort_sales = (ImageView) itemView.findViewById(R.id.iv_sort_sales);
            ll_sort_price = (LinearLayout) itemView.findViewById(R.id.ll_sort_price);
            tv_sort_price = (TextView) itemView.findViewById(R.id.tv_sort_price);
            iv_sort_price = (ImageView) itemView.findViewById(R.id.iv_sort_price);
            ll_sort_discount = (LinearLayout) itemView.findViewById(R.id.ll_sort_discount);
            tv_sort_discount = (TextView) itemView.findViewById(R.id.tv_sort_discount);
            iv_sort_discount = (ImageView) itemView.findViewById(R.id.iv_sort_discount);
        }

    }

    /**
     * Returns the live header list reference, which may be null before setCategoryData is called.
     */
    public List<CategorySubClassGoodsList> getCategoryData() {
        return mCategoryData;
    }

    /**
     * Does not notify the adapter, so a caller that changes header data must trigger a refresh
     * itself.
     */
    public void setCategoryData(List<CategorySubClassGoodsList> categoryData) {
        this.mCategoryData = categoryData;
    }

    /**
     * Receives row taps on real goods; placeholder rows have their listener cleared and never
     * reach it.
     */
    public interface OnItemClickListener {
        void onItemClick(int sectionIndex, int childIndex, MallHomeListModel.ItemModel item);
    }

    /**
     * viewId is R.id.iv_add_cart or R.id.tv_add_cart_more, telling the listener which add control
     * was tapped.
     */
    public interface OnItemChildClickListener {
        void onItemClick(int sectionIndex, int childIndex, MallHomeListModel.ItemModel item,int viewId);
    }


    /**
     *  描述：头标题 items的点击事件
     */
    public interface OnHeadItemClickListener {
        /**
         * viewId is one of R.id.ll_sort_sales, R.id.ll_sort_price or R.id.ll_sort_discount.
         */
        void onHeaderItemClick(int sectionIndex, CategorySubClassGoodsList item,HeaderViewHolder viewHolder,int viewId);
    }

    /**
     *  描述：外部点击方法的回调
     */
    public void setOnHeadItemClickListener(OnHeadItemClickListener onHeadItemClickListener) {
        this.mOnHeadItemClickListener = onHeadItemClickListener;
    }
    /**
     * Replaces any previous row listener; a null value makes row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Receives the add-button taps from in-stock rows.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * categoryId is the category item's id, sent with the title whenever a newly bound header's
     * title differs from the last one reported.
     */
    public interface OnSectionTitleChangeListener {
        void onSectionTitleChange(int sectionIndex, String categoryId, String title);
    }

    public OnSectionTitleChangeListener getOnSectionTitleChangeListener() {
        return mOnSectionTitleChangeListener;
    }

    /**
     * Replacing the listener keeps mLastSectionTitle, so the new listener is not told about the
     * title already reported.
     */
    public void setOnSectionTitleChangeListener(OnSectionTitleChangeListener listener) {
        this.mOnSectionTitleChangeListener = listener;
    }
    
}
