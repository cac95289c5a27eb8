/*
 * Connects the view holder's fields to views inside an inflated layout and wires their clicks,
 * then undoes it. The constructor looks each view up under source: three are required, so a
 * missing one fails at construction, while the shrunk destination uses a plain findViewById and
 * can be left null. Both clickable views get a debouncing listener that calls onPromotedAction.
 * unbind clears the fields and the listeners, and a second call throws.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class SpotifyCallToActionViewHolder_ViewBinding<T extends SpotifyCallToActionViewHolder> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove the listeners from the same view
   * objects after the target's fields are cleared.
   */
  private View view2131886651;

  private View view2131886648;

  public SpotifyCallToActionViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_spotify_animated, "field 'mSpotifyMinimize' and method 'onPromotedAction'");
    target.mSpotifyMinimize = Utils.castView(view, R.id.button_spotify_animated, "field 'mSpotifyMinimize'", Button.class);
    view2131886651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromotedAction(p0);
      }
    });
    target.mFadeInImage = Utils.findRequiredViewAsType(source, R.id.fade_in_image, "field 'mFadeInImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.destination_spotify, "field 'mDestinationButton' and method 'onPromotedAction'");
    target.mDestinationButton = view;
    view2131886648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromotedAction(p0);
      }
    });
    // Optional lookup, so a layout without this view leaves the field null rather than failing.
    target.mShrunkSpotifyDestintaiton = source.findViewById(R.id.shrunk_destintation);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; the target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpotifyMinimize = null;
    target.mFadeInImage = null;
    target.mDestinationButton = null;
    target.mShrunkSpotifyDestintaiton = null;

    view2131886651.setOnClickListener(null);
    view2131886651 = null;
    view2131886648.setOnClickListener(null);
    view2131886648 = null;

    this.target = null;
  }
}
