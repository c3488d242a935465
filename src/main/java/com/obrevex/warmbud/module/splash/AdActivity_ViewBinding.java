/*
 * ButterKnife binding for AdActivity: the constructor finds the ad ImageView and the skip Button
 * under the decor view, or a given root, and assigns them to the activity's fields; unbind nulls
 * them.
 */
package com.obrevex.warmbud.module.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

/** @noinspection ALL*/
public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(AdActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type.
    target.ivSplashAd = Utils.findRequiredViewAsType(source, R.id.iv_splash_ad, "field 'ivSplashAd'", ImageView.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplashAd = null;
    target.btnSkip = null;
  }
}
