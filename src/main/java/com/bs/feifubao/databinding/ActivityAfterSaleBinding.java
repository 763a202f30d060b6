/*
 * Binds the after-sale request layout: two text inputs, two money rows, two list views, a sortable
 * photo grid and two labels. inflate loads R.layout.activity_after_sale and passes its root to
 * bind. bind resolves each required child in order and constructs the binding only when all are
 * present. Otherwise it throws with the resource name of the first missing view.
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

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

public final class ActivityAfterSaleBinding implements ViewBinding {
  /**
   * The inflated top view returned by getRoot; the public root field refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout layoutMoney2;

  /**
   * listView and listView2 share the type MyListView, as editText and etMoney share EditText and
   * the two layoutMoney fields share LinearLayout, so their order in the constructor call must
   * match the parameters.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final MyListView listView2;

  @NonNull
  public final BGASortableNinePhotoLayout phoneLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances only come from bind, after each view has been checked for null.
   */
  private ActivityAfterSaleBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull EditText etMoney, @NonNull LinearLayout layoutMoney,
      @NonNull LinearLayout layoutMoney2, @NonNull MyListView listView,
      @NonNull MyListView listView2, @NonNull BGASortableNinePhotoLayout phoneLayout,
      @NonNull LinearLayout root, @NonNull TextView tvMoney, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.editText = editText;
    this.etMoney = etMoney;
    this.layoutMoney = layoutMoney;
    this.layoutMoney2 = layoutMoney2;
    this.listView = listView;
    this.listView2 = listView2;
    this.phoneLayout = phoneLayout;
    this.root = root;
    this.tvMoney = tvMoney;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent just after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup sets id before any break can happen, so id always holds a real view id at
      // the throw.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layout_money2;
      LinearLayout layoutMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney2 == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView2;
      MyListView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      // Found by the id phone_layout and stored in the phoneLayout field.
      BGASortableNinePhotoLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The cast follows seven lookups; when one of them is missing, the missing-view exception is
      // thrown first and this cast is never reached.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type would
      // still compile but bind the wrong view to each field.
      return new ActivityAfterSaleBinding((LinearLayout) rootView, editText, etMoney, layoutMoney,
          layoutMoney2, listView, listView2, phoneLayout, root, tvMoney, tvNext);
    }
    // Reached only by a break; for example, a missing tv_next leaves id set to R.id.tv_next, which
    // getResourceName turns into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
