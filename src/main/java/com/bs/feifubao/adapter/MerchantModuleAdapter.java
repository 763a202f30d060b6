/*
 * Binds search-result goods rows showing the name, the yearly sales text and a thumbnail with
 * rounded corners and a default image.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.SearchRecommendResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MerchantModuleAdapter extends BaseQuickAdapter<SearchRecommendResp.GoodsModuleGoods, BaseViewHolder> {

    private String keyWord = "";

    public MerchantModuleAdapter() {
        super(R.layout.item_merchant_module_search, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRecommendResp.GoodsModuleGoods item) {
        helper.setText(R.id.tv_shop_name, item.name)
                .setText(R.id.tv_sell, item.year_sales);

        ImageView imageView = helper.getView(R.id.iv_shop);
        // The corner radius is 2dp converted to pixels for the current screen before the image
        // loads.
        GlideManager.loadRoundImg(item.image, imageView,AutoSizeUtils.dp2px(mContext, 2), R.drawable.default_img);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
