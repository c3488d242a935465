/*
 * Binds the eleven view fields of PersonalDataActivity, namely the toolbar parts, the head image
 * and the profile rows, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as search root and delegates to the two-argument one, which keeps the activity and
 * assigns each field. unbind nulls the kept activity and then every field, so calling it twice
 * throws.
 */
package com.obrevex.warmbud.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills the activity's view fields from its layout; unbind() clears them again.
 */
public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Null means the bindings are gone.
   */
  private PersonalDataActivity target;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // The decor view spans the whole window, so the activity's content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvReferrerName = Utils.findRequiredViewAsType(source, R.id.tv_referrer_name, "field 'tvReferrerName'", TextView.class);
    // This field is typed EditText, unlike the other text rows, which are TextView.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.linearHead = Utils.findRequiredViewAsType(source, R.id.linear_head, "field 'linearHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second call finds null and throws.
    this.target = null;

    // Each field is set to null so the activity no longer holds its views.
    target.ivBack = null;
    target.tbTitle = null;
    target.tvPush = null;
    target.toolbar = null;
    target.ivHead = null;
    target.tvReferrerName = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.tvGender = null;
    target.tvAge = null;
    target.linearHead = null;
  }
}
