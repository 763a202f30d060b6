/*
 * Shows a shop's goods grouped into category sections, with price, discount, stock and cart
 * controls on each row, and passes section and cart events outward. The data is a list of
 * TakeoutGoodsList sections, each holding goods_list. getItemView binds one TakeoutGoods row, and
 * getSectionHeaderView binds a section title. Cart changes go to the OnCartCallbackListener ("1"
 * to add, "2" to remove), and the add button also hands a drawable and a window position to the
 * OnHolderClickListener. Item detail and spec selection are posted on the default EventBus, and
 * the status string hides every row's cart controls when it is "2" or "3".
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.TakeoutGoods;
import com.bs.feifubao.entity.TakeoutGoodsList;
import com.bs.feifubao.interfaces.OnCartCallbackListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MsgTools;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.CustomRoundAngleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TakeoutShopOrderSectionedAdapter extends SectionedBaseAdapter {

    /**
     * Sections in display order. setNewData replaces this list and addData appends to it.
     */
    private List<TakeoutGoodsList> mData;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * 分类改变，更改listener
     */
    private OnSectionTitleChangeListener mOnSectionTitleChangeListener;

    /**
     * Title of the last header reported to the section listener. A header is reported only when
     * its title differs from this one, so redrawing the same header repeatedly fires the listener
     * once.
     */
    private String mLastSectionTitle;

    private OnCartCallbackListener<TakeoutGoods> mCallbackListener;

    /**
     * click listener
     */
    private OnHolderClickListener mHolderClickListener;

    /**
     * Shop status, compared with equals on every bind, so it must not be null. "2" or "3" hides
     * the add, remove and spec controls on all rows.
     */
    private String status;

    public TakeoutShopOrderSectionedAdapter(Context c, String status) {
        context = c;
        this.status = status;
        mInflater = LayoutInflater.from(context);
        mData = new ArrayList<TakeoutGoodsList>();
    }

    @Override
    public Object getItem(int section, int position) {
        return mData.get(section).goods_list.get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // The id is the position inside the section, so ids repeat across sections.
        return position;
    }

    @Override
    public int getSectionCount() {
        return mData.size();
    }

    @Override
    public int getCountForSection(int section) {

        // Returns 0 for a section index past the data, and for a null section or a null goods
        // list.
        if (section >= mData.size()) {
            return 0;
        }
        return mData.get(section) == null || mData.get(section).goods_list == null ? 0 : mData.get(section).goods_list.size();
    }

    @Override
    public View getItemView(final int section, final int position, View convertView,
                            ViewGroup parent) {
        final ViewHolder holder;
        // Holder pattern: child views are looked up once on inflation and cached in the tag. A
        // recycled view reuses them, so each bind must reset every view state it changes.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_takeout_goods, null);
            holder = new ViewHolder();
            holder.ivIcon = (CustomRoundAngleImageView) convertView.findViewById(R.id.iv_icon);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tvMonthSale = (TextView) convertView.findViewById(R.id.tv_month_sale);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.ivIncrease = (ImageView) convertView.findViewById(R.id.iv_increase);
            holder.ivReduce = (ImageView) convertView.findViewById(R.id.iv_reduce);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            holder.mGoodsListItemLayout = (LinearLayout) convertView.findViewById(R.id.goods_list_item_layout);
            holder.tvSelectSpec = (TextView) convertView.findViewById(R.id.tv_select_spec);
            holder.ivSignature = (TextView) convertView.findViewById(R.id.iv_signature);
            holder.mAction = (LinearLayout) convertView.findViewById(R.id.action);
            holder.choise_num = (TextView) convertView.findViewById(R.id.choise_num);
            holder.tvOldPrice = (TextView) convertView.findViewById(R.id.tv_old_price);
            holder.tvDiscount = (TextView) convertView.findViewById(R.id.tv_discount);
            holder.tvGoodsTishi = (TextView) convertView.findViewById(R.id.tv_goods_tishi);
            holder.tvGoodsSellOut = (TextView) convertView.findViewById(R.id.tv_goods_sell_out);
            holder.tv_surplus = (TextView) convertView.findViewById(R.id.tv_surplus);
            holder.tvStock = convertView.findViewById(R.id.tv_stock);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are cleared first. If the bounds check below fails, a recycled row then keeps
        // no add or remove action from its previous item.
        holder.ivIncrease.setOnClickListener(null);
        holder.ivReduce.setOnClickListener(null);

        if (section < mData.size() && position < mData.get(section).goods_list.size()) {
            final TakeoutGoods item = mData.get(section).goods_list.get(position);
            holder.tvName.setText(item.title);
            // The check uses the trimmed introduction, so text made only of whitespace hides the
            // line. When shown, the text is set untrimmed.
            if (!TextUtils.isEmpty(item.introduction.trim())) {
                holder.tvContent.setText(item.introduction);
                holder.tvContent.setVisibility(View.VISIBLE);
            } else {
                holder.tvContent.setVisibility(View.GONE);
            }

            holder.tvMonthSale.setText(item.year_sales);
            if ("1".equals(item.signature)) {
                holder.ivSignature.setVisibility(View.VISIBLE);
            } else {
                holder.ivSignature.setVisibility(View.GONE);
            }

            // promotion_info is shown when it is present. Otherwise the promotion object is
            // serialized to JSON and shown through take_out_96, but only when it is not the empty
            // object "{}".
            if (TextUtils.isEmpty(item.promotion_info)) {
                holder.tvDiscount.setVisibility(View.GONE);
                if (item.promotion != null && !"{}".equals(JsonUtil.toJson(item.promotion))) {
                    holder.tvDiscount.setText(String.format(context.getString(R.string.take_out_96),
                            item.promotion.discount_lang, item.promotion.limit));
                    holder.tvDiscount.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvDiscount.setText(item.promotion_info);
                holder.tvDiscount.setVisibility(View.VISIBLE);
            }

            // 库存
            holder.tvStock.setVisibility(View.GONE);
            // Stock text is filled only when the first SKU has unlimited_stock "0". Otherwise the
            // text is cleared, so a recycled row does not carry old text.
            if (item.skus != null && !item.skus.isEmpty()) {
                TakeoutGoods.Sku sku = item.skus.get(0);
                if (sku != null && "0".equals(sku.unlimited_stock)) {
                    holder.tvStock.setText(String.format(context.getString(R.string.take_out_97),
                            item.skus.get(0).stock));
                } else {
                    holder.tvStock.setText("");
                }
            } else {
                holder.tvStock.setText("");
            }

            // Prices arrive as strings and are parsed as doubles. "#.00" drops the leading zero
            // below 1, so those values use "0.00": 0.5 prints "0.50" instead of ".50", while 12.5
            // prints "12.50" either way.
            double promotePrice = Double.parseDouble(item.promote_price);
            double price = Double.parseDouble(item.price);
            DecimalFormat df = new DecimalFormat("#.00");
            DecimalFormat df2 = new DecimalFormat("0.00");
            if (promotePrice < 1) {
                holder.tvPrice.setText(String.format("%s", df2.format(promotePrice)));
            } else {
                holder.tvPrice.setText(String.format("%s", df.format(promotePrice)));
            }
            // The original price appears only when it is higher than the promote price, for
            // example 100 against 80.
            if (price > promotePrice) {
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(String.format(context.getString(R.string.money_unit),
                        price < 1 ? df2.format(price) : df.format(price)));
                holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.tvOldPrice.setVisibility(View.GONE);
            }
            // Items with more than one SKU, or with any attributes, are ordered through the spec
            // picker instead of plus and minus. The badge shows item.number, and when that is 0 it
            // is filled from goods_cart_count, so a server count of "2" appears without a local
            // selection. goods_cart_count must parse as an integer.
            if ((item.skus != null && item.skus.size() > 1)
                    || (item.attrs != null && item.attrs.size() > 0)) {
                // 多规格时，没有加减号，只有选择规格显示
                holder.mAction.setVisibility(View.GONE);
                holder.tvSelectSpec.setVisibility(View.VISIBLE);
                if (item.number > 0) {
                    // 显示上次点击选择的规格数量
                    holder.choise_num.setVisibility(View.VISIBLE);
                    holder.choise_num.setText(item.number + "");
                } else if (Integer.parseInt(item.goods_cart_count) > 0) {
                    // 取接口返回的总数量
                    item.number = Integer.parseInt(item.goods_cart_count);
                    holder.choise_num.setVisibility(View.VISIBLE);
                    holder.choise_num.setText(item.number + "");
                } else {
                    holder.choise_num.setVisibility(View.GONE);
                }
            } else {
                holder.mAction.setVisibility(View.VISIBLE);
                holder.tvSelectSpec.setVisibility(View.GONE);
                holder.choise_num.setVisibility(View.GONE);
            }
            // When the item has no local count, goods_cart_count is written back into item.number,
            // so later binds and the add and remove handlers see the server's cart count. For
            // example, "3" with number 0 sets number to 3 and shows 3 with the remove button.
            // INVISIBLE rather than GONE keeps their space in the layout.
            if (item.number < 1) {
                // 没有点击选择的默认显示，取接口返回goods字段中的goods_cart_count
                if (Integer.parseInt(item.goods_cart_count) > 0) {
                    item.number = Integer.parseInt(item.goods_cart_count);
                    holder.tvNum.setVisibility(View.VISIBLE);
                    holder.ivReduce.setVisibility(View.VISIBLE);
                    holder.tvNum.setText(item.goods_cart_count);
                } else {
                    holder.tvNum.setVisibility(View.INVISIBLE);
                    holder.ivReduce.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.ivReduce.setVisibility(View.VISIBLE);
                holder.tvNum.setText(item.number + "");
            }
            GlideManager.loadImg(item.thumb, holder.ivIcon,
                    R.drawable.default_img);

            // A row tap posts "goodsDetail" with the item, and ButtonUtils.isFastDoubleClick keyed
            // on the layout id decides whether a tap is dropped.
            holder.mGoodsListItemLayout.setOnClickListener(v -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.goods_list_item_layout)) {
                    EventBus.getDefault().post(new EventBusModel("goodsDetail", item));
                }
            });

            // Reset so a recycled row that was sold out loses the label. The status "2"/"3" branch
            // below leaves it hidden.
            holder.tvGoodsSellOut.setVisibility(View.GONE);

            // This check runs after the spec and plus/minus choice and overrides it. The validity
            // and stock checks run only when the status is neither "2" nor "3".
            if (status.equals("2") || status.equals("3")) {
                holder.mAction.setVisibility(View.GONE);
                holder.tvSelectSpec.setVisibility(View.GONE);
                holder.choise_num.setVisibility(View.GONE);
            } else {
                // is_valid "0" hides the cart controls and the low-stock note, shows the
                // unavailable hint and dims the row to half opacity.
                if ("0".equals(item.is_valid)) {
                    // 不可售
                    holder.mAction.setVisibility(View.GONE);
                    holder.tvSelectSpec.setVisibility(View.GONE);
                    holder.choise_num.setVisibility(View.GONE);
                    holder.tvGoodsTishi.setVisibility(View.VISIBLE);
                    holder.tv_surplus.setVisibility(View.GONE);
                    holder.mGoodsListItemLayout.setAlpha(0.5F);
                } else if ("1".equals(item.is_valid)) {
                    // 可售
                    holder.tvGoodsTishi.setVisibility(View.GONE);
                    holder.mGoodsListItemLayout.setAlpha(1F);
                    List<TakeoutGoods.Sku> skus = item.skus;
                    boolean isSoldOut = false;
                    // The loop stops at the first SKU whose stock is not "0". isSoldOut therefore
                    // ends true only when at least one SKU exists and every SKU has stock "0", and
                    // null or empty skus count as not sold out. For example, stocks "0","5" give
                    // false, and "0","0" give true.
                    for (int i = 0; skus != null && i < skus.size(); i++) {
                        if (skus.get(i).stock.equals("0")) {
                            isSoldOut = true;
                        } else {
                            isSoldOut = false;
                            holder.tvGoodsSellOut.setVisibility(View.GONE);
                            holder.mGoodsListItemLayout.setAlpha(1F);
                            break;
                        }
                    }
                    // 是否全部售罄
                    if (isSoldOut) {
                        // Sold out hides every cart control and the unavailable hint and dims the
                        // row, overriding the earlier multi-spec choice.
                        holder.mAction.setVisibility(View.GONE);
                        holder.tvSelectSpec.setVisibility(View.GONE);
                        holder.choise_num.setVisibility(View.GONE);
                        holder.tvGoodsTishi.setVisibility(View.GONE);
                        holder.tvGoodsSellOut.setVisibility(View.VISIBLE);
                        holder.mGoodsListItemLayout.setAlpha(0.5F);
                    } else {
                        holder.tvGoodsSellOut.setVisibility(View.GONE);
                        holder.mGoodsListItemLayout.setAlpha(1F);
                    }
                    // The low-stock note applies only to single-SKU items with a non-zero
                    // min_stock_alarm. It shows when stock is at least 1 and below the alarm: with
                    // alarm 5, stock 3 shows it, but stock 5 or 0 does not. Stock must parse as an
                    // integer.
                    if (item.skus != null && item.skus.size() == 1 && item.skus.get(0).min_stock_alarm != 0) {
                        //最小库存报警提示
                        int stock = Integer.parseInt(item.skus.get(0).stock);
                        if (stock < item.skus.get(0).min_stock_alarm && stock != 0) {
                            holder.tv_surplus.setVisibility(View.VISIBLE);
                            holder.tv_surplus.setText(String.format(context.getString(R.string.take_out_79), stock + ""));
                        } else {
                            holder.tv_surplus.setVisibility(View.GONE);
                            holder.tv_surplus.setText("");
                        }
                    } else {
                        holder.tv_surplus.setVisibility(View.GONE);
                        holder.tv_surplus.setText("");
                    }
                }
            }

            // Spec selection needs a logged-in user. Without one, the code login screen opens
            // instead of posting "selectSpec".
            holder.tvSelectSpec.setOnClickListener(new DebouncedOnClickListener() {

                @Override
                public void onDebouncedClick(View view) {
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        UIHelper.openCodeLoginActivity(context);
                    } else {
                        //多规格时调用
                        EventBus.getDefault().post(new EventBusModel("selectSpec", item));
                    }
                }
            });

            // Adding needs a logged-in user. For a single-SKU item, the new count is checked
            // against that SKU's stock. With stock 3, number 2 gives 3: the icon switches to the
            // disabled add image and the add still goes through. Number 3 gives 4: the take_out_90
            // toast is shown and the handler returns before any callback. The handler itself
            // leaves item.number unchanged.
            holder.ivIncrease.setOnClickListener(v -> {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(context);
                } else {
                    if (item.skus != null && item.skus.size() == 1) {
                        int max = Integer.parseInt(item.skus.get(0).stock);
                        int number = item.number + 1;
                        if (number > max) {
                            MsgTools.toast(context, context.getString(R.string.take_out_90), null);
                            holder.ivIncrease.setImageResource(R.drawable.takeout_cart_no_add);
                            return;
                        }
                        if (number == max) {
                            holder.ivIncrease.setImageResource(R.drawable.takeout_cart_no_add);
                        } else if (number < max) {
                            holder.ivIncrease.setImageResource(R.drawable.takeout_cart_add);
                        }
                    }
                    if (mCallbackListener != null) {
                        mCallbackListener.updateProduct(item, "1");
                    }

                    // Passes the adddetail drawable and the window coordinates of this row's count
                    // view, so the listener receives the count's position on screen.
                    if (mHolderClickListener != null) {
                        int[] loc = new int[2];
                        // 获取在窗口内的坐标
                        holder.tvNum.getLocationInWindow(loc);
                        Resources resources = TakeoutShopOrderSectionedAdapter.this.context.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.adddetail, null);
                        mHolderClickListener.onHolderClick(drawable, loc);
                    }
                }
            });
            // Removing sends "2" to the cart listener. For a single-SKU item, the normal add icon
            // is restored once the new count falls below stock; for example, stock 3 and number 3
            // give 2.
            holder.ivReduce.setOnClickListener(v -> {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(context);
                } else {
                    if (item.skus != null && item.skus.size() == 1) {
                        int max = Integer.parseInt(item.skus.get(0).stock);
                        int number = item.number - 1;
                        if (number < max) {
                            holder.ivIncrease.setImageResource(R.drawable.takeout_cart_add);
                        }
                    }
                    if (mCallbackListener != null) {
                        mCallbackListener.updateProduct(item, "2");
                    }
                }
            });

            holder.tvNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int count = Integer.parseInt(holder.tvNum.getText().toString());
                    }
                }
            });
            // 根据库存更新加号图标
            if (item.skus != null && item.skus.size() == 1) {
                // The add icon is derived again on every bind so a recycled row matches this item.
                // A count equal to stock shows the disabled image, a count below stock shows the
                // normal one, and a count above stock leaves the icon as it was.
                int max = Integer.parseInt(item.skus.get(0).stock);
                if (item.number == max) {
                    holder.ivIncrease.setImageResource(R.drawable.takeout_cart_no_add);
                } else if (item.number < max) {
                    holder.ivIncrease.setImageResource(R.drawable.takeout_cart_add);
                }
            }
        }

        return convertView;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {

        LinearLayout layout;

        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.item_takeout_order_header,
                    null);
        } else {
            layout = (LinearLayout) convertView;
        }
        layout.setClickable(false);
        TextView title = (TextView) layout.findViewById(R.id.tv_title);
        // Sections with no goods hide their title. Any exception while reading the section, such
        // as an index past the data, is caught and printed, and the header view is still returned.
        try {
            if (mData.isEmpty() || mData.get(section) == null || mData.get(section).goods_list == null ||
                    mData.get(section).goods_list.isEmpty()) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(mData.get(section).category_title);
                //如果分类发生了变化
                if (this.mOnSectionTitleChangeListener != null) {
                    // The comparison is by title text, not by section index, so two sections with
                    // the same title produce one report.
                    String curTitle = mData.get(section).category_title;
                    if (!curTitle.equals(this.mLastSectionTitle)) {
                        mOnSectionTitleChangeListener.onSectionTitleChange(section, mData.get(section).category_id, curTitle);
                        //记录当前标题
                        this.mLastSectionTitle = curTitle;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return layout;
    }

    /**
     * A null list becomes a new empty list. A non-null list is kept by reference, so addData
     * appends into the caller's list.
     */
    public void setNewData(List<TakeoutGoodsList> data) {
        mData = (data == null) ? new ArrayList<>() : data;
        compatibilityDataSizeChanged(data == null ? 0 : data.size());
    }

    public void addData(List<TakeoutGoodsList> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Notifies only when the stored list's size equals the given size. In setNewData both come
     * from the list just assigned (0 for null), so that call always notifies.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    public OnSectionTitleChangeListener getOnSectionTitleChangeListener() {
        return mOnSectionTitleChangeListener;
    }

    public void setOnCallbackListener(OnCartCallbackListener<TakeoutGoods> callbackListener) {
        mCallbackListener = callbackListener;
    }

    public void setOnHolderClickListener(OnHolderClickListener listener) {
        this.mHolderClickListener = listener;
    }

    public void setOnSectionTitleChangeListener(OnSectionTitleChangeListener listener) {
        this.mOnSectionTitleChangeListener = listener;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Caches a row's child views so getItemView looks each one up only once per inflated row.
     */
    class ViewHolder {
        public CustomRoundAngleImageView ivIcon;
        public TextView tvName;
        public TextView tvContent;
        public TextView tvMonthSale;
        public TextView tvPrice;
        public ImageView ivIncrease;
        public ImageView ivReduce;
        public TextView tvNum;
        public LinearLayout mGoodsListItemLayout;
        public TextView tvSelectSpec;
        public TextView ivSignature;
        private LinearLayout mAction;
        public TextView choise_num;
        public TextView tvOldPrice;
        public TextView tvDiscount;
        public TextView tvGoodsTishi;
        public TextView tvGoodsSellOut;
        public TextView tv_surplus;
        private TextView tvStock;
    }

    //分类发生变化时的callback
    public interface OnSectionTitleChangeListener {
        /**
         * section
         * categoryId
         * categoryTitle
         */
        void onSectionTitleChange(int section, String categoryId, String categoryTitle);
    }

    //holder click callback
    public interface OnHolderClickListener {
        /**
         * drawable is the adddetail image, and loc holds the window x and y of the count view,
         * filled by getLocationInWindow.
         */
        void onHolderClick(Drawable drawable, int[] loc);
    }
}
