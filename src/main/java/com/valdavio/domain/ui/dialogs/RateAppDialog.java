/*
 * Asks the user to rate the app, with three buttons from dialog_rate_app wired to the click
 * methods by ButterKnife in onCreateView. Each button first stores a doNotShowRate flag in the
 * isFirstLoad preferences and dismisses the dialog. Rate then opens the app's store page. Send
 * feedback builds an HTML email with device and app details and opens an email chooser.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import au.com.obtedex.core.ui.helper.IntentHelper;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdavio.domain.R;

public class RateAppDialog extends DialogFragment {
    private boolean mIsDialogAutoShown;
    private static final String ARGS_DIALOG_SOURCE = "ARGS_DIALOG_SOURCE";

    public static RateAppDialog newInstance(boolean isDialogAutoShown) {
        final RateAppDialog rateAppDialog = new RateAppDialog();
        final Bundle args = new Bundle();
        args.putBoolean(ARGS_DIALOG_SOURCE, isDialogAutoShown);
        rateAppDialog.setArguments(args);
        return rateAppDialog;
    }

    @OnClick(R.id.dismiss)
    public void onDismissClick() {
        stopShowingRateDialog();
        dismiss();
    }

    @OnClick(R.id.rate)
    public void rateClick() {
        stopShowingRateDialog();
        dismiss();
        // The market: URI opens in an installed store app. If no app handles it, the exception is
        // swallowed and nothing happens.
        final Uri itemUri = Uri.parse("market://details?id=com.valdavio.domain");
        final Intent itemIntent = new Intent(Intent.ACTION_VIEW, itemUri);
        if (getActivity() != null) {
            try {
                getActivity().startActivity(itemIntent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    @OnClick(R.id.send_feedback)
    public void feedbackClick() {
        stopShowingRateDialog();
        dismiss();
        if (getActivity() == null) {
            return;
        }
        // The empty defaults let the body be built when the package lookup fails. In that case the
        // app line and the OS line both stay empty, because both are set inside the try.
        String appName = "";
        String androidVersion = "";
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appName = "App Version: " + packageInfo.versionName;
            androidVersion = "OS Version: " + Build.VERSION.SDK_INT;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String subject = getString(R.string.feedback_email_subject);
        StringBuilder text = new StringBuilder();
        // The body holds the standard text in one paragraph, then OS version, model and app
        // version in a second paragraph split by line breaks. The model line is skipped when
        // Build.MODEL is null.
        text.append("<p>").append(getString(R.string.feedback_email_body_std_text)).append("</p>");
        text.append("<p>").append(androidVersion);
        text.append("<br />");
        String model = Build.MODEL;
        if (model != null) {
            text.append("Model: ").append(model).append("<br />");
        }
        text.append(appName).append("</p>");

        Intent mailIntent = IntentHelper.INSTANCE.createEmailIntent(getString(R.string.support_email_address), subject, text.toString());

        try {
            // The chooser throws ActivityNotFoundException when no app can handle the mail intent,
            // and a toast is shown instead.
            startActivity(Intent.createChooser(mailIntent, getString(R.string.email_support)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), getString(R.string.email_no_clients), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_rate_app, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before content is set, and at this point the dialog
        // has none yet. The result is a dialog with no title bar.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void stopShowingRateDialog() {
        if (getActivity() != null) {
            final SharedPreferences prefs = getActivity().getSharedPreferences("isFirstLoad", Context.MODE_PRIVATE);
            final SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putBoolean("doNotShowRate", true);
            // commit writes synchronously, so the flag is saved before dismiss runs.
            prefEditor.commit();
        }
    }
}
