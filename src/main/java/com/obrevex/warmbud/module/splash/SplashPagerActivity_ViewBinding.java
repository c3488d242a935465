/*
 * ButterKnife binding for SplashPagerActivity: the constructor finds the BGABanner and the skip
 * TextView under the decor view, or a supplied root, and assigns them to the activity's fields.
 * unbind clears both fields and the target, and a second call throws IllegalStateException.
 */
package com.obrevex.warmbud.module.splash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.obrevex.warmbud.R;

/** @noinspection ALL*/
public class SplashPagerActivity_ViewBinding implements Unbinder {
  private SplashPagerActivity target;

  @UiThread
  public SplashPagerActivity_ViewBinding(SplashPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashPagerActivity_ViewBinding(SplashPagerActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type.
    target.bannerGuideBackground = Utils.findRequiredViewAsType(source, R.id.banner_guide_background, "field 'bannerGuideBackground'", BGABanner.class);
    target.tvGuideSkip = Utils.findRequiredViewAsType(source, R.id.tv_guide_skip, "field 'tvGuideSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGuideBackground = null;
    target.tvGuideSkip = null;
  }
}
