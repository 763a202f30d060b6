/*
 * Lets the user write two free-text notes, one for the rider and one for the merchant, prefilled
 * from intent extras. Each note has a row of quick-note tags, and tapping a tag appends its text
 * to the matching field. beforeInitView must run before initView, because initView reads the
 * fields it fills. The title-bar confirm button returns both notes with RESULT_OK. The back button
 * finishes with no result. Self-pick orders hide the rider section.
 */
package com.bs.feifubao.activity.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityAddMemoBinding;
import com.bs.feifubao.utils.DisplayUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

/**
 * 商家备注和骑手备注
 * */
public class AddMemoActivity extends NewBaseActivity<ActivityAddMemoBinding> {

    /**
     * These keys are used both to pass existing notes in and to return the edited notes, so a
     * caller reads the result with the same constants it launched with.
     */
    public static final String RESULT_RIDER_MEMO = "rider_memo";
    public static final String RESULT_MERCHANT_MEMO = "merchant_memo";

    /**
     * The second launcher passes this to startActivityForResult, so the caller can match it in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_MEMO = 1;

    private ArrayList<String> rider_quick_note; //骑手快捷备注
    private ArrayList<String> quick_note;   //商家快捷备注
    private String rider_memo; //骑手备注
    private String merchant_memo;   //商家备注
    private boolean isSelfPick; //是否自提

    @Override
    public void beforeInitView() {
        // The first launcher sets only the two list extras, so for that path the memo strings read
        // as null and isSelfPick as false.
        rider_quick_note = getIntent().getStringArrayListExtra("rider_quick_note");
        quick_note = getIntent().getStringArrayListExtra("quick_note");
        rider_memo = getIntent().getStringExtra(RESULT_RIDER_MEMO);
        merchant_memo = getIntent().getStringExtra(RESULT_MERCHANT_MEMO);

        // Defaults to false, so the rider section stays visible unless the caller opts out.
        isSelfPick = getIntent().getBooleanExtra("isSelfPick", false);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();
        mBinding.layoutTitle.tvTitle.setText(getString(R.string.take_out_271));

        mBinding.layoutTitle.tvRight.setText(getString(R.string.take_out_272));

        // Only non-empty notes are copied in, so an empty field keeps showing its hint.
        if(!TextUtils.isEmpty(rider_memo)){
            mBinding.etRiderMemo.setText(rider_memo);
        }
        if(!TextUtils.isEmpty(merchant_memo)){
            mBinding.etMerchantMemo.setText(merchant_memo);
        }

        // The rider field is only hidden, not cleared, so a prefilled rider note is still returned
        // on confirm.
        if(isSelfPick){
            mBinding.riderMemoLayout.setVisibility(View.GONE);
        }

        mBinding.tvClear.setOnClickListener(v -> mBinding.etRiderMemo.setText(""));

        // Each quick note is inflated as its own TextView. The click listener indexes the same
        // list by tag position, so both must use this list.
        mBinding.riderQuickNoteFlowlayout.setAdapter(new TagAdapter<String>(rider_quick_note) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_quick_remark,
                        mBinding.riderQuickNoteFlowlayout, false);
                tv.setText(s);
                return tv;
            }

        });
        // Appends with a comma separator. An empty field plus "Fast" gives "Fast"; "Fast" plus "No
        // spice" gives "Fast,No spice". The cursor is then moved to the end, and returning true
        // marks the tap as handled.
        mBinding.riderQuickNoteFlowlayout.setOnTagClickListener((view, position, parent) -> {
            String text = mBinding.etRiderMemo.getText().toString();
            if (TextUtils.isEmpty(text)) {
                mBinding.etRiderMemo.setText(rider_quick_note.get(position));
            } else {
                mBinding.etRiderMemo.setText(text + "," + rider_quick_note.get(position));
            }
            mBinding.etRiderMemo.setSelection(mBinding.etRiderMemo.getText().length());

            return true;
        });

        // Same rendering and append-with-comma behaviour as the rider tags, applied to the
        // merchant note.
        mBinding.flowlayout.setAdapter(new TagAdapter<String>(quick_note) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_quick_remark,
                        mBinding.flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        mBinding.flowlayout.setOnTagClickListener((view, position, parent) -> {
            String text = mBinding.etMerchantMemo.getText().toString();
            if (TextUtils.isEmpty(text)) {
                mBinding.etMerchantMemo.setText(quick_note.get(position));
            } else {
                mBinding.etMerchantMemo.setText(text + "," + quick_note.get(position));
            }
            mBinding.etMerchantMemo.setSelection(mBinding.etMerchantMemo.getText().length());
            return true;
        });
    }

    @Override
    public void initEvent() {
        // Finishes without setResult, so the caller sees RESULT_CANCELED and keeps its old notes.
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> {
            DisplayUtils.hideSoftInput(mContext, mBinding.etMerchantMemo);
            finish();
        });

        // The result reuses the incoming intent, so it still carries the quick-note lists and
        // isSelfPick, with only the two memo keys overwritten.
        mBinding.layoutTitle.tvRight.setOnClickListener(v -> {
            DisplayUtils.hideSoftInput(mContext, mBinding.etMerchantMemo);
            Intent intent = getIntent();
            String riderMemo = mBinding.etRiderMemo.getText().toString();
            String merchantMemo = mBinding.etMerchantMemo.getText().toString();
            intent.putExtra(RESULT_RIDER_MEMO, riderMemo);
            intent.putExtra(RESULT_MERCHANT_MEMO, merchantMemo);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Launches without asking for a result and passes no existing notes, so the form opens empty
     * and the confirmed notes are not delivered back.
     */
    public static void startActivity(Context context, ArrayList<String> riderQuickNote, ArrayList<String> quickNote) {
        Intent intent = new Intent(context, AddMemoActivity.class);
        intent.putStringArrayListExtra("rider_quick_note", riderQuickNote);
        intent.putStringArrayListExtra("quick_note", quickNote);
        context.startActivity(intent);
    }

    /**
     * Takes an Activity because it needs startActivityForResult. The memos and isSelfPick given
     * here become the initial state of the form.
     */
    public static void startActivity(Activity context, ArrayList<String> riderQuickNote, ArrayList<String> quickNote,
                                     String riderMemo, String merchantMemo, boolean isSelfPick) {
        Intent intent = new Intent(context, AddMemoActivity.class);
        intent.putStringArrayListExtra("rider_quick_note", riderQuickNote);
        intent.putStringArrayListExtra("quick_note", quickNote);
        intent.putExtra(RESULT_RIDER_MEMO, riderMemo);
        intent.putExtra(RESULT_MERCHANT_MEMO, merchantMemo);
        intent.putExtra("isSelfPick", isSelfPick);
        context.startActivityForResult(intent, REQUEST_CODE_MEMO);
    }

}
