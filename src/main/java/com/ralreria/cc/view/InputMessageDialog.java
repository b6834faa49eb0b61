/*
 * A bottom-anchored dialog for typing a short message of up to maxLength characters. The
 * constructor builds the views and their listeners in init, then sizes the window in setLayout.
 * Text reaches SendCallback.onTextSend only through the send button. The editor actions, the back
 * key and the keyboard closing only dismiss, and dismiss resets the keyboard tracking and calls
 * SendCallback.dismiss. The layout listener and dismiss share lastKeyboardHeight to notice when
 * the keyboard goes away.
 */
package com.ralreria.cc.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.kotlin.basiclib.utils.ToastUtil;
import com.lfmspfcfc.azffg.R;

public class InputMessageDialog extends AppCompatDialog {
    private TextView countView;
    private InputMethodManager inputMethodManager;
    private EditText inputEdit;
    private Context context;
    /**
     * A fixed cap that the counter and both length checks read; no setter changes it.
     */
    private int maxLength = 100;
    /**
     * The keyboard height in pixels seen at the last layout pass; zero means it was hidden or not
     * yet measured.
     */
    private int lastKeyboardHeight = 0;

    private SendCallback sendCallback;

    /**
     * Receives the sent text and hears about every dismissal; it must be set through setListener
     * before the send button is pressed with text.
     */
    public interface SendCallback {
        /**
         * 回调方法，获取editext的值
         **/
        void onTextSend(String msg);

        void dismiss();
    }

    public InputMessageDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
        setLayout();
    }

    private void init() {
        // The content must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.dialog_input_text_msg);
        inputEdit = findViewById(R.id.et_input_message);
        countView = findViewById(R.id.tv_test);
        LinearLayout rlInputdlgView = findViewById(R.id.rl_inputdlg_view);
        inputEdit.requestFocus();
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the raw, untrimmed length against the cap, so 12 characters show as
                // "12/100".
                countView.setText(s.length() + "/" + maxLength);
            }
        });
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        final TextView tvSend = findViewById(R.id.tv_confirm);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                String content = inputEdit.getText().toString().trim();
                // Text that is too long returns early and stays in the field so the user can
                // shorten it.
                if (content.length() > maxLength) {
                    Toast.makeText(context, "超过最大字数限制" + maxLength, Toast.LENGTH_LONG).show();
                    return;
                }
                if (!TextUtils.isEmpty(content)) {
                    sendCallback.onTextSend(content);
                    /**将弹出小键盘的状态保持住*/
                    inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                    /**隐藏小键盘*/
                    inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                    inputEdit.setText("");
                    dismiss();
                } else {
                    ToastUtil.INSTANCE.toast("请输入文字");
                }
                // Reached after a send and after an empty entry, so the field is cleared unless
                // the length check returned early.
                inputEdit.setText(null);
            }
        });

        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send action closes the dialog without passing the text to the callback;
                // returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    dismiss();
                    return false;
                } else if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == KeyEvent.KEYCODE_ENTER) {
                    // Unlike the send button, this branch counts the untrimmed length and never
                    // calls onTextSend; it only hides the keyboard and closes. It returns true to
                    // consume the action.
                    if (inputEdit.getText().length() > maxLength) {
                        Toast.makeText(context, "超过最大字数限制", Toast.LENGTH_LONG).show();
                        return true;
                    }
                    if (inputEdit.getText().length() > 0) {
                        inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                        dismiss();
                    } else {
                        Toast.makeText(context, "请输入文字", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                return false;
            }
        });

        inputEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                new StringBuilder().append("onKey ").append(event.getCharacters());
                return false;
            }
        });


        // 根据当前 window 高度和之前的高度比较可以确定键盘弹出状态
        rlInputdlgView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // The distance from the visible frame's bottom to the root's bottom stands in for
                // the keyboard height. With a 2000 px root and a visible frame ending at 1200 it
                // is 800; once the frame ends at 2000 it is 0.
                int currH = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                // Only the change from shown to hidden dismisses, so a first layout with no
                // keyboard, where both values are zero, leaves the dialog open.
                if (currH <= 0 && lastKeyboardHeight > 0) {
                    dismiss();
                }
                lastKeyboardHeight = currH;
            }
        });
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Acts on the first press only and ignores repeats; returning false lets the
                // default key handling go on.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    InputMessageDialog.this.dismiss();
                }
                return false;
            }
        });
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        // Asks for the keyboard when the window gains focus, so the layout listener first sees a
        // non-zero height.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); // 设置输入法显示模式
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset so a later show does not compare against a height left over from this session.
        lastKeyboardHeight = 0;
        if (sendCallback != null) {
            sendCallback.dismiss();
        }
    }

    public void setListener(SendCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    @Override
    public void show() {
        super.show();
    }

}
