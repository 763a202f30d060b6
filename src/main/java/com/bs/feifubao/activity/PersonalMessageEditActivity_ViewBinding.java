/*
 * Wires the profile edit screen to its layout. The constructor looks up each view id under the
 * root view and stores it in the activity's field. Three of those views share one debouncing click
 * listener that forwards to onViewClicked. unbind clears the fields and detaches those listeners,
 * and it may run once: a second call throws.
 */
package com.bs.feifubao.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the profile form's views to the activity's fields and sends clicks on layout_01, layout_04
 * and ok_tv to onViewClicked; unbind undoes both.
 */
public class PersonalMessageEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private PersonalMessageEditActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the same holds for the two fields
   * below.
   */
  private View okTvView;

  private View layout01View;

  private View layout04View;

  @UiThread
  public PersonalMessageEditActivity_ViewBinding(PersonalMessageEditActivity target) {
    // Uses the whole window as the search root, so this works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalMessageEditActivity_ViewBinding(final PersonalMessageEditActivity target,
      View source) {
    this.target = target;

    View view;
    // One listener serves all three clickable views, so onViewClicked must tell them apart by the
    // view it receives, for example by its id.
    DebouncingOnClickListener clicks = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws IllegalStateException with this description if ok_tv is absent, so a
    // layout that drops the id fails here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    // Remembered apart from target.okTv because unbind nulls the activity's field first and still
    // needs the view afterwards.
    okTvView = view;
    view.setOnClickListener(clicks);
    // These views get only the typed lookup and no listener; the lookup also throws if the view in
    // the layout is of another class.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_01, "field 'layout01' and method 'onViewClicked'");
    target.layout01 = Utils.castView(view, R.id.layout_01, "field 'layout01'", LinearLayout.class);
    layout01View = view;
    view.setOnClickListener(clicks);
    // tv02, tv03 and tv05 are checked as EditText while tv01 and tv04 are TextView; the class
    // given here must match both the layout and the field's type.
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", EditText.class);
    target.layout02 = Utils.findRequiredViewAsType(source, R.id.layout_02, "field 'layout02'", LinearLayout.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", EditText.class);
    target.layout03 = Utils.findRequiredViewAsType(source, R.id.layout_03, "field 'layout03'", LinearLayout.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_04, "field 'layout04' and method 'onViewClicked'");
    target.layout04 = Utils.castView(view, R.id.layout_04, "field 'layout04'", LinearLayout.class);
    layout04View = view;
    view.setOnClickListener(clicks);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", EditText.class);
    target.layout05 = Utils.findRequiredViewAsType(source, R.id.layout_05, "field 'layout05'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target is
    // nulled.
    PersonalMessageEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach setOnClickListener on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okTv = null;
    target.headImg = null;
    target.tv01 = null;
    target.layout01 = null;
    target.tv02 = null;
    target.layout02 = null;
    target.tv03 = null;
    target.layout03 = null;
    target.tv04 = null;
    target.layout04 = null;
    target.tv05 = null;
    target.layout05 = null;

    // Detaching the listeners matters because the shared listener captures the activity and would
    // keep it reachable through these views.
    okTvView.setOnClickListener(null);
    okTvView = null;
    layout01View.setOnClickListener(null);
    layout01View = null;
    layout04View.setOnClickListener(null);
    layout04View = null;
  }
}
