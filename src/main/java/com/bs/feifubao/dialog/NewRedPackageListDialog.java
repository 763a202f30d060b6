package com.bs.feifubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.NewUserRedPackageAdapter;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.NewUserCouponsVo;

import java.util.List;

/**
 * The new user's red packets (dialog_red_package_list_new, one item_redpackage_list_new row per
 * coupon). A tap on a coupon, or on the button under them (for the first coupon), closes the box
 * and gives the callback the coupon's jump_id, the place where it is used ("1" takeout, "4" mall,
 * "5" express).
 */
public class NewRedPackageListDialog {

	public static Dialog show(Activity activity, List<NewUserCouponsVo.NewUserCouponItem> coupons, PostStringCallback callback) {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_red_package_list_new);
		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(android.R.color.transparent);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);
		}
		RecyclerView recyclerView = dialog.findViewById(R.id.red_recyclerview);
		NewUserRedPackageAdapter adapter = new NewUserRedPackageAdapter(R.layout.item_redpackage_list_new, coupons, false);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener((a, view, position) -> {
			dialog.dismiss();
			if (callback != null) {
				callback.success(coupons.get(position).getJump_id());
			}
		});
		dialog.findViewById(R.id.btn_bottom).setOnClickListener(v -> {
			dialog.dismiss();
			if (callback != null && !coupons.isEmpty()) {
				callback.success(coupons.get(0).getJump_id());
			}
		});
		dialog.findViewById(R.id.iv_cancel).setOnClickListener(v -> dialog.dismiss());
		dialog.show();
		return dialog;
	}
}
