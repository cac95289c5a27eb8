/*
 * Connects the feedback_layout view to the activity, so a tap on it calls outsideDialogClicked,
 * and removes that connection on unbind. The constructor finds the view under the given root and
 * keeps a reference to it, so that unbind can detach the listener. Call unbind at most once,
 * because a second call throws.
 */
package com.valdavio.domain.ui.feedback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {

    protected T target;
    private View feedbackLayoutView;

    public FeedbackActivity_ViewBinding(final T target, View view) {
        this.target = target;
        View feedbackLayoutView = Utils.findRequiredView(view, R.id.feedback_layout, "method 'outsideDialogClicked'");
        this.feedbackLayoutView = feedbackLayoutView;
        feedbackLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.outsideDialogClicked();
            }
        });
    }

    @Override
    public void unbind() {

        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.feedbackLayoutView.setOnClickListener(null);
        this.feedbackLayoutView = null;

        // Clearing target last means any later unbind call fails the null check above.
        this.target = null;
    }

}
