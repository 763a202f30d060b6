/*
 * Binds reply rows for a BaseQuickAdapter list, each with a circular avatar, a name line and the
 * message text.
 */
package com.bs.feifubao.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CommentListResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CommentReplyAdapter extends BaseQuickAdapter<CommentListResp.Reply, BaseViewHolder> {

    public CommentReplyAdapter() {
        super(R.layout.item_comment_reply, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListResp.Reply item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        GlideManager.loadCircleImg(item.from_avatar, imageView, R.drawable.circle_default_head);
        TextView tvName = helper.getView(R.id.tv_name);
        // Example: nicknames A and B render as "A 回复 B" with 回复 in blue; the message below is set
        // as plain text, not HTML.
        tvName.setText(Html.fromHtml(item.from_nickname + " <font color='#0C73DC'>回复</font> " + item.to_nickname));
        helper.setText(R.id.tv_comment, item.message);
    }
}
