/*
 * Shows each EvaluteOrder.Good as a row with a name, an image, like and unlike toggles and a
 * comment box, and writes the user's choices straight back into that Good. Evaluate type 0 means
 * no choice, 1 means like and 2 means unlike. The click handlers switch between these values and
 * show the comment box only when the type is not 0. A TextWatcher copies the typed text into the
 * Good. getUpLoadData later reads these changed items, so it reflects whatever the rows have
 * stored by the time it is called.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.EvaluteOrder;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateFoodAdapter extends BaseQuickAdapter<EvaluteOrder.Good, BaseViewHolder> {

    /**
     * Starts with an empty mutable list, so the rows come only from data given to the base adapter
     * later.
     */
    public OrderEvaluateFoodAdapter() {
        super(R.layout.item_order_evaluation_food, new ArrayList<EvaluteOrder.Good>());
    }

    /**
     * Builds one UpLoadGood per Good, in adapter order, from each item's id, stored comment and
     * evaluate type as the rows have left them; an empty adapter gives an empty list.
     */
    public List<EvaluteOrder.UpLoadGood> getUpLoadData() {
        List<EvaluteOrder.Good> data = getData();
        List<EvaluteOrder.UpLoadGood> upData = new ArrayList<>();
        for (EvaluteOrder.Good good : data) {
            upData.add(new EvaluteOrder.UpLoadGood(good.getGoods_id(), good.getGood_content(), good.getEvaluate_type()));
        }
        return upData;
    }

    /**
     * Runs on every bind, including rebinds of recycled views, so each view state is set for every
     * type value rather than only changed.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final EvaluteOrder.Good item) {
        helper.setText(R.id.tv_food_name, item.getGoods_name());
        final EditText editText = (EditText) helper.itemView.findViewById(R.id.et_comment);
        // A recycled view still holds the watcher for the Good it showed before; removing it first
        // stops the setText below from writing this item's text into that earlier Good.
        Object oldWatcher = editText.getTag(R.id.et_comment);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Placed after the old watcher is removed and before the new one is added, so filling in
        // the stored text fires no watcher.
        editText.setText(item.getGood_content());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 未选择评价时不保存评论内容
                if (item.getEvaluate_type() == 0) {
                    item.setGood_content("");
                } else {
                    item.setGood_content(s.toString());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // Stored under the et_comment id so the next bind of this same view can find and remove
        // it.
        editText.setTag(R.id.et_comment, watcher);
        GlideManager.loadImg(item.getPicture(), (ImageView) helper.getView(R.id.iv_food));
        final TextView tv_like = (TextView) helper.itemView.findViewById(R.id.tv_like);
        final TextView tv_unlike = (TextView) helper.itemView.findViewById(R.id.tv_unlike);
        // Type 1 selects like, type 2 selects unlike, and any other value selects neither, hides
        // the box and uses take_out_331; for example, type 2 selects tv_unlike, shows the box and
        // uses the take_out_330 hint.
        int type = item.getEvaluate_type();
        tv_like.setSelected(type == 1);
        tv_unlike.setSelected(type == 2);
        tv_like.setTextColor(Color.parseColor(type == 1 ? "#ffff7828" : type == 2 ? "#ffcacaca" : "#999999"));
        tv_unlike.setTextColor(Color.parseColor("#999999"));
        editText.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        editText.setHint(mContext.getResources().getString(type == 1 ? R.string.take_out_329 : type == 2 ? R.string.take_out_330 : R.string.take_out_331));

        //添加点赞按钮的事件监听器
        tv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap selects like, sets type 1 and shows the box. A second tap on a
                // selected like returns to type 0 and hides the box, but leaves the stored comment
                // text on the Good.
                if (!tv_like.isSelected()) {
                    tv_like.setSelected(true);
                    tv_unlike.setSelected(false);
                    tv_like.setTextColor(Color.parseColor("#ffff7828"));
                    // No notify call follows, so the views are updated by hand here and the Good
                    // keeps the new type for getUpLoadData.
                    item.setEvaluate_type(1);
                    helper.getView(R.id.et_comment).setVisibility(View.VISIBLE);
                    editText.setHint(mContext.getResources().getString(R.string.take_out_329));
                } else {
                    tv_like.setSelected(false);
                    tv_like.setTextColor(Color.parseColor("#999999"));
                    tv_unlike.setTextColor(Color.parseColor("#999999"));
                    item.setEvaluate_type(0);
                    helper.getView(R.id.et_comment).setVisibility(View.GONE);
                    editText.setHint(mContext.getResources().getString(R.string.take_out_331));
                }
            }
        });

        tv_unlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same for unlike with type 2; selecting one side always deselects the
                // other, so at most one of the two is selected.
                if (!tv_unlike.isSelected()) {
                    tv_like.setSelected(false);
                    tv_unlike.setSelected(true);
                    tv_like.setTextColor(Color.parseColor("#ffcacaca"));
                    item.setEvaluate_type(2);
                    helper.getView(R.id.et_comment).setVisibility(View.VISIBLE);
                    editText.setHint(mContext.getResources().getString(R.string.take_out_330));
                } else {
                    tv_unlike.setSelected(false);
                    tv_like.setTextColor(Color.parseColor("#999999"));
                    tv_unlike.setTextColor(Color.parseColor("#999999"));
                    item.setEvaluate_type(0);
                    helper.getView(R.id.et_comment).setVisibility(View.GONE);
                    editText.setHint(mContext.getResources().getString(R.string.take_out_331));
                }
            }
        });

    }
}
