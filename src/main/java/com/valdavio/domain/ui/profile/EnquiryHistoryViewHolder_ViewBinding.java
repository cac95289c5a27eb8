/*
 * Binds the date and message text views of an enquiry row on top of the base row bindings, and
 * clears them again on unbind.
 */
package com.valdavio.domain.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class EnquiryHistoryViewHolder_ViewBinding<T extends EnquiryHistoryViewHolder> extends BaseHistoryViewHolder_ViewBinding<T> {
    public EnquiryHistoryViewHolder_ViewBinding(T target, View source) {
        super(target, source);

        target.dateSent = Utils.findRequiredViewAsType(source, R.id.date_sent, "field 'dateSent'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so these two fields can still be cleared even
        // if the base unbind drops its own reference.
        T target = this.target;

        super.unbind();

        target.dateSent = null;
        target.message = null;
    }
}
