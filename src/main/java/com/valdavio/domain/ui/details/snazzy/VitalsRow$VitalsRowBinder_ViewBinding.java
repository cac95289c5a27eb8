/*
 * Attaches the R.id.matterport view to a VitalsRow.VitalsRowBinder's mMatterport field and
 * detaches it on unbind.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class VitalsRow$VitalsRowBinder_ViewBinding<T extends VitalsRow.VitalsRowBinder> implements Unbinder {

    protected T target;

    public VitalsRow$VitalsRowBinder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks R.id.matterport, so construction fails
        // rather than leaving mMatterport null.
        target.mMatterport = Utils.findRequiredView(source, R.id.matterport, "field 'mMatterport'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMatterport = null;

        this.target = null;
    }
}
