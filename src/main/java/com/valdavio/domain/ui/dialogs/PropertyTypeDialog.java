/*
 * Multi-select dialog for choosing the property types of a search criteria. newInstance stores a
 * clone of the criteria, and onCreateDialog restores it, lists the property types for its search
 * mode and marks those already in the criteria. Tapping a row adds that type to the adapter's
 * selection list or removes it. Done writes the list back to the criteria and sends the criteria
 * to the target fragment when that fragment implements RefineCriteriaUpdated.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.PropertyTypesOrganiser;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.PropertyType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.pojo.SearchCriteria;

import java.util.ArrayList;
import java.util.List;

public class PropertyTypeDialog extends DomainFragmentDialog {
    private SearchCriteria myCriteria;
    private final static String SEARCH_CRITERIA = "SEARCH_CRITERIA";
    private ListView myLsv;

    public static PropertyTypeDialog newInstance(SearchCriteria criteria) {
        PropertyTypeDialog dialog = new PropertyTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SEARCH_CRITERIA, criteria.clone());
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        myCriteria = getArguments().getParcelable(SEARCH_CRITERIA);
        myLsv = (ListView) View.inflate(getActivity(), R.layout.list_dialog_listview, null);
        Adapter adapter = new Adapter(myCriteria.getSearchModeEnum());
        // The adapter keeps the list returned by getPropertytypes as is and later adds and removes
        // entries on it, so that list must be mutable and non-null.
        adapter.setSelectedPropertyTypes(myCriteria.getPropertytypes());
        myLsv.setAdapter(adapter);
        setTitle(getString(R.string.propertyType));
        setContent(myLsv);

        String text = getString(R.string.done);
        setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Writes the adapter's selection list back whole, then notifies the target
                // fragment with the target request code.
                myCriteria.setPropertytypes(((Adapter) myLsv.getAdapter()).mySelectedPropertyTypes);
                Fragment onCriteriaUpdater = getTargetFragment();
                if (onCriteriaUpdater != null && onCriteriaUpdater instanceof RefineCriteriaUpdated) {
                    ((RefineCriteriaUpdated) onCriteriaUpdater).onCriteriaUpdate(getTargetRequestCode(), myCriteria);
                }
            }
        });
        return create();
    }

    /**
     * ButterKnife fills these fields from the row layout ids in the constructor, so they must stay
     * non-private for the binding class to assign them.
     */
    static class Holder {
        @BindView(R.id.filter_rlMain)
        ViewGroup myMainLayout;
        @BindView(R.id.filter_lblText)
        TextView myLblText;
        @BindView(R.id.filter_cbtnSelect)
        CompoundButton myBtnSelect;

        public Holder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    private class Adapter extends BaseAdapter {
        private PropertyType[] myPropertyTypes;
        private List<PropertyType> mySelectedPropertyTypes;

        /**
         * The rows come from PropertyTypesOrganiser for the criteria's search mode;
         * setSelectedPropertyTypes replaces the empty list right after construction.
         */
        private Adapter(SearchMode searchType) {
            myPropertyTypes = PropertyTypesOrganiser.getTypesForSearchMode(searchType);
            mySelectedPropertyTypes = new ArrayList<>();
        }

        public void setSelectedPropertyTypes(List<PropertyType> selectedPropertyTypes) {
            mySelectedPropertyTypes = selectedPropertyTypes;
        }

        public Object getItem(final int position) {
            return myPropertyTypes[position];
        }

        public long getItemId(int position) {
            return position;
        }

        public int getCount() {
            return myPropertyTypes.length;
        }

        public View getView(int position, View v, ViewGroup parent) {
            if (v == null) {
                v = View.inflate(parent.getContext(), R.layout.list_multiselect, null);
                Holder holder = new Holder(v);
                v.setTag(holder);
            }
            final PropertyType pt = (PropertyType) getItem(position);
            final Holder holder = (Holder) v.getTag();
            holder.myLblText.setText(pt.getDisplayString());
            // Uses List.contains, so PropertyType equality decides which rows start checked.
            holder.myBtnSelect.setChecked(mySelectedPropertyTypes.contains(pt));
            holder.myMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle reads the button's checked state and mirrors the change into both
                    // the list and the button, so no adapter refresh is needed; remove drops one
                    // matching element.
                    if(holder.myBtnSelect.isChecked()) {
                        mySelectedPropertyTypes.remove(pt);
                        holder.myBtnSelect.setChecked(false);
                    } else {
                        mySelectedPropertyTypes.add(pt);
                        holder.myBtnSelect.setChecked(true);
                    }
                }
            });
            return v;
        }
    }
}
