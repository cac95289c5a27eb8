/*
 * Abstract binding for the top spot listing activity layout, exposing its app bar, frame container
 * and toolbar as final fields. The inflate overloads and bind create or attach a binding for that
 * layout and return it cast to this type. The overloads without a component argument forward to
 * the ones that take DataBindingUtil's default component.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityTopSpotListingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the views that the concrete subclass found in the inflated layout; _localFieldCount
     * is passed through to the base class unchanged.
     */
    protected ActivityTopSpotListingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, android.widget.FrameLayout layoutContainer, androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.layoutContainer = layoutContainer;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityTopSpotListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers do not need one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopSpotListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_top_spot_listing into root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return (ActivityTopSpotListingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valdavio.domain.R.layout.activity_top_spot_listing, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTopSpotListingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopSpotListingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned root view to
        // a hierarchy itself.
        return (ActivityTopSpotListingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valdavio.domain.R.layout.activity_top_spot_listing, null, false, component);
    }
    public static ActivityTopSpotListingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTopSpotListingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from activity_top_spot_listing; the cast only succeeds if
        // the view comes from that layout.
        return (ActivityTopSpotListingBinding)bind(component, view, com.valdavio.domain.R.layout.activity_top_spot_listing);
    }
}
