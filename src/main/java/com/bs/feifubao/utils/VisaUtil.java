/*
 * Keeps a visa list for each key as one JSON string in the "FILE_NAME_VISA" shared preferences,
 * and asks the user about pickup-and-delivery before opening the visa submission screen.
 * getVisaList, increaseVisa and reduceVisa each read and parse the stored string, and fall back to
 * an empty list when it is blank or fails to parse. The two mutators then change a count matched
 * by data id and write the whole list back, so the stored string is the only state these methods
 * share. showDialog asks the user and, on "有", fetches addresses through getAddress and passes the
 * chosen address id to SubVisaActivity.
 */
package com.bs.feifubao.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bs.feifubao.activity.user.AddressActivity;
import com.bs.feifubao.activity.visa.SubVisaActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.model.VisaDetailVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The single instance holds no data of its own; every call reads the preferences afresh and so
 * works on whatever was last written under the key.
 */
public class VisaUtil {
    private static VisaUtil mInstance;

    private VisaUtil() {}

    public static VisaUtil getInstance(){
        if(null == mInstance)
            mInstance = new VisaUtil();
        return mInstance;
    }


    /**
     * 清空 签证 列表
     * @param context
     * @param key
     */
    public void clearVisaList(Context context, String key){
        // Writes an empty string instead of removing the entry; the readers below treat an empty
        // value as an empty list, so the next read starts from a new ArrayList.
        SharePreferenceUtil.putSharedpreferences(context,
                "FILE_NAME_VISA",
                key, "");
    }

    /**
     * 获取 签证 列表
     * @param context
     * @param key
     * @return
     */
    public List<VisaDetailVO> getVisaList(Context context, String key){
        Gson gson = new Gson();
        String venueOrderStr = SharePreferenceUtil.getSharedpreferenceValue(context, "FILE_NAME_VISA", key);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // VisaDetailVO objects instead of generic maps.
        Type venueOrderType = new TypeToken<ArrayList<VisaDetailVO>>(){}.getType();

        List<VisaDetailVO> mVisaList = null;
        // A missing or empty stored value gives an empty list; a value that fails to parse has its
        // stack trace printed and is treated the same way.
        if (TextUtils.isEmpty(venueOrderStr)) {
            mVisaList = new ArrayList<VisaDetailVO>();
        } else {
            try {
                mVisaList = gson.fromJson(venueOrderStr, venueOrderType); // 失败跳转
            } catch (Exception e){
                e.printStackTrace();
                mVisaList = new ArrayList<VisaDetailVO>();
            }
        }
        return mVisaList;
    }

