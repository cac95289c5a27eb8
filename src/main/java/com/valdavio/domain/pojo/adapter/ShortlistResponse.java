/*
 * Wraps the entries found under the shortlist key; the list passed to the constructor is stored
 * and returned as is.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortlistResponse
{
	@Expose
	@SerializedName("shortlist")
	private final List<ShortlistEntry> mShortlistEntries;

	public ShortlistResponse(List<ShortlistEntry> shortlistEntries)
	{
		super();
	
		mShortlistEntries = shortlistEntries;
	}

	public List<ShortlistEntry> getShortlistEntries()
	{
		return mShortlistEntries;
	}
}
