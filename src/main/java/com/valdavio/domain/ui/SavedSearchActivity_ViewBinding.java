/*
 * Binds the saved-search screen's notification subtitle, error layout and flat navigation bar from
 * the given root view after the drawer binding has run, and clears them again in unbind.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.FlatNavigationBar;

public class SavedSearchActivity_ViewBinding<T extends SavedSearchActivity> extends DrawerActivity_ViewBinding<T> {
    public SavedSearchActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required, so a missing view or a wrong type fails at bind time instead of
        // leaving a null field.
        target.notificationSubtitle = Utils.findRequiredViewAsType(source, R.id.notification_subtitle, "field 'notificationSubtitle'", TextView.class);
        target.mErrorLayout = Utils.findRequiredView(source, R.id.saveSearch_llNoSearchesFound, "field 'mErrorLayout'");
        target.mFlatNavigationBar = Utils.findRequiredViewAsType(source, R.id.flat_navigation_bar, "field 'mFlatNavigationBar'", FlatNavigationBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.notificationSubtitle = null;
        target.mErrorLayout = null;
        target.mFlatNavigationBar = null;
    }
}
