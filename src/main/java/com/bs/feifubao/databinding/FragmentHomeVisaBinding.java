/*
 * Binds the fragment_home_visa layout, a RelativeLayout with a back image, a search text view, two
 * LinearLayouts, a message image, a RecyclerView and a ViewPager, to typed final fields. inflate
 * builds the tree and hands it to bind; bind resolves all seven children by id in declaration
 * order and constructs the holder only when every lookup succeeds. getRoot returns the
 * RelativeLayout for the fragment to display. A missing child makes bind throw with that view's
 * resource name, so a returned holder never has a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

public final class FragmentHomeVisaBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so this is only valid when the layout's top-level
   * view has that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Held as TextView, so only members of TextView and its supertypes are reachable through this
   * field without a further cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeVisaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView etSearch, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutTop, @NonNull ImageView messageImg,
      @NonNull RecyclerView recyclerView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.etSearch = etSearch;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.messageImg = messageImg;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVisaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no layout params from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params. The explicit
    // addView handles attaching, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVisaBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported by name.
    int id;
    // Seven lookups run in order and each overwrites id first, so the break always leaves id
    // naming the first view that was not found. Example: back, et_search and layout_right resolve
    // but layout_top is missing; the message names layout_top, and message_img, recyclerView and
    // viewPager are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.message_img;
      ImageView messageImg = rootView.findViewById(id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeVisaBinding((RelativeLayout) rootView, back, etSearch, layoutRight,
          layoutTop, messageImg, recyclerView, viewPager);
    }
    // Converts the int id into its package-qualified resource name so the exception message points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
