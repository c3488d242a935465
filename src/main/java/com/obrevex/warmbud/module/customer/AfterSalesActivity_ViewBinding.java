/*
 * Connects an after-sales request screen to its layout. Each constructor looks up every required
 * view by resource id under a root view and stores it in the matching field of the given
 * AfterSalesActivity. unbind later sets each of those fields back to null. The binder's only state
 * is the activity reference, so it has to be built after the activity's layout is in place, and it
 * can be unbound only once, because a second call throws instead of clearing again.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevex.warmbud.R;

import org.angmarch.views.NiceSpinner;

public class AfterSalesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until unbind, which
   * uses null to mark that the bindings are already cleared.
   */
  private AfterSalesActivity target;

  @UiThread
  public AfterSalesActivity_ViewBinding(AfterSalesActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the first lookup below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSalesActivity_ViewBinding(AfterSalesActivity target, View source) {
    // Stored before the lookups so that unbind can later reach the same activity and clear exactly
    // these fields.
    this.target = target;

    // Each lookup finds the view with this id under source and casts it to the given class. A
    // missing id, or a view of a different class, throws IllegalStateException, and the quoted
    // field text is the name that message reports.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.spinnerDeviceNumber = Utils.findRequiredViewAsType(source, R.id.spinner_device_number, "field 'spinnerDeviceNumber'", NiceSpinner.class);
    target.recyclerImage = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'recyclerImage'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etKDCode = Utils.findRequiredViewAsType(source, R.id.et_kd_code, "field 'etKDCode'", ImageView.class);
    target.spinnerKDCompany = Utils.findRequiredViewAsType(source, R.id.spinner_kd_company, "field 'spinnerKDCompany'", NiceSpinner.class);
    target.etKDOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_kd_order_number, "field 'etKDOrderNumber'", EditText.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.titleFailureCause = Utils.findRequiredViewAsType(source, R.id.title_failure_cause, "field 'titleFailureCause'", TextView.class);
    target.layoutUpdateAddressInfo = Utils.findRequiredViewAsType(source, R.id.layout_update_address_info, "field 'layoutUpdateAddressInfo'", LinearLayout.class);
    target.titleAddressInfo = Utils.findRequiredViewAsType(source, R.id.title_address_info, "field 'titleAddressInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    // The company address views are required as well as the customer address views above, so the
    // layout must contain every one of these ids for construction to succeed.
    target.layout_company_address_info = Utils.findRequiredViewAsType(source, R.id.layout_company_address_info, "field 'layout_company_address_info'", LinearLayout.class);
    target.tv_copy_address = Utils.findRequiredViewAsType(source, R.id.tv_copy_address, "field 'tv_copy_address'", TextView.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.tv_name_company = Utils.findRequiredViewAsType(source, R.id.tv_name_company, "field 'tv_name_company'", TextView.class);
    target.tv_phone_company = Utils.findRequiredViewAsType(source, R.id.tv_phone_company, "field 'tv_phone_company'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the shared reference can be dropped first while the fields are still
    // reachable for clearing.
    AfterSalesActivity target = this.target;
    // Guards against a repeated call: the first call nulls the reference, so calling unbind again
    // fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder holds no reference to the activity. Because of
    // @CallSuper, any subclass that overrides unbind must still run this body.
    this.target = null;

    // Nulling each field lets the views be released even if the activity object stays referenced,
    // so the activity must not use these fields after unbind.
    target.ivBack = null;
    target.toolbar = null;
    target.tbTitle = null;
    target.tvPush = null;
    target.spinnerDeviceNumber = null;
    target.recyclerImage = null;
    target.etContent = null;
    target.etKDCode = null;
    target.spinnerKDCompany = null;
    target.etKDOrderNumber = null;
    target.tvWarning = null;
    target.btn_submit = null;
    target.titleFailureCause = null;
    target.layoutUpdateAddressInfo = null;
    target.titleAddressInfo = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvAddAddress = null;
    target.layout_company_address_info = null;
    target.tv_copy_address = null;
    target.tv_company_address = null;
    target.tv_name_company = null;
    target.tv_phone_company = null;
  }
}
