/*
 * Deprecated dialog that shows a title and a scrolling block of text passed to newInstance, built
 * with the DomainFragmentDialog helpers. The positive button, labelled with the privacy policy
 * string, opens R.string.privacyPolicy in a browser through DomainUtils. The negative button is a
 * plain cancel.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;

@Deprecated
public class PrivacyDialog extends DomainFragmentDialog {

    private static final String INTENT_EXTRA_TITLE = "TITLE";
    private static final String INTENT_EXTRA_TEXT = "TEXT";

    public static PrivacyDialog newInstance(String title, String text) {
        PrivacyDialog privacyDialog = new PrivacyDialog();
        Bundle args = new Bundle();
        args.putString(INTENT_EXTRA_TITLE, title);
        args.putString(INTENT_EXTRA_TEXT, text);
        privacyDialog.setArguments(args);
        return privacyDialog;
    }

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String title = arguments.getString(INTENT_EXTRA_TITLE);
        String privacyText = arguments.getString(INTENT_EXTRA_TEXT);

		setTitle(title);
        // The root of dialog_text must be a ScrollView holding a TextView with id dialog_text,
        // otherwise the cast or the setText call fails.
        ScrollView scrollView = (ScrollView)View.inflate(getActivity(), R.layout.dialog_text, null);
        TextView textView = (TextView) scrollView.findViewById(R.id.dialog_text);
        textView.setText(privacyText);
		setContent(scrollView);

        setPositiveButton(getString(R.string.privacy_policy), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				DomainUtils.startBrowserIntent(getContext(), getString(R.string.privacyPolicy));
			}
		});
		// The null listener gives cancel no behaviour beyond the dialog's default.
		setNegativeButton(getString(R.string.cancel), null);
		return create();
	}
}
