package com.valdavio.domain.lite.pojo.adapter;

import android.graphics.Color;

import com.valdavio.domain.lite.R;

/**
 * How the user travels to a saved location: the mode asked of the directions API, the flag of a
 * maps link and the icon. The order is the order of the travel mode selector.
 */
public enum DirectionsMode {

	DRIVING("driving", "d", R.drawable.ic_car, "Drive via ", 15, 30),
	TRANSIT("transit", "r", R.drawable.ic_places_trainstation, "Transit via ", 20, 45),
	WALKING("walking", "w", R.drawable.ic_directions_walk, "Walk via ", 10, 20);

	private static final int COLOR_SHORT = Color.rgb(0x3C, 0xB0, 0x43);
	private static final int COLOR_MEDIUM = Color.rgb(0xF5, 0xA6, 0x23);
	private static final int COLOR_LONG = Color.rgb(0xD0, 0x02, 0x1B);

	private final String mApiString;
	private final String mMapsApiFlag;
	private final int mDrawableResourceId;
	private final String mInfoWindowString;
	private final int mShortMinutes;
	private final int mMediumMinutes;

	DirectionsMode(String apiString, String mapsApiFlag, int drawableResourceId, String infoWindowString,
				   int shortMinutes, int mediumMinutes) {
		mApiString = apiString;
		mMapsApiFlag = mapsApiFlag;
		mDrawableResourceId = drawableResourceId;
		mInfoWindowString = infoWindowString;
		mShortMinutes = shortMinutes;
		mMediumMinutes = mediumMinutes;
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

	/** The words put before a route's summary in the destination marker, e.g. "Drive via ". */
	public String getInfoWindowString() {
		return mInfoWindowString;
	}

	/** The route colour for a trip of {@code durationSeconds} by this mode: green, amber or red. */
	public int getColorFromDuration(int durationSeconds) {
		final int minutes = durationSeconds / 60;
		if (minutes <= mShortMinutes) {
			return COLOR_SHORT;
		}
		return minutes <= mMediumMinutes ? COLOR_MEDIUM : COLOR_LONG;
	}
}
