/*
 * Binds takeout delivery addresses to rows that show consignee, phone and a two-line address, and
 * lets each row be edited, made default or deleted. Editing passes the row's address object to
 * FoodAddressToAddActivity. Setting a default or deleting first asks for confirmation. It then
 * posts an EBMessageVO with the address id on the default EventBus and changes the local list at
 * once, so the screen updates without waiting for any reply. The adapter's list is the shared
 * state: the default flag lives on each item as the string "1" or "0", and deletion removes by the
 * position the click reports.
 */
package com.bs.feifubao.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodAddressToAddActivity;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.utils.ToastUtils;

import com.peldetec.library.adapter.RecyclerBaseAdapter;
import org.greenrobot.eventbus.EventBus;

/**
 * **************************************************************
 * 文件作用 : 外卖地址列表
 * **************************************************************
 */
public class AddressRAdapter extends RecyclerBaseAdapter<FoodAddressVo.DataBean.AddressBean> {

    /**
     * Confirmation dialog for changing the default. It is built on demand and set back to null
     * whenever it is dismissed, so each tap builds a new one tied to that tap's row.
     */
    private AlertDialog mSureDialog;// 更改默认地址弹框
    /**
     * Set only while binding, to the most recently drawn row whose flag was "1".
     */
    private FoodAddressVo.DataBean.AddressBean mDefalutVO;// 默认地址

    public AddressRAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.address_adapter);
    }

    @Override
    public void initData(BGAViewHolderHelper holder, int i, Object o) {
        final FoodAddressVo.DataBean.AddressBean foodAddressVo = (FoodAddressVo.DataBean.AddressBean) o;
        holder.setText(R.id.name_tv, foodAddressVo.getConsigner() + "");
        holder.setText(R.id.phone_tv, foodAddressVo.getMobile() + "");
        // The first line is address_info; the second is door_no and address separated by a space.
        holder.setText(R.id.address_tv, foodAddressVo.getAddress_info() + "\n" + foodAddressVo.getDoor_no() + " " + foodAddressVo.getAddress());

        // Only the exact string "1" counts as default; any other value, null included, draws the
        // unchecked icon.
        if ("1".equals(foodAddressVo.getIs_default())) {// 默认地址
            holder.setImageResource(R.id.check_img, R.drawable.check_select);
            mDefalutVO = foodAddressVo;
        } else {
            holder.setImageResource(R.id.check_img, R.drawable.check_normal);
        }
        // Registers the three child views so their taps reach the listener below. A new listener
        // is created on every bind and captures this row's address.
        holder.setItemChildClickListener(R.id.delete_tv);
        holder.setItemChildClickListener(R.id.edit_text);
        holder.setItemChildClickListener(R.id.check_img);
        holder.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, final int i) {
                switch (view.getId()) {
                    case R.id.edit_text:// 编辑地址
                        Intent intent2 = new Intent();
                        intent2.putExtra("address", foodAddressVo);
                        intent2.setClass(mActivity, FoodAddressToAddActivity.class);
                        mActivity.startActivity(intent2);
                        break;
                    case R.id.check_img:// 修改默认地址
                        // Tapping the check mark of the row that is already default does nothing.
                        if ("1".equals(foodAddressVo.getIs_default())) {
                            break;
                        }
                        // A held dialog is reused, but the dismiss listener clears the field, so a
                        // later tap builds a fresh dialog bound to its own row.
                        if (mSureDialog == null) {
                            mSureDialog = new AlertDialog.Builder(mContext)
                                    .setTitle("温馨提示")
                                    .setMessage("是否确定更改默认地址?")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_NEGATIVE) {
                                                if (mSureDialog != null)
                                                    mSureDialog.dismiss();
                                            }
                                        }
                                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                if (mSureDialog != null)
                                                    mSureDialog.dismiss();

                                                // The id goes out in an "address_defalut" event, and
                                                // the local flags below change right away without
                                                // waiting for a result.
                                                EBMessageVO eb = new EBMessageVO("address_defalut", foodAddressVo.getId());
                                                EventBus.getDefault().post(eb);
                                                foodAddressVo.setIs_default("1");
                                                if (mDefalutVO != null)
                                                    mDefalutVO.setIs_default("0");
                                                // Every row in the list is updated, bound or not,
                                                // so only the chosen address keeps flag 1.
                                                if (mData != null) {
                                                    for (FoodAddressVo.DataBean.AddressBean item : mData) {
                                                        item.setIs_default(item == foodAddressVo ? "1" : "0");
                                                    }
                                                }
                                                // A full refresh redraws every check icon, since
                                                // rows other than this one had their flags changed.
                                                notifyDataSetChanged();
                                            }
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // Both buttons dismiss the dialog and so end up here;
                                            // clearing the field forces a rebuild on the next tap.
                                            mSureDialog = null;
                                        }
                                    })
                                    .create();
                        }
                        mSureDialog.show();
                        break;
                    case R.id.delete_tv:// 删除地址
                        if (mData != null) {
                            // The last remaining address cannot be deleted, and an empty list does
                            // nothing.
                            if (mData.size() == 1) {
                                ToastUtils.show("至少需要存在一个地址");
                            } else if (mData.size() > 1) {
                                new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText("确定要删除该地址吗?")
                                        .setConfirmText("确定")
                                        .setCancelText("取消")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismissWithAnimation();

                                                EBMessageVO eb = new EBMessageVO("address_delete", foodAddressVo.getId());
                                                EventBus.getDefault().post(eb);
                                                // i is the position reported with the click that
                                                // opened this dialog. Removal happens right after
                                                // the delete event is posted, not after any reply.
                                                mData.remove(i);
                                                notifyDataSetChanged();
                                            }
                                        }).show();

                            }
                        }
                        break;
                }
            }
        });
    }
}
