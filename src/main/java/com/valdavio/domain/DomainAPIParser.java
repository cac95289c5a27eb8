/*
 * Turns the bodies of finished network tasks into app objects: JSON bodies become property search
 * results, property details, saved searches or mobile lenders, and XML bodies become an
 * authenticated account or a forgotten-email result. ParseResponse sends each task to the JSON or
 * XML branch by its numeric type, and each parser then walks the response and fills in the
 * objects. When the response status is not ok, most parsers return a List of ProcessFailed instead
 * of the normal result, so callers must check the runtime type of the returned Object. Saved
 * searches store their criteria as a query string or URL, which parseQueryString decodes into a
 * SearchCriteria. The injected Gson is the only instance state and is used for nested objects
 * copied as a whole.
 */
package com.valdavio.domain;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.ProcessFailed;
import au.com.solsalio.common.network.APIParser;
import au.com.solsalio.common.network.NetworkTask;
import au.com.solsalio.utils.NameValuePair;
import au.com.solsalio.utils.StringUtils;

import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchModeConfig;
import com.valdavio.domain.pojo.Address;
import com.valdavio.domain.lite.pojo.adapter.Auction;
import com.valdavio.domain.lite.pojo.adapter.Instructions;
import com.valdavio.domain.lite.pojo.adapter.TopSpot;
import com.valdavio.domain.lite.pojo.schools.SchoolCatchment;
import com.valdavio.domain.managers.AuthenticationProvider;
import com.valdavio.domain.pojo.MobileLender;
import com.valdavio.domain.pojo.PropertyImage;
import com.valdavio.domain.pojo.QslLocationType;
import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.SavedSearchCriteria;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.UserNote;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.pojo.projects.ProjectListingDetails;
import com.valdavio.domain.pojo.rest.Advertiser;
import com.valdavio.domain.pojo.rest.Contact;
import com.valdavio.domain.pojo.rest.Inspection;
import com.valdavio.domain.properties.AdContainer;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.properties.PropertySearch;
import com.valdavio.domain.properties.SearchContainer;
import com.valdavio.domain.properties.Upsell;
import com.valdavio.domain.util.JSONUtils;
import com.valdavio.domain.util.TypedValuePair;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import timber.log.Timber;

/**
 * Callers use the parser through the ParseResponse override; the static XML helpers need no
 * instance, and the instance methods share only the Gson.
 */
public class DomainAPIParser extends APIParser {
    public static final String SEGMENT_SEARCH = "search";
    private static final String TAG = "DomainAPIParser";
    private static final String STATUS_OK = "ok";
    private static final int STATUS_INT_OK = 0;
    private static final String SEGMENT_STATE = "state";
    private static final String SEGMENT_SUBURB = "suburb";
    private static final String SEGMENT_AREA = "area";
    private static final String SEGMENT_REGION = "region";
    private static final int PROGRESS_UPDATE_FREQUENCY = 10;
    public static final String SEGMENT_SEARCH_RESULTS = "searchresults";
    /**
     * Path segment names that act as keys in a saved-search URL; getMultiValueSegment stops
     * collecting values when it reaches any of these, so the values of one key end where the next
     * key begins.
     */
    private static final Set<String> QUERY_SEGMENTS =
            Collections.unmodifiableSet(new HashSet<>(
                    Arrays.asList(
                            SEGMENT_SEARCH,
                            SEGMENT_STATE,
                            SEGMENT_SUBURB,
                            SEGMENT_AREA,
                            SEGMENT_REGION
                    )
            ));
    /**
     * Used to map whole JSON sub-objects into ads, project details, user notes and school
     * catchments, always by way of the JSON text.
     */
    private final Gson mGson;

    @Inject
    public DomainAPIParser(Gson gson) {
        mGson = gson;
    }

    /**
     * Reads the "errors" array into ProcessFailed objects, taking an int "code" and a string "msg"
     * from each entry. An empty array gives an empty list, and an entry missing either key throws
     * JSONException. parseMobileLenders and parseSavedSearches pass their JSONObject payload, so
     * the compiler selects this overload for them.
     */
    public static List<ProcessFailed> parseAuthenticationFailure(JSONObject jsonObject) throws JSONException {
        List<ProcessFailed> processFaileds = new ArrayList<>();

        JSONArray processFailedArrayJson = jsonObject.getJSONArray("errors");
        JSONObject processFailedJson;
        ProcessFailed processFailed;

        for (int i = 0; i < processFailedArrayJson.length(); i++) {
            processFailedJson = processFailedArrayJson.getJSONObject(i);
            processFailed = new ProcessFailed();
            processFailed.setFailType(processFailedJson.getInt("code"));
            processFailed.setMsg(processFailedJson.getString("msg"));

            processFaileds.add(processFailed);
        }

        return processFaileds;
    }

    /**
     * XML form of the failure parser: the first child of the payload is the errors container, and
     * each of its children holds "code" and "msg" elements, read by name so their order does not
     * matter. Children with other names are ignored. A missing code leaves the ProcessFailed's
     * default fail type, and a code that is not a number throws NumberFormatException.
     */
    private static List<ProcessFailed> parseAuthenticationFailure(
            final Node payload) {
        final List<ProcessFailed> processFailedList = new ArrayList<>();
        // Get the errors node then use the children to build the ProcessFailed objects
        final Node errorNode = payload.getChildNodes().item(0);
        final NodeList errorNodes = errorNode.getChildNodes();
        for (int i = 0; i < errorNodes.getLength(); i++) {
            // Each processFailedNode will have two children
            // One for the code and one for the message
            Node processFailedNode = errorNodes.item(i);

            final NodeList processFailedNodes = processFailedNode.getChildNodes();
            final ProcessFailed processFailed = new ProcessFailed();
            for (int j = 0; j < processFailedNodes.getLength(); j++) {
                Node node = processFailedNodes.item(j);
                final String name = node.getNodeName();
                if (name.equals("code")) {
                    processFailed.setFailType(Integer
                            .parseInt(node.getTextContent()));
                } else if (name.equals("msg")) {
                    processFailed.setMsg(node.getTextContent());
                }
            }
            processFailedList.add(processFailed);
        }
        return processFailedList;
    }

    /**
     * Returns either a List of ProcessFailed, when the first status element is not "ok" and a
     * payload exists, or a DomainAccount. The account starts with empty strings and nulls, so a
     * document with no status, a failed status but no payload, or a payload of another type all
     * yield that placeholder account rather than an error.
     */
    public static Object parseAuthentication(final Document document) throws CannotCompleteException {
        boolean status = true;
        final DomainAccount account = new DomainAccount(
                "",
                0,
                "",
                "",
                AuthenticationProvider.FROM_LABEL.resolveQuiet(null),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                null,
                null,
                null
        );

        // Check status and payload
        // If payload is a failure, return the status failures
        NodeList statusNodes = document.getElementsByTagName("status");
        if (statusNodes != null && statusNodes.getLength() > 0) {
            // The comparison ignores case, so "OK" and "ok" both count as success; any other text,
            // including an empty element, is a failure.
            status = statusNodes.item(0).getTextContent().equalsIgnoreCase("ok");
            NodeList payloadNodes = document.getElementsByTagName("payload");
            if (payloadNodes != null && payloadNodes.getLength() > 0) {
                Node payload = payloadNodes.item(0);
                if (!status) { //only return in case of failure
                    return parseAuthenticationFailure(payload);
                }
                // Only a payload whose i:type attribute is exactly "authenticate" fills the
                // account; the authorization text becomes the auth code and the member element is
                // handed to setMemberDetails.
                if (payload.getAttributes().getNamedItem("i:type").getNodeValue()
                        .equals("authenticate")) {
                    for (int i = 0; i < payload.getChildNodes().getLength(); i++) {
                        final Node node = payload.getChildNodes().item(i);
                        final String name = node.getNodeName();
                        if (name.equals("authorization")) {
                            account.setAuthCode(node.getTextContent());
                        } else if (name.equals("member")) {
                            setMemberDetails(account, node);
                        }
                    }

                }
            }
        }

        return account;
    }

