/*
 * Looks up the close button, header texts, logo and listings container of an
 * OffMarketHistoryEntryDetailsActivity by resource id and stores them in the activity's fields.
 * Debounced clicks on the close view go to target.close(). The constructor does all the binding at
 * once, and unbind() undoes it and may be called only once per instance.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class OffMarketHistoryEntryDetailsActivity_ViewBinding implements Unbinder {

    private OffMarketHistoryEntryDetailsActivity target;

    private View closeView;

    /**
     * Uses the window's decor view as the search root. It must therefore run after the activity's
     * content view is set, or the first required lookup throws.
     */
    public OffMarketHistoryEntryDetailsActivity_ViewBinding(OffMarketHistoryEntryDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OffMarketHistoryEntryDetailsActivity_ViewBinding(final OffMarketHistoryEntryDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException when the id is absent from source, and
        // the quoted field name appears in that message.
        target.mHistoryEntryRow = Utils.findRequiredView(source, R.id.history_entry_container, "field 'mHistoryEntryRow'");
        target.mAgencyName = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'mAgencyName'", TextView.class);
        target.mAgencyHeader = Utils.findRequiredViewAsType(source, R.id.agency_header, "field 'mAgencyHeader'", TextView.class);
        target.mListingsContainer = Utils.findRequiredViewAsType(source, R.id.listings_container, "field 'mListingsContainer'", ViewGroup.class);
        target.mListingsHeader = Utils.findRequiredView(source, R.id.listings_header, "field 'mListingsHeader'");
        target.mAgencyLogo = Utils.findRequiredViewAsType(source, R.id.agency_logo, "field 'mAgencyLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'close'");
        closeView = view;
        // The anonymous listener captures the final target parameter, so the close view keeps the
        // activity reachable until unbind() removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        OffMarketHistoryEntryDetailsActivity target = this.target;
        // A second unbind() fails here, because the first call set this.target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHistoryEntryRow = null;
        target.mAgencyName = null;
        target.mAgencyHeader = null;
        target.mListingsContainer = null;
        target.mListingsHeader = null;
        target.mAgencyLogo = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // class.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
