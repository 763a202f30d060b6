/*
 * Binds pay_internet_edit_layout to an EditText and a TextView under a LinearLayout root. Both
 * inflate methods inflate that layout and hand the root to bind. bind looks up editname and then
 * titlename by id, builds the binding only when both exist, and otherwise throws with the resource
 * name of the first missing one.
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

public final class PayInternetEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editname;

  @NonNull
  public final TextView titlename;

  private PayInternetEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editname,
      @NonNull TextView titlename) {
    this.rootView = rootView;
    this.editname = editname;
    this.titlename = titlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayInternetEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayInternetEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added by addView, which is
    // called on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_internet_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayInternetEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editname;
      EditText editname = ViewBindings.findChildViewById(rootView, id);
      if (editname == null) {
        break missingId;
      }

      id = R.id.titlename;
      TextView titlename = ViewBindings.findChildViewById(rootView, id);
      if (titlename == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PayInternetEditLayoutBinding((LinearLayout) rootView, editname, titlename);
    }
    // This line is reached only through a break, so id is the id of the lookup that returned null,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
