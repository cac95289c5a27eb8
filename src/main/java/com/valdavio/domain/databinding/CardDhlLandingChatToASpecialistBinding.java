/*
 * Abstract binding for the chat-to-a-specialist card, exposing its body text, call-to-action
 * button and title. It also holds a bindable DHLLandingViewModel that subclasses set and that
 * click handling reads. The static inflate and bind methods create or attach a binding for
 * card_dhl_landing_chat_to_a_specialist and return it cast to this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel;

public abstract class CardDhlLandingChatToASpecialistBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView bodyParagraph;
    @NonNull
    public final com.google.android.material.button.MaterialButton cta;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    /**
     * Protected so that the subclass setter can assign it. getFragmentViewModel returns whatever
     * was last set, which may be null.
     */
    @Bindable
    protected DHLLandingViewModel mFragmentViewModel;

    /**
     * Receives the views the subclass found in the inflated layout and stores them in the final
     * fields.
     */
    protected CardDhlLandingChatToASpecialistBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView bodyParagraph, com.google.android.material.button.MaterialButton cta, com.google.android.material.textview.MaterialTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyParagraph = bodyParagraph;
        this.cta = cta;
        this.title = title;
    }
    /**
     * The subclass setter decides how a new view model marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setFragmentViewModel(@Nullable DHLLandingViewModel fragmentViewModel);
    @Nullable
    public DHLLandingViewModel getFragmentViewModel() {
        return mFragmentViewModel;
    }
    @NonNull
    public static CardDhlLandingChatToASpecialistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDhlLandingChatToASpecialistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the card into root, attaching it only when attachToRoot is true.
        return (CardDhlLandingChatToASpecialistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valdavio.domain.R.layout.card_dhl_landing_chat_to_a_specialist, root, attachToRoot, component);
    }
    @NonNull
    public static CardDhlLandingChatToASpecialistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDhlLandingChatToASpecialistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (CardDhlLandingChatToASpecialistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valdavio.domain.R.layout.card_dhl_landing_chat_to_a_specialist, null, false, component);
    }
    public static CardDhlLandingChatToASpecialistBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardDhlLandingChatToASpecialistBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated card view; the cast requires the view to come from this card's
        // layout.
        return (CardDhlLandingChatToASpecialistBinding)bind(component, view, com.valdavio.domain.R.layout.card_dhl_landing_chat_to_a_specialist);
    }
}