    /**
     * 增加签证， 之前存在则数量加1，不存在则加入
     * @param context
     * @param key
     * @param visaDetailVO
     * @return
     */
    public List<VisaDetailVO> increaseVisa(Context context, String key, VisaDetailVO visaDetailVO){
        Gson gson = new Gson();
        String venueOrderStr = SharePreferenceUtil.getSharedpreferenceValue(context, "FILE_NAME_VISA", key);
        Type venueOrderType = new TypeToken<ArrayList<VisaDetailVO>>(){}.getType();

        // Same read-and-parse fallback as getVisaList; the list produced here is changed and then
        // written back below.
        List<VisaDetailVO> mVisaList = null;
        if (TextUtils.isEmpty(venueOrderStr)) {
            mVisaList = new ArrayList<VisaDetailVO>();
        } else {
            try {
                mVisaList = gson.fromJson(venueOrderStr, venueOrderType); // 失败跳转
            } catch (Exception e){
                e.printStackTrace();
                mVisaList = new ArrayList<VisaDetailVO>();
            }
        }

        boolean hasVisa = false;
        if(mVisaList.size() > 0){
            for (VisaDetailVO foodOrderDetailVO_Item :
                    mVisaList) {
                // Entries with no data or an empty id are skipped and can never match; the
                // incoming item is compared by its data id alone, and the loop stops at the first
                // match.
                if(foodOrderDetailVO_Item != null && foodOrderDetailVO_Item.getData() != null && !TextUtils.isEmpty(foodOrderDetailVO_Item.getData().getId())){
                    if(visaDetailVO.getData() != null &&
                            foodOrderDetailVO_Item.getData().getId().equals(visaDetailVO.getData().getId())){
                        hasVisa = true;
                        // Example: a stored count of 2 becomes 3, and 3 is also set on the
                        // passed-in object so the caller holds the same count that is saved.
                        int newNum = foodOrderDetailVO_Item.getData().getCount() + 1;
                        foodOrderDetailVO_Item.getData().setCount(newNum);
                        visaDetailVO.getData().setCount(newNum);
                        break;
                    }
                }
            }
        }

        // With no match, the passed object itself is appended and its count is reset to 1,
        // whatever count it carried. An item whose data is null is neither counted nor added, but
        // the list is still rewritten.
        if(!hasVisa && visaDetailVO.getData() != null){
            visaDetailVO.getData().setCount(1);
            mVisaList.add(visaDetailVO);
        }


        // The whole list is serialized with the same type and replaces the stored string; the
        // returned list is the one that was saved.
        SharePreferenceUtil.putSharedpreferences(context,
                "FILE_NAME_VISA", key,
                gson.toJson(mVisaList, venueOrderType));

        return mVisaList;
    }


    /**
     * 减少签证， 之前存在则数量减一，数量为0则删除
     * @param context
     * @param key
     * @param visaDetailVO
     * @return
     */
    public List<VisaDetailVO> reduceVisa(Context context, String key, VisaDetailVO visaDetailVO){
        Gson gson = new Gson();
        String venueOrderStr = SharePreferenceUtil.getSharedpreferenceValue(context, "FILE_NAME_VISA", key);
        Type venueOrderType = new TypeToken<ArrayList<VisaDetailVO>>(){}.getType();

        List<VisaDetailVO> mVisaList = null;
        if (TextUtils.isEmpty(venueOrderStr)) {
            mVisaList = new ArrayList<VisaDetailVO>();
        } else {
            try {
                mVisaList = gson.fromJson(venueOrderStr, venueOrderType); // 失败跳转
            } catch (Exception e){
                e.printStackTrace();
                mVisaList = new ArrayList<VisaDetailVO>();
            }
        }

        // Stays -1 when the list is empty, when no id matches or when the passed item has null
        // data, and in that case nothing is removed.
        int isVisaPos = -1;
        if(mVisaList.size() > 0){
            for(int i = 0; i < mVisaList.size(); i++){
                VisaDetailVO visaDetailVO_Item = mVisaList.get(i);
                if(visaDetailVO_Item != null && visaDetailVO_Item.getData() != null && !TextUtils.isEmpty(visaDetailVO_Item.getData().getId())){
                    if(visaDetailVO.getData() != null &&
                            visaDetailVO_Item.getData().getId().equals(visaDetailVO.getData().getId())){
                        isVisaPos = i;
                        int newNum = visaDetailVO_Item.getData().getCount() - 1;
                        // Clamped so a count never goes below 0: 2 becomes 1, 1 becomes 0, and 0
                        // stays 0.
                        newNum = Math.max(newNum, 0);
                        visaDetailVO_Item.getData().setCount(newNum);
                        visaDetailVO.getData().setCount(newNum);
                        break;
                    }
                }
            }
        }

        // getData() is non-null here because a position is recorded only after that check passed;
        // the matched entry is removed by index once its count reaches 0.
        if(isVisaPos > -1 && visaDetailVO.getData().getCount() <= 0) {
            mVisaList.remove(isVisaPos);
        }

        // The list is written back even when nothing matched.
        SharePreferenceUtil.putSharedpreferences(context,
                "FILE_NAME_VISA", key,
                gson.toJson(mVisaList, venueOrderType));

        return mVisaList;
    }

