/*
 * Shows one goods entry of an after-sale request and lets the user pick a reason from a bottom
 * sheet and attach up to three photos. getData builds the detail in memory and fills the header
 * views. A tap on the reason row opens a sheet, and the reason tapped there is written into
 * detailJustTv. The plus tile goes through CustomerServiceDetailActivityPermissionsDispatcher,
 * which calls choisePicData once camera and storage access are held, and the picker's answer
 * returns in onActivityResult. mFile is kept in step with the photo layout's list: same length,
 * same order, one compressed file per shown path.
 */
package com.bs.feifubao.activity.shoppingmall;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.CustomerServiceDetailVO;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.compresshelper.CompressHelper;
import com.rey.material.app.BottomSheetDialog;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Receives the nine-photo layout's plus, delete, tap and drag callbacks through its delegate
 * interface, and pairs with the dispatcher class that routes choisePicData through a permission
 * check.
 */
@RuntimePermissions
public class CustomerServiceDetailActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate{

    @BindView(R.id.detail_img)
    ImageView detailImg;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_content)
    TextView detailContent;
    @BindView(R.id.detail_price)
    TextView detailPrice;
    @BindView(R.id.detail_num)
    TextView detailNum;
    @BindView(R.id.detail_just)
    RelativeLayout detailJust;
    @BindView(R.id.detail_just_tv)
    TextView detailJustTv;
    @BindView(R.id.detail_edit)
    EditText detailEdit;
    @BindView(R.id.phone_layout)
    BGASortableNinePhotoLayout mPhotoLayout;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.detail_contactcustomer)
    RelativeLayout detailContactcustomer;
    /**
     * Holds only the paths from the latest picker answer; the full set of shown photos lives in
     * mPhotoLayout.
     */
    private ArrayList<String> mPicList=new ArrayList<>();
    /**
     * Matched in onActivityResult. Permission answers arrive through a separate callback, so
     * sharing the value 1 with the dispatcher's request code does not clash.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    /**
     * Upper bound on attached photos. The picker allows this minus the photos shown. The hard-coded
     * 3 in initView and in the preview builder must change together with it.
     */
    public static int SELECTIMGCOUNT = 3;//设置一次 上传的图片数量
    /**
     * Replaced on every getjustData call; the close button and row clicks dismiss whichever sheet
     * this field holds at that moment.
     */
    BottomSheetDialog mBottomSheetDialog;
    private BaseQuickAdapter<CustomerServiceDetailVO.DataBean.JustBean, BaseViewHolder> mJustAdapter;
    /**
     * Starts empty and is replaced in getData; onViewClicked reads its reason list from here, so
     * the reason row relies on getData having run.
     */
    private CustomerServiceDetailVO.DataBean dataBean=new CustomerServiceDetailVO.DataBean();
    /**
     * Index i holds the compressed copy of mPhotoLayout.getData().get(i); the delete and drag
     * callbacks must edit it at the same positions.
     */
    private List<File> mFile=new ArrayList<>();
    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.shoppingmain_customerservice_detail_layout);
        // Binding must follow inflation, because the binding reads views from the window's decor
        // view, which holds them only once the layout is set.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("申请售后");
        mBaseBackTv.setText("");
        mPhotoLayout.setMaxItemCount(3);
        mPhotoLayout.setEditable(true);//设置用户是否可编辑，设置为 true 时，示例标签才能被点击或长按
        mPhotoLayout.setPlusEnable(true);//设置是否显示加号图标
        mPhotoLayout.setSortable(true);//设置图片是否可长按拖拽排序
    }

    @Override
    public void bindViewsListener() {
        mPhotoLayout.setDelegate(this);
    }

    /**
     * The bean is built first because setDetailData reads its goods entry.
     */
    @Override
    public void getData() {
        showView();
        dataBean=getDetailData();
        setDetailData(dataBean);
    }

    @OnClick({R.id.detail_just, R.id.ok_tv,R.id.detail_contactcustomer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_just:
                getjustData(dataBean.getJustlist());
                break;
            case R.id.ok_tv:
                break;
            case R.id.detail_contactcustomer:
                break;
        }
    }

    /**
     * Precondition: getGoods() is non-null, since every line dereferences it. An empty image URL
     * skips Glide and leaves detailImg as laid out. The hint appends the raw price string, so
     * price "1887P" gives a hint ending in 1887P.
     */
    private void setDetailData(CustomerServiceDetailVO.DataBean dataBean){
        if(!TextUtils.isEmpty(dataBean.getGoods().getPic())){
            Glide.with(mActivity).load(dataBean.getGoods().getPic()).into(detailImg);
        }
        detailName.setText(dataBean.getGoods().getName());
        detailContent.setText(dataBean.getGoods().getContent());
        detailPrice.setText(dataBean.getGoods().getPrice());
        detailNum.setText(dataBean.getGoods().getNum());
        detailEdit.setHint("不得超过实付款金额"+dataBean.getGoods().getPrice());
    }
    /**
     * Builds the detail without any request: one goods entry and fifteen reasons whose ids run "1"
     * to "15" and whose names end in the same number.
     */
    private CustomerServiceDetailVO.DataBean getDetailData(){
        CustomerServiceDetailVO.DataBean dataBean=new CustomerServiceDetailVO.DataBean();
        CustomerServiceDetailVO.DataBean.GoodsBean goodsBean=new CustomerServiceDetailVO.DataBean.GoodsBean();
        List<CustomerServiceDetailVO.DataBean.JustBean> justBeanList=new ArrayList<>();
        goodsBean.setContent("显示商品规格");
        goodsBean.setId("222");
        goodsBean.setName("商品名称字段");
        goodsBean.setNum("x3");
        goodsBean.setPic("http://imgsrc.baidu.com/imgad/pic/item/faedab64034f78f0f490462773310a55b2191c4e.jpg");
        goodsBean.setPrice("1887P");
        dataBean.setGoods(goodsBean);
        for(int i=0;i<15;i++){
            CustomerServiceDetailVO.DataBean.JustBean children=new CustomerServiceDetailVO.DataBean.JustBean();
            children.setId(""+(i+1));
            children.setName("选择理由"+(i+1));
            justBeanList.add(children);
        }
        dataBean.setJustlist(justBeanList);
        return dataBean;
    }

    /**
     * Shows a new bottom sheet listing justList. An empty list hides the RecyclerView, leaving the
     * title and close button. Picking a row dismisses the sheet and copies that reason's name into
     * detailJustTv, which is the only place the choice is kept.
     */
    private void getjustData(List<CustomerServiceDetailVO.DataBean.JustBean> justList) {
        mBottomSheetDialog = new BottomSheetDialog(mActivity);
        View view = getLayoutInflater().inflate(R.layout.shoppingmain_customerservicedetail_justlist_layout, null);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.just_recyclerview);
        LinearLayout close_tv = view.findViewById(R.id.close_tv);
        TextView address_title_tv= view.findViewById(R.id.address_title_tv);
        address_title_tv.setText("选择原因");
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();
            }
        });
        if (justList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Reuses the address list row layout: the location icon is hidden and only the name text
        // is set, so a reason with an empty name keeps the row's default text.
        mJustAdapter = new BaseQuickAdapter<CustomerServiceDetailVO.DataBean.JustBean, BaseViewHolder>(R.layout.foodcart_address_list_item, justList) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerServiceDetailVO.DataBean.JustBean item) {
                helper.getView(R.id.address_local_img).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getName())) {
                    helper.setText(R.id.address_name, "" + item.getName());
                }
                helper.getView(R.id.address_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBottomSheetDialog.dismiss();
                        mBottomSheetDialog.cancel();
                        detailJustTv.setText(""+item.getName());
                    }
                });
            }
        };
        recyclerView.setAdapter(mJustAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
    }
    /**
     * 选择图片
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choisePicData() {
        // Reached only through the dispatcher with CAMERA and WRITE_EXTERNAL_STORAGE granted.
        // Camera shots are stored under com.feifubao/files/ in external storage, and the selection
        // returns with RC_CHOOSE_PHOTO.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.feifubao/files/");
        // Example: with one photo shown, the picker allows 3 − 1 = 2 more.
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(TextUtils.isEmpty("com.feifubao/files/") ? null : takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(SELECTIMGCOUNT - mPhotoLayout.getData().size()) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build(), RC_CHOOSE_PHOTO);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showPicData(final PermissionRequest request) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher checks for its own request code and starts the picker only when every
        // permission was granted, so a denial ends the flow here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        CustomerServiceDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The plus tile goes through the permission check rather than calling choisePicData
        // directly.
        CustomerServiceDetailActivityPermissionsDispatcher.choisePicDataWithPermissionCheck(this);
    }
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing the same index from both lists keeps them aligned; deleting position 1 of three
        // photos leaves two in each, in matching order.
        mPhotoLayout.removeItem(position);
        mFile.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(3) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Removes at fromPosition and reinserts at toPosition, so mFile follows the new tile
        // order: moving 0 to 2 in [a,b,c] gives [b,c,a].
        mFile.add(toPosition, mFile.remove(fromPosition));
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer from the picker adds paths, and addMoreData appends them after the
        // photos already shown.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {

            mPicList = BGAPhotoPickerActivity.getSelectedPhotos(data);
            mPhotoLayout.addMoreData(mPicList);
        } else if (requestCode == RC_PHOTO_PREVIEW) {

            mPicList = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            mPhotoLayout.addMoreData(mPicList);
        }
        // Runs after every result, including a cancelled one: mFile is cleared and refilled by
        // compressing each shown path in order, so earlier photos are compressed again. With two
        // photos shown and one picked, it ends with three files.
        mFile.clear();
        for (int i=0;i<mPhotoLayout.getData().size();i++){
            File file = new File(mPhotoLayout.getData().get(i));
            File compressedImageFile = CompressHelper.getDefault(this).compressToFile(file);
            mFile.add(compressedImageFile);
        }

    }
}
