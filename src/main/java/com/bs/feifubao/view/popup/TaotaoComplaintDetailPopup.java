/*
 * Shows the read-only detail of a complaint on an order, built once from a response object handed
 * in at construction. onCreate looks up three content sections, two image grids, a tip line and
 * two dividers, then fills them from the detail: complain_status picks which side's text and
 * images appear, and is_complain_done picks between the handling result and the tip. Each image
 * grid has its own adapter, and tapping a picture opens the image pager at that index over a copy
 * of that grid's data. The close icon dismisses.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.adapter.ComplaintPicAdapter;
import com.bs.feifubao.entity.TaotaoComplaintDetailResp;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

/**
 * 投诉反馈
 */

public class TaotaoComplaintDetailPopup extends CenterPopupView {

    /**
     * Read only in onCreate, so it must be non-null before the popup is shown; complain_status,
     * the content strings, the image lists, is_complain_done and a_content are all taken from it.
     */
    private TaotaoComplaintDetailResp.TaotaoComplaintDetail detail;
    /**
     * Adapter 1 feeds the first section's grid and adapter 2 the second's; the click listeners
     * below read back from these same adapters.
     */
    private ComplaintPicAdapter picAdapter1, picAdapter2;

    public TaotaoComplaintDetailPopup(@NonNull Context context, TaotaoComplaintDetailResp.TaotaoComplaintDetail detail) {
        super(context);
        this.detail = detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llContent1 = findViewById(R.id.ll_content_1);
        LinearLayout llContent2 = findViewById(R.id.ll_content_2);
        LinearLayout llContent3 = findViewById(R.id.ll_content_3);

        TextView tvTitle1 = findViewById(R.id.tv_title_1);
        TextView tvTitle2 = findViewById(R.id.tv_title_2);
        TextView tvTitle3 = findViewById(R.id.tv_title_3);

        TextView tvContent1 = findViewById(R.id.tv_content_1);
        TextView tvContent2 = findViewById(R.id.tv_content_2);
        TextView tvContent3 = findViewById(R.id.tv_content_3);

        RecyclerView rvPic1 = findViewById(R.id.rv_pic_1);
        RecyclerView rvPic2 = findViewById(R.id.rv_pic_2);
        TextView tvTip = findViewById(R.id.tv_tip);

        View divider1 = findViewById(R.id.divider1);
        View divider2 = findViewById(R.id.divider2);

        // Both image grids lay pictures out three per row.
        rvPic1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPic2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        picAdapter1 = new ComplaintPicAdapter();
        picAdapter2 = new ComplaintPicAdapter();
        rvPic1.setAdapter(picAdapter1);
        rvPic2.setAdapter(picAdapter2);

        // 1 and 2 fill only section 1, with the buyer's or the seller's text and images; 3 fills
        // both sections. Any other value matches no case, so nothing in sections 1 and 2 is set
        // here.
        switch (detail.complain_status) {
            case 1:// 买家
                tvTitle1.setText("投诉原因");
                tvContent1.setText(detail.buyer_content);
                picAdapter1.setNewData(detail.buyer_content_images);
                llContent1.setVisibility(View.VISIBLE);
                break;
            case 2:// 卖家
                tvTitle1.setText("投诉原因");
                tvContent1.setText(detail.seller_content);
                picAdapter1.setNewData(detail.seller_content_images);
                llContent1.setVisibility(View.VISIBLE);
                break;
            // With both sides present the seller's complaint goes in section 1 and the buyer's in
            // section 2, and divider1 is shown to separate them.
            case 3:// 共有
                tvTitle1.setText("卖家投诉");
                tvContent1.setText(detail.seller_content);
                picAdapter1.setNewData(detail.seller_content_images);

                tvTitle2.setText("买家投诉");
                tvContent2.setText(detail.buyer_content);
                picAdapter2.setNewData(detail.buyer_content_images);
                divider1.setVisibility(View.VISIBLE);
                llContent1.setVisibility(View.VISIBLE);
                llContent2.setVisibility(View.VISIBLE);
                break;
        }


        // The result section and divider2 are shown only for a finished complaint, which also
        // hides the tip; an unfinished one hides the result and shows the tip instead.
        if (detail.is_complain_done) {
            divider2.setVisibility(View.VISIBLE);
            tvTitle3.setText("处理结果");
            tvContent3.setText(detail.a_content);
            llContent3.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        } else {
            llContent3.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
        }


        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        // The adapter's data is copied into a new ArrayList for the pager, and position is the
        // tapped index, so the pager opens on the picture that was tapped.
        picAdapter1.setOnItemClickListener((adapter, view, position) -> {
            ImagePagerActivity.start(getContext(), new ArrayList<>(picAdapter1.getData()), position);
        });
        picAdapter2.setOnItemClickListener((adapter, view, position) -> {
            ImagePagerActivity.start(getContext(), new ArrayList<>(picAdapter2.getData()), position);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_complaint_detail;
    }

}
