/*
 * Gives typed access to the views of the activity_edit_personal layout, including an included
 * title bar that is exposed as its own nested binding rather than as a View. inflate loads the
 * layout and defers to bind. bind finds each required child in order and wraps the included title
 * view with LayoutTitleWhiteBinding.bind. Only after every lookup succeeds does it call the
 * private constructor. A failed lookup ends bind with a NullPointerException naming the id, so a
 * returned binding never holds a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout layout02;

  /**
   * Callers reach the title bar's children through this binding's own fields. It wraps the child
   * found under R.id.layoutTitle.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  /**
   * This is the same object as rootView. bind casts it instead of looking it up.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText tv02;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this constructor, after null-checking each looked-up child, so no argument can
   * be null here.
   */
  private ActivityEditPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull LinearLayout layout02,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llNickname, @NonNull LinearLayout llSex,
      @NonNull LinearLayout root, @NonNull EditText tv02, @NonNull EditText tvEmail,
      @NonNull TextView tvFinish, @NonNull EditText tvNickname, @NonNull TextView tvSex,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.layout02 = layout02;
    this.layoutTitle = layoutTitle;
    this.llEmail = llEmail;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.root = root;
    this.tv02 = tv02;
    this.tvEmail = tvEmail;
    this.tvFinish = tvFinish;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand. For that reason,
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several ids are absent, the exception names the earliest in this order. For example, with
   * ll_email and tv_skip both missing it reports ll_email. A child of the wrong class throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityEditPersonalBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.layout_02;
      LinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check. Any failure inside
      // LayoutTitleWhiteBinding.bind therefore surfaces before the ids from ll_email onward are
      // looked up.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      // The root cast needs no null check and leaves id unchanged. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_02;
      EditText tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      EditText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityEditPersonalBinding((LinearLayout) rootView, civHead, layout02,
          binding_layoutTitle, llEmail, llHead, llNickname, llSex, root, tv02, tvEmail, tvFinish,
          tvNickname, tvSex, tvSkip);
    }
    // The numeric id is turned back into its resource name so the message identifies which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
