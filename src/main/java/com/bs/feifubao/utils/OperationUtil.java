/*
 * Fills a row of order action buttons from OperationBean entries, for mall and delivery orders in
 * both list and detail form. Each addOperations overload clears the row, then calls the matching
 * addTextView for each operation; the mall overloads add the evaluation button last when it is
 * present. Delivery buttons are plain TextViews. Mall buttons are inflated from item_btn_add_btn
 * and can show a tip label that swings while it is on screen, through runWhileAttached. Colors are
 * parsed from the bean's strings, and a click passes the operation, paired with its order, to the
 * caller's listener.
 */
package com.bs.feifubao.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.DeliveryOrderButton;
import com.bs.feifubao.model.DeliveryOrderDetailModel;
import com.bs.feifubao.model.DeliveryOrderListModel;
import com.bs.feifubao.model.MallOrderButton;
import com.bs.feifubao.model.MallOrderDetailModel;
import com.bs.feifubao.model.MallOrderListModel;
import com.bs.feifubao.model.OperationBean;

public class OperationUtil {
    /**
     * Receives taps on mall order buttons as a MallOrderButton holding the operation and the order
     * it belongs to.
     */
    public interface OnItemClickListener {
        void onItemClick(MallOrderButton mallButton);
    }

    /**
     * Delivery counterpart, typed by whether the order comes from the list model or the detail
     * model.
     */
    public interface OnDeliveryButtonClickListener<T> {
        void onItemClick(DeliveryOrderButton<T> button);
    }

    /**
     * The detail's operations list must be non-null. Removing the old views first means a repeated
     * call, as on a rebound list row, rebuilds the buttons instead of appending them.
     */
    public static void addOperations(Context context, LinearLayout linearLayout, MallOrderDetailModel.MallOrderDetail detail, OnItemClickListener listener) {
        linearLayout.removeAllViews();
        for (int j = 0; j < detail.getOperations().size(); j++) {
            addTextView(context, linearLayout, detail.getOperations().get(j), detail, listener);
        }
        if (detail.evaluation_button != null){
            addTextView(context, linearLayout, detail.evaluation_button, detail, listener);
        }
    }

    public static void addOperations(Context context, LinearLayout linearLayout, MallOrderListModel.MallOrderInfo mallOrderInfo, OnItemClickListener listener) {
        linearLayout.removeAllViews();
        // A null operations list is accepted here; in that case only the evaluation button, if
        // set, is shown.
        if (mallOrderInfo.getOperations() != null) {
            for (int j = 0; j < mallOrderInfo.getOperations().size(); j++) {
                addTextView(context, linearLayout, mallOrderInfo.getOperations().get(j), mallOrderInfo, listener);
            }
        }
        if (mallOrderInfo.evaluation_button != null){
            addTextView(context, linearLayout, mallOrderInfo.evaluation_button, mallOrderInfo, listener);
        }
    }

    /**
     * The operations list must be non-null, and delivery orders get no evaluation button.
     */
    public static void addOperations(Context context, LinearLayout linearLayout, DeliveryOrderListModel.DeleveryOrderInfo deleveryOrderInfo, OnDeliveryButtonClickListener<DeliveryOrderListModel.DeleveryOrderInfo> listener) {
        linearLayout.removeAllViews();
        for (int j = 0; j < deleveryOrderInfo.getOperations().size(); j++) {
            addTextView(context, linearLayout, deleveryOrderInfo.getOperations().get(j), deleveryOrderInfo, listener);
        }
    }

    /**
     * Same as the list form, but reads the detail model's getOperation list.
     */
    public static void addOperations(Context context, LinearLayout linearLayout, DeliveryOrderDetailModel deleveryOrderInfo, OnDeliveryButtonClickListener<DeliveryOrderDetailModel> listener) {
        linearLayout.removeAllViews();
        for (int j = 0; j < deleveryOrderInfo.getOperation().size(); j++) {
            addTextView(context, linearLayout, deleveryOrderInfo.getOperation().get(j), deleveryOrderInfo, listener);
        }
    }

