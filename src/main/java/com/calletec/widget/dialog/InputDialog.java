/*
 * Shows a centered dialog with an edit box prefilled from the constructor string, and asks for the
 * keyboard to appear with it. The right button hands the current edited text to the InputException
 * callback, if one was set, and then dismisses. The left button only dismisses, so nothing is
 * reported on that path.
 */
package com.calletec.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.R;
import com.calletec.widget.WindowUtil;

public class InputDialog extends Dialog {

    private EditText etinput;
    private TextView tvtitle;
    private Button btnright,btnleft;
    /**
     * Set once in the constructor, this value only seeds the edit box and is not updated from the
     * user's edits.
     */
    private final  String mInput;
    private InputException mInputException;

    public InputDialog(@NonNull Context context, String  input) {
        super(context, R.style.ActionSheetDialogStyle);
        mInput = input;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialoganimation);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // SOFT_INPUT_STATE_VISIBLE asks the system to show the keyboard when the dialog window
        // takes focus, so the user can type at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.width = WindowUtil.getWindowWidth(getContext());
        window.setAttributes(layoutParams);
        setContentView(R.layout.dialog_input_exception);

        btnright = (Button) findViewById(R.id.btn_right);
        btnleft = (Button) findViewById(R.id.btn_left);
        etinput = (EditText) findViewById(R.id.et_input);
        tvtitle = (TextView) findViewById(R.id.tv_title);

        etinput.setText(mInput);
        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInputException!=null){
                    // The text is read at click time, so the callback gets what the user typed
                    // rather than mInput; an unchanged box returns the original string.
                    mInputException.inputException(etinput.getText().toString());
                }
                dismiss();
            }
        });
    }

    public  InputDialog setInputException(InputException inputException){
        mInputException = inputException;
        return  this;
    }

    public interface  InputException{
        void  inputException(String  result);
    }
}
