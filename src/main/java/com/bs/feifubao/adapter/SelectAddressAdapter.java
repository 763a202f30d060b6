/*
 * Renders a mixed list of saved delivery addresses and tip rows, picking one of two row layouts by
 * each entity's item type. The caller passes the chosen address id to setSelectAddressId, which
 * redraws every row. convert then checks the matching address, tags the default one, and greys out
 * addresses flagged out of range while hiding their check mark. Taps on the edit icon go to the
 * base adapter's child-click listener.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.AddressAdvTipsMultiEntity;
import com.bs.feifubao.entity.AddressBaseMultiEntity;
import com.bs.feifubao.view.TagTextView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SelectAddressAdapter extends BaseMultiItemQuickAdapter<AddressBaseMultiEntity, BaseViewHolder> {
    /**
     * Id compared against each address row in convert to decide which check mark is selected.
     */
    private String selectAddressId = "";

    public SelectAddressAdapter() {
        super(new ArrayList<>());
        // Both item types must be registered here, since each branch of convert looks up views
        // that exist only in its own layout.
        addItemType(AddressBaseMultiEntity.Companion.getITEM_TYPE_ADDRESS(), R.layout.item_select_address);
        addItemType(AddressBaseMultiEntity.Companion.getITEM_TYPE_ADV_TIPS(), R.layout.item_select_address_adv_tips);
    }

    public void setSelectAddressId(String selectAddressId) {
        this.selectAddressId = selectAddressId;
        // A full refresh is needed because both the previously checked row and the newly checked
        // one change.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBaseMultiEntity item) {
        if (item.getItemType() == AddressBaseMultiEntity.Companion.getITEM_TYPE_ADDRESS()) {
            Address address = (Address) item;
            TagTextView tvAddress = helper.getView(R.id.tv_address);
            // is_default is a string flag, and only the exact value "1" adds the default tag with
            // the rounded blue background.
            if ("1".equals(address.is_default)) {
                tvAddress.setText(address.door + "," + address.address, "默认", R.drawable.blue_button_background_radius_16dp);
            } else {
                tvAddress.setText(address.door + "," + address.address);
            }
            // A sex value of "1" picks the male honorific, and any other value, including null,
            // picks the female one.
            helper.setText(R.id.tv_info, address.name + ("1".equals(address.sex) ? "(先生)" : "(女士)") + " " + address.mobile);
            helper.addOnClickListener(R.id.iv_edit);
            ImageView ivCheck = helper.getView(R.id.iv_check);
            // address.id must be non-null here because equals is called on it.
            ivCheck.setSelected(address.id.equals(selectAddressId));
            // Out-of-range rows stay in the list but are greyed. INVISIBLE rather than GONE keeps
            // the check mark's space in the row.
            if (address.is_out_of_range == 1) {
                tvAddress.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                ivCheck.setVisibility(View.INVISIBLE);
            } else {
                tvAddress.setTextColor(mContext.getResources().getColor(R.color.black_151515));
                ivCheck.setVisibility(View.VISIBLE);
            }
        } else if (item.getItemType() == AddressBaseMultiEntity.Companion.getITEM_TYPE_ADV_TIPS()) {
            AddressAdvTipsMultiEntity addressAdvTips = (AddressAdvTipsMultiEntity) item;
            // With no tip text, tv_info is left untouched.
            if (!TextUtils.isEmpty(addressAdvTips.getExpressTips())) {
                helper.setText(R.id.tv_info, addressAdvTips.getExpressTips());
            }
        }
    }

}
