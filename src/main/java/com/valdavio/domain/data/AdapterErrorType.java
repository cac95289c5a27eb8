package com.valdavio.domain.data;

/**
 * The kinds of error the adapter API names in an error body. A kind not listed here reads as null.
 */
public enum AdapterErrorType {
    /** The request's authorization token is no longer accepted; the user must sign in again. */
    INVALID_AUTHORIZATION_TOKEN
}
