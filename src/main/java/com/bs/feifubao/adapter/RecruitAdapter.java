/*
 * Binds job offers into item_recruit rows. Title, salary, introduction, creation time and area go
 * straight into text views. The first personal_data image becomes the icon, and a status badge is
 * chosen from type and status together.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.JobOffersVO;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class RecruitAdapter extends BaseQuickAdapter<JobOffersVO.DataBeanX.DataBean, BaseViewHolder> {
    public RecruitAdapter() {
        super(R.layout.item_recruit, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, JobOffersVO.DataBeanX.DataBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_type = helper.getView(R.id.tv_type);
        ImageView iv_status = helper.getView(R.id.iv_status);
        helper.setText(R.id.tv_title, item.position_name)
        .setText(R.id.tv_price, item.position_salary)
        .setText(R.id.tv_desc, item.introduction)
        .setText(R.id.tv_time, item.position_createtime)
        .setText(R.id.tv_company, item.area);
        // Only the first personal_data entry is shown. A null or empty list hides the icon, so a
        // recycled row does not keep an earlier image.
        if (item.personal_data != null && item.personal_data.size() > 0) {
            GlideManager.loadImg(item.personal_data.get(0), iv_icon);
            iv_icon.setVisibility(View.VISIBLE);
        } else {
            iv_icon.setVisibility(View.GONE);
        }


        String type = item.type;
        String status = item.status;

        // For type "1", status "1" shows has_person. For type "2", status "1" shows worked. Status
        // "0" hides the badge in both cases. Other type or status values leave iv_status exactly
        // as a recycled row left it.
        if ("1".equals(type)) {
           switch (status) {
               case "0":
                   // 正在招工，不显示标签
                   iv_status.setVisibility(View.GONE);
                   break;
               case "1":
                   // 已招满人
                   iv_status.setImageResource(R.drawable.has_person);
                   iv_status.setVisibility(View.VISIBLE);
                   break;
           }

        } else if ("2".equals(type)) {
            switch (status) {
                case "0":
                    // 未开工，隐藏掉
                    iv_status.setVisibility(View.GONE);
                    break;
                case "1":
                    // 已开工
                    iv_status.setImageResource(R.drawable.worked);
                    iv_status.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
