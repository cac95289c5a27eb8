package au.com.solsalio.common.exceptions;

/** A task or parse that could not finish. */
public class CannotCompleteException extends Exception {

    public CannotCompleteException(String message) {
        super(message);
    }

    public CannotCompleteException(String message, Throwable cause) {
        super(message, cause);
    }
}
