/*
 * Lists the time windows used by auction and inspection filters, each with a JSON name and a
 * legacy integer whose decimal text is its label, so NEXT_SEVEN_DAYS has label "3".
 */
package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.LabelProvider;
import com.google.gson.annotations.SerializedName;

public enum TimeRange implements LabelProvider<TimeRange>
{
	/**
	 * This is the only negative value, and SearchRequestBody turns negative options into a null
	 * filter rather than into ANY.
	 */
	@SerializedName("any") ANY(-1),
	@SerializedName("today") TODAY(0),
	@SerializedName("this-weekend") THIS_WEEKEND(1),
	@SerializedName("next-weekend") NEXT_WEEKEND(2),
	@SerializedName("next-seven-days") NEXT_SEVEN_DAYS(3);

	/**The means through which this type is resolved from a legacy string value */
	public static final LabelProviderResolver<TimeRange> FROM_LEGACY_STRING = new LabelProviderResolver<>(TimeRange.class);
	
	final int legacyValue;

	private TimeRange(int legacyValue)
	{
		this.legacyValue = legacyValue;
	}

	@Override
	public String getLabel()
	{
		return String.valueOf(legacyValue);
	}
}
