/*
 * Lists addresses in the address dialog through a ViewHolder kept in each row's tag. Every bind
 * fills name, phone and a two-line address, checks the row whose id equals the id given to
 * setAddressId, and points the edit text at that row's address. The delete text is hidden once
 * when a row is first inflated.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodAddressVo;

import java.util.List;

/**
 * 选择地址弹框列表 (AddressDialog): the row whose id is the chosen address id is checked, and
 * the edit text hands its address to the listener.
 */
public class AddressListAdapter extends BaseAdapter {

    public interface AddressAdapterListener {
        void addressAdapterOnclick(FoodAddressVo.DataBean.AddressBean addressBean);
    }

    private LayoutInflater mInflater;
    /**
     * The caller's own list: changes it makes appear after notifyDataSetChanged.
     */
    private List<FoodAddressVo.DataBean.AddressBean> list;
    private AddressAdapterListener listener;
    /**
     * Compared with each row's id; while it is null, or no id matches, no row is checked.
     */
    private String addressId;

    public AddressListAdapter(Context context, List<FoodAddressVo.DataBean.AddressBean> list, AddressAdapterListener listener) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.listener = listener;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows carry their holder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.address_adapter, parent, false);
            viewHolder.name_tv = view.findViewById(R.id.name_tv);
            viewHolder.phone_tv = view.findViewById(R.id.phone_tv);
            viewHolder.address_tv = view.findViewById(R.id.address_tv);
            viewHolder.check_img = view.findViewById(R.id.check_img);
            viewHolder.edit_text = view.findViewById(R.id.edit_text);
            // The dialog only picks and edits; deleting is done on the address screen.
            view.findViewById(R.id.delete_tv).setVisibility(View.GONE);
            view.setTag(viewHolder);
        }
        final FoodAddressVo.DataBean.AddressBean vo = list.get(position);
        // Concatenating with "" shows a null value as the text "null".
        viewHolder.name_tv.setText(vo.getConsigner() + "");
        viewHolder.phone_tv.setText(vo.getMobile() + "");
        // First line is address_info; the second is the door number, a space, then the address.
        viewHolder.address_tv.setText(vo.getAddress_info() + "\n" + vo.getDoor_no() + " " + vo.getAddress());
        // A row with a null id is never checked, even when addressId is null.
        viewHolder.check_img.setImageResource(vo.getId() != null && vo.getId().equals(addressId)
                ? R.drawable.check_select : R.drawable.check_normal);
        // The listener is reset on every bind so a recycled row reports its current address; the
        // listener is called without a null check, so the constructor needs a non-null one.
        viewHolder.edit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.addressAdapterOnclick(vo);
            }
        });
        return view;
    }

    class ViewHolder {
        TextView name_tv;
        TextView phone_tv;
        TextView address_tv;
        ImageView check_img;
        TextView edit_text;
    }
}
