/*
 * Binds one message row in a housing message list built on the BGA-based RecyclerBaseAdapter,
 * showing a circle-cropped head image with a default drawable, plus the sender's name, time and
 * text. The base class hands each item to initData as an Object, which is cast back to the message
 * type.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HouseLeftMessageVO;
import com.bs.feifubao.utils.GlideManager;
import com.peldetec.library.adapter.RecyclerBaseAdapter;

public class HouseLeftMessageAdapter extends RecyclerBaseAdapter<HouseLeftMessageVO.DataBeanX.DataBean> {


    public HouseLeftMessageAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_house_left_message);
    }

    @Override
    public void initData(BGAViewHolderHelper helper, int position, Object s) {
        // Each item in this adapter's data must be a message DataBean, or the cast throws
        // ClassCastException.
        HouseLeftMessageVO.DataBeanX.DataBean item = (HouseLeftMessageVO.DataBeanX.DataBean) s;
        ImageView imageView = helper.getImageView(R.id.head_img);
        // circle_default_head is passed to loadCircleImg together with the URL and image view.
        GlideManager.loadCircleImg(item.getUser_headimg(),imageView,R.drawable.circle_default_head);
        helper.setText(R.id.tv_username, item.getUser_name());
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_content, item.getContent());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast to BGARecyclerViewHolder before the base bind, so this adapter works
        // only with holders of that type.
        super.onBindViewHolder((BGARecyclerViewHolder) holder, position);
    }
}
