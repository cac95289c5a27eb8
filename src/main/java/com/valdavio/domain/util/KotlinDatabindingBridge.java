package com.valdavio.domain.util;

import android.content.Context;
import android.view.LayoutInflater;

import com.valdavio.domain.databinding.CardInlineGalleryBinding;
import com.valdavio.domain.databinding.ImmersiveLastCardViewBinding;
import com.valdavio.domain.ui.interactivefloorplan.InlineGalleryViewModel;
import com.valdavio.domain.ui.interactivefloorplan.LastCardHandler;

/**
 * Inflates the generated bindings that Kotlin code uses, with their variables set, so that Kotlin
 * callers need not go through the generated classes' static factories.
 */
public final class KotlinDatabindingBridge {

    private KotlinDatabindingBridge() {
    }

    /** A card of the floorplan's inline gallery: one category and its photos. */
    public static CardInlineGalleryBinding getCardFloorplanCategoryGalleryBinding(Context context,
            InlineGalleryViewModel viewModel) {
        CardInlineGalleryBinding binding = CardInlineGalleryBinding.inflate(LayoutInflater.from(context));
        binding.setViewModel(viewModel);
        return binding;
    }

    /** The last card of the floorplan's inline gallery: enquire, share and shortlist. */
    public static ImmersiveLastCardViewBinding getImmersiveLastCardViewBinding(Context context,
            LastCardHandler lastCardHandler) {
        ImmersiveLastCardViewBinding binding = ImmersiveLastCardViewBinding.inflate(LayoutInflater.from(context));
        binding.setHandler(lastCardHandler);
        return binding;
    }
}
