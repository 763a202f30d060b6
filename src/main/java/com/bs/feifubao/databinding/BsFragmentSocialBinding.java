/*
 * Binds bs_fragment_social to a holder of its LinearLayout root and eight children, one of which
 * is an included layout wrapped in its own LayoutSearchBinding. inflate inflates the tree and
 * calls bind. bind looks the children up in declaration order and binds the included layout as
 * soon as it is found. It either returns an instance with every field set or throws, and failures
 * from the nested bind pass straight out rather than through the missing-id message.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

/**
 * Use the static factory methods to create instances.
 */
public final class BsFragmentSocialBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout layoutMessage;

    /**
     * A nested holder rather than a view; its root is the view with id layout_top_search.
     */
    @NonNull
    public final LayoutSearchBinding layoutTopSearch;

    @NonNull
    public final ImageView messageImg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Typed as plain View, so any view class with id view_title is accepted.
     */
    @NonNull
    public final View viewTitle;

    private BsFragmentSocialBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout layoutMessage, @NonNull LayoutSearchBinding layoutTopSearch,
            @NonNull ImageView messageImg, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout titleLayout, @NonNull ViewPager viewPager,
            @NonNull View viewTitle) {
        this.rootView = rootView;
        this.back = back;
        this.layoutMessage = layoutMessage;
        this.layoutTopSearch = layoutTopSearch;
        this.messageImg = messageImg;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsFragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsFragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept from the inflater and done below; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.bs_fragment_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsFragmentSocialBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.layout_message;
            LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessage == null) {
                break missingId;
            }

            id = R.id.layout_top_search;
            // Read as a plain View because it is handed to LayoutSearchBinding.bind rather than
            // stored.
            View layoutTopSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopSearch == null) {
                break missingId;
            }
            // Runs before message_img and later ids are checked, so an exception from the nested
            // bind wins over any later missing id; it is not caught here.
            LayoutSearchBinding binding_layoutTopSearch = LayoutSearchBinding.bind(layoutTopSearch);

            id = R.id.message_img;
            ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
            if (messageImg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The nested holder, not the raw included view, goes into the layoutTopSearch field;
            // the root cast happens only here, after all lookups.
            return new BsFragmentSocialBinding((LinearLayout) rootView, back, layoutMessage,
                    binding_layoutTopSearch, messageImg, recyclerView, titleLayout, viewPager,
                    viewTitle);
        }
        // id names the lookup that returned null, for example layout_top_search when the included
        // layout is absent from the tree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
