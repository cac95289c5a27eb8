/*
 * Shows a single-choice list for one of three search filters (inspection time, auction time or
 * sold date range) and writes the chosen value back into a SearchCriteriaImpl. newInstance puts
 * the criteria and the OptionFragmentType into the arguments, and onCreateDialog reads them back,
 * finds the option matching the criteria's current value and builds the list. The tapped position
 * is kept in mLastSelectedItemPosition until Done is pressed. The criteria is then updated and
 * passed to the target fragment or, failing that, to the host activity, whichever implements
 * CriteriaUpdated.
 */
package com.valdavio.domain.ui.dialogs.lollipop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import au.com.obtedex.common.model.searchservice.SearchCriteria;
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl;
import au.com.obtedex.common.view.SoldDateHelper;
import au.com.obtedex.common.view.TimeRangeHelper;

import com.valdavio.domain.DomainConstants;
import com.valdavio.domain.R;
import com.valdavio.domain.ui.dialogs.CriteriaUpdated;
import com.valdavio.domain.ui.filter.FilterOptions;

/**
 * Snazzy = fancy, stylish, attractive
 */
@Deprecated
public class OptionFragmentDialogSnazzy extends DialogFragment {
    public static final String INTENT_EXTRA_DIALOG_TYPE = "TYPE";
    private OptionFragmentType mDialogType;
    private SearchCriteria myCriteria;
    /**
     * -1 means no option is selected; it stays -1 when no option's key matches the criteria's
     * current value, so the list opens with nothing checked.
     */
    private int mLastSelectedItemPosition = -1;

    public static OptionFragmentDialogSnazzy newInstance(OptionFragmentType dialogType, SearchCriteria criteria) {
        OptionFragmentDialogSnazzy fragment = new OptionFragmentDialogSnazzy();

        Bundle bundle = new Bundle();
        // The cast means any SearchCriteria that is not a SearchCriteriaImpl throws
        // ClassCastException here.
        bundle.putParcelable("SEARCH_CRITERIA", (SearchCriteriaImpl) criteria);
        bundle.putSerializable(INTENT_EXTRA_DIALOG_TYPE, dialogType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        myCriteria = (SearchCriteriaImpl) getArguments().getParcelable("SEARCH_CRITERIA");
        mDialogType = (OptionFragmentType) getArguments().getSerializable(INTENT_EXTRA_DIALOG_TYPE);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.MaterialAlertDialog);
        dialog.setTitle(mDialogType.mTitleResId);

        int selectedTimeRange = -1;

        if (mDialogType == OptionFragmentType.INSPECTION) {
            selectedTimeRange = TimeRangeHelper.Companion.getTimeRange(myCriteria.getInspectionTime()).getIndex();
        } else if (mDialogType == OptionFragmentType.AUCTION) {
            selectedTimeRange = TimeRangeHelper.Companion.getTimeRange(myCriteria.getAuctionTime()).getIndex();
        } else if (mDialogType == OptionFragmentType.SOLD_DATE_RANGE) {
            selectedTimeRange = SoldDateHelper.Companion.valueOf(myCriteria.getSoldDate()).getIndex();
        }

        CharSequence[] itemLabels = new CharSequence[mDialogType.mListOptions.length];

        for (int i = 0; i < mDialogType.mListOptions.length; ++i) {
            itemLabels[i] = mDialogType.mListOptions[i].second;
            // The match is on the pair's integer key, not its array position; e.g. if the option
            // at position 2 has key 5 and the current index is 5, position 2 is preselected.
            if (mDialogType.mListOptions[i].first == selectedTimeRange) {
                mLastSelectedItemPosition = i;
            }
        }

        dialog.setSingleChoiceItems(itemLabels, mLastSelectedItemPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This only records the tap; the criteria is not touched until Done is pressed, so
                // dismissing the dialog writes nothing.
                mLastSelectedItemPosition = which;
            }
        });

        dialog.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no selection the criteria is left as it is, but the listeners below are
                // still notified.
                if (mLastSelectedItemPosition >= 0) {
                    // The chosen position is turned back into the option's key, which the helpers
                    // map to a time range or sold date.
                    int time = mDialogType.mListOptions[mLastSelectedItemPosition].first;
                    if (mDialogType == OptionFragmentType.INSPECTION) {
                        ((SearchCriteriaImpl) myCriteria).setInspectionTime(TimeRangeHelper.Companion.indexOf(time));
                    } else if (mDialogType == OptionFragmentType.AUCTION) {
                        ((SearchCriteriaImpl) myCriteria).setAuctionTime(TimeRangeHelper.Companion.indexOf(time));
                    } else if (mDialogType == OptionFragmentType.SOLD_DATE_RANGE) {
                        ((SearchCriteriaImpl) myCriteria).setSoldDate(SoldDateHelper.Companion.valueOf(time));
                    }
                }
                Fragment fragment = getTargetFragment();
                FragmentActivity activity = getActivity();
                // The target fragment takes priority and receives its own request code; the
                // activity receives the filter option's ordinal instead, so it can tell which
                // filter changed.
                if (fragment instanceof CriteriaUpdated) {
                    ((CriteriaUpdated) fragment).onSearchCriteriaUpdate(getTargetRequestCode(), myCriteria);
                } else if (activity instanceof CriteriaUpdated) {
                    ((CriteriaUpdated) activity).onSearchCriteriaUpdate(mDialogType.mFilterOption.ordinal(), myCriteria);
                }
            }
        });

        return dialog.create();
    }

    public enum OptionFragmentType {

        INSPECTION(R.string.filterInspectionScheduled, FilterOptions.INSPECTIONS,
                DomainConstants.LIST_INSPECTION_SCHEDULED),
        AUCTION(R.string.filterAuctionScheduled, FilterOptions.AUCTIONS,
                DomainConstants.LIST_INSPECTION_SCHEDULED),
        SOLD_DATE_RANGE(R.string.filter_date_range, FilterOptions.SOLD_DATE_RANGE,
                DomainConstants.LIST_SOLD_DATE_RANGE);

        final int mTitleResId;
        public final FilterOptions mFilterOption;
        /**
         * Each pair is (key, label): the key is compared with the helper index and the label is
         * shown in the list.
         */
        Pair<Integer, String>[] mListOptions;

        OptionFragmentType(int titleResId, FilterOptions filterOption, Pair<Integer, String>[] options) {
            mTitleResId = titleResId;
            mFilterOption = filterOption;
            mListOptions = options;
        }
    }

}