    /**
     * 获取 用户的 收货地址信息
     * @param context
     * @param httpRequestListener
     */
    private void getAddress(Context context, HttpRequestListener httpRequestListener){
        HashMap<String, Object> map = new HashMap<>();
        // Only the user id from AppApplication is sent; the listener receives the response body as
        // a string.
        map.put("uid", AppApplication.getInstance().getUserId_2());
        CommonHttpUtils.newGet(context, "index.php/api/tuser/getMemberAddressLists", map, httpRequestListener, 1001);
    }

    /**
     * 提示是否有需要取送的签证业务
     */
    public void showDialog(final Context context, boolean hasPost, final String id){
        //无取送业务时不提示
        if(!hasPost){
            // When hasPost is false, no dialog is shown and no screen is started.
            return;
        }
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        // The "有" button looks up an address before opening SubVisaActivity with "1"; the "没有"
        // button opens it at once with "0" and an empty address id, without a network call.
        builder.setTitle("温馨提示")
                .setMessage("是否有需要取送的签证业务？")
                .setPositiveButton("有", (dialog, which) -> {
                    //是
                    if (!ButtonUtils.isFastDoubleClick()) {
                        // The double-click guard skips the address request on a quick repeat tap,
                        // but the dialog is dismissed below in both cases.
                        getAddress(context, new HttpRequestListener<String>() {
                            @Override
                            public void onSuccess(int statusCode, String data) {
                                Gson gson = new Gson();
                                FoodAddressVo foodAddressVo = gson.fromJson(data, FoodAddressVo.class);
                                // On code 200, the last entry marked is_default "1" is chosen,
                                // because the loop does not stop at the first one, or the first
                                // entry if none is marked; an empty or missing list goes to the
                                // add-address prompt.
                                if(foodAddressVo.getCode().equals(Constant.HTTP_CODE200)){

                                    FoodAddressVo.DataBean.Address clothAddressVo = null;
                                    if(foodAddressVo.getData() != null && foodAddressVo.getData().getList() != null && foodAddressVo.getData().getList().size() > 0){
                                        for (int i = 0; i < foodAddressVo.getData().getList().size(); i ++){
                                            FoodAddressVo.DataBean.Address clothAddressVo_item = foodAddressVo.getData().getList().get(i);
                                            if(clothAddressVo_item != null && "1".equals(clothAddressVo_item.getIs_default())){
                                                clothAddressVo = clothAddressVo_item;
                                            }
                                        }
                                        if(clothAddressVo == null) {
                                            clothAddressVo = foodAddressVo.getData().getList().get(0);
                                        }
                                    }

                                    if(clothAddressVo != null){
                                        // "1" marks the pickup-and-delivery answer and is sent
                                        // together with the chosen address id.
                                        SubVisaActivity.startSubVisaActivity(context, id, "1", clothAddressVo.getId());
                                    } else {
                                        ToastUtils.show("请添加您的收货地址");
                                        context.startActivity(new Intent(context, AddressActivity.class));
                                    }

                                } else if(foodAddressVo.getCode().equals(Constant.HTTP_CODE300)){
                                    //当前用户无收货地址
                                    ToastUtils.show("请添加您的收货地址");
                                    context.startActivity(new Intent(context, AddressActivity.class));
                                } else {
                                    // Any other response code shows the server's desc text.
                                    ToastUtils.show(foodAddressVo.desc);
                                }
                            }

                            @Override
                            public void onError(int statusCode, int errorType, String errorMsg) {

                            }
                        });
                    }

                    dialog.dismiss();
                    dialog.cancel();
                })
                .setNegativeButton("没有", (dialog, which) -> {
                    //否
                    SubVisaActivity.startSubVisaActivity(context, id, "0", "");
                    dialog.dismiss();
                    dialog.cancel();
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
