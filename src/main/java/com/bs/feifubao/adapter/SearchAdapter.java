/*
 * Shows mixed search results in two layouts chosen by item type: 0 is a shop card and 1 is a
 * keyword row. A separate content kind from getType (1 to 5) picks the icon and badge in either
 * layout. Row taps go to one of two listeners supplied by the host. Keyword rows display the
 * adapter-wide keyword from setKeyword rather than item data, so it should be set before the rows
 * bind.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.Search;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SearchAdapter extends BaseMultiItemQuickAdapter<Search, BaseViewHolder> {
    /**
     * Receives taps on keyword rows (view type 1).
     */
    private SearchAdapter.OnItemClickListener onItemClickListener;
    /**
     * Receives taps on shop rows (view type 0).
     */
    private OnShopItemClickListener onShopItemClickListener;
    /**
     * Every keyword row shows this same text, and a new value appears only after the rows rebind.
     */
    private String keyword;

    public SearchAdapter() {
        super(new ArrayList<>());
        // 设置结果项type，0是商铺，1是关键字匹配结果
        addItemType(0, R.layout.item_search_like_takeout_shop);
        addItemType(1, R.layout.item_search_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, Search item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivSign = helper.getView(R.id.iv_sign);
        // getType is independent of the view type. A value outside 1 to 5 sets no image, so a
        // recycled row keeps its previous icon and badge.
        switch (item.getType()) {
            // 对于每一个item，设置icon和标志
            case 1:
                ivIcon.setImageResource(R.mipmap.delivery_icon);
                ivSign.setImageResource(R.mipmap.search_delivery);
                break;

            case 2:
                ivIcon.setImageResource(R.mipmap.delivery_icon);
                ivSign.setImageResource(R.mipmap.search_shop);
                break;

            case 3:
                ivIcon.setImageResource(R.mipmap.mall_icon);
                ivSign.setImageResource(R.mipmap.search_mall);
                break;

            case 4:
                ivIcon.setImageResource(R.mipmap.citypublish_icon);
                ivSign.setImageResource(R.mipmap.search_citypublish);
                break;

            case 5:
                ivIcon.setImageResource(R.mipmap.taotao_icon);
                ivSign.setImageResource(R.mipmap.search_taotao);
                break;
        }

        // getItemViewType is the 0/1 value registered in the constructor, and it decides which
        // fields and click listener apply.
        switch (helper.getItemViewType()) {
            // 对于每一个item，设置布局、点击事件
            case 0:
                helper.setText(R.id.tv_name, item.getData().getWm_name())
                        .setText(R.id.tv_points, item.getData().getGeneral_points()) // 评分
                        .setText(R.id.tv_distance, item.getData().getDistance()); // 距离

                // 是否支持货到付款
                if (item.getData().getIs_open_cod() == 1) {
                    helper.setText(R.id.tv_is_open_cod, "支持货到付款");
                } else {
                    helper.setText(R.id.tv_is_open_cod, "");
                }
                // Builds a string that starts with "｜" and separates activities with "｜". For
                // example, ["A","B"] gives "｜A｜B", ["A"] gives "｜A", and an empty list gives "".
                String str = "";
                for (int i = 0; i < item.getData().getActivitys().size(); i++) {
                    if (i == 0) {
                        str = str + "｜";

                    }
                    str = str + item.getData().getActivitys().get(i);
                    if (i < item.getData().getActivitys().size() - 1) {
                        str = str + "｜";
                    }
                }
                helper.setText(R.id.tv_activitys, str);

                // The listener is reinstalled on each bind so the lambda captures the item
                // currently in this row.
                helper.itemView.setOnClickListener(view -> onShopItemClickListener.onClick(view, item));
                break;

            case 1:
                // The keyword row ignores item data for its text and shows the adapter's keyword
                // field.
                helper.setText(R.id.tv_name, keyword);
                helper.itemView.setOnClickListener(view -> onItemClickListener.onClick(view, item));
                break;
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, Search item);
    }

    public interface OnShopItemClickListener {
        void onClick(View view, Search item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnShopItemClickListener(OnShopItemClickListener onShopItemClickListener) {
        this.onShopItemClickListener = onShopItemClickListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
