/*
 * Renders each GoodsGroup in the older festival layout. Each group shows a header image, a
 * three-column grid of its goods, and a "more" text. Tapping "more" opens a destination chosen by
 * jump_type. jump_id is read differently per type: a page link, a goods id, a column key, a search
 * keyword, or a festival id.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.festivals.FestivalsDetailActivity;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.mall.SearchMallActivity;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FestivalsDetailData;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FestivalsGoodsGroupOldAdapter extends BaseQuickAdapter<FestivalsDetailData.GoodsGroup, BaseViewHolder> {


    public FestivalsGoodsGroupOldAdapter() {
        super(R.layout.item_festivals_goods_groups_old, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FestivalsDetailData.GoodsGroup item) {
        ImageView iv_title = viewHolder.getView(R.id.iv_title);
        Glide.with(mContext).load(item.image).into(iv_title);

        RecyclerView rl_good_list = viewHolder.getView(R.id.rl_good_list);
        // A new layout manager and grid adapter are created on every bind, replacing those from
        // the row's previous item.
        rl_good_list.setLayoutManager(new GridLayoutManager(mContext, 3));
        FestivalsItemGoodsOldAdapter adapter = new FestivalsItemGoodsOldAdapter(mContext);
        rl_good_list.setAdapter(adapter);
        adapter.setNewData(item.goods_list);

        TextView tv_more = viewHolder.getView(R.id.tv_more);
        // The listener captures this item and is replaced on each bind, so a reused row always
        // acts on its current group.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 按跳转类型打开对应页面
                switch (item.jump_type) {
                    // Type 1 opens the in-app web page with the group name as its title.
                    case 1:
                        WebViewActivity.start(mContext, item.name, "", item.jump_id);
                        break;
                    // Types 2 and 4 both open goods detail for jump_id with an empty fourth
                    // argument.
                    case 2:
                        MallGoodsDetailActivity.start(mContext, "商城首页", item.jump_id, "");
                        break;
                    case 3:
                        // Type 3 hands jump_id to BaseCommonUtils.startWeb.
                        BaseCommonUtils.startWeb(mContext, item.jump_id);
                        break;
                    case 4:
                        MallGoodsDetailActivity.start(mContext, "商城首页", item.jump_id, "");
                        break;
                    case 5:
                        FestivalsDetailData.CategoryInfo category_info = item.category_info;
                        // Only category_series "2" also passes category_id as the third argument
                        // and then returns early. Every other series falls through to the call
                        // that passes class A alone.
                        if ("2".equals(category_info.category_series)) {
                            if (!TextUtils.isEmpty("" + category_info.category_id_class_a)) {
                                MallCategoryActivity.start(mContext, "" + category_info.category_id_class_a, "", "" + category_info.category_id, false);
                                return;
                            }
                        }
                        MallCategoryActivity.start(mContext, "" + category_info.category_id_class_a, "", "", false);
                        break;
                    case 6:
                        // Type 6 opens no page itself. It posts a "SelectMallColumns" event
                        // carrying jump_id for whichever subscriber handles it.
                        EventBus.getDefault().post(new EventBusModel("SelectMallColumns", item.jump_id));
                        break;
                    case 7:

                        // Type 7 opens mall search with jump_id as the keyword. type "4" and page
                        // "1" are passed as string extras.
                        Intent intent = new Intent(mContext, SearchMallActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("keyword",item.jump_id);
                        bundle.putString("type","4");
                        bundle.putString("page","1");
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                        case 9:
                        // Type 9 opens another festival detail page by id. Type 8 and any unlisted
                        // value do nothing on tap.
                        FestivalsDetailActivity.startActivity(mContext,item.jump_id);
                        break;
                }
            }
        });
    }
}
