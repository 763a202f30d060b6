/*
 * Gives typed access to the views of the item_taotao_buy layout, which has the most children in
 * this group: sixteen looked-up views under a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind checks each id in alphabetical order, breaks out at the first absent one
 * to throw with that id's name, and otherwise hands every view to the private constructor. Four of
 * the fields use RadiusTextView from the com.aries.ui library instead of plain TextView, and one
 * holds a RecyclerView. The binding only stores these references and configures none of the views.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemTaotaoBuyBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. Unlike some sibling bindings, no public field
     * refers to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivMessage;

    /**
     * Held as found. The binding sets no adapter or layout manager on it, so whoever uses the
     * binding must supply both before the list shows anything.
     */
    @NonNull
    public final RecyclerView rvOperate;

    @NonNull
    public final TextView tagComplaint;

    /**
     * A RadiusTextView, so the view under tv_delivery must be of that class for the lookup in bind
     * to succeed. The same holds for tvRemainTime, tvRemark and tvTakeDelivery.
     */
    @NonNull
    public final RadiusTextView tvDelivery;

    @NonNull
    public final TextView tvLogisticsStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final RadiusTextView tvRemainTime;

    @NonNull
    public final RadiusTextView tvRemark;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final RadiusTextView tvTakeDelivery;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeoutConfirm;

    @NonNull
    public final TextView tvUsername;

    /**
     * Seventeen arguments are assigned in declaration order. Many share the TextView or
     * RadiusTextView type, so the compiler would not catch two of them swapped in bind's call.
     */
    private ItemTaotaoBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead, @NonNull ImageView ivIcon,
                                 @NonNull ImageView ivMessage, @NonNull RecyclerView rvOperate,
                                 @NonNull TextView tagComplaint, @NonNull RadiusTextView tvDelivery,
                                 @NonNull TextView tvLogisticsStatus, @NonNull TextView tvName,
                                 @NonNull TextView tvPrice, @NonNull RadiusTextView tvRemainTime,
                                 @NonNull RadiusTextView tvRemark, @NonNull TextView tvStatus,
                                 @NonNull RadiusTextView tvTakeDelivery, @NonNull TextView tvTime,
                                 @NonNull TextView tvTimeoutConfirm, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivIcon = ivIcon;
        this.ivMessage = ivMessage;
        this.rvOperate = rvOperate;
        this.tagComplaint = tagComplaint;
        this.tvDelivery = tvDelivery;
        this.tvLogisticsStatus = tvLogisticsStatus;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRemainTime = tvRemainTime;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvTakeDelivery = tvTakeDelivery;
        this.tvTime = tvTime;
        this.tvTimeoutConfirm = tvTimeoutConfirm;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaotaoBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, leaving the caller to add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaotaoBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attach false and then adding by hand keeps the returned root equal to the
        // layout's own top view, even when a parent is given.
        View root = inflater.inflate(R.layout.item_taotao_buy, parent, false);
        // A non-null parent is required whenever this flag is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The sixteen lookups run against whatever view is passed in, so a root from a different
     * layout fails at its first absent id.
     */
    @NonNull
    public static ItemTaotaoBuyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.rv_operate;
            // A non-RecyclerView under rv_operate fails the assignment with a ClassCastException
            // instead of reaching the break.
            RecyclerView rvOperate = ViewBindings.findChildViewById(rootView, id);
            if (rvOperate == null) {
                break missingId;
            }

            id = R.id.tag_complaint;
            TextView tagComplaint = ViewBindings.findChildViewById(rootView, id);
            if (tagComplaint == null) {
                break missingId;
            }

            id = R.id.tv_delivery;
            // RadiusTextView lookups follow the same rule as the others: null breaks out and
            // reports tv_delivery.
            RadiusTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tv_logistics_status;
            TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsStatus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_remain_time;
            RadiusTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainTime == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            RadiusTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_take_delivery;
            RadiusTextView tvTakeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeDelivery == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_timeout_confirm;
            TextView tvTimeoutConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeoutConfirm == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all sixteen children were found,
            // so a wrong root class shows up as a ClassCastException at this point.
            return new ItemTaotaoBuyBinding((LinearLayout) rootView, ivHead, ivIcon, ivMessage, rvOperate,
                    tagComplaint, tvDelivery, tvLogisticsStatus, tvName, tvPrice, tvRemainTime, tvRemark, tvStatus,
                    tvTakeDelivery, tvTime, tvTimeoutConfirm, tvUsername);
        }
        // Because the lookups are alphabetical, the id reported is the alphabetically first
        // missing one. If tv_remark and tv_time were both absent, tv_remark is named and tv_time
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
