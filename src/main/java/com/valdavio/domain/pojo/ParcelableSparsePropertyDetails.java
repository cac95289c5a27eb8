/*
 * Subclass of SparsePropertyDetails that adds no state of its own and serves as the type the
 * Parceler wrapper reads and writes.
 */
package com.valdavio.domain.pojo;

import com.calroto.atlas.pojo.SparsePropertyDetails;

public class ParcelableSparsePropertyDetails extends SparsePropertyDetails {

    /**
     * Package-private no-argument constructor that the wrapper's read method calls before it sets
     * each field.
     */
    ParcelableSparsePropertyDetails() {
    }

    /**
     * Passes every argument to the superclass unchanged, in the superclass's parameter order.
     */
    public ParcelableSparsePropertyDetails(Long id, String price, String address,
                                           double bathroomCount, double bedroomCount, double carspaceCount,
                                           String primaryPhoto, String advertiserType, String advertiserId,
                                           String inboxId, String listingTypeLabel) {
        super(id, price, address, bathroomCount, bedroomCount, carspaceCount, primaryPhoto, advertiserType, advertiserId, inboxId, listingTypeLabel);
    }
}
