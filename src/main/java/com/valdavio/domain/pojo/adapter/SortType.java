package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.LabelProvider;
import com.google.gson.annotations.SerializedName;

/**
 * Represents the sort types and the corresponding value to be used as the sort property in
 * the search service input data.
 */
public enum SortType implements LabelProvider<SortType>
{
	/**
	 * Each constant's JSON name and legacy label are the same string, so both mappings must change
	 * together.
	 */
	@SerializedName("price-asc") PRICE_ASCENDING("price-asc", false),
	@SerializedName("price-desc") PRICE_DESCENDING("price-desc", false),
	@SerializedName("suburb-asc") SUBURB_ASCENDING("suburb-asc", false),
	@SerializedName("date-asc") DATE_ASCENDING("date-asc", true),
	@SerializedName("inspect-asc") INSPECTION_ASCENDING("inspect-asc", true),
	@SerializedName("proximity-asc") PROXIMITY_ASCENDING("proximity-asc", false),
	@SerializedName("video-asc") VIDEO_ASCENDING("video-asc", false),
	FEATURED("", false);

	/**
	 * Resolves legacy labels to enums.
	 */
	public static final LabelProviderResolver<SortType> FROM_LEGACY_STRING = new LabelProviderResolver<SortType>(SortType.class);

	private final String legacyValue;
	/**
	 * True only for the date and inspection sorts.
	 */
	private final boolean showDateInResults;

	private SortType(String legacyValue, boolean showDateInResults)
	{
		this.legacyValue = legacyValue;
		this.showDateInResults = showDateInResults;
	}

	@Override
	public String getLabel()
	{
		return legacyValue;
	}

	/**
	 * @return true if date should be shown on results screen when using this type of sort; false otherwise. 
	 */
	public boolean isShowDateInResults()
	{
		return showDateInResults;
	}
}
