/*
 * Renders the warehouse list. Each row shows a logo, a background image, a name, a score and
 * delivery badges, plus a horizontal strip of goods built by a new WarehouseGoodListAdapter on
 * every bind. The screen width read in the constructor sizes the goods cells so that four and a
 * half fit across. A global-layout listener then forces the strip's height to the cell height.
 * Tapping the review label opens MallWareHourseActivity for the row's warehouse id.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallWareHourseActivity;
import com.bs.feifubao.model.WareHouseListModel;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.DisplayUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 仓库列表
 */
public class WareHouseListAdapter extends BaseQuickAdapter<WareHouseListModel, BaseViewHolder> {

    /**
     * Screen width in pixels, read once at construction. Being final, it is never recomputed for
     * this adapter.
     */
    private final int mPhoneWidth;
    private final Context sContext;

    public WareHouseListAdapter(Context context) {
        super(R.layout.item_warehouse_list);
        sContext = context;
        mPhoneWidth = BaseCommonUtils.getScreenWidth(sContext);

    }

    @Override
    protected void convert(BaseViewHolder helper, WareHouseListModel item) {
        ImageView item_warehouse_info_background = helper.getView(R.id.item_warehouse_info_background);
        ImageView imageView = helper.getView(R.id.item_warehouse_list_icon);

        if (!TextUtils.isEmpty(item.getLogo())) {
            // The placeholder covers the load time. An empty logo sets the default image directly,
            // so a recycled row never keeps the previous warehouse's logo.
            Glide.with(imageView.getContext()).load(item.getLogo()).placeholder(R.mipmap.user_default).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.user_default);

        }

        if (!TextUtils.isEmpty(item.getBg_image())) {
            Glide.with(item_warehouse_info_background.getContext()).load(item.getBg_image()).into(item_warehouse_info_background);
        } else {
            item_warehouse_info_background.setImageResource(R.mipmap.moren);

        }


        // The constant-first equals is null-safe, so a null flag hides the badge just like any
        // value other than "1".
        if ("1".equals(item.getOnly_self_delivery())) {
            helper.getView(R.id.zipeisong).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.zipeisong).setVisibility(View.GONE);

        }

        helper.setText(R.id.item_warehouse_list_name, item.getShow_name());
        helper.setText(R.id.item_warehouse_list_score, item.getScore());
        View delivery_tag = helper.getView(R.id.item_warehouse_delivery_tag);

        // The cash-on-delivery text is written only when the tag is visible. Hidden rows may still
        // hold stale text, but it cannot be seen.
        if ("1".equals(item.getIs_open_cod())) {//是否开通货到付款
            delivery_tag.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_cash_on_delivery_info, item.getCod_str());
        } else {
            delivery_tag.setVisibility(View.GONE);

        }

        View address_tag = helper.getView(R.id.item_warehouse_address_tag);
        // Only the row at adapter position 0 shows the address tag. Every later row hides it, so a
        // recycled first row loses the tag.
        if (helper.getAdapterPosition() == 0) {
            address_tag.setVisibility(View.VISIBLE);
        } else {
            address_tag.setVisibility(View.GONE);

        }
        TextView item_warehouse_list_time = helper.getView(R.id.item_warehouse_list_time);
        if (!TextUtils.isEmpty(item.getDelivery_time_text())) {
            item_warehouse_list_time.setText(item.getDelivery_time_text());
            item_warehouse_list_time.setVisibility(View.VISIBLE);
        } else {
            item_warehouse_list_time.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = helper.getView(R.id.item_warehouse_list_list);
        // Each bind replaces both the layout manager and the adapter of the nested list, so the
        // strip always reflects the current item's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Example: a 1080 px screen gives (int)(1080 / 4.5) = 240 px per cell. If dip2px turns 48
        // dp into 144 px, itemHeight is 240 + 144 = 384 px. The same two values go to the goods
        // adapter, so the cells match the strip height.
        final int itemWidth = (int) (mPhoneWidth / 4.5);
        final int itemHeight = itemWidth + DisplayUtils.dip2px(sContext, 48);
        recyclerView.setAdapter(new WarehouseGoodListAdapter(sContext, item.getGoods_list(), itemWidth, itemHeight));
        // While the height differs, the listener writes itemHeight and calls setLayoutParams,
        // which triggers another layout. On that pass the height matches and the listener removes
        // itself. If layoutParams is null, the listener stays attached. A new listener is added on
        // every bind.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                if (layoutParams != null) {
                    if (layoutParams.height > 0 && layoutParams.height == itemHeight) {
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        layoutParams.height = itemHeight;
                        recyclerView.setLayoutParams(layoutParams);
                    }
                }
            }
        });

        TextView item_warehouse_list_review = helper.getView(R.id.item_warehouse_list_review);
        item_warehouse_list_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymous listener captures the item bound at this time. Because every bind
                // replaces it, a recycled view always opens the warehouse it currently shows.
                MallWareHourseActivity.start(mContext, item.getId());
            }
        });
    }
}