    /**
     * Copies known child elements of a member element onto the account by matching element names
     * exactly; unknown names are skipped. accountId must be numeric or Integer.parseInt throws,
     * and the text fields go through StringUtils.getStringNotNull. An agencyId of "-1" is skipped,
     * so the account keeps whatever agencies it already had.
     */
    public static void setMemberDetails(final DomainAccount account,
                                        final Node memberNode) {

        for (int j = 0; j < memberNode.getChildNodes().getLength(); j++) {
            final Node detailsNodes = memberNode.getChildNodes().item(j);
            final String memberDetailsName = detailsNodes.getNodeName();
            if (memberDetailsName.equals("accountId")) {
                account.setAccountId(Integer.parseInt(detailsNodes
                        .getTextContent()));
            } else if (memberDetailsName.equals("email")) {
                account.setEmail(StringUtils.getStringNotNull(detailsNodes
                        .getTextContent()));
            } else if (memberDetailsName.equals("familyName")) {
                account.setFamilyName(StringUtils.getStringNotNull(detailsNodes
                        .getTextContent()));
            } else if (memberDetailsName.equals("givenName")) {
                account.setGivenName(StringUtils.getStringNotNull(detailsNodes
                        .getTextContent()));
            } else if (memberDetailsName.equals("username")) {
                account.setUsername(StringUtils.getStringNotNull(detailsNodes
                        .getTextContent()));
            } else if (memberDetailsName.equals("agencyId")) {
                if (!"-1".equals(detailsNodes.getTextContent())) {
                    account.setMyAgencies(detailsNodes.getTextContent());
                }
            } else if (memberDetailsName.equals("profile-photo")) {
                account.setMyProfilePictureUrl(detailsNodes.getTextContent());
            } else if (memberDetailsName.equals("agencyColour")) {
                account.setAgencyColour(detailsNodes.getTextContent());
            } else if (memberDetailsName.equals("accountManagerInfo")) {
                setAccountManger(account, detailsNodes);
            }
        }
    }

    /**
     * Applies only the agency subset of the member fields (agency id, profile photo, agency
     * colour, account manager), leaving the identity fields alone; the "-1" agency rule is the
     * same as in setMemberDetails.
     */
    public static void setAgentDetails(final DomainAccount account,
                                       final Node memberNode) {

        final NodeList childNodes = memberNode.getChildNodes();
        for (int j = 0; j < childNodes.getLength(); j++) {
            final Node detailsNodes = childNodes.item(j);
            final String memberDetailsName = detailsNodes.getNodeName();
            if (memberDetailsName.equals("agencyId")) {
                if (!"-1".equals(detailsNodes.getTextContent())) {
                    account.setMyAgencies(detailsNodes.getTextContent());
                }
            } else if (memberDetailsName.equals("profile-photo")) {
                account.setMyProfilePictureUrl(detailsNodes.getTextContent());
            } else if (memberDetailsName.equals("agencyColour")) {
                account.setAgencyColour(detailsNodes.getTextContent());
            } else if (memberDetailsName.equals("accountManagerInfo")) {
                setAccountManger(account, detailsNodes);
            }
        }
    }

    /**
     * Reads the account manager's EmailAddress, Name and MugShotUrl children, matching the names
     * with case; other children are ignored and missing ones leave the account's existing values.
     */
    private static void setAccountManger(DomainAccount account, Node childNode) {
        for (int i = 0; i < childNode.getChildNodes().getLength(); i++) {
            final Node node = childNode.getChildNodes().item(i);
            final String nodeName = node.getNodeName();
            if (nodeName.equals("EmailAddress")) {
                account.setMyAccountMgrEmail(node.getTextContent());
            } else if (nodeName.equals("Name")) {
                account.setMyAccountMgrName(node.getTextContent());
            } else if (nodeName.equals("MugShotUrl")) {
                account.setMyAccountMgrPhoto(node.getTextContent());
            }
        }
    }

    /**
     * Types 1 to 4 and 8 to 13 are treated as JSON and 5 to 7 as XML; any other type throws. Types
     * 3 and 11 also pass through the JSON conversion here, so a body that yields no object fails
     * with the null-object message before parseJsonResponse does its own type check.
     */
    @Override
    public Object ParseResponse(NetworkTask task) throws CannotCompleteException {
        Object result;
        switch (task.getType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                JSONObject jsonObject;
                String responseText = task.getResponseAsString();
                jsonObject = StringUtils.getJsonObject(responseText);
                // A null from the conversion becomes CannotCompleteException, so parseJsonResponse
                // never receives a null object.
                if (jsonObject == null) {
                    throw new CannotCompleteException("Json object null");
                }
                result = parseJsonResponse(task, jsonObject);
                break;
            case 5:
            case 6:
            case 7:
                result = parseXMLResponse(task);
                break;
            default:
                throw new CannotCompleteException("This type is not a known type to be parsed by the parser");
        }
        return result;
    }

    /**
     * Gson is given the JSON text of the object, so the AdContainer is built from the fields Gson
     * maps by its own rules.
     */
    public AdContainer parseAdContainer(final JSONObject json) {
        return mGson.fromJson(json.toString(), AdContainer.class);
    }

    /**
     * Second dispatch on task type for JSON bodies. The search type also needs the task's "SEARCH"
     * extra, which is cast to String and stored in the SearchContainer. Types with no body to read
     * return null, so null here is a normal result and not a failure.
     */
    private Object parseJsonResponse(NetworkTask task, JSONObject jsonObject) throws CannotCompleteException {

        Object result;
        switch (task.getType()) {
            case 2:
                result = parsePropertyDetails(jsonObject);
                break;
            case 1:
                result = parsePropertySearch((String) task.getExtra("SEARCH"), jsonObject);
                // parsePropertySearch sends partial progress during its loop; this final call
                // marks completion on the same scale, where the loop's values stay below it.
                notifyProgressUpdate(10000); // notify progress completed
                break;
            case 4:
            case 12:
                // no response data expected
                result = null;
                break;
            case 8:
            case 9:
            case 10:
                result = parseSavedSearches(jsonObject);
                break;
            case 13:
                result = parseMobileLenders(jsonObject);
                break;
            default:
                throw new CannotCompleteException("This type is not a known JSON type to be parsed by the parser");
        }
        return result;
    }

    /**
     * Returns a List of MobileLender when the status text is "0", otherwise the payload's failure
     * list. Every lender needs all five string keys; one missing key raises JSONException, which
     * is wrapped, so the whole parse fails rather than skipping that lender.
     */
    private Object parseMobileLenders(JSONObject jsonObject) throws CannotCompleteException {
        final List<MobileLender> mobileLenders = new ArrayList<>();
        JSONArray linnerArray;
        JSONObject linnerJsonObject;
        MobileLender mobileLender;

        try {
            final String status = jsonObject.getString("status");
            final JSONObject payload = jsonObject.getJSONObject("payload");
            if (status.equals(String.valueOf(STATUS_INT_OK))) {
                linnerArray = payload.getJSONArray("MobileLenders");
                for (int i = 0; i < linnerArray.length(); i++) {
                    mobileLender = new MobileLender();
                    linnerJsonObject = linnerArray
                            .getJSONObject(i);
                    mobileLender
                            .setEmailAddress(linnerJsonObject.getString("Email"));
                    mobileLender.setFax(linnerJsonObject.getString("Fax"));
                    mobileLender
                            .setFirstName(linnerJsonObject.getString("Firstname"));
                    mobileLender.setSurname(linnerJsonObject.getString("Surname"));
                    mobileLender.setMobile(linnerJsonObject.getString("Mobile"));
                    mobileLenders.add(mobileLender);
                }
            } else {
                return parseAuthenticationFailure(payload);
            }
        } catch (JSONException je) {
            throw new CannotCompleteException("An error occured in Json object while parsing the mobile lenders response", je);
        }

        return mobileLenders;
    }

