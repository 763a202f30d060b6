/*
 * Binds a layout with a RelativeLayout root to seven typed child views, among them a card, an
 * image, three TextViews and two LinearLayouts. inflate parses the resource and passes the root to
 * bind. bind builds the binding only after finding every ID, and otherwise throws a
 * NullPointerException naming the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

/**
 * A view binding for resource layout/tabfive_jn_adapter.
 *
 * <p>References to views with IDs are generated as public fields.
 *
 * <p>Use {@link inflate(LayoutInflater,ViewGroup,boolean)} or {@link bind(View)} (depending on
 * what you have) to acquire an instance of this view binding.
 */
public final class TabfiveJnAdapterBinding implements ViewBinding {
  /**
   * Must match the cast in bind; a root that is not a RelativeLayout throws ClassCastException
   * after the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView jnImg;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final LinearLayout tabMsgLayout;

  @NonNull
  public final LinearLayout tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView zanTv;

  /**
   * Called only from bind with views already checked for null.
   */
  private TabfiveJnAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView jnImg, @NonNull TextView replyTv, @NonNull LinearLayout tabMsgLayout,
      @NonNull LinearLayout tagTv, @NonNull TextView titleTv, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.jnImg = jnImg;
    this.replyTv = replyTv;
    this.tabMsgLayout = tabMsgLayout;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabfiveJnAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabfiveJnAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; the parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.tabfive_jn_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabfiveJnAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so breaking out leaves it naming the missing view; if
    // reply_tv is absent, the two lookups before it succeed and the remaining four never run.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.jn_img;
      ImageView jnImg = rootView.findViewById(id);
      if (jnImg == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = rootView.findViewById(id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.tab_msg_layout;
      LinearLayout tabMsgLayout = rootView.findViewById(id);
      if (tabMsgLayout == null) {
        break missingId;
      }

      // tagTv is typed as LinearLayout, so a view with this ID of any other type throws
      // ClassCastException at this assignment.
      id = R.id.tag_tv;
      LinearLayout tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = rootView.findViewById(id);
      if (zanTv == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views.
      return new TabfiveJnAdapterBinding((RelativeLayout) rootView, cardview, jnImg, replyTv,
          tabMsgLayout, tagTv, titleTv, zanTv);
    }
    // Builds the error text from the full resource name of the ID still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
