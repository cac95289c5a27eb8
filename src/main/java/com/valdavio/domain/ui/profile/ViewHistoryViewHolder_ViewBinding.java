/*
 * Binds the visit-date and features text views of a viewed-property row on top of the base row
 * bindings, and clears them again on unbind.
 */
package com.valdavio.domain.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class ViewHistoryViewHolder_ViewBinding<T extends ViewHistoryViewHolder> extends BaseHistoryViewHolder_ViewBinding<T> {
    public ViewHistoryViewHolder_ViewBinding(T target, View source) {
        super(target, source);

        target.mDateViewed = Utils.findRequiredViewAsType(source, R.id.date_viewed, "field 'mDateViewed'", TextView.class);
        target.mPropertyFeatures = Utils.findRequiredViewAsType(source, R.id.property_features_text, "field 'mPropertyFeatures'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so these fields can still be cleared if the base unbind drops
        // its own reference.
        T target = this.target;

        super.unbind();

        target.mDateViewed = null;
        target.mPropertyFeatures = null;
    }
}
