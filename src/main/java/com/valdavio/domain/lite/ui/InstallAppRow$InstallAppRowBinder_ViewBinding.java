/*
 * Connects the download_app_cta view in a binder's layout to its onInstallAppClick handler, and
 * removes that listener on unbind.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

public class InstallAppRow$InstallAppRowBinder_ViewBinding<T extends InstallAppRow.InstallAppRowBinder> implements Unbinder {
  protected T target;

  private View downloadAppCta;

  public InstallAppRow$InstallAppRowBinder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails when the
    // binding is built rather than on click.
    view = Utils.findRequiredView(source, R.id.download_app_cta, "method 'onInstallAppClick'");
    downloadAppCta = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstallAppClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    downloadAppCta.setOnClickListener(null);
    downloadAppCta = null;

    this.target = null;
  }
}
