package com.valdavio.domain.pojo.adapter;

import org.parceler.Parcel;

/**
 * The content page of a premium ad: its blocks, top to bottom, and the action buttons under them.
 */
@Parcel
public class ProvidedInlineAdContent {

    ProvidedInlineAdContentBlock[] contentBlocks;
    ProvidedInlineAdAction[] actions;

    public ProvidedInlineAdContentBlock[] getContentBlocks() {
        return contentBlocks;
    }

    public ProvidedInlineAdAction[] getActions() {
        return actions;
    }
}
