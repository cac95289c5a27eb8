/*
 * Gives one static read method ($FG$) and one write method ($FS$) for each package-private field
 * of SparsePropertyDetails, so code in other packages can reach those fields. Every method touches
 * exactly one field directly, with no validation or conversion. A null details argument throws
 * NullPointerException. Reads return whatever the object holds: null for unset object fields, 0.0
 * for unset counts.
 */
package com.calroto.atlas.pojo;

/**
 * Static getters and setters for the package-private fields of {@link SparsePropertyDetails}.
 */
public class SparsePropertyDetails$$PackageHelper {

    /**
     * id is boxed, so this returns null when the object was built empty or the JSON had no id.
     */
    public static Long accessSparsePropertyDetails$FG$id(SparsePropertyDetails details) {
        return details.id;
    }

    public static String accessSparsePropertyDetails$FG$advertiserType(SparsePropertyDetails details) {
        return details.advertiserType;
    }

    public static String accessSparsePropertyDetails$FG$primaryPhoto(SparsePropertyDetails details) {
        return details.primaryPhoto;
    }

    public static String accessSparsePropertyDetails$FG$listingTypeLabel(SparsePropertyDetails details) {
        return details.listingTypeLabel;
    }

    public static String accessSparsePropertyDetails$FG$inboxId(SparsePropertyDetails details) {
        return details.inboxId;
    }

    public static String accessSparsePropertyDetails$FG$advertiserId(SparsePropertyDetails details) {
        return details.advertiserId;
    }

    /**
     * Returns 0.0 when the bedroom count was never set, which cannot be told apart from a real
     * zero.
     */
    public static double accessSparsePropertyDetails$FG$bedroomCount(SparsePropertyDetails details) {
        return details.bedroomCount;
    }

    public static String accessSparsePropertyDetails$FG$price(SparsePropertyDetails details) {
        return details.price;
    }

    public static String accessSparsePropertyDetails$FG$address(SparsePropertyDetails details) {
        return details.address;
    }

    /**
     * Same zero default as the other counts.
     */
    public static double accessSparsePropertyDetails$FG$carspaceCount(SparsePropertyDetails details) {
        return details.carspaceCount;
    }

    public static double accessSparsePropertyDetails$FG$bathroomCount(SparsePropertyDetails details) {
        return details.bathroomCount;
    }

    /**
     * Accepts null, restoring the unset state of id.
     */
    public static void accessSparsePropertyDetails$FS$id(SparsePropertyDetails details, Long value) {
        details.id = value;
    }

    public static void accessSparsePropertyDetails$FS$advertiserType(SparsePropertyDetails details, String value) {
        details.advertiserType = value;
    }

    public static void accessSparsePropertyDetails$FS$primaryPhoto(SparsePropertyDetails details, String value) {
        details.primaryPhoto = value;
    }

    public static void accessSparsePropertyDetails$FS$listingTypeLabel(SparsePropertyDetails details, String value) {
        details.listingTypeLabel = value;
    }

    public static void accessSparsePropertyDetails$FS$inboxId(SparsePropertyDetails details, String value) {
        details.inboxId = value;
    }

    public static void accessSparsePropertyDetails$FS$advertiserId(SparsePropertyDetails details, String value) {
        details.advertiserId = value;
    }

    /**
     * Any double is stored as given, including negative values or NaN; nothing checks the range.
     */
    public static void accessSparsePropertyDetails$FS$bedroomCount(SparsePropertyDetails details, double value) {
        details.bedroomCount = value;
    }

    /**
     * Price is stored as a string, so no number format is enforced here.
     */
    public static void accessSparsePropertyDetails$FS$price(SparsePropertyDetails details, String value) {
        details.price = value;
    }

    public static void accessSparsePropertyDetails$FS$address(SparsePropertyDetails details, String value) {
        details.address = value;
    }

    public static void accessSparsePropertyDetails$FS$carspaceCount(SparsePropertyDetails details, double value) {
        details.carspaceCount = value;
    }

    /**
     * Like the other setters, this changes the shared object in place, so every holder of this
     * details instance sees the new value.
     */
    public static void accessSparsePropertyDetails$FS$bathroomCount(SparsePropertyDetails details, double value) {
        details.bathroomCount = value;
    }
}
