/*
 * A card that inflates its layout into itself and shows how many schools a listing has. Once
 * closed it hides itself for good: the close button writes false to the injected show preference
 * and sets the view to GONE. Both setUpSchoolsCard overloads end in the same summary text, and the
 * array form converts its input to a list first.
 */
package com.valdavio.domain.ui.schools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;

import com.google.android.gms.maps.model.LatLng;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.pojo.schools.SchoolCatchment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The nearby schools card of a property. Closing it turns the schools card off for every property.
 */
public class SchoolCard extends FrameLayout {

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    BooleanPreference mShowSchoolsCardPreference;

    private final TextView mSummary;

    public SchoolCard(Context context) {
        this(context, null);
    }

    public SchoolCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.card_schools, this, true);
        mSummary = findViewById(R.id.school_card_summary);
        // The layout preview has no application component, so injection is skipped there and the
        // injected fields stay null.
        if (!isInEditMode()) {
            DomainApplication.mainComponent.inject(this);
        }
        findViewById(R.id.school_card_close).setOnClickListener(v -> {
            mShowSchoolsCardPreference.set(false);
            setVisibility(View.GONE);
        });
    }

    public void setUpSchoolsCard(ListingType listingType, @Nullable String searchId, long listingId,
                                 GeoLocation geoLocation, @Nullable List<?> schools) {
        // A null list counts as no schools.
        int count = schools != null ? schools.size() : 0;
        // The count is both the plural quantity and the format argument: 3 schools picks the
        // plural form and fills in 3.
        mSummary.setText(getResources().getQuantityString(R.plurals.school_card_summary, count, count));
    }

    /** The card of a listing's school catchments, as the project screen gives them. */
    public void setUpSchoolsCard(ListingType listingType, SearchMode searchMode, int listingId, LatLng location,
                                 @Nullable SchoolCatchment[] schools) {
        // A null array stays null, so the other overload counts zero. The int listing id widens to
        // long, and the search mode's constant name is passed as the search id.
        setUpSchoolsCard(listingType, searchMode.name(), listingId, null, schools != null ? Arrays.asList(schools) : null);
    }
}
