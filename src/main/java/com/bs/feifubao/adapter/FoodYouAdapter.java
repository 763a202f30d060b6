/*
 * Shows a row of circular images whose selection state is kept on each OptimizeBean. convert draws
 * a chosen item enlarged with a white border and the others at normal size with a foodf1 border. A
 * tap marks only that position as chosen in the list passed to the constructor, redraws every row,
 * and then hands the tapped item to the FoodYouListener.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodMainVo;
import com.bs.feifubao.utils.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FoodYouAdapter extends BaseQuickAdapter<FoodMainVo.DataBean.OptimizeBean, BaseViewHolder> {

    /**
     * The same list reference that is handed to the base adapter; changeType03 changes the choise
     * flags of its items.
     */
    private List<FoodMainVo.DataBean.OptimizeBean> data;
    private Context mContext;
    private FoodYouListener listener;

    public FoodYouAdapter(Context context, int layoutId, List<FoodMainVo.DataBean.OptimizeBean> data, FoodYouListener listener) {
        super(layoutId, data);
        this.mContext = context;
        this.data = data;
        this.listener = listener;

    }

    @Override
    protected void convert(final BaseViewHolder helper, FoodMainVo.DataBean.OptimizeBean item) {

        CircleImageView imageView = helper.getView(R.id.item_img);
        imageView.setBorderWidth(5);
        Glide.with(mContext).load(item.getSmall()).into(imageView);

        RelativeLayout type03Layout = helper.getView(R.id.type03_layout);
        ImageUtils.getViewParams(mContext, 1f, 1f, 5f, 10, type03Layout);

        // A selected item scales to 1.15, so a 100 px image draws at 115 px. An unselected one is
        // reset to 1.0 so that a recycled view does not keep the enlarged scale.
        if (item.isChoise()) {
            setImageScale(imageView, 1.15f);
            imageView.setBorderColor(mContext.getResources().getColor(R.color.white));
        } else {
            imageView.setBorderColor(mContext.getResources().getColor(R.color.foodf1));
            setImageScale(imageView, 1.0f);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selection is updated before the listener runs, so the callback sees the new
                // flags. If the holder has no adapter position (-1), no index matches and every
                // item is deselected.
                changeType03(data, helper.getAdapterPosition());
                listener.foodYouAdapterOnclick(item);
            }
        });
    }

    /**
     * Clears every flag except the one at index, then refreshes the whole list, since the
     * previously chosen row also has to be redrawn.
     */
    private void changeType03(List<FoodMainVo.DataBean.OptimizeBean> imageItems, int index) {
        for (int i = 0; i < imageItems.size(); i++) {
            if (i == index) {
                imageItems.get(i).setChoise(true);
            } else {
                imageItems.get(i).setChoise(false);
            }
        }
        notifyDataSetChanged();
    }

    private void setImageScale(View imageView, float scale) {
        // The pivot is set to the view's current centre, so the scaling grows evenly on all sides.
        imageView.setPivotX(imageView.getWidth() / 2.0f);
        imageView.setPivotY(imageView.getHeight() / 2.0f);

        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }

    public interface FoodYouListener {
        void foodYouAdapterOnclick(FoodMainVo.DataBean.OptimizeBean item);
    }
}
