/*
 * Shows a multi-choice list with one row per SearchCriteria.ExclusionType, ticked for the types
 * already in the criteria given to newInstance. Ticks and unticks edit a set held for the dialog's
 * life. Done copies that set into the criteria and passes them through CriteriaUpdated, to the
 * target fragment or else to the activity. The criteria travel as a Parcelable argument, which
 * only a SearchCriteriaImpl can be.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import au.com.obtedex.common.model.searchservice.SearchCriteria;
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl;
import com.valdavio.domain.R;
import com.valdavio.domain.ui.filter.FilterOptions;

/**
 * Lets the member pick which kinds of listing the search leaves out; Done hands the criteria with
 * the picked exclusion types back through {@link CriteriaUpdated}.
 */
public class FeaturesDialog extends DialogFragment {

    private static final String SEARCH_CRITERIA = "SEARCH_CRITERIA";

    public static FeaturesDialog newInstance(SearchCriteria criteria) {
        FeaturesDialog fragment = new FeaturesDialog();
        Bundle bundle = new Bundle();
        // Any other SearchCriteria implementation is stored as null, and Done then returns without
        // calling back.
        bundle.putParcelable(SEARCH_CRITERIA, (criteria instanceof SearchCriteriaImpl) ? (SearchCriteriaImpl) criteria : null);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only newInstance sets these arguments, so the dialog must be created through it.
        final SearchCriteriaImpl criteria = getArguments().getParcelable(SEARCH_CRITERIA);
        final SearchCriteria.ExclusionType[] types = SearchCriteria.ExclusionType.values();
        final Set<SearchCriteria.ExclusionType> picked = new HashSet<>();
        if (criteria != null && criteria.getExclusionTypes() != null) {
            picked.addAll(criteria.getExclusionTypes());
        }
        CharSequence[] labels = new CharSequence[types.length];
        boolean[] checked = new boolean[types.length];
        for (int i = 0; i < types.length; ++i) {
            // Builds the label from the constant's name: a constant named ABC_DEF becomes "abc
            // def", then "Abc def".
            String words = types[i].name().toLowerCase(Locale.ROOT).replace('_', ' ');
            labels[i] = Character.toUpperCase(words.charAt(0)) + words.substring(1);
            checked[i] = picked.contains(types[i]);
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.features_dialog_title)
                .setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> {
                    // which is the row index, and it matches the index into values() because the
                    // labels were built in that order.
                    if (isChecked) picked.add(types[which]);
                    else picked.remove(types[which]);
                })
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    if (criteria == null) return;
                    // A copy, so the criteria do not share the set this dialog keeps editing.
                    criteria.setExclusionTypes(new HashSet<>(picked));
                    Fragment fragment = getTargetFragment();
                    FragmentActivity activity = getActivity();
                    // A target fragment takes precedence and gets its own request code; the
                    // activity instead gets the ordinal of FilterOptions.FEATURES.
                    if (fragment instanceof CriteriaUpdated) {
                        ((CriteriaUpdated) fragment).onSearchCriteriaUpdate(getTargetRequestCode(), criteria);
                    } else if (activity instanceof CriteriaUpdated) {
                        ((CriteriaUpdated) activity).onSearchCriteriaUpdate(FilterOptions.FEATURES.ordinal(), criteria);
                    }
                })
                .create();
    }
}
