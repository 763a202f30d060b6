/*
 * Binds one text-entry row of a charge template from its title, hint, content, optional text
 * colour and keyboard type; the field is never disabled here. A row whose key is payment and whose
 * edit flag is "1" hands its EditText to event subscribers. Action types 2 and 3 give the
 * right-hand area an icon with the unit beside it. Other types show the unit alone, or hide the
 * area when the unit is blank. Tapping a type 2 row, with a token set, posts the row position on
 * the bus and opens the camera screen for a result.
 */
package com.bs.feifubao.view.charge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.ChargeTemplateModel;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.FileUtil;
import com.feidu.ocr.ui.camera.CameraActivity;

import org.greenrobot.eventbus.EventBus;

public class EditView extends RelativeLayout {
    private TextView tv_edit_name; //名称
    private EditText et_content; //内容
    private TextView tv_unit; //单位
    private RelativeLayout rl_right_layout;
    private ImageView iv_right_img; //拍照等
    private TextView tv_unit_and_img;

    public EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_edit, this);

        initView();
    }

    private void initView() {
        tv_edit_name = findViewById(R.id.tv_edit_name);
        et_content = findViewById(R.id.et_content);
        rl_right_layout = findViewById(R.id.rl_right_layout);
        iv_right_img = findViewById(R.id.iv_right_img);
        tv_unit = findViewById(R.id.tv_unit);
        tv_unit_and_img = findViewById(R.id.tv_unit_and_img);
    }

    public void setData(ChargeTemplateModel.DataBean.ListBean listBean, final int position) {
        tv_edit_name.setText(listBean.getTitle());
        et_content.setHint(listBean.getPlaceholder());
        et_content.setText(listBean.getContent());

        // parseColor reads forms such as #RRGGBB; an unreadable colour string throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(listBean.getText_color())) {
            et_content.setTextColor(Color.parseColor(listBean.getText_color()));
        }

        String key = listBean.getKey();
        // A blank key skips the payment check entirely.
        if (!TextUtils.isEmpty(key)) {
            if ("payment".equals(key) && "1".equals(listBean.getEdit_enabled())) {
                // Posts the live EditText rather than its text, so the subscriber keeps a
                // reference to the field itself, not a snapshot of its content.
                EventBus.getDefault().post(new EventBusModel("editview_payment", et_content));
            }
        }

        // A null keyboard value throws, since Java cannot switch on a null String. Values outside
        // 1 to 4 keep the layout's input type, and 2 and 3 both map to the phone-class keyboard.
        // For example, "4" gives text input with the email variation.
        switch (listBean.getKeyboard()) {
            case "1": //文本
                et_content.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case "2": //数字
                et_content.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case "3": //手机
                et_content.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case "4": //邮箱
                et_content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
        }

        final ChargeTemplateModel.DataBean.ListBean.ActionBean actionBean = listBean.getAction();
        final String type = actionBean.getType();
        final String unitOrPrice = listBean.getUnit();
        // getAction must return non-null. The unit may be null in this branch, since isEmpty
        // accepts null, but the else branch calls trim on it and needs a non-null value.
        if ("2".equals(type) || "3".equals(type)) {
            rl_right_layout.setVisibility(VISIBLE);
            tv_unit.setVisibility(GONE);
            iv_right_img.setVisibility(VISIBLE);

            //价格带单位，则显示文字和图标
            if (!TextUtils.isEmpty(unitOrPrice)) {
                tv_unit_and_img.setVisibility(VISIBLE);
                tv_unit_and_img.setText(unitOrPrice);
            } else {
                tv_unit_and_img.setVisibility(GONE);
            }
            // Only the drawable changes between the two types; a type 3 row shows the phone icon,
            // but the click handler reacts only to type 2.
            switch (type) {
                case "2":
                    iv_right_img.setImageResource(R.drawable.mq_ic_camera_active);
                    break;
                case "3":
                    iv_right_img.setImageResource(R.drawable.phone_img);
                    break;
            }
            rl_right_layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type) {
                        case "2":
                            switch (actionBean.getType()) {
                                case "2": //CAMERA
                                    // ORC_TOKEN must be non-null for trim, and a blank token makes
                                    // the tap do nothing. Otherwise the position event is posted
                                    // first, then the camera screen opens.
                                    if (!TextUtils.isEmpty(AppApplication.ORC_TOKEN.trim())) {
                                        EventBus.getDefault().post(new EventBusModel("baidu_ocr_bill_no", position, 1));
                                        startBaiduAI();
                                    }
                                    break;
                            }
                            break;
                    }
                }
            });
        } else {
            // With no action icon, only the plain unit view is ever used, so the combined
            // unit-and-icon text is hidden.
            tv_unit_and_img.setVisibility(GONE);
            //价格带单位，则显示文字
            if (!TextUtils.isEmpty(unitOrPrice.trim())) {
                rl_right_layout.setVisibility(VISIBLE);
                tv_unit.setVisibility(VISIBLE);
                iv_right_img.setVisibility(GONE);
                tv_unit.setText(unitOrPrice);
            } else {
                //价格不带单位，则隐藏文字
                rl_right_layout.setVisibility(GONE);
            }
        }
    }

    private String getContentText() {
        return tv_unit.getText().toString().trim();
    }

    /**
     * getContext() must be an Activity, or the cast throws ClassCastException. The result comes
     * back through that Activity's onActivityResult under request code 107, with the output
     * written to FileUtil's save file path.
     */
    private void startBaiduAI() {
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(getContext()).getAbsolutePath());
        intent.putExtra("contentType", "general");

        ((Activity) getContext()).startActivityForResult(intent, 107);
    }
}
