/*
 * Shows one page of an off-market property's comparable properties: a title and one row per
 * address. newInstance packs the addresses, description and type into the arguments; onCreateView
 * reads them back and falls back to the type's title when there is no description.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One page of an off-market property's comparable properties: a description and the addresses of
 * the properties like it.
 */
public class OffMarketComparableListFragment extends Fragment {

    /**
     * Argument keys carry a class prefix so they stay distinct inside the fragment's arguments
     * bundle.
     */
    private static final String ARG_ADDRESSES = "OffMarketComparableList:addresses";
    private static final String ARG_DESCRIPTION = "OffMarketComparableList:description";
    private static final String ARG_TYPE = "OffMarketComparableList:type";

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    Bus mBus;

    /** A page of {@code type}'s comparables; without a description the page is headed by the type's title. */
    public static OffMarketComparableListFragment newInstance(ArrayList<String> addresses, ComparablePropertiesType type,
            String description) {
        OffMarketComparableListFragment fragment = new OffMarketComparableListFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_ADDRESSES, addresses);
        args.putString(ARG_DESCRIPTION, description);
        // The type goes in as Serializable, so ComparablePropertiesType must be serializable for
        // the arguments to be kept.
        args.putSerializable(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DomainApplication.mainComponent.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.card_search_list, container, false);
        // Throws if the fragment has no arguments, so it has to be made through newInstance.
        Bundle args = requireArguments();
        String description = args.getString(ARG_DESCRIPTION);
        ComparablePropertiesType type = (ComparablePropertiesType) args.getSerializable(ARG_TYPE);
        // With neither a description nor a type the title is set to null and shows empty.
        if (description == null && type != null) {
            description = getString(type.getStringResourceId());
        }
        ((TextView) view.findViewById(R.id.search_card_title)).setText(description);
        LinearLayout list = view.findViewById(R.id.search_card_list);
        ArrayList<String> addresses = args.getStringArrayList(ARG_ADDRESSES);
        // A null address list leaves the page with just its title.
        if (addresses != null) {
            for (String address : addresses) {
                // Inflated without attaching so the list's layout params apply, then added by
                // hand; the cast requires the row layout's root to be a TextView.
                TextView row = (TextView) inflater.inflate(R.layout.item_search_suggestion_row, list, false);
                row.setText(address);
                list.addView(row);
            }
        }
        return view;
    }
}
