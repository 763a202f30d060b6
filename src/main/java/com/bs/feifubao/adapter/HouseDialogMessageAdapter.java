/*
 * Binds one message in a dialog list, showing the sender's head image, name, time and text. A
 * blank head image URL falls back to the app's launcher icon, loaded through the same GlideManager
 * call.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HouseLeftMessageVO;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseDialogMessageAdapter extends BaseQuickAdapter<HouseLeftMessageVO.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Holds the context passed in, which this class's mContext hides from the base adapter's field
     * of the same name.
     */
    private Context mContext;

    public HouseDialogMessageAdapter(Context context, int layoutResId, List<HouseLeftMessageVO.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseLeftMessageVO.DataBeanX.DataBean item) {
        String imageUrl = item.getUser_headimg();
        // user_headimg must not be null, since trim() is called on it. A value of only spaces
        // counts as blank and takes the fallback branch.
        if (!TextUtils.isEmpty(imageUrl.trim())) {
            GlideManager.loadImage(mContext, imageUrl, (ImageView) helper.getView(R.id.head_img));
        } else {
            // The drawable resource id is boxed as an Integer so it goes through the same
            // loadImage call as a URL.
            GlideManager.loadImage(mContext, Integer.valueOf(R.mipmap.ic_launcher), (ImageView) helper.getView(R.id.head_img));
        }
        helper.setText(R.id.tv_username, item.getUser_name());
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
