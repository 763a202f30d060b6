/*
 * Wraps the fragment_evaluate_result layout so callers get its FrameLayout root, the included
 * white title layout and two RadiusTextViews as typed fields. Both inflate overloads end in bind.
 * bind checks each required child by id in turn and constructs the object only after all three are
 * found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class FragmentEvaluateResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final RadiusTextView tvBlock;

  @NonNull
  public final RadiusTextView tvNextTime;

  private FragmentEvaluateResultBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull RadiusTextView tvBlock,
      @NonNull RadiusTextView tvNextTime) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvBlock = tvBlock;
    this.tvNextTime = tvNextTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind; the parent is
    // still used for layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_evaluate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title include is wrapped in its own binding, so its inner views are reached through
      // layoutTitle rather than found here.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.tv_block;
      RadiusTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      RadiusTextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentEvaluateResultBinding((FrameLayout) rootView, binding_layoutTitle, tvBlock,
          tvNextTime);
    }
    // Lookups run in order, so the first missing view is the one reported. If layoutTitle and
    // tv_block exist but tv_next_time does not, id holds R.id.tv_next_time and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
