/*
 * Renders a charge form template as a mixed list of option pickers, boxed text inputs, image
 * pickers and underlined inputs. Each row's kind comes from the item's type and edit_enabled
 * strings. getItemViewType maps them to one of four view types, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder repeats the same checks to cast the holder and hand the
 * item to its custom view. The photo layout of the most recently bound image row is kept in a
 * field for getBGASortableNinePhotoLayout.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ChargeTemplateModel;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;
import com.bs.feifubao.view.charge.ChargeImagesView;
import com.bs.feifubao.view.charge.EditLineView;
import com.bs.feifubao.view.charge.EditView;
import com.bs.feifubao.view.charge.OptionsView;

import java.util.List;

public class ChargeTemplateAdapter extends RecyclerView.Adapter {


    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int OPTIONS_TYPE = 0;//选择类型
    private final int EDIT_TYPE = 1;//输入格子类型
    private final int IMAGE_TYPE = 2;//添加照片
    private final int LINE_EDIT_TYPE = 3;//输入输入线类型

    private Context context;

    private List<ChargeTemplateModel.DataBean.ListBean> listBeans;

    public ChargeTemplateAdapter(Context context, List<ChargeTemplateModel.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these four codes, so one branch always replaces this null.
        RecyclerView.ViewHolder myHolder = null;
        if (viewType == OPTIONS_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_template_options, parent, false);
            myHolder = new MyOptionsViewHolder(view);

        } else if (viewType == EDIT_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_template_edit, parent, false);
            myHolder = new MyEditViewHolder(view);

        } else if (viewType == IMAGE_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_template_image, parent, false);
            myHolder = new MyImageViewHolder(view);

        } else if (viewType == LINE_EDIT_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_template_edit_line, parent, false);
            myHolder = new MyEditLineViewHolder(view);

        }

        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The casts below rely on matching getItemViewType. Type "0" with edit_enabled "1" gives
        // the edit row and "0" gives options. Type "1" gives the image row and "2" the underlined
        // row.
        ChargeTemplateModel.DataBean.ListBean listBean = listBeans.get(position);
        String type = listBean.getType();

        String edit_enabled;
        // For type "0" with any other edit_enabled, the row is typed as options but setData is not
        // called.
        if ("0".equals(type)) {
            edit_enabled = listBean.getEdit_enabled();
            if ("1".equals(edit_enabled)) {
                MyEditViewHolder holder1 = (MyEditViewHolder) holder;
                holder1.edit_view.setData(listBean, position);
            } else if ("0".equals(edit_enabled)) {
                MyOptionsViewHolder holder1 = (MyOptionsViewHolder) holder;
                holder1.options_view.setData(listBean);
            }

        } else if ("1".equals(type)) {

            MyImageViewHolder holder1 = (MyImageViewHolder) holder;
            holder1.chargeImagesView.setData(listBean, position);

            // Overwritten each time any image row is bound, so it reflects the last one bound.
            add_image_layout = holder1.chargeImagesView.getBGASortableNinePhotoLayout();

        } else if ("2".equals(type)) {

            // Both values use the same holder; the boolean passes whether editing is enabled.
            // Other values skip setData.
            edit_enabled = listBean.getEdit_enabled();
            if ("1".equals(edit_enabled)) {
                MyEditLineViewHolder holder2 = (MyEditLineViewHolder) holder;
                holder2.edit_view.setData(listBean, position, true);
            } else if ("0".equals(edit_enabled)) {
                MyEditLineViewHolder holder2 = (MyEditLineViewHolder) holder;
                holder2.edit_view.setData(listBean, position, false);
            }
        }

    }

    /**
     * 显示条目个数
     */
    @Override
    public int getItemCount() {
        if (listBeans == null) {
            return 0;
        } else {
            return listBeans.size();
        }
    }

    /**
     * For example, type "0" with edit_enabled "0" returns OPTIONS_TYPE, and type "1" returns
     * IMAGE_TYPE regardless of edit_enabled.
     */
    @Override
    public int getItemViewType(int position) {

        ChargeTemplateModel.DataBean.ListBean listBean = listBeans.get(position);
        String type = listBean.getType();
        // A switch on a null String throws NullPointerException, so null is handled first.
        if (type == null) {
            return OPTIONS_TYPE;
        }

        switch (type) {
            case "0":

                String edit_enabled = listBean.getEdit_enabled();
                if ("1".equals(edit_enabled)) {
                    return EDIT_TYPE;
                } else if ("0".equals(edit_enabled)) {
                    return OPTIONS_TYPE;
                }

                // Type "0" with another edit_enabled falls through to the options default below.
                break;
            case "1":

                return IMAGE_TYPE;
            //输入横线情况下
            case "2":

                return LINE_EDIT_TYPE;
        }

        return OPTIONS_TYPE;
    }

    /**
     * 自定义ViewHolder
     * 选择类型
     */
    class MyOptionsViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public OptionsView options_view;

        public MyOptionsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            options_view = itemView.findViewById(R.id.options_view);

        }
    }

    /**
     * 自定义ViewHolder
     * 输入格子类型
     */
    class MyEditViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public EditView edit_view;

        public MyEditViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            edit_view = itemView.findViewById(R.id.edit_view);

        }
    }

    /**
     * 自定义ViewHolder
     * 图片类型
     */
    class MyImageViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public ChargeImagesView chargeImagesView;
        private final BGASortableNinePhotoLayout add_image_layout;

        public MyImageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            chargeImagesView = itemView.findViewById(R.id.chargeImagesView);

            add_image_layout = chargeImagesView.getBGASortableNinePhotoLayout();

        }
    }

    /**
     * Null until an image row has been bound.
     */
    private BGASortableNinePhotoLayout add_image_layout;

    public BGASortableNinePhotoLayout getBGASortableNinePhotoLayout() {
        return add_image_layout;
    }

    /**
     * 自定义ViewHolder
     * 输入長橫线类型
     */
    class MyEditLineViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public EditLineView edit_view;

        public MyEditLineViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            // Same view id as the edit holder, but the layout here supplies an EditLineView.
            edit_view = itemView.findViewById(R.id.edit_view);

        }
    }

}
