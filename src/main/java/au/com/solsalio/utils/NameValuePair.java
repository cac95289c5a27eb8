package au.com.solsalio.utils;

import java.io.Serializable;

/**
 * A name with its value, as in a query parameter ("name=value").
 */
public class NameValuePair implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String mName;
    private final String mValue;

    public NameValuePair(String name, String value) {
        mName = name;
        mValue = value;
    }

    /**
     * Splits {@code pair} at its first '='; with no '=' the whole text is the name and the value is
     * empty.
     */
    public NameValuePair(String pair) {
        int separator = pair.indexOf('=');
        if (separator < 0) {
            mName = pair;
            mValue = "";
        } else {
            mName = pair.substring(0, separator);
            mValue = pair.substring(separator + 1);
        }
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return mName + "=" + mValue;
    }
}
