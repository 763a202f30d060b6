/*
 * Shows the replies under one parent comment in a ListView; the parent row supplies the comment id
 * through setCommentId and the reply list through refreshData. loadMore requests replies for that
 * id through CommentUtils.getChildCommentList, sending the result either to this adapter, which
 * handles request code 1002 by refilling its list, or to a caller-supplied callback. Each row
 * shows the replier's avatar, a "from reply to" name line and the HTML-rendered message, and
 * tapping the message posts "show_comment_input" for that reply.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ChildCommentListResponse;
import com.bs.feifubao.model.CommentModel;
import com.bs.feifubao.model.CommonCommentListResponse;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentChildAdapter extends BaseAdapter implements PostCallback2 {
    private Context mContext;
    private final int mLayoutID;
    private ArrayList<CommonCommentListResponse.CommentChildItem> mData;
    /**
     * Nothing in this class changes it, so every request asks for page 1 and onSuccess always
     * replaces the list.
     */
    private int currentPage = 1;
    /**
     * Id of the parent comment; it stays null until setCommentId is called, and loadMore sends
     * whatever value it holds.
     */
    private String mCommentId;

    public CommentChildAdapter(Context context, int layoutID) {
        mContext = context;
        mLayoutID = layoutID;
    }

    /**
     * Same rules as the parent adapter: created on first use, isClear replaces instead of
     * appending, and null data only redraws.
     */
    public void refreshData(List<CommonCommentListResponse.CommentChildItem> data, boolean isClear) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (isClear) {
            mData.clear();
        }
        if (data != null)
            mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public CommonCommentListResponse.CommentChildItem getItem(int i) {
        return i > -1 && i < mData.size() ? mData.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        ViewHolder viewHolder;
        if (convertView == null) {
            itemView = LayoutInflater.from(mContext).inflate(mLayoutID, null);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.updateView(mContext, position, getItem(position), mCommentId);
        return itemView;
    }

    /**
     * Results arrive in this adapter's onSuccess and update its own list.
     */
    public void loadMore() {
        CommentUtils.getChildCommentList(mContext, currentPage, mCommentId, this);
    }

    /**
     * Results go only to the given callback; this adapter's list is left for the caller to update.
     */
    public void loadMore(PostCallback2 callback) {
        CommentUtils.getChildCommentList(mContext, currentPage, mCommentId, callback);
    }

    @Override
    public void onSuccess(int req, BaseVO rsp) {
        if (req == 1002) {
            if (rsp != null && rsp instanceof ChildCommentListResponse) {
                ChildCommentListResponse response = (ChildCommentListResponse) rsp;
                if (response.getData() != null) {
                    List<CommonCommentListResponse.CommentChildItem> list = response.getData().getData();
                    // With currentPage fixed at 1 this always replaces the current replies.
                    refreshData(list, currentPage == 1);
                }
            }
        }
    }

    /**
     * Failed reply requests are ignored, leaving the current list as it is.
     */
    @Override
    public void onFailed(int req, BaseVO rsp, Throwable t) {

    }

    public void setCommentId(String commentID) {
        mCommentId = commentID;
    }

    static final class ViewHolder {
        private ImageView userIcon;
        private TextView userName;
        private TextView commentContent;
        private View itemView;

        public ViewHolder(View convertView) {
            userIcon = convertView.findViewById(R.id.item_comment_child_icon);
            userName = convertView.findViewById(R.id.item_comment_child_name);
            commentContent = convertView.findViewById(R.id.item_comment_child_content);
            itemView = convertView;
            itemView.setTag(this);
        }

        public void updateView(Context context, int position, CommonCommentListResponse.CommentChildItem commentChild, String commentId) {
            Glide.with(context)
                    .load(commentChild.getFrom_avatar())
                    .placeholder(R.mipmap.user_default)
                    .into(userIcon);
            // Passes three pieces to BaseCommonUtils.setTextThree: the replier's nickname plus a
            // space, the localized reply word, and a space plus the target's nickname, with a
            // color resource and size 14.
            BaseCommonUtils.setTextThree(context, userName, commentChild.getFrom_nickname() + " "
                    , context.getString(R.string.reply)
                    , " " + commentChild.getTo_nickname(), R.color.blue_0082FA, 14);
            commentContent.setText(Html.fromHtml(commentChild.getMessage()));
            commentContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击评论内容，回复评论
                    EventBus.getDefault().post(new CommentModel("show_comment_input")
                            .setId(commentChild.getId())
                            .setSecondId(commentChild.getComment_id())
                            .setParent(false)
                            .setChildItem(commentChild));
                }
            });
        }
    }
}
