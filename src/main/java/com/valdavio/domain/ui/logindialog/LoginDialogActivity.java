package com.valdavio.domain.ui.logindialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import au.com.obtedex.feature.home.DIComponents;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.io.CancellableCallback;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.AuthenticationProvider;
import com.valdavio.domain.pojo.adapter.Profile;
import com.valdavio.domain.ui.ForgotPasswordActivity;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The sign-in prompt that screens open when a job needs an account. It shows the message of its
 * prompt; Sign in and Join hand the email and password to the account manager, which stores the
 * member the adapter API answers; the screen then ends with RESULT_OK. "Forgot password?" opens the password reset;
 * "Not now" ends the screen without an account.
 */
public class LoginDialogActivity extends AppCompatActivity {

    public static final String EXTRA_LOGIN_PROMPT = "EXTRA_LOGIN_PROMPT";

    /** Why the user is asked to sign in; each prompt has its own message. */
    public enum LoginPrompt {
        GENERAL(R.string.login_prompt_general),
        NEW_USER(R.string.login_prompt_new_user),
        HOME_OWNER(R.string.login_prompt_home_owner),
        SHORTLIST(R.string.login_prompt_shortlist),
        SHARED_SHORTLIST(R.string.login_prompt_shared_shortlist),
        INSPECTION_PLANNER(R.string.login_prompt_inspection_planner),
        OFFMARKET(R.string.login_prompt_offmarket),
        WELDARIX(R.string.login_prompt_weldarix);

        private final int mMessage;

        LoginPrompt(int message) {
            mMessage = message;
        }

        public int getMessage() {
            return mMessage;
        }
    }

    private LoginPrompt mPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_dialog);

        Intent intent = getIntent();
        Object prompt = intent.getSerializableExtra(EXTRA_LOGIN_PROMPT);
        mPrompt = prompt instanceof LoginPrompt ? (LoginPrompt) prompt : LoginPrompt.GENERAL;
        setResult(RESULT_CANCELED);

        ((TextView) findViewById(R.id.login_prompt_message)).setText(mPrompt.getMessage());
        findViewById(R.id.login_sign_in).setOnClickListener(v -> submit(false));
        findViewById(R.id.login_join).setOnClickListener(v -> submit(true));
        findViewById(R.id.login_forgot_password).setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        findViewById(R.id.login_not_now).setOnClickListener(v -> finish());
    }

    private void submit(boolean join) {
        String email = ((EditText) findViewById(R.id.login_email)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.login_password)).getText().toString();
        TextView error = findViewById(R.id.login_error);
        error.setVisibility(View.GONE);
        AccountMgr accountMgr = DomainApplication.getObjectFromGraph(AccountMgr.class, this);
        CancellableCallback<Profile> callback = new CancellableCallback<Profile>() {
            @Override
            protected void onSuccess(Profile profile, Response response) {
                // The account manager has stored the member; the newer screens hear of it from the account model.
                DIComponents.INSTANCE.getModelsComponent().accountModel().saveAccount(accountMgr.getAccount());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onError(RetrofitError retrofitError) {
                error.setText(join ? R.string.login_join_failed : R.string.login_failed);
                error.setVisibility(View.VISIBLE);
            }
        };
        if (join) {
            accountMgr.signUp(email, password, callback);
        } else {
            accountMgr.signIn(email, password, AuthenticationProvider.DOMAIN, callback);
        }
    }
}
