/*
 * Wires the Facebook signup and login buttons to the Facebook SDK login flow and hands a
 * successful Facebook login on to the host for sign-in. init stores the host listeners and assigns
 * one click listener to both buttons. It also registers a single callback on the shared
 * LoginManager. A click starts a login that asks for the email permission. Once the host forwards
 * the activity result through onActivityResult, the callback runs. On success it installs an
 * authenticate observer on the host and passes the current access token to facebookSignIn. On
 * cancel or error it tracks a failure and shows a toast.
 */
package com.valdavio.domain.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import au.com.obtedex.common.api.error.ServiceException;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.trackingv2.EventSourceType;
import au.com.obtedex.trackingv2.Registration;
import au.com.obtedex.trackingv2.RegistrationProviderEventSourceValue;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.valdavio.domain.R;
import com.valdavio.domain.managers.AuthenticationProvider;
import com.valdavio.domain.pojo.adapter.Profile;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import timber.log.Timber;

public class FacebookLoginButtonProvider implements LoginButtonProvider {

	public static final String FACEBOOK_EMAIL_PERMISSION = "email";

	/**
	 * Set in init and fed every activity result through onActivityResult; the login callback
	 * registered with it only fires once results reach it.
	 */
	private CallbackManager callbackManager;

	private Button facebookSignupButton;

	private Button facebookLoginButton;

	private LoginEventListener mLoginEventListener;

	private ActivityListener mActivityListener;

	/**
	 * Collects the disposable handed to each authenticate observer on subscribe.
	 */
	private CompositeDisposable subscriptions = new CompositeDisposable();

	/**
	 * The same activity passed to init; the nested authenticate observer reads its strings through
	 * this field.
	 */
	private Activity mActivity;

