/*
 * Shows the feedback questionnaire in a WebView, loading the URL passed in the
 * EXTRA_FEEDBACK_QUESTIONNAIRE_URL intent extra. The WebViewClient hides each page behind the
 * progress bar while it loads and reveals it once content can be drawn. It closes the activity
 * with a thank-you toast when a page whose URL contains "formResponse" finishes. It closes with an
 * error toast when the main page fails to load.
 */
package com.valdavio.domain.ui.feedback;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.R;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;

import timber.log.Timber;

public class FeedbackQuestionnaireActivity extends BaseFragmentActivity {

    public static final String EXTRA_FEEDBACK_QUESTIONNAIRE_URL = "EXTRA_FEEDBACK_QUESTIONNAIRE_URL";
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_questionnaire);
        // Must come after setContentView so the ids resolve, and before setupWebView, which uses
        // both bound fields.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        final String url = getIntent().getStringExtra(EXTRA_FEEDBACK_QUESTIONNAIRE_URL);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every page start, including the navigation after a submit, so the
                // progress bar covers each transition.
                mWebView.setVisibility(View.INVISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A finished page whose URL contains "formResponse" is treated as a completed
                // submission; any other page keeps the questionnaire open.
                if (url.contains("formResponse")) {
                    Toast.makeText(FeedbackQuestionnaireActivity.this, R.string.feedback_thank_you, Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Sub-resource failures, such as images or scripts, are ignored; only a failure of
                // the main page closes the screen.
                if (!request.isForMainFrame()) {
                    return;
                }
                // Logs the questionnaire URL from the intent, which is the enclosing final
                // variable, not the URL of the failed request.
                Timber.e("Could not load feedback questionnaire: " + url, error);
                Toast.makeText(FeedbackQuestionnaireActivity.this, R.string.feedback_questionnaire_error, Toast.LENGTH_LONG).show();
                mProgressBar.setVisibility(View.GONE);
                finish();
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // The page is revealed once its content is ready to draw, rather than waiting for
                // onPageFinished and every resource.
                mWebView.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
            }
        });

        // Set before loadUrl, so the first page already runs with JavaScript on.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
    }

}
