/*
 * Attaches NearbyPlacesGoogleRow's holder to its views. It stores the header caption, the
 * call-to-action text, the content animator and the places container, and routes call-to-action
 * clicks to onActionButtonClick. unbind clears these fields and the listener; a second unbind
 * throws.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

/** The view binding of NearbyPlacesGoogleRow's holder, written by hand in the generated style. */
public class NearbyPlacesGoogleRow$ViewBinder_ViewBinding implements Unbinder {
    private NearbyPlacesGoogleRow.ViewBinder target;

    private View viewCta;

    public NearbyPlacesGoogleRow$ViewBinder_ViewBinding(final NearbyPlacesGoogleRow.ViewBinder target, View source) {
        this.target = target;

        View view;
        target.mHeaderCaption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'mHeaderCaption'", TextView.class);
        // cta is first found as a plain view so the same view can be cast into mActionButton and
        // also kept in viewCta for unbind.
        view = Utils.findRequiredView(source, R.id.cta, "field 'mActionButton' and method 'onActionButtonClick'");
        target.mActionButton = Utils.castView(view, R.id.cta, "field 'mActionButton'", TextView.class);
        viewCta = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is not passed on, because onActionButtonClick takes no
                // argument.
                target.onActionButtonClick();
            }
        });
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ViewAnimator.class);
        target.mNearbyPlacesContainer = Utils.findRequiredViewAsType(source, R.id.nearby_places, "field 'mNearbyPlacesContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NearbyPlacesGoogleRow.ViewBinder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHeaderCaption = null;
        target.mActionButton = null;
        target.mContent = null;
        target.mNearbyPlacesContainer = null;

        // Clearing the listener drops the anonymous listener's hold on the holder once its views
        // go away.
        viewCta.setOnClickListener(null);
        viewCta = null;

        this.target = null;
    }
}
