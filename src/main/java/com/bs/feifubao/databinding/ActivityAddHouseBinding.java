/*
 * Binds the activity_add_house form, rooted in a ReboundScrollView, to its views: nine text views,
 * five ClearableEditText fields, one plain EditText and a sortable nine-photo layout. inflate
 * inflates the layout and passes the root to bind, which resolves all sixteen children by ID in a
 * fixed order and hands them to the private constructor. If a child is not found, binding ends
 * with a NullPointerException naming its ID, so a partly built instance is never returned.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.ReboundScrollView;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

public final class ActivityAddHouseBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final TextView params10Tv;

  @NonNull
  public final TextView params11Tv;

  @NonNull
  public final TextView params12Tv;

  @NonNull
  public final TextView params13Tv;

  @NonNull
  public final ClearableEditText params14Et;

  /**
   * Declared as a plain EditText, unlike the other Et fields, which are ClearableEditText; code
   * that needs ClearableEditText methods cannot use it.
   */
  @NonNull
  public final EditText params15Et;

  @NonNull
  public final ClearableEditText params1Et;

  @NonNull
  public final TextView params2Tv;

  @NonNull
  public final ClearableEditText params3Et;

  @NonNull
  public final TextView params4Tv;

  @NonNull
  public final ClearableEditText params5Et;

  @NonNull
  public final TextView params6Tv;

  @NonNull
  public final TextView params7Tv;

  @NonNull
  public final ClearableEditText params8Et;

  @NonNull
  public final TextView params9Tv;

  @NonNull
  public final BGASortableNinePhotoLayout phoneLayout;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null, so each
   * field holds a found view.
   */
  private ActivityAddHouseBinding(@NonNull ReboundScrollView rootView, @NonNull TextView params10Tv,
      @NonNull TextView params11Tv, @NonNull TextView params12Tv, @NonNull TextView params13Tv,
      @NonNull ClearableEditText params14Et, @NonNull EditText params15Et,
      @NonNull ClearableEditText params1Et, @NonNull TextView params2Tv,
      @NonNull ClearableEditText params3Et, @NonNull TextView params4Tv,
      @NonNull ClearableEditText params5Et, @NonNull TextView params6Tv,
      @NonNull TextView params7Tv, @NonNull ClearableEditText params8Et,
      @NonNull TextView params9Tv, @NonNull BGASortableNinePhotoLayout phoneLayout) {
    this.rootView = rootView;
    this.params10Tv = params10Tv;
    this.params11Tv = params11Tv;
    this.params12Tv = params12Tv;
    this.params13Tv = params13Tv;
    this.params14Et = params14Et;
    this.params15Et = params15Et;
    this.params1Et = params1Et;
    this.params2Tv = params2Tv;
    this.params3Et = params3Et;
    this.params4Tv = params4Tv;
    this.params5Et = params5Et;
    this.params6Tv = params6Tv;
    this.params7Tv = params7Tv;
    this.params8Et = params8Et;
    this.params9Tv = params9Tv;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with false the inflater never attaches. The
    // check below adds the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from params10 to params15, then params1 to params9, then phone_layout, and id is
    // updated before each one. The reported ID is therefore the first missing one in that order:
    // if params3_et and params12_tv were both absent, the message would name params12_tv.
    missingId: {
      id = R.id.params10_tv;
      TextView params10Tv = ViewBindings.findChildViewById(rootView, id);
      if (params10Tv == null) {
        break missingId;
      }

      id = R.id.params11_tv;
      TextView params11Tv = ViewBindings.findChildViewById(rootView, id);
      if (params11Tv == null) {
        break missingId;
      }

      id = R.id.params12_tv;
      TextView params12Tv = ViewBindings.findChildViewById(rootView, id);
      if (params12Tv == null) {
        break missingId;
      }

      id = R.id.params13_tv;
      TextView params13Tv = ViewBindings.findChildViewById(rootView, id);
      if (params13Tv == null) {
        break missingId;
      }

      id = R.id.params14_et;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class raises ClassCastException rather than the missing-ID exception.
      ClearableEditText params14Et = ViewBindings.findChildViewById(rootView, id);
      if (params14Et == null) {
        break missingId;
      }

      id = R.id.params15_et;
      EditText params15Et = ViewBindings.findChildViewById(rootView, id);
      if (params15Et == null) {
        break missingId;
      }

      id = R.id.params1_et;
      ClearableEditText params1Et = ViewBindings.findChildViewById(rootView, id);
      if (params1Et == null) {
        break missingId;
      }

      id = R.id.params2_tv;
      TextView params2Tv = ViewBindings.findChildViewById(rootView, id);
      if (params2Tv == null) {
        break missingId;
      }

      id = R.id.params3_et;
      ClearableEditText params3Et = ViewBindings.findChildViewById(rootView, id);
      if (params3Et == null) {
        break missingId;
      }

      id = R.id.params4_tv;
      TextView params4Tv = ViewBindings.findChildViewById(rootView, id);
      if (params4Tv == null) {
        break missingId;
      }

      id = R.id.params5_et;
      ClearableEditText params5Et = ViewBindings.findChildViewById(rootView, id);
      if (params5Et == null) {
        break missingId;
      }

      id = R.id.params6_tv;
      TextView params6Tv = ViewBindings.findChildViewById(rootView, id);
      if (params6Tv == null) {
        break missingId;
      }

      id = R.id.params7_tv;
      TextView params7Tv = ViewBindings.findChildViewById(rootView, id);
      if (params7Tv == null) {
        break missingId;
      }

      id = R.id.params8_et;
      ClearableEditText params8Et = ViewBindings.findChildViewById(rootView, id);
      if (params8Et == null) {
        break missingId;
      }

      id = R.id.params9_tv;
      TextView params9Tv = ViewBindings.findChildViewById(rootView, id);
      if (params9Tv == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      BGASortableNinePhotoLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ReboundScrollView.
      return new ActivityAddHouseBinding((ReboundScrollView) rootView, params10Tv, params11Tv,
          params12Tv, params13Tv, params14Et, params15Et, params1Et, params2Tv, params3Et, params4Tv,
          params5Et, params6Tv, params7Tv, params8Et, params9Tv, phoneLayout);
    }
    // Converts the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
