/*
 * Binds one selectable row of a charge template and opens the chooser that its action type asks
 * for when the row is tapped. Type 1 starts a list screen configured from the action's module.
 * Type 4 shows a single-column options picker, and type 5 shows a date or time picker bounded by
 * the action's min and max. Picked values are written straight into the content TextView. An
 * option choice also stores the option id as the view's tag and posts the option's related items
 * on the event bus. The shared date format field is set when a date dialog opens and read again
 * when a value is picked.
 */
package com.bs.feifubao.view.charge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.ChargeListTemplateActivity;
import com.bs.feifubao.model.ChargeTemplateModel;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.JsonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OptionsView extends RelativeLayout {
    private TextView tv_option_name;
    private TextView tv_option_content;
    private final TextView tv_option_unit;
    private final ImageView iv_open;
    /**
     * Each date dialog replaces this with the pattern for its date type, and the pick callback
     * reads it. It keeps the last pattern between dialogs, starting from year-month-day.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public OptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_options, this);

        tv_option_name = findViewById(R.id.tv_option_name);
        tv_option_content = findViewById(R.id.tv_option_content);
        tv_option_unit = findViewById(R.id.tv_option_unit);
        iv_open = findViewById(R.id.iv_open);
    }

    public void setData(ChargeTemplateModel.DataBean.ListBean listBean) {
        if ("service_fee".equals(listBean.getKey())) {
            // Posts the content TextView itself, not its text, for a service_fee row, so a
            // subscriber holds a live reference to the field.
            EventBus.getDefault().post(new EventBusModel("service_fee_text", tv_option_content));
        }

        // The row must have a non-null action; here its type only decides whether the open arrow
        // is shown.
        setInitData(listBean.getTitle(),
                listBean.getPlaceholder(),
                listBean.getContent(),
                listBean.getUnit(),
                listBean.getAction().getType(),
                listBean.getText_color());
        final ChargeTemplateModel.DataBean.ListBean.ActionBean listBeanAction = listBean.getAction();
        final String type = listBeanAction.getType();

        // The listener covers the whole row, and each setData call replaces the previous one.
        // Action types other than 1, 4 and 5 do nothing when tapped.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "1":
                        Intent intent = new Intent(getContext(), ChargeListTemplateActivity.class);
                        intent.putExtra("title", listBeanAction.getModule().getTitle());
                        intent.putExtra("api", listBeanAction.getModule().getApi());
                        List<ChargeTemplateModel.DataBean.ListBean.ActionBean.ModuleBean.ParamBeanX> paramBeanX = listBeanAction.getModule().getParam();
                        // The param extra is added only for a non-empty list, so the started
                        // screen gets no param extra when the list is null or empty.
                        if (paramBeanX != null && paramBeanX.size() > 0) {
                            intent.putExtra("param", JsonUtil.toJson(listBeanAction.getModule().getParam()));
                        }
                        getContext().startActivity(intent);
                        break;
                    case "4": //OPTION
                        // The option bean must be non-null for a type 4 row; its title, subtitle
                        // and list go straight to the picker dialog.
                        ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean optionBean = listBeanAction.getOption();
                        String title = optionBean.getTitle();
                        String subtitle = optionBean.getSubtitle();
                        List<ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean> optionsBeanList
                                = optionBean.getOptions();
                        showOptionsDialog(title, subtitle, optionsBeanList);
                        break;
                    case "5":
                        // 日期选择器--

                        ChargeTemplateModel.DataBean.ListBean.ActionBean.DateBean dateBean = listBeanAction.getDate();
                        String dateType = dateBean.getType();
                        String date = dateBean.getDate();
                        String maxDate = dateBean.getMax();
                        String minDate = dateBean.getMin();
                        try {
                            showDateOptionsDialog(minDate, maxDate, date, dateType);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    private void setInitData(String title, String hint, String etext, String unit, String type, String textColor) {
        tv_option_name.setText(title);

        if (!TextUtils.isEmpty(textColor)) {
            tv_option_content.setTextColor(Color.parseColor(textColor));
        }

        tv_option_content.setHint(hint);
        // Both etext and unit are trimmed, so they must be non-null. Blank content is written as
        // an empty string, so the hint shows instead.
        if (!TextUtils.isEmpty(etext.trim())) {
            tv_option_content.setText(etext);
        } else {
            tv_option_content.setText("");
        }

        if (!TextUtils.isEmpty(unit.trim())) {
            tv_option_unit.setVisibility(VISIBLE);
            tv_option_unit.setText(unit);
        } else {
            tv_option_unit.setVisibility(GONE);
        }

        // Only type "0" hides the arrow; every other type shows it, including types the click
        // handler ignores.
        if (!"0".equals(type)) {
            iv_open.setVisibility(VISIBLE);
        } else {
            iv_open.setVisibility(GONE);
        }
    }

    private void setSelectedOptText(String optText) {
        tv_option_content.setText(optText);
    }

    private String getSelectedOptText() {
        return tv_option_content.getText().toString().trim();
    }

    private void showDateOptionsDialog(String minDate, String maxDate, String date, String dateType) throws ParseException {
        // The six flags switch the picker's columns on in the order of the labels set below: year,
        // month, day, hour, minute, second. The default shows year, month and day.
        boolean[] startDate = new boolean[]{true, true, true, false, false, false};

        // 0 selects hour and minute (HH:mm); 1 selects year and month; 2 selects year, month and
        // day; 3 adds hour and minute to the full date. Any other value keeps the default columns
        // but reuses whatever pattern the field last held. A null dateType throws.
        switch (dateType) {
            case "0":
                startDate = new boolean[]{false, false, false, true, true, false};
                simpleDateFormat = new SimpleDateFormat("HH:mm");
                break;
            case "1":
                startDate = new boolean[]{true, true, false, false, false, false};
                simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                break;
            case "2":
                startDate = new boolean[]{true, true, true, false, false, false};
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case "3":
                startDate = new boolean[]{true, true, true, true, true, false};
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                break;
        }

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        // Each parse has its own try, so a value that fails stays at the current time without
        // affecting the others. A blank date also leaves the selection at now.
        try {
            // The bounds are parsed with the pattern just chosen, so the server must send them in
            // it. For example, with type 0 a bound must read as HH:mm.
            startCalendar.setTime(simpleDateFormat.parse(minDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            endCalendar.setTime(simpleDateFormat.parse(maxDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // date must be non-null for trim; if it is null, the resulting exception is caught
            // below and the selection stays at now.
            if (!TextUtils.isEmpty(date.trim())) {
                selectedDate.setTime(simpleDateFormat.parse(date));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Uses the field as it stands when the user confirms. That is this dialog's
                // pattern unless another date dialog has been opened since.
                String time = simpleDateFormat.format(date);
                tv_option_content.setText(time);
            }
        })
                .setType(startDate)
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(getContext(), R.color.C3_1))
                .setContentTextSize(21)
                .setTextColorCenter(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .setDate(selectedDate)
                .setRangDate(startCalendar, endCalendar)
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    private void showOptionsDialog(String title, String subtitle, final List<ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean> optionsBeanList) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean optionsBean = optionsBeanList.get(options1);
                tv_option_content.setText(optionsBean.getName());
                // The tag keeps the chosen option's id next to its visible name, so code holding
                // the view can read the id directly.
                tv_option_content.setTag(optionsBean.getId());

                List<ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean.RelevantBean> relevantBeans = optionsBean.getRelevant();
                // Sends the chosen option's relevant list as the model returns it, so it may be
                // null or empty.
                EventBus.getDefault().post(new EventBusModel("update_charge_template_item_num", relevantBeans));
            }
        });

        // subtitle must be non-null for trim. For example, title "Plan" and subtitle "Monthly"
        // give a two-line title "Plan\nMonthly" at size 12; a blank subtitle gives just "Plan" at
        // size 14.
        if (!TextUtils.isEmpty(subtitle.trim())) {
            builder.setTitleText(title + "\n" + subtitle);
            builder.setTitleSize(12);
        } else {
            builder.setTitleText(title);
            builder.setTitleSize(14);
        }

        OptionsPickerView pvOptions = builder.build();
        pvOptions.setPicker(optionsBeanList);
        pvOptions.show();
    }
}
