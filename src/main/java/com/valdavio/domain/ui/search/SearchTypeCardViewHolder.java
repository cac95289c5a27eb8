/*
 * A holder that takes the permission, tracking and A/B test managers from the application
 * component and sets the card's title.
 */
package com.valdavio.domain.ui.search;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.permissions.PermissionsManager;

import javax.inject.Inject;

/**
 * The search screen's card of search kinds, shown while nothing is typed.
 */
public class SearchTypeCardViewHolder extends RecyclerView.ViewHolder {

    @Inject
    PermissionsManager mPermissionsManager;

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    AbTestManager mAbTestManager;

    public SearchTypeCardViewHolder(View itemView, Activity activity) {
        super(itemView);
        // Unlike the schools views, there is no edit-mode check here, so this holder needs the
        // application component whenever it is built.
        DomainApplication.mainComponent.inject(this);
        ((TextView) itemView.findViewById(R.id.search_card_title)).setText(R.string.search_type_card_title);
    }
}
