/*
 * Shows a bottom-anchored, non-focusable dialog that holds a KeyboardView with one numeric layout,
 * and turns its key presses into edits on a SecurityEditText held through a weak reference. The
 * edit text's KeyboardAttribute is read in onCreate to style the views, and the keyboard is
 * attached there too, so the content is built on the first show. Each key goes through onKey.
 * Digits and the dot must pass isValidNumberInput, which also calls isValidNumberFormat, before
 * they are inserted at the cursor; delete removes the character before the cursor; done and -3
 * dismiss. Each dismiss reports onHideKeyboard to the listener set through
 * setOnKeyboardCompleteListener, when one is set and the edit text is still reachable.
 */
package com.bs.feifubao.view.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bs.feifubao.R;
import com.bs.feifubao.databinding.DialogKeyboardBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class KeyboardDialog extends Dialog implements KeyboardView.OnKeyboardActionListener {

    /**
     * Key in mOrderToKeyboard for the numeric layout, and the only order that initKeyboards
     * assigns to mCurrentOrder.
     */
    private static final int ORDER_NUMBER = 0;

    public interface OnKeyboardCompleteListener {
        void onComplete(SecurityEditText editText);
        void onHideKeyboard(SecurityEditText editText);
    }

    private DialogKeyboardBinding mBinding;
    /**
     * Weak so the dialog does not keep the edit text alive. initAttribute and onKey call get()
     * without a null check, so the edit text must still be reachable whenever they run.
     */
    private WeakReference<SecurityEditText> mTargetEditText;

    private int mCurrentOrder;
    /**
     * Maps an order to its Keyboard; onCurrentKeyboardChange shows the entry for mCurrentOrder.
     */
    private SparseArray<Keyboard> mOrderToKeyboard = new SparseArray<>();
    private Keyboard mNumberKeyboard;
    private ArrayList<String> mNumberPool = new ArrayList<>();
    /**
     * Receives onComplete from the done key and onHideKeyboard from every dismiss; it may be null.
     */
    private OnKeyboardCompleteListener mCompleteListener;
    private KeyboardAttribute attribute;

    /**
     * Only stores state here. Views, the attribute and the keyboard are set up in onCreate, which
     * runs on the first show.
     */
    public KeyboardDialog(Context context, SecurityEditText editText) {
        super(context, R.style.NoFrameDialog);
        mNumberPool.add("48#0");
        mNumberPool.add("49#1");
        mNumberPool.add("50#2");
        mNumberPool.add("51#3");
        mNumberPool.add("52#4");
        mNumberPool.add("53#5");
        mNumberPool.add("54#6");
        mNumberPool.add("55#7");
        mNumberPool.add("56#8");
        mNumberPool.add("57#9");
        mTargetEditText = new WeakReference<>(editText);
    }

    /**
     * Builds and shows the dialog in one call, which triggers onCreate and then onStart.
     */
    public static KeyboardDialog show(Context context, SecurityEditText editText) {
        KeyboardDialog dialog = new KeyboardDialog(context, editText);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView gives the root view its place in the dialog
        // window.
        mBinding = DialogKeyboardBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        
        // 初始化 attribute
        initAttribute();
        
        // Must run after initAttribute, because initKeyboards reads the attribute field that
        // initAttribute fills.
        initKeyboards();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Not focusable, so the activity window and the SecurityEditText in it keep input
            // focus while the keyboard is up. Plain assignment replaces any other flag bits the
            // window had.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // Touches outside do not close the dialog. It closes through the done or -3 keys,
            // through back, or when the edit text calls dismiss.
            this.setCanceledOnTouchOutside(false);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.KeyboardDialogAnimation);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses through hideKeyboard, so the listener hears onHideKeyboard before default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideKeyboard();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Initializing keyboard attributes from SecurityEditText attribute.
     */
    private void initAttribute() {
        // Precondition: the edit text must still be reachable. Its attribute is read only once per
        // dialog, when onCreate runs.
        attribute = mTargetEditText.get().getKeyboardAttribute();
    }

    /**
     * Initializing customized keyboards and keyboard chooser.
     */
    private void initKeyboards() {
        // 设置键盘视图背景
        if (attribute.keyboardBackground != null) {
            // A null background from the attribute leaves the layout's own background in place.
            mBinding.keyboardView.setBackground(attribute.keyboardBackground);
        }
        
        // 设置键盘选择器背景
        if (attribute.chooserBackground != null) {
            mBinding.keyboardChooser.setBackground(attribute.chooserBackground);
        }
        
        // 禁用按键预览弹窗
        mBinding.keyboardView.setPreviewEnabled(false);
        
        mBinding.keyboardView.setOnKeyboardActionListener(this);
        // The single numeric layout, stored under ORDER_NUMBER and shown right away.
        mNumberKeyboard = new Keyboard(getContext(), R.xml.gs_keyboard_number_2);
        mOrderToKeyboard.put(ORDER_NUMBER, mNumberKeyboard);
        mCurrentOrder = ORDER_NUMBER;
        onCurrentKeyboardChange();
    }

    private void onCurrentKeyboardChange() {
        mBinding.keyboardView.setKeyboard(mOrderToKeyboard.get(mCurrentOrder));
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Only the selection start is read. With a range selected, delete and insert both act at
        // its start and leave the selected text in place.
        Log.d("KeyboardDialog", "onKey: primaryCode=" + primaryCode + ", KEYCODE_DONE=" + Keyboard.KEYCODE_DONE);
        Editable editable = mTargetEditText.get().getText();
        int start = mTargetEditText.get().getSelectionStart();

        if (primaryCode == -3) { // 取消键关闭键盘
            hideKeyboard();
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // A cursor at 0 has no character before it, so delete does nothing there or on empty
            // text.
            if (editable != null && editable.length() > 0 && start > 0) {
                editable.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            Log.d("KeyboardDialog", "确定按钮被点击，触发完成回调");
            // onComplete fires before hideKeyboard, so a listener always sees completion before
            // the onHideKeyboard that dismiss sends.
            if (mCompleteListener != null && mTargetEditText.get() != null) {
                mCompleteListener.onComplete(mTargetEditText.get());
            }
            hideKeyboard();
            mTargetEditText.get().clearFocus();
        } else if (primaryCode == -3) { // 取消键关闭键盘
            hideKeyboard();
        } else { // insert character
            // Any other key code becomes a one-character string. A character that is not a digit
            // or a dot is rejected by isValidNumberInput.
            String keyValue = Character.toString((char) primaryCode);
            if (editable != null && isValidNumberInput(editable.toString(), keyValue, start)) {
                editable.insert(start, keyValue);
            }
        }
    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * 验证数字输入是否有效
     * @param currentText 当前文本
     * @param inputChar 输入的字符
     * @param position 输入位置
     * @return true表示有效，false表示无效
     */
    private boolean isValidNumberInput(String currentText, String inputChar, int position) {
        // 检查输入字符是否为数字或小数点
        if (!inputChar.matches("[0-9.]")) {
            // Only single characters from 0-9 or a dot get past this check.
            Log.d("KeyboardDialog", "输入验证失败: 非数字字符 '" + inputChar + "'");
            return false;
        }
        
        // 构建输入后的文本
        StringBuilder newText = new StringBuilder(currentText);
        // Checks run on the text as it would read after insertion. For example "12.345" with "6"
        // at 6 gives "12.3456", which is accepted with four decimals, while a further "7" gives
        // five decimals and is rejected.
        newText.insert(position, inputChar);
        String resultText = newText.toString();
        
        // 如果输入的是小数点
        if (".".equals(inputChar)) {
            // 检查是否已经有小数点
            if (currentText.contains(".")) {
                // A second dot is refused wherever the cursor sits, because the whole current text
                // is searched.
                Log.d("KeyboardDialog", "输入验证失败: 已存在小数点");
                return false;
            }
            // 检查是否在开头输入小数点
            if (position == 0) {
                // A dot at 0 is refused, so ".5" can never be typed.
                Log.d("KeyboardDialog", "输入验证失败: 小数点不能在开头");
                return false;
            }
            // 检查小数点前是否有数字
            if (position > 0 && !Character.isDigit(currentText.charAt(position - 1))) {
                // The dot must directly follow a digit. This also blocks putting it next to
                // something already there that is not a digit.
                Log.d("KeyboardDialog", "输入验证失败: 小数点前必须有数字");
                return false;
            }
        }
        
        // 验证数字格式
        if (!isValidNumberFormat(resultText)) {
            return false;
        }
        
        // 检查小数位数（最多4位）
        if (resultText.contains(".")) {
            // split drops trailing empty strings, so "12." yields one part and passes with no
            // decimals yet.
            String[] parts = resultText.split("\\.");
            if (parts.length > 1 && parts[1].length() > 4) {
                Log.d("KeyboardDialog", "输入验证失败: 小数位数超过4位");
                return false;
            }
        }
        
        // 检查整数部分位数（最多11位）
        String integerPart = resultText.contains(".") ? resultText.split("\\.")[0] : resultText;
        // Up to 11 integer digits are allowed; a 12th is refused even after a dot exists.
        if (integerPart.length() > 11) {
            Log.d("KeyboardDialog", "输入验证失败: 整数部分超过11位");
            return false;
        }
        
        // 检查是否前导零（如果整数部分超过1位且以0开头）
        if (integerPart.length() > 1 && integerPart.startsWith("0")) {
            // 除非是"0."的情况，否则不允许前导零
            if (!resultText.startsWith("0.")) {
                // For example "0" with "5" typed at 1 gives "05", which is refused. Typing "0"
                // before "5" also gives "05" and is refused. "0." has integer part "0" and never
                // reaches this check.
                Log.d("KeyboardDialog", "输入验证失败: 不允许前导零");
                return false;
            }
        }
        
        Log.d("KeyboardDialog", "输入验证通过: '" + inputChar + "' -> '" + resultText + "'");
        return true;
    }
    
    /**
     * 验证数字格式是否有效
     * @param text 要验证的文本
     * @return true表示有效，false表示无效
     */
    private boolean isValidNumberFormat(String text) {
        // 空字符串是有效的
        if (text == null || text.isEmpty()) {
            // Empty or null text counts as valid.
            return true;
        }
        
        // 只允许数字和单个小数点
        // 整数：^\d+$
        // 小数：^\d+\.\d*$ 或 ^\.\d+$ (但我们不允许.开头)
        boolean isValid = text.matches("^\\d+(\\.\\d*)?$|^0(\\.\\d*)?$");
        
        // "12", "12." and "0.5" match; text with a leading dot or a second dot does not.
        if (!isValid) {
            Log.d("KeyboardDialog", "数字格式验证失败: '" + text + "'");
        }
        
        return isValid;
    }

    /**
     * Hide keyboard and call dismiss() method.
     */
    private void hideKeyboard() {
        // Goes through the dismiss override so the listener is told the keyboard closed.
        dismiss();
    }

    @Override
    public void dismiss() {
        // The callback runs after super on every call, whether or not the dialog was showing.
        super.dismiss();
        if (mCompleteListener != null && mTargetEditText.get() != null) {
            mCompleteListener.onHideKeyboard(mTargetEditText.get());
        }
    }

    @Override
    public void hide() {
        // Unlike dismiss, hide sends no onHideKeyboard callback.
        super.hide();
    }

    public void setOnKeyboardCompleteListener(OnKeyboardCompleteListener listener) {
        mCompleteListener = listener;
    }
}
