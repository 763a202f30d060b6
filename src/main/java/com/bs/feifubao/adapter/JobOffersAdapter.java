/*
 * Binds job-offer entries to rows of job_offer_adapter. Text fields go straight to their
 * TextViews, the first image in the entry's personal data is loaded into an icon, and a state
 * badge is chosen from the type and status strings. All binding happens in initData;
 * onBindViewHolder only delegates to the base adapter.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.model.JobOffersVO;
import com.bs.feifubao.utils.GlideManager;
import com.peldetec.library.adapter.RecyclerBaseAdapter;

public class JobOffersAdapter extends RecyclerBaseAdapter<JobOffersVO.DataBeanX.DataBean> {

    private Context context;
    public JobOffersAdapter(Context context, RecyclerView recyclerView) {
        super(recyclerView, R.layout.job_offer_adapter);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BGARecyclerViewHolder helper, int position) {

        super.onBindViewHolder(helper, position);
    }

    @Override
    public void initData(BGAViewHolderHelper helper, int position, Object item) {
        JobOffersVO.DataBeanX.DataBean bean = (JobOffersVO.DataBeanX.DataBean) item;

        helper.setText(R.id.title_tv, bean.getPosition_name());
        helper.setText(R.id.money_tv, bean.getPosition_salary());
        helper.setText(R.id.desc_tv, bean.getIntroduction());
        helper.setText(R.id.time_tv, bean.getPosition_createtime());
        helper.setText(R.id.company_tv, bean.getArea());

        // This compares the list's string form with "[]", so an empty list hides the icon;
        // otherwise the first element is loaded and shown.
        if (!"[]".equals(bean.getPersonal_data().toString())) {
            helper.setVisibility(R.id.iv_icon, View.VISIBLE);
            GlideManager.loadImage(mActivity, bean.getPersonal_data().get(0), helper.getImageView(R.id.iv_icon));
        } else {
            helper.setVisibility(R.id.iv_icon, View.GONE);
        }
        // Both strings are compared by value. Type "1" with status "1" shows has_person, type "2"
        // with status "1" shows worked, and status "0" hides the badge under either type.
        String type = bean.getType();
        String status = bean.getStatus();
        switch (type) {
            case "1":

                // Any other status, or a type other than "1" or "2", leaves the badge's visibility
                // and image as they were when this view was last bound.
                if ("0".equals(status)) {
                    helper.getImageView(R.id.iv_state).setVisibility(View.GONE);
                } else if ("1".equals(status)) {
                    helper.getImageView(R.id.iv_state).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_state, R.drawable.has_person);
                }

                break;
            case "2":
                if ("0".equals(status)) {
                    helper.getImageView(R.id.iv_state).setVisibility(View.GONE);
                } else if ("1".equals(status)) {
                    helper.getImageView(R.id.iv_state).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_state, R.drawable.worked);
                }
                break;
        }
    }
}
