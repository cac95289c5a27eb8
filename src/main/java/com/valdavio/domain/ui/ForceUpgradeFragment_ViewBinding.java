/*
 * Attaches a debounced click listener to the required upgrade_btn view that calls upgrade on the
 * fragment, and removes it again on unbind.
 */
package com.valdavio.domain.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class ForceUpgradeFragment_ViewBinding implements Unbinder {
  private ForceUpgradeFragment target;

  private View upgradeBtn;

  public ForceUpgradeFragment_ViewBinding(final ForceUpgradeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no upgrade_btn, naming the upgrade method in the message.
    view = Utils.findRequiredView(source, R.id.upgrade_btn, "method 'upgrade'");
    upgradeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upgrade();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast; the first clears the listener and both references so the
    // fragment and view are no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    upgradeBtn.setOnClickListener(null);
    upgradeBtn = null;
  }
}
