/*
 * Controls an input panel view with two text fields and a shadow overlay. It is a plain class that
 * works on views passed in, not an Android Fragment. show fades in the shadow and panel, focuses
 * the publish field and opens the keyboard. dismiss first passes both texts to the optional
 * callback, then clears focus and fades both views out, hiding them when the shadow animation
 * ends. Tapping the shadow, or the editor action or Enter in either field, calls dismiss and hides
 * the keyboard.
 */
package com.bs.feifubao.fragment;

import android.animation.Animator;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bs.feifubao.utils.CommentUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class InputAccessoryPanelFragment {
    private View inputLayout;
    private EditText editBuy;
    private EditText editPublish;
    private View shadow;

    /**
     * Length in milliseconds of every fade, both in and out.
     */
    private static final long ANIAMTION_DURATION = 400;

    /**
     * Receives the publish field's text first and the buy field's text second.
     */
    public interface Callback {
        void callback(String publishContent,String inputContent);
    }

    private Callback mCallback;

    public InputAccessoryPanelFragment(View view, EditText editBuy, EditText editPublish, View shadow) {
        this.inputLayout = view;
        this.editBuy = editBuy;
        this.editPublish = editPublish;
        this.shadow = shadow;

        shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        // The publish field shows a Done action that closes the panel. Its listener returns false,
        // so the editor's default handling of the action still runs.
        this.editPublish.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.editPublish.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                                && KeyEvent.ACTION_DOWN == event.getAction())) {
                    dismiss();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });
        // The buy field is set to no action, and its listener also accepts IME_ACTION_NONE, so
        // Enter or any reported action in that field closes the panel.
        this.editBuy.setImeOptions(EditorInfo.IME_ACTION_NONE);
        this.editBuy.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NONE ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                                && KeyEvent.ACTION_DOWN == event.getAction())) {
                    dismiss();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });
    }


    public void show() {
        // Calling show while the panel is visible does nothing, so the animations do not replay.
        if (inputLayout.getVisibility() != View.VISIBLE) {
            inputLayout.setVisibility(View.VISIBLE);
            shadow.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(shadow);
            YoYo.with(Techniques.FadeInUp)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(inputLayout);
            editPublish.requestFocus();
            CommentUtils.openInput(editPublish);
        }

    }

    public void dismiss() {
        // The callback runs on every call, before the visibility check, so it reports the texts
        // even when the panel is already hidden.
        if (mCallback != null) {
            mCallback.callback(editPublish.getText().toString(),editBuy.getText().toString());
        }
        editPublish.clearFocus();
        editBuy.clearFocus();
        if (inputLayout.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.FadeOut)
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            inputLayout.setVisibility(View.GONE);
                            shadow.setVisibility(View.GONE);
                        }
                    })
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(shadow);

            YoYo.with(Techniques.FadeOutDown)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(inputLayout);
        }
    }

    /**
     * Based only on the panel's visibility, which stays VISIBLE until the fade-out has finished.
     */
    public boolean isShowing() {
        return inputLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns this so a caller can set the callback in the same expression that builds the panel.
     */
    public InputAccessoryPanelFragment setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }
}