    /**
     * Returns the saved searches when the status text is "0", otherwise the payload's failure
     * list. A missing status, payload or RemoteSavedSearches array fails the whole call with
     * CannotCompleteException.
     */
    private Object parseSavedSearches(JSONObject jsonObject) throws CannotCompleteException {
        try {
            List<SavedSearchCriteria> savedSearches = new ArrayList<>();
            String s = jsonObject.getString("status");
            final JSONObject payload = jsonObject.getJSONObject("payload");
            boolean status = s.equals(String.valueOf(STATUS_INT_OK));
            if (status) {
                JSONObject ssObj;
                SearchCriteria searchCriteria;
                JSONArray lNJsonArray = payload.getJSONArray("RemoteSavedSearches");
                for (int i = 0; i < lNJsonArray.length(); i++) {
                    ssObj = lNJsonArray.getJSONObject(i);

                    // Each entry has its own try so that one bad saved search, such as a missing
                    // key, an unreadable date or a non-numeric price in its query, is logged and
                    // skipped while the rest are still returned.
                    try {
                        searchCriteria = new SearchCriteria();
                        String query;

                        searchCriteria.setServerId(ssObj.getInt("Id"));
                        searchCriteria.setSearchName(ssObj.getString("Name"));
                        searchCriteria.setLastRunDate(DomainUtils
                                .convertStringToDate(ssObj.getString("LastRunDate")));
                        query = ssObj.getString("Query");
                        // The criteria must already hold its id and name; parseQueryString adds
                        // the mode, locations, filters and sort from the stored query.
                        parseQueryString(searchCriteria, query);

                        // Each parsed search is wrapped with false as its second argument.
                        savedSearches.add(new SavedSearchCriteria(searchCriteria, false));
                    } catch (Exception e) {
                        Log.e(TAG, "Failed to create SearchCriteria object when parsing data. This saved search has been skipped [" + e + "]");
                    }
                }


            } else {
                return parseAuthenticationFailure(payload);
            }
            return savedSearches;
        } catch (JSONException je) {
            throw new CannotCompleteException("An error occured in Json object while while parsing saved searches", je);
        }
    }

    /**
     * Fills criteria from a stored search in one of two forms. A string starting with "http" is
     * read as a URL: its path segments give the mode, locations and state, and its encoded query
     * is then parsed like the plain form. Any other string is read entirely as an "&"-separated
     * query. Locations built from the path are added to criteria at once and counted in
     * pathLocationCount, so the last loop adds only the locations created by the query part, while
     * query parameters can still change the path locations by index.
     */
    public void parseQueryString(SearchCriteria criteria, String query) {
        StringTokenizer tokens;
        ArrayList<QuickSearchLocation> locations = new ArrayList<>();
        int pathLocationCount = 0;

        // The URL form is detected only by the "http" prefix; this flag also decides whether names
        // are capitalised and whether existing criteria locations are cleared at the end.
        boolean isNewUrlScheme = query.startsWith("http");
        if (isNewUrlScheme) {
            Uri uri = Uri.parse(query);

            // From here on query holds only the part after "?"; a URL without one leaves it null,
            // and the empty check below then ends parsing after the path.
            query = uri.getEncodedQuery();
            List<String> paths = uri.getPathSegments();

            // Example: segments ["search","rent","suburb","x","y","state","ab"] give mode "rent",
            // suburbs x and y (collection stops at "state"), and state "AB" on both locations.
            String searchMode = getSingleValueSegment(paths, SEGMENT_SEARCH);
            if (!TextUtils.isEmpty(searchMode)) {
                criteria.setSearchMode(SearchModeConfig.fromApiServerString(searchMode));
            }

            // Suburbs come first: the area segment is read only when there are no suburbs, and the
            // region segment only when there are no areas either, so one URL yields locations of a
            // single kind.
            List<String> suburbs = getMultiValueSegment(paths, SEGMENT_SUBURB);
            for (int i = 0; i < suburbs.size(); i++) {
                QuickSearchLocation loc = getNonNullQuickSearchLocaiton(locations, i);
                loc.setSuburb(suburbs.get(i));
                loc.setLocationType(QslLocationType.SUBURB);
            }

            if (suburbs.isEmpty()) {
                suburbs = getMultiValueSegment(paths, SEGMENT_AREA);
                for (int i = 0; i < suburbs.size(); i++) {
                    QuickSearchLocation loc = getNonNullQuickSearchLocaiton(locations, i);
                    loc.setArea(suburbs.get(i));
                    loc.setLocationType(QslLocationType.AREA);
                }

                if (suburbs.isEmpty()) {
                    suburbs = getMultiValueSegment(paths, SEGMENT_REGION);
                    for (int i = 0; i < suburbs.size(); i++) {
                        QuickSearchLocation loc = getNonNullQuickSearchLocaiton(locations, i);
                        loc.setRegion(suburbs.get(i));
                        loc.setLocationType(QslLocationType.REGION);
                    }
                }
            }

            // The state is uppercased; with no locations it creates a state-only location,
            // otherwise the same state is set on every path location.
            String state = getSingleValueSegment(paths, SEGMENT_STATE);
            if (!TextUtils.isEmpty(state)) {
                state = state.toUpperCase();
                if (locations.isEmpty()) {
                    QuickSearchLocation loc = getNonNullQuickSearchLocaiton(locations, 0);
                    loc.setState(state);
                } else {
                    for (QuickSearchLocation location : locations) {
                        location.setState(state);
                    }
                }
            }

            if (!locations.isEmpty()) {
                for (QuickSearchLocation location : locations) {
                    criteria.addQuickSearchLocation(location);
                }
            }
            // Marks how many leading entries of locations were already added to criteria, so the
            // final loop does not add them a second time.
            pathLocationCount = locations.size();
        }

        if (TextUtils.isEmpty(query)) {
            return; // nothing left to parse
        }
        // Each "&"-separated token is read as a name and value by NameValuePair, and the value is
        // URL-decoded before the name is matched; names not listed below are ignored.
        tokens = new StringTokenizer(query, "&");

        String key;
        while (tokens.hasMoreTokens()) {
            key = tokens.nextToken();
            NameValuePair nameValuePair = new NameValuePair(key);
            String value;
            value = Uri.decode(nameValuePair.getValue());
            if (nameValuePair.getName().equals("mode")) {
                criteria.setSearchMode(SearchModeConfig.fromApiServerString(value));

            } else if (nameValuePair.getName().equals("sub")) {

                // Comma lists map onto locations by position: "sub=a,b" puts a on location 0 and b
                // on location 1, and a later "pcodes=1,2" attaches 1 and 2 to those same two
                // locations. Any "+" or literal "%20" left in a value becomes a space.
                if (value.contains(",")) {
                    String[] suburbs = value.split(",");
                    for (int j = 0; j < suburbs.length; j++) {
                        QuickSearchLocation location = getNonNullQuickSearchLocaiton(locations, j);
                        String suburb = suburbs[j].replaceAll("\\+|(%20)", " ");
                        location.setSuburb(suburb);
                    }
                } else {
                    QuickSearchLocation location = getNonNullQuickSearchLocaiton(locations, 0);
                    String subs = value.replaceAll("\\+|(%20)", " ");
                    location.setSuburb(subs);
                }
            } else if (nameValuePair.getName().equals("proptypes")
                    || nameValuePair.getName().equals("ptypes")) {
                // The types depend on the search mode held at this moment, so a "mode" parameter
                // placed after "ptypes" in the query has no effect on them; the mode set from the
                // URL path, or the criteria's existing mode, is used instead.
                criteria.setPropertytypes(PropertyTypesOrganiser.getTypes(criteria.getSearchModeEnum(), value));

            } else if (nameValuePair.getName().equals("pcodes")) {
                if (value.contains(",")) {
                    String[] pCodes = value.split(",");
                    QuickSearchLocation location;
                    for (int j = 0; j < pCodes.length; j++) {
                        location = getNonNullQuickSearchLocaiton(locations, j);
                        String code = pCodes[j].replaceAll("\\+|(%20)", " ");
                        location.setPostcode(code);
                    }
                } else {
                    QuickSearchLocation location = getNonNullQuickSearchLocaiton(locations, 0);
                    String codes = value.replaceAll("\\+|(%20)", " ");
                    location.setPostcode(codes);
                }
            } else if (nameValuePair.getName().equals("state")) {
                if (value.contains(",")) {
                    String[] states = value.split(",");
                    QuickSearchLocation location;
                    for (int j = 0; j < states.length; j++) {
                        location = getNonNullQuickSearchLocaiton(locations, j);
                        String state = states[j].replaceAll("\\+|(%20)", " ");
                        location.setState(state);
                    }
                } else {
                    QuickSearchLocation location = getNonNullQuickSearchLocaiton(locations, 0);
                    String state = value.replaceAll("\\+|(%20)", " ");
                    location.setState(state);
                }
            } else if (nameValuePair.getName().equals("regions")) {
                if (value.contains(",")) {
                    String[] regions = value.split(",");
                    QuickSearchLocation location;
                    for (int j = 0; j < regions.length; j++) {
                        location = getNonNullQuickSearchLocaiton(locations, j);
                        String region = regions[j].replaceAll("\\+|(%20)", " ");
                        location.setRegion(region);
                    }
                } else {
                    QuickSearchLocation location = getNonNullQuickSearchLocaiton(locations, 0);
                    String params = value.replaceAll("\\+|(%20)", " ");
                    location.setRegion(params);
                }
            } else if (nameValuePair.getName().equals("areas")) {
                if (value.contains(",")) {
                    String[] areas = value.split(",");
                    QuickSearchLocation location;
                    for (int j = 0; j < areas.length; j++) {
                        location = getNonNullQuickSearchLocaiton(locations, j);
                        String area = areas[j].replaceAll("\\+|(%20)", " ");
                        location.setArea(area);
                    }
                } else {
                    QuickSearchLocation location = getNonNullQuickSearchLocaiton(locations, 0);
                    String area = value.replaceAll("\\+|(%20)", " ");
                    location.setArea(area);
                }
            } else if (nameValuePair.getName().equals("ssubs")) {
                // Only the exact value "1" turns surrounding suburbs on; any other value turns it
                // off.
                criteria.setIncludeSurroundingSuburbs(value.equals("1"));
            } else if (nameValuePair.getName().equals("bedrooms")) {
                // For example "2,4,3" gives a minimum of 2 and a maximum of 4 bedrooms; a value
                // with no entries gives -1 for both.
                int[] vals = getRoomCount(value);
                criteria.setMinimumBeds(vals[0]);
                criteria.setMaximumBeds(vals[1]);

            } else if (nameValuePair.getName().equals("bathrooms")) {
                // Unlike bedrooms, a bathroom count of 0 at either end is replaced by the app's
                // "any" value read from resources, which needs DomainApplication.context to be
                // set.
                int[] vals = getRoomCount(value);
                // a count of 0 means "any"
                if (vals[0] == 0) {
                    criteria.setMinimumBaths(DomainApplication.context.getResources().getInteger(R.integer.selection_any_integer_value));
                } else {
                    criteria.setMinimumBaths(vals[0]);
                }
                if (vals[1] == 0) {
                    criteria.setMaximumBaths(DomainApplication.context.getResources().getInteger(R.integer.selection_any_integer_value));
                } else {
                    criteria.setMaximumBaths(vals[1]);
                }
            } else if (nameValuePair.getName().equals("carspaces")) {
                int[] vals = getRoomCount(value);
                // Only the smallest listed car space count is kept; the largest is dropped.
                criteria.setParkingCount(vals[0]);

            } else if (nameValuePair.getName().equals("from")) {
                // Prices must be whole numbers; anything else throws NumberFormatException, which
                // in parseSavedSearches causes that saved search to be skipped.
                criteria.setMinimumPrice(Integer.parseInt(value));

            } else if (nameValuePair.getName().equals("to")) {
                criteria.setMaximumPrice(Integer.parseInt(value));
            } else if (nameValuePair.getName().equals("areafrom")) {
                // Land sizes are stored as the raw decoded text under advanced option keys, with
                // no number check.
                criteria.putAdvancedOptions("LAND_SIZE_FROM", value);
            } else if (nameValuePair.getName().equals("areato")) {
                criteria.putAdvancedOptions("LAND_SIZE_TO", value);

            } else if (nameValuePair.getName().equals("keywords")) {
                value = value.replaceAll("\\+|(%20)", " ");
                // After spaces are restored the keywords are split on commas by StringUtils into a
                // list.
                List<String> keywords = StringUtils.convertDelimitedStringToList(value, ',', '\\');
                criteria.setKeyword(keywords);

            } else if (nameValuePair.getName().equals("features")) {
                // strip the |4 and |2 markers before splitting
                value = value.replaceAll("(%7c4)|(\\|4)|(\\|2)", "");
                // The encoded marker is removed only in its lowercase form "%7c4"; the spaces are
                // restored after the markers are stripped.
                value = value.replaceAll("\\+|(%20)", " ");
                List<String> features = StringUtils.convertDelimitedStringToList(value, ',', '\\');
                criteria.setFeatures(features);

            } else if (nameValuePair.getName().equals("if") ||
                    nameValuePair.getName().equals("it") ||
                    nameValuePair.getName().equals("af") ||
                    nameValuePair.getName().equals("at")) {
                // ignored
                continue;
            } else if (nameValuePair.getName().equals("sort")) {
                // The sort uses the value before URL decoding, unlike the other parameters.
                criteria.setSortOrder(DomainUtils.getSortOrderNVP(nameValuePair.getValue()));
            } else if (nameValuePair.getName().equals("extype")) {
                // Only an extype of "4" sets the exclude-under-offer option; other values leave
                // the advanced options as they were.
                if (nameValuePair.getValue().equals("4")) {
                    criteria.putAdvancedOptions("Exclude under offer",
                            Boolean.TRUE.toString());
                }
            }
        }
        // For a URL the path locations were added to criteria above, so clearing here would drop
        // them; only the plain query form starts from an empty location set.
        if (!isNewUrlScheme) {
            // keep only the locations parsed from this query
            criteria.clearQSL();
        }
        // Every location's type is worked out again from its fields: a suburb or postcode makes it
        // SUBURB, otherwise an area makes it AREA, otherwise REGION. A location holding only a
        // state therefore becomes REGION.
        for (int i = 0; i < locations.size(); i++) {
            QuickSearchLocation location = locations.get(i);
            if (isNewUrlScheme) {
                location.capitaliseNames();
            }
            // set the type based on which fields are available
            if (location.getSuburb() == null && location.getPostcode() == null) {
                if (location.getArea() == null) {
                    location.setLocationType(QslLocationType.REGION);
                } else {
                    location.setLocationType(QslLocationType.AREA);
                }
            } else {
                location.setLocationType(QslLocationType.SUBURB);
            }
            // Locations from the URL path sit at the front of the list and were added already, so
            // only entries at or after pathLocationCount are added here.
            if (i >= pathLocationCount) {
                criteria.addQuickSearchLocation(location);
            }
        }
    }

