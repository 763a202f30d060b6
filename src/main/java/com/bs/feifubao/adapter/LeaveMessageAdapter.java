/*
 * Binds message rows (name, date, content, image) and, in choose mode, shows a checkbox per row
 * whose state is stored on each message itself. Every checkbox change posts a
 * MessageSelectedInfoEvent on the default EventBus with the selected count and whether all items
 * are selected. setChooseMode clears all selections and rebinds, so entering or leaving the mode
 * starts with nothing selected. getSelectMessageIds then reads the chosen ids back in list order.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.event.MessageSelectedInfoEvent;
import com.bs.feifubao.model.HomeMessageVO;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeaveMessageAdapter extends BaseQuickAdapter<HomeMessageVO.MessageList.Message, BaseViewHolder> {

    public LeaveMessageAdapter(List<HomeMessageVO.MessageList.Message> messageList) {
        super(R.layout.comment_message_item, messageList);

    }

    /**
     * Decides whether convert shows and wires the checkbox; changed only through setChooseMode.
     */
    private boolean isChooseMode = false;

    @Override
    protected void convert(BaseViewHolder holder, HomeMessageVO.MessageList.Message item) {
        holder.setText(R.id.title_tv, item.name);
        holder.setText(R.id.time_tv, item.date);
        holder.setText(R.id.content_tv, item.content);
        ImageView img = holder.getView(R.id.img);
        GlideManager.loadImg(item.image, img, R.drawable.noinfo_big);
        CheckBox mCbSelect = holder.getView(R.id.cb_select);
        // Cleared first because a recycled holder may still carry a listener for another message;
        // without this, restoring the checked state below could write into that other message.
        mCbSelect.setOnCheckedChangeListener(null);
        if (isChooseMode) {
            mCbSelect.setVisibility(View.VISIBLE);
            mCbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setSelected(isChecked);
                    postSelectedInfo();
                }
            });
            // Runs after the new listener is attached, so if the recycled checkbox held a
            // different state the listener fires, stores the same value on this item and posts an
            // event.
            mCbSelect.setChecked(item.isSelected());
        } else {
            mCbSelect.setVisibility(View.GONE);
        }
    }

    public void setChooseMode(boolean chooseMode) {
        this.isChooseMode = chooseMode;
        // Clears every item's flag whether the mode is being turned on or off.
        selectAll(false);
        notifyDataSetChanged();
    }

    /**
     * Ids come out in data order; the list is empty when nothing is selected or there is no data.
     */
    public List<String> getSelectMessageIds() {
        List<String> ids = new ArrayList<>();
        for (HomeMessageVO.MessageList.Message message : getData()) {
            if (message.isSelected()) {
                ids.add(message.id);
            }
        }
        return ids;
    }

    /**
     * Changes only the model flags and rebinds; it posts no selection event by itself.
     */
    public void selectAll(boolean isSelected) {
        for (HomeMessageVO.MessageList.Message message : getData()) {
            message.setSelected(isSelected);
        }
        notifyDataSetChanged();
    }

    private void postSelectedInfo() {
        MessageSelectedInfoEvent event = new MessageSelectedInfoEvent();
        // With 3 items and 3 selected this is true; with 0 items 0 == 0 would also be true, which
        // the next check turns to false.
        event.setSelectedAll(getSelectMessageIds().size() == getData().size());
        if (getData().isEmpty()) {
            event.setSelectedAll(false);
        }
        event.setSelectedCount(getSelectMessageIds().size());
        EventBus.getDefault().post(event);
    }

    public boolean isChooseMode() {
        return isChooseMode;
    }
}
