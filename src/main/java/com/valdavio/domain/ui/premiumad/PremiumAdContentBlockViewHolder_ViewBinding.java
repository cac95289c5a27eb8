/*
 * Binds the holder's four views by id onto its fields and clears those fields again on unbind.
 */
package com.valdavio.domain.ui.premiumad;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.KenBurnsAspectRatioImageView;

public class PremiumAdContentBlockViewHolder_ViewBinding<T extends PremiumAdContentBlockViewHolder> implements Unbinder {
  protected T target;

  public PremiumAdContentBlockViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
    // type there, fails here instead of leaving a null field.
    target.mContentImage = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'mContentImage'", KenBurnsAspectRatioImageView.class);
    target.mContentCaption = Utils.findRequiredViewAsType(source, R.id.content_caption, "field 'mContentCaption'", TextView.class);
    target.mContentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'mContentTitle'", TextView.class);
    target.mContentBody = Utils.findRequiredViewAsType(source, R.id.content_body, "field 'mContentBody'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentImage = null;
    target.mContentCaption = null;
    target.mContentTitle = null;
    target.mContentBody = null;

    this.target = null;
  }
}
