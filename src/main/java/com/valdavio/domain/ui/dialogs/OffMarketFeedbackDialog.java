/*
 * Shows a call-to-action dialog with a free-text feedback box and no dismiss touch area. When the
 * main button is pressed, it records a "sent" analytics event, sends the text together with device
 * details to the adapter API, thanks the user and closes without waiting for the reply. If the
 * user is logged in, the account's email and full name go with the message. Subclasses can change
 * the event and the message tag through getSentEvent and getMessageTag. The remaining overrides
 * supply the layout, texts and image, and bind mFeedback from that layout.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import au.com.obtedex.analytics.actions.OffMarketActions;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.common.api.error.ServiceException;

import com.valdavio.domain.R;
import com.valdavio.domain.pojo.adapter.Feedback;
import com.valdavio.domain.pojo.membership.DomainAccount;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class OffMarketFeedbackDialog extends CallToActionDialog {

    EditText mFeedback;

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState ) {
        Dialog result = super.onCreateDialog( savedInstanceState );
        // Hidden after super.onCreateDialog has built the dialog, so the parent's setup cannot
        // show the area again.
        mDismissTouchArea.setVisibility( View.GONE );
        return result;
    }

    @Override
    public void onMainActionClick( View view ) {
        super.onMainActionClick( view );

        //tracking event
        mTrackingManager.event( getSentEvent() );

        //send actual feedback
        String email = null, fullName = null;
        // A logged-out user's feedback is sent with null email and author, so it arrives
        // anonymously.
        if (domainAccountModel.isLoggedIn( )) {
            DomainAccount domainAccount = domainAccountModel.getDomainAccount( );
            email = domainAccount.getEmail( );
            fullName = domainAccount.getFullName( );
        }

        // The toast and dismiss below run without waiting for this request, so the user is thanked
        // even if sending fails. A failure is handled in doOnError; the empty error consumer keeps it from
        // the global error handler, which would end the app.
        adapterApiService.sendFeedback( new Feedback( )
                .setMessage( getFeedbackMessage( ) )
                .setTag( getMessageTag( ) )
                .setEmail( email )
                .setAuthor( fullName ) ).doOnError( new Consumer<Throwable>( ) {
            @Override
            public void accept( Throwable e ) {
                //log the error if the network is available
                if (e instanceof ServiceException && !((ServiceException) e).isNetworkError( )) {
                    // Only service errors that are not network errors are logged, and the log
                    // includes the user's raw text. Network failures and any other throwable pass
                    // silently.
                    Timber.e( e, "Failed to send feedback: " + mFeedback.getText( ) );
                }
            }
        } ).subscribe( () -> { }, e -> { } );
        Toast.makeText( getActivity( ), R.string.thanks_for_trying, Toast.LENGTH_LONG ).show( );
        dismiss( );
    }

    /**
     * Appends device details to the typed text, each after a blank line. For example, "Nice" on
     * SDK 30 becomes "Nice\n\nOS version: 30\n\nAPP version: 13.55.0\n\nDevice Model: <model>".
     * The model line is left out when Build.MODEL is null.
     */
    String getFeedbackMessage( ) {
        StringBuilder sb = new StringBuilder( mFeedback.getText( ) );

        sb.append( "\n\nOS version: " );
        sb.append( Build.VERSION.SDK_INT );

        sb.append( "\n\nAPP version: " );
        sb.append( "13.55.0" );

        final String model = Build.MODEL;
        if (model != null) {
            sb.append( "\n\nDevice Model: " ).append( model );
        }

        return sb.toString( );
    }

    /**
     * Subclasses override this, and getMessageTag below, to reuse the dialog for other feedback
     * sources.
     */
    protected OffMarketActions getSentEvent( ) {
        return OffMarketActions.FEEDBACK_SENT;
    }

    protected String getMessageTag( ) {
        return "home-price-guide";
    }

    @Override
    protected Action getTrackShownEvent( ) {
        return OffMarketActions.FEEDBACK_DIALOG_SHOWN;
    }

    @Override
    protected Action getTrackDismissEvent( ) {
        return OffMarketActions.FEEDBACK_DIALOG_DISMISSED;
    }

    @Override
    protected void setupBindings( View view ) {
        // mFeedback is assigned only here, and both onMainActionClick and getFeedbackMessage read
        // it.
        mFeedback = (EditText) view.findViewById( R.id.feedback );
    }

    @Override
    protected int getButtonResource( ) {
        return R.string.send_to_domain;
    }

    @Override
    protected int getContentLayout( ) {
        return R.layout.dialog_feedback;
    }

    @Override
    protected int getDescriptionResource( ) {
        return R.string.off_market_feedback_description;
    }

    @Override
    protected int getImageResource( ) {
        return R.drawable.feedback_header;
    }
}
