/*
 * Binds the item_home_house layout, a LinearLayout root holding one image and ten text views, and
 * exposes each as a public final field. inflate(inflater) passes a null parent to the
 * three-argument inflate, which inflates, optionally attaches, and then hands the root to bind.
 * bind resolves the eleven children one by one in a nested chain and calls the private constructor
 * only once all are found, so callers never receive a partly filled binding. A missing child makes
 * bind throw a NullPointerException carrying that view's resource name.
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

import com.bs.feifubao.R;

public final class ItemHomeHouseBinding implements ViewBinding {
    @NonNull
    public final TextView addressTv;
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
     * Returned by getRoot(); holds the same object that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private ItemHomeHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv, @NonNull TextView descTv, @NonNull ImageView houseImg, @NonNull TextView language1Tv, @NonNull TextView language2Tv, @NonNull TextView language3Tv, @NonNull TextView language4Tv, @NonNull TextView moneyTv, @NonNull TextView sendTime, @NonNull TextView titleTv, @NonNull TextView tvSendPerson) {
        this.rootView = rootView;
        this.addressTv = addressTv;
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
    public static ItemHomeHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here and handled by the explicit addView below; the
        // parent still supplies layout params. A true flag with a null parent makes addView fail
        // on null.
        View root = inflater.inflate(R.layout.item_home_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHouseBinding bind(@NonNull View rootView) {
        // Holds the ID of the first required view that was not found; each branch that does not
        // return sets it before the throw below.
        int missingId;
        // Lookups run in field order, and the first failure ends the chain. Example: if both
        // desc_tv and title_tv are absent, desc_tv is checked second and title_tv tenth, so the
        // exception names desc_tv and title_tv is never looked up.
        TextView addressTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.address_tv);
        if (addressTv != null) {
            TextView descTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc_tv);
            if (descTv != null) {
                ImageView houseImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.house_img);
                if (houseImg != null) {
                    // language1_tv through language4_tv are four separate required TextViews; a
                    // layout lacking any one of them makes bind throw, it does not skip that
                    // field.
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
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root cast throws ClassCastException
                                                    // if the layout's root is not a LinearLayout.
                                                    return new ItemHomeHouseBinding((LinearLayout) rootView, addressTv, descTv, houseImg, language1Tv, language2Tv, language3Tv, language4Tv, moneyTv, sendTime, titleTv, tvSendPerson);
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
            missingId = R.id.address_tv;
        }
        // getResourceName turns the numeric ID into its full package:type/name string for the
        // message. The exception is a NullPointerException although nothing was dereferenced, so
        // callers catching it see a layout mismatch, not a null field.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
