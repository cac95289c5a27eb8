/*
 * Holds typed references to the nine views of the last-card layout, an icon, a tap target and a
 * text view for each of enquire, share and shortlist, plus the nullable handler variable that a
 * subclass binds to them. Callers get an instance through the static inflate or bind methods.
 * These route to the library's inflateInternal or bind with this layout id and, unless one is
 * given, the default binding component. setHandler is abstract, so the concrete subclass records
 * the value and schedules its own rebind.
 */
package com.valdavio.domain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavio.domain.ui.interactivefloorplan.LastCardHandler;

/**
* This class holds all {@link android.view.View} that are placed inside
* {@code R.layout.immersive_last_card_view} layout file:
* <br/>
* /res/layout/immersive_last_card_view.xml
*/
public abstract class ImmersiveLastCardViewBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView enquireIcon;
    public final android.view.View enquireTapTarget;
    public final android.widget.TextView enquireTextView;
    public final android.widget.ImageView shareIcon;
    public final android.view.View shareTapTarget;
    public final android.widget.TextView shareTextView;
    public final android.widget.ImageView shortlistIcon;
    public final android.view.View shortlistTapTarget;
    public final android.widget.TextView shortlistTextView;
    // variables
    @androidx.annotation.Nullable
    protected LastCardHandler mHandler;

    /**
     * Returns the last handler passed to the setter, or null before one is set.
     */
    public LastCardHandler getHandler() {
        return mHandler;
    }
    public abstract void setHandler(@androidx.annotation.Nullable LastCardHandler handler);

    protected ImmersiveLastCardViewBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , android.widget.ImageView enquireIcon
        , android.view.View enquireTapTarget
        , android.widget.TextView enquireTextView
        , android.widget.ImageView shareIcon
        , android.view.View shareTapTarget
        , android.widget.TextView shareTextView
        , android.widget.ImageView shortlistIcon
        , android.view.View shortlistTapTarget
        , android.widget.TextView shortlistTextView
    ) {
        // localFieldCount comes from the subclass and sets how many observable slots the base
        // class tracks.
        super(bindingComponent, root, localFieldCount);
        this.enquireIcon = enquireIcon;
        this.enquireTapTarget = enquireTapTarget;
        this.enquireTextView = enquireTextView;
        this.shareIcon = shareIcon;
        this.shareTapTarget = shareTapTarget;
        this.shareTextView = shareTextView;
        this.shortlistIcon = shortlistIcon;
        this.shortlistTapTarget = shortlistTapTarget;
        this.shortlistTextView = shortlistTextView;
    }

    @NonNull
    public static ImmersiveLastCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and defers to the four-argument form; the inflated root
        // is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImmersiveLastCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ImmersiveLastCardViewBinding>inflateInternal(inflater, com.valdavio.domain.R.layout.immersive_last_card_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImmersiveLastCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This form passes a null parent and attachToRoot false, so the caller must add getRoot()
        // to a view tree itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
        public static ImmersiveLastCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ImmersiveLastCardViewBinding>inflateInternal(inflater, com.valdavio.domain.R.layout.immersive_last_card_view, null, false, bindingComponent);
    }

    @NonNull
    public static ImmersiveLastCardViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
        public static ImmersiveLastCardViewBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        // The library builds the binding for this layout id from the given view, and the cast
        // narrows it to this type.
        return (ImmersiveLastCardViewBinding) bind(bindingComponent, view, com.valdavio.domain.R.layout.immersive_last_card_view);
    }
}
