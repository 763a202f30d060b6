/*
 * Binds search-suggestion rows of five layouts, one for each item type code from 0 to 4, and the
 * code on each row picks both its layout and its branch in convert. Types 0, 1, 3 and 4 show the
 * suggestion title with the typed keyword highlighted, an optional count text, and a nested list
 * of related terms drawn by SearchLikeItemAdapter. A tap on any of them opens a search screen with
 * the title as its keyword. Type 2 is a shop row that opens the takeout shop by its seller id. The
 * keyword comes from setKeyword and is read each time a row binds, so it must be set before rows
 * are drawn.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.GroupBuySearchActivity;
import com.bs.feifubao.activity.food.MallGoodsSearchActivity;
import com.bs.feifubao.activity.food.TakeoutSearchActivity;
import com.bs.feifubao.activity.food.TaoTaoSearchActivity;
import com.bs.feifubao.entity.SearchLikeWordsResp;
import com.bs.feifubao.utils.UIHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchLikeAdapter extends BaseMultiItemQuickAdapter<SearchLikeWordsResp.SearchLikeWords, BaseViewHolder> {
    private String biz_type;
    private String keyword;
    private OnItemClickListener onItemClickListener;
    private OnShopItemClickListener onShopItemClickListener;

    /**
     * Each layout is keyed by the type code that convert switches on; an item whose code is not 0
     * to 4 has no layout registered here.
     */
    public SearchLikeAdapter() {
        super(new ArrayList<>());
        addItemType(0, R.layout.item_search_like_shop);
        addItemType(1, R.layout.item_search_like_takeout);
        addItemType(2, R.layout.item_search_like_takeout_shop);
        addItemType(3, R.layout.item_search_like_tao_tao);
        addItemType(4, R.layout.item_search_like_group_buy);
    }

    /**
     * Colors every case-insensitive occurrence of key in temp by lowercasing both strings and
     * searching the lowercased text, then setting spans at the same offsets on the original text.
     * For example, temp "Milk tea milk" with key "MILK" gets colored spans over 0 to 4 and 9 to
     * 13, and the original casing is kept. SearchLikeItemAdapter also calls this method.
     */
    public static SpannableString matcherSearchTitle(String temp, String key) {
        SpannableString spanableInfo = new SpannableString(temp);
        try {
            String lowerText = temp.toLowerCase();
            // Pattern.quote makes the key match literally, so typed characters such as "." or "("
            // match only themselves and are not read as regex syntax.
            Pattern p = Pattern.compile(Pattern.quote("" + key.toLowerCase()));
            Matcher m = p.matcher(lowerText);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4725")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ex) {

        }
        // Any exception inside the try, such as a null key, is swallowed, and the text comes back
        // with whatever spans were set before the failure.
        return spanableInfo;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchLikeWordsResp.SearchLikeWords item) {
        // An empty label clears the icon view, so a recycled row never keeps an earlier label.
        if (item != null) {
            if (!TextUtils.isEmpty(item.label)) {
                holder.setText(R.id.tv_search_type_icon, item.label);
            } else {
                holder.setText(R.id.tv_search_type_icon, "");
            }
        }
        // The branch follows the row's item type code, which matches the layout registered for it
        // in the constructor.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_name, matcherSearchTitle(item.title, keyword));
                // The count text is shown only when total is positive. Otherwise it is cleared so
                // that a recycled row never shows an earlier row's count.
                if (item.total > 0) {
                    holder.setText(R.id.tv_total_txt, item.total_txt);
                } else {
                    holder.setText(R.id.tv_total_txt, "");
                }
                // Opens the mall goods search with the suggestion title, not the typed keyword, as
                // the search text.
                holder.itemView.setOnClickListener((View view) -> {
                    Intent intent = new Intent(mContext, MallGoodsSearchActivity.class);
                    intent.putExtra("keyword", item.title);
                    mContext.startActivity(intent);
                });
                // A new layout manager and a new nested adapter are made on every bind. The
                // keyword is passed in before the data, so the term rows created by setNewData are
                // highlighted with it.
                RecyclerView recyclerViewShop = (RecyclerView) holder.getView(R.id.rl_it);
                recyclerViewShop.setLayoutManager(new LinearLayoutManager(mContext));
                SearchLikeItemAdapter searchLikeItemAdapter = new SearchLikeItemAdapter();
                searchLikeItemAdapter.setKeyword(keyword);
                recyclerViewShop.setAdapter(searchLikeItemAdapter);
                searchLikeItemAdapter.setNewData(item.terms);
                break;
            case 1:
                holder.setText(R.id.tv_name, matcherSearchTitle(item.title, keyword));
                if (item.total > 0) {
                    holder.setText(R.id.tv_total_txt, item.total_txt);
                } else {
                    holder.setText(R.id.tv_total_txt, "");
                }
                holder.itemView.setOnClickListener((View view) -> {
                    Intent intent = new Intent(mContext, TakeoutSearchActivity.class);
                    intent.putExtra("keyword", item.title);
                    mContext.startActivity(intent);
                });
                RecyclerView recyclerView1 = (RecyclerView) holder.getView(R.id.rl_it);
                recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
                SearchLikeItemAdapter searchLikeItemAdapter1 = new SearchLikeItemAdapter();
                searchLikeItemAdapter1.setKeyword(keyword);
                recyclerView1.setAdapter(searchLikeItemAdapter1);
                searchLikeItemAdapter1.setNewData(item.terms);
                break;
            case 2:
                // For a shop row, stars and subtitle are shown as they are, with no count and no
                // nested list. A tap on ll_item opens the takeout shop for seller_id.
                holder.setText(R.id.tv_name, matcherSearchTitle(item.title, keyword))
                        .setText(R.id.tv_points, item.stars).setText(R.id.tv_activitys,item.subtitle);
                // The badge is shown only when is_cod is exactly 1. Both branches set its
                // visibility so that a recycled row is reset.
                if (item.is_cod==1){
                    holder.getView(R.id.tv_is_open_cod).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.tv_is_open_cod).setVisibility(View.GONE);
                }
                ((LinearLayout) holder.getView(R.id.ll_item)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        /**点击搜索-联系词（店铺）*/
                        UIHelper.openTakeoutShop(mContext, "联系词搜索", item.seller_id + "", "", "", "");
                    }
                });
                break;
            case 3:
                // Same as type 0, except that the tap is bound to ll_item_tao_tao instead of the
                // whole row and opens the TaoTao search.
                holder.setText(R.id.tv_name, matcherSearchTitle(item.title, keyword));
                if (item.total > 0) {
                    holder.setText(R.id.tv_total_txt, item.total_txt);
                } else {
                    holder.setText(R.id.tv_total_txt, "");
                }
                ((LinearLayout) holder.getView(R.id.ll_item_tao_tao)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, TaoTaoSearchActivity.class);
                        intent.putExtra("keyword",item.title);
                        mContext.startActivity(intent);
                    }
                });
                RecyclerView recyclerViewTaoTao = (RecyclerView) holder.getView(R.id.rl_it);
                recyclerViewTaoTao.setLayoutManager(new LinearLayoutManager(mContext));
                SearchLikeItemAdapter searchLikeItemTaoTaoAdapter = new SearchLikeItemAdapter();
                searchLikeItemTaoTaoAdapter.setKeyword(keyword);
                recyclerViewTaoTao.setAdapter(searchLikeItemTaoTaoAdapter);
                searchLikeItemTaoTaoAdapter.setNewData(item.terms);
                break;
            case 4:
                // Same as type 0, except that the tap opens the group-buy search.
                holder.setText(R.id.tv_name, matcherSearchTitle(item.title, keyword));
                if (item.total > 0) {
                    holder.setText(R.id.tv_total_txt, item.total_txt);
                } else {
                    holder.setText(R.id.tv_total_txt, "");
                }
                holder.itemView.setOnClickListener((View view) -> {
                    Intent intent = new Intent(mContext, GroupBuySearchActivity.class);
                    intent.putExtra("keyword", item.title);
                    mContext.startActivity(intent);
                });
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rl_it);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                SearchLikeItemAdapter searchLikeItemAdapter2 = new SearchLikeItemAdapter();
                searchLikeItemAdapter2.setKeyword(keyword);
                recyclerView.setAdapter(searchLikeItemAdapter2);
                searchLikeItemAdapter2.setNewData(item.terms);
                break;
        }
    }

    public void setBizType(String biz_type) {
        this.biz_type = biz_type;
    }

    /**
     * Only rows bound after this call pick up the new keyword, because nothing here refreshes rows
     * already on screen.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnShopItemClickListener(OnShopItemClickListener onShopItemClickListener) {
        this.onShopItemClickListener = onShopItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, SearchLikeWordsResp.SearchLikeWords item);
    }

    public interface OnShopItemClickListener {
        void onClick(View view, SearchLikeWordsResp.SearchLikeWords item);
    }
}
