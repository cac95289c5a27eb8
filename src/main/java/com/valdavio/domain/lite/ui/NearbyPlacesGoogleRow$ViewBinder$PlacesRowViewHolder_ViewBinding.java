/*
 * Attaches a nearby place's row holder to its views. The row root is stored as a plain view and
 * wired to onClick through a debouncing listener, and the name, caption and icon are stored by
 * type. unbind nulls those fields and the listener, and throws if called twice.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

/** The view binding of a nearby place's row, written by hand in the generated style. */
public class NearbyPlacesGoogleRow$ViewBinder$PlacesRowViewHolder_ViewBinding implements Unbinder {
    private NearbyPlacesGoogleRow.ViewBinder.PlacesRowViewHolder target;

    private View viewRow;

    public NearbyPlacesGoogleRow$ViewBinder$PlacesRowViewHolder_ViewBinding(final NearbyPlacesGoogleRow.ViewBinder.PlacesRowViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup here throws when its id is missing, with the quoted field name in the
        // message.
        view = Utils.findRequiredView(source, R.id.row, "field 'mRow' and method 'onClick'");
        target.mRow = view;
        viewRow = view;
        // The debouncing listener lets one click through and ignores others until it re-enables
        // itself shortly after, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mCaption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'mCaption'", TextView.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        NearbyPlacesGoogleRow.ViewBinder.PlacesRowViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRow = null;
        target.mName = null;
        target.mCaption = null;
        target.mIcon = null;

        // viewRow keeps the clicked view so that its listener, which holds the holder, can be
        // removed here.
        viewRow.setOnClickListener(null);
        viewRow = null;

        this.target = null;
    }
}
