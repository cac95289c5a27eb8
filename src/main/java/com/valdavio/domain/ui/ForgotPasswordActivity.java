/*
 * Lets a user request password-reset instructions for an email address. A tap on the submit button
 * validates the trimmed email, shows a non-cancelable progress dialog and asks the account model
 * to send the instructions. The returned outcome is given the completion callback, which closes
 * the dialog. It then either shows an error dialog, or confirms with a toast and finishes the
 * screen. Screen viewed and gone events are sent on resume and pause, and each step sends its own
 * registration tracking event.
 */
package com.valdavio.domain.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import au.com.obtedex.analytics.actions.MembershipActions;
import au.com.obtedex.common.api.error.ServiceException;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.trackingv2.Registration;
import au.com.obtedex.trackingv2.core.screens.ForgotPasswordScreen;
import au.com.obtedex.util.Completion;
import au.com.obtedex.util.Observable;
import au.com.solsalio.utils.StringUtils;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.base.BaseFragmentActivity;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.ui.dialogs.ErrorDialog;
import com.google.gson.JsonElement;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseFragmentActivity implements View.OnClickListener {

    private static final String TAG = "ForgotPasswordActivity";

    private ProgressDialog mConnectionProgressDialog;

    /**
     * Outcome of the latest request, kept so onDestroy can detach the completion from it; null
     * until a request is made.
     */
    private Observable<Throwable> mOutcome;

    @Inject
    DomainTrackingManager mTrackingManager;

    private DomainAccountModel domainAccountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection runs before any click can reach onClick, which uses the injected tracking
        // manager.
        DomainApplication.mainComponent.inject(this);

        setContentView(R.layout.activity_forgotten_password);

        findViewById(R.id.forgotten_btnlogin).setOnClickListener(this);

        mConnectionProgressDialog = new ProgressDialog(this);
        // Neither outside touches nor back can dismiss the dialog, so the user waits for the
        // request to finish.
        mConnectionProgressDialog.setCanceledOnTouchOutside(false);
        mConnectionProgressDialog.setCancelable(false);

        mConnectionProgressDialog.setMessage("Requesting instructions...");
        DomainUtils.setupActionbarArrow(this);
        DIComponents.modelsComponent.trackingContext().event(Registration.ForgotPasswordImpression.INSTANCE.getImpression(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar arrow set up in onCreate closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onClick(View v) {

        mTrackingManager.event(MembershipActions.BUTTON_CLICK, "forgot password");

        EditText usernameEd = (EditText) findViewById(R.id.forgotten_txbEmail);

        String username = usernameEd.getText().toString().trim();

        if (StringUtils.isEmpty(username) || !StringUtils.isValidEmail(username)) {
            DIComponents.modelsComponent.trackingContext().event(Registration.Errors.ForgotPasswordInvalidUsername.INSTANCE.getImpression(), null);
            usernameEd.setError("A valid email address needs to be entered");
            return;
        }

        DIComponents.modelsComponent.trackingContext().event(Registration.SubmitForgotPasswordForm.INSTANCE.getClick(), null);
        mConnectionProgressDialog.show();
        mOutcome = domainAccountModel.forgotPassword(username);
        // The completion is one final instance, so the remove in onDestroy matches this add.
        mOutcome.add(completion);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if the activity is destroyed while a request is pending, so its
        // window is not leaked, and stops the pending request's outcome from reaching this activity.
        mConnectionProgressDialog.dismiss();
        if (mOutcome != null) mOutcome.remove(completion);
    }

    private final Completion completion = new Completion() {

        @Override
        public void onError(Throwable throwable) {
            mConnectionProgressDialog.dismiss();

            // Falls back to the throwable's own message when no usable service error message is
            // found.
            String errorMessage = throwable.getMessage();

            if (throwable instanceof ServiceException) {
                ServiceException serviceException = (ServiceException) throwable;
                JsonElement msg = serviceException.getServiceError().getError().getMessage();

                // The failure event is only sent when the service returned a message. An object
                // message contributes its email entry, a primitive message is used whole, and any
                // other shape keeps the fallback. JsonElement.toString gives JSON text, so a
                // string value appears with its quotation marks.
                if (msg != null) {

                    DIComponents.modelsComponent.trackingContext().event(Registration.Errors.ForgotPasswordFailure.INSTANCE.getImpression(), null);

                    if (msg.isJsonObject() && msg.getAsJsonObject().has("email"))
                        errorMessage = msg.getAsJsonObject().get("email").toString();

                    if (msg.isJsonPrimitive())
                        errorMessage = msg.toString();
                }
            }
            new ErrorDialog(ForgotPasswordActivity.this, R.style.dialog, "Forgotten Password", errorMessage).show();
        }

        @Override
        public void onComplete() {
            // Finishing after the toast returns the user to the screen that opened this one.
            mConnectionProgressDialog.dismiss();

            Context context = ForgotPasswordActivity.this;
            Toast.makeText(context, context.getString(R.string.forgotten_send_success), Toast.LENGTH_LONG).show();
            finish();

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the gone event in onPause, so each time the screen comes to the foreground
        // is tracked.
        DIComponents.modelsComponent.trackingContext().screen(ForgotPasswordScreen.INSTANCE.getViewed());
    }

    @Override
    protected void onPause() {
        super.onPause();
        DIComponents.modelsComponent.trackingContext().screen(ForgotPasswordScreen.INSTANCE.getGone());
    }

}
