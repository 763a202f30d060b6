/*
 * Binds takeout product cells with a title, a rounded image and a price. When a distinct, non-zero
 * promotion price exists, that price is shown. The item type chosen at construction decides
 * whether the image and price are resized to a width computed from the screen width, and whether a
 * struck-through old price may appear. Type 1 keeps the layout's own sizes and is the only type
 * that shows the old price.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutProduct;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.SpannableStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SearchTakeoutListProductAdapter extends BaseQuickAdapter<TakeoutProduct, BaseViewHolder> {
    private float mImageWidth;
    public static final String ITEM_TYPE_1="1";
    public static final String ITEM_TYPE_2="2";
    public final static String ITEM_TYPE_3="3";
    /**
     * Defaults to type 1. This is why the one-argument constructor, which computes no width, never
     * needs one.
     */
    private String itemType=ITEM_TYPE_1;

    public SearchTakeoutListProductAdapter(Context context) {
        super(R.layout.item_takeout_list_product, new ArrayList<>());
    }

    public SearchTakeoutListProductAdapter(Context context, String itemType) {
        super(R.layout.item_takeout_list_product, new ArrayList<>());
        this.itemType = itemType;
        switch (itemType){
            case ITEM_TYPE_1:
            case ITEM_TYPE_3:
                // Three cells share 84% of the screen width. For example, a 1080-pixel screen
                // gives 1080 × 0.84 / 3 = 302.4, which convert truncates to 302.
                mImageWidth = (float) ((ScreenUtil.getInstance(context).getScreenWidth() * 0.84) / 3f);
                break;
            case ITEM_TYPE_2:
                mImageWidth = (float) (ScreenUtil.getInstance(context).getScreenWidth() * 0.18);
                break;
        }
    }

    public SearchTakeoutListProductAdapter(Context context, int layoutResId, String itemType) {
        super(layoutResId, new ArrayList<>());
        this.itemType = itemType;
        switch (itemType){
            case ITEM_TYPE_1:
            case ITEM_TYPE_3:
                // With a custom layout, type 1 or 3 uses 25.6% of the screen width; on a
                // 1080-pixel screen that is 276.48, truncated to 276. Type 2 uses 16%, which is
                // 172.8, truncated to 172.
                mImageWidth = (float) (ScreenUtil.getInstance(context).getScreenWidth() * 0.256);
                break;
            case ITEM_TYPE_2:
                mImageWidth = (float) (ScreenUtil.getInstance(context).getScreenWidth() * 0.16);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutProduct item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView imageView = helper.getView(R.id.image);
        TextView tvPrice = helper.getView(R.id.price);
        // Types other than 1 force a square image and a single-line price that has the same width
        // as the image.
        if(!ITEM_TYPE_1.equals(itemType)){
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = (int) mImageWidth;
            params.height = (int) mImageWidth;
            imageView.setLayoutParams(params);

            tvPrice.setSingleLine();
            ViewGroup.LayoutParams params1 = tvPrice.getLayoutParams();
            params1.width = (int) mImageWidth;
            tvPrice.setLayoutParams(params1);
        }
        GlideManager.loadRoundCornersImage(mContext, item.getImage(), imageView, 6);

        TextView oldPrice = helper.getView(R.id.old_price);

        // Every "P" is removed before the amounts are parsed, so "P120" becomes "120". The "₱"
        // sign is added back when the amount is displayed.
        String price = item.getPrice().replace("P", "");
        String promotionPrice = item.getPromotion_price().replace("P", "");
        // The promotion is used only when both amounts are non-empty, are numerically different,
        // and the promotion is not zero. compareTo treats "99.0" and "99" as equal. So price "120"
        // with promotion "99" shows 99, while a promotion of "0" or "120" shows 120 with no old
        // price.
        if (!TextUtils.isEmpty(promotionPrice) && !TextUtils.isEmpty(price) && (new BigDecimal(promotionPrice).compareTo(new BigDecimal(price)) != 0) && (new BigDecimal(promotionPrice).compareTo(BigDecimal.ZERO) != 0)) {
            tvPrice.setText(SpannableStringUtils.getFirstFontSize(String.format("₱%s", promotionPrice), 12));
            if(!ITEM_TYPE_1.equals(itemType)){
                oldPrice.setVisibility(View.GONE);
                // Returns early, so non-type-1 cells never show the struck-through old price.
                return;
            }
            oldPrice.setVisibility(View.VISIBLE);
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oldPrice.setText(String.format("₱%s", price));
        } else {
            tvPrice.setText(SpannableStringUtils.getFirstFontSize(String.format("₱%s", price), 12));
            oldPrice.setVisibility(View.GONE);
            // Sets the paint flags to zero, which clears the strike-through that a recycled
            // promoted cell may have left.
            oldPrice.getPaint().setFlags(0);
        }
    }

}
