/*
 * ButterKnife binder for HomeActivity's two views, the floating button with id fab and the bottom
 * MagicIndicator. The constructor defaults to the window's decor view as the lookup root, and a
 * missing or wrongly typed view throws. unbind clears both fields and the target.
 */
package com.obrevex.warmbud.module.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // The layout id fab maps to the field actionButton, and the view must be an ImageView.
        target.actionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'actionButton'", ImageView.class);
        target.bnve = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'bnve'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        // Guards against a second unbind, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionButton = null;
        target.bnve = null;
    }
}
