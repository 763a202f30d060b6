/*
 * Binds the add-memo screen's layout to typed fields so callers reach its views without their own
 * lookups. Either inflate overload loads R.layout.activity_add_memo and hands the result to bind.
 * bind looks up every required child by id and builds the instance only when all are found;
 * otherwise it throws, naming the first absent id. The instance holds nothing beyond the view
 * references it is given.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityAddMemoBinding implements ViewBinding {
  /**
   * The layout's top view as handed to bind; getRoot returns it, and the public root field holds
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMerchantMemo;

  @NonNull
  public final EditText etRiderMemo;

  @NonNull
  public final TagFlowLayout flowlayout;

  /**
   * A nested binding for the included title bar rather than a View, built from the view found
   * under R.id.layoutTitle.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final RadiusLinearLayout riderMemoLayout;

  @NonNull
  public final TagFlowLayout riderQuickNoteFlowlayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvClear;

  /**
   * Private, so bind is the only way an instance is made, and each field is already known to be
   * non-null when set.
   */
  private ActivityAddMemoBinding(@NonNull LinearLayout rootView, @NonNull EditText etMerchantMemo,
      @NonNull EditText etRiderMemo, @NonNull TagFlowLayout flowlayout,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull RadiusLinearLayout riderMemoLayout,
      @NonNull TagFlowLayout riderQuickNoteFlowlayout, @NonNull LinearLayout root,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.etMerchantMemo = etMerchantMemo;
    this.etRiderMemo = etRiderMemo;
    this.flowlayout = flowlayout;
    this.layoutTitle = layoutTitle;
    this.riderMemoLayout = riderMemoLayout;
    this.riderQuickNoteFlowlayout = riderQuickNoteFlowlayout;
    this.root = root;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; a non-null parent only lets the inflater build layout
    // parameters, and the addView below attaches, so passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_merchant_memo;
      // findChildViewById returns null when no view with this id is found, which sends control
      // past the block to the throw.
      EditText etMerchantMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantMemo == null) {
        break missingId;
      }

      id = R.id.et_rider_memo;
      EditText etRiderMemo = ViewBindings.findChildViewById(rootView, id);
      if (etRiderMemo == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.rider_memo_layout;
      RadiusLinearLayout riderMemoLayout = ViewBindings.findChildViewById(rootView, id);
      if (riderMemoLayout == null) {
        break missingId;
      }

      id = R.id.rider_quick_note_flowlayout;
      TagFlowLayout riderQuickNoteFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (riderQuickNoteFlowlayout == null) {
        break missingId;
      }

      // The cast comes after six lookups, so a root that is not a LinearLayout gives a
      // ClassCastException only when those six views exist; a missing one is reported first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      return new ActivityAddMemoBinding((LinearLayout) rootView, etMerchantMemo, etRiderMemo,
          flowlayout, binding_layoutTitle, riderMemoLayout, riderQuickNoteFlowlayout, root,
          tvClear);
    }
    // Reached only through a break, with id still holding the failing lookup; if et_rider_memo
    // were absent, the message would end with a name of the form package:id/et_rider_memo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
