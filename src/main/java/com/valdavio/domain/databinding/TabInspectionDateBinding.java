/*
 * Typed holder for the inspection date tab: two TextViews, date and day, plus one bindable DateTab
 * that a concrete subclass renders through setDateTab. Static factories inflate
 * tab_inspection_date or bind an existing view of it. The overloads without a component hand
 * DataBindingUtil's default component to the deprecated overloads that do the work.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.inspectionplanner.DateTab;

public abstract class TabInspectionDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;

    @NonNull
    public final TextView day;

    /**
     * Holds the tab model that the subclass reads on rebind. It is null until setDateTab is
     * called.
     */
    @Bindable
    protected DateTab mDateTab;

    /**
     * Both view fields are assigned once from views the subclass located.
     */
    protected TabInspectionDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView date, TextView day) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.day = day;
    }

    /**
     * Implementations store the DateTab and schedule a rebind. getDateTab only returns the field.
     */
    public abstract void setDateTab(@Nullable DateTab dateTab);

    @Nullable
    public DateTab getDateTab() {
        return mDateTab;
    }

    @NonNull
    public static TabInspectionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabInspectionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot is passed through to the inflater with the tab layout
        // resource.
        return (TabInspectionDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_inspection_date, root, attachToRoot, component);
    }

    @NonNull
    public static TabInspectionDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabInspectionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so getRoot() must be added to a container
        // by the caller.
        return (TabInspectionDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_inspection_date, null, false, component);
    }

    @NonNull
    public static TabInspectionDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabInspectionDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of tab_inspection_date, because the result is cast to
        // this type.
        return (TabInspectionDateBinding) ViewDataBinding.bind(component, view, R.layout.tab_inspection_date);
    }
}
