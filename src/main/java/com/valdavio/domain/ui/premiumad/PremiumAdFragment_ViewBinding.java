package com.valdavio.domain.ui.premiumad;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

/**
 * Butter Knife's binding of the premium ad page, written by hand in the generated form: its list,
 * its action button row and its title.
 */
public class PremiumAdFragment_ViewBinding<T extends PremiumAdFragment> implements Unbinder {
  protected T target;

  public PremiumAdFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mActionButtonLayout = Utils.findRequiredViewAsType(source, R.id.premium_ad_actions, "field 'mActionButtonLayout'", LinearLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.premium_ad_title, "field 'mTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mActionButtonLayout = null;
    target.mTitleText = null;

    this.target = null;
  }
}
