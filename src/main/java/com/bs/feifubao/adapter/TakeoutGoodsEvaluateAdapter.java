/*
 * Binds product reviews: date, reviewer name, rounded avatar, and a like or dislike badge chosen
 * from evaluate_type or from content that equals one of the two fixed system texts. The
 * constructor's flag decides whether review text is shown, and the system texts are never shown as
 * body text because the badge already carries them. Rows without a user or avatar clear the name
 * or image, so recycled views keep no earlier data.
 */
package com.bs.feifubao.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutCommentList;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 外卖商店评价商品 RecyclerView Adapter
 */
public class TakeoutGoodsEvaluateAdapter extends BaseQuickAdapter<TakeoutCommentList.TakeoutComment, BaseViewHolder> {
    /**
     * False when the one-argument constructor is used.
     */
    private boolean showContent;
    private static final String SYSTEM_LIKES_CONTENT = "赞了该商品";
    private static final String SYSTEM_DISLIKES_CONTENT = "踩了该商品";

    public TakeoutGoodsEvaluateAdapter(int layoutId) {
        this(layoutId, false);
    }

    public TakeoutGoodsEvaluateAdapter(int layoutId, boolean showContent) {
        super(layoutId, new ArrayList<>());
        this.showContent = showContent;
    }

    @Override
    protected void convert(BaseViewHolder holder, TakeoutCommentList.TakeoutComment item) {
        holder.setText(R.id.tv_date, item.date);
        if (item.user != null) {
            holder.setText(R.id.tv_name, item.user.nickname);
            if (!TextUtils.isEmpty(item.user.avatar)) {
                // Avatar drawn with a corner radius of 5.
                GlideManager.loadRoundImg(item.user.avatar, (ImageView) holder.getView(R.id.iv_head), 5.0F);
            } else {
                ((ImageView) holder.getView(R.id.iv_head)).setImageDrawable(null);
            }
        } else {
            holder.setText(R.id.tv_name, "");
            ((ImageView) holder.getView(R.id.iv_head)).setImageDrawable(null);
        }
        TextView mType = holder.getView(R.id.tv_type);
        // evaluate_type 1 or content exactly "赞了该商品" shows the like badge, and type 2 or the
        // dislike text shows the dislike badge; when both could apply, this first branch wins.
        if ((item.evaluate_type == 1)
                || (isSystemContent(item.content)
                && isSystemLikesContent(item.content))) {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_nice_new, null);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mType.setCompoundDrawables(drawable, null, null, null);
            mType.setText(SYSTEM_LIKES_CONTENT);
            mType.setVisibility(View.VISIBLE);
        } else if ((item.evaluate_type == 2)
                || (isSystemContent(item.content)
                && isSystemDislikesContent(item.content))) {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_bad_new, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mType.setCompoundDrawables(drawable, null, null, null);
            mType.setText(SYSTEM_DISLIKES_CONTENT);
            mType.setVisibility(View.VISIBLE);
        } else {
            mType.setVisibility(View.GONE);
        }
        TextView mContent = holder.getView(R.id.tv_content);
        // Hidden first so a recycled row does not keep earlier text.
        mContent.setVisibility(View.GONE);
        if (showContent && !TextUtils.isEmpty(item.content) && !isSystemContent(item.content)) {
            mContent.setText(item.content);
            mContent.setVisibility(View.VISIBLE);
        }
    }

    // 判断是否是系统评论 - 赞了该商品/踩了该商品
    private boolean isSystemContent(String content) {
        // Exact match only, so null or any other text returns false.
        return SYSTEM_LIKES_CONTENT.equals(content) || SYSTEM_DISLIKES_CONTENT.equals(content);
    }

    // 判断是评论内容是否是系统赞商品内容
    private boolean isSystemLikesContent(String content) {
        // Null or empty content is never the like text.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        return SYSTEM_LIKES_CONTENT.equals(content);
    }

    // 判断是评论内容是否是系统踩商品内容
    private boolean isSystemDislikesContent(String content) {
        // Null or empty content is never the dislike text.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        return SYSTEM_DISLIKES_CONTENT.equals(content);
    }
}
