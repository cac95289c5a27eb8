/*
 * Shows a single-choice sort dialog whose rows come from the sortTypes array, with the current
 * order preselected, and reports the choice on an Otto bus. newInstance stores the current
 * NameValuePair in the arguments, and onCreate injects the bus. onResume and onPause register and
 * unregister the fragment with the bus. onCreateDialog reads the arguments and both string arrays.
 * A tap posts a SortOrderChosenEvent with the key and value at the tapped index, then dismisses
 * the dialog.
 */
package com.valdavio.domain.ui.dialogs.lollipop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import au.com.solsalio.utils.NameValuePair;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Dialog that presents the user with sort options
 */
public class SortListingsDialogSnazzy extends DialogFragment {

  @Inject
  Bus mBus;
  private String[] mSortTypeKeys;
  private String[] mSortTypeValues;
  private NameValuePair mSortOrder;

  public static final String ARGS_SELECTED_ORDER = "ARGS_SELECTED_ORDER";

  public static SortListingsDialogSnazzy newInstance(NameValuePair order) {
    SortListingsDialogSnazzy frag = new SortListingsDialogSnazzy();
    Bundle args = new Bundle();
    args.putSerializable(ARGS_SELECTED_ORDER, order);
    frag.setArguments(args);
    return frag;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs here so that mBus is set before onResume registers with it.
    DomainApplication.mainComponent.inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    mBus.register(this);
  }

  @Override
  public void onPause() {
    mBus.unregister(this);
    super.onPause();
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {

    mSortOrder = (NameValuePair) getArguments().getSerializable(ARGS_SELECTED_ORDER);
    mSortTypeValues = getResources().getStringArray(R.array.sortTypes);
    mSortTypeKeys = getResources().getStringArray(R.array.sortTypeKeys);

    // Stays -1 when the current value matches no entry, and then no row is checked. For example, a
    // value equal to the third sortTypes entry ends the loop with position 2 checked.
    int selectionPosition = -1;
    for (int position = 0; position < mSortTypeValues.length; position++) {
      if (mSortOrder.getValue().equals(mSortTypeValues[position])){
        selectionPosition = position;
        break;
      }
    }


    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
    dialogBuilder.setTitle(getString(R.string.dialog_sort_heading));


    dialogBuilder.setSingleChoiceItems(R.array.sortTypes, selectionPosition,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int selectionPosition) {
            mBus.post(new SortOrderChosenEvent(convertSelectionToNameValuePair(selectionPosition)));
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved.
            dismissAllowingStateLoss();
          }
        }
    );

    return dialogBuilder.create();
  }

  private NameValuePair convertSelectionToNameValuePair(int selection) {
    // One index reads both arrays, so sortTypeKeys and sortTypes must have the same length and the
    // same order.
    return new NameValuePair(mSortTypeKeys[selection], mSortTypeValues[selection]);
  }

  public static class SortOrderChosenEvent {

    public final NameValuePair mChosenOrder;

    public SortOrderChosenEvent(NameValuePair chosenOrder) {
      mChosenOrder = chosenOrder;
    }
  }
}
