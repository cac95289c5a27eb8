/*
 * Dialog for saving a search that passes its view and its shown dialog to
 * SaveSearchDialogFragmentHelper. newInstance stores the criteria and a LatLng in the arguments,
 * and onCreate restores them to build the helper. onCreateDialog inflates the layout, lets the
 * helper set it up, adds Save and Cancel buttons and hands the created AlertDialog to the helper
 * once it is shown.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.ui.dialogs.lollipop.SaveSearchDialogFragmentHelper;
import com.google.android.gms.maps.model.LatLng;

/**
 * DomainFragmentDialog implementation for modal window to save search
 */
public class SaveSearchFragmentDialog extends DomainFragmentDialog {

    private SearchCriteria myCriteria;

    private static final String INTENT_EXTRA_SAVE_SEARCH = "SAVE_SEARCH";
    private static final String INTENT_EXTRA_LATLNG = "LATLNG";
    SaveSearchDialogFragmentHelper mSaveSearchDialogFragmentHelper;

    private static final String POSITIVE_BUTTON_TEXT = "Save";
    private static final String NEGATIVE_BUTTON_TEXT = "Cancel";

    public static SaveSearchFragmentDialog newInstance(SearchCriteria searchCriteria, LatLng latLng) {
        SaveSearchFragmentDialog dialog = new SaveSearchFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_EXTRA_SAVE_SEARCH, searchCriteria);
        bundle.putParcelable(INTENT_EXTRA_LATLNG, latLng);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myCriteria = getArguments().getParcelable(INTENT_EXTRA_SAVE_SEARCH);
        LatLng latLng = getArguments().getParcelable(INTENT_EXTRA_LATLNG);
        // The helper is built in onCreate so it exists before onCreateDialog and onResume call it;
        // a recreated fragment rebuilds it from the arguments.
        mSaveSearchDialogFragmentHelper = new SaveSearchDialogFragmentHelper(this, myCriteria, latLng);
    }


    @Override
    public void onResume() {
        super.onResume();
        mSaveSearchDialogFragmentHelper.onResume();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        DomainApplication.inject(this);
        setTitle(getString(R.string.dialog_save_search_heading));

        View v = View.inflate(getActivity(), R.layout.dialog_save_search, null);
        setContent(v);
        mSaveSearchDialogFragmentHelper.setUpDialog(v);

        // Both listeners do nothing themselves; a standard AlertDialog button still dismisses the
        // dialog after its listener runs.
        setPositiveButton(POSITIVE_BUTTON_TEXT, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        setNegativeButton(NEGATIVE_BUTTON_TEXT, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The dialog is created before the OnShowListener is set so the listener can capture it as
        // d; the cast assumes create returns an AlertDialog.
        final AlertDialog d = (AlertDialog) create();

        setOnShowDialog(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mSaveSearchDialogFragmentHelper.onDialogShown(d);
            }
        });
        return d;
    }
}
