/*
 * Shows the image section of a charge template row in one of two modes, chosen by the row's image
 * edit flag. One mode is an editable, sortable picker capped at the row's maximum. The other is a
 * read-only three-column grid of the row's existing images. The constructor inflates the layout
 * and binds the views, so setData can be called straight after construction. Both modes post the
 * picker layout on the event bus, giving a subscriber a live reference to it.
 */
package com.bs.feifubao.view.charge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ChargeImageAdapter;
import com.bs.feifubao.model.ChargeTemplateModel;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChargeImagesView extends RelativeLayout {
    /**
     * Static, so all instances share one value; each editable setData overwrites it with that
     * row's maximum, and the last row bound wins.
     */
    public static int SELECTIMGCOUNT = 1;      //图片最多选择的数量

    private BGASortableNinePhotoLayout add_image_layout;
    private TextView tv_image_title2;
    private RelativeLayout rl_image1;
    private LinearLayout ll_image2;
    private TextView tv_image_title1;
    private RecyclerView recyclerview_images;

    public ChargeImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_image, this);

        initView();
    }

    private void initView() {
        recyclerview_images = findViewById(R.id.recyclerview_images);
        add_image_layout = findViewById(R.id.add_image_layout);
        rl_image1 = findViewById(R.id.rl_image1);
        ll_image2 = findViewById(R.id.ll_image2);
        tv_image_title1 = findViewById(R.id.tv_image_title1);
        tv_image_title2 = findViewById(R.id.tv_image_title2);

    }

    /**
     * For a maximum of "9", the picker is capped at 9 items and SELECTIMGCOUNT becomes 9.
     */
    private void initPickerImageView( int maxSize) {
        SELECTIMGCOUNT = maxSize;
        add_image_layout.setMaxItemCount(maxSize);
        add_image_layout.setEditable(true);
        add_image_layout.setPlusEnable(true);
        add_image_layout.setSortable(true);

        // Posted only after the limit and the edit, add and sort switches are set, so a subscriber
        // receives a fully configured picker.
        EventBus.getDefault().post(new EventBusModel("open_charge_imagepicker", add_image_layout));
    }

    public void setData(ChargeTemplateModel.DataBean.ListBean listBean, int position) {
        ChargeTemplateModel.DataBean.ListBean.ImageBean imageBean = listBean.getImage();
        if ("1".equals(imageBean.getEdit_enabled())) {
            rl_image1.setVisibility(View.GONE);
            ll_image2.setVisibility(View.VISIBLE);
            tv_image_title2.setText(imageBean.getDescX());

            // The maximum must be a decimal integer string; anything else makes parseInt throw
            // NumberFormatException.
            initPickerImageView(Integer.parseInt(imageBean.getMax()));
        } else {
            rl_image1.setVisibility(View.VISIBLE);
            ll_image2.setVisibility(View.GONE);
            tv_image_title1.setText(imageBean.getDescX());
            initRecyclerView(imageBean.getImages());

            // Same event as the editable branch, sent even though the picker section is hidden in
            // this mode.
            EventBus.getDefault().post(new EventBusModel("open_charge_imagepicker", add_image_layout));
        }
    }

    private void initRecyclerView(List<ChargeTemplateModel.DataBean.ListBean.ImageBean.ImagesBean> picturesBean) {
        // Three images per row; a new adapter is built on each call, replacing any earlier list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerview_images.setLayoutManager(gridLayoutManager);

        ChargeImageAdapter chargeImageAdapter = new ChargeImageAdapter(getContext(), picturesBean);
        recyclerview_images.setAdapter(chargeImageAdapter);
    }

    public BGASortableNinePhotoLayout getBGASortableNinePhotoLayout() {
        return add_image_layout;
    }

}
