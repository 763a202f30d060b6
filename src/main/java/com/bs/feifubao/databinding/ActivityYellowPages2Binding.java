/*
 * Binds the second yellow-pages layout, holding typed references to a title label, a
 * MagicIndicator, a ViewPager and a FrameLayout. Both inflate methods inflate the layout and pass
 * its root to bind. bind checks those four IDs in order and returns a binding only when all are
 * present. Otherwise it throws, naming the first missing ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 黄页2
 */
public final class ActivityYellowPages2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView baseTitleTv;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final FrameLayout topView;

    /**
     * Used only by bind once every lookup has returned a view, so all fields are non-null.
     */
    private ActivityYellowPages2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView baseTitleTv, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager pager, @NonNull FrameLayout topView) {
        this.rootView = rootView;
        this.baseTitleTv = baseTitleTv;
        this.magicIndicator = magicIndicator;
        this.pager = pager;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYellowPages2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYellowPages2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout's root. The parent, if any, only
        // supplies its layout parameters.
        View root = inflater.inflate(R.layout.activity_yellow_pages2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYellowPages2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its ID in id, which is what the error path reports. Example: if
        // top_view is the only absent view, the first three lookups pass, id is R.id.top_view at
        // the break, and the message names that ID.
        missingId: {
            id = R.id.base_title_tv;
            TextView baseTitleTv = rootView.findViewById(id);
            if (baseTitleTv == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.top_view;
            FrameLayout topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a LinearLayout. Otherwise it throws
            // ClassCastException.
            return new ActivityYellowPages2Binding((LinearLayout) rootView, baseTitleTv,
                    magicIndicator, pager, topView);
        }
        // Runs only after a break, turning the stored ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
