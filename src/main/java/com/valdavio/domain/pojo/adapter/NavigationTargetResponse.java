/*
 * Gson wrapper whose "target_destination" key holds the NavigationTarget. There is no getter, so
 * only code in this package can reach the field.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public class NavigationTargetResponse {

    @SerializedName("target_destination")
    NavigationTarget mNavigationTarget;

    public NavigationTargetResponse(NavigationTarget navigationTarget) {
        mNavigationTarget = navigationTarget;
    }

}
