/*
 * Typed holder for a labelled switch row: a TextView label, a SwitchCompat tick, and one bindable
 * NearbyPlaceTypeViewModel that a concrete subclass renders through setPlaceType. Static factories
 * inflate nearby_checkbox_snazzy or bind an existing view of it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.nearbyplaces.NearbyPlaceTypeViewModel;

public abstract class NearbyCheckboxSnazzyBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final SwitchCompat tick;

    /**
     * The subclass reads this model on rebind. It is null until setPlaceType is called.
     */
    @Bindable
    protected NearbyPlaceTypeViewModel mPlaceType;

    /**
     * Fields are assigned once from views the subclass has already located; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected NearbyCheckboxSnazzyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView label, SwitchCompat tick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.tick = tick;
    }

    /**
     * Implementations store the model and schedule a rebind. getPlaceType only returns the stored
     * field.
     */
    public abstract void setPlaceType(@Nullable NearbyPlaceTypeViewModel placeType);

    @Nullable
    public NearbyPlaceTypeViewModel getPlaceType() {
        return mPlaceType;
    }

    @NonNull
    public static NearbyCheckboxSnazzyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NearbyCheckboxSnazzyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is false, the inflated row is not added to root.
        return (NearbyCheckboxSnazzyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_checkbox_snazzy, root, attachToRoot, component);
    }

    @NonNull
    public static NearbyCheckboxSnazzyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NearbyCheckboxSnazzyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add getRoot() to a container itself.
        return (NearbyCheckboxSnazzyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_checkbox_snazzy, null, false, component);
    }

    @NonNull
    public static NearbyCheckboxSnazzyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NearbyCheckboxSnazzyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from nearby_checkbox_snazzy, because the result is cast to this type.
        return (NearbyCheckboxSnazzyBinding) ViewDataBinding.bind(component, view, R.layout.nearby_checkbox_snazzy);
    }
}