    /**
     * Null entries are skipped. Color.parseColor throws IllegalArgumentException on a string it
     * cannot read, so the bean's colors must be valid, such as "#RRGGBB". Each button gets a 5 dp
     * rounded background, 8 × 5 dp padding and a 10 dp right margin that spaces it from the next
     * button.
     */
    private static void addTextView(Context context, LinearLayout linearLayout, OperationBean operationsBean, DeliveryOrderListModel.DeleveryOrderInfo deleveryOrderInfo, OnDeliveryButtonClickListener<DeliveryOrderListModel.DeleveryOrderInfo> listener) {
        if (operationsBean == null) {
            return;
        }
        TextView textView = new TextView(context);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.parseColor(operationsBean.getTxcolor()));
        GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
        gradientDrawable.setColor(Color.parseColor(operationsBean.getBgcolor()));
        gradientDrawable.setCornerRadius(CommentUtils.dpToPx(5));
        textView.setBackground(gradientDrawable);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0);
        textView.setLayoutParams(layoutParams);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
        linearLayout.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button does nothing. Otherwise each click wraps this
                // operation and list order in a new DeliveryOrderButton.
                if (null != listener) {
                    listener.onItemClick(new DeliveryOrderButton<>(operationsBean, deleveryOrderInfo));
                }

            }
        });
    }

    /**
     * Builds the same button as the list variant, but a click pairs the operation with the detail
     * model.
     */
    private static void addTextView(Context context, LinearLayout linearLayout, OperationBean operationsBean, DeliveryOrderDetailModel model, OnDeliveryButtonClickListener<DeliveryOrderDetailModel> listener) {
        if (operationsBean == null) {
            return;
        }
        TextView textView = new TextView(context);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.parseColor(operationsBean.getTxcolor()));
        GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
        gradientDrawable.setColor(Color.parseColor(operationsBean.getBgcolor()));
        gradientDrawable.setCornerRadius(CommentUtils.dpToPx(5));
        textView.setBackground(gradientDrawable);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0);
        textView.setLayoutParams(layoutParams);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
        linearLayout.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(new DeliveryOrderButton<>(operationsBean, model));
                }

            }
        });
    }

    /**
     * The item is inflated without a parent, so its layout params are set by hand before it is
     * added to the row. The button gets 16 dp corners, and the tip label gets an 8 dp top margin.
     */
    private static void addTextView(Context context, LinearLayout linearLayout, OperationBean operationsBean, MallOrderListModel.MallOrderInfo mallorder, OnItemClickListener listener) {
        if (operationsBean == null) {
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_btn_add_btn, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_btn);
        TextView tv_online_pay_top_rebate_tips = (TextView) view.findViewById(R.id.tv_online_pay_top_rebate_tips);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.parseColor(operationsBean.getTxcolor()));
        GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
        gradientDrawable.setColor(Color.parseColor(operationsBean.getBgcolor()));
        gradientDrawable.setCornerRadius(CommentUtils.dpToPx(16));
        textView.setBackground(gradientDrawable);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(new MallOrderButton(operationsBean, mallorder));
                }

            }
        });
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, (int) CommentUtils.dpToPx(8), 0, 0);
        tv_online_pay_top_rebate_tips.setLayoutParams(layoutParams1);
        tv_online_pay_top_rebate_tips.clearAnimation();
        // A non-empty tip shows the label and sets up its swing. Otherwise the label is INVISIBLE
        // rather than GONE, so it still takes up its space in the item.
        if (!TextUtils.isEmpty(operationsBean.getTips())) {
            tv_online_pay_top_rebate_tips.setVisibility(View.VISIBLE);
            tv_online_pay_top_rebate_tips.setText(operationsBean.getTips());
            // The keyframes 0, 10, 0, -10, 0 over 3000 ms swing the label ±10° in four steps of
            // about 750 ms each, repeating while the label is attached.
            ObjectAnimator animator = ObjectAnimator.ofFloat(tv_online_pay_top_rebate_tips, "rotation", 0f, 10f, 0f, -10f, 0f);
// 设置循环动画
            animator.setRepeatCount(ObjectAnimator.INFINITE);
// 设置动画时长
            animator.setDuration(3000);
// 开始动画
            runWhileAttached(tv_online_pay_top_rebate_tips, animator);
        } else {
            tv_online_pay_top_rebate_tips.setVisibility(View.INVISIBLE);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0);
        view.setLayoutParams(layoutParams);
        // The whole inflated item, not just the button, is added to the row with a 10 dp right
        // margin.
        linearLayout.addView(view);
    }

    /**
     * Runs the endless tip animation only while the view is attached: it starts when the view is
     * attached and is cancelled when the view is detached, as in a recycled list row.
     */
    public static void runWhileAttached(View view, ObjectAnimator animator) {
        // The listener stays registered for the view's lifetime, so each new attach restarts the
        // animation after a detach cancelled it, and isStarted prevents a second start while it
        // runs. The first start waits for an attach, since the views built here are not yet in a
        // window when this is called.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!animator.isStarted()) {
                    animator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling stops the endless animator and leaves the label at whatever angle it
                // had reached.
                animator.cancel();
            }
        });
    }

    /**
     * Detail-screen counterpart of the mall list builder; the only difference is that a click
     * pairs the operation with the order detail.
     */
    private static void addTextView(Context context, LinearLayout linearLayout, OperationBean operationsBean, MallOrderDetailModel.MallOrderDetail mallorder, OnItemClickListener listener) {
        if (operationsBean == null) {
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_btn_add_btn, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_btn);
        TextView tv_online_pay_top_rebate_tips = (TextView) view.findViewById(R.id.tv_online_pay_top_rebate_tips);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.parseColor(operationsBean.getTxcolor()));
        GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
        gradientDrawable.setColor(Color.parseColor(operationsBean.getBgcolor()));
        gradientDrawable.setCornerRadius(CommentUtils.dpToPx(16));
        textView.setBackground(gradientDrawable);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(new MallOrderButton(operationsBean, mallorder));
                }

            }
        });
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, (int) CommentUtils.dpToPx(8), 0, 0);
        tv_online_pay_top_rebate_tips.setLayoutParams(layoutParams1);
        tv_online_pay_top_rebate_tips.clearAnimation();
        if (!TextUtils.isEmpty(operationsBean.getTips())) {
            tv_online_pay_top_rebate_tips.setVisibility(View.VISIBLE);
            tv_online_pay_top_rebate_tips.setText(operationsBean.getTips());
            // Same ±10° swing over 3000 ms as the list builder, started through runWhileAttached.
            ObjectAnimator animator = ObjectAnimator.ofFloat(tv_online_pay_top_rebate_tips, "rotation", 0f, 10f, 0f, -10f, 0f);
// 设置循环动画
            animator.setRepeatCount(ObjectAnimator.INFINITE);
// 设置动画时长
            animator.setDuration(3000);
// 开始动画
            runWhileAttached(tv_online_pay_top_rebate_tips, animator);
        } else {
            tv_online_pay_top_rebate_tips.setVisibility(View.INVISIBLE);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0);
        view.setLayoutParams(layoutParams);
        linearLayout.addView(view);
    }
}
