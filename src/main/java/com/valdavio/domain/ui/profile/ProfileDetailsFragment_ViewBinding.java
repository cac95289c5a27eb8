/*
 * Looks up the suburb, country and postcode text views and the scroll container in the fragment's
 * root view, and stores them in its fields. unbind clears them again. Each lookup throws, naming
 * the field, if the id is missing or the view has the wrong type.
 */
package com.valdavio.domain.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.ObservableScrollView;

public class ProfileDetailsFragment_ViewBinding<T extends ProfileDetailsFragment> implements Unbinder {
    protected T target;

    public ProfileDetailsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mSuburb = Utils.findRequiredViewAsType(source, R.id.suburb, "field 'mSuburb'", TextView.class);
        target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", TextView.class);
        target.mPostcode = Utils.findRequiredViewAsType(source, R.id.postcode, "field 'mPostcode'", TextView.class);
        target.mProfileDetailsContainer = Utils.findRequiredViewAsType(source, R.id.profile_details_container, "field 'mProfileDetailsContainer'", ObservableScrollView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mSuburb = null;
        target.mCountry = null;
        target.mPostcode = null;
        target.mProfileDetailsContainer = null;

        // Dropping the reference lets the fragment be released and marks this binding as spent.
        this.target = null;
    }
}
