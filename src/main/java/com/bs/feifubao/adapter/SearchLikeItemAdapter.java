/*
 * Binds the nested term rows inside a search suggestion. Each row shows a title with the keyword
 * highlighted and an optional count. A tap opens the search screen chosen by that term's own
 * biz_type, with the term title as the keyword.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.GroupBuySearchActivity;
import com.bs.feifubao.activity.food.MallGoodsSearchActivity;
import com.bs.feifubao.activity.food.TakeoutSearchActivity;
import com.bs.feifubao.activity.food.TaoTaoSearchActivity;
import com.bs.feifubao.entity.SearchLikeWordsResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SearchLikeItemAdapter extends BaseQuickAdapter<SearchLikeWordsResp.Terms, BaseViewHolder> {
    private String keyword;

    public SearchLikeItemAdapter() {
        super(R.layout.item_search_like_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchLikeWordsResp.Terms item) {
        // Uses the same case-insensitive highlighting as the parent rows, with the keyword that
        // the parent adapter passed in through setKeyword.
        holder.setText(R.id.tv_name, SearchLikeAdapter.matcherSearchTitle(item.title, keyword));
        if (item.total > 0) {
            holder.setText(R.id.tv_total_txt, item.total_txt);
        } else {
            holder.setText(R.id.tv_total_txt, "");
        }
        ((LinearLayout) holder.getView(R.id.ll_item_ch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // "takeout", "shop" and "groupbuy" each choose their own search screen, and any
                // other value falls through to the TaoTao search.
                switch (item.biz_type){
                    case "takeout":
                        intent = new Intent(mContext, TakeoutSearchActivity.class);
                        break;
                    case "shop":
                        intent = new Intent(mContext, MallGoodsSearchActivity.class);
                        break;
                    case "groupbuy":
                        intent = new Intent(mContext, GroupBuySearchActivity.class);
                        break;
                    default:
                        intent = new Intent(mContext, TaoTaoSearchActivity.class);
                        break;
                }
                intent.putExtra("keyword",item.title);
                mContext.startActivity(intent);
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
