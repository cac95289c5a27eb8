/*
 * Gson fills the package-private fields using the JSON names in the annotations, and
 * StatementOfInformation$$Parcelable reads and writes the same fields directly. The getters only
 * return the fields, so any of them is null when its key is missing from the JSON.
 */
package com.valdavio.domain.lite.ui.propertydetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The statement of information of a listing: the price guide with its sources, the comparable
 * sales, and the link to the statement's document.
 */
public class StatementOfInformation {

    /**
     * Gson matches on the annotated name, so renaming a field leaves parsing intact, but the
     * parcel wrapper accesses the field by its Java name and must be changed with it.
     */
    @SerializedName("indicative_selling_price")
    String indicativeSellingPrice;

    @SerializedName("median_price")
    String medianPrice;

    @SerializedName("median_price_source")
    String medianPriceSource;

    @SerializedName("source_disclaimer")
    String sourceDisclaimer;

    @SerializedName("declaration_text")
    String declarationText;

    @SerializedName("documentation_url")
    String documentationUrl;

    /**
     * Null when the JSON has no such key. The parcel wrapper keeps null and an empty list apart.
     */
    @SerializedName("comparable_property")
    List<ComparableProperty> comparableProperty;

    public String getIndicativeSellingPrice() {
        return indicativeSellingPrice;
    }

    public String getMedianPrice() {
        return medianPrice;
    }

    public String getMedianPriceSource() {
        return medianPriceSource;
    }

    public String getSourceDisclaimer() {
        return sourceDisclaimer;
    }

    public String getDeclarationText() {
        return declarationText;
    }

    public String getDocumentationUrl() {
        return documentationUrl;
    }

    public List<ComparableProperty> getComparableProperty() {
        return comparableProperty;
    }

    /** A sale the statement compares the listing with. */
    public static class ComparableProperty {

        /**
         * Parcelled first among each sale's three texts, followed by the price and then the date
         * of sale.
         */
        @SerializedName("display_address")
        String displayAddress;

        @SerializedName("price")
        String price;

        @SerializedName("date_of_sale")
        String dateOfSale;

        public String getDisplayAddress() {
            return displayAddress;
        }

        public String getPrice() {
            return price;
        }

        public String getDateOfSale() {
            return dateOfSale;
        }
    }
}