    /**
     * Collects the segments after the first occurrence of find, up to the next name in
     * QUERY_SEGMENTS or the end of the path. For ["suburb","x","y","state","ab"] and "suburb" it
     * returns [x, y]; when find is absent the list is empty.
     */
    private List<String> getMultiValueSegment(List<String> segments, String find) {
        List<String> values = new ArrayList<>();
        int index = segments.indexOf(find);
        if (index > -1) {
            for (int i = index + 1; i < segments.size(); i++) {
                String value = segments.get(i);
                if (QUERY_SEGMENTS.contains(value)) {
                    break;
                } else {
                    values.add(value);
                }
            }
        }


        return values;
    }

    /**
     * Returns the segment right after the first occurrence of find, or null when find is absent or
     * is the last segment. The next segment is not checked against QUERY_SEGMENTS, so
     * ["state","suburb"] returns "suburb".
     */
    private String getSingleValueSegment(List<String> segments, String find) {
        int index = segments.indexOf(find);
        if (index > -1) {
            if (segments.size() > index + 1) {
                return segments.get(index + 1);
            }
        }
        return null;
    }

    /**
     * Returns the location at index, appending a new one when index is at or past the end. Every
     * caller counts up from 0, so the index is never more than one past the end and list positions
     * match the positions in comma lists.
     */
    private QuickSearchLocation getNonNullQuickSearchLocaiton(ArrayList<QuickSearchLocation> locations, int index) {
        QuickSearchLocation loc;
        if (index >= locations.size()) {
            loc = new QuickSearchLocation();
            locations.add(loc);
        } else {
            loc = locations.get(index);
        }
        return loc;
    }

    /**
     * Turns a comma list of counts into {minimum, maximum}. A ">" is removed first, so "4>" reads
     * as 4. Each entry is parsed as a double and truncated, and the sorted set removes duplicates:
     * "1.5,3,3" gives {1, 3}. An empty list gives {-1, -1}, and text that is not a number throws
     * NumberFormatException.
     */
    private int[] getRoomCount(String valuesStr) {

        valuesStr = valuesStr.replace(">", "");
        List<String> values = StringUtils.convertDelimitedStringToList(valuesStr, ',', '\\');
        if (values.isEmpty()) {
            return new int[]{-1, -1};
        }
        // this returns the min then max beds/baths selected
        SortedSet<Integer> intVals = new TreeSet<>();
        for (int i = 0; i < values.size(); i++) {
            double rooms = Double.valueOf(values.get(i));
            intVals.add((int) rooms);
        }

        return new int[]{intVals.first(), intVals.last()};
    }

