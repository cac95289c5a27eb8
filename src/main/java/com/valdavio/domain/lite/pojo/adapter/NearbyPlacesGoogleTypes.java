/*
 * Nearby place categories keyed by lowercase place-type strings, each with a display label, a
 * drawable resource and a deprecated flag that defaults to false. isA checks a place's type set
 * against the API value; a '|' separated value such as DOCTOR's matches on any one of its parts.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.lite.R;
import com.valdavio.domain.util.CollectionUtils;

import java.util.Set;

public enum NearbyPlacesGoogleTypes {

	TRAIN("Train Station", "train_station", R.drawable.ic_places_trainstation),
	BUS_STATION("Bus stop", "bus_station", R.drawable.ic_places_busstop),
	SUPERMARKETS("Supermarkets", "grocery_or_supermarket", R.drawable.ic_places_supermarket),
	SHOPPING("Shopping Mall", "shopping_mall", R.drawable.ic_places_shoppingmall),
	CAFE("Cafe", "cafe", R.drawable.ic_places_cafe),
	CHURCH("Church", "church", R.drawable.ic_places_church),
	/**
	 * Three types share this one category: a place typed {"dentist"} is split into doctor,
	 * hospital and dentist, and it matches on the third part. DOCTOR and the three constants after
	 * it pass true, so isDeprecated() reports true for them.
	 */
	DOCTOR("Medical", "doctor|hospital|dentist", R.drawable.ic_places_medical, true),
	GYM("Gym", "gym", R.drawable.ic_places_gym, true),
	RESTAURANT("Restaurant", "restaurant", R.drawable.ic_places_restaurant, true),
	LIQUOR_STORE("Bottle Shop", "liquor_store", R.drawable.ic_places_bottleshop, true);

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

	private NearbyPlacesGoogleTypes(String displayValue, String apiValue, int drawableRes) {
		this(displayValue, apiValue, drawableRes, false);
	}

	private NearbyPlacesGoogleTypes(String displayValue, String apiValue, int drawableRes, boolean isDeprecated) {
		mDisplayValue = displayValue;
		mApiValue = apiValue;
		mDrawableRes = drawableRes;
		mDeprecated = isDeprecated;
	}

	public int getDrawableRes() {
		return mDrawableRes;
	}

	public boolean isA(Set<String> types) {
		boolean isType = false;
		// An empty type set gives false without looking at the API value.
		if (!CollectionUtils.isEmpty(types)) {
			if (mApiValue.contains("|")) {
				// split takes a regex, so the pipe must be escaped; an unescaped "|" would split
				// between every character.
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
