/*
 * Binds takeout shop search and list rows. Each row shows the shop name with the search keyword
 * highlighted, order minimum, rating, monthly sales and distance. It also shows cash-on-delivery,
 * pickup and delivery-type tags, a resting label, merchant activity tags parsed from a JSON
 * string, and a nested 3-column goods grid. keyWord is shared with each nested goods adapter, and
 * source is passed on when a goods tap opens the shop. setKeyWord does not rebind rows, so it
 * needs a later data refresh to take effect.
 */
package com.bs.feifubao.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutShopList;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TakeoutShopListAdapter extends BaseQuickAdapter<TakeoutShopList, BaseViewHolder>{

    /**
     * Used both to highlight the shop title and to pass to each row's goods adapter.
     */
    private String keyWord = "";
    /**
     * Passed to UIHelper.openTakeoutShop when a goods item is tapped.
     */
    private String source;

    public TakeoutShopListAdapter(String source) {
        super(R.layout.item_takeout_shop_list, new ArrayList<>());
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper,  TakeoutShopList item) {

        // Every occurrence of keyWord in the title is wrapped in an orange font tag, and
        // Html.fromHtml renders that markup in the TextView.
        helper.setText(R.id.tv_shop_name, Html.fromHtml(item.title.replace(keyWord, "<font color='#F67734'>" + keyWord + "</font>")))
                .setText(R.id.tv_starting_price, "起送 ₱" + item.min_consume)
                .setText(R.id.tv_score, item.stars + "分")
                .setText(R.id.tv_month_sale, "月售" + item.month_sales)
                .setText(R.id.tv_distance, item.distance + "km");

        // is_cod "1" shows both the cash-on-delivery tag and the text with its maximum amount; any
        // other value hides both.
        helper.getView(R.id.tv_is_cod).setVisibility("1".equals(item.is_cod) ? View.VISIBLE : View.GONE);

         TextView tv_pay = helper.getView(R.id.tv_cod);
        tv_pay.setVisibility("1".equals(item.is_cod) ? View.VISIBLE : View.GONE);
        tv_pay.setText(String.format("可到付₱%s", item.cod_max));

        TextView tv_pickup = helper.getView(R.id.tv_pickup);
        tv_pickup.setVisibility("1".equals(item.is_pickup) ? View.VISIBLE : View.GONE);

        TextView tag_platform_delivery = helper.getView(R.id.tag_platform_delivery);
        TextView tag_merchant_delivery = helper.getView(R.id.tag_merchant_delivery);
        if ("1".equals(item.only_self_delivery)){// 是否只是商家配送：1是0否 (1：显示商家配送 0：显示平台配送标识)
            tag_platform_delivery.setVisibility(View.GONE);
            tag_merchant_delivery.setVisibility(View.VISIBLE);
        } else {
            tag_platform_delivery.setVisibility(View.VISIBLE);
            tag_merchant_delivery.setVisibility(View.GONE);
        }

        ImageView mImage = helper.getView(R.id.iv_image);
        GlideManager.loadImg(item.image, mImage, R.drawable.default_img);

        TextView tv_resting = helper.getView(R.id.tv_resting);
        // status "2" or "3" shows the resting label; every other status hides it.
        if ("2".equals(item.status) || "3".equals(item.status)) {
            tv_resting.setVisibility(View.VISIBLE);
        } else {
            tv_resting.setVisibility(View.GONE);
        }

        // 商家活动
        TagFlowLayout flowActivities = helper.getView(R.id.flow_activities);
        // activities is parsed as a JSON array of strings. An empty array, or a parse failure
        // caught as JSONException, hides the tag area.
        try {
            JSONArray jsonArray = new JSONArray(item.activities);
            List<String> activities = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String s = jsonArray.getString(i);
                activities.add(s);
            }
            if (activities.size() > 0) {
                flowActivities.setAdapter(new TagAdapter<String>(activities) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag is inflated into the flow layout without being attached,
                        // because TagFlowLayout adds the returned view itself.
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activities, flowActivities, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                flowActivities.setVisibility(View.VISIBLE);
            } else {
                flowActivities.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            flowActivities.setVisibility(View.GONE);
        }

        RecyclerView rv_goods = helper.getView(R.id.rv_goods);
        // A new grid and goods adapter are created on every bind, which makes the current keyWord
        // reach the goods names.
        rv_goods.setLayoutManager(new GridLayoutManager(mContext, 3));
        TakeoutShopListGoodsAdapter mAdapter = new TakeoutShopListGoodsAdapter(mContext);
        mAdapter.setKeyWord(keyWord);
        rv_goods.setAdapter(mAdapter);

        mAdapter.setNewData(item.goods_list);

        // A null goods item is ignored. Otherwise the shop opens with source, shop id, an empty
        // string, the goods id and "100".
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            TakeoutShopList.Goods item1 = mAdapter.getItem(position);
            if (item1 == null) {
                return;
            }
            UIHelper.openTakeoutShop(mContext, source, item.id, "", item1.id, "100");
        });



    }

    /**
     * Only stores the keyword. Rows already bound keep their old highlight until they are rebound.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
