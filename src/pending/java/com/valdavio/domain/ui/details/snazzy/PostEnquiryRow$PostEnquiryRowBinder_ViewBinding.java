/*
 * Binds PostEnquiryRowBinder's views with Butter Knife. The constructor finds three required views
 * in the card and sends their clicks to onCallLoanBroker, onRequestCallBack and onDisclaimerClick.
 * It keeps each view so that unbind can clear the listener. In both the constructor and unbind,
 * the supertype binding runs first.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class PostEnquiryRow$PostEnquiryRowBinder_ViewBinding<T extends PostEnquiryRow.PostEnquiryRowBinder> extends HideableCardViewHolder_ViewBinding<T> {
    private View callLoanBrokerView;
    private View requestCallbackView;
    private View discoverDisclaimerView;

    public PostEnquiryRow$PostEnquiryRowBinder_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails when the layout has no view with this id; the string names the
        // bound method for that error message.
        view = Utils.findRequiredView(source, R.id.call_loan_broker, "method 'onCallLoanBroker'");
        callLoanBrokerView = view;
        // DebouncingOnClickListener drops repeated rapid clicks, so one tap triggers the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This is the only handler that receives the clicked view; onCallLoanBroker passes
                // it on to the phone helper.
                target.onCallLoanBroker(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.request_callback, "method 'onRequestCallBack'");
        requestCallbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRequestCallBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.discover_disclaimer, "method 'onDisclaimerClick'");
        discoverDisclaimerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDisclaimerClick();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        // Each listener is removed and its reference dropped, so the views no longer call into the
        // target after unbinding.
        callLoanBrokerView.setOnClickListener(null);
        this.callLoanBrokerView = null;

        requestCallbackView.setOnClickListener(null);
        this.requestCallbackView = null;

        discoverDisclaimerView.setOnClickListener(null);
        this.discoverDisclaimerView = null;
    }
}
