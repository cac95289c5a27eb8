/*
 * Lists the registration tracking nodes. These are the provider groups Email, Facebook and Google,
 * each with SignIn, SignUp and SignUpSuccess, plus error, login and password nodes. Button-like
 * nodes map their click to Event constants. SignUpSuccess, Logout, CustomLogin,
 * ForgotPasswordImpression and all Errors children keep path events.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of registration, named by their place in this tree. */
object Registration : EventPath() {
    object CustomLogin : EventPath()
    object Email : EventPath() {
        /**
         * The same-named SignIn and SignUp nodes under Facebook and Google get their own paths and
         * their own click constants.
         */
        object SignIn : EventPath() {
            override val click: DomainEvent = Event.REGISTRATION_EMAIL_SIGNIN_BUTTON_CLICK
        }
        object SignUp : EventPath() {
            override val click: DomainEvent = Event.REGISTRATION_EMAIL_SIGNUP_BUTTON_CLICK
        }
        object SignUpSuccess : EventPath()
    }
    /**
     * An error reports by its path, e.g. Errors.NetworkError.impression gives
     * "Registration.Errors.NetworkError.impression". Errors.Facebook and the top-level Facebook
     * are separate nodes, with the paths "Registration.Errors.Facebook" and
     * "Registration.Facebook".
     */
    object Errors : EventPath() {
        object AccountLocked : EventPath()
        object EmailExists : EventPath()
        object EmailRequired : EventPath()
        object Facebook : EventPath()
        object FailedToIdentifyWithFacebook : EventPath()
        object FailedToIdentifyWithThirdParty : EventPath()
        object FailedToLogout : EventPath()
        object ForgotPasswordFailure : EventPath()
        object ForgotPasswordInvalidUsername : EventPath()
        object Google : EventPath()
        object InvalidCredentials : EventPath()
        object InvalidUsername : EventPath()
        object NetworkError : EventPath()
        object PasswordLength : EventPath()
        object SignupFailure : EventPath()
        object Unknown : EventPath()
    }
    object Facebook : EventPath() {
        object SignIn : EventPath() {
            override val click: DomainEvent = Event.REGISTRATION_FACEBOOK_SIGNIN_BUTTON_CLICK
        }
        object SignUp : EventPath() {
            override val click: DomainEvent = Event.REGISTRATION_FACEBOOK_SIGNUP_BUTTON_CLICK
        }
        object SignUpSuccess : EventPath()
    }
    object ForgotPassword : EventPath() {
        override val click: DomainEvent = Event.REGISTRATION_FORGOT_PASSWORD
    }
    /**
     * This is its own node, so its click is "Registration.ForgotPasswordImpression.click".
     * ForgotPassword.impression is a different event, "Registration.ForgotPassword.impression".
     */
    object ForgotPasswordImpression : EventPath()
    object Google : EventPath() {
        object SignIn : EventPath() {
            override val click: DomainEvent = Event.REGISTRATION_GOOGLE_SIGNIN_BUTTON_CLICK
        }
        object SignUp : EventPath() {
            override val click: DomainEvent = Event.REGISTRATION_GOOGLE_SIGNUP_BUTTON_CLICK
        }
        object SignUpSuccess : EventPath()
    }
    object HaveAccountLogin : EventPath() {
        override val click: DomainEvent = Event.REGISTRATION_HAVE_ACCOUNT_LOGIN
    }
    /**
     * Only the click is mapped here; LoginSuccess.success stays the path event
     * "Registration.LoginSuccess.success".
     */
    object LoginSuccess : EventPath() {
        override val click: DomainEvent = Event.REGISTRATION_LOGIN_SUCCESS
    }
    object Logout : EventPath()
    object NoAccountSignUp : EventPath() {
        override val click: DomainEvent = Event.REGISTRATION_NO_ACCOUNT_SIGN_UP
    }
    object SmartLockOption : EventPath() {
        override val click: DomainEvent = Event.REGISTRATION_SMART_LOCK_OPTION_CLICK
    }
    object SubmitForgotPasswordForm : EventPath() {
        override val click: DomainEvent = Event.REGISTRATION_SUBMIT_FORGOT_PASSWORD_FORM
    }
}
