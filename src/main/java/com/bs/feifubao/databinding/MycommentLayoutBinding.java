/*
 * Binds the mycomment_layout layout, a LinearLayout root holding a MagicIndicator and a
 * NoScrollViewPager, and exposes both as fields. Both inflate overloads end in bind, which looks
 * up magic_indicator before view_pager and throws naming the first one that is absent. A binding
 * therefore exists only when both views were found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MycommentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final NoScrollViewPager viewPager;

    private MycommentLayoutBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator,
                                   @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MycommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attaching happens through addView rather than through the inflater, which keeps the
        // return value the layout root. A null parent combined with a true attachToParent fails at
        // addView.
        View root = inflater.inflate(R.layout.mycomment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycommentLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The lookup result is cast to NoScrollViewPager at this assignment. A view with this
            // id but a different class throws ClassCastException instead of producing the
            // missing-view message.
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new MycommentLayoutBinding((LinearLayout) rootView, magicIndicator, viewPager);
        }
        // If both views are absent, only magic_indicator is named, because the block is left at
        // the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
