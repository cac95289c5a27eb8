/*
 * Holds one search response as Gson maps it from the results_total, results_returned and
 * search_results keys: the overall match count, the number returned and the entries themselves.
 * Values are stored as given and handed back unchanged by the getters.
 */
package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.pojo.SearchResultEntry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResult implements SearchResultInterface
{
	@Expose
	@SerializedName("results_total")
	private final Long resultsTotal;

	@Expose
	@SerializedName("results_returned") 
	private final Long resultsReturned;

	@Expose
	@SerializedName("search_results")
	private final List<SearchResultEntry> searchResults;

	public SearchResult(Long resultsTotal, Long resultsReturned, List<SearchResultEntry> searchResults)
	{
		super();

		this.resultsTotal = resultsTotal;
		this.resultsReturned = resultsReturned;
		this.searchResults = searchResults;
	}

	public Long getResultsTotal()
	{
		return resultsTotal;
	}

	public List<SearchResultEntry> getSearchResults()
	{
		return searchResults;
	}

	public Long getResultsReturned()
	{
		return resultsReturned;
	}
}
