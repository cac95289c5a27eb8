/*
 * Holds one AddressComponents value that is assigned once in the constructor and afterwards only
 * read.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;
import com.valdavio.domain.lite.pojo.adapter.AddressComponents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model whose address comes from the "address_components" key.
 */
public class PropertyMetadata {
    @SerializedName("address_components")
    @Expose
    public final AddressComponents mAddressComponents;

    public PropertyMetadata(AddressComponents addressComponents) {
        // The argument is stored without a null check, so a null here comes back from the getter.
        mAddressComponents = addressComponents;
    }

    public AddressComponents getAddressComponents() {
        return mAddressComponents;
    }
}
