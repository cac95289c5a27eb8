package com.calroto.sdk.exceptions;

// Stand-in for the Layer messaging SDK's error type (no registry serves the SDK).

/** An error of the messaging client, such as a failed sign-in. */
public class LayerException extends RuntimeException {

    public LayerException(String message) {
        super(message);
    }
}
