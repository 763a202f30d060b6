/*
 * Shows a search screen that offers a local history of recent searches and a list of hot keywords
 * fetched from the server. Searching from the keyboard, tapping a history chip or tapping a hot
 * keyword all put the keyword into a Bundle under "keyword", open ChoiseTypeListActivity and close
 * this screen. History is stored through StorageListSPUtils in "savefile" under the key "store",
 * and searchList holds an in-memory copy of it. getData requests the hot keywords, and hasData
 * turns each returned entry into a clickable TextView in mFlowLayout02.
 */
package com.bs.feifubao.activity.shoppingmall;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.http.ShoppingHttpUtils;
import com.bs.feifubao.mode.ShoppingMainSearchKeywordsVO;
import com.bs.feifubao.utils.StorageListSPUtils;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingMainSearchActivity extends BaseActivity implements PostCallback{
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_ettext)
    EditText mSearchEt;
    @BindView(R.id.search_submit)
    TextView searchSubmit;
    @BindView(R.id.search_type)
    ImageView searchType;
    @BindView(R.id.clear_tv)
    ImageView clearTv;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.search_list01)
    FlowLayout mFlowLayout01;
    @BindView(R.id.search01_layout)
    LinearLayout search01Layout;
    @BindView(R.id.search_list02)
    FlowLayout mFlowLayout02;
    @BindView(R.id.search02_layout)
    LinearLayout search02Layout;

    /**
     * Last keyword that was searched or tapped; it is sent on as the "keyword" extra.
     */
    private String mKeyword = "";

    /**
     * Working copy of the history that processAction edits before writing it back to storage.
     */
    List<String> searchList = new ArrayList<>();

    StorageListSPUtils storelist;
    List<ShoppingMainSearchKeywordsVO.DataBean.ListBean> mKeywordList = new ArrayList<>();

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.shoppingmain_searchactivity_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mBaseHeadLayout.setVisibility(View.GONE);
        mFlowLayout01.setTextColor(R.color.C4);
        mFlowLayout02.setTextColor(R.color.C4);
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        // bindViewsListener reads storelist without a null check, so it relies on this assignment
        // having been made first.
        storelist=new StorageListSPUtils(mActivity,"savefile");
    }

    @Override
    public void bindViewsListener() {
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event means the IME action button was pressed. For hardware keys only
                // ACTION_DOWN passes, so one key press runs one search rather than two.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                mKeyword=v.getText().toString();
                Log.v("tags",mKeyword);
                Bundle bundle = new Bundle();
                bundle.putString("keyword",mKeyword);
                open(ChoiseTypeListActivity.class, bundle,0);
                // finish() only asks the activity to close, so the history update below still runs
                // in this call.
                finish();
                if (searchList==null){
                    searchList=new ArrayList<>();
                }else if (!mKeyword.equals("")&&mKeyword.length() > 0) {
                    if (storelist==null){
                    }else {
                        // The keyword is saved first, and then the stored list is reloaded so the
                        // chips show the updated order.
                        processAction(mKeyword);
                        List mlists =  storelist.loadDataList("store");
                        clearTv.setVisibility(View.VISIBLE);
                        setFlowData(mlists);
                    }
                }
                return false;
            }
        });

        // On start the stored history is shown with the clear button if it has entries. Otherwise
        // the clear button is hidden and the empty searchList is rendered.
        if (storelist.loadDataList("store")!=null&&storelist.loadDataList("store").size()>0){
            setFlowData((List)storelist.loadDataList("store"));
            clearTv.setVisibility(View.VISIBLE);
        }else {
            clearTv.setVisibility(View.GONE);
            if (searchList==null){
                searchList=new ArrayList<>();
            }
            setFlowData(searchList);
        }
    }

    /**
     * Rebuilds the history chips from scratch, so repeated calls do not pile up entries. Tapping a
     * chip searches that chip's text directly, without adding it to the history again.
     */
    private void setFlowData(List<String> sls) {
        mFlowLayout01.removeAllViews();
        mFlowLayout01.setTextColor(this.getResources().getColor(R.color.C4));
        mFlowLayout01.setFlowLayout(sls, new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String textview) {
                mKeyword=textview;
                Bundle bundle = new Bundle();
                bundle.putString("keyword",mKeyword);
                open(ChoiseTypeListActivity.class, bundle,0);
                finish();
            }
        });
    }


    // Keeps at most 15 recent searches; a repeated search is moved to the end.
    private void processAction(String content) {

        String searchContent = content.toString().trim();
        if (!TextUtils.isEmpty(searchContent)) {

            // When storage holds entries they replace searchList, so the edit below starts from
            // the persisted order.
            List<String> strlist=  storelist.loadDataList("store");
            if (strlist.size()!=0){
                searchList.clear();
                searchList.addAll(strlist);
            }

            if (!searchList.contains(searchContent)){
                // Example: with 15 entries a..o, searching "p" drops "a" and appends "p", so the
                // list stays at 15.
                if (searchList.size() >= 15) {
                    searchList.remove(0);
                    searchList.add(searchList.size(), searchContent);
                } else {
                    searchList.add(searchContent);
                }
            }else {
                // Example: in [a, b, c, d], searching "c" finds index 2, removes it and appends
                // "c", which gives [a, b, d, c]. The contains check above guarantees that a is no
                // longer -1 when remove runs.
                int a=-1;
                for (int i = 0; i <searchList.size() ; i++) {
                    if (searchContent.equals(searchList.get(i))){
                        a=i;
                    }
                }

                searchList.remove(a);
                searchList.add(searchList.size(), searchContent);
            }
            // The whole list is written back each time, so storage always matches searchList after
            // a search.
            storelist.saveDataList("store",searchList);
        }

    }


    @Override
    public void getData() {
        showView();
        HashMap<String, Object> map = new HashMap<>();
        // The request carries no parameters. The response is parsed as
        // ShoppingMainSearchKeywordsVO and passed back to this activity's PostCallback methods.
        ShoppingHttpUtils.Post(mActivity, "/index.php/shopapi/index/keywords_hot", map, ShoppingMainSearchKeywordsVO.class, this);
    }

    @Override
    public void success(BaseVO baseVO) {

    }

    @Override
    public void hasData(BaseVO baseVO) {
        // Only a "200" code fills the hot keywords. Any other code leaves mFlowLayout02 unchanged.
        if (baseVO.getCode().equals("200")) {
            ShoppingMainSearchKeywordsVO mShoppingMainSearchKeywordsVO = (ShoppingMainSearchKeywordsVO)baseVO;
            if (mShoppingMainSearchKeywordsVO.getData().getList() != null&&mShoppingMainSearchKeywordsVO.getData().getList().size()>0&&!"[]".equals(mShoppingMainSearchKeywordsVO.getData().getList())) {
                mKeywordList=mShoppingMainSearchKeywordsVO.getData().getList();
                setFlowLayout(mKeywordList, new FlowLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(String textview) {
                        mKeyword=textview;
                        Bundle bundle = new Bundle();
                        bundle.putString("keyword",mKeyword);
                        open(ChoiseTypeListActivity.class, bundle,0);
                        finish();
                    }
                });

            }

        }
    }
    /**
     * Appends one styled TextView per entry to mFlowLayout02 without removing existing children,
     * so each call adds to what is already shown.
     */
    public void setFlowLayout(List<ShoppingMainSearchKeywordsVO.DataBean.ListBean> datas,
                                     final FlowLayout.OnItemClickListener listener){

        for (int i = 0; i < datas.size(); i++) {
            final TextView tv = new TextView(this);
            tv.setText(datas.get(i).getTitle());
            // Converts 15sp to pixels and then sets it as a pixel size, so the text scales with
            // the user's font setting.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(15f));

            // A flag of "0" gives the plain C4 colour and the bg_frame background. Any other value
            // gives colorPrimary1 with bg_frame01.
            if (datas.get(i).getIsHighlighted().equals("0")) {
                tv.setTextColor(getResources().getColor(R.color.C4));
            }else {
                tv.setTextColor(getResources().getColor(R.color.colorPrimary1));
            }

            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp2px(7f), dp2px(4f),
                    dp2px(7f), dp2px(4f));

            tv.setClickable(true);

            if (datas.get(i).getIsHighlighted().equals("0")) {
                tv.setBackgroundResource(R.drawable.bg_frame);
            }else {
                tv.setBackgroundResource(R.drawable.bg_frame01);
            }
            mFlowLayout02.addView(tv, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener receives the shown title text, which hasData's listener then
                    // uses as the search keyword.
                    listener.onItemClick(tv.getText().toString());
                }
            });
        }

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }   
    @OnClick({R.id.back, R.id.clear_tv, R.id.search_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clear_tv:
                if (storelist==null){
                }else {
                    // The stored history is removed and then reloaded, so the rebuilt chip list
                    // reflects whatever storage now returns.
                    storelist.removeDateList("store");
                    clearTv.setVisibility(View.GONE);
                    setFlowData((List) storelist.loadDataList("store"));
                }
                break;
            case R.id.search_submit:
                // Submit only closes the screen. Searches start from the keyboard's search action
                // instead.
                finish();
                break;
        }
    }

    /**
     * Casts the scaled value to int, which truncates it. For example, 15sp with a scale factor of
     * 2.0 gives 30 px.
     */
    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, this.getResources().getDisplayMetrics());
    }
    /**
     * Truncates the same way. For example, 7dp at density 3.0 gives 21 px.
     */
    private int dp2px(float dpValue){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, this.getResources().getDisplayMetrics());
    }
}
