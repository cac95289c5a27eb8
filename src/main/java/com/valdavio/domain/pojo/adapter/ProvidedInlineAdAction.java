package com.valdavio.domain.pojo.adapter;

import android.content.Intent;
import android.net.Uri;

import org.parceler.Parcel;

/**
 * One action button of a premium ad's page: its type, its label and what it reaches, a phone
 * number for a call or the enquiry link.
 */
@Parcel
public class ProvidedInlineAdAction {

    ProvidedInlineAdActionType type;
    String text;
    String value;

    public ProvidedInlineAdActionType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getButtonLayout() {
        return type.getButtonLayout();
    }

    /**
     * A call dials the number; any other action opens its link.
     */
    public Intent getIntent() {
        if (type == ProvidedInlineAdActionType.CALL) {
            return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(value));
    }
}
