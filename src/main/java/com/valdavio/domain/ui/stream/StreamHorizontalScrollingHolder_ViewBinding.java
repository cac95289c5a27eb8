/*
 * Attaches the five views a StreamHorizontalScrollingHolder uses, found by id in the source view,
 * and detaches them again. Each lookup fails at once if its view is missing or of another type,
 * naming the field in the message. unbind clears the same fields and may be called only once.
 */
package com.valdavio.domain.ui.stream;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

/**
 * Binds the card views of a StreamHorizontalScrollingHolder (the ids of its @BindView fields), as its child holder's
 * and its fixed-number neighbour's bindings do.
 */
public class StreamHorizontalScrollingHolder_ViewBinding implements Unbinder {
  private StreamHorizontalScrollingHolder target;

  @UiThread
  public StreamHorizontalScrollingHolder_ViewBinding(StreamHorizontalScrollingHolder target, View source) {
    // Kept so unbind knows which holder to clear; null means the binding has already been undone.
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
    target.mMoreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'mMoreButton'", Button.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mBackgroundImage'", ImageView.class);
    target.mHorizontalContainer = Utils.findRequiredViewAsType(source, R.id.horizontal_container, "field 'mHorizontalContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamHorizontalScrollingHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so it must not use them again until it is
    // bound anew.
    target.mTitle = null;
    target.mSubtitle = null;
    target.mMoreButton = null;
    target.mBackgroundImage = null;
    target.mHorizontalContainer = null;
  }
}
