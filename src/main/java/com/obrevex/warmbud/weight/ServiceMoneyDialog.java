/*
 * A centered dialog that shows the dialog_service_money layout and closes when its OK button is
 * pressed. In onCreate it sets the content and the button listener, then applies the window
 * animation, a 10 px decor padding and a width taken from WindowUtil.getWindowWidth.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;

public class ServiceMoneyDialog extends Dialog {
    private Button btnOkey;
    private Context mContext;

    public ServiceMoneyDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
    }


    public ServiceMoneyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_money);
        btnOkey = (Button) findViewById(R.id.btn_ok);
        btnOkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        getWindow().setWindowAnimations(R.style.dialoganimation);
        getWindow().getDecorView().setPadding(10, 10, 10, 10);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Centered gravity, unlike the bottom sheet style of ShareDialog, with the window width
        // set from WindowUtil.
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(attributes);
    }
}
