/*
 * Typed holder for the gallery screen layout. It exposes the page indicator, main content frame,
 * custom pager and toolbar as final fields, and has no bindable variables. Static factories
 * inflate lite_activity_gallery or bind an existing view of it and return this type. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the
 * component-taking versions, which are marked deprecated. Callers work with the view fields after
 * inflation.
 */
package com.valdavio.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.base.ui.DomainToolbar;
import com.valdavio.domain.lite.gallery.GalleryViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class LiteActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final FrameLayout mainContent;

    @NonNull
    public final GalleryViewPager pager;

    @NonNull
    public final DomainToolbar toolbar;

    /**
     * Each field is assigned once from views located by a concrete subclass. There is no model
     * field, so there is no setter to implement.
     */
    protected LiteActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CircleIndicator indicator, FrameLayout mainContent, GalleryViewPager pager, DomainToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.mainContent = mainContent;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @NonNull
    public static LiteActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiteActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot and root are passed through to the inflater along with
        // the gallery layout resource.
        return (LiteActivityGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lite_activity_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static LiteActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiteActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (LiteActivityGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lite_activity_gallery, null, false, component);
    }

    @NonNull
    public static LiteActivityGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiteActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of lite_activity_gallery, because the result is cast
        // to this type.
        return (LiteActivityGalleryBinding) ViewDataBinding.bind(component, view, R.layout.lite_activity_gallery);
    }
}
