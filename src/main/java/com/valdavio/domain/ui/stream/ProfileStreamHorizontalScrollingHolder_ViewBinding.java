/*
 * Connects a ProfileStreamHorizontalScrollingHolder's views to its fields and later disconnects
 * them. The constructor lets the superclass bind its views first. It then finds the picture,
 * container and scroller in the source view, and fails if an id is missing or a view has the wrong
 * type. unbind clears these three fields before calling the superclass.
 */
package com.valdavio.domain.ui.stream;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.ObservableHorizontalScrollView;

public class ProfileStreamHorizontalScrollingHolder_ViewBinding extends StreamHorizontalScrollingHolder_ViewBinding {
  private ProfileStreamHorizontalScrollingHolder target;

  public ProfileStreamHorizontalScrollingHolder_ViewBinding(ProfileStreamHorizontalScrollingHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'profilePic'", ImageView.class);
    target.mProfileContainer = Utils.findRequiredView(source, R.id.profile_container, "field 'mProfileContainer'");
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroller, "field 'mHorizontalScrollView'", ObservableHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    ProfileStreamHorizontalScrollingHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePic = null;
    target.mProfileContainer = null;
    target.mHorizontalScrollView = null;

    super.unbind();
  }
}
