/*
 * Butter Knife binding that, after the parent binding, fills the activity's map container and
 * navigation bar fields from the source view; unbind clears them after the parent unbinds.
 */
package com.valdavio.domain.ui.listings;

import android.view.View;

import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.DrawerActivity_ViewBinding;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;

public class ShortlistViewerActivity_ViewBinding<T extends ShortlistViewerActivity> extends DrawerActivity_ViewBinding<T> {
    public ShortlistViewerActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Plain lookup, so the field is null when the layout has no map container.
        target.mMapContainer = source.findViewById(R.id.map_container);
        target.mFlatNavigationBar = Utils.findRequiredViewAsType(source, R.id.flat_navigation_bar, "field 'mFlatNavigationBar'", FlatNavigationBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mMapContainer = null;
        target.mFlatNavigationBar = null;
    }
}
