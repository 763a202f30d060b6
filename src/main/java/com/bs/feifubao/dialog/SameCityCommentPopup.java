/*
 * Shows a bottom popup where the user types a comment or reply, capped at 300 characters, and
 * passes it to a caller-supplied CallBack. Tapping send trims the text, rejects it if empty, and
 * sends it to CommentUtils.detectContent. A clean result, or a failed check, leads to
 * submitComment. A flagged result puts the returned text into the box and waits for another tap.
 * submitComment hands the text and the visibility flag to the callback, clears the box, closes the
 * keyboard and dismisses. The views are looked up in onCreate, so the listeners and submitComment
 * depend on it having run.
 */
package com.bs.feifubao.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.DetectContentResponse;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class SameCityCommentPopup extends BottomPopupView {

    /**
     * Upper bound enforced by the text watcher; the toast message is built from it too.
     */
    private static final int EDIT_INPUT_MAX_NUM = 300;
    private String hint;
    private EditText etComment;
    private TextView tvSend;
    private TextView tvVisible;
    /**
     * When true the visibility toggle is made invisible, so it cannot be tapped, stays unselected,
     * and submitComment sends "0" as isPublic.
     */
    private boolean isReply;
    private CallBack mCallback;

    public SameCityCommentPopup(Context context, String hint, boolean isReply, CallBack mCallback) {
        super(context);
        this.hint = hint;
        this.isReply = isReply;
        this.mCallback = mCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_samecity_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etComment = (EditText) findViewById(R.id.et_comment);
        tvVisible = (TextView) findViewById(R.id.tv_visible);
        tvSend = (TextView) findViewById(R.id.tv_send);
        if (isReply) {
            // INVISIBLE rather than GONE keeps the toggle's space in the layout.
            tvVisible.setVisibility(INVISIBLE);
        } else {
            tvVisible.setVisibility(VISIBLE);
        }
        etComment.setHint(hint);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = etComment.getText();
                int len = editable.length();
                if (len > EDIT_INPUT_MAX_NUM) {
                    ToastUtils.show("最多可输入" + EDIT_INPUT_MAX_NUM + "字");
                    // The cursor end is read before setText, which replaces the text and resets
                    // the selection. Example: pasting into a 295-character box to reach 310 keeps
                    // the first 300 and moves a cursor at 310 back to 300.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String newStr = editable.toString().substring(0, EDIT_INPUT_MAX_NUM);
                    // setText re-enters this watcher, but at exactly 300 characters the branch is
                    // skipped, so it does not loop.
                    etComment.setText(newStr);
                    editable = etComment.getText();

                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        tvVisible.setOnClickListener(v -> {
            // The selected state is the public flag that submitComment reads.
            tvVisible.setSelected(!tvVisible.isSelected());

        });

        // 发布
        tvSend.setOnClickListener(v -> {
            String comment = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtils.show("请输入评论内容");
                return;
            }

            CommentUtils.detectContent(getContext(), comment, new PostCallback2() {
                @Override
                public void onSuccess(int position, BaseVO result) {
                    // && binds tighter than ||, so this stops when the result is null or its code
                    // is neither "1" nor "200". It shows the server's desc, or a generic network
                    // message when there is no result.
                    if (result == null || !"1".equals(result.getCode()) && !"200".equals(result.getCode())) {
                        if (result != null) {
                            ToastUtils.show(result.desc);
                        } else {
                            ToastUtils.show(getContext().getString(R.string.net_work_msg));
                        }
                        return;
                    }
                    // 判断是否包含敏感字
                    // 如果包含的话，将输入框内容替换为返回的内容
                    if (result instanceof DetectContentResponse) {
                        DetectContentResponse response = (DetectContentResponse) result;
                        // The text is not submitted here; the user has to tap send again, and that
                        // runs the check again on the replaced text.
                        if (response.getData() != null && "1".equals(response.getData().getIs_contains())) {
                            etComment.setText(response.getData().getContent());
                            return;
                        }
                        // 提交评论
                        submitComment(v);
                    }


                }

                // When the detection call itself fails, the comment is posted unchecked.
                @Override
                public void onFailed(int position, BaseVO result, Throwable throwable) {
                    // 提交评论
                    submitComment(v);
                }
            });
        });
    }

    private void submitComment(View view) {
        if (mCallback != null) {
            // The callback gets the untrimmed box text, not the trimmed copy checked above, plus
            // "1" or "0" from the toggle.
            mCallback.onCallBack(etComment.getText().toString(), tvVisible.isSelected() ? "1" : "0");
        }
        // Clearing before dismissing means this instance starts empty if it is shown again.
        etComment.setText("");
        CommentUtils.closeInput(view);
        dismiss();
    }


    public interface CallBack {
        void onCallBack(String txt, String isPublic);
    }

}
