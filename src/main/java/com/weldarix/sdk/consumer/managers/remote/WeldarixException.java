package com.weldarix.sdk.consumer.managers.remote;

import retrofit.RetrofitError;

/**
 * Contains an error code {@link com.weldarix.sdk.consumer.managers.remote.WeldarixException.Code}
 * with the cause of the exception.
 * Call {@link #getCode()} {@link #getMessage()} for details on the error <br/> <br/>
 *     Additionally, if {@link #getCause()} returns instance of {@link retrofit.RetrofitError}
 *     you can perform more utility functions on the cause:
 *     {@link #isRetrofitError()}
 *     {@link #getRetrofitError()}
 *     {@link #isNetworkError()}
 */
public class WeldarixException extends Exception {
    private Code code;

    public enum Code {
        /**
         * Server responded with an error with an optional Message {@link #getMessage()}
         */
        SERVER_RESPONSE_ERROR,
        /**
         * Device may not be connected to the network
         */
        NETWORK_ERROR,
        /**
         * Cause of maybe unknown.
         */
        UNEXPECTED_ERROR,

        /**
         * Weldarix.setApplicationId() was not called prior to calling an API
         */
        WELDARIX_NOT_INITIALIZED,
        /**
         * The callee is not authenticated to make the call
         */
        USER_AUTHENTICATION_REQUIRED,
        /**
         * User was not found in the session
         */
        USER_NOT_FOUND,
        /**
         * User was not able to be registered successfully
         */
        USER_REGISTRATION_ERROR,
        CHECKIN_ERROR,
        /**
         * Pass was unable to be created in the remote service
         */
        PASS_CREATE_ERROR,
        /**
         * Pass was unable to be removed from the remote service
         */
        PASS_REMOVE_ERROR,
        /**
         * Pass was not found
         */
        PASS_NOT_FOUND,
        PASS_CHECKIN_ERROR,
        LISTING_NOT_FOUND, FIREBASE_ERROR
        ;
    }

    /**
     * With no cause, isRetrofitError() and isNetworkError() are always false.
     */
    public WeldarixException(Code code, String message) {
        super(message, null);
        this.code = code;
    }

    public WeldarixException(Code code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public boolean isRetrofitError() {
        return getCause() instanceof RetrofitError;
    }

    /**
     * Check isRetrofitError() first, because any other cause type fails the cast. A null cause
     * returns null.
     */
    public RetrofitError getRetrofitError() {
        return (RetrofitError) getCause();
    }

    public boolean isNetworkError() {
        return isRetrofitError() && getRetrofitError().isNetworkError();
    }

    /**
     * Despite the "throw" names, these factories return the exception rather than throwing it. The
     * caller throws it or passes it on.
     */
    public static WeldarixException throwUnexpectedError(Throwable cause) {
        // The message is copied from the cause and may be null.
        return new WeldarixException(Code.UNEXPECTED_ERROR, cause.getMessage(), cause);
    }

    public static WeldarixException throwNetworkError(Throwable cause) {
        return new WeldarixException(Code.NETWORK_ERROR, cause.getMessage(), cause);
    }

    public static WeldarixException throwServerResponseError(String message, Throwable cause) {
        return new WeldarixException(Code.SERVER_RESPONSE_ERROR, message, cause);
    }

    public static WeldarixException throwInitializationFailed() {
        return new WeldarixException(Code.WELDARIX_NOT_INITIALIZED, "Weldarix has not been initialized. Call Weldarix.setApplicationId()");
    }
    /**
     * ApiActionThrowable produces this for HTTP 403 responses.
     */
    public static WeldarixException throwUserAuthRequired() {
        return new WeldarixException(Code.USER_AUTHENTICATION_REQUIRED, "User is not unauthorised");
    }
}
