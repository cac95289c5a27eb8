/*
 * Single-choice dialog that edits one advanced integer option of a search criteria, with the
 * option key and the title chosen by the dialog type. newInstance stores a clone of the criteria
 * and the type in the arguments, and onCreateDialog reads both back. It then builds a ListView
 * whose adapter marks the entry matching the current option value. Tapping a row moves the
 * adapter's selection. Done writes the selected entry's integer into the criteria, or removes the
 * key when nothing is selected, and passes the criteria to the target fragment if it implements
 * RefineCriteriaUpdated.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.valdavio.domain.DomainConstants;
import com.valdavio.domain.R;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.util.TypedValuePair;

public class OptionFragmentDialog extends DomainFragmentDialog {
    /**
     * Criteria restored from the arguments; the Done button edits it in place and then hands it to
     * the target fragment.
     */
    private SearchCriteria myCriteria;
    private final static String SEARCH_CRITERIA = "SEARCH_CRITERIA";
    public final static String INTENT_EXTRA_DIALOG_TYPE = "TYPE";
    /**
     * Both dialog types use the same list of choices and differ only in title and option key.
     */
    public final static int DIALOG_TYPE_INPSECTION_TIMES = 1;
    public final static int DIALOG_TYPE_AUCTION_TIMES = 2;

    private ListView myLsv;

    private int myDialogType;

    /**
     * Stores criteria.clone() rather than the caller's object, plus the dialog type under
     * INTENT_EXTRA_DIALOG_TYPE; criteria must not be null.
     */
    public static OptionFragmentDialog newInstance(int dialogtype, SearchCriteria criteria) {
        OptionFragmentDialog dialog = new OptionFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SEARCH_CRITERIA, criteria.clone());
        bundle.putInt(INTENT_EXTRA_DIALOG_TYPE, dialogtype);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        myCriteria = getArguments().getParcelable(SEARCH_CRITERIA);
        myDialogType = getArguments().getInt(INTENT_EXTRA_DIALOG_TYPE);
        int padding = (int) getResources().getDimension(R.dimen.padding_double);
        myLsv = new ListView(getActivity());
        myLsv.setPadding(padding, padding, padding, padding);
        Adapter adapter = new Adapter(myDialogType);
        switch (myDialogType) {
            case DIALOG_TYPE_INPSECTION_TIMES:
                setTitle(getString(R.string.filterInspectionScheduled));
                // -1 is the fallback when the option is absent, and setSelectedPropertyTypes then
                // selects nothing unless some entry's type equals -1.
                int currentInspectionValue = myCriteria.getAdvancedIntOption("INSPECTIONS_AVAILABLE", -1);
                adapter.setSelectedPropertyTypes(currentInspectionValue);
                break;
            case DIALOG_TYPE_AUCTION_TIMES:
                setTitle(getString(R.string.filterAuctionScheduled));
                int currentAuctionValue = myCriteria.getAdvancedIntOption("AUCTION_AVAILABLE", -1);
                adapter.setSelectedPropertyTypes(currentAuctionValue);
                break;
        }
        myLsv.setAdapter(adapter);
        setContent(myLsv);

        String text = getString(R.string.done);
        setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the selection from the adapter set on the list; null means the user picked
                // no row and no stored value matched.
                TypedValuePair<Integer, String> mySelectedType = ((Adapter) myLsv.getAdapter()).mySelectedType;
                switch (myDialogType) {
                    case DIALOG_TYPE_INPSECTION_TIMES:
                        // With no selection the key is dropped from the advanced options map
                        // instead of storing a sentinel value.
                        if (mySelectedType == null) {
                            myCriteria.getAdvancedOptions().remove("INSPECTIONS_AVAILABLE");
                        } else {
                            myCriteria.putAdvancedOptions("INSPECTIONS_AVAILABLE", ((Adapter) myLsv.getAdapter()).mySelectedType.getType().intValue());
                        }
                        break;
                    case DIALOG_TYPE_AUCTION_TIMES:
                        if (mySelectedType == null) {
                            myCriteria.getAdvancedOptions().remove("AUCTION_AVAILABLE");
                        } else {
                            myCriteria.putAdvancedOptions("AUCTION_AVAILABLE", ((Adapter) myLsv.getAdapter()).mySelectedType.getType().intValue());
                        }
                        break;
                }
                // Delivers the result with the target request code, and only to a target fragment
                // that implements RefineCriteriaUpdated; otherwise the edits go nowhere.
                Fragment onCriteriaUpdater = getTargetFragment();
                if (onCriteriaUpdater != null && onCriteriaUpdater instanceof RefineCriteriaUpdated) {
                    ((RefineCriteriaUpdated) onCriteriaUpdater).onCriteriaUpdate(getTargetRequestCode(), myCriteria);
                }
            }
        });
        return create();
    }

    /**
     * Radio-style adapter over the TypedValuePair choices; mySelectedType holds at most one entry
     * and is compared by reference in getView.
     */
    private class Adapter extends BaseAdapter {
        private TypedValuePair<Integer, String>[] myListTypes;
        private TypedValuePair<Integer, String> mySelectedType;

        private Adapter(int type) {
            switch (type) {
                case DIALOG_TYPE_INPSECTION_TIMES:
                case DIALOG_TYPE_AUCTION_TIMES:
                    myListTypes = DomainConstants.LIST_INSPECTIONS_SCHEDULED;
                    break;
            }
        }

        /**
         * Scans every entry and keeps the last one whose integer type equals the given value; if
         * none match, the earlier selection, initially null, stays.
         */
        public void setSelectedPropertyTypes(int selectedPropertyTypes) {
            for (TypedValuePair<Integer, String> tvp : myListTypes) {
                if ((tvp.getType()).intValue() == selectedPropertyTypes) {
                    mySelectedType = tvp;
                }
            }
        }

        public Object getItem(final int position) {
            return myListTypes[position];
        }

        public long getItemId(int position) {
            return position;
        }

        public int getCount() {
            return myListTypes.length;
        }

        private class Holder {
            private ViewGroup myMainLayout;
            private TextView myLblText;
            private RadioButton myrdoSelected;
        }

        /**
         * A Holder is created once for each inflated row and stored as its tag. Each bind resets
         * the label, the check state and the click listener, because a recycled row may show a
         * different entry.
         */
        public View getView(int position, View v, ViewGroup parent) {
            if (v == null) {
                v = View.inflate(parent.getContext(), R.layout.list_single_select, null);
                Holder holder = new Holder();
                holder.myMainLayout = (ViewGroup) v.findViewById(R.id.filter_rlMain);
                holder.myLblText = (TextView) v.findViewById(R.id.filter_lblText);
                holder.myrdoSelected = (RadioButton) v.findViewById(R.id.filter_cbtnSelect);
                v.setTag(holder);
            }
            final TypedValuePair<Integer, String> tvp = (TypedValuePair<Integer, String>) getItem(position);
            final Holder h = (Holder) v.getTag();
            h.myLblText.setText(tvp.getValue());
            // A reference comparison is enough here, since mySelectedType is only ever assigned
            // objects taken from myListTypes.
            h.myrdoSelected.setChecked(tvp == mySelectedType);
            h.myMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Replaces the single selection, and notifyDataSetChanged redraws the rows so
                    // the previously checked radio clears.
                    mySelectedType = tvp;
                    notifyDataSetChanged();
                }
            });
            return v;
        }
    }
}
