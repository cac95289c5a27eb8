/*
 * Builds listing search queries from SearchCriteria and makes a few calls to the adapter API
 * service on behalf of older callers. getSearchQueryString passes the criteria to
 * getSearchQueryMap, which fills a key/value map using toMinMaxPairValue and getAdvancedOptionMap,
 * and mapToQuery then turns that map into a query string. getPropertyDetails and savedSearchSync
 * block the calling thread and pass the raw JSON to the injected DomainAPIParser. forgotPassword
 * and deleteSavedSearch run on Schedulers.io() and report back through OnProcessComplete, tagged
 * with a request code or token. The constructor stores the newest instance for getInstance, which
 * returns null until one has been built.
 */
package com.valdavio.domain.managers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import au.com.obtedex.common.api.error.ServiceException;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.home.DIComponents;
import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;
import au.com.solsalio.common.network.APIManager;
import au.com.solsalio.common.network.NetworkTask;
import au.com.solsalio.utils.DateUtils;
import au.com.solsalio.utils.StringUtils;

import com.valdavio.domain.DomainAPIParser;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainConstants;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.PropertyTypesOrganiser;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.SearchModeConfig;
import com.valdavio.domain.data.DataModule;
import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.RunSavedSearchBody;
import com.valdavio.domain.pojo.SavedSearchCriteria;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.properties.PropertySearch;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.search.pojo.SearchType;
import com.valdavio.domain.util.IOUtils;
import com.valdavio.domain.util.TypedValuePair;
import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class DomainAPIMgr extends APIManager {

    public static final int REQUEST_GET_SAVED_SEARCH = 8;

    // api types for sending to server to identify device
    public static final int DEVICE_TYPE_ANDROID = 3;

    //Loader ID
    public static final int API_TYPE_SEARCH = 1;
    public static final int API_TYPE_DETAILS = 2;
    public static final int API_TYPE_AGENT_ENQUIRY = 3;
    public static final int API_TYPE_REPAYMENT = 4;
    public static final int API_TYPE_AUTHENTICATE = 5;
    public static final int API_TYPE_FORGOTTEN_PASSWORD = 6;
    public static final int API_TYPE_REGISTER = 7;
    public static final int API_TYPE_GET_SAVED_SEARCH = 8;
    public static final int API_TYPE_SAVE_SEARCH = 9;
    public static final int API_TYPE_DELETE_SAVED_SEARCH = 10;
    public static final int API_TYPE_REPAYMENT_VISIBLE = 11;
    public static final int API_TYPE_INSPECTION_DATES = 12;

    public static final int REQUEST_SAVE_SEARCH = 9;
    public static final int REQUEST_DELETE_SAVED_SEARCH = 10;
    public static final int API_TYPE_MOBILE_LENDERS = 13;

    private static final String TAG = "DomainAPIMgr";

    public static final String UTF8 = "UTF-8";
    public static final String QUERY_PARAMETER_RESULTS = "results";

    /**
     * Joined to AUCTION_RANGE_PREFIX or INSPECTION_RANGE_PREFIX by getAdvancedOptionMap, giving
     * the keys af and at for auctions and if and it for inspections.
     */
    public static final String FROM_POSTFIX = "f";
    public static final String TO_POSTFIX = "t";

    /**
     * Request codes 0 to 7 are chained, each one more than the last, so REQUEST_FORGOTTEN_PASSWORD
     * works out to 6 and inserting a code here shifts every later one. The codes from 8 up are set
     * by hand, and 8, 9 and 10 equal the API_TYPE_ values for the saved search calls.
     */
    public static final int REQUEST_QUICK_SEARCH = 0;
    public static final int REQUEST_SEARCH = REQUEST_QUICK_SEARCH + 1;
    public static final int REQUEST_PROPERTY_DETAILS = REQUEST_SEARCH + 1;
    public static final int REQUEST_AGENT_ENQUIRY = REQUEST_PROPERTY_DETAILS + 1;
    public static final int REQUEST_REPAYMENT_DETAILS = REQUEST_AGENT_ENQUIRY + 1;
    public static final int REQUEST_AUTHENTICATION = REQUEST_REPAYMENT_DETAILS + 1;
    public static final int REQUEST_FORGOTTEN_PASSWORD = REQUEST_AUTHENTICATION + 1;
    public static final int REQUEST_REGISTRATION = REQUEST_FORGOTTEN_PASSWORD + 1;
    public static final String AUCTION_RANGE_PREFIX = "a";
    public static final String INSPECTION_RANGE_PREFIX = "i";
    public static final int REQUEST_MOBILE_LENDERS = 11;

    /**
     * Sent as the device field of the account post data; the constructor always sets it to
     * DEVICE_TYPE_ANDROID, which is 3.
     */
    private int myDeviceType;

    /**
     * The most recently constructed manager; getInstance returns it, or null before any
     * construction.
     */
    private static DomainAPIMgr theInstance;

    private DomainAPIParser myAPIParser;
    private AdapterApiService mAdapterApiService;

    // The real domain account.
    private DomainAccountModel domainAccountModel;

    @Inject
    public DomainAPIMgr(DomainAPIParser apiParser, AdapterApiService adapterApiService) {
        // Fetched once from the shared models component, so that component has to be set up before
        // this manager is built.
        this.domainAccountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();
        myAPIParser = apiParser;
        mAdapterApiService = adapterApiService;
        myDeviceType = DEVICE_TYPE_ANDROID;
        // Publishing the injected manager here lets static callers reach it through getInstance;
        // building a second manager replaces the first.
        theInstance = this;
    }

    public static DomainAPIMgr getInstance() {
        return theInstance;
    }

    /**
     * Writes reqData as the request body when it is non-null, then reads the whole response as a
     * string. Any exception inside the request is logged and becomes a null result instead of
     * being thrown, so callers must treat null as failure. The stream is closed and the connection
     * disconnected in the finally block on every path.
     */
    @Deprecated
    public static String executeHttpRequest(HttpURLConnection connection, byte[] reqData)
            throws MalformedURLException, IOException, CannotCompleteException {
        InputStream is = null;

        try {
            if (reqData != null) {
                connection.setDoOutput(true);
                // A chunk length of 0 selects the default size. It must be set before
                // getOutputStream opens the connection, so the body is streamed without a known
                // length.
                connection.setChunkedStreamingMode(0);
                OutputStream out = new BufferedOutputStream(connection.getOutputStream());
                out.write(reqData);
                out.close();
            }

            is = new BufferedInputStream(connection.getInputStream());

            return IOUtils.toString(is);
        } catch (Exception e) {
            Timber.e(e, "Error executing Http Request");
        } finally {
            if (is != null) {
                is.close();
            }
            connection.disconnect();
        }
        return null;
    }

    /**
     * On failure this reports the passed loaderID and fail type 102, and
     * returns false. The listener is told only when non-null.
     */
    private boolean validateNetworkConnection(int loaderID, OnProcessComplete listener) {
        //Check to see Internet is Available or not.
        if (!APIManager.isOnline(DomainApplication.context)) {
            ProcessFailed msg = new ProcessFailed();
            msg.setFailType(102);
            msg.setMsg(DomainApplication.context.getResources().getString(R.string.no_internet_connection));

            if (listener != null) {
                listener.onProcessFailed(loaderID, null, msg);
            }

            return false;
        }
        return true;
    }

    /**
     * This will send the results back to MVC through listener
     */
    private void sendResultToListener(int loaderId, OnProcessComplete listener, NetworkTask networkTask) {
        // Nothing is sent when either the listener or the task is null.
        if (listener != null && networkTask != null)
            listener.onProcessComplete(loaderId, networkTask.getResult());
    }

    public static String getSearchQueryString(SearchCriteria criteria, SearchType searchType, LatLng southWest,
                                              LatLng northEast) {
        return mapToQuery(getSearchQueryMap(criteria, searchType, southWest, northEast));
    }

    /**
     * Keys come out in HashMap order, not insertion order. Null or empty values are skipped, and
     * values are percent-encoded, all but the commas that join a list.
     */
    private static String mapToQuery(Map<String, Object> map) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object obj = entry.getValue();
            String value = obj == null ? null : String.valueOf(obj);
            if (!TextUtils.isEmpty(value)) {
                builder.append(entry.getKey());
                builder.append('=');
                // Uri.encode keeps commas, so joined lists such as sub=A,B keep their separators,
                // while a space becomes %20 and '>' becomes %3E.
                builder.append(Uri.encode(value, ","));
                builder.append('&');
            }
        }
        // Remove the trailing &
        builder.delete(builder.length() - 1, builder.length());
        // Callers going through getSearchQueryString always supply non-empty values such as
        // device=3 and results=200, so there is always a trailing & to drop. For example,
        // {device=3, results=200} gives device=3&results=200, in whichever order the HashMap
        // yields.
        return builder.toString();
    }

    public static Map<String, Object> getSearchQueryMap(SearchCriteria criteria, SearchType searchType,
                                                        LatLng southWest, LatLng northEast) {
        // A HashMap, so the order of puts is lost; a later put to a key replaces the earlier
        // value.
        Map<String, Object> map = new HashMap<>();

        // Handle search mode and filter search mode
        map.put("mode", SearchModeConfig.of(criteria.getSearchModeEnum()).apiServerString());
        map.put("device", DEVICE_TYPE_ANDROID);

        // A null searchType throws here. MAP_SEARCH and SUBURB_SEARCH add their own keys, and any
        // other type adds none before the shared filters below.
        switch (searchType) {
            case MAP_SEARCH:
                if (null != southWest && null != northEast) {
                    // Each corner is written latitude first, e.g. a south-west corner of (-33.9,
                    // 151.1) gives startloc=-33.9,151.1.
                    map.put("startloc", southWest.latitude + "," + southWest.longitude); //info y,x
                    map.put("endloc", northEast.latitude + "," + northEast.longitude);  //info y,x
                }
                map.put("searchtype", "map");
                break;
            case SUBURB_SEARCH:
                // Top spot is requested only when the mode allows it, the criteria have one, and
                // the search is not limited to results since the last run.
                if (SearchModeConfig.of(criteria.getSearchModeEnum()).shouldIncludeTopspot() && criteria.hasTopSpot() &&
                        !criteria.isUsingStartDate()) {
                    map.put("includetopspot", 1);
                }
                if (criteria.getAgencyId() > 0) {
                    // if Agency ID search, send the ID. Otherwise don't.
                    map.put("agid", criteria.getAgencyId());
                    map.put("topspotsearch", 1);
                }
                // Ads are left out of searches limited by start date, following the same
                // start-date rule as top spot above.
                if (!criteria.isUsingStartDate()) {
                    map.put("includeads", 1);
                }
                // Set the page number
                map.put("page", criteria.getPageNumber());
                List<QuickSearchLocation> quickSearchLocationsList = criteria.getSortedQuickSearchLocations();
                // Locations are gathered only when a primary quick search location is set. The
                // list comes from getSortedQuickSearchLocations, so joined values follow that
                // sorted order.
                if (criteria.getQuickSearchLocation() != null) {
                    List<String> suburbList = new ArrayList<>();
                    List<String> areaList = new ArrayList<>();
                    List<String> postcodeList = new ArrayList<>();
                    List<String> regionList = new ArrayList<>();
                    for (int i = 0; i < quickSearchLocationsList.size(); i++) {
                        try {
                            QuickSearchLocation quickSearchLocation = quickSearchLocationsList.get(i);
                            // SUBURB
                            if (quickSearchLocation.getLocationType() == null ||
                                    quickSearchLocation.getLocationType().shouldIncludeSuburbInfo()) {
                                String suburb = quickSearchLocation.getSuburb();
                                if (!TextUtils.isEmpty(suburb)) {
                                    suburbList.add(suburb);
                                }

                                String postcode = quickSearchLocation.getPostcode();
                                if (!TextUtils.isEmpty(postcode)) {
                                    postcodeList.add(postcode);
                                }
                            }
                            // REGION
                            if (quickSearchLocation.getLocationType() != null &&
                                    quickSearchLocation.getLocationType().shouldIncludeRegionInfo()) {
                                String region = quickSearchLocation.getRegion();
                                if (!TextUtils.isEmpty(region)) {
                                    regionList.add(region);
                                }
                            }
                            // AREA
                            if (quickSearchLocation.getLocationType() != null &&
                                    quickSearchLocation.getLocationType().shouldIncludeAreaInfo()) {
                                String area = quickSearchLocation.getArea();
                                if (!TextUtils.isEmpty(area)) {
                                    areaList.add(area);
                                }
                            }
                        } catch (NullPointerException e) {
                            // The failing location's fields are logged and the exception is
                            // rethrown, so one bad entry aborts the whole query map.
                            String message = "Failed to get details for qsl: " +
                                    "Suburb: " + quickSearchLocationsList.get(i).getSuburb() +
                                    ", Postcode: " + quickSearchLocationsList.get(i).getPostcode() +
                                    ", Area: " + quickSearchLocationsList.get(i).getArea() +
                                    ", Region: " + quickSearchLocationsList.get(i).getRegion();
                            Timber.e(new NullPointerException(message), message);
                            throw e;
                        }
                    }


                    // join the collected location parts into comma-separated values

                    if (!suburbList.isEmpty()) {
                        // For example, suburbs A and B give sub=A,B, and mapToQuery leaves the
                        // comma unencoded.
                        String suburbString = TextUtils.join(",", suburbList);
                        map.put("sub", suburbString);
                    }

                    if (!areaList.isEmpty()) {
                        String areaString = TextUtils.join(",", areaList);
                        map.put("areas", areaString);
                    }
                    if (!postcodeList.isEmpty()) {
                        String pcodeString = TextUtils.join(",", postcodeList);
                        map.put("pcodes", pcodeString);
                    }

                    if (!regionList.isEmpty()) {
                        String regionString = TextUtils.join(",", regionList);
                        map.put("regions", regionString);
                    }

                    // state is taken from the primary location only, whatever states the other
                    // sorted locations carry.
                    map.put("state", criteria.getQuickSearchLocation().getState());
                }
                break;
        }

        // The page size is always 200, under the same name as QUERY_PARAMETER_RESULTS.
        map.put("results", 200);

        // An unset range produces an empty string that mapToQuery drops, so bedrooms and bathrooms
        // appear only when at least one bound is set.
        map.put("bedrooms", toMinMaxPairValue(criteria.getMinimumBeds(), criteria.getMaximumBeds(),
                DomainConstants.LIST_BEDROOMS));
        map.put("bathrooms", toMinMaxPairValue(criteria.getMinimumBaths(), criteria.getMaximumBaths(),
                DomainConstants.LIST_BATHROOMS));

        //park spaces
        if (criteria.getParkingCount() == 0) {
            map.put("carspaces", 0);
        } else if (criteria.getParkingCount() > 0) {
            map.put("carspaces", ">" + criteria.getParkingCount());
        }

        //property types
        if (criteria.getPropertytypes().size() != 0) {
            map.put("ptypes", PropertyTypesOrganiser.getTypesAsString(criteria.getPropertytypes()));
        }

        //sort
        if (criteria.getSortOrder() != null)
            map.put("sort", criteria.getSortOrder().getName());

        //From price
        if (criteria.getMinimumPrice() > 0)
            map.put("from", criteria.getMinimumPrice());

        //To price
        if (criteria.getMaximumPrice() > 0)
            map.put("to", criteria.getMaximumPrice());

        //land size
        int fromLandSize = criteria.getAdvancedIntOption("LAND_SIZE_FROM", 0);
        // Land sizes default to 0 when the option is missing; only positive sizes are sent, as
        // with the prices above.
        int toLandSize = criteria.getAdvancedIntOption("LAND_SIZE_TO", 0);
        if (fromLandSize > 0)
            map.put("areafrom", fromLandSize);

        if (toLandSize > 0)
            map.put("areato", toLandSize);

        //Exclude under offer
        if (criteria.getAdvancedOptions().containsKey("Exclude under offer"))
            map.put("extype", 4);

        //Keywords
        if (criteria.getKeywords().size() != 0)
            map.put("keywords", StringUtils.convertListToDelimitedString(criteria.getKeywords(), ",", "\""));

        //Schools
        if (!criteria.getMySchools().isEmpty()) {
            // Each selected school id is replaced by its value from the map
            // DomainUtils.readSchoolsMap returns, and the values are joined in the order of
            // getMySchools.
            Map<String, String> schoolsMap = DomainUtils.readSchoolsMap(DomainApplication.context);
            List<String> result = new ArrayList<>();
            for (String schoolId : criteria.getMySchools()) {
                result.add(schoolsMap.get(schoolId));
            }
            map.put("schools", TextUtils.join(",", result));
        }

        // boolean options
        if (!criteria.getFeatures().isEmpty()) {
            // Each feature gets the suffix |4, e.g. [pool, garage] gives pool|4,garage|4;
            // mapToQuery then percent-encodes the pipes but keeps the commas.
            map.put("features", TextUtils.join("|4,", criteria.getFeatures()) + "|4");
        }

        // Inspection and auction windows add their prefixed from/to offsets, such as if and it,
        // only when the matching advanced option is present.
        map.putAll(getAdvancedOptionMap(criteria, "INSPECTIONS_AVAILABLE", INSPECTION_RANGE_PREFIX));

        map.putAll(getAdvancedOptionMap(criteria, "AUCTION_AVAILABLE", AUCTION_RANGE_PREFIX));

        //Results since the last run
        if (criteria.isUsingStartDate()) {
            // startdate is skipped when no last run date is known, even if the criteria use a
            // start date.
            if (criteria.getLastRunDate() != null) {
                map.put("startdate", DateUtils.formatDate(criteria.getLastRunDate(), DATE_FORMAT_START_DATE));
            }
        }

        // Suburb details
        map.put("ssubs", criteria.isIncludeSurroundingSuburbs() && SearchType.SUBURB_SEARCH.equals(searchType)
                ? 1
                : 0);

        // Include new homes developments
        map.put("IncludeProjects", 1);

        return map;
    }

    /**
     * Fields run seconds, minutes, 24-hour hours, day, month and four-digit year, with no
     * separators.
     */
    private static final String DATE_FORMAT_START_DATE = "ssmmHHddMMyyyy";

    /**
     * -1 means unset. Both unset gives "", which mapToQuery then drops. Only min set gives
     * ">"+min, e.g. 2 gives ">2". Otherwise every list entry within [min, max] is
     * joined, e.g. entries 1 to 5 with min 2 and max 4 give "2,3,4".
     */
    private static String toMinMaxPairValue(int min, int max, TypedValuePair<Integer, String>[] list) {
        String value;
        if (min == -1 && max == -1) {
            value = "";
        } else if (min > -1 && max == -1) {
            value = ">" + min;
        } else {
            // Reached whenever max is set, with or without min. With min still -1, every entry up
            // to max is kept, e.g. max 2 over entries 1 to 5 gives 1,2. Values come only from the
            // list, so bounds that match no entry give an empty string that is later dropped.
            List<String> values = new ArrayList<>();
            for (int i = 0; i < list.length; i++) {
                TypedValuePair<Integer, String> item = list[i];
                if (item.getType() >= min && item.getType() <= max) {
                    values.add(String.valueOf(item.getType()));
                }
            }

            value = TextUtils.join(",", values);
        }
        return value;
    }

    private static Map<String, Integer> getAdvancedOptionMap(SearchCriteria criteria, String optionKey,
                                                             String paramPrefix) {
        Map<String, Integer> params = new HashMap<>();
        // Nothing is added unless the option key is present. The stored value must parse as an int
        // or parseInt throws, and values other than 0 to 3 add nothing.
        if (criteria.getAdvancedOptions().containsKey(optionKey)) {
            switch (Integer.parseInt(criteria.getAdvancedOption(optionKey))) {
                // Option 0 gives the span 0 to 1 and option 3 the span 0 to 7, both counted in
                // days from today like the weekend options.
                case 0:
                    params.put(paramPrefix + FROM_POSTFIX, 0);
                    params.put(paramPrefix + TO_POSTFIX, 1);
                    break;
                case 1:
                    // This weekend: from the coming Saturday to the Monday after
                    int satToMon = Calendar.SATURDAY - Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                    params.put(paramPrefix + FROM_POSTFIX, satToMon);
                    params.put(paramPrefix + TO_POSTFIX, satToMon + 2);
                    break;
                case 2:
                    // Next weekend: from the following Saturday to the Monday after
                    int nextSat = Calendar.SATURDAY
                            - Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                            + 7;
                    params.put(paramPrefix + FROM_POSTFIX, nextSat);
                    params.put(paramPrefix + TO_POSTFIX, nextSat + 2);
                    break;
                case 3:
                    params.put(paramPrefix + FROM_POSTFIX, 0);
                    params.put(paramPrefix + TO_POSTFIX, 7);
                    break;
            }
        }
        return params;
    }

    /**
     * The details of a listing from the older details service on the adapter API's server, parsed. Blocks the
     * calling thread; a failed request or an answer that is not a listing's details is thrown.
     */
    public Property getPropertyDetails(int propertyId) throws CannotCompleteException, IOException {
        // The base address is read from the global shared preferences under the adapter API URL
        // key. Trailing slashes are trimmed below, so a base ending in /api// still joins as
        // /api/propertydetailsservice.svc/....
        String apiUrl = DomainApplication.context.getSharedPreferences(DataModule.GLOBAL_PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString(au.com.obtedex.inject.ApiModule.ADAPTER_API_URL_KEY, null);
        if (apiUrl == null) {
            throw new IOException("No server to ask for listing " + propertyId);
        }
        URL url = new URL(apiUrl.replaceAll("/+$", "") + "/propertydetailsservice.svc/propertydetail/" + propertyId + "?schooldata=1");
        // The cast needs an http or https address. executeHttpRequest catches request errors and
        // returns null, which the next check turns into an IOException.
        String response = executeHttpRequest((HttpURLConnection) url.openConnection(), null);
        if (response == null) {
            throw new IOException("No details of listing " + propertyId);
        }
        try {
            return myAPIParser.parsePropertyDetails(new JSONObject(response));
        } catch (JSONException e) {
            throw new CannotCompleteException("The details of listing " + propertyId + " are not readable", e);
        }
    }

    /**
     * Runs the saved search with the given server id and parses its listings, blocking until the
     * response arrives. Any failure, in the request or in parsing, is logged and gives null, so
     * callers must handle a null result.
     */
    public PropertySearch savedSearchSync(SearchCriteria savedSearch) {
        int savedSearchId = savedSearch.getServerId();
        try {
            RunSavedSearchBody savedSearchBody = new RunSavedSearchBody(false, true, true, false, null, null);
            ResponseBody response = mAdapterApiService.runSavedSearch(savedSearchId, savedSearchBody).blockingGet();

            try {
                InputStream inputStream = response.byteStream();

                // The raw JSON goes first through parseSavedSearchResults, and its result is then
                // handed to parsePropertySearch under the name SAVE_SEARCH_SYNC.
                JSONObject jsonObject = myAPIParser.parseSavedSearchResults(new JSONObject(IOUtils.toString
                        (inputStream)));
                return myAPIParser.parsePropertySearch("SAVE_SEARCH_SYNC", jsonObject);
            } catch (CannotCompleteException | JSONException | IOException e) {
                Timber.e(e, "Failed to parse property search while syncing saved searches");
            } finally {
                // Closing the body in finally releases it whether parsing succeeds or fails.
                response.close();
            }
        } catch (Throwable t) {
            // This catch takes every Throwable, including errors that blockingGet rethrows, so
            // nothing from this method reaches the caller.
            Timber.e(t.getCause(), "Failed to get results for saved search ID " + savedSearch.getServerId() +
                    ", Message: " + t.getMessage());
        }

        return null;
    }

    void getSavedSearches(OnProcessComplete listener) {
    }

    public void saveSearch(SavedSearchCriteria savedSearchCriteria, OnProcessComplete listener, boolean doAction) {
    }

    /**
     * Asks the server to send a password reset to {@code emailAddress}; the listener gets
     * {@code true} once it is sent, {@code false} when the server refuses the address, and a
     * failure when the server cannot be reached.
     */
    public void forgotPassword(String emailAddress, final OnProcessComplete listener) {
        if (!validateNetworkConnection(REQUEST_FORGOTTEN_PASSWORD, listener)) {
            return;
        }
        // validateNetworkConnection accepts a null listener, but the callbacks below call the
        // listener unconditionally, so callers must pass one. No observeOn is applied, so the
        // listener is not moved to the main thread.
        mAdapterApiService.resetPassword(emailAddress)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> listener.onProcessComplete(REQUEST_FORGOTTEN_PASSWORD, true), throwable -> {
                    // Only a ServiceException of HTTP kind reports false. Every other error goes
                    // to onProcessFailed with the cause wrapped and a null ProcessFailed.
                    if (throwable instanceof ServiceException
                            && ((ServiceException) throwable).getKind() == ServiceException.Kind.HTTP) {
                        listener.onProcessComplete(REQUEST_FORGOTTEN_PASSWORD, false);
                    } else {
                        listener.onProcessFailed(REQUEST_FORGOTTEN_PASSWORD,
                                new CannotCompleteException("Failed to ask for a password reset", throwable),
                                (ProcessFailed) null);
                    }
                });
    }

    /**
     * Deletes the server copies of the given searches (those that have a server id), then reports
     * to the listener, which may be null, under the token.
     */
    public void deleteSavedSearch(final int token, List<SearchCriteria> criteriaList, final OnProcessComplete listener) {
        // Searches with a server id of 0 or less are skipped and send no request.
        List<Completable> deletes = new ArrayList<>();
        for (SearchCriteria criteria : criteriaList) {
            if (criteria.getServerId() > 0) {
                deletes.add(mAdapterApiService.deleteSavedSearch(criteria.getServerId()));
            }
        }
        // merge runs the deletes together and completes once all of them have. The first error
        // fails the whole call, so the listener sees one failure even if some deletes already went
        // through. An empty list completes at once and reports true. No connection check is made
        // first, so being offline shows up only through the error callback.
        Completable.merge(deletes)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    if (listener != null) {
                        listener.onProcessComplete(token, true);
                    }
                }, throwable -> {
                    Timber.e(throwable, "Failed to delete saved searches on the server");
                    if (listener != null) {
                        listener.onProcessFailed(token,
                                new CannotCompleteException("Failed to delete saved searches on the server", throwable),
                                (ProcessFailed) null);
                    }
                });
    }

    /**
     * Builds the body in the order email, password, country, device, e.g.
     * email=x&password=y&country=au&device=3; country is always au.
     */
    private String getAccountPostDataString(DomainAccount account) {
        String email = "email=" + StringUtils.getStringNotNull(account.getEmail());
        String password = "&password=" + StringUtils.getStringNotNull(account.getPassword());
        String device = "&device=" + myDeviceType;
        String country = "&country=au";

        return email + password + country + device;
    }

    /**
     * Wraps a NetworkTask that uses the injected parser for its response and always carries the
     * AppAuthorization header with the fixed value below.
     */
    private NetworkTask getMembershipNetworkTask(int urlType, int operationType) {
        NetworkTask nwTask = new NetworkTask(urlType,
                operationType, myAPIParser);

        Map<String, String> header = new HashMap<>();
        header.put("AppAuthorization", "YOUR_APP_AUTHORIZATION");
        nwTask.setHeaders(header);

        return nwTask;
    }

}