    /**
     * The raw XML body is written to the debug log before parsing. Any CannotCompleteException
     * raised inside, including the unknown-type one, is wrapped again with the task URL and
     * status; other exception types pass through unwrapped.
     */
    private Object parseXMLResponse(NetworkTask task) throws CannotCompleteException {
        try {

            final String xmlResponse = task.getResponseAsString();
            Timber.d(xmlResponse);

            final Document document = StringUtils.XMLfromString(xmlResponse);
            switch (task.getType()) {
                case 5:
                case 7:
                    return parseAuthentication(document);

                case 6:
                    return parseForgottenEmail(document);

                default:
                    throw new CannotCompleteException("This type is not a known XML type to be parsed by the parser");
            }
        } catch (CannotCompleteException e) {
            throw new CannotCompleteException("Failed to parse API response from url " + task.getURL() + " status = " + task.getStatus(), e);
        }
    }

    /**
     * Returns Boolean true when the status is "ok" or no "Status" element exists, and a List of
     * ProcessFailed when the status is not ok and a payload exists. A failed status with no
     * payload returns Boolean false. The status tag is matched with a capital S here, unlike
     * "status" in parseAuthentication, because tag lookup is case-sensitive.
     */
    private Object parseForgottenEmail(final Document document) {
        Object result;
        // Check status and payload
        // If payload is a failure, return the status failures
        NodeList statusNodes = document.getElementsByTagName("Status");
        if (statusNodes != null && statusNodes.getLength() > 0) {
            result = statusNodes.item(0).getTextContent().equalsIgnoreCase("ok");
            if (!((Boolean) result)) {
                NodeList payloadNodes = document.getElementsByTagName("payload");
                if (payloadNodes != null && payloadNodes.getLength() > 0) {
                    Node payload = payloadNodes.item(0);
                    result = parseAuthenticationFailure(payload);
                }
            }
        } else {
            result = true; // no status means all is good
        }
        return result;
    }

    /**
     * Builds one overview Property per entry in ListingResults.Listings and returns them with the
     * ResultsTotal count and any top spot. The Bedrooms, Bathrooms, Carspaces, DisplayableAddress
     * and FreshnessLevel keys are read with required getters, so one listing missing any of them
     * fails the whole search with CannotCompleteException; most other fields are read through
     * JSONUtils and may be absent.
     */
    public PropertySearch parsePropertySearch(String searchUrl, JSONObject resp) throws CannotCompleteException {
        try {
            JSONArray propertyJsonArray;
            JSONObject propertyJsonObject;
            JSONObject listingResultsJson;
            Property property;

            listingResultsJson = resp.getJSONObject("ListingResults");
            propertyJsonArray = listingResultsJson.getJSONArray("Listings");

            SearchContainer searchContainer = new SearchContainer(searchUrl);
            // Ads come from the top-level response object, not from ListingResults, and are set
            // before the listings are added.
            setAdContainers(searchContainer, resp);

            for (int i = 0; i < propertyJsonArray.length(); i++) {
                // every 10 calls notify the progress
                if (i > 0 && i % PROGRESS_UPDATE_FREQUENCY == 0) {
                    notifyProgressUpdate((10000 / propertyJsonArray.length()) * i);
                }

                propertyJsonObject = propertyJsonArray.getJSONObject(i);
                ListingType listingType =
                        ListingType.FROM_LABEL.resolve(propertyJsonObject.optString("ListingType"));
                // The listing type, resolved from the ListingType label, decides how the id is
                // read from the listing object.
                final int listingId = listingType.getListingId(propertyJsonObject);
                property = new Property();
                property.setGroupId(JSONUtils.getJsonInt(propertyJsonObject,
                        "GroupNo", 0));
                setAlwaysUpdatableFields(property, propertyJsonObject);
                property.setId(listingId);
                property.setAgencyId(JSONUtils.getJsonInt(propertyJsonObject, "AgencyID", 0));

                String dateString = JSONUtils.getJsonValue(propertyJsonObject, "AuctionDate");
                // An Instructions object is always attached, so the display price below has
                // somewhere to go even when there is no auction date.
                Instructions i1 = new Instructions();
                property.setInstructions(i1);

                if (!StringUtils.isEmpty(dateString)) {
                    Calendar date = DomainUtils.convertStringToDate(dateString);
                    i1.setAuction(new Auction(date));
                }
                // The room counts are stored as text features before any entries from the Features
                // array are added.
                property.addFeature("Bedrooms", propertyJsonObject.getString("Bedrooms"));
                property.addFeature("Bathrooms", propertyJsonObject.getString("Bathrooms"));
                property.addFeature("Carspaces", propertyJsonObject.getString("Carspaces"));
                parseFeatures(property, propertyJsonObject);

                String displayPrice = JSONUtils.getJsonValue(propertyJsonObject,
                        "DisplayPrice");
                i1.setDisplayPrice(displayPrice);
                Address address = new Address();
                address.setDisplayableAddress(propertyJsonObject.getString("DisplayableAddress"));
                address.setRegion(JSONUtils.getJsonValue(propertyJsonObject, "Region"));
                property.setAddress(address);

                property.setFreshnessLvl(propertyJsonObject.getInt("FreshnessLevel"));
                property.setHeadline(JSONUtils.getJsonValue(propertyJsonObject,
                        "Headline"));
                // Only the value "1", in any case, means the listing has an enhanced video; a
                // missing or any other value is false.
                if ("1".equalsIgnoreCase(JSONUtils.getJsonValue(propertyJsonObject, "HasEnhancedVideoUrl"))) {
                    property.sethasEnhancedVideoURL(true);
                } else {
                    property.sethasEnhancedVideoURL(false);
                }

                String mode = JSONUtils.getJsonValue(propertyJsonObject, "Mode");
                // A missing Mode leaves the property's existing mode unchanged instead of setting
                // null.
                if (mode != null) {
                    property.setMode(mode);
                }

                dateString = JSONUtils.getJsonValue(propertyJsonObject, "InspectionDate");
                // The overview carries at most one inspection, built from the single
                // InspectionDate with only its start time.
                if (!StringUtils.isEmpty(dateString)) {
                    final Calendar inspectionDate = DomainUtils.convertStringToDate(dateString);
                    final Inspection inspection = new Inspection();
                    inspection.setStartDate(inspectionDate);
                    final List<Inspection> inspections = new ArrayList<>();
                    inspections.add(inspection);
                    property.setInspectionDates(inspections);
                }
                // Any non-zero UnderOfferOrContract counts as under offer; a missing value
                // defaults to 0, which means not under offer.
                property.setUnderOffer(0 != JSONUtils.getJsonInt(propertyJsonObject, "UnderOfferOrContract", 0));
                property.setPromoLevel(JSONUtils.getJsonValue(propertyJsonObject,
                        "ListingTypeString"));
                property.setListingType(listingType);

                property.setPropertyType(JSONUtils.getJsonValue(
                        propertyJsonObject, "OnBoardingPropertyType"));
                property.setTruncatedDesc(JSONUtils.getJsonValue(
                        propertyJsonObject, "TruncatedDescription"));
                property.setVideoUrl(JSONUtils.getJsonValue(propertyJsonObject,
                        "VideoUrl"));
                // add the flag for showing that this a result object populated only
                // with overview data
                property.setOverview(true);

                // fall back to white when the colour can't be parsed
                int colour;
                String backgroundColour;
                backgroundColour = JSONUtils.getJsonValue(propertyJsonObject, "AgencyColour");
                String imageUrl = JSONUtils.getJsonValue(propertyJsonObject, "AgencyLogoUrl");

                // An upsell is attached only when both the agency colour and the logo URL are
                // present; a colour that DomainUtils.parseColor rejects with
                // IllegalArgumentException becomes white.
                if (!StringUtils.isEmpty(backgroundColour) && !StringUtils.isEmpty(imageUrl)) {
                    try {
                        colour = DomainUtils.parseColor(backgroundColour);
                    } catch (IllegalArgumentException e) {
                        colour = Color.WHITE;
                    }
                    Upsell ui = new Upsell(colour, imageUrl);
                    property.setUpsellDetails(ui);
                }

                parseImageUrlArray(propertyJsonObject, property);
                property.setAgencyContactPhoto(JSONUtils.getJsonValue(propertyJsonObject, "AgencyContactPhoto"));
                // A listing with a non-null ProjectDetails object also gets project details mapped
                // through Gson.
                parseProjectDetails(propertyJsonObject, property);
                searchContainer.addProperty(property);
            }


            // ResultsTotal is required; a missing value fails the search even when every listing
            // parsed.
            PropertySearch search = new PropertySearch(searchContainer, listingResultsJson.getInt("ResultsTotal"));
            String logo = JSONUtils.getJsonValue(
                    listingResultsJson, "TopSpotAgencyBanner");
            int agencyId = JSONUtils.getJsonInt(listingResultsJson, "TopSpotAgencyID", 0);
            String colour = JSONUtils.getJsonValue(listingResultsJson, "TopSpotBackgroundColor");
            int listingCount = JSONUtils.getJsonInt(listingResultsJson, "TopSpotListingsCount", 0);
            // Must run after the loop, because the top spot reads the first listing that was added
            // to the container.
            setTopSpotOnSearch(search, logo, agencyId, colour, listingCount);
            return search;

        } catch (JSONException je) {
            throw new CannotCompleteException("Failed to parse search listings response [" + je + "]", je);
        }
    }

