/*
 * Assigns BleScanActivity's nine view fields from its layout and clears them again. They are five
 * toolbar-area views using the same ids as BleListActivity, plus a MyViewfinderView, a SurfaceView
 * and two ImageViews. The one-argument constructor searches from the window's decor view, and the
 * two-argument one looks up each id under source with a type check. unbind drops its target
 * reference before nulling every field, so a second call throws IllegalStateException.
 */
package com.obrevex.warmbud.module.ble;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.weight.MyViewfinderView;

public class BleScanActivity_ViewBinding implements Unbinder {
    private BleScanActivity target;

    @UiThread
    public BleScanActivity_ViewBinding(BleScanActivity target) {
        // Uses the whole window as the search root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BleScanActivity_ViewBinding(BleScanActivity target, View source) {
        this.target = target;

        // The first five ids match BleListActivity's, so this layout must also define layout_left,
        // iv_back, toolbar, tb_title and tv_right.
        target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The viewfinder must be a MyViewfinderView and the preview a SurfaceView, or the typed
        // lookup fails with the field name in its message.
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", MyViewfinderView.class);
        target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", SurfaceView.class);
        target.ivFlashlight = Utils.findRequiredViewAsType(source, R.id.iv_flashlight, "field 'ivFlashlight'", ImageView.class);
        // btnPhotoAlbum is looked up as an ImageView, so the layout's view must be an ImageView or
        // a subclass of it.
        target.btnPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.btn_photo_album, "field 'btnPhotoAlbum'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BleScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind throw at the check above.
        this.target = null;

        target.layoutLeft = null;
        target.ivBack = null;
        target.toolbar = null;
        target.tbTitle = null;
        target.tvRight = null;
        target.viewfinderView = null;
        target.previewView = null;
        target.ivFlashlight = null;
        target.btnPhotoAlbum = null;
    }
}
