/*
 * Holds typed references to the root and nine children of the same_city_share_common_content
 * layout, found once at bind time. The inflate overloads create the tree from
 * R.layout.same_city_share_common_content and delegate to bind. bind requires every listed id,
 * cast to its declared class, before it constructs the holder through the private constructor. A
 * layout missing any one id makes bind throw instead of returning a partial holder.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

public final class SameCityShareCommonContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentListTitle;

  /**
   * Declared as View, the widest type, so the lookup for divider_comment cannot fail on class
   * alone.
   */
  @NonNull
  public final View dividerComment;

  @NonNull
  public final TextView layoutNoData;

  @NonNull
  public final TextView layoutOnBottom;

  @NonNull
  public final MyListView recyclerContent;

  @NonNull
  public final MyListView recyclerImages;

  @NonNull
  public final TextView sameCityDetailContent;

  /**
   * Bound from same_city_detail_location; bind fails if this layout lacks that id.
   */
  @NonNull
  public final TextView sameCityDetailLocation;

  @NonNull
  public final TextView sameCityDetailViewCount;

  /**
   * Stores references without checks; all null checking happens in bind before this is called.
   */
  private SameCityShareCommonContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentListTitle, @NonNull View dividerComment,
      @NonNull TextView layoutNoData, @NonNull TextView layoutOnBottom,
      @NonNull MyListView recyclerContent, @NonNull MyListView recyclerImages,
      @NonNull TextView sameCityDetailContent, @NonNull TextView sameCityDetailLocation,
      @NonNull TextView sameCityDetailViewCount) {
    this.rootView = rootView;
    this.commentListTitle = commentListTitle;
    this.dividerComment = dividerComment;
    this.layoutNoData = layoutNoData;
    this.layoutOnBottom = layoutOnBottom;
    this.recyclerContent = recyclerContent;
    this.recyclerImages = recyclerImages;
    this.sameCityDetailContent = sameCityDetailContent;
    this.sameCityDetailLocation = sameCityDetailLocation;
    this.sameCityDetailViewCount = sameCityDetailViewCount;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameCityShareCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with parent.addView after inflation, so parent
   * must then be non-null; with false, parent only informs layout parameters.
   */
  @NonNull
  public static SameCityShareCommonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.same_city_share_common_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameCityShareCommonContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id first, then searches; a null result breaks out of the block immediately,
    // so later ids are never searched once one is missing.
    missingId: {
      id = R.id.comment_list_title;
      TextView commentListTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentListTitle == null) {
        break missingId;
      }

      id = R.id.divider_comment;
      View dividerComment = ViewBindings.findChildViewById(rootView, id);
      if (dividerComment == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      TextView layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_on_bottom;
      TextView layoutOnBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnBottom == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      MyListView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // Both MyListView lookups must succeed; if recycler_content is found but recycler_images is
      // not, the exception names recycler_images.
      id = R.id.recycler_images;
      MyListView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.same_city_detail_content;
      TextView sameCityDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailContent == null) {
        break missingId;
      }

      id = R.id.same_city_detail_location;
      TextView sameCityDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailLocation == null) {
        break missingId;
      }

      id = R.id.same_city_detail_view_count;
      TextView sameCityDetailViewCount = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailViewCount == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a wrong root class surfaces as
      // ClassCastException, not as a missing-view error.
      return new SameCityShareCommonContentBinding((LinearLayout) rootView, commentListTitle,
          dividerComment, layoutNoData, layoutOnBottom, recyclerContent, recyclerImages,
          sameCityDetailContent, sameCityDetailLocation, sameCityDetailViewCount);
    }
    // Only reached via a break; the resource name, in package:id/entry form, is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
