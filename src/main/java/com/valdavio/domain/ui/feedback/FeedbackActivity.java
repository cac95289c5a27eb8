package com.valdavio.domain.ui.feedback;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valdavio.domain.R;

/**
 * Hosts the feedback form over a dimmed screen; opened by its action
 * "com.valdavio.domain.ui.FeedbackActivity". The form is the one named by the fragment's
 * argument key in the intent, or the chat form, the one whose screen opens it by that action.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            FeedbackForm form = (FeedbackForm) getIntent().getSerializableExtra(FeedbackFragment.ARG_FEEDBACK_FORM);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.feedback_container, FeedbackFragment.newInstance(form != null ? form : FeedbackForm.CHAT))
                    .commit();
        }
    }

    /** A tap outside the form's dialog closes the screen. */
    void outsideDialogClicked() {
        finish();
    }
}
