/*
 * Vertical list of tracking steps: setmDatas stores a list of StepModel and init inflates one row
 * per entry, setting its description and choosing the icon from the entry's state string. A
 * DEFAULT state also removes the row's line view. No rows exist until setmDatas is called.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bs.feifubao.R;
import com.bs.feifubao.model.StepModel;

import java.util.ArrayList;
import java.util.List;

public class StepView extends LinearLayout {

    /**
     * Context used to inflate each row.
     */
    private Context mContext;

    public StepView(Context context) {
        this(context,null);
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Starts empty; getmDatas hands back this same list reference.
     */
    private List<StepModel> mDatas = new ArrayList<>();

    /**
     * A null list throws at size(). Each call replaces the rows shown with the new list.
     */
    public void setmDatas(List<StepModel> datas) {
        mDatas = datas;
        init();
    }

    public List<StepModel> getmDatas() {
        return mDatas;
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Drops earlier rows so repeated calls replace the list instead of appending to it.
        removeAllViews();
        mDatas = getmDatas();
        for (int i = 0; i < mDatas.size(); i++) {
            // Inflated with attachToRoot false so the row gets this LinearLayout's layout params
            // and is added by addView below.
            View ItemView = LayoutInflater.from(mContext).inflate(R.layout.shoppingmain_tracking_stepview_item, this, false);
            TextView descriptionTv = (TextView) ItemView.findViewById(R.id.description_tv);
            View lineV = ItemView.findViewById(R.id.line_v);
            ImageView stepIconIv = (ImageView) ItemView.findViewById(R.id.stepicon_iv);
            descriptionTv.setText(mDatas.get(i).getDescription());
            // A switch on a null state string throws NullPointerException; an unknown state leaves
            // the layout's own icon.
            switch (mDatas.get(i).getCurrentState()) {
                case "START":
                    stepIconIv.setImageResource(R.drawable.tracking_01);
                    break;
                case "PROCESSING":
                    stepIconIv.setImageResource(R.drawable.service03);
                    break;
                case "COMPLETED":
                    stepIconIv.setImageResource(R.drawable.service01);
                    break;
                case "DEFAULT":
                    // GONE takes the line out of layout, not just out of sight.
                    lineV.setVisibility(GONE);
                    stepIconIv.setImageResource(R.drawable.service02);
                    break;
                default:
                    break;
            }
            addView(ItemView);
        }
        requestLayout();
        invalidate();
    }

}
