/*
 * Declares the typed holder for the nearby-places result row: six final view references, one
 * bindable view-model field, and static factories that inflate or bind
 * list_item_nearby_places_result and return this type. The factories without a component argument
 * fetch DataBindingUtil's default component and delegate to the component-taking overloads, which
 * are marked deprecated and do the inflation or binding through ViewDataBinding. Rendering the
 * model into the views is left to a concrete subclass, which must implement setNearbyPlaceVM.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.nearbyplaces.NearbyPlacesViewModel;

public abstract class ListItemNearbyPlacesResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailTextView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ImageView likesImageView;

    @NonNull
    public final ImageView poweredByLogo;

    @NonNull
    public final TextView titleTextView;

    /**
     * The subclass reads this model when it refreshes the row. It stays null until a model is set.
     */
    @Bindable
    protected NearbyPlacesViewModel mNearbyPlaceVM;

    /**
     * The views arrive already located by the subclass, so each final field is assigned once here.
     * _localFieldCount is handed straight to ViewDataBinding.
     */
    protected ListItemNearbyPlacesResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView detailTextView, View dividerView, ImageView iconImageView, ImageView likesImageView, ImageView poweredByLogo, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTextView = detailTextView;
        this.dividerView = dividerView;
        this.iconImageView = iconImageView;
        this.likesImageView = likesImageView;
        this.poweredByLogo = poweredByLogo;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations store the model and schedule a rebind. The getter below only returns the
     * stored field and triggers nothing.
     */
    public abstract void setNearbyPlaceVM(@Nullable NearbyPlacesViewModel nearbyPlaceVM);

    @Nullable
    public NearbyPlacesViewModel getNearbyPlaceVM() {
        return mNearbyPlaceVM;
    }

    @NonNull
    public static ListItemNearbyPlacesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemNearbyPlacesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemNearbyPlacesResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_nearby_places_result, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemNearbyPlacesResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemNearbyPlacesResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (ListItemNearbyPlacesResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_nearby_places_result, null, false, component);
    }

    @NonNull
    public static ListItemNearbyPlacesResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemNearbyPlacesResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the row layout, because the result is cast to
        // this type.
        return (ListItemNearbyPlacesResultBinding) ViewDataBinding.bind(component, view, R.layout.list_item_nearby_places_result);
    }
}
