/*
 * A card whose title names a property's address and whose tap opens VendorWebViewActivity. The
 * constructor inflates card_vendor_promo, injects mTrackingManager outside the layout editor and
 * sets the click listener once. setProperty only changes the title, so the tap target stays the
 * same for every property.
 */
package com.valdavio.domain.ui.details;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.pojo.adapter.OffMarketProperty;
import com.valdavio.domain.ui.VendorWebViewActivity;

import javax.inject.Inject;

/**
 * Invites the owner of the property shown to the sellers' pages.
 */
public class VendorPromoCard extends FrameLayout {

    @Inject
    DomainTrackingManager mTrackingManager;

    private final TextView mTitle;

    public VendorPromoCard(Context context) {
        this(context, null);
    }

    public VendorPromoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.card_vendor_promo, this, true);
        mTitle = findViewById(R.id.vendor_promo_title);
        // Skipped in the layout editor's preview so it never reaches
        // DomainApplication.mainComponent.
        if (!isInEditMode()) {
            DomainApplication.mainComponent.inject(this);
        }
        // Starts the activity from this view's context with no extras. VendorWebViewActivity loads
        // its own injected address.
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), VendorWebViewActivity.class)));
    }

    public void setProperty(OffMarketProperty property) {
        // Expects a non-null property; its address fills the format argument of
        // vendor_promo_title.
        mTitle.setText(getContext().getString(R.string.vendor_promo_title, property.getAddress()));
    }
}
