/*
 * Wraps the activity_update_password layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by ID, wraps the included title layout in its own binding, and
 * hands everything to the private constructor. Because bind is the only way to get an instance, a
 * returned binding has every field set. A missing view throws instead, before any instance exists.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout. getRoot returns it to
   * satisfy the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEt00Clear;

  @NonNull
  public final ImageView btnEt02Clear;

  @NonNull
  public final ImageView btnEt03Clear;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final EditText et00;

  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  @NonNull
  public final EditText et03;

  /**
   * Holds the nested binding for the included title layout, not the raw view. Its own children are
   * resolved while this class's bind runs.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llRigist;

  @NonNull
  public final TextView okTv;

  /**
   * Refers to the same view as rootView. bind takes it by casting the top view, not by searching
   * for a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCodeReceiveTips;

  @NonNull
  public final TextView tvPhoneSection;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnEt00Clear, @NonNull ImageView btnEt02Clear,
      @NonNull ImageView btnEt03Clear, @NonNull TextView codeTv, @NonNull EditText et00,
      @NonNull EditText et01, @NonNull EditText et02, @NonNull EditText et03,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llRigist,
      @NonNull TextView okTv, @NonNull LinearLayout root, @NonNull TextView tvCodeReceiveTips,
      @NonNull TextView tvPhoneSection) {
    this.rootView = rootView;
    this.btnEt00Clear = btnEt00Clear;
    this.btnEt02Clear = btnEt02Clear;
    this.btnEt03Clear = btnEt03Clear;
    this.codeTv = codeTv;
    this.et00 = et00;
    this.et01 = et01;
    this.et02 = et02;
    this.et03 = et03;
    this.layoutTitle = layoutTitle;
    this.llRigist = llRigist;
    this.okTv = okTv;
    this.root = root;
    this.tvCodeReceiveTips = tvCodeReceiveTips;
    this.tvPhoneSection = tvPhoneSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree comes back detached and takes no layout params from a
    // container. The caller attaches getRoot elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent. The
    // parent still supplies layout params. Attaching, if asked for, happens on the next line by
    // hand.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent. With a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Because
    // id is assigned before each lookup, it always holds the ID that just failed.
    missingId: {
      id = R.id.btn_et_00_clear;
      ImageView btnEt00Clear = ViewBindings.findChildViewById(rootView, id);
      if (btnEt00Clear == null) {
        break missingId;
      }

      id = R.id.btn_et_02_clear;
      ImageView btnEt02Clear = ViewBindings.findChildViewById(rootView, id);
      if (btnEt02Clear == null) {
        break missingId;
      }

      id = R.id.btn_et_03_clear;
      ImageView btnEt03Clear = ViewBindings.findChildViewById(rootView, id);
      if (btnEt03Clear == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.et_00;
      EditText et00 = ViewBindings.findChildViewById(rootView, id);
      if (et00 == null) {
        break missingId;
      }

      id = R.id.et_01;
      EditText et01 = ViewBindings.findChildViewById(rootView, id);
      if (et01 == null) {
        break missingId;
      }

      id = R.id.et_02;
      EditText et02 = ViewBindings.findChildViewById(rootView, id);
      if (et02 == null) {
        break missingId;
      }

      id = R.id.et_03;
      EditText et03 = ViewBindings.findChildViewById(rootView, id);
      if (et03 == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This nested bind runs only after the included view is found. It may throw for a view
      // missing inside the title layout itself.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_rigist;
      LinearLayout llRigist = ViewBindings.findChildViewById(rootView, id);
      if (llRigist == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The top view needs no lookup or null check. If the layout's top element is not a
      // LinearLayout, this cast throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_code_receive_tips;
      TextView tvCodeReceiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeReceiveTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_section;
      TextView tvPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSection == null) {
        break missingId;
      }

      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, btnEt00Clear, btnEt02Clear,
          btnEt03Clear, codeTv, et00, et01, et02, et03, binding_layoutTitle, llRigist, okTv, root,
          tvCodeReceiveTips, tvPhoneSection);
    }
    // This line is reached only through a break. Example: if et_01 is absent, the five lookups
    // before it succeed and id is R.id.et_01 at the break. The message then ends with that ID's
    // full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
