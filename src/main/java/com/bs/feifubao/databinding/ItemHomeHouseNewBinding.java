/*
 * Binds the item_home_house_new layout, a LinearLayout root containing a CardView, an ImageView
 * and eleven TextViews, and exposes all thirteen as public final fields. The two inflate overloads
 * inflate the layout, optionally attach it to a parent, and always finish by calling bind on the
 * new root. bind looks up each child by ID in a nested chain and builds the binding through the
 * private constructor only after every lookup succeeds. When any child is absent, bind throws a
 * NullPointerException with the resource name of the first missing ID, so a returned binding never
 * has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemHomeHouseNewBinding implements ViewBinding {
    @NonNull
    public final TextView acreageTv;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final CardView cvImg;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final ImageView houseImg;
    @NonNull
    public final TextView language1Tv;
    @NonNull
    public final TextView language2Tv;
    @NonNull
    public final TextView language3Tv;
    @NonNull
    public final TextView language4Tv;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final TextView sendTime;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvSendPerson;
    /**
     * The layout's root, kept so getRoot() can return it without a further lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Argument order must match the call in bind exactly, because all but one parameter are
     * TextViews and a swapped pair would still compile.
     */
    private ItemHomeHouseNewBinding(@NonNull LinearLayout rootView, @NonNull TextView acreageTv, @NonNull TextView addressTv, @NonNull CardView cvImg, @NonNull TextView descTv, @NonNull ImageView houseImg, @NonNull TextView language1Tv, @NonNull TextView language2Tv, @NonNull TextView language3Tv, @NonNull TextView language4Tv, @NonNull TextView moneyTv, @NonNull TextView sendTime, @NonNull TextView titleTv, @NonNull TextView tvSendPerson) {
        this.rootView = rootView;
        this.acreageTv = acreageTv;
        this.addressTv = addressTv;
        this.cvImg = cvImg;
        this.descTv = descTv;
        this.houseImg = houseImg;
        this.language1Tv = language1Tv;
        this.language2Tv = language2Tv;
        this.language3Tv = language3Tv;
        this.language4Tv = language4Tv;
        this.moneyTv = moneyTv;
        this.sendTime = sendTime;
        this.titleTv = titleTv;
        this.tvSendPerson = tvSendPerson;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeHouseNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The resulting view has no parent and is not attached; the caller is responsible for
        // placing getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHouseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the view is added by hand below when
        // attachToParent is true. That path requires a non-null parent, since addView is called on
        // it directly.
        View root = inflater.inflate(R.layout.item_home_house_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHouseNewBinding bind(@NonNull View rootView) {
        // Receives the ID of the first failed lookup. Java's definite-assignment rule holds
        // because each else branch and the fall-through after the innermost if set it before the
        // throw.
        int missingId;
        // Each lookup depends on the previous one succeeding. Example: if cv_img is absent,
        // acreage_tv and address_tv are found, the third check fails, missingId becomes cv_img,
        // and the remaining ten lookups never run.
        TextView acreageTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.acreage_tv);
        if (acreageTv != null) {
            TextView addressTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.address_tv);
            if (addressTv != null) {
                // A view with this ID that is not a CardView makes the cast throw
                // ClassCastException rather than being reported as missing.
                CardView cvImg = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_img);
                if (cvImg != null) {
                    TextView descTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc_tv);
                    if (descTv != null) {
                        ImageView houseImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.house_img);
                        if (houseImg != null) {
                            TextView language1Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.language1_tv);
                            if (language1Tv != null) {
                                TextView language2Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.language2_tv);
                                if (language2Tv != null) {
                                    TextView language3Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.language3_tv);
                                    if (language3Tv != null) {
                                        TextView language4Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.language4_tv);
                                        if (language4Tv != null) {
                                            TextView moneyTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.money_tv);
                                            if (moneyTv != null) {
                                                TextView sendTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.send_time);
                                                if (sendTime != null) {
                                                    TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
                                                    if (titleTv != null) {
                                                        TextView tvSendPerson = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_send_person);
                                                        if (tvSendPerson != null) {
                                                            // All thirteen children are known non-null here. The
                                                            // root is cast to LinearLayout, so a layout with a
                                                            // different root type fails at this point.
                                                            return new ItemHomeHouseNewBinding((LinearLayout) rootView, acreageTv, addressTv, cvImg, descTv, houseImg, language1Tv, language2Tv, language3Tv, language4Tv, moneyTv, sendTime, titleTv, tvSendPerson);
                                                        }
                                                        missingId = R.id.tv_send_person;
                                                    } else {
                                                        missingId = R.id.title_tv;
                                                    }
                                                } else {
                                                    missingId = R.id.send_time;
                                                }
                                            } else {
                                                missingId = R.id.money_tv;
                                            }
                                        } else {
                                            missingId = R.id.language4_tv;
                                        }
                                    } else {
                                        missingId = R.id.language3_tv;
                                    }
                                } else {
                                    missingId = R.id.language2_tv;
                                }
                            } else {
                                missingId = R.id.language1_tv;
                            }
                        } else {
                            missingId = R.id.house_img;
                        }
                    } else {
                        missingId = R.id.desc_tv;
                    }
                } else {
                    missingId = R.id.cv_img;
                }
            } else {
                missingId = R.id.address_tv;
            }
        } else {
            missingId = R.id.acreage_tv;
        }
        // Resolves the numeric ID to its full resource name so the error identifies which view the
        // layout lacks.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
