/*
 * Binds recruitment posts. Each row shows a circular avatar with a default head, a pin marker only
 * for pinned posts, and a title tagged by the numeric post type. Name, time, salary, description
 * and counts are set as text.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CityRecruitIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xiaozhiguang.views.TagTextView;

import java.util.ArrayList;

public class CityRecruitAdapter extends BaseQuickAdapter<CityRecruitIndexResp.Recruit, BaseViewHolder> {

    public CityRecruitAdapter() {
        super(R.layout.item_city_recruit, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CityRecruitIndexResp.Recruit item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        GlideManager.loadCircleImg(item.user_headimg, iv_head, R.drawable.circle_default_head);

        View tag_top = helper.getView(R.id.tag_top);
        // Only is_top equal to 1 shows the marker. INVISIBLE rather than GONE keeps the marker's
        // space in the layout either way.
        tag_top.setVisibility(item.is_top==1? View.VISIBLE: View.INVISIBLE);

        TagTextView tagTextView = helper.getView(R.id.tv_title);

        // Types 1 and 2 get red and blue tag backgrounds with fixed labels. Other values show an
        // empty tag and keep whatever size, colour and background the recycled view had.
        switch (item.type) {
            case 1:
                tagTextView.setTagTextSize(12);
                tagTextView.setTagTextColor("#FFFFFF");
                tagTextView.setTagsBackgroundStyle(R.drawable.city_recruit_tag_red);
                tagTextView.setSingleTagAndContent("招聘", item.position_name);
                break;
            case 2:
                tagTextView.setTagTextSize(12);
                tagTextView.setTagTextColor("#FFFFFF");
                tagTextView.setTagsBackgroundStyle(R.drawable.city_recruit_tag_blue);
                tagTextView.setSingleTagAndContent("求职", item.position_name);
                break;
            default:
                tagTextView.setSingleTagAndContent("", item.position_name);
                break;
        }

        // The like count is always the fixed text 0, not a field of the item.
        helper.setText(R.id.tv_name, item.user_name)
                .setText(R.id.tv_time, item.position_createtime)
                .setText(R.id.tv_price, item.position_salary)
                .setText(R.id.tv_content, item.position_desc)
                .setText(R.id.tv_share, item.share_num+"")
                .setText(R.id.tv_comment, item.comment_num+"")
                .setText(R.id.tv_like, "0");
    }
}
