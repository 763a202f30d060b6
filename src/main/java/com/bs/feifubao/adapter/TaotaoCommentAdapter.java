/*
 * Binds comments to rows showing avatar, nickname, text and a relative time, each row with a
 * nested vertical list of replies through CommentReplyAdapter. Taps on the reply button are child
 * clicks for the host. Taps on a nested reply go to the OnReplyListener with that reply's comment
 * id, sender nickname and reply id.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CommentListResp;
import com.bs.feifubao.utils.DateUtil;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class TaotaoCommentAdapter extends BaseQuickAdapter<CommentListResp.Comment, BaseViewHolder> {
    private OnReplyListener listener;

    public TaotaoCommentAdapter() {
        super(R.layout.item_comment, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListResp.Comment comment) {
        ImageView imageView = helper.getView(R.id.iv_head);
        GlideManager.loadCircleImg(comment.user_avatar, imageView, R.drawable.circle_default_head);
        helper.setText(R.id.tv_name, comment.user_nickname)
                .setText(R.id.tv_comment, comment.comment_msg)
                .setText(R.id.tv_time, DateUtil.getTimeStateNew(comment.createtime + "000"));
        helper.addOnClickListener(R.id.tv_reply);
        RecyclerView rvReply = helper.getView(R.id.rv_reply);
        rvReply.setLayoutManager(new LinearLayoutManager(mContext));
        CommentReplyAdapter replyAdapter = new CommentReplyAdapter();
        rvReply.setAdapter(replyAdapter);
        replyAdapter.setNewData(comment.replies);
        View divider = helper.getView(R.id.divider);
        // The divider shows when there are no replies (null or empty list) and hides when any
        // reply is listed.
        if (comment.replies == null) {
            divider.setVisibility(View.VISIBLE);
        } else if (comment.replies.size() == 0) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
        // The lambda reads the listener field at tap time, so a listener set after binding still
        // receives taps.
        replyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                CommentListResp.Reply reply = replyAdapter.getItem(position);
                listener.onClick(reply.comment_id, reply.from_nickname, reply.id);
            }
        });
    }

    /**
     * Can be called before or after rows are bound; passing null makes reply taps do nothing.
     */
    public void setOnReplyListener(OnReplyListener listener) {
        this.listener = listener;
    }

    public interface OnReplyListener {
        void onClick(String commentId, String userName, String replyId);
    }
}
