/*
 * Connects MapRow's holder to its layout. The map address view is found, cast to TextView, stored
 * in the holder and wired so clicks call onMapClick; unbind undoes all of that.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.lite.R;

/** The view binding of MapRow's holder, written by hand in the generated style. */
public class MapRow$ViewBinder_ViewBinding implements Unbinder {
    private MapRow.ViewBinder target;

    private View viewMapAddress;

    public MapRow$ViewBinder_ViewBinding(final MapRow.ViewBinder target, View source) {
        this.target = target;

        View view;
        // Throws when the layout lacks map_address, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.map_address, "field 'mAddress' and method 'onMapClick'");
        target.mAddress = Utils.castView(view, R.id.map_address, "field 'mAddress'", TextView.class);
        viewMapAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMapClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MapRow.ViewBinder target = this.target;
        // The target is nulled at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAddress = null;

        // Removing the listener drops the reference to the holder that the anonymous listener
        // keeps.
        viewMapAddress.setOnClickListener(null);
        viewMapAddress = null;

        this.target = null;
    }
}
