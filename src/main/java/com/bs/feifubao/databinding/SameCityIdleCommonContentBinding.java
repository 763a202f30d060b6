/*
 * Gives typed access to the nine child views of the same_city_idle_common_content layout plus its
 * LinearLayout root. Both inflate overloads end in bind, which searches the root's descendants for
 * each id in a fixed order. bind constructs the holder only once every id is found; the private
 * constructor then just stores the references. Callers either inflate a fresh tree or pass an
 * already inflated root to bind.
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
import com.bs.feifubao.view.TagTextView;

public final class SameCityIdleCommonContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentListTitle;

  /**
   * Typed as plain View, so any view class under divider_comment satisfies the lookup; narrower
   * methods need a cast.
   */
  @NonNull
  public final View dividerComment;

  @NonNull
  public final TextView layoutNoData;

  @NonNull
  public final TextView layoutOnBottom;

  /**
   * recyclerContent and recyclerImages share the MyListView type; the lookup result is cast on
   * assignment, so a different class under recycler_content fails with a ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final MyListView recyclerContent;

  @NonNull
  public final MyListView recyclerImages;

  @NonNull
  public final TextView sameCityDetailContent;

  @NonNull
  public final TagTextView sameCityDetailTitle;

  @NonNull
  public final TextView sameCityDetailViewCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SameCityIdleCommonContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentListTitle, @NonNull View dividerComment,
      @NonNull TextView layoutNoData, @NonNull TextView layoutOnBottom,
      @NonNull MyListView recyclerContent, @NonNull MyListView recyclerImages,
      @NonNull TextView sameCityDetailContent, @NonNull TagTextView sameCityDetailTitle,
      @NonNull TextView sameCityDetailViewCount) {
    this.rootView = rootView;
    this.commentListTitle = commentListTitle;
    this.dividerComment = dividerComment;
    this.layoutNoData = layoutNoData;
    this.layoutOnBottom = layoutOnBottom;
    this.recyclerContent = recyclerContent;
    this.recyclerImages = recyclerImages;
    this.sameCityDetailContent = sameCityDetailContent;
    this.sameCityDetailTitle = sameCityDetailTitle;
    this.sameCityDetailViewCount = sameCityDetailViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameCityIdleCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameCityIdleCommonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment is done below only when the
    // caller asks, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.same_city_idle_common_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameCityIdleCommonContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every null check share one failure path: any break skips the return
    // and falls through to the exception, with id still holding the id that failed.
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

      id = R.id.same_city_detail_title;
      TagTextView sameCityDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailTitle == null) {
        break missingId;
      }

      id = R.id.same_city_detail_view_count;
      TextView sameCityDetailViewCount = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailViewCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root of the bound tree is not a LinearLayout.
      return new SameCityIdleCommonContentBinding((LinearLayout) rootView, commentListTitle,
          dividerComment, layoutNoData, layoutOnBottom, recyclerContent, recyclerImages,
          sameCityDetailContent, sameCityDetailTitle, sameCityDetailViewCount);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/layout_no_data,
    // so a failure on the third check reports that name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
