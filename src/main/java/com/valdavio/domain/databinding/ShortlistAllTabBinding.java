/*
 * Typed holder for the shortlist tab layout that exposes only its RecyclerView. It has static
 * factories that inflate shortlist_all_tab or bind an existing view of it; the overloads without a
 * component delegate with DataBindingUtil's default component.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.R;

public abstract class ShortlistAllTabBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView shortlistRecyclerView;

    /**
     * There are no bindable variables, so the single RecyclerView field is all this type carries.
     */
    protected ShortlistAllTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView shortlistRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shortlistRecyclerView = shortlistRecyclerView;
    }

    @NonNull
    public static ShortlistAllTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortlistAllTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated tab is added to root.
        return (ShortlistAllTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shortlist_all_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ShortlistAllTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortlistAllTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds getRoot() to a container.
        return (ShortlistAllTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shortlist_all_tab, null, false, component);
    }

    @NonNull
    public static ShortlistAllTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortlistAllTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of shortlist_all_tab, because the result is cast to this
        // type.
        return (ShortlistAllTabBinding) ViewDataBinding.bind(component, view, R.layout.shortlist_all_tab);
    }
}
