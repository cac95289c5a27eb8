package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.lite.R;

/**
 * How the user travels to a saved location: the mode asked of the directions API, the flag of a
 * maps link and the icon. The order is the order of the travel mode selector.
 */
public enum DirectionsMode {

	DRIVING("driving", "d", R.drawable.ic_car),
	TRANSIT("transit", "r", R.drawable.ic_places_trainstation),
	WALKING("walking", "w", R.drawable.ic_directions_walk);

	private final String mApiString;
	private final String mMapsApiFlag;
	private final int mDrawableResourceId;

	DirectionsMode(String apiString, String mapsApiFlag, int drawableResourceId) {
		mApiString = apiString;
		mMapsApiFlag = mapsApiFlag;
		mDrawableResourceId = drawableResourceId;
	}

	public String getApiString() {
		return mApiString;
	}

	public String getMapsApiFlag() {
		return mMapsApiFlag;
	}

	public int getDrawableResourceId() {
		return mDrawableResourceId;
	}
}