    /**
     * Returns the "search_results" object, or null when JSONUtils throws JSONException, which is
     * logged rather than passed on.
     */
    public JSONObject parseSavedSearchResults(JSONObject jsonObject) {
        JSONObject searchResults;
        try {
            searchResults = JSONUtils.getJsonObject(jsonObject,
                    "search_results");
        } catch (JSONException je) {
            searchResults = null;
            Timber.e("Cannot parse results of running a saved search");
        }

        return searchResults;
    }

    /**
     * A top spot is created only with a non-empty logo and an agency id above 0; missing values
     * arrive as the defaults "" or 0 and so skip it. A colour that cannot be parsed is logged and
     * left unset, while the banner, id and listing count are still kept.
     */
    private void setTopSpotOnSearch(PropertySearch search,
                                    String logoUrl,
                                    int agencyId,
                                    String backgroundColour,
                                    int listingCount) {
        if (!TextUtils.isEmpty(logoUrl) && agencyId > 0) {
            TopSpot spot = new TopSpot();
            spot.setAgencyBanner(logoUrl);
            spot.setAgencyID(agencyId);
            if (!TextUtils.isEmpty(backgroundColour)) {
                try {
                    spot.setBackgroundColour(DomainUtils.parseColor(backgroundColour));
                } catch (IllegalArgumentException iae) {
                    Timber.e(new IllegalArgumentException("Failed to parse colour." + backgroundColour + " The agency id is " + agencyId + ". Reason is [" + iae + "]"), null);
                }
            }
            spot.setListingCount(listingCount);
            List<Property> listings = search.getSearch().getProperties();
            // whether the first listing belongs to the top spot agency
            boolean hasMore = !listings.isEmpty() && listings.get(0).getAgencyId() == spot.getAgencyID();
            spot.setHasMoreProperties(hasMore);
            search.getSearch().setTopSpot(spot);
        }
    }

    /**
     * ImageUrls is optional; empty strings are skipped and an entry that cannot be read is logged
     * and skipped. The property always gets an array, which is empty when there are no usable
     * URLs.
     */
    private void parseImageUrlArray(final JSONObject propertyJsonObject, final Property property) throws JSONException {
        final JSONArray imageArray = propertyJsonObject.optJSONArray("ImageUrls");
        final List<String> images = new ArrayList<>();
        if (imageArray != null) {
            for (int j = 0; j < imageArray.length(); j++) {
                try {
                    final String url = imageArray.getString(j);
                    if (!TextUtils.isEmpty(url)) {
                        images.add(url);
                    }
                } catch (Exception e) {
                    Timber.e(e, "Our backend sucks - the image failed");
                }

            }
        }
        property.setImages(images.toArray(new String[images.size()]));
    }

    /**
     * isNull is true both when ProjectDetails is missing and when it is JSON null, so Gson runs
     * only on a real value, read back as text by JSONUtils.
     */
    private void parseProjectDetails(JSONObject propertyJsonObject, Property baseProperty) throws
            JSONException {
        if (!propertyJsonObject.isNull("ProjectDetails")) {
            baseProperty.setProjectListingDetails(mGson.fromJson(JSONUtils.getJsonValue(propertyJsonObject, "ProjectDetails"), ProjectListingDetails.class));
        }
    }

    /**
     * Same pattern as parseProjectDetails for the UserNote object; only the details parser calls
     * it.
     */
    private void parsePropertyNotes(JSONObject propertyJsonObject, Property baseProperty) throws
            JSONException {
        if (!propertyJsonObject.isNull("UserNote")) {
            baseProperty.setUserNote(mGson.fromJson(JSONUtils.getJsonValue(propertyJsonObject, "UserNote"), UserNote.class));
        }
    }

    /**
     * Ads are read only when JSONUtils.validateValue accepts the "Ads" key. The AdUrls array is
     * then required, and each entry is cast to String, so every entry must be a JSON string.
     * NumberOfListingsPerAd defaults to 0 when absent.
     */
    private void setAdContainers(SearchContainer searchContainer, JSONObject propertyJsonObject) throws JSONException {
        if (JSONUtils.validateValue(propertyJsonObject, "Ads")) {
            List<AdContainer> adContainers = new ArrayList<>();

            JSONObject adJsonObj = propertyJsonObject.getJSONObject("Ads");

            JSONArray adUrlsJsonArray;
            AdContainer adContainer;

            adUrlsJsonArray = adJsonObj.getJSONArray("AdUrls");

            for (int i = 0; i < adUrlsJsonArray.length(); i++) {
                adContainer = new AdContainer();
                adContainer.setUrl((String) adUrlsJsonArray.get(i));

                adContainers.add(adContainer);
            }

            searchContainer.setAdContainers(adContainers);
            searchContainer.setPropertiesPerAdCount(JSONUtils.getJsonInt(adJsonObj, "NumberOfListingsPerAd", 0));
        }
    }

    /**
     * Sets the promo level, the two overview images, the coordinates and the status label;
     * Latitude and Longitude default to -1 when absent.
     */
    private void setAlwaysUpdatableFields(Property baseProperty, JSONObject propertyJsonObject) throws JSONException {
        baseProperty.setPromoLevel(JSONUtils.getJsonValue(propertyJsonObject, "ListingTypeString"));

        setPropertyImages(baseProperty, propertyJsonObject);

        final double longitude = JSONUtils.getJsonDouble(propertyJsonObject, "Longitude", -1);
        final double latitude = JSONUtils.getJsonDouble(propertyJsonObject, "Latitude", -1);
        baseProperty.setLatitude(latitude);
        baseProperty.setLongitude(longitude);
        baseProperty.setStatusLabel(JSONUtils.getJsonValue(propertyJsonObject, "StatusLabel"));
    }

    /**
     * The overview images are cleared first so that calling this again on the same property
     * replaces its images instead of adding more. Both MAIN_IMAGE and SECOND_IMAGE entries are
     * always added, even when their URLs are missing.
     */
    private void setPropertyImages(Property baseProperty, JSONObject propertyJsonObject) throws JSONException {
        baseProperty.getOverviewImages().clear();

        PropertyImage p1 = new PropertyImage();
        p1.setType("MAIN_IMAGE");
        p1.setLargeThumbnail(JSONUtils.getJsonValue(propertyJsonObject, "RetinaDisplayThumbUrl"));
        p1.setThumbnail(JSONUtils.getJsonValue(propertyJsonObject, "ThumbUrl"));

        baseProperty.addOverviewImage(p1);

        PropertyImage p2 = new PropertyImage();
        p2.setType("SECOND_IMAGE");
        p2.setLargeThumbnail(JSONUtils.getJsonValue(propertyJsonObject, "SecondRetinaDisplayThumbUrl"));
        p2.setThumbnail(JSONUtils.getJsonValue(propertyJsonObject, "SecondThumbUrl"));

        baseProperty.addOverviewImage(p2);
    }

