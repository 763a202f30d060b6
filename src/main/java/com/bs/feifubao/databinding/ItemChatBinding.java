/*
 * Creates the item_chat row either by inflating it or by wrapping a view that is already inflated,
 * and gives typed access to its children. Both inflate overloads lead to bind. bind looks up six
 * included sub-layouts and two TextViews under the root and wraps each sub-layout in its own
 * binding. A binding is built only when every lookup succeeds. If any view is missing, bind throws
 * instead, so a caller never sees a half-filled binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemChatBinding implements ViewBinding {
    /**
     * Each included sub-layout binding wraps the child view that bind found under the matching ID,
     * so its own fields are reached through this object.
     */
    public final LayoutChatCustomMsgBinding layoutCustomMsg;
    public final LayoutGradeBinding layoutGrade;
    public final LayoutChatReceiveBinding layoutReceive;
    public final LayoutChatRedEnvelopeBinding layoutRedEnvelope;
    public final LayoutChatRevokeBinding layoutRevoke;
    public final LayoutChatSendBinding layoutSend;
    /**
     * This is the inflated root, cast to LinearLayout in bind, and getRoot returns it as is.
     */
    private final LinearLayout rootView;
    public final TextView tvLocalMsg;
    public final TextView tvTime;

    /**
     * The constructor is private, so instances come only from bind after all eight lookups have
     * returned non-null. No public field is ever null.
     */
    private ItemChatBinding(LinearLayout linearLayout, LayoutChatCustomMsgBinding layoutChatCustomMsgBinding, LayoutGradeBinding layoutGradeBinding, LayoutChatReceiveBinding layoutChatReceiveBinding, LayoutChatRedEnvelopeBinding layoutChatRedEnvelopeBinding, LayoutChatRevokeBinding layoutChatRevokeBinding, LayoutChatSendBinding layoutChatSendBinding, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.layoutCustomMsg = layoutChatCustomMsgBinding;
        this.layoutGrade = layoutGradeBinding;
        this.layoutReceive = layoutChatReceiveBinding;
        this.layoutRedEnvelope = layoutChatRedEnvelopeBinding;
        this.layoutRevoke = layoutChatRevokeBinding;
        this.layoutSend = layoutChatSendBinding;
        this.tvLocalMsg = textView;
        this.tvTime = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent and false are passed, so the view is neither attached nor given layout params
     * from a parent.
     */
    public static ItemChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false and then added by hand when z is true. A
     * non-null parent still supplies layout params. If z is true, viewGroup must not be null, or
     * addView throws a NullPointerException.
     */
    public static ItemChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_chat, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Precondition: the view must be a LinearLayout that has descendants with all eight IDs.
     */
    public static ItemChatBinding bind(View view) {
        // The variable i always holds the ID being looked up, so the final throw names the first
        // one that is missing. For example, if layout_custom_msg and layout_grade are found but
        // layout_receive is not, i equals R.id.layout_receive at the throw.
        int i = R.id.layout_custom_msg;
        // The included layouts are fetched as plain View, and each sub-binding's own bind takes it
        // from there.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.layout_custom_msg);
        if (findChildViewById != null) {
            LayoutChatCustomMsgBinding bind = LayoutChatCustomMsgBinding.bind(findChildViewById);
            i = R.id.layout_grade;
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.layout_grade);
            if (findChildViewById2 != null) {
                LayoutGradeBinding bind2 = LayoutGradeBinding.bind(findChildViewById2);
                i = R.id.layout_receive;
                View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.layout_receive);
                if (findChildViewById3 != null) {
                    LayoutChatReceiveBinding bind3 = LayoutChatReceiveBinding.bind(findChildViewById3);
                    i = R.id.layout_red_envelope;
                    View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.layout_red_envelope);
                    if (findChildViewById4 != null) {
                        LayoutChatRedEnvelopeBinding bind4 = LayoutChatRedEnvelopeBinding.bind(findChildViewById4);
                        i = R.id.layout_revoke;
                        View findChildViewById5 = ViewBindings.findChildViewById(view, R.id.layout_revoke);
                        if (findChildViewById5 != null) {
                            LayoutChatRevokeBinding bind5 = LayoutChatRevokeBinding.bind(findChildViewById5);
                            i = R.id.layout_send;
                            View findChildViewById6 = ViewBindings.findChildViewById(view, R.id.layout_send);
                            if (findChildViewById6 != null) {
                                LayoutChatSendBinding bind6 = LayoutChatSendBinding.bind(findChildViewById6);
                                i = R.id.tv_local_msg;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_local_msg);
                                if (textView != null) {
                                    i = R.id.tv_time;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                    if (textView2 != null) {
                                        // The root cast throws ClassCastException if the view
                                        // handed to bind is not a LinearLayout.
                                        return new ItemChatBinding((LinearLayout) view, bind, bind2, bind3, bind4, bind5, bind6, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check above falls through to this line. getResourceName turns the int
        // in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
