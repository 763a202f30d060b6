/*
 * Binds the views of homesearch_layout, whose LinearLayout root holds a back image, a text field,
 * a container, two text views and a button, to typed fields. inflate builds the tree and passes it
 * to bind. bind looks up six required children in a fixed order and throws on the first one
 * absent. Unlike some sibling bindings, the root has no field of its own beyond the private one
 * behind getRoot.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class HomesearchLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as EditText, so the view under search_et must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searchSubmit;

  @NonNull
  public final TextView searchTag;

  @NonNull
  public final Button searchType;

  private HomesearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull TextView searchSubmit, @NonNull TextView searchTag, @NonNull Button searchType) {
    this.rootView = rootView;
    this.back = back;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchSubmit = searchSubmit;
    this.searchTag = searchTag;
    this.searchType = searchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomesearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomesearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so inflate returns the layout root. The
    // manual addView below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.homesearch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomesearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the id is recorded, so leaving the block by break means id names the
    // first of back, search_et, search_layout, search_submit, search_tag, search_type that was not
    // found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_submit;
      TextView searchSubmit = ViewBindings.findChildViewById(rootView, id);
      if (searchSubmit == null) {
        break missingId;
      }

      id = R.id.search_tag;
      TextView searchTag = ViewBindings.findChildViewById(rootView, id);
      if (searchTag == null) {
        break missingId;
      }

      id = R.id.search_type;
      Button searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A root of the wrong type therefore
      // shows up as ClassCastException only once every child has been found.
      return new HomesearchLayoutBinding((LinearLayout) rootView, back, searchEt, searchLayout,
          searchSubmit, searchTag, searchType);
    }
    // getResourceName gives the resource name of the failing id, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
