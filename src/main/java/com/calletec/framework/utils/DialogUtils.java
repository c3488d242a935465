/*
 * Static helpers that build and immediately show dialogs on a given Activity. There are Android
 * AlertDialog overloads, wrappers around the custom MsgDialog, and a MaterialDialog progress
 * dialog that is returned unshown. The call dialogs turn a button tap into an RxPermissions
 * request for CALL_PHONE and, once it is granted, start an ACTION_CALL intent for the given
 * number. No state is kept between calls; each method creates its own dialog and listeners, so
 * every invocation shows a fresh dialog.
 */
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
    public static void AlertDialog(Activity activity, String msg, int negativeText, int positiveText, DialogInterface.OnClickListener listener) {
        // Only the negative button runs listener; the positive button has no listener and just
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // In every AlertDialog overload here, the message is set as the dialog title, not as body
        // text.
        builder.setTitle(msg);
        builder.setCancelable(true);
        builder.setNegativeButton(negativeText, listener);
        builder.setPositiveButton(positiveText, null);
        builder.show();
    }

    /**
     * 简单的dialog
     */
    public static void AlertDialog(Activity activity, String msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(msg);
        builder.setCancelable(true);
        // The single OK button sits in the negative slot, so listener receives BUTTON_NEGATIVE as
        // its which argument.
        builder.setNegativeButton(activity.getResources().getString(R.string.ok), listener);
        builder.show();
    }
    /**
     * 简单的dialog
     */
    public static void AlertDialog(Activity activity, String msg, boolean cancelabel, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(msg);
        builder.setCancelable(cancelabel);
        // The OK label goes on the negative button and Cancel on the positive one, so
        // negativeListener fires on OK and positiveListener fires on Cancel.
        builder.setNegativeButton(R.string.ok, negativeListener);
        builder.setPositiveButton(R.string.cancel, positiveListener);
        builder.show();
    }
    /**
     * 简单的dialog
     */
    public static void AlertDialog(Activity activity, String msg,boolean cancelabel,String negativeBtnText, DialogInterface.OnClickListener negativeListener,String positiveBtnText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(msg);
        builder.setCancelable(cancelabel);
        builder.setNegativeButton(negativeBtnText, negativeListener);
        builder.setPositiveButton(positiveBtnText, positiveListener);
        builder.show();
    }

    /**
     * 自定义的dialog
     */
    public static void MsgDialog(Activity context, String title, boolean cancelabel, String negativeBtnText, View.OnClickListener negativeListener, String positiveBtnText, View.OnClickListener positiveListener) {
        MsgDialog dlg = new MsgDialog(context);
        dlg.setTitle(title);
        dlg.setCancelable(cancelabel);
        // set takes the positive text and listener before the negative ones, which is the reverse
        // of this method's parameter order, and it receives the title again as its first argument.
        dlg.set(title, positiveBtnText, negativeBtnText, positiveListener, negativeListener);
        dlg.show();
    }

    /**
     * Builds the dialog but does not show it, so the caller decides when to show and dismiss it;
     * color must be a color resource id because it is passed to widgetColorRes.
     */
    public static MaterialDialog loadDiaolog(Activity context, int color, String title, boolean cancelable) {

        // progress(true, 100) selects an indeterminate progress indicator.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .progress(true, 100).cancelable(cancelable).widgetColorRes(color).build();
        // title becomes the body text beside the spinner, not a dialog title.
        dialog.setContent(title);
        return dialog;
    }
    /**
     * The phone number itself is the dialog text; the other showCallDialog overload differs only
     * by taking a separate title.
     */
    public static void showCallDialog(final String phone, final Activity activity) {
        final MsgDialog dialog = new MsgDialog(activity);
        dialog.setCancelable(true);
        dialog.set(phone, "取消", "呼叫", new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The cancel button only closes the dialog, and no permission request or call
                // happens.
                dialog.dismiss();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new RxPermissions request for CALL_PHONE is made on every tap of the call
                // button.
                final RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Boolean granted) throws Exception {
                                // ACTION_CALL places the call directly without a confirm screen,
                                // which is why CALL_PHONE must be granted before the intent is
                                // started.
                                if (granted) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri
                                            .parse("tel:" + phone));
                                    activity.startActivity(intent);
                                } else {
                                    // A denied request only shows an error toast asking the user
                                    // to enable the phone permission, and nothing is retried.
                                    ToastUtils.showErrToast("请开启拨打电话的权限");
                                }
                            }
                        });
            }
        });
        dialog.show();
    }
    /**
     * Cancel and OK confirmation: the Cancel button just dismisses, while the OK button runs right
     * as given, without wrapping it in a dismiss.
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
     * Same flow as the other showCallDialog, but title is the text shown and phone is used only to
     * build the tel: URI.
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
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri
                                            .parse("tel:" + phone));
                                    activity.startActivity(intent);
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
        final MsgDialog dialog = new MsgDialog(activity);
        // iscancel does not set cancelability; it is passed to isIsVisible, and setCancelable is
        // fixed to true either way.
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
