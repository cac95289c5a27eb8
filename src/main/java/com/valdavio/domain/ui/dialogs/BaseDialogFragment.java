/*
 * Recolours the positive and negative buttons of an AlertDialog-backed dialog fragment with the
 * buttonNormal colour when the dialog starts, on API level 24 and above only.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.valdavio.domain.R;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        // super.onStart() shows the dialog, and the AlertDialog buttons can only be looked up
        // after that.
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final AlertDialog alertDialog = (AlertDialog)  getDialog();
            int color = ContextCompat.getColor(getActivity(),R.color.buttonNormal);
            // A dialog built without a given button returns null for it, so each button is checked
            // before it is coloured.
            if (alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
            }
            if (alertDialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
            }
        }
    }

}
