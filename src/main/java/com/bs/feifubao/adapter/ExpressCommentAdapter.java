/*
 * Binds each comment to a row with the commenter's circular avatar, name, time and text, plus a
 * reply card. The card appears only when both a reply text and an admin name are present, and it
 * shows the admin name as a coloured prefix before the reply.
 */
package com.bs.feifubao.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ExpressComment;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ExpressCommentAdapter extends BaseQuickAdapter<ExpressComment, BaseViewHolder> {
    public ExpressCommentAdapter() {
        super(R.layout.item_express_comment, new ArrayList<ExpressComment>());
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpressComment expressComment) {
        CircleImageView ivUser = holder.getView(R.id.civ_head);
        // 头像
        String strImg = expressComment.head_img;
        //app用户的头像
        GlideManager.loadCircleImg(strImg, ivUser, R.drawable.default_head);
        holder.setText(R.id.tv_user_name, expressComment.user_name)
                .setText(R.id.tv_time, expressComment.comment_time)
                .setText(R.id.tv_content, expressComment.text);

        CardView cvReply = holder.getView(R.id.cv_reply);
        // If either field is empty the card is hidden, so a reply without an admin name is not
        // shown. Both branches set the visibility because rows are recycled.
        if (TextUtils.isEmpty(expressComment.reply_text) || TextUtils.isEmpty(expressComment.admin_name)) {
            cvReply.setVisibility(View.GONE);
        } else {
            cvReply.setVisibility(View.VISIBLE);
            // For example, admin name "A" and reply "ok" render a coloured "A:" followed by "ok".
            // The reply text is parsed as HTML along with the prefix.
            holder.setText(R.id.tv_reply, Html.fromHtml("<font color='#ee7f3f'>" + expressComment.admin_name + ":</font>" + expressComment.reply_text));
        }
    }
}
