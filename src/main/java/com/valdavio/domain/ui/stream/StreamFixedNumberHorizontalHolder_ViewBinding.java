/*
 * Looks up the fixed-number holder's seven card views by id under the inflated row and assigns
 * them to its fields, then sets them all to null on unbind. The typed lookups cast to TextView,
 * Button or ImageView, and a lookup fails at construction if an id is missing. unbind may run only
 * once: it drops the target first, so a second call throws.
 */
package com.valdavio.domain.ui.stream;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StreamFixedNumberHorizontalHolder_ViewBinding implements Unbinder {
  private StreamFixedNumberHorizontalHolder target;

  public StreamFixedNumberHorizontalHolder_ViewBinding(StreamFixedNumberHorizontalHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, com.valdavio.domain.R.id.subtitle, "field 'mSubtitle'", TextView.class);
    target.mMoreButton = Utils.findRequiredViewAsType(source, com.valdavio.domain.R.id.more_button, "field 'mMoreButton'", Button.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, com.valdavio.domain.R.id.background_image, "field 'mBackgroundImage'", ImageView.class);
    // The gradient and both child slots are plain View fields, so they are fetched without a type
    // check or cast.
    target.mGradient = Utils.findRequiredView(source, com.valdavio.domain.R.id.gradient, "field 'mGradient'");
    target.mStreamChild1 = Utils.findRequiredView(source, com.valdavio.domain.R.id.stream_child_1, "field 'mStreamChild1'");
    target.mStreamChild2 = Utils.findRequiredView(source, com.valdavio.domain.R.id.stream_child_2, "field 'mStreamChild2'");
  }

  @Override
  public void unbind() {
    StreamFixedNumberHorizontalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubtitle = null;
    target.mMoreButton = null;
    target.mBackgroundImage = null;
    target.mGradient = null;
    target.mStreamChild1 = null;
    target.mStreamChild2 = null;
  }
}
