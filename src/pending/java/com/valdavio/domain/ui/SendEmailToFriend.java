/*
 * Form that emails one property's details to a friend. onCreate reads the property id from the
 * intent and shows a condensed fragment for it. It also pre-fills the sender's name and email from
 * activity-private preferences. Sending starts from the send_mail menu item, or on large screens
 * from an extra button. initiateSend saves any non-empty name and email, then sendEmail passes all
 * four fields to EmailPropertyMgr. Its callback hides the fields while progress is reported, shows
 * them again when it ends, shows a result toast, and closes the screen only on success.
 */
package com.valdavio.domain.ui;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.managers.EmailPropertyMgr;
import com.valdavio.domain.managers.ToastMgr;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;

/**
 * Activity that represents the send to friend form, allowing a user to send details about a
 * property to a friend
 */
public class SendEmailToFriend extends BaseFragmentActivity {
	private static final String TAG = "SendEmailToFriend";


	// Views
	private TextView myNameTextView;
	private TextView myEmailTextView;
	private TextView myFriendsEmail;
	private TextView myMessage;
	
	/**
	 * Read from the "myPropertyId" intent extra; 0, also the default when the extra is absent,
	 * means there is no property.
	 */
	private int myPropertyId;


    private SharedPreferences mySharedPreferences;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DomainApplication app = (DomainApplication) getApplication();
		DomainApplication.inject(this);

		setContentView(R.layout.activity_send_to_friend);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // getPreferences gives a file private to this activity; it stores the "name" and "email"
        // keys written by initiateSend.
        mySharedPreferences = getPreferences(MODE_PRIVATE);

		DomainUtils.setupActionbarArrow(this);
		
		// get the property header info and show only details relevant for the email page
		myPropertyId = getIntent().getIntExtra("myPropertyId", 0);
		// With id 0 finish() is called, but onCreate still runs the view setup below before the
		// activity closes.
		if ( myPropertyId != 0 ) {
		    CondensedPropertyFragment condensedPropertyFragment = CondensedPropertyFragment.newInstance(myPropertyId);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction fragTransaction = fm.beginTransaction();
			fragTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			fragTransaction.add(R.id.email_friend_fragment_layout, condensedPropertyFragment);
			fragTransaction.commit();
		} else {
			finish();
		}

		// Setup views.
		myNameTextView = (TextView ) findViewById(R.id.email_friend_name_field);
		myEmailTextView = (TextView ) findViewById(R.id.email_friend_my_email_field);
		myFriendsEmail = (TextView ) findViewById(R.id.email_friend_friends_email_field);
		myMessage = (TextView ) findViewById(R.id.email_friend_message_field);



        // Populate from shared preferences
        if (!mySharedPreferences.getString("name", "").equalsIgnoreCase("")) {
            // The value is filled in only when one is stored; the "" default for a missing key
            // leaves the field empty.
            myNameTextView.setText(mySharedPreferences.getString("name", ""));
        }

        if (!mySharedPreferences.getString("email", "").equalsIgnoreCase("")) {
            myEmailTextView.setText(mySharedPreferences.getString("email", ""));
        }

		// Only show the send button on large screens
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {

			// The size bits are masked out and compared, so large and extra-large screens qualify
			// while normal and small ones skip this block.
			final Button sendTabButton = (Button) findViewById(R.id.email_friend_tab_button);
			sendTabButton.setVisibility(View.VISIBLE);
			sendTabButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					initiateSend();
				}
			});

		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.email_menu, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home closes the form, send_mail starts sending, and other items go to the superclass.
		boolean returnValue = true;
		switch ( item.getItemId() ) {
		case android.R.id.home:
			finish();
			break;
		case R.id.send_mail:
			initiateSend();
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);;
		}

		return returnValue;
	}
	
	private void initiateSend() {
        SharedPreferences.Editor sharedPrefsEditor = mySharedPreferences.edit();

        // Only non-empty fields are written, so clearing a field leaves the previously saved value
        // in place.
        if (myNameTextView.getText().length() > 0) {
            sharedPrefsEditor.putString("name", myNameTextView.getText().toString());
        }

        if (myEmailTextView.getText().length() > 0) {
            sharedPrefsEditor.putString("email", myEmailTextView.getText().toString());
        }

        // commit() writes synchronously, so the values are saved before the send begins.
        sharedPrefsEditor.commit();

		sendEmail();
	}
	
	// calls the email manager to send an email a listener is set up to handle
	// the results of sending an email
	private void sendEmail() {
		// Grab items.
		String friendEmail = myFriendsEmail.getText().toString();
		String myEmail = myEmailTextView.getText().toString();
		String myName = myNameTextView.getText().toString();
		String message = myMessage.getText().toString(); 
		Log.i(TAG, "" + myPropertyId );

		
		// Sending the e-mail.
		EmailPropertyMgr.getInstance().sendEmailToFriend(friendEmail, myEmail, myName, myPropertyId, message, new OnProcessComplete() {

			// Every progress report hides all four fields; type and progress are not read.
			@Override
			public void onProgressUpdate(int type, int progress) {
				// Hide the form fields while sending
				myNameTextView.setVisibility(View.INVISIBLE);
				myEmailTextView.setVisibility(View.INVISIBLE);
				myFriendsEmail.setVisibility(View.INVISIBLE);
				myMessage.setVisibility(View.INVISIBLE);
				return;
			}

			@Override
			public void onProcessFailed(int type,
					CannotCompleteException errorEnum, ProcessFailed... messages) {
				// On failure the form is restored and a generic failure toast is shown; the screen
				// stays open so the user can retry.
				showFormFields();
				ToastMgr.getInstance().sendToast(SendEmailToFriend.this, getResources().getDrawable(R.drawable.actionbar_icon_send_email), getResources().getString(R.string.emailUnsuccessful));
			}

			@Override
			public void onProcessComplete(int type, Object completedObject) {

				// The completed object is read as an Integer code: 0 shows success and closes the
				// screen, 2 shows the invalid-address message, and any other value shows the
				// generic failure toast.
				int result = ((Integer) completedObject).intValue();
				showFormFields();
				if (result == 0) {
					ToastMgr.getInstance().sendToast(SendEmailToFriend.this, getResources().getDrawable(R.drawable.actionbar_icon_send_email), getResources().getString(R.string.emailSuccessful));
							
					finish();
				} else if (result == 2) {
					ToastMgr.getInstance().sendToast(SendEmailToFriend.this, getResources().getDrawable(R.drawable.actionbar_icon_send_email), getResources().getString(R.string.emailUnsuccessfulInvalidAddress));
				} else {
					ToastMgr.getInstance().sendToast(SendEmailToFriend.this, getResources().getDrawable(R.drawable.actionbar_icon_send_email), getResources().getString(R.string.emailUnsuccessful));
				}
			}

		});
	}

	/**
	 * Restores the four fields hidden by onProgressUpdate.
	 */
	private void showFormFields() {
		myNameTextView.setVisibility(View.VISIBLE);
		myEmailTextView.setVisibility(View.VISIBLE);
		myFriendsEmail.setVisibility(View.VISIBLE);
		myMessage.setVisibility(View.VISIBLE);
	}
}
