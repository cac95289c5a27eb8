package com.valdavio.domain.ui.logindialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.domain.R;

/**
 * The sign-in prompt that screens open when a job needs an account. It shows the message of its
 * prompt; the sign-in service itself is not part of this build, so signing in ends the screen
 * without an account, as "not now" does.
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

        ((TextView) findViewById(R.id.login_prompt_message)).setText(mPrompt.getMessage());
        findViewById(R.id.login_sign_in).setOnClickListener(v -> {
            Toast.makeText(this, R.string.login_unavailable, Toast.LENGTH_LONG).show();
            close();
        });
        findViewById(R.id.login_not_now).setOnClickListener(v -> close());
    }

    private void close() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
