/*
 * Fills the activity's six annotated fields with their views. The one-argument constructor
 * searches the window's decor view, while the two-argument one looks up each id in the given root
 * and casts it, failing if the view is missing or of another type. unbind clears every field and
 * the stored target.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.view.RadioGroupEx;

public class FoodWritingCommentActivity_ViewBinding implements Unbinder {
    private FoodWritingCommentActivity target;

    public FoodWritingCommentActivity_ViewBinding(FoodWritingCommentActivity target) {
        // Uses the whole window as the root, so this form needs the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    public FoodWritingCommentActivity_ViewBinding(FoodWritingCommentActivity target, View source) {
        this.target = target;

        target.mCommentSjRatingbar = Utils.findRequiredViewAsType(source, R.id.comment_sj_ratingbar, "field 'mCommentSjRatingbar'", RatingBar.class);
        target.mCommentSjEdit = Utils.findRequiredViewAsType(source, R.id.comment_sj_edit, "field 'mCommentSjEdit'", EditText.class);
        target.mCommentQsRatingbar = Utils.findRequiredViewAsType(source, R.id.comment_qs_ratingbar, "field 'mCommentQsRatingbar'", RatingBar.class);
        target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhotoLayout'", BGASortableNinePhotoLayout.class);
        target.mCommentAnonymous = Utils.findRequiredViewAsType(source, R.id.comment_anonymous, "field 'mCommentAnonymous'", CheckBox.class);
        target.addtv_layout = Utils.findRequiredViewAsType(source, R.id.food_tag_layout, "field 'addtv_layout'", RadioGroupEx.class);
    }

    @Override
    public void unbind() {
        FoodWritingCommentActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommentSjRatingbar = null;
        target.mCommentSjEdit = null;
        target.mCommentQsRatingbar = null;
        target.mPhotoLayout = null;
        target.mCommentAnonymous = null;
        target.addtv_layout = null;
    }
}
