package com.valdavio.domain.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valdavio.domain.R;

/**
 * A dialog fragment that subclasses fill like an alert dialog builder in onCreateDialog: a title,
 * a content view and up to two buttons, then create().
 */
public class DomainFragmentDialog extends DialogFragment {

    private AlertDialog.Builder mBuilder;

    private Dialog mDialog;

    private AlertDialog.Builder builder() {
        if (mBuilder == null) {
            mBuilder = new AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog);
        }
        return mBuilder;
    }

    protected void setTitle(String title) {
        builder().setTitle(title);
    }

    protected void setContent(View content) {
        builder().setView(content);
    }

    protected void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder().setPositiveButton(text, listener);
    }

    protected void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder().setNegativeButton(text, listener);
    }

    /**
     * The dialog built from what was set; the next onCreateDialog starts from nothing again.
     */
    protected Dialog create() {
        Dialog dialog = builder().create();
        mBuilder = null;
        mDialog = dialog;
        return dialog;
    }

    /**
     * Runs the listener when the dialog last created is shown.
     */
    protected void setOnShowDialog(DialogInterface.OnShowListener listener) {
        mDialog.setOnShowListener(listener);
    }
}
