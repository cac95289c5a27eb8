/*
 * Static helpers for text: null-or-empty checks, dollar formatting of whole amounts with an
 * optional k/m short form, price-range labels built on that formatting, splitting and joining
 * delimited lists, and parsing JSON or XML. Any parse failure is rethrown as
 * CannotCompleteException with its cause kept.
 */
package au.com.solsalio.utils;

import android.util.Patterns;

import au.com.solsalio.common.exceptions.CannotCompleteException;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

/** String helpers: emptiness, prices, delimited lists, JSON and XML parsing. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static String getStringNotNull(String value) {
        return value == null ? "" : value;
    }

    public static boolean isValidEmail(CharSequence value) {
        return !isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /** "$1,250,000"; short hand gives "$1.25m" or "$850k". */
    public static String formatIntToCurrency(long value, boolean shortHand) {
        // Short form divides by a power of ten, which BigDecimal does exactly, then trim cuts to
        // two decimals without rounding up: 1,999,999 becomes 1.999999, then 1.99, so "$1.99m".
        // The million branch is tested first, so 1,000,000 never reaches the k branch.
        if (shortHand && Math.abs(value) >= 1_000_000) {
            return "$" + trim(BigDecimal.valueOf(value).divide(BigDecimal.valueOf(1_000_000))) + "m";
        }
        if (shortHand && Math.abs(value) >= 1_000) {
            return "$" + trim(BigDecimal.valueOf(value).divide(BigDecimal.valueOf(1_000))) + "k";
        }
        // Full form uses US dollar formatting and drops the cents, so 1250000 becomes
        // "$1,250,000.00" and then "$1,250,000".
        return NumberFormat.getCurrencyInstance(Locale.US).format(value).replace(".00", "");
    }

    public static String formatIntToCurrency(int value, boolean shortHand) {
        return formatIntToCurrency((long) value, shortHand);
    }

    public static String formatIntToCurrency(float value, boolean shortHand) {
        // Math.round of a float returns an int, so amounts beyond the int range saturate at its
        // limits before widening.
        return formatIntToCurrency((long) Math.round(value), shortHand);
    }

    public static String formatIntToCurrency(long value) {
        return formatIntToCurrency(value, false);
    }

    public static String formatIntToCurrency(int value) {
        return formatIntToCurrency((long) value, false);
    }

    private static String trim(BigDecimal value) {
        // toPlainString matters after stripTrailingZeros: 850 scaled to 850.00 strips to 8.5E+2,
        // which prints plainly as 850, giving "$850k".
        return value.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    /** A price range; a bound of 0 or less is open. */
    public static String getPriceText(int minPrice, int maxPrice, boolean shortHand) {
        // Each open bound changes the wording: a min of 500000 and a max of 0 in short hand give
        // "$500k+"; a min of 0 and a max of 750000 give "Under $750k".
        boolean noMin = minPrice <= 0;
        boolean noMax = maxPrice <= 0;
        if (noMin && noMax) {
            return "Any price";
        }
        if (noMin) {
            return "Under " + formatIntToCurrency(maxPrice, shortHand);
        }
        if (noMax) {
            return formatIntToCurrency(minPrice, shortHand) + "+";
        }
        if (minPrice == maxPrice) {
            return formatIntToCurrency(minPrice, shortHand);
        }
        return formatIntToCurrency(minPrice, shortHand) + " - " + formatIntToCurrency(maxPrice, shortHand);
    }

    /** Splits on each delimiter not preceded by the escape character, and drops the escapes. */
    public static List<String> convertDelimitedStringToList(String value, char delimiter, char escape) {
        List<String> result = new ArrayList<>();
        if (isEmpty(value)) {
            return result;
        }
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // An escape copies the next character literally, so with ',' and '\' the text a\,b,c
            // yields "a,b" and "c". An escape in last place has nothing after it and is appended
            // itself.
            if (c == escape && i + 1 < value.length()) {
                current.append(value.charAt(++i));
            } else if (c == delimiter) {
                result.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        // The final piece is always added, so a trailing delimiter gives an empty last item: "a,"
        // yields "a" and "".
        result.add(current.toString());
        return result;
    }

    public static String convertListToDelimitedString(List<?> values, String delimiter) {
        return convertListToDelimitedString(values, delimiter, "");
    }

    /** Joins the values with the delimiter, each one between the given quotes. */
    public static String convertListToDelimitedString(List<?> values, String delimiter, String quote) {
        StringBuilder result = new StringBuilder();
        if (values != null) {
            for (Object value : values) {
                if (result.length() > 0) {
                    result.append(delimiter);
                }
                // A null element is appended as the text null; a null list gives an empty string.
                result.append(quote).append(value).append(quote);
            }
        }
        return result.toString();
    }

    public static JSONObject getJsonObject(String json) throws CannotCompleteException {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            throw new CannotCompleteException("Failed to parse JSON [" + e + "]", e);
        }
    }

    public static Document XMLfromString(String xml) throws CannotCompleteException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new CannotCompleteException("Failed to parse XML [" + e + "]", e);
        }
    }
}
