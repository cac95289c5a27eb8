/*
 * Shows a multi-choice list of the property types that suit the criteria's listing type, prechecks
 * the ones already in the criteria, and on Done replaces the criteria's property types with the
 * checked ones. The result goes first to the target fragment or host activity through
 * CriteriaUpdated, then to an optional OnSelectDwellingTypes callback. Cancelling runs an optional
 * OnCancelCallback instead. Both callbacks are held only in fields set through addCallback and
 * addCancelCallback, not in the arguments bundle.
 */
package com.valdavio.domain.ui.dialogs.lollipop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import au.com.obtedex.common.model.searchservice.PropertyType;
import au.com.obtedex.common.model.searchservice.SearchCriteria;
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.R;
import com.valdavio.domain.search.pojo.adapter.PropertyTypeUtils;
import com.valdavio.domain.ui.dialogs.CriteriaUpdated;
import com.valdavio.domain.ui.filter.FilterOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Snazzy = fancy, stylish, attractive
 */
@Deprecated
public class PropertyTypeDialogSnazzy extends DialogFragment {
    @BindView(R.id.propertyTypeList)
    ListView mPropertyTypeList;
    private SearchCriteria myCriteria;
    private OnSelectDwellingTypes onSelectTypesCallback;
    private OnCancelCallback onCancelCallback;
    /**
     * The types offered for the current listing type; list position i shows and maps back to
     * mTypesForSearchMode[i], so this array must not change while the dialog is open.
     */
    private PropertyType[] mTypesForSearchMode;

    public static PropertyTypeDialogSnazzy newInstance(SearchCriteria criteria) {
        PropertyTypeDialogSnazzy fragment = new PropertyTypeDialogSnazzy();

        Bundle bundle = new Bundle();
        bundle.putParcelable("SEARCH_CRITERIA", (SearchCriteriaImpl) criteria);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        myCriteria = getArguments().getParcelable("SEARCH_CRITERIA");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MaterialAlertDialog);
        builder.setTitle(getString(R.string.propertyType));

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.list_dialog_property_type, null);
        // Binding has to happen before mPropertyTypeList is used below, because that field is
        // filled from the inflated view.
        ButterKnife.bind(this, dialogView);
        builder.setView(dialogView);

        // A null property type set is treated as empty, so nothing is prechecked.
        List<PropertyType> preSelectedProperties = new ArrayList<PropertyType>();
        if (myCriteria.getPropertyTypes() != null) {
            preSelectedProperties.addAll(myCriteria.getPropertyTypes());
        }
        mTypesForSearchMode = PropertyTypeUtils.Companion.configOf(myCriteria.getListingType());

        String[] itemLabels = new String[mTypesForSearchMode.length];
        for (int i = 0; i < mTypesForSearchMode.length; ++i) {
            itemLabels[i] = PropertyTypeUtils.Companion.valueOf(mTypesForSearchMode[i]).getDisplayString();
        }

        mPropertyTypeList.setAdapter(new ArrayAdapter(getActivity(), R.layout.item_property_type_checkbox, itemLabels));

        // Check states are applied after the adapter is set, one per position, according to
        // whether that type is in the preselected list.
        for (int i = 0; i < mTypesForSearchMode.length; i++) {
            mPropertyTypeList.setItemChecked(i, preSelectedProperties.contains(mTypesForSearchMode[i]));
        }

        builder.setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                List<PropertyType> localTypes = new ArrayList<>();
                // The array can keep unchecked positions with a false value, so only true entries
                // count, and keyAt gives the list position; e.g. {0:true, 2:false, 3:true} selects
                // mTypesForSearchMode[0] and [3].
                SparseBooleanArray validPositions = mPropertyTypeList.getCheckedItemPositions();
                for (int i = 0; i < validPositions.size(); ++i) {
                    if (validPositions.valueAt(i)) {
                        localTypes.add(mTypesForSearchMode[validPositions.keyAt(i)]);
                    }
                }
                // The HashSet drops duplicates and order; the same set is stored in the criteria
                // and passed to the callback.
                final Set<PropertyType>
                        propertyTypes = new HashSet(localTypes);
                ((SearchCriteriaImpl) myCriteria).setPropertyTypes(propertyTypes);

                Fragment fragment = getTargetFragment();
                FragmentActivity activity = getActivity();
                // The target fragment gets its request code; otherwise the activity gets the
                // PROPERTY_TYPE ordinal so it knows which filter changed.
                if (fragment instanceof CriteriaUpdated) {
                    ((CriteriaUpdated) fragment).onSearchCriteriaUpdate(getTargetRequestCode(), myCriteria);
                } else if (activity instanceof CriteriaUpdated) {
                    ((CriteriaUpdated) activity).onSearchCriteriaUpdate(FilterOptions.PROPERTY_TYPE.ordinal(), myCriteria);
                }

                // This runs after the CriteriaUpdated listener and receives the same set that was
                // stored in the criteria.
                if (onSelectTypesCallback != null) {
                    onSelectTypesCallback.onSelectDwellingTypes(propertyTypes);
                }
            }
        });

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The cancel callback is optional and may be unset, e.g. after the fragment is recreated.
        if (onCancelCallback != null) {
            onCancelCallback.onCancel();
        }
    }

    /**
     * Replaces any earlier callback, since only one listener is held at a time.
     */
    public void addCallback(OnSelectDwellingTypes onSelectTypesCallback) {
        this.onSelectTypesCallback = onSelectTypesCallback;
    }

    public void addCancelCallback(OnCancelCallback onCancelCallback) {
        this.onCancelCallback = onCancelCallback;
    }

    /**
     * Invoked when types are selected.
     */
    public interface OnSelectDwellingTypes {
        /**
         * Invoked when dwelling types are selected.
         *
         * @param targetTypes the selected types.
         */
        void onSelectDwellingTypes(Set<PropertyType> targetTypes);
    }

    public interface OnCancelCallback {
        void onCancel();
    }

}
