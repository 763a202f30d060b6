/*
 * Binds house listing items into RecyclerView rows: a cover image, text fields, a price, a poster
 * badge, a status stamp and up to three language tags. The onBindViewHolder override only forwards
 * to the base class. initData fills one row from one item through the view helper, reading
 * mContext and mActivity from the base class. Rows are reused, so each section sets its views to
 * VISIBLE or GONE in the branches it handles rather than relying on the layout defaults. The
 * item's type string decides which badge, price format and stamp apply.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HouseListVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.GlideManager;

public class HouseListAdapter extends RecyclerBaseAdapter<HouseListVO.DataBean.HouseBean> {

    /**
     * Hands the RecyclerView and the house row layout to the base adapter; this class keeps no
     * state of its own.
     */
    public HouseListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.house_list_adapter_layout);
    }


    /**
     * The cast means every holder passed in must be a BGARecyclerViewHolder, or a
     * ClassCastException is thrown before any binding happens.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder((BGARecyclerViewHolder) holder, position);
    }

    @Override
    public void initData(BGAViewHolderHelper bgaViewHolderHelper, int position, HouseListVO.DataBean.HouseBean item) {
        ImageView mIv = bgaViewHolderHelper.getImageView(R.id.house_img);
        // An image path made only of spaces counts as empty, so the image view is hidden instead
        // of being given a blank path to load.
        if (!TextUtils.isEmpty(item.getHouse_pic().trim())) {
            bgaViewHolderHelper.setVisibility(R.id.house_img, View.VISIBLE);
            GlideManager.loadImage(mContext, item.getHouse_pic(), mIv);
        } else {
            bgaViewHolderHelper.setVisibility(R.id.house_img, View.GONE);
        }

        // Title, introduction, area and creation time are shown as given, with no formatting.
        bgaViewHolderHelper.setText(R.id.title_tv, item.getHouse_title());
        bgaViewHolderHelper.setText(R.id.desc_tv, item.getIntroduction());
        bgaViewHolderHelper.setText(R.id.address_tv, item.getArea());
        bgaViewHolderHelper.setText(R.id.send_time, item.getHouse_createtime());


        // language1_tv's background is rebuilt on every bind from the same shape call; whether the
        // view shows is decided later from the language list.
        bgaViewHolderHelper.getTextView(R.id.language1_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 3, R.color.FUBColor12, R.color.FUBColor12));

        String type = item.getType();


        // The poster badge applies only to types "1" and "4"; any other type hides it. Within
        // those types, identity "1" and "2" each set their own text, colour and background, and
        // any other value, including a blank one, hides the badge. Example: type "4" with identity
        // "2" shows the second label in FUBColor3 on item_house_send_person_back2.
        if ("1".equals(type) || "4".equals(type)) {
            String identity = item.getIdentity();
            if (!TextUtils.isEmpty(identity.trim())) {
                bgaViewHolderHelper.setVisibility(R.id.tv_send_person, View.VISIBLE);
                if ("1".equals(identity)) {//个人
                    bgaViewHolderHelper.setText(R.id.tv_send_person, "个人");
                    bgaViewHolderHelper.setTextColorRes(R.id.tv_send_person, R.color.colorPrimary);
                    bgaViewHolderHelper.setBackgroundRes(R.id.tv_send_person, R.drawable.item_house_send_person_back1);
                } else if ("2".equals(identity)) {//中介
                    bgaViewHolderHelper.setText(R.id.tv_send_person, "中介");
                    bgaViewHolderHelper.setTextColorRes(R.id.tv_send_person, R.color.FUBColor3);
                    bgaViewHolderHelper.setBackgroundRes(R.id.tv_send_person, R.drawable.item_house_send_person_back2);
                } else {
                    bgaViewHolderHelper.setVisibility(R.id.tv_send_person, View.GONE);
                }
            } else {
                bgaViewHolderHelper.setVisibility(R.id.tv_send_person, View.GONE);
            }
        } else {
            bgaViewHolderHelper.setVisibility(R.id.tv_send_person, View.GONE);
        }

        String status = item.getStatus();
        // Hiding the stamp first clears any stamp left over from a reused row, so the switch only
        // has to turn it on for status "3". The explicit GONE for status "2" below repeats this
        // reset.
        bgaViewHolderHelper.setVisibility(R.id.iv_state, View.GONE);

        // Types "1" and "2" show the price with a per-month suffix, while types "3" and "4" show
        // it as given. In every type, status "2" hides the stamp and "3" shows the rented, bought
        // or sold stamp. Any other status keeps iv_state hidden.
        switch (type) {
            case "1":
            case "2":
                // Example: a price of "3000" is shown as "3000/月".
                bgaViewHolderHelper.setText(R.id.money_tv, item.getHouse_price() + "/月");
                if ("2".equals(status)) bgaViewHolderHelper.setVisibility(R.id.iv_state, View.GONE);
                else if ("3".equals(status)) {
                    bgaViewHolderHelper.setVisibility(R.id.iv_state, View.VISIBLE);
                    bgaViewHolderHelper.setImageResource(R.id.iv_state, R.drawable.house_rented);
                }
                break;
            case "3":
                bgaViewHolderHelper.setText(R.id.money_tv, item.getHouse_price());
                if ("2".equals(status)) bgaViewHolderHelper.setVisibility(R.id.iv_state, View.GONE);
                else if ("3".equals(status)) {
                    bgaViewHolderHelper.setVisibility(R.id.iv_state, View.VISIBLE);
                    bgaViewHolderHelper.setImageResource(R.id.iv_state, R.drawable.house_buyed);
                }
                break;
            case "4":
                bgaViewHolderHelper.setText(R.id.money_tv, item.getHouse_price());
                if ("2".equals(status)) bgaViewHolderHelper.setVisibility(R.id.iv_state, View.GONE);
                else if ("3".equals(status)) {
                    bgaViewHolderHelper.setVisibility(R.id.iv_state, View.VISIBLE);
                    bgaViewHolderHelper.setImageResource(R.id.iv_state, R.drawable.house_saled);
                }
                break;
        }

        // A null or empty language list hides all four language views. Otherwise language1_tv is
        // shown, and the list size picks how many of language2_tv to language4_tv are filled, each
        // with the FUBColor13 shape. Example: ["A", "B"] shows language2_tv as "A" and
        // language3_tv as "B", and hides language4_tv.
        if (item.getHouse_language_names() != null && item.getHouse_language_names().size() > 0) {
            bgaViewHolderHelper.getTextView(R.id.language1_tv).setVisibility(View.VISIBLE);
            // With one entry, a blank name hides language2_tv, so only language1_tv remains;
            // language3_tv and language4_tv are hidden in both cases.
            if (item.getHouse_language_names().size() == 1) {
                String languageName = item.getHouse_language_names().get(0);
                if (!TextUtils.isEmpty(languageName.trim())) {
                    bgaViewHolderHelper.getTextView(R.id.language2_tv).setText(languageName);
                    bgaViewHolderHelper.getTextView(R.id.language2_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 3, R.color.FUBColor13, R.color.FUBColor13));
                    bgaViewHolderHelper.getTextView(R.id.language2_tv).setVisibility(View.VISIBLE);
                } else {
                    bgaViewHolderHelper.getTextView(R.id.language2_tv).setVisibility(View.GONE);
                }
                bgaViewHolderHelper.getTextView(R.id.language3_tv).setVisibility(View.GONE);
                bgaViewHolderHelper.getTextView(R.id.language4_tv).setVisibility(View.GONE);
            }

            if (item.getHouse_language_names().size() == 2) {
                bgaViewHolderHelper.getTextView(R.id.language2_tv).setText(item.getHouse_language_names().get(0));
                bgaViewHolderHelper.getTextView(R.id.language3_tv).setText(item.getHouse_language_names().get(1));

                bgaViewHolderHelper.getTextView(R.id.language2_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 3, R.color.FUBColor13, R.color.FUBColor13));
                bgaViewHolderHelper.getTextView(R.id.language2_tv).setVisibility(View.VISIBLE);
                bgaViewHolderHelper.getTextView(R.id.language3_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 3, R.color.FUBColor13, R.color.FUBColor13));
                bgaViewHolderHelper.getTextView(R.id.language3_tv).setVisibility(View.VISIBLE);
                bgaViewHolderHelper.getTextView(R.id.language4_tv).setVisibility(View.GONE);
            }
            // Three entries fill and show all three tag views in list order.
            if (item.getHouse_language_names().size() == 3) {
                bgaViewHolderHelper.getTextView(R.id.language2_tv).setText(item.getHouse_language_names().get(0));
                bgaViewHolderHelper.getTextView(R.id.language3_tv).setText(item.getHouse_language_names().get(1));
                bgaViewHolderHelper.getTextView(R.id.language4_tv).setText(item.getHouse_language_names().get(2));

                bgaViewHolderHelper.getTextView(R.id.language2_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 3, R.color.FUBColor13, R.color.FUBColor13));
                bgaViewHolderHelper.getTextView(R.id.language2_tv).setVisibility(View.VISIBLE);
                bgaViewHolderHelper.getTextView(R.id.language3_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 3, R.color.FUBColor13, R.color.FUBColor13));
                bgaViewHolderHelper.getTextView(R.id.language3_tv).setVisibility(View.VISIBLE);
                bgaViewHolderHelper.getTextView(R.id.language4_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 3, R.color.FUBColor13, R.color.FUBColor13));
                bgaViewHolderHelper.getTextView(R.id.language4_tv).setVisibility(View.VISIBLE);
            }
        } else {
            bgaViewHolderHelper.getTextView(R.id.language1_tv).setVisibility(View.GONE);
            bgaViewHolderHelper.getTextView(R.id.language2_tv).setVisibility(View.GONE);
            bgaViewHolderHelper.getTextView(R.id.language3_tv).setVisibility(View.GONE);
            bgaViewHolderHelper.getTextView(R.id.language4_tv).setVisibility(View.GONE);
        }

    }

}
