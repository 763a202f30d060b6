/*
 * Shows top-level comments in a ListView, each row with avatar, nickname, HTML-rendered message,
 * time and a nested ListView of replies driven by its own CommentChildAdapter. Pages of parent
 * comments are requested through CommentUtils.getCommentList with this adapter as the callback,
 * and responses with request code 1001 either replace or extend the list. When a page arrives, the
 * adapter posts "comment_load_more" carrying whether more remain, and after any 1001 response it
 * posts "finishLoad". Tapping a message or the reply button posts "show_comment_input". The "view
 * all" button fetches the full reply list for one comment and writes it back into that parent
 * item.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ChildCommentListResponse;
import com.bs.feifubao.model.CommentModel;
import com.bs.feifubao.model.CommonCommentListResponse;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.CommentUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentAdapter extends BaseAdapter implements PostCallback2 {
    private final Context mContext;
    private final int mLayoutID;
    private List<CommonCommentListResponse.CommentParentItem> mData;
    /**
     * Number of the page most recently requested; starts at 1, is raised before a load-more
     * request and lowered again by onFailed.
     */
    private int currentPage = 1;

    public CommentAdapter(Context context, int layoutID) {
        mContext = context;
        mLayoutID = layoutID;
    }

    /**
     * Creates the list on first use. Otherwise isClear empties it first (replace) or keeps it
     * (append), and a null data list only triggers a redraw.
     */
    public void refreshData(List<CommonCommentListResponse.CommentParentItem> data, boolean isClear) {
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
    public CommonCommentListResponse.CommentParentItem getItem(int i) {
        // Indexes outside the list give null rather than throwing.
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
        // A freshly inflated row gets a new holder, which tags itself onto the view, so a recycled
        // row can recover its holder through getTag.
        if (convertView == null) {
            itemView = LayoutInflater.from(mContext).inflate(mLayoutID, null);
            viewHolder = new ViewHolder(mContext, itemView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommonCommentListResponse.CommentParentItem commentParent = getItem(position);
        // 加载父评论
        Glide.with(mContext)
                .load(commentParent.getUser_avatar())
                .placeholder(R.mipmap.user_default)
                .into(viewHolder.userIcon);
        viewHolder.userName.setText(commentParent.getUser_nickname());
        viewHolder.commentContent.setText(Html.fromHtml(commentParent.getComment_msg()));
        viewHolder.commentTime.setText(commentParent.getCreatetime_text());
        // 加载子评论列表
        viewHolder.mChildAdapter.setCommentId(commentParent.getId());
        viewHolder.mChildAdapter.refreshData(commentParent.getReplies(), true);
        // Replying to a parent comment sends id "0" with the parent's id as the second id and the
        // parent item attached.
        View.OnClickListener clickListener = (v) -> {
            // 点击评论内容，回复评论
            EventBus.getDefault().post(new CommentModel("show_comment_input")
                    .setId("0")
                    .setSecondId(commentParent.getId())
                    .setParent(false)
                    .setParentItem(commentParent));
        };
        viewHolder.commentContent.setOnClickListener(clickListener);
        viewHolder.commentReply.setOnClickListener(clickListener);
        // Hides the button and marks the item expanded, so later rebinds keep it hidden. The
        // inline callback receives the fetched replies instead of the child adapter's own
        // onSuccess.
        viewHolder.commentMore.setOnClickListener((v) -> {
            viewHolder.commentMore.setVisibility(View.GONE);
            commentParent.isHasShowALL = true;
            viewHolder.mChildAdapter.loadMore(new PostCallback2() {
                @Override
                public void onSuccess(int req, BaseVO rsp) {
                    if (rsp != null && rsp instanceof ChildCommentListResponse) {
                        ChildCommentListResponse response = (ChildCommentListResponse) rsp;
                        if (response.getData() != null) {
                            // The reply list is emptied and refilled in place, so the same list
                            // object now holds the full set; the redraw below rebinds the row and
                            // hands it to the child adapter.
                            commentParent.getReplies().clear();
                            commentParent.getReplies().addAll(response.getData().getData());
                            commentParent.setReplies(commentParent.getReplies());
                        }
                        // 刷新数据
                        mData.set(position, commentParent);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailed(int req, BaseVO rsp, Throwable t) {
                    // Clearing the flag lets the next bind show the "view all" button again so the
                    // user can retry.
                    commentParent.isHasShowALL = false;
                    notifyDataSetChanged();
                }
            });
        });
        // 根据回复数量，判断是否显示查看全部按钮
        if (!TextUtils.isEmpty(commentParent.getReplies_number())
                && Integer.parseInt(commentParent.getReplies_number()) > 4
                && !commentParent.isHasShowALL) {
            viewHolder.commentMore.setText("查看全部" + commentParent.getReplies_number() + "条回复>");
            viewHolder.commentMore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentMore.setVisibility(View.GONE);
        }
        return itemView;
    }

    /**
     * A load-more request asks for the next page, anything else restarts at page 1; the result
     * comes back to this adapter's onSuccess or onFailed.
     */
    public void getCommentList(String goodsID, String goodsTypeID, boolean isMore) {
        if (isMore) currentPage += 1;
        else currentPage = 1;
        CommentUtils.getCommentList(mContext, goodsID, currentPage, goodsTypeID, this);
    }

    // 网络请求回调
    @Override
    public void onSuccess(int req, BaseVO rsp) {
        // Only responses tagged 1001 are handled here.
        if (req == 1001) {
            boolean isMore = true;
            if (rsp != null && rsp instanceof CommonCommentListResponse) {
                CommonCommentListResponse response = (CommonCommentListResponse) rsp;
                if (response.getData() != null && response.getData().getData() != null) {
                    List<CommonCommentListResponse.CommentParentItem> list = response.getData().getData();
                    // Page 1 replaces the list, later pages are appended.
                    refreshData(list, currentPage == 1);
                    try {
                        // 已加载的评论数少于总数时，显示加载更多
                        isMore = getCount() < Integer.parseInt(response.getData().getTotal());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Posted only when the response carried a data list.
                    EventBus.getDefault().post(new CommentModel("comment_load_more").setHasMore(isMore));
                }
            }
            // Sent for every 1001 response, including null or unexpected ones, so the list's
            // loading state can end.
            EventBus.getDefault().post(new EventBusModel("finishLoad"));
        }
    }

    @Override
    public void onFailed(int req, BaseVO rsp, Throwable t) {
        if (req == 1001) {
            // Rolling back means the next load-more asks for the same page again; example: a
            // failed page 3 leaves currentPage at 2, and the retry requests 3. Page 1 never drops
            // below 1.
            if (currentPage > 1) currentPage -= 1;
            EventBus.getDefault().post(new EventBusModel("finishLoad"));
        }
    }

    /**
     * Built once per inflated row and kept in the view's tag; each row owns its own reply adapter
     * attached to its nested ListView.
     */
    static class ViewHolder {
        private ImageView userIcon;
        private TextView userName;
        private TextView commentContent;
        private TextView commentTime;
        private TextView commentReply;
        private TextView commentDot;
        private TextView commentMore;
        private ListView commentChildList;
        private final CommentChildAdapter mChildAdapter;
        private View itemView;

        public ViewHolder(Context context, View convertView) {
            userIcon = convertView.findViewById(R.id.item_comment_parent_icon);
            userName = convertView.findViewById(R.id.item_comment_parent_name);
            commentContent = convertView.findViewById(R.id.item_comment_parent_content);
            commentTime = convertView.findViewById(R.id.item_comment_parent_time);
            commentReply = convertView.findViewById(R.id.item_comment_parent_reply);
            commentDot = convertView.findViewById(R.id.item_comment_parent_dot);
            commentMore = convertView.findViewById(R.id.item_comment_parent_more);
            commentChildList = convertView.findViewById(R.id.item_comment_child_list);
            mChildAdapter = new CommentChildAdapter(context, R.layout.item_comment_child_list);
            commentChildList.setAdapter(mChildAdapter);
            itemView = convertView;
            itemView.setTag(this);
        }

        /**
         * Binds the same fields as getView, with two differences: "view all" calls the child
         * adapter's loadMore without a callback, so results go to CommentChildAdapter.onSuccess,
         * and the button's visibility ignores isHasShowALL.
         */
        public void updateView(Context context, int position, CommonCommentListResponse.CommentParentItem commentParent) {
            // 加载父评论
            Glide.with(context)
                    .load(commentParent.getUser_avatar())
                    .placeholder(R.mipmap.user_default)
                    .into(userIcon);
            userName.setText(commentParent.getUser_nickname());
            commentContent.setText(Html.fromHtml(commentParent.getComment_msg()));
            commentTime.setText(commentParent.getCreatetime_text());
            // 加载子评论列表
            mChildAdapter.setCommentId(commentParent.getId());
            mChildAdapter.refreshData(commentParent.getReplies(), true);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击评论内容，回复评论
                    EventBus.getDefault().post(new CommentModel("show_comment_input")
                            .setId("0")
                            .setSecondId(commentParent.getId())
                            .setParent(false)
                            .setParentItem(commentParent));
                }
            };
            commentContent.setOnClickListener(clickListener);
            commentReply.setOnClickListener(clickListener);
            commentMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentMore.setVisibility(View.GONE);
                    mChildAdapter.loadMore();
                }
            });
            // 根据回复数量，判断是否显示查看全部按钮
            if (!TextUtils.isEmpty(commentParent.getReplies_number())
                    && Integer.parseInt(commentParent.getReplies_number()) > 4) {
                commentMore.setText("查看全部" + commentParent.getReplies_number() + "条回复>");
                commentMore.setVisibility(View.VISIBLE);
            } else {
                commentMore.setVisibility(View.GONE);
            }
        }
    }
}