    /**
     * Both Latitude and Longitude are required; JSONObject.getDouble throws JSONException when
     * either is missing or not a number.
     */
    private LatLng getLatLng(JSONObject location) throws JSONException {
        final Double latitude = location.getDouble("Latitude");
        final Double longitude = location.getDouble("Longitude");
        return new LatLng(latitude, longitude);
    }

    /**
     * Reads only the first entry of the Listings array and builds a full Property from it, marked
     * as not overview data. Many keys are read with required getters (ID, FreshnessLevel,
     * Advertiser, Inspections, Instruction, InstructionType, UnderOfferOrContract, Mode, Property,
     * Status, UpdateStatus), so a missing one fails the whole call with CannotCompleteException.
     */
    public Property parsePropertyDetails(JSONObject resp) throws CannotCompleteException {
        try {
            JSONObject propertyJsonObject;
            Property property;
            propertyJsonObject = resp.getJSONArray("Listings").getJSONObject(0);
            final int propertyID = propertyJsonObject.getInt("ID");

            property = new Property();
            property.setListingType(ListingType.PROPERTY);
            property.setListingPromoLevel(ListingPromoLevel.FROM_LABEL.resolve(propertyJsonObject.optString("ListingTypeString")));
            property.setId(propertyID);
            property.setFreshnessLvl(propertyJsonObject.getInt("FreshnessLevel"));
            property.setHeadline(JSONUtils.getJsonValue(propertyJsonObject,
                    "Headline"));

            //sets the advertiser
            JSONObject agentObject = propertyJsonObject.getJSONObject("Advertiser");
            // getAdvertiser also sets the property's upsell details from the advertiser's banner
            // fields, so it needs the property as well as the advertiser object.
            property.setAdvertiser(getAdvertiser(property, agentObject));

            //sets the property description
            property.setDesc(JSONUtils.getJsonValue(propertyJsonObject,
                    "Description"));
            // InspectByAppointment is true only for the text "TRUE" in any case; a missing value
            // is false.
            property.setCanInspectByAppointment(
                    "TRUE".equalsIgnoreCase(JSONUtils.getJsonValue(propertyJsonObject, "InspectByAppointment")));

            //sets the inspection dates
            JSONArray inspectionDatesJson = propertyJsonObject
                    .getJSONArray("Inspections");
            property.setInspectionDates(getInspections(inspectionDatesJson));
            JSONObject jsonObject = propertyJsonObject.getJSONObject("Instruction");
            property.setInstructions(getInstructions(jsonObject));
            property.setInstructionType(propertyJsonObject.getString("InstructionType"));
            // Only the exact text "Y" marks the listing as under offer.
            property.setUnderOffer(propertyJsonObject.getString("UnderOfferOrContract")
                    .equals("Y"));

            // A missing Mode key throws, but an empty Mode is only logged and leaves the
            // property's mode unset.
            if (TextUtils.isEmpty(propertyJsonObject.getString("Mode"))) {
                Timber.e("Mode is empty for property id: " + propertyID);
            } else {
                property.setMode(propertyJsonObject.getString("Mode"));
            }

            final JSONObject listingPropertyJsonObject = propertyJsonObject.getJSONObject("Property");
            addPropertyDetails(property, listingPropertyJsonObject);

            // SoldLeasedInfo is optional. A date that cannot be converted is logged and skipped,
            // but a missing ActionDate or ActionType key raises JSONException, which this inner
            // catch does not handle, so the whole details parse fails.
            if (JSONUtils.validateValue(propertyJsonObject, "SoldLeasedInfo")) {
                try {
                    JSONObject soldJson = propertyJsonObject.getJSONObject("SoldLeasedInfo");
                    property.setSoldDate(DomainUtils.convertStringToDate(soldJson
                            .getString("ActionDate")));
                    property.setSoldType(soldJson.getString("ActionType"));
                } catch (CannotCompleteException ex) {
                    Log.e(TAG, "Failed to get sold info for property [" + ex + "]");
                }
            }


            property.setStatus(propertyJsonObject.getString("Status"));
            property.setStatusLabel(JSONUtils.getJsonValue(propertyJsonObject, "StatusLabel"));
            property.setUnderOffer(propertyJsonObject.getString("UnderOfferOrContract")
                    .equals("Y"));
            property.setUpdateStatus(propertyJsonObject
                    .getString("UpdateStatus"));
            property.setVideoFileUrl(
                    JSONUtils.getJsonValue(propertyJsonObject, "VideoFileUrl"));
            property.setVideoUrl(JSONUtils.getJsonValue(propertyJsonObject,
                    "VideoUrl"));
            property.setVirtualTourUrl(JSONUtils.getJsonValue(propertyJsonObject,
                    "VirtualTourUrl"));
            property.setAvailableFrom(JSONUtils.getJsonValue(propertyJsonObject,
                    "AvailableFrom"));
            property.setMyReferenceId(JSONUtils.getJsonValue(propertyJsonObject,
                    "ReferenceID"));
            // flag that this is not overview data
            property.setOverview(false);

            // A non-null JSONUtils value is used as the test for a present Schools key; the array
            // is then read directly and Gson maps it into SchoolCatchment objects.
            String sData = JSONUtils.getJsonValue(propertyJsonObject, "Schools");
            if (sData != null) {
                JSONArray schArray = propertyJsonObject.getJSONArray("Schools");
                property.setSchoolData(mGson.fromJson(schArray.toString(), SchoolCatchment[].class));
            }

            parseProjectDetails(propertyJsonObject, property);
            parsePropertyNotes(propertyJsonObject, property);

            return property;

        } catch (JSONException je) {
            throw new CannotCompleteException("Failed to parse property details response [" + je + "]", je);
        }
    }

    /**
     * Builds the advertiser from required ID, Address, Name, ListingContactEmailAddress, ThumbUrl,
     * Type and Contacts keys; EmailAddresses and PhoneNumbers are read only when
     * JSONUtils.validateValue accepts them. Emails and phones are stored as TypedValuePair of
     * value then type.
     */
    private Advertiser getAdvertiser(Property property, final JSONObject jsonObject) throws JSONException {
        JSONArray telephoneListJsonArr;
        JSONObject telephoneNumbersJson;
        JSONArray contactsListJsonArr;
        JSONArray emailAddressListJsonArr;
        JSONObject emailAddressesJson;

        Advertiser advertiser = new Advertiser();
        advertiser.setId(jsonObject.getInt("ID"));
        advertiser.setAddress(jsonObject.getString("Address"));
        advertiser.setName(jsonObject.getString("Name"));
        advertiser.setListingEmailAddress(jsonObject.getString("ListingContactEmailAddress"));
        advertiser.setThumbURL(jsonObject.getString("ThumbUrl"));
        advertiser.setAgencyColour(JSONUtils.getJsonValue(jsonObject, "AgencyColour"));
        advertiser.setType(jsonObject.getString("Type"));


        if (JSONUtils.validateValue(jsonObject, "EmailAddresses")) {
            emailAddressListJsonArr = jsonObject.getJSONArray("EmailAddresses");

            for (int e = 0; e < emailAddressListJsonArr.length(); e++) {
                emailAddressesJson = emailAddressListJsonArr.getJSONObject(e);
                advertiser.addEmailAddress(
                        new TypedValuePair<>(
                                emailAddressesJson.getString("Address"),
                                emailAddressesJson.getString("Type")));
            }
        }

        if (JSONUtils.validateValue(jsonObject, "PhoneNumbers")) {
            telephoneListJsonArr = jsonObject.getJSONArray("PhoneNumbers");
            for (int t = 0; t < telephoneListJsonArr.length(); t++) {
                telephoneNumbersJson = telephoneListJsonArr.getJSONObject(t);
                advertiser.addPhoneNumber(
                        new TypedValuePair<>(
                                telephoneNumbersJson.getString("Number"),
                                telephoneNumbersJson.getString("Type")));
            }
        }


        contactsListJsonArr = jsonObject.getJSONArray("Contacts");
        advertiser.setContacts(getAdvertiserContacts(contactsListJsonArr));
        String imageUrl = JSONUtils.getJsonValue(jsonObject, "AgencyBanner");
        // A missing wide banner falls back to the normal banner, so whenever AgencyBanner is
        // present an upsell is created: banner "b" with no wide banner gives Upsell("b", "b").
        String backgroundColor = JSONUtils.getJsonValue(jsonObject, "AgencyWideBanner");
        if (StringUtils.isEmpty(backgroundColor)) {
            backgroundColor = imageUrl;
        }
        if (!StringUtils.isEmpty(imageUrl) && !StringUtils.isEmpty(backgroundColor)) {
            Upsell ui = new Upsell(imageUrl, backgroundColor);
            property.setUpsellDetails(ui);
        }
        return advertiser;
    }

