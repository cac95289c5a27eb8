package com.valdavio.domain.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valdavio.domain.R;

/**
 * A plain dialog with a title, the content layout a subclass sets in setupDialog and a Done button
 * under it. Done closes the dialog once onDismissDialog agrees; subclasses hand the clicks they do
 * not handle themselves on to onClick here.
 */
public abstract class DomainDialog extends Dialog implements View.OnClickListener {

    private View mContentView;

    public DomainDialog(int id, Context context, int theme) {
        super(context, theme);
    }

    public abstract String getTitle();

    protected abstract void setupDialog();

    /**
     * Told which button closes the dialog (DialogInterface.BUTTON_POSITIVE for Done); returns
     * whether it may close.
     */
    protected abstract boolean onDismissDialog(int buttonPressType, View contentView);

    protected void setContentLayout(int layoutResId) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mContentView = getLayoutInflater().inflate(layoutResId, root, false);
        root.addView(mContentView);
        Button done = new Button(getContext());
        done.setId(android.R.id.button1);
        done.setText(R.string.done);
        done.setOnClickListener(this);
        root.addView(done);
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTitle());
        setupDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == android.R.id.button1 && onDismissDialog(DialogInterface.BUTTON_POSITIVE, mContentView)) {
            dismiss();
        }
    }
}
