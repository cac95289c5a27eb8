/*
 * A vertical card that inflates one row per contact, showing the contact's name and phone; its
 * tracking manager is injected from the application's main component when the view is built.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.model.ContactRow;

import java.util.List;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import javax.inject.Inject;

/**
 * The card that holds a listing's agent contacts.
 */
public class ContactCard extends LinearLayout {

    @Inject
    DomainTrackingManager mTrackingManager;

    public ContactCard(Context context) {
        this(context, null);
    }

    public ContactCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Injection is skipped in the layout editor preview, where the view is drawn without the
        // app running.
        if (!isInEditMode()) {
            DomainApplication.mainComponent.inject(this);
        }
    }

    /**
     * Shows one row of [layoutRes] for each contact: the contact's name in [textColor] and phone.
     */
    public void setData(int layoutRes, List<ContactRow> contacts, int listingId, ListingType listingType,
            int textColor, boolean compact) {
        // Clears earlier rows, so calling setData again replaces the list rather than appending to
        // it; an empty list leaves the card empty.
        removeAllViews();
        for (ContactRow contact : contacts) {
            // The row is inflated against this card for its layout params but not attached, so
            // addView below adds it exactly once. The layout must hold contact_name and
            // contact_phone TextViews.
            View row = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
            TextView name = row.findViewById(R.id.contact_name);
            name.setText(contact.getContactName());
            name.setTextColor(textColor);
            ((TextView) row.findViewById(R.id.contact_phone)).setText(contact.getPhone());
            addView(row);
        }
    }
}
