/*
 * Builds a typed holder for the activity_over_list layout so callers reach its views through final
 * fields instead of repeated findViewById calls. Control enters through either inflate overload,
 * which inflates the layout and hands the resulting tree to bind; bind can also be called on a
 * tree inflated elsewhere. bind resolves each required child by ID in a fixed order, stops at the
 * first one that is absent and reports it by resource name in a NullPointerException. The private
 * constructor runs only after every lookup succeeded, so a constructed binding never holds a null
 * view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOverListBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout and the value getRoot returns; it must be a
     * LinearLayout, because bind casts the tree root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView despite the name: bind looks up R.id.image_four with TextView as the
     * target type, and the same holds for imageOne, imageThree and imageTwo.
     */
    @NonNull
    public final TextView imageFour;

    @NonNull
    public final TextView imageOne;

    @NonNull
    public final TextView imageThree;

    @NonNull
    public final TextView imageTwo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Not found by an ID search: bind fills it by casting the passed tree root itself, so it is
     * always the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleFour;

    @NonNull
    public final TextView titleOne;

    @NonNull
    public final TextView titleThree;

    @NonNull
    public final TextView titleTwo;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that instances come only from bind, after all views were found. Many parameters
     * share a type, so the argument order in bind's return statement must match this list exactly;
     * swapping two TextViews would compile and silently wire the wrong views.
     */
    private ActivityOverListBinding(@NonNull LinearLayout rootView, @NonNull TextView imageFour,
            @NonNull TextView imageOne, @NonNull TextView imageThree, @NonNull TextView imageTwo,
            @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull LinearLayout layoutFour,
            @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutRight,
            @NonNull LinearLayout layoutThree, @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutTwo,
            @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout root, @NonNull TextView titleFour,
            @NonNull TextView titleOne, @NonNull TextView titleThree, @NonNull TextView titleTwo,
            @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.layoutFour = layoutFour;
        this.layoutLeft = layoutLeft;
        this.layoutOne = layoutOne;
        this.layoutRight = layoutRight;
        this.layoutThree = layoutThree;
        this.layoutTop = layoutTop;
        this.layoutTwo = layoutTwo;
        this.magicIndicator = magicIndicator;
        this.root = root;
        this.titleFour = titleFour;
        this.titleOne = titleOne;
        this.titleThree = titleThree;
        this.titleTwo = titleTwo;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Satisfies ViewBinding by handing out the inflated top-level view, the one to install as
        // content or add to a container.
        return rootView;
    }

    @NonNull
    public static ActivityOverListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so
        // layout_width and layout_height on the top-level element are not applied; use the
        // three-argument form when a container is available.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true, so the call
        // returns the layout's own root rather than the parent; parent still supplies
        // LayoutParams, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_over_list, parent, false);
        if (attachToParent) {
            // parent is marked nullable but must be non-null whenever attachToParent is true,
            // otherwise this addView call dereferences null and throws.
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a missing view throws only after the tree
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOverListBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup fails, the block is left with id
        // still set to that failed ID, which the code after the block turns into a readable name.
        int id;
        // Labeled block used as a jump target: every failed lookup breaks out of it, skipping the
        // return, and falls through to the throw below. Because lookups run in a fixed order, only
        // the first missing view is reported; if both image_one and tv_title are absent, the
        // message names image_one.
        missingId: {
            id = R.id.image_four;
            // findChildViewById searches the views below rootView and returns null when none has
            // the ID. The assignment casts the result to the declared type, so a view of another
            // class under this ID fails with ClassCastException instead of the missing-view
            // message.
            TextView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.image_one;
            TextView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.image_three;
            TextView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.image_two;
            TextView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.layout_four;
            LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
            if (layoutFour == null) {
                break missingId;
            }

            id = R.id.layout_left;
            LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layout_one;
            LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layout_right;
            LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.layout_three;
            LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
            if (layoutThree == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layout_two;
            LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // The root is cast, not looked up, and this cast sits midway through the lookups: a
            // root that is not a LinearLayout throws ClassCastException only if all fourteen
            // earlier lookups succeeded.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.title_four;
            TextView titleFour = ViewBindings.findChildViewById(rootView, id);
            if (titleFour == null) {
                break missingId;
            }

            id = R.id.title_one;
            TextView titleOne = ViewBindings.findChildViewById(rootView, id);
            if (titleOne == null) {
                break missingId;
            }

            id = R.id.title_three;
            TextView titleThree = ViewBindings.findChildViewById(rootView, id);
            if (titleThree == null) {
                break missingId;
            }

            id = R.id.title_two;
            TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
            if (titleTwo == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already held in root, so the binding's
            // rootView and root are one view.
            return new ActivityOverListBinding((LinearLayout) rootView, imageFour, imageOne, imageThree, imageTwo,
                    ivBack, ivRight, layoutFour, layoutLeft, layoutOne, layoutRight, layoutThree, layoutTop, layoutTwo,
                    magicIndicator, root, titleFour, titleOne, titleThree, titleTwo, tvRight, tvTitle, viewPager);
        }
        // Converts the numeric ID left in id into its full resource name, in package:type/entry
        // form, so the message names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not forced to handle it; it means the inflated
        // layout and this class disagree about which views exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
