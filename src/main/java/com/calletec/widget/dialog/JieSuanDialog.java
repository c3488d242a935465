/*
 * Shows a bottom sheet with two choice rows and a cancel row, and routes all three to one shared
 * onClick. A chosen row reports its displayed text and a fixed index to the ItemSelectListener: 1
 * for item_1 and 2 for item_2. The cancel row reports nothing.
 */
package com.calletec.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.R;
import com.calletec.widget.WindowUtil;

public class JieSuanDialog extends Dialog implements View.OnClickListener {

    private LinearLayout llselect;
    private TextView item1, item2, itemcancle;
    private ItemSelectListener mItemSelectListener;

    public JieSuanDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    public void onClick(View view) {
        // All handling, including the dismiss, sits inside this null check, so with no listener
        // set no row closes the dialog; only cancelling, such as a back press, does.
        if (mItemSelectListener != null) {
            if (view.getId() != R.id.item_cancle) {
                if (view.getId() == R.id.item_1) {
                    // The text comes from the TextView at click time, so whatever the layout shows
                    // is what the listener receives.
                    mItemSelectListener.onItemSelect(item1.getText().toString(),1);
                } else if (view.getId() == R.id.item_2) {
                    mItemSelectListener.onItemSelect(item2.getText().toString(),2);
                }
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialoganimation);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity, combined with the width from WindowUtil.getWindowWidth, places the sheet
        // along the bottom edge.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowUtil.getWindowWidth(getContext());
        window.setAttributes(layoutParams);
        setContentView(R.layout.dialog_jiesuanway);
        llselect = (LinearLayout) findViewById(R.id.ll_select);
        itemcancle = (TextView) findViewById(R.id.item_cancle);
        item2 = (TextView) findViewById(R.id.item_2);
        item1 = (TextView) findViewById(R.id.item_1);
        itemcancle.setOnClickListener(this);
        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
    }


    public JieSuanDialog setOnItemSelectListener(ItemSelectListener itemSelectListener) {
        mItemSelectListener = itemSelectListener;
        return this;
    }

    public interface ItemSelectListener {
        public void onItemSelect(String item,int  index);
    }
}
