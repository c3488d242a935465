package com.calletec.framework.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calletec.framework.R;
import com.calletec.widget.dialog.MsgDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 对话框的工具
 */

public class DialogUtils {

    /**
     * 简单的dialog，左右点击事件
     */
    public static void AlertDialog(Activity activity, String msg, int negativeText, int positiveText, DialogInterface.OnClickListener mListener) {
        // Only the negative button runs mListener; the positive button has no listener and just
        // closes the dialog.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setTitle(msg);
        mBuilder.setCancelable(true);
        mBuilder.setNegativeButton(negativeText, mListener);
        mBuilder.setPositiveButton(positiveText, null);
        mBuilder.show();
    }

    /**
     * 简单的dialog
     */
    public static void AlertDialog(Activity activity, String msg, DialogInterface.OnClickListener mListener) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setTitle(msg);
        mBuilder.setCancelable(true);
        // The single OK button sits in the negative slot, so mListener receives BUTTON_NEGATIVE as
        // its which argument.
        mBuilder.setNegativeButton(activity.getResources().getString(R.string.ok), mListener);
        mBuilder.show();
    }
    /**
     * 简单的dialog
     */
    public static void AlertDialog(Activity activity, String msg, boolean cancelabel, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setTitle(msg);
        mBuilder.setCancelable(cancelabel);
        // Listeners follow the button slot, not the label: negativeListener fires for the
        // R.string.ok button.
        mBuilder.setNegativeButton(R.string.ok, negativeListener);
        mBuilder.setPositiveButton(R.string.cancel, positiveListener);
        mBuilder.show();
    }
    /**
     * 简单的dialog
     */
    public static void AlertDialog(Activity activity, String msg,boolean cancelabel,String mNegativeBtnText, DialogInterface.OnClickListener negativeListener,String mPositiveBtnText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setTitle(msg);
        mBuilder.setCancelable(cancelabel);
        mBuilder.setNegativeButton(mNegativeBtnText, negativeListener);
        mBuilder.setPositiveButton(mPositiveBtnText, positiveListener);
        mBuilder.show();
    }

    /**
     * 自定义的dialog
     */
    public static void MsgDialog(Activity context, String title, boolean cancelabel, String mNegativeBtnText, View.OnClickListener negativeListener, String mPositiveBtnText, View.OnClickListener positiveListener) {
        MsgDialog dlg = new MsgDialog(context);
        dlg.setTitle(title);
        dlg.setCancelable(cancelabel);
        dlg.set(title, mPositiveBtnText, mNegativeBtnText, positiveListener, negativeListener);
        dlg.show();
    }

    /**
     * Builds the dialog but does not show it; the caller calls show() and dismiss(). color must be
     * a color resource id. title becomes the content text beside an indeterminate spinner.
     */
    public static MaterialDialog loadDiaolog(Activity context, int color, String title, boolean cancelable) {

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .progress(true, 100).cancelable(cancelable).widgetColorRes(color).build();
        dialog.setContent(title);
        return dialog;
    }
    /**
     * Shows phone as the dialog text. The first listener only dismisses; the second asks for
     * CALL_PHONE and then dials phone.
     */
    public static void showCallDialog(final String phone, final Activity activity) {
        final MsgDialog dialog = new MsgDialog(activity);
        dialog.setCancelable(true);
        dialog.set(phone, "取消", "呼叫", new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_CALL dials without user confirmation and needs the CALL_PHONE runtime
                // permission, so the request comes first. Starting it without the grant throws
                // SecurityException.
                final RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Boolean granted) throws Exception {
                                if (granted) {
                                    Intent it = new Intent(Intent.ACTION_CALL, Uri
                                            .parse("tel:" + phone));
                                    activity.startActivity(it);
                                } else {
                                    // On denial nothing is dialed and the dialog stays open.
                                    ToastUtils.showErrToast("请开启拨打电话的权限");
                                }
                            }
                        });
            }
        });
        dialog.show();
    }
    /**
     * The built-in listener only dismisses; right is passed through as given.
     */
    public static void showMsg(String title, final Activity activity, View.OnClickListener right) {
        final MsgDialog dialog = new MsgDialog(activity);
        dialog.setCancelable(true);
        dialog.set(title, activity.getResources().getString(R.string.cancel), activity.getResources().getString(R.string.ok), new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        }, right);
        dialog.show();
    }
    /**
     * Same as showCallDialog(phone, activity), but shows title instead of the number.
     */
    public static void showCallDialog(final String phone, String title, final Activity activity) {
        final MsgDialog dialog = new MsgDialog(activity);
        dialog.setCancelable(true);
        dialog.set(title, "取消", "呼叫", new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Boolean granted) throws Exception {
                                if (granted) {
                                    Intent it = new Intent(Intent.ACTION_CALL, Uri
                                            .parse("tel:" + phone));
                                    activity.startActivity(it);
                                } else {
                                    ToastUtils.showErrToast("请开启拨打电话的权限");
                                }
                            }
                        });
            }
        });
        dialog.show();
    }
    /**
     * 自定义dialog
     */
    public static void showMsg(String title, boolean iscancel, final Activity activity, View.OnClickListener right) {
        // Always cancelable; iscancel goes only to isIsVisible.
        final MsgDialog dialog = new MsgDialog(activity);
        dialog.setCancelable(true);
        dialog.isIsVisible(iscancel);
        dialog.set(title, activity.getResources().getString(R.string.cancel), activity.getResources().getString(R.string.ok), new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        }, right);

        dialog.show();
    }

}
