/*
 * Binds views found by id under source into the ViewBinder's fields and routes clicks on the
 * agency logo to onAgencyLogoClick. unbind clears those fields and the listener. It must be called
 * at most once, because a second call finds target null and throws.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class AgencyContactsRow$ViewBinder_ViewBinding<T extends AgencyContactsRow.ViewBinder> implements Unbinder
{
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View agencyLogoView;

  public AgencyContactsRow$ViewBinder_ViewBinding(final T target, View source)
  {
    this.target = target;

    // findRequiredView throws when the id is absent; the quoted text names the field in that error
    // message.
    target.mAgencyColorStrip = Utils.findRequiredView(source, R.id.agency_colour, "field 'mAgencyColorStrip'");
    agencyLogoView = Utils.findRequiredView(source, R.id.agency_logo, "field 'mAgencyLogo' and method 'onAgencyLogoClick'");
    target.mAgencyLogo = Utils.castView(agencyLogoView, R.id.agency_logo, "field 'mAgencyLogo'", ImageView.class);
    // The debouncing listener ignores further clicks until the click being handled has been reset,
    // so rapid taps fire the event once.
    agencyLogoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAgencyLogoClick();
      }
    });
    target.mAgencyName = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'mAgencyName'", TextView.class);
    target.mContactList = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'mContactList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAgencyColorStrip = null;
    target.mAgencyLogo = null;
    target.mAgencyName = null;
    target.mContactList = null;


    // Removing the listener stops the view from holding a reference to the target through the
    // anonymous class.
    agencyLogoView.setOnClickListener(null);
    agencyLogoView = null;


    this.target = null;
  }
}
