/*
 * Draws each shipment tracking entry as one step of a vertical timeline. The row's adapter
 * position picks the dot style: the first row is a grey receive marker that may show an estimated
 * delivery time, the second a 14dp red dot, and later rows 10dp red dots. The last row hides the
 * line below its dot. Arrival entries swap the centre block for delivery tips and an address, and
 * attached images open a full-screen pager.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.model.ImageItem;
import com.bs.feifubao.model.TrackingDetailVO;
import com.bs.feifubao.view.bgninephoto.BGANinePhotoLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import q.rorbin.badgeview.DisplayUtil;

/**
 * 发货单轨迹列表
 */
public class TrackingDetailAdapter extends BaseQuickAdapter<TrackingDetailVO.DataBean.ListBean, BaseViewHolder> {

    public TrackingDetailAdapter() {
        super(R.layout.item_tracking_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TrackingDetailVO.DataBean.ListBean item) {

        TextView tvTopLine = helper.getView(R.id.tv_top_line);
        TextView tvDot = helper.getView(R.id.tv_dot);
        TextView tvLine = helper.getView(R.id.tv_line);
        TextView tvTitle = helper.getView(R.id.tv_title);
        View llCenter = helper.getView(R.id.ll_center);
        TextView tvShippingTimeTips = helper.getView(R.id.tv_shipping_time_tips);
        TextView tvAddressInfo = helper.getView(R.id.tv_address_info);
        TextView tvShippingTimeOut = helper.getView(R.id.tv_shipping_time_out);

        //判断是否是到货轨迹
        if ("1".equals(item.is_address)) {
            llCenter.setVisibility(View.GONE);
            tvShippingTimeTips.setVisibility(View.VISIBLE);
            tvAddressInfo.setVisibility(View.VISIBLE);
        } else {
            llCenter.setVisibility(View.VISIBLE);
            tvShippingTimeTips.setVisibility(View.GONE);
            tvAddressInfo.setVisibility(View.GONE);
        }

        // The first row has nothing above it, so its upper line is made INVISIBLE, which keeps its
        // space so the dot stays aligned with the other rows.
        if (helper.getAdapterPosition() == 0) {
            tvTopLine.setVisibility(View.INVISIBLE);
            tvDot.setBackground(mContext.getResources().getDrawable(R.drawable.timeline_dot_normal_27));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            tvDot.setText("收");

            // When arrival configuration is on (status 1), the title shows the estimated delivery
            // time and the tip and address texts are filled; otherwise the title shows the action
            // text.
            if (item.ship_config_status == 1) {//开启了到货
                tvTitle.setText("预计送达时间：" + item.shipping_time_text);
                tvShippingTimeTips.setText(item.shipping_time_tips);
                tvAddressInfo.setText(item.address_info);
            } else {
                tvTitle.setText(item.action);
            }
            // is_timeout shows the notice that delivery may be late; only this first-row branch
            // sets that view's visibility.
            if (item.is_timeout) {//预计送达时间可能延迟
                tvShippingTimeOut.setVisibility(View.VISIBLE);
            } else {
                tvShippingTimeOut.setVisibility(View.GONE);
            }
        } else if (helper.getAdapterPosition() == 1) {
            tvTopLine.setVisibility(View.VISIBLE);
            tvDot.setBackground(mContext.getResources().getDrawable(R.drawable.timeline_dot_first_red));
            tvDot.setWidth(DisplayUtil.dp2px(mContext, 14));
            tvDot.setHeight(DisplayUtil.dp2px(mContext, 14));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
            tvTitle.setText(item.action);
        } else {
            tvTopLine.setVisibility(View.VISIBLE);
            tvDot.setBackground(mContext.getResources().getDrawable(R.drawable.timeline_dot_first_red));
            tvDot.setWidth(DisplayUtil.dp2px(mContext, 10));
            tvDot.setHeight(DisplayUtil.dp2px(mContext, 10));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            tvTitle.setText(item.action);
        }

        // Only the last row hides the connector below its dot, so the timeline ends there; with 5
        // entries, only position 4 hides it.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            tvLine.setVisibility(View.INVISIBLE);
        } else {
            tvLine.setVisibility(View.VISIBLE);
        }

        // A null or empty action_log hides the content text entirely instead of leaving a blank
        // gap.
        if (TextUtils.isEmpty(item.action_log)) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_content, item.action_log)
                .setText(R.id.tv_time, item.create_time);

        // 添加图片列表
        BGANinePhotoLayout nplItemPhotos = helper.getView(R.id.npl_item_photos);
        // An empty image list hides the photo grid.
        if (!item.getImageItemList().isEmpty()) {
            nplItemPhotos.setVisibility(View.VISIBLE);
            nplItemPhotos.setData(item.getImageItemList());
            nplItemPhotos.setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models) {
                    // The pager receives item.images rather than the ImageItem list shown in the
                    // grid, and a negative tap position is clamped to the first image.
                    position = Math.max(0, position);
                    ImagePagerActivity.start(mContext, item.images, position);
                }

                // Expand taps are ignored.
                @Override
                public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models) {

                }
            });
        } else {
            nplItemPhotos.setVisibility(View.GONE);
        }
    }
}
