/*
 * Abstract binding for the hero card, exposing two body texts, two call-to-action buttons, an
 * image, a logo and a title. It also holds a bindable DHLLandingViewModel that subclasses set and
 * that their click handling reads. The static inflate and bind methods create or attach a binding
 * for card_dhl_landing_hero and return it cast to this type. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel;

public abstract class CardDhlLandingHeroBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView body1;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView body2;
    @NonNull
    public final com.google.android.material.button.MaterialButton ctaOne;
    @NonNull
    public final com.google.android.material.button.MaterialButton ctaTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    /**
     * Protected so that the subclass setter can assign it. It may be null until a view model is
     * set, and getFragmentViewModel returns it as it stands.
     */
    @Bindable
    protected DHLLandingViewModel mFragmentViewModel;

    /**
     * Stores the seven views that the subclass found in the inflated layout; _localFieldCount is
     * passed to the base class unchanged.
     */
    protected CardDhlLandingHeroBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView body1, com.google.android.material.textview.MaterialTextView body2, com.google.android.material.button.MaterialButton ctaOne, com.google.android.material.button.MaterialButton ctaTwo, androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatImageView logo, com.google.android.material.textview.MaterialTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body1 = body1;
        this.body2 = body2;
        this.ctaOne = ctaOne;
        this.ctaTwo = ctaTwo;
        this.image = image;
        this.logo = logo;
        this.title = title;
    }
    /**
     * Implementations decide how setting the view model marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setFragmentViewModel(@Nullable DHLLandingViewModel fragmentViewModel);
    @Nullable
    public DHLLandingViewModel getFragmentViewModel() {
        return mFragmentViewModel;
    }
    @NonNull
    public static CardDhlLandingHeroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDhlLandingHeroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the hero card into root, attaching it only when attachToRoot is true, and
        // returns its binding.
        return (CardDhlLandingHeroBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valdavio.domain.R.layout.card_dhl_landing_hero, root, attachToRoot, component);
    }
    @NonNull
    public static CardDhlLandingHeroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDhlLandingHeroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (CardDhlLandingHeroBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valdavio.domain.R.layout.card_dhl_landing_hero, null, false, component);
    }
    public static CardDhlLandingHeroBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardDhlLandingHeroBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated hero card view; the cast requires the view to come from that
        // layout.
        return (CardDhlLandingHeroBinding)bind(component, view, com.valdavio.domain.R.layout.card_dhl_landing_hero);
    }
}
