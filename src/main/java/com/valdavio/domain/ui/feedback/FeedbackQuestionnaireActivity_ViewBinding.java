/*
 * Binds the questionnaire activity's web view and progress bar by id and clears both on unbind.
 */
package com.valdavio.domain.ui.feedback;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class FeedbackQuestionnaireActivity_ViewBinding implements Unbinder {
  private FeedbackQuestionnaireActivity target;

  public FeedbackQuestionnaireActivity_ViewBinding(FeedbackQuestionnaireActivity target) {
    // The window's decor view holds the whole activity layout, so both ids are searched there.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackQuestionnaireActivity_ViewBinding(FeedbackQuestionnaireActivity target, View source) {
    this.target = target;

    // Throws at once if an id is missing or the view has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FeedbackQuestionnaireActivity target = this.target;
    // A second unbind is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
  }
}
