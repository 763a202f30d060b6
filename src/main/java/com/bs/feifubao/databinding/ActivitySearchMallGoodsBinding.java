/*
 * Binds the views of the activity_search_mall_goods layout into one object of typed, non-null
 * fields. inflate builds the layout from XML and hands its top view to bind. bind looks up each
 * required child by id in a fixed order and passes them to the private constructor only when all
 * are found. A lookup that returns null stops the search and ends in a NullPointerException naming
 * that id, so a caller gets either a fully filled binding or an exception. The root field is not
 * looked up; it is the top view itself, cast to RelativeLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchMallGoodsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and set once by bind, so a binding stays tied to the one
     * view tree it was built from; inflating again yields a new binding over new views.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSortDiscount;

    @NonNull
    public final ImageView ivSortPrice;

    @NonNull
    public final ImageView ivSortSales;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSortDiscount;

    @NonNull
    public final LinearLayout llSortParent;

    @NonNull
    public final LinearLayout llSortPrice;

    @NonNull
    public final LinearLayout llSortSales;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout noContentLayout;

    @NonNull
    public final TextView noContentTv;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlCart;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvActivityFilter;

    @NonNull
    public final TextView tvCartCount;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSortDiscount;

    @NonNull
    public final TextView tvSortPrice;

    @NonNull
    public final TextView tvSortSales;

    private ActivitySearchMallGoodsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
            @NonNull MaterialHeader header, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
            @NonNull ImageView ivSearch, @NonNull ImageView ivSortDiscount, @NonNull ImageView ivSortPrice,
            @NonNull ImageView ivSortSales, @NonNull LinearLayout llSearch,
            @NonNull LinearLayout llSortDiscount, @NonNull LinearLayout llSortParent,
            @NonNull LinearLayout llSortPrice, @NonNull LinearLayout llSortSales, @NonNull LinearLayout llTitle,
            @NonNull RelativeLayout noContentLayout, @NonNull TextView noContentTv,
            @NonNull RecyclerView recycler, @NonNull RelativeLayout rlCart, @NonNull RelativeLayout root,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvActivityFilter,
            @NonNull TextView tvCartCount, @NonNull TextView tvSearch, @NonNull TextView tvSortDiscount,
            @NonNull TextView tvSortPrice, @NonNull TextView tvSortSales) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.header = header;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.ivSortDiscount = ivSortDiscount;
        this.ivSortPrice = ivSortPrice;
        this.ivSortSales = ivSortSales;
        this.llSearch = llSearch;
        this.llSortDiscount = llSortDiscount;
        this.llSortParent = llSortParent;
        this.llSortPrice = llSortPrice;
        this.llSortSales = llSortSales;
        this.llTitle = llTitle;
        this.noContentLayout = noContentLayout;
        this.noContentTv = noContentTv;
        this.recycler = recycler;
        this.rlCart = rlCart;
        this.root = root;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvActivityFilter = tvActivityFilter;
        this.tvCartCount = tvCartCount;
        this.tvSearch = tvSearch;
        this.tvSortDiscount = tvSortDiscount;
        this.tvSortPrice = tvSortPrice;
        this.tvSortSales = tvSortSales;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind received, so getRoot() and the root field are the same
        // object.
        return rootView;
    }

    @NonNull
    public static ActivitySearchMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so LayoutInflater cannot build layout params for the
        // top view from the XML. The caller must add the view somewhere itself, for example with
        // setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is asked for, so parent only
        // supplies layout params. Attaching is done separately by addView, which keeps root as the
        // inflated top view rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_search_mall_goods, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view is reported only after the tree has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySearchMallGoodsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and the return at its
        // end is reached only when every lookup found its view. id is set just before each lookup,
        // so on a break it holds the id that was not found.
        missingId: {
            id = R.id.et_search;
            // findChildViewById searches the views under rootView for the id and returns null if
            // none matches. The variable's declared type casts the result, so a view of another
            // class under that id throws ClassCastException instead of being reported as missing.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.header;
            MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_sort_discount;
            ImageView ivSortDiscount = ViewBindings.findChildViewById(rootView, id);
            if (ivSortDiscount == null) {
                break missingId;
            }

            id = R.id.iv_sort_price;
            ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivSortPrice == null) {
                break missingId;
            }

            id = R.id.iv_sort_sales;
            ImageView ivSortSales = ViewBindings.findChildViewById(rootView, id);
            if (ivSortSales == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_sort_discount;
            LinearLayout llSortDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llSortDiscount == null) {
                break missingId;
            }

            id = R.id.ll_sort_parent;
            LinearLayout llSortParent = ViewBindings.findChildViewById(rootView, id);
            if (llSortParent == null) {
                break missingId;
            }

            id = R.id.ll_sort_price;
            LinearLayout llSortPrice = ViewBindings.findChildViewById(rootView, id);
            if (llSortPrice == null) {
                break missingId;
            }

            id = R.id.ll_sort_sales;
            LinearLayout llSortSales = ViewBindings.findChildViewById(rootView, id);
            if (llSortSales == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.no_content_layout;
            RelativeLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (noContentLayout == null) {
                break missingId;
            }

            id = R.id.no_content_tv;
            TextView noContentTv = ViewBindings.findChildViewById(rootView, id);
            if (noContentTv == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rl_cart;
            RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
            if (rlCart == null) {
                break missingId;
            }

            // root is the top view itself, not a lookup. The cast throws ClassCastException if the
            // layout's top view is not a RelativeLayout, and it is reached only after the lookups
            // above succeed.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_activity_filter;
            AppCompatTextView tvActivityFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityFilter == null) {
                break missingId;
            }

            id = R.id.tv_cart_count;
            TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCount == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_sort_discount;
            TextView tvSortDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSortDiscount == null) {
                break missingId;
            }

            id = R.id.tv_sort_price;
            TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSortPrice == null) {
                break missingId;
            }

            id = R.id.tv_sort_sales;
            TextView tvSortSales = ViewBindings.findChildViewById(rootView, id);
            if (tvSortSales == null) {
                break missingId;
            }

            // rootView is cast again and stored as the private rootView, while root fills the
            // public root field; both are the same object.
            return new ActivitySearchMallGoodsBinding((RelativeLayout) rootView, etSearch, header, ivBack,
                    ivClose, ivSearch, ivSortDiscount, ivSortPrice, ivSortSales, llSearch, llSortDiscount,
                    llSortParent, llSortPrice, llSortSales, llTitle, noContentLayout, noContentTv, recycler,
                    rlCart, root, smartRefreshLayout, tvActivityFilter, tvCartCount, tvSearch, tvSortDiscount,
                    tvSortPrice, tvSortSales);
        }
        // Worked case: if the layout lacks rl_cart, every lookup before it succeeds and the break
        // leaves id equal to R.id.rl_cart. The message is then the prefix followed by that id's
        // full resource name, ending in id/rl_cart. Only the first missing id in lookup order is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
