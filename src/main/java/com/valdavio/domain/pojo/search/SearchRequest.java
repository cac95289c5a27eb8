package com.valdavio.domain.pojo.search;

import android.net.Uri;

import com.valdavio.domain.managers.DomainAPIMgr;
import com.valdavio.domain.search.pojo.SearchType;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.adapter.LiveRailSupport;
import com.valdavio.domain.pojo.adapter.SearchRequestBody;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Immutable description of one search. It is driven either by a deep-link query or by criteria
 * plus an optional map polygon. copyWithUpdatedCriteria is the way to change the criteria.
 */
public class SearchRequest {

	/**
	 * The number of search points made in a map search
	 */
	private static final int MAP_SEARCH_SEARCH_POINTS = 4;

	/**
	 * The minimum search points for a polygon.
	 */
	public static final int MINIMUM_FINGER_SEARCH_POINTS = MAP_SEARCH_SEARCH_POINTS - 1;

	private final String mDeepLinkQuery;

	/**
	 * If true, our request will be based on the deep link query. Otherwise, we simply
	 * use the search criteria
	 */
	private final boolean mOriginalOverrides;

	private final LatLng mStart;

	private final LatLng mEnd;

	/**
	 * The search criteria used to create the request
	 */
	private final SearchCriteria mSearchCriteria;

	/**
	 * This is the zoom level that the map is currently set to
	 */
	private final int mZoomLevel;

	/**
	 * This is the polygon being requested
	 */
	private final LatLng[] mPolygon;

	/**
	 * @param searchCriteria searchCriteria to use for the request
	 * @param deepLinkQuery  the deep link query to use to get the SearchRequest
	 */
	private SearchRequest(SearchCriteria searchCriteria,
                          String deepLinkQuery,
                          boolean overridingOriginal) {
		// Deep-link requests have no map: the polygon is null, so isMapSearch is false.
		mSearchCriteria = searchCriteria;
		mDeepLinkQuery = deepLinkQuery;
		mOriginalOverrides = overridingOriginal;
		mStart = null;
		mEnd = null;
		mZoomLevel = 0;
		mPolygon = null;
	}

	public boolean shouldOverrideOriginal() {
		return mOriginalOverrides;
	}

	public MapRequestBody asMapRequestBody() {
		return new MapRequestBody(
                mSearchCriteria,
                mZoomLevel,
                mPolygon,
                mStart,
                mEnd);
	}


	public boolean isMapSearch() {
		// A null polygon or a zoom of -1 means this is not a map search. An empty polygon with a
		// real zoom still counts as one.
		return mPolygon != null && mZoomLevel != -1;
	}

	/**
	 * Used when any search criteria other than the map were updated
	 */
	public SearchRequest(SearchCriteria searchCriteria) {
		// A zoom of -1 with an empty array marks a criteria-only search, and asQueryMap then picks
		// SUBURB_SEARCH.
		this(searchCriteria, -1, null, null, new LatLng[0]);
	}

	/**
	 * Constructor to be used when not making a deep link search
	 *
	 * @param zoomLevel the zoom level of the map this request is being generated from
	 * @param polygon   the polygon visible on the map
	 */
	public SearchRequest(int zoomLevel, SearchCriteria searchCriteria, LatLng... polygon) {
		this(searchCriteria, zoomLevel, null, null, polygon);
	}

	public SearchRequest(SearchCriteria searchCriteria, int zoomLevel, LatLng start, LatLng end, LatLng... polygon) {
		this(null, false, start, end, searchCriteria, zoomLevel, polygon);
	}

	/**
	 * Constructor setting every field of the request
	 *
	 * @param zoomLevel the zoom level of the map this request is being generated from
	 * @param polygon   the polygon visible on the map
	 */
	public SearchRequest(String deepLinkQuery,
                         boolean overridingOriginal,
                         LatLng start,
                         LatLng end,
                         SearchCriteria searchCriteria,
                         int zoomLevel,
                         LatLng[] polygon) {
		mDeepLinkQuery = deepLinkQuery;
		mOriginalOverrides = overridingOriginal;
		mStart = start;
		mEnd = end;
		mSearchCriteria = searchCriteria;
		mZoomLevel = zoomLevel;
		mPolygon = polygon;
	}

	/**
	 * @return the query to send to domain
	 */
	public Map<String, Object> asQueryMap() {
		// Overriding needs both the flag and a query. An override request without a query falls
		// back to the criteria.
		if (mOriginalOverrides && mDeepLinkQuery != null) {
			return asQueryMap(mDeepLinkQuery);
		}

		// An empty polygon gives SUBURB_SEARCH even when isMapSearch is true.
		SearchType type = mPolygon != null && mPolygon.length > 0 ? SearchType.MAP_SEARCH
				: SearchType.SUBURB_SEARCH;
		return DomainAPIMgr.getSearchQueryMap(mSearchCriteria,
				type, mStart, mEnd);
	}