    /**
     * Each contact needs FirstName, LastName, Name, EmailAddress and a PhoneNumbers array, while
     * ThumbUrl is optional. Phone numbers are stored as Pair of number then type, in array order.
     */
    private List<Contact> getAdvertiserContacts(JSONArray contactsArray) throws JSONException {
        Contact contact;
        List<Contact> contacts = new ArrayList<>();
        JSONArray contactPhoneNumbersArray;
        JSONObject contactJsonObject;
        JSONObject contactPhoneNumbersJson;
        for (int c = 0; c < contactsArray.length(); c++) {
            contactJsonObject = contactsArray.getJSONObject(c);
            contact = new Contact();
            contact.setFirstName(contactJsonObject.getString("FirstName"));
            contact.setLastName(contactJsonObject.getString("LastName"));
            contact.setName(contactJsonObject.getString("Name"));
            contact.setEmailAddress(contactJsonObject.getString("EmailAddress"));
            contact.setThumbUrl(JSONUtils.getJsonValue(contactJsonObject, "ThumbUrl"));
            contactPhoneNumbersArray = contactJsonObject
                    .getJSONArray("PhoneNumbers");

            for (int cp = 0; cp < contactPhoneNumbersArray.length(); cp++) {
                contactPhoneNumbersJson = contactPhoneNumbersArray.getJSONObject(cp);
                contact.addNumber(
                        new Pair<>(
                                contactPhoneNumbersJson.getString("Number"),
                                contactPhoneNumbersJson.getString("Type")));
            }
            contacts.add(contact);
        }

        return contacts;
    }

    /**
     * Start and End are each optional and converted only when not empty, so an inspection may have
     * no start or end date. A date that cannot be converted throws CannotCompleteException, which
     * fails the details parse.
     */
    private List<Inspection> getInspections(JSONArray inspectionDatesJson) throws JSONException, CannotCompleteException {
        JSONObject inspectionsJsonObj;
        final List<Inspection> inspections = new ArrayList<>();
        for (int j = 0; j < inspectionDatesJson.length(); j++) {
            inspectionsJsonObj = inspectionDatesJson.getJSONObject(j);
            final Inspection inspection = new Inspection();

            String dateString = JSONUtils.getJsonValue(inspectionsJsonObj, "Start");
            if (!StringUtils.isEmpty(dateString)) {
                final Calendar startDate = DomainUtils.convertStringToDate(dateString);
                inspection.setStartDate(startDate);
            }

            dateString = JSONUtils.getJsonValue(inspectionsJsonObj, "End");
            if (!StringUtils.isEmpty(dateString)) {
                final Calendar endDate = DomainUtils.convertStringToDate(dateString);
                inspection.setEndDate(endDate);
            }

            inspection.setInstruction(JSONUtils.getJsonValue(inspectionsJsonObj, "Instruction"));
            inspection.setRepeating(JSONUtils.getJsonValue(inspectionsJsonObj, "Repeating"));

            inspections.add(inspection);
        }
        return inspections;
    }

    /**
     * Auction is optional, but when present both its Date and Location are required. The Price
     * object and all six of its keys are required. ShowPrice is true only when its text is exactly
     * "true", which also covers a JSON boolean true read as text.
     */
    private Instructions getInstructions(JSONObject inJsonObj) throws JSONException, CannotCompleteException {
        final Instructions instructions = new Instructions();
        if (!inJsonObj.isNull("Auction")) {
            final JSONObject auctionJson = inJsonObj
                    .getJSONObject("Auction");
            final String auctionDateString = auctionJson.getString("Date");
            final Calendar auctionDate = DomainUtils.convertStringToDate(auctionDateString);
            final String auctionLocation = auctionJson.getString("Location");

            instructions.setAuction(new Auction(auctionDate, auctionLocation));
        }
        final JSONObject priceJson = inJsonObj.getJSONObject("Price");
        instructions.setDisplayPrice(priceJson.getString("DisplayPrice"));
        instructions.setPriceFrom(priceJson.getString("PriceFrom"));
        instructions.setPrefixPrice(priceJson.getString("PricePrefix"));
        instructions.setPriceString(priceJson.getString("PriceString"));
        instructions.setPriceTo(priceJson.getString("PriceTo"));
        instructions.setIsShowCase(priceJson.getString("ShowPrice").equals("true"));
        return instructions;
    }

    /**
     * Every Address key and the Type, Area, LandArea and EnergyEfficiencyRating keys are required.
     * Geocode is optional; when present, both of its coordinates are required and replace the
     * property's latitude and longitude. The floor plan, detail and personal images come from
     * getImages, which gives an empty list for missing keys.
     */
    private void addPropertyDetails(Property property,
                                    JSONObject listingPropertyJsonObject) throws JSONException {

        final JSONObject addressJson = listingPropertyJsonObject
                .getJSONObject("Address");
        Address address = new Address();
        address.setDisplayOption(addressJson.getString("DisplayOption"));
        address.setDisplayableAddress(addressJson
                .getString("DisplayableAddress"));
        address.setPostCode(addressJson.getString("Postcode"));
        address.setRegion(addressJson.getString("Region"));
        address.setState(addressJson.getString("State"));
        address.setStreet(addressJson.getString("Street"));
        address.setStreetNumber(addressJson.getString("StreetNumber"));
        address.setUnitNumber(addressJson.getString("UnitNumber"));
        address.setSuburb(addressJson.getString("Suburb"));
        property.setPropertyType(listingPropertyJsonObject.getString("Type"));
        property.setAddress(address);
        property.setArea(listingPropertyJsonObject.getString("Area"));
        property.setLandArea(listingPropertyJsonObject.getString("LandArea"));
        property.setEnergyEfficiencyRating(listingPropertyJsonObject.getString("EnergyEfficiencyRating"));

        parseFeatures(property, listingPropertyJsonObject);

        JSONObject geoJsonObject = JSONUtils.getJsonObject(listingPropertyJsonObject, "Geocode");
        if (geoJsonObject != null) {
            double geoLatitude = geoJsonObject.getDouble("Latitude");
            property.setLatitude(geoLatitude);

            double geoLongitude = geoJsonObject
                    .getDouble("Longitude");
            property.setLongitude(geoLongitude);
        }

        property.setFloorPlanImages(getImages(listingPropertyJsonObject, "FloorPlans"));
        property.setDetailsImages(getImages(listingPropertyJsonObject, "Images"));
        property.setPersonalImages(getImages(listingPropertyJsonObject, "PersonalImages"));


    }

    /**
     * Shared by the search overview and the details parser. A missing Features array adds nothing,
     * but every entry that is present needs both Name and Value as text.
     */
    private void parseFeatures(Property property, JSONObject listing) throws JSONException {
        final JSONArray array = listing.optJSONArray("Features");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                final JSONObject feature = array.getJSONObject(i);
                final String name = feature.getString("Name");
                final String value = feature.getString("Value");

                property.addFeature(name, value);
            }
        }
    }

    /**
     * Returns an empty list when the key is missing or JSON null; otherwise every entry needs
     * LinkUrl, RetinaDisplayUrl, ThumbUrl and Type, and one missing key fails the whole parse.
     */
    private List<PropertyImage> getImages(JSONObject json, String key) throws JSONException {
        final List<PropertyImage> images = new ArrayList<>();
        if (!json.isNull(key)) {
            final JSONArray jsonArray = json.getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final PropertyImage propertyImage = new PropertyImage();

                propertyImage.setURL(jsonObject.getString("LinkUrl"));
                propertyImage.setLargeURL(jsonObject
                        .getString("RetinaDisplayUrl"));
                propertyImage.setThumbnail(jsonObject.getString("ThumbUrl"));
                propertyImage.setType(jsonObject.getString("Type"));
                images.add(propertyImage);
            }
        }
        return images;
    }
}
