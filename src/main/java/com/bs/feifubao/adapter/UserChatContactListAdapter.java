/*
 * Lists contacts with a checkbox, avatar, name and mobile, and keeps each row's checked state in
 * checkMap, keyed by position, so recycled views show the right state. Checkbox and send-button
 * taps go out through the child click listener. setSelectItem flips a stored state and redraws
 * that row, and getMap exposes the map to the caller.
 */
package com.bs.feifubao.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MailListVO;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 联系人列表
 */
public class UserChatContactListAdapter extends BaseQuickAdapter<MailListVO.ListBean, BaseViewHolder> {
    /**
     * Maps each position to its checked flag; an entry is created as false when its row is first
     * bound.
     */
    private Map<Integer, Boolean> checkMap = new HashMap<>();

    public UserChatContactListAdapter() {
        super(R.layout.item_user_chat_contact_list, new ArrayList<>());
        // The data list is empty at construction, so initMap adds nothing here.
        initMap();
    }

    @Override
    protected void convert(BaseViewHolder helper, MailListVO.ListBean item) {

        int position = helper.getBindingAdapterPosition();

        CheckBox cbCheck = helper.getView(R.id.cb_check);
        // The new listener replaces one a recycled view still holds for its old position, so the
        // setChecked call below cannot record this row's state under that old position.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkMap.put(position, isChecked);
            }
        });

        if (checkMap.get(position) == null) {
            checkMap.put(position, false);
        }
        cbCheck.setChecked(checkMap.get(position));

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        GlideManager.loadImg(item.head_portrait, ivPhoto, R.mipmap.ic_launcher);

        helper.setText(R.id.tv_name, item.user_name)
                .setText(R.id.tv_mobile, item.mobile);
        helper.addOnClickListener(R.id.cb_check);
        helper.addOnClickListener(R.id.tv_send);
    }

    public void initMap() {
        for (int i = 0; i < getData().size(); i++) {
            checkMap.put(i, false);
        }
    }

    /**
     * Flips the stored flag and rebinds the row. The position needs an existing entry, which
     * convert or initMap creates.
     */
    public void setSelectItem(int position) {
        if (checkMap.get(position)) {
            checkMap.put(position, false);
        } else {
            checkMap.put(position, true);
        }
        notifyItemChanged(position);
    }

    public Map<Integer, Boolean> getMap() {
        return checkMap;
    }
}
