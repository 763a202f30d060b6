/*
 * Binds takeout shop cells with a title, a rounded image that has a default placeholder, and an
 * activities line. The line shows only the first entry of the shop's activities JSON array and is
 * hidden when that entry is empty or missing. The constructors compute an image width from the
 * display width or fixed dp sizes, chosen by item type.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutShop;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.view.RoundedStrokeImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchTakeoutListShopAdapter extends BaseQuickAdapter<TakeoutShop, BaseViewHolder> {
    public final static String ITEM_TYPE_1="1";
    public final static String ITEM_TYPE_2="2";
    public final static String ITEM_TYPE_3="3";
    private float mImageWidth;
    private String itemType=ITEM_TYPE_1;

    public SearchTakeoutListShopAdapter(Context context) {
        super(R.layout.item_takeout_list_shop, new ArrayList<>());
        // Three images share the display width minus 70dp. For example, if dpToPx(70) gives 210 on
        // a 1080-pixel display, (1080 − 210) / 3 = 290.
        mImageWidth = (CommentUtils.getDisplayWidth(context) - CommentUtils.dpToPx(70)) / 3.0f;
    }

    public SearchTakeoutListShopAdapter(Context context, int layoutResId, String itemType) {
        super(layoutResId, new ArrayList<>());
        this.itemType = itemType;
        // Type 2 and type 3 use fixed sizes of 70dp and 106dp, and any other type string leaves
        // the width at zero.
        if(ITEM_TYPE_1.equals(itemType)){
            mImageWidth = (CommentUtils.getDisplayWidth(context) - CommentUtils.dpToPx(70)) / 3.0f;
        }else if(ITEM_TYPE_2.equals(itemType)){
            mImageWidth = CommentUtils.dpToPx(70);
        }else if(ITEM_TYPE_3.equals(itemType)){
            mImageWidth = CommentUtils.dpToPx(106);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, TakeoutShop item) {
        helper.setText(R.id.tv_title, item.getTitle());

        RoundedStrokeImageView roundedStrokeImageView = helper.getView(R.id.image);

        GlideManager.loadRoundImg(item.getImage(), roundedStrokeImageView, 6, R.drawable.default_bg_icon);

        TextView tvActivities = helper.getView(R.id.tv_activities);
        // The shop's activities string is parsed as a JSON array.
        JSONArray activities = new JSONArray(item.getActivities());
        String text = "";
        try {
            for (int i = 0; i < activities.length(); i++) {
                // Only index 0 is kept, so an empty array leaves the text empty and the view is
                // hidden.
                if (i == 0) {
                    text = activities.getString(i);
                }
            }
            if (TextUtils.isEmpty(text)) {
                tvActivities.setVisibility(View.GONE);
            } else {
                tvActivities.setVisibility(View.VISIBLE);
                tvActivities.setText(text);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            tvActivities.setVisibility(View.GONE);
        }
    }
}
