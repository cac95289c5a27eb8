/*
 * Nearby place categories, each pairing a display label, the API category string and a drawable
 * resource, with a deprecated flag that defaults to false. isA tells whether a place's set of type
 * strings contains this category's API value, by exact string comparison.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.lite.R;
import com.valdavio.domain.util.CollectionUtils;

import java.util.Set;

public enum NearbyPlacesFacebookTypes {

	/**
	 * The columns are the display label, the API value that isA matches, and the icon drawable.
	 * The three-argument form leaves the deprecated flag false.
	 */
	FOOD_BEVERAGE(                      "Food",                    "FOOD_BEVERAGE",                  R.drawable.ic_places_restaurant),
	SHOPPING_RETAIL(                    "Shopping",                "SHOPPING_RETAIL",                R.drawable.ic_places_supermarket),
	FITNESS_RECREATION(                 "Fitness and Recreation",  "FITNESS_RECREATION",             R.drawable.ic_places_gym),
	/**
	 * The fourth argument marks this category deprecated; only HOTEL_LODGING and
	 * TRAVEL_TRANSPORTATION pass true here.
	 */
	HOTEL_LODGING(                      "Hotel",                   "HOTEL_LODGING",                  R.drawable.ic_places_community, true),
	EDUCATION(                          "Education",               "EDUCATION",                      R.drawable.ic_places_school),
	MEDICAL_HEALTH(                     "Medical",                 "MEDICAL_HEALTH",                 R.drawable.ic_places_medical),
	ARTS_ENTERTAINMENT(                 "Arts and Entertainment",  "ARTS_ENTERTAINMENT",             R.drawable.ic_places_entertainment),
	TRAVEL_TRANSPORTATION(              "Travel",                  "TRAVEL_TRANSPORTATION",          R.drawable.ic_places_busstop, true);

	private final boolean mDeprecated;
	private final String mDisplayValue;
	private final String mApiValue;
	private final int mDrawableRes;

	public String getApiValue() {
		return mApiValue;
	}

	public String getDisplayValue() {
		return mDisplayValue;
	}

	public boolean isDeprecated() {
		return mDeprecated;
	}

	private NearbyPlacesFacebookTypes(String displayValue, String apiValue, int drawableRes) {
		this(displayValue, apiValue, drawableRes, false);
	}

	private NearbyPlacesFacebookTypes(String displayValue, String apiValue, int drawableRes, boolean isDeprecated) {
		mDisplayValue = displayValue;
		mApiValue = apiValue;
		mDrawableRes = drawableRes;
		mDeprecated = isDeprecated;
	}

	public int getDrawableRes() {
		return mDrawableRes;
	}

	/**
	 * Returns false for a set that CollectionUtils.isEmpty reports as empty. Otherwise matching is
	 * exact and case-sensitive: {"FOOD_BEVERAGE"} matches FOOD_BEVERAGE but {"food_beverage"} does
	 * not.
	 */
	public boolean isA(Set<String> types) {
		boolean isType = false;
		if (!CollectionUtils.isEmpty(types)) {
			// An API value containing '|' lists alternatives, and the first part found in the set
			// ends the loop with true.
			if (mApiValue.contains("|")) {
				String[] apiParts = mApiValue.split("\\|");
				for (String apiPart : apiParts) {
					if (types.contains(apiPart)) {
						isType = true;
						break;
					}
				}
			} else {
				isType = types.contains(mApiValue);
			}
		}
		return isType;
	}
}
