/*
 * Drives an inline comment panel built from views the caller passes in: an input field capped at
 * 300 characters, an anonymous toggle, a send button and a shadow overlay. show and dismiss toggle
 * the panel and shadow visibility, while sending first runs the text through
 * CommentUtils.detectContent and only then hands it to the Callback. Send and a tap on the shadow
 * both call the dismiss listener; the views themselves are hidden only when the owner calls
 * dismiss.
 */
package com.bs.feifubao.fragment;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.DetectContentResponse;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.view.RxToast;

public class InputAccessoryPanelFragment2 {

    private View inputAccessoryPanelFrameLayout;
    private EditText editText;
    private View check;
    private View send;
    private View shadow;
    /**
     * Receives the text and anonymous flag on submit; when null, a submit still clears the field
     * and closes the keyboard.
     */
    private Callback mCallback;

    ///dismiss操作强制回调
    private PopupWindow.OnDismissListener mListener;
    /**
     * Upper bound in characters enforced by the text watcher.
     */
    private static final int EDIT_INPUT_MAX_NUM = 300;

    public interface Callback {
        void callback(String content, String isAnonymous);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener mListener)
    {
        this.mListener = mListener;
    }

    public InputAccessoryPanelFragment2(View inputAccessoryPanelFrameLayout, EditText editText, TextView check, TextView send, View shadow) {
        this.inputAccessoryPanelFrameLayout = inputAccessoryPanelFrameLayout;
        this.editText = editText;
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                Editable editable = InputAccessoryPanelFragment2.this.editText.getText();
                int len = editable.length();

                // Example: pasting so the text reaches 310 characters with the cursor at 310 keeps
                // the first 300 and moves the cursor to 300; the setText call re-enters this
                // watcher at length 300, so it stops there.
                if (len > EDIT_INPUT_MAX_NUM) {
                    RxToast.normal(InputAccessoryPanelFragment2.this.editText.getContext(), "最多可输入300字").show();
                    // The cursor end is read before setText, which resets the selection.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, EDIT_INPUT_MAX_NUM);
                    InputAccessoryPanelFragment2.this.editText.setText(newStr);
                    editable = InputAccessoryPanelFragment2.this.editText.getText();
                    //新字符串的长度
                    int newLen = editable.length();

                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();

                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.check = check;
        this.shadow = shadow;
        shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null)
                    mListener.onDismiss();
            }
        });
        // The check view's selected state is the anonymous flag that submitComment sends as "1" or
        // "0".
        this.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputAccessoryPanelFragment2.this.check.setSelected(!InputAccessoryPanelFragment2.this.check.isSelected());
            }
        });
        this.send = send;
        this.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                CommentUtils.detectContent(editText.getContext(), content, new PostCallback2() {
                    @Override
                    public void onSuccess(int statusCode, BaseVO baseVo) {
                        // Either "1" or "200" counts as success; any other code shows the server's
                        // desc, a null response shows the network message, and neither submits.
                        if (baseVo != null && ("1".equals(baseVo.getCode())
                                || "200".equals(baseVo.getCode()))) {
                            if (baseVo instanceof DetectContentResponse) {
                                DetectContentResponse detectContentResponse = (DetectContentResponse)baseVo;
                                // When is_contains is "1" the field is replaced with the returned
                                // content and nothing is sent, so the user must press send again.
                                if (detectContentResponse.getData() != null && "1".equals(detectContentResponse.getData().getIs_contains())) {
                                    editText.setText(detectContentResponse.getData().getContent());
                                } else {
                                    submitComment(v);
                                }
                            }

                        }
                        else {
                            if(baseVo != null)
                                RxToast.normal(editText.getContext(), baseVo.getDesc()).show();
                            else
                                RxToast.normal(editText.getContext(),editText.getContext().getString(R.string.net_work_msg)).show();
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, BaseVO baseVo, Throwable e) {
                        //失败逻辑
                        submitComment(v);

                    }
                });

            }
        });
    }

    /**
     * The text and flag are read before the field is cleared, then the keyboard is closed and the
     * owner told to dismiss.
     */
    private void submitComment(View v){
        if(mCallback != null)
            mCallback.callback(editText.getText().toString(), check.isSelected() ? "1" : "0");
        editText.setText("");
        CommentUtils.closeInput(v);
        if(mListener != null)
            mListener.onDismiss();
    }


    /**
     * Returns this so setCallback, setHint and show can be chained.
     */
    public InputAccessoryPanelFragment2 setCallback(Callback callback) {
        this.mCallback = callback;
        return this;
    }

    public InputAccessoryPanelFragment2 show() {
        inputAccessoryPanelFrameLayout.setVisibility(View.VISIBLE);
        shadow.setVisibility(View.VISIBLE);
        if (editText != null) {
            editText.requestFocus();
            CommentUtils.openInput(editText);
        }
        return this;
    }

    /**
     * Clears focus before hiding; the keyboard is not closed here.
     */
    public void dismiss() {
        editText.clearFocus();
        inputAccessoryPanelFrameLayout.setVisibility(View.GONE);
        shadow.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        // Reflects only the panel view, not the shadow.
        return inputAccessoryPanelFrameLayout.getVisibility() == View.VISIBLE;
    }

    public InputAccessoryPanelFragment2 setHint(String hint) {
        editText.setHint(hint);
        return this;
    }
}
