/*
 * Gives typed access to the views of the activity_mall_order_detail layout, including a nested
 * binding for an included top bar. Both inflate methods end in bind, which walks a fixed list of
 * ids, stops at the first one with no matching view and reports it, and otherwise passes every
 * found view to the private constructor. The root view is held twice, as the private rootView
 * returned by getRoot and as the public root field, both the same RelativeLayout. All references
 * are final, so each object stays tied to the one view tree it was bound from.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

public final class ActivityMallOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final TextView contactCustomer;

  @NonNull
  public final TextView contactRidder;

  @NonNull
  public final LinearLayout deliverInfoLayout;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final ImageView hongbao;

  @NonNull
  public final LinearLayout layoutPackageCode;

  /**
   * Not a view but a nested binding for the layout_top view, built inside bind; the top bar's own
   * views are reached through this object.
   */
  @NonNull
  public final ActionbarTopTransparentBinding layoutTop;

  @NonNull
  public final LinearLayout llBalancegTips;

  @NonNull
  public final RadiusLinearLayout llCodTip;

  /**
   * Despite its name this is a MyListView bound to the order_info_recycler_view id; the
   * RecyclerView in this layout is the recyclerView field.
   */
  @NonNull
  public final MyListView orderInfoRecyclerView;

  @NonNull
  public final LinearLayout payTypeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout remarkLayout;

  @NonNull
  public final RelativeLayout riderMemoLayout;

  /**
   * Public alias of rootView, set from a cast in bind rather than a lookup, so it can never be the
   * reported missing id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView tvBalancegTips;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final RadiusTextView tvCodTip;

  @NonNull
  public final RadiusTextView tvCode;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPackageCodeShowTips;

  @NonNull
  public final TextView tvRiderMemo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * Called only by bind after all lookups succeed; rootView and root receive the same view.
   */
  private ActivityMallOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull TextView addressInfo,
      @NonNull LinearLayout btnContainer, @NonNull LinearLayout btnLayout, @NonNull TextView code,
      @NonNull LinearLayout codeContainer, @NonNull TextView contactCustomer,
      @NonNull TextView contactRidder, @NonNull LinearLayout deliverInfoLayout,
      @NonNull TextView deliveryName, @NonNull ImageView hongbao,
      @NonNull LinearLayout layoutPackageCode, @NonNull ActionbarTopTransparentBinding layoutTop,
      @NonNull LinearLayout llBalancegTips, @NonNull RadiusLinearLayout llCodTip,
      @NonNull MyListView orderInfoRecyclerView, @NonNull LinearLayout payTypeContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView remainTime, @NonNull TextView remark,
      @NonNull RelativeLayout remarkLayout, @NonNull RelativeLayout riderMemoLayout,
      @NonNull RelativeLayout root, @NonNull TextView sendTime,
      @NonNull LinearLayout statusContainer, @NonNull LinearLayout timeContainer,
      @NonNull TextView tvBalancegTips, @NonNull TextView tvClose,
      @NonNull RadiusTextView tvCodTip, @NonNull RadiusTextView tvCode, @NonNull TextView tvOpen,
      @NonNull TextView tvPackageCodeShowTips, @NonNull TextView tvRiderMemo,
      @NonNull TextView tvStatus, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressInfo = addressInfo;
    this.btnContainer = btnContainer;
    this.btnLayout = btnLayout;
    this.code = code;
    this.codeContainer = codeContainer;
    this.contactCustomer = contactCustomer;
    this.contactRidder = contactRidder;
    this.deliverInfoLayout = deliverInfoLayout;
    this.deliveryName = deliveryName;
    this.hongbao = hongbao;
    this.layoutPackageCode = layoutPackageCode;
    this.layoutTop = layoutTop;
    this.llBalancegTips = llBalancegTips;
    this.llCodTip = llCodTip;
    this.orderInfoRecyclerView = orderInfoRecyclerView;
    this.payTypeContainer = payTypeContainer;
    this.recyclerView = recyclerView;
    this.remainTime = remainTime;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.riderMemoLayout = riderMemoLayout;
    this.root = root;
    this.sendTime = sendTime;
    this.statusContainer = statusContainer;
    this.timeContainer = timeContainer;
    this.tvBalancegTips = tvBalancegTips;
    this.tvClose = tvClose;
    this.tvCodTip = tvCodTip;
    this.tvCode = tvCode;
    this.tvOpen = tvOpen;
    this.tvPackageCodeShowTips = tvPackageCodeShowTips;
    this.tvRiderMemo = tvRiderMemo;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: parent only shapes the layout
    // parameters, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderDetailBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup; after a break it still holds the id that was not
    // found, which the lines after the block report.
    int id;
    // Any null lookup breaks out of this block and skips the constructor; the ids are checked in a
    // fixed order, so only the first absent one is named. For example, with every view present
    // except tv_close, twenty-six lookups pass, id equals R.id.tv_close at the break, and the
    // exception names tv_close.
    missingId: {
      id = R.id.address_container;
      // findChildViewById searches beneath rootView and yields null when no view has the id; the
      // assignment casts to the declared type, so a view of another class under this id raises
      // ClassCastException instead of the missing-id error.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_info;
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_container;
      LinearLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.contact_customer;
      TextView contactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomer == null) {
        break missingId;
      }

      id = R.id.contact_ridder;
      TextView contactRidder = ViewBindings.findChildViewById(rootView, id);
      if (contactRidder == null) {
        break missingId;
      }

      id = R.id.deliver_info_layout;
      LinearLayout deliverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverInfoLayout == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      TextView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.hongbao;
      ImageView hongbao = ViewBindings.findChildViewById(rootView, id);
      if (hongbao == null) {
        break missingId;
      }

      id = R.id.layout_package_code;
      LinearLayout layoutPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageCode == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Kept as a plain View because it is the root of an included layout; only its presence is
      // checked here.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the remaining lookups run, so anything
      // this call throws surfaces ahead of a missing id further down.
      ActionbarTopTransparentBinding binding_layoutTop = ActionbarTopTransparentBinding.bind(layoutTop);

      id = R.id.ll_balanceg_tips;
      LinearLayout llBalancegTips = ViewBindings.findChildViewById(rootView, id);
      if (llBalancegTips == null) {
        break missingId;
      }

      id = R.id.ll_cod_tip;
      RadiusLinearLayout llCodTip = ViewBindings.findChildViewById(rootView, id);
      if (llCodTip == null) {
        break missingId;
      }

      id = R.id.order_info_recycler_view;
      MyListView orderInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.pay_type_container;
      LinearLayout payTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (payTypeContainer == null) {
        break missingId;
      }

      // This id is camel-case, unlike the others, so search the layout for recyclerView, not
      // recycler_view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      RelativeLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.rider_memo_layout;
      RelativeLayout riderMemoLayout = ViewBindings.findChildViewById(rootView, id);
      if (riderMemoLayout == null) {
        break missingId;
      }

      // The root needs no lookup: it is the view passed in, cast to RelativeLayout, and the cast
      // throws ClassCastException if the outermost element is another type.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.tv_balanceg_tips;
      TextView tvBalancegTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancegTips == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_cod_tip;
      RadiusTextView tvCodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodTip == null) {
        break missingId;
      }

      id = R.id.tv_code;
      RadiusTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_package_code_show_tips;
      TextView tvPackageCodeShowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCodeShowTips == null) {
        break missingId;
      }

      id = R.id.tv_rider_memo;
      TextView tvRiderMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderMemo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups found a view; binding_layoutTop goes where the
      // constructor expects the nested binding, not the raw layout_top view.
      return new ActivityMallOrderDetailBinding((RelativeLayout) rootView, addressContainer,
          addressInfo, btnContainer, btnLayout, code, codeContainer, contactCustomer, contactRidder,
          deliverInfoLayout, deliveryName, hongbao, layoutPackageCode, binding_layoutTop,
          llBalancegTips, llCodTip, orderInfoRecyclerView, payTypeContainer, recyclerView,
          remainTime, remark, remarkLayout, riderMemoLayout, root, sendTime, statusContainer,
          timeContainer, tvBalancegTips, tvClose, tvCodTip, tvCode, tvOpen, tvPackageCodeShowTips,
          tvRiderMemo, tvStatus, tvTips);
    }
    // getResourceName converts the remembered numeric id into its full resource name, so the
    // message identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is ever returned: the method either returns a complete object or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