	/**
	 * Must run before onActivityResult or enableLogin can act, since the callback manager and both
	 * buttons are only assigned here. The signup button is optional in the layout and is
	 * null-checked, while the login button is expected to exist.
	 */
	@Override
	public void init(final Activity context,
			CallbackManager callbackManager,
			ActivityListener activityListener,
			LoginEventListener loginEventListener)
	{
		this.mActivityListener = activityListener;
		this.mLoginEventListener = loginEventListener;

		mActivity = context;
		this.callbackManager = callbackManager;
		FacebookCallback<LoginResult> callback = createFacebookCallback(context);

		View.OnClickListener listener = createFacebookOnClickListener(context);
		facebookSignupButton = (Button) context.findViewById(R.id.signup_facebook_button);
		facebookLoginButton = (Button) context.findViewById(R.id.facebook_login_button);
		if (facebookSignupButton != null) {
			facebookSignupButton.setOnClickListener(listener);
		}
		facebookLoginButton.setOnClickListener(listener);
		// One callback is registered on the shared LoginManager, matching the single click
		// listener shared by both buttons.
		LoginManager.getInstance().registerCallback(callbackManager, callback);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards the result so the Facebook SDK can finish the login started by a button click
		// and invoke the callback created below.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	private FacebookCallback<LoginResult> createFacebookCallback(final Activity context) {

		return new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {

				// The progress dialog stays up until the authenticate observer sees an error or an
				// empty result.
				mActivityListener.showConnectionProgressDialog();

				mLoginEventListener.trackFacebookEvent();

				// The observer is handed to the activity listener before facebookSignIn starts the
				// request below.
				mActivityListener.setAuthenticateObserver(new MaybeObserver<Profile>() {

					@Override
					public void onSubscribe(Disposable d) {
						subscriptions.add(d);
					}

					@Override
					public void onSuccess(Profile profile) {
						mLoginEventListener.fetchMemberDetails();
					}

					@Override
					public void onError(Throwable throwable) {
						// A ServiceException that reports a network error gets the retry message
						// and a network error event; any other failure gets the generic membership
						// error and a Facebook identification failure event.
						mActivityListener.dismissConnectionProgressDialog();
						String errorMessage;
						if (throwable instanceof ServiceException) {
							ServiceException serviceException = (ServiceException) throwable;
							if (serviceException.isNetworkError()) {
								errorMessage = mActivity.getString(R.string.no_network_retry);
								DIComponents.modelsComponent.trackingContext().event(
										Registration.Errors.NetworkError.INSTANCE.getImpression(),
										null);
								Timber.w(throwable, "Failed to authenticate social due to network");
							} else {
								errorMessage = mActivity.getString(R.string.membership_error);
								DIComponents.modelsComponent.trackingContext().event(
										Registration.Errors.FailedToIdentifyWithFacebook.INSTANCE.getImpression(),
										null);
								Timber.e(throwable, "Unexpected exception when trying to authenticate social");
							}
						} else {
							errorMessage = mActivity.getString(R.string.membership_error);
							DIComponents.modelsComponent.trackingContext().event(
									Registration.Errors.FailedToIdentifyWithFacebook.INSTANCE.getImpression(),
									null);
							Timber.e(throwable, "Unexpected exception when trying to authenticate social");
						}
						Toast.makeText(mActivity, errorMessage, Toast.LENGTH_LONG).show();
						// Logging out of Facebook drops the token just used, so the next button
						// tap starts a fresh Facebook login.
						LoginManager.getInstance().logOut();
					}

					@Override
					public void onComplete() {
						mActivityListener.dismissConnectionProgressDialog();
					}
				});

				// The token is read from the SDK's current session, which the successful login has
				// just set, rather than from loginResult.
				AccessToken accessToken = AccessToken.getCurrentAccessToken();
				mLoginEventListener.facebookSignIn(
						accessToken.getUserId(),
						accessToken.getToken(),
						AuthenticationProvider.FACEBOOK,
						mActivityListener.getAuthenticationCallback());
			}

			// Cancel and SDK error are both reported as a Facebook identification failure with the
			// generic membership message; no progress dialog has been shown at this stage, so none
			// is dismissed.
			@Override
			public void onCancel() {
				DIComponents.modelsComponent.trackingContext().event(
						Registration.Errors.FailedToIdentifyWithFacebook.INSTANCE.getImpression(),
						null);
				Toast.makeText(context, R.string.membership_error, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onError(FacebookException exception) {
				DIComponents.modelsComponent.trackingContext().event(
						Registration.Errors.FailedToIdentifyWithFacebook.INSTANCE.getImpression(),
						null);
				Toast.makeText(context, R.string.membership_error, Toast.LENGTH_LONG).show();
				Timber.e(exception, "Facebook exception when logging in");
			}
		};
	}

	private View.OnClickListener createFacebookOnClickListener(final Activity context) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only the email read permission is requested. The Facebook registration provider
				// event source is added before the click event is sent.
				LoginManager.getInstance().logInWithReadPermissions(context, Arrays.asList(
						FACEBOOK_EMAIL_PERMISSION
				));

				DIComponents.modelsComponent.trackingContext().addEventSource(
						EventSourceType.REGISTRATION_PROVIDER,
						new RegistrationProviderEventSourceValue("Facebook", null));
				DIComponents.modelsComponent.trackingContext().event(Registration.Facebook.SignIn.INSTANCE.getClick(), null);
			}
		};
	}

	/**
	 * Toggles enabled and clickable together on each button that exists; before init both fields
	 * are null and nothing changes.
	 */
	@Override
	public void enableLogin(boolean isEnabled) {
		if (facebookSignupButton != null) {
			facebookSignupButton.setEnabled(isEnabled);
			facebookSignupButton.setClickable(isEnabled);
		}

		if (facebookLoginButton != null) {
			facebookLoginButton.setEnabled(isEnabled);
			facebookLoginButton.setClickable(isEnabled);
		}
	}

	/**
	 * Implemented by the host to run the sign-in request, track the Facebook login and load member
	 * details once a profile arrives.
	 */
	public interface LoginEventListener {

		void facebookSignIn(String userId, String accessToken, AuthenticationProvider authenticationProvider, MaybeObserver<Profile> authenticationCallback);

		void trackFacebookEvent();

		void fetchMemberDetails();
	}

	/**
	 * Implemented by the host to hold the authenticate observer, supply the callback passed to
	 * facebookSignIn and show or hide the progress dialog.
	 */
	public interface ActivityListener {
		void setAuthenticateObserver(MaybeObserver<Profile> authenticateObserver);

		MaybeObserver<Profile> getAuthenticationCallback();

		void dismissConnectionProgressDialog();

		void showConnectionProgressDialog();
	}
}