	private Map<String, Object> asQueryMap(String queryOverride) {
		HashMap<String, Object> result = new HashMap<>();
		Uri uri = Uri.parse(queryOverride);
		// When a parameter is repeated, getQueryParameter keeps only its first value.
		for (String parameter : uri.getQueryParameterNames()) {
			result.put(parameter, uri.getQueryParameter(parameter));
		}
		// These two steps run after the copy, so they replace the deep link's own values. The
		// result count is always 200 and no page is sent.
		result.put("results", 200);
		result.remove("page");
		return result;
	}

	public SearchRequestBody asSearchRequestBody() {
		SearchRequestBody requestBody = new SearchRequestBody(
				mSearchCriteria,
				mPolygon,
				mStart,
				mEnd);
		// Ads are requested only for non-map searches whose criteria don't use a start date.
		if (isRequestingAds()) {
			requestBody.setLiveRailSupport(LiveRailSupport.SUPPORTED);
		}
		return requestBody;
	}

	public SearchCriteria getSearchCriteria() {
		return mSearchCriteria;
	}

	public SearchCriteria getSearchCriteriaSnapShotWithMap() {
		// The criteria are cloned so this request's own criteria stay unchanged. Only a 4-point
		// polygon sets points 0 and 2 as start and end. Any other length keeps the cloned
		// locations.
		SearchCriteria returnedCriteria = mSearchCriteria.clone();
		if (mPolygon != null
				&& mPolygon.length == MAP_SEARCH_SEARCH_POINTS) {
			returnedCriteria.setStartLoc(mPolygon[0]);
			returnedCriteria.setEndLoc(mPolygon[2]);
		}
		return returnedCriteria;
	}

	public static SearchRequest newQueryOverrideRequest(SearchCriteria criteria, String queryOverride) {
		return new SearchRequest(criteria, queryOverride, true);
	}

	public static SearchRequest newQueryRequest(SearchCriteria criteria, String queryOverride) {
		return new SearchRequest(criteria, queryOverride, false);
	}

	public String getDeepLinkQuery() {
		return mDeepLinkQuery;
	}

	public boolean isSavedSearch() {
		// Only a server id above 0 counts as saved; 0 and negative ids do not.
		return getSearchCriteria().getServerId() > 0;
	}

	/**
	 * Is this search is a polygon search has more than 4 points (4 point searches are MAP_SEARCHES);
	 * @return true if this search request is a user drawn polygon.
	 */
	@Deprecated
	public boolean isFingerSearch() {
		// More than 4 points means a drawn polygon, since exactly 4 is a map search. isMapSearch
		// runs first, so a null polygon never reaches the length check.
		return isMapSearch() && mPolygon.length > MAP_SEARCH_SEARCH_POINTS;
	}

	public boolean isSchoolSearch() {
		return isFingerSearch() && getSearchCriteria().getSchool() != null;
	}

	public boolean isRequestingAds() {
		return !isMapSearch()
                && !getSearchCriteria().isUsingStartDate();
	}

	public void logInvalidPolygon() {
		if (mPolygon != null) {
			// Needs at least 3 points, of which 3 are distinct. For example, [A, A, B, A] has 4
			// points but only 2 distinct ones, so it is logged. A null polygon logs nothing.
			if (mPolygon.length >= MINIMUM_FINGER_SEARCH_POINTS) {
				Set<LatLng> unique = new HashSet<>(3);
				for (int i = 0; i < mPolygon.length; i++) {
					unique.add(mPolygon[i]);
					if (unique.size() >= 3) {
						return; //This polygon is valid
					}
				}
				Timber.e(new IllegalStateException(), "Invalid polygon with multiple points that are the same");
			} else {
				Timber.e(new IllegalStateException(), "Invalid polygon with " + mPolygon.length + " point(s)");
			}
		}
	}

	@Override
	public String toString() {
		return "SearchRequest{" +
				"mDeepLinkQuery='" + mDeepLinkQuery + '\'' +
				", mOriginalOverrides=" + mOriginalOverrides +
				", mStart=" + mStart +
				", mEnd=" + mEnd +
				", mSearchCriteria=" + mSearchCriteria +
				", mZoomLevel=" + mZoomLevel +
				", mPolygon=" + Arrays.toString(mPolygon) +
				'}';
	}

	public SearchRequest copyWithUpdatedCriteria(SearchCriteria searchCriteria) {
		// Everything except the criteria is carried over. The polygon array is shared with this
		// request, not copied.
		SearchRequest searchRequest = new SearchRequest(mDeepLinkQuery,
				mOriginalOverrides,
				mStart,
				mEnd,
				searchCriteria,
				mZoomLevel,
				mPolygon);
		return searchRequest;
	}

}
