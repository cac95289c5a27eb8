package au.com.obtedex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/**
 * Stand-in for the app's backend, run on this machine: the GraphQL API (POST /graphql, operations
 * picked by their operation name) and the adapter REST API (/v1/...). It is not the real service: it
 * computes each answer from the data files it ships (stubs/server/data: suburbs, listings, schools,
 * properties, articles, users, home loan rates and costs, app versions) and from what the app sent
 * before (shortlist, shared shortlist, followed properties, onboarding answers, recent searches),
 * which it keeps in memory for as long as it runs. A member's account, shortlist, saved searches, subscriptions and
 * shared shortlists are theirs alone: the server knows who asks from the member token that its sign-in handed out,
 * which the app sends as the Authorization header; a request without one is answered as for a signed-out caller.
 *
 * <p>GraphQL operations: Suggestions, GetAdviceArticlesByUserGoals, RecentlySoldListings, GetLastSearchForArticle,
 * Create/UpdateRecentSearch, Save/RemoveShortlistListingV2, GetShortlistedListingsV2, UserShortlists,
 * UserRecommendations, SharedShortlists, SharedShortListPartnerInfo, Create/AddUserTo/DeleteSharedShortlist,
 * GetTrackedPropertiesQuery, GetFollowedProperties(Details), GetFollowedPropertyValueDetails,
 * GetFollowedPropertySimilarPropertiesQuery, GetFollowedPropertySupplyDemandDetailsQuery, UpdateUserPropertyClaim, UnfollowPropertyMutation,
 * Get/SaveUserOnboardingData, Articles, GetArticleList, ArticleByID, FullArticleByID, GetInterestRates, DHLUpfrontCosts, PropertyTypeahead,
 * SelectPropertyTypeahead, GetPropertyProfileQuery, User, UserSubscriptions, UpdateUser, DeleteUser, VerifyChangeUserMobile,
 * VerifyDeleteUserMobile, UpdateSubscriptions, DHLUserMembership, SearchListingsV2, SavedSearches, RecentSearches,
 * Create/Update/DeleteSavedSearch, GetListingsBySavedOrRecentSearch, SearchListingsFromSurroundingSuburbs, SuggestLocations, GetSchoolProfile, GetAgencySuburbSubscription, GetBybPropertyReport, MarketInsightsV2, PersonalisedSuburbInsights. REST: GET /v1/app/tracking-status, POST
 * /v1/searches/new-listing-counts, POST /v1/search, enquiries (POST /v1/listings/{id}/enquiries, a project's id too, /v1/offmarket/enquiries,
 * the lite details' /emailenquiry.svc/emailenquiryjson), the
 * property statuses under /v1/property-status, GET /v1/listings/the-block, POST /v1/listings/by-ids, POST /v1/listings/details (the profile history's listings), a listing's
 * details (GET /v1/listings/{id}), an off-market listing's (GET /v1/offmarket/listings/{id}, from offmarket_listings.json), a project's (GET /v1/projects/{id}, from projects.json, with the listings it names), the
 * shortlist under /v1/shortlist (the inspection planner's at GET /v1/shortlist/list) and the shared shortlists
 * under /v1/shortlists/shared, GET /v1/savedsearches, GET /v1/recommendations, GET /v1/content, POST /v1/history/views, the older
 * shortlist service's POST /Shortlist.svc/addtoshortlist/{id} and GET /Shortlist.svc/usershortlist, the call-back requests after an enquiry (POST /v1/enquiries/callback),
 * the member's profile (GET /v1/account/profile, the chat's with ?nonce=), sign-in and sign-up (POST /v1/account/authenticate, /register),
 * the push token registered as a device (POST /v1/devices/{registrationId}).
 *
 * Start: {@code ApiStubServer.start()} from a test (free localhost port), or
 * {@code java au.com.obtedex.stubserver.ApiStubServer [port]} beside the app; point the app's GraphQL
 * API URL setting at {@link #graphQlUrl()} and its adapter API URL at {@link #baseUrl()}.
 *
 * <p>The group-statistics events (POST /v1/statistics/events, and the older trackers' POST /v1/statistics) are
 * kept for {@link #statisticsEvents()}.
 */
public final class ApiStubServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final List<JsonObject> suburbs;
    private final List<JsonObject> listings;
    private final List<JsonObject> properties;
    private final List<JsonObject> articles;
    private final List<JsonObject> users;
    private final List<JsonObject> schools;
    private final List<JsonObject> projects;
    /** Off-market (pre-portal) listings: a shipped property an agent offers before it is on the market. */
    private final List<JsonObject> offMarketListings;
    private final JsonObject homeLoans;
    private final JsonObject app;

    // What the app sent before.
    /** Member tokens that sign-in and sign-up handed out, to the id of the member each stands for. */
    private final Map<String, String> tokens = new java.util.HashMap<>();
    /** Each member's shortlist, by user id. */
    private final Map<String, Shortlist> shortlists = new LinkedHashMap<>();
    private final Map<String, JsonObject> claims = new LinkedHashMap<>();
    private final Map<String, JsonArray> onboarding = new LinkedHashMap<>();
    /** Each caller's recent searches (by user id, "" for a signed-out caller) by search id. */
    private final Map<String, Map<String, JsonObject>> recentSearches = new LinkedHashMap<>();
    /** Each member's saved searches (by user id) by search id: name, search parameters, alert preferences and dates. */
    private final Map<String, Map<String, JsonObject>> savedSearches = new LinkedHashMap<>();
    /** Property statuses (reaction, notes, enquired) by account id, then property id. */
    private final Map<String, Map<String, JsonObject>> propertyStatuses = new LinkedHashMap<>();
    /** The enquiries sent, oldest first. */
    private final List<JsonObject> enquiries = new java.util.ArrayList<>();
    /** The listings the member has viewed, as the older app sends them (POST /v1/history/views). */
    private final Set<Long> viewHistory = new LinkedHashSet<>();
    /** The applicants who asked for a call back after an enquiry, oldest first (POST /v1/enquiries/callback). */
    private final List<JsonObject> callbackApplicants = new java.util.ArrayList<>();
    /** The feedback sent on the home price guide, oldest first. */
    private final List<JsonObject> feedback = new java.util.ArrayList<>();
    /** The group-statistics events received, oldest first. */
    private final List<JsonObject> statistics = new java.util.ArrayList<>();
    /** The shared shortlist each member made, by user id. */
    private final Map<String, String> sharedShortlistIds = new java.util.HashMap<>();
    /** Shared shortlists of the adapter API: id to the user ids in it, owner first. */
    private final Map<String, List<String>> sharedMembers = new LinkedHashMap<>();
    private int nextId = 1;

    private ApiStubServer(Path dataDir, int port) throws IOException {
        suburbs = readList(dataDir.resolve("suburbs.json"));
        listings = readList(dataDir.resolve("listings.json"));
        properties = readList(dataDir.resolve("properties.json"));
        articles = readList(dataDir.resolve("articles.json"));
        users = readList(dataDir.resolve("users.json"));
        schools = readList(dataDir.resolve("schools.json"));
        projects = readList(dataDir.resolve("projects.json"));
        offMarketListings = readList(dataDir.resolve("offmarket_listings.json"));
        homeLoans = JsonParser.parseString(Files.readString(dataDir.resolve("homeloans.json"))).getAsJsonObject();
        app = JsonParser.parseString(Files.readString(dataDir.resolve("app.json"))).getAsJsonObject();
        for (JsonObject u : users) {
            if (str(u, "sharedShortlistId") != null) {
                sharedMembers.put(str(u, "sharedShortlistId"), new java.util.ArrayList<>(List.of(str(u, "userId"))));
                sharedShortlistIds.put(str(u, "userId"), str(u, "sharedShortlistId"));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/graphql", this::handleGraphQl);
        server.createContext("/v1/", this::handleRest);
        server.createContext("/Shortlist.svc/", this::handleRest);
        server.createContext("/emailenquiry.svc/", this::handleRest);
        server.createContext("/maps/api/directions/", this::handleDirections);
        server.createContext("/v1/devices/", this::handleDevices);
        server.start();
    }

    /** Starts on a free localhost port with the data shipped in stubs/server/data. */
    public static ApiStubServer start() throws IOException {
        return start(defaultDataDir(), 0);
    }

    public static ApiStubServer start(Path dataDir, int port) throws IOException {
        return new ApiStubServer(dataDir, port);
    }

    static Path defaultDataDir() {
        String dir = System.getProperty("stubserver.data");
        return dir != null ? Paths.get(dir) : Paths.get("stubs", "server", "data");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The listings in the member's viewed history. */
    public synchronized Set<Long> viewHistory() {
        return new LinkedHashSet<>(viewHistory);
    }

    /** The enquiries sent, oldest first. */
    public synchronized List<JsonObject> enquiries() {
        return new java.util.ArrayList<>(enquiries);
    }

    /** The applicants who asked for a call back, oldest first. */
    public synchronized List<JsonObject> callbackApplicants() {
        return new java.util.ArrayList<>(callbackApplicants);
    }

    public String graphQlUrl() {
        return baseUrl() + "/graphql";
    }

    /** The base URL of the maps web services this server stands in for (directions). */
    public String mapsApiUrl() {
        return baseUrl() + "/maps/api";
    }

    public void stop() {
        server.stop(0);
    }

    /** The group-statistics events the app has sent, oldest first. */
    public synchronized List<JsonObject> statisticsEvents() {
        return new java.util.ArrayList<>(statistics);
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer stub = start(defaultDataDir(), args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.graphQlUrl());
    }

    // ---------------------------------------------------------------- REST (the adapter API)

    private void handleRest(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/v1/salesresults/info")) {
            // The latest published sales results: their version is the time they came out.
            JsonObject out = new JsonObject();
            out.addProperty("auction_version", str(app, "salesResultsVersion"));
            send(exchange, 200, out);
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/v1/app/tracking-status")) {
            // Whether this app version may track, and how it stands against the versions in app.json.
            String version = query.getOrDefault("version", "");
            JsonObject out = new JsonObject();
            out.addProperty("do_not_track", app.get("doNotTrack").getAsBoolean());
            out.addProperty("version_status", compareVersions(version, str(app, "latestVersion")) >= 0 ? "CURRENT"
                    : compareVersions(version, str(app, "minimumVersion")) >= 0 ? "OUTDATED" : "UNSUPPORTED");
            send(exchange, 200, out);
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/v1/enquiries/callback")) {
            // A call-back request is kept when each applicant gives a name, an email and a phone.
            JsonArray applicants;
            try (InputStream in = exchange.getRequestBody()) {
                applicants = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("applicants");
            } catch (RuntimeException e) {
                applicants = null;
            }
            if (applicants == null || applicants.size() == 0) {
                send(exchange, 400, errors("Body names no applicants"));
                return;
            }
            for (JsonElement applicant : applicants) {
                JsonObject a = applicant.getAsJsonObject();
                if (str(a, "first_name") == null || str(a, "phone") == null || str(a, "email") == null
                        || !str(a, "email").contains("@")) {
                    send(exchange, 400, errors("An applicant needs a name, an email and a phone"));
                    return;
                }
            }
            synchronized (this) {
                for (JsonElement applicant : applicants) {
                    callbackApplicants.add(applicant.getAsJsonObject());
                }
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/emailenquiry.svc/emailenquiryjson")) {
            // The lite details' enquiry: kept, as its listing's, when its AdId names a shipped listing and it gives an email.
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, errors("Body is not an enquiry"));
                return;
            }
            if (str(body, "AdId") == null || listing(body.get("AdId").getAsLong()) == null) {
                send(exchange, 404, errors("No listing with id " + str(body, "AdId")));
                return;
            }
            if (str(body, "Email") == null || !str(body, "Email").contains("@")) {
                send(exchange, 400, errors("The sender's email is needed"));
                return;
            }
            synchronized (this) {
                body.addProperty("listing_id", body.get("AdId").getAsLong());
                enquiries.add(body);
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        java.util.regex.Matcher enquiry = java.util.regex.Pattern.compile("/v1/listings/(\\d+)/enquiries|/v1/offmarket/enquiries").matcher(path);
        if ("POST".equals(exchange.getRequestMethod()) && enquiry.matches()) {
            // An enquiry is kept when it names a shipped listing (or, off market, a property) and a sender.
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, errors("Body is not an enquiry"));
                return;
            }
            if (enquiry.group(1) != null && listing(Long.parseLong(enquiry.group(1))) == null
                    && project(Long.parseLong(enquiry.group(1))) == null) {
                send(exchange, 404, errors("No listing with id " + enquiry.group(1)));
                return;
            }
            if (enquiry.group(1) == null && str(body, "pre_listing_id") == null && str(body, "rta_id") == null) {
                send(exchange, 400, errors("An off-market enquiry names its property"));
                return;
            }
            if (str(body, "sender_email") == null || !str(body, "sender_email").contains("@")) {
                send(exchange, 400, errors("The sender's email is needed"));
                return;
            }
            synchronized (this) {
                if (enquiry.group(1) != null) body.addProperty("listing_id", Long.parseLong(enquiry.group(1)));
                enquiries.add(body);
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        if (path.startsWith("/v1/property-status")) {
            synchronized (this) {
                propertyStatusRest(exchange, exchange.getRequestMethod(), path);
            }
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/v1/search")) {
            // The shipped listings that match the search, newest first.
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, errors("Body is not a listing search"));
                return;
            }
            JsonObject params = new JsonObject();
            params.add("listingType", body.get("listing_type") == null ? JsonNull.INSTANCE
                    : new com.google.gson.JsonPrimitive(body.get("listing_type").getAsString().toUpperCase()));
            params.add("locations", body.get("locations"));
            params.add("minPrice", body.get("price_min"));
            params.add("maxPrice", body.get("price_max"));
            params.add("minBedrooms", body.get("bedrooms_min"));
            params.add("maxBedrooms", body.get("bedrooms_max"));
            JsonArray found = new JsonArray();
            listings.stream().filter(l -> matchesSearch(l, params))
                    .sorted(Comparator.comparingInt(l -> l.get("listedDaysAgo").getAsInt()))
                    .forEach(l -> found.add(listingSummary(l, found.size())));
            JsonObject out = new JsonObject();
            out.add("listings", found);
            out.addProperty("total", found.size());
            send(exchange, 200, out);
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/v1/listings/the-block")) {
            // The show's listings named in app.json that are still among the shipped listings.
            JsonArray ids = new JsonArray();
            for (JsonElement id : app.getAsJsonArray("theBlockListingIds")) {
                if (listing(id.getAsLong()) != null) ids.add(id);
            }
            JsonObject out = new JsonObject();
            out.add("ids", ids);
            send(exchange, 200, out);
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/v1/listings/by-ids")) {
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, errors("Body is not a property_ids request"));
                return;
            }
            JsonArray out = new JsonArray();
            for (Long id : longs(body.getAsJsonArray("property_ids"))) {
                JsonObject l = listing(id);
                if (l != null) out.add(listingSummary(l, out.size()));
            }
            send(exchange, 200, out);
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/v1/listings/details")) {
            // The details of the shipped listings among the body's property_ids, as a search result.
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, errors("Body is not a property_ids request"));
                return;
            }
            JsonArray found = new JsonArray();
            for (Long id : longs(body.getAsJsonArray("property_ids"))) {
                JsonObject l = listing(id);
                if (l != null) found.add(listingDetails(l));
            }
            JsonObject out = new JsonObject();
            out.addProperty("results_total", found.size());
            out.addProperty("results_returned", found.size());
            out.add("search_results", found);
            send(exchange, 200, out);
            return;
        }
        java.util.regex.Matcher offMarketListing = java.util.regex.Pattern.compile("/v1/offmarket/listings/([^/]+)").matcher(path);
        if ("GET".equals(exchange.getRequestMethod()) && offMarketListing.matches()) {
            JsonObject listing = offMarketListings.stream().filter(o -> str(o, "id").equals(offMarketListing.group(1)))
                    .findFirst().orElse(null);
            if (listing == null) {
                send(exchange, 404, errors("No off-market listing with id " + offMarketListing.group(1)));
                return;
            }
            send(exchange, 200, offMarketListingDetails(listing));
            return;
        }
        java.util.regex.Matcher offMarket = java.util.regex.Pattern
                .compile("/v1/offmarket/properties/(?:address/([^/]+)|(\\d+)(/claim)?)").matcher(path);
        if (offMarket.matches()) {
            // A shipped property off the market: its numeric id is the number in its id, its slug its address's.
            JsonObject property = properties.stream().filter(p -> offMarket.group(1) != null
                    ? propertySlug(p).equals(offMarket.group(1))
                    : offMarketId(p) == Long.parseLong(offMarket.group(2)))
                    .findFirst().orElse(null);
            if (property == null) {
                send(exchange, 404, errors("No property at " + path));
                return;
            }
            String method = exchange.getRequestMethod();
            if (offMarket.group(3) == null && "GET".equals(method)) {
                synchronized (this) {
                    send(exchange, 200, offMarketProperty(property));
                }
                return;
            }
            if (offMarket.group(3) != null && "POST".equals(method)) {
                // The member claims the property; their suggested edits are kept with the claim.
                JsonObject body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (RuntimeException e) {
                    send(exchange, 400, errors("Body is not a claim"));
                    return;
                }
                if (str(body, "claimant_type") == null) {
                    send(exchange, 400, errors("A claim says who the claimant is"));
                    return;
                }
                synchronized (this) {
                    JsonObject input = new JsonObject();
                    input.addProperty("propertyId", str(property, "id"));
                    input.addProperty("claimant", str(body, "claimant_type").toUpperCase());
                    JsonObject claim = upsertClaim(input);
                    if (body.has("suggested_edits")) claim.add("suggestedEdits", body.get("suggested_edits"));
                }
                body.addProperty("id", Long.parseLong(offMarket.group(2)));
                body.addProperty("address", displayAddress(property, suburb(str(property, "suburbId"))));
                send(exchange, 200, body);
                return;
            }
            if (offMarket.group(3) != null && "DELETE".equals(method)) {
                synchronized (this) {
                    claims.values().removeIf(c -> str(c, "propertyId").equals(str(property, "id")));
                }
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
                return;
            }
        }
        if ("POST".equals(exchange.getRequestMethod())
                && (path.equals("/v1/account/authenticate") || path.equals("/v1/account/register"))) {
            // Sign-in stand-in: a member of users.json signs in with their email and password; sign-up adds a
            // member for an email no member has. Either answers the member's profile with a new member token, by which
            // the server knows the member in the requests that carry it (their Authorization header).
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
            boolean signUp = path.endsWith("/register");
            String email = String.valueOf(str(body, signUp ? "email" : "username"));
            String password = str(body, "password");
            JsonObject u;
            synchronized (this) {
                // A deleted member's email is as unknown.
                u = users.stream().filter(m -> !m.has("deleted") && email.equalsIgnoreCase(str(m, "emailId"))).findFirst().orElse(null);
                if (signUp && u == null && email.contains("@") && password != null && !password.isEmpty()) {
                    u = new JsonObject();
                    u.addProperty("userId", users.stream().mapToInt(m -> m.get("userId").getAsInt()).max().orElse(5000) + 1);
                    u.addProperty("emailId", email);
                    u.addProperty("password", password);
                    users.add(u);
                } else if (signUp || u == null || !String.valueOf(password).equals(str(u, "password"))) {
                    send(exchange, signUp ? 409 : 401, errors(signUp ? "That email can't be used to join"
                            : "The email or password is incorrect"));
                    return;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("memberToken", memberToken(u));
            out.addProperty("memberId", u.get("userId").getAsInt());
            out.addProperty("subjectId", "sub-" + str(u, "userId"));
            out.addProperty("country", "AU");
            out.addProperty("provider", signUp ? "EmailSignUp" : "Domain");
            out.addProperty("email", str(u, "emailId"));
            out.addProperty("firstName", str(u, "firstName"));
            out.addProperty("lastName", str(u, "lastName"));
            out.addProperty("photoUrl", str(u, "photo"));
            out.addProperty("accountWasCreated", signUp);
            send(exchange, 200, out);
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/v1/account/profile")) {
            // The member who asks: their profile, and for the chat (a nonce asked) the chat identity token for that
            // nonce: an unsigned JWT whose subject is the member's id.
            String nonce = query.get("nonce");
            JsonObject u = caller(exchange);
            if (u == null) {
                send(exchange, 401, errors("Sign in for the profile"));
                return;
            }
            JsonObject out = new JsonObject();
            out.addProperty("memberId", u.get("userId").getAsInt());
            out.addProperty("country", "AU");
            out.addProperty("email", str(u, "emailId"));
            out.addProperty("firstName", str(u, "firstName"));
            out.addProperty("lastName", str(u, "lastName"));
            out.addProperty("photoUrl", str(u, "photo"));
            out.addProperty("suburb", str(u, "suburb"));
            out.addProperty("postcode", str(u, "postcode"));
            if (nonce != null && !nonce.isEmpty()) {
                JsonObject claims = new JsonObject();
                claims.addProperty("sub", str(u, "userId"));
                claims.addProperty("nce", nonce);
                java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
                out.addProperty("layerToken", b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                        + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".");
            }
            send(exchange, 200, out);
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/v1/account/password/reset")) {
            // A reset email goes to a member of users.json; an unknown address is refused.
            String username = query.getOrDefault("username", "");
            if (users.stream().noneMatch(u -> username.equalsIgnoreCase(str(u, "emailId")))) {
                JsonObject message = new JsonObject();
                message.addProperty("email", "No account has that email");
                JsonObject error = new JsonObject();
                error.add("message", message);
                JsonObject out = new JsonObject();
                out.addProperty("message", "Password reset refused");
                out.add("error", error);
                send(exchange, 404, out);
                return;
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/Shortlist.svc/usershortlist")) {
            // The older shortlist service's list of the member's shortlist, of the kind asked (filter ALL, BUY or RENT)
            // in the order asked (sort NEWEST_IN_SHORTLIST, the default, LOWEST_PRICE, HIGHEST_PRICE or SUBURB).
            String filter = query.getOrDefault("filter", "ALL");
            List<JsonObject> listed = new java.util.ArrayList<>();
            JsonArray out = new JsonArray();
            JsonObject me = caller(exchange);
            if (me == null) {
                send(exchange, 401, errors("Sign in for the shortlist"));
                return;
            }
            synchronized (this) {
                List<Long> newestFirst = new java.util.ArrayList<>(shortlist(me));
                java.util.Collections.reverse(newestFirst);
                for (Long id : newestFirst) {
                    JsonObject l = listing(id);
                    if (l != null && ("ALL".equals(filter) || filter.equalsIgnoreCase(str(l, "mode")))) listed.add(l);
                }
                java.util.Comparator<JsonObject> byPrice = java.util.Comparator.comparingLong(l -> l.get("price").getAsLong());
                switch (query.getOrDefault("sort", "NEWEST_IN_SHORTLIST")) {
                    case "LOWEST_PRICE": listed.sort(byPrice); break;
                    case "HIGHEST_PRICE": listed.sort(byPrice.reversed()); break;
                    case "SUBURB": listed.sort(java.util.Comparator.comparing(l -> str(suburb(str(l, "suburbId")), "name"))); break;
                    default: break;
                }
                for (JsonObject l : listed) {
                    JsonObject item = new JsonObject();
                    item.add("ad_id", l.get("id"));
                    item.addProperty("displayable_address", displayAddress(l, suburb(str(l, "suburbId"))));
                    item.addProperty("price", displayPrice(l));
                    if (l.getAsJsonArray("images").size() > 0) item.add("image_url", l.getAsJsonArray("images").get(0));
                    item.add("bedroom_count", l.get("bedrooms"));
                    item.add("bathroom_count", l.get("bathrooms"));
                    item.add("carspace_count", l.get("carspaces"));
                    if (l.get("listedDaysAgo").getAsInt() <= 7) item.addProperty("status_label", "New");
                    if (l.has("inspections")) {
                        // The next inspection from today on.
                        StreamSupport.stream(l.getAsJsonArray("inspections").spliterator(), false).map(JsonElement::getAsJsonObject)
                                .filter(i -> i.get("inDays").getAsInt() >= 0).min(java.util.Comparator.comparingInt(i -> i.get("inDays").getAsInt()))
                                .ifPresent(i -> item.addProperty("inspection_date",
                                        java.time.LocalDate.now().plusDays(i.get("inDays").getAsInt()) + "T" + str(i, "opens") + ":00"));
                    }
                    item.addProperty("enquired", enquiries.stream().anyMatch(e -> e.has("listing_id") && e.get("listing_id").getAsLong() == l.get("id").getAsLong()));
                    out.add(item);
                }
            }
            send(exchange, 200, out);
            return;
        }
        java.util.regex.Matcher olderShortlist = java.util.regex.Pattern.compile("/Shortlist.svc/addtoshortlist/(\\d+)").matcher(path);
        if ("POST".equals(exchange.getRequestMethod()) && olderShortlist.matches()) {
            // The older shortlist service: a shipped listing joins the member's shortlist.
            long id = Long.parseLong(olderShortlist.group(1));
            JsonObject me = caller(exchange);
            if (me == null || listing(id) == null) {
                send(exchange, me == null ? 401 : 404, errors(me == null ? "Sign in for the shortlist" : "No listing with id " + id));
                return;
            }
            synchronized (this) {
                shortlist(me).add(id);
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/v1/history/views")) {
            // The older app's viewed listings: each entry that names a shipped listing joins the member's history.
            JsonArray history;
            try (InputStream in = exchange.getRequestBody()) {
                history = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("history");
            } catch (RuntimeException e) {
                history = null;
            }
            if (history == null) {
                send(exchange, 400, errors("Body is not a history"));
                return;
            }
            synchronized (this) {
                for (JsonElement entry : history) {
                    JsonElement id = entry.getAsJsonObject().get("id");
                    if (id != null && listing(id.getAsLong()) != null) {
                        viewHistory.add(id.getAsLong());
                    }
                }
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/v1/feedback")) {
            // Feedback is kept when it has a message.
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, errors("Body is not feedback"));
                return;
            }
            if (str(body, "message") == null || str(body, "message").isBlank()) {
                send(exchange, 400, errors("Feedback needs a message"));
                return;
            }
            synchronized (this) {
                feedback.add(body);
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        java.util.regex.Matcher projectDetails = java.util.regex.Pattern.compile("/v1/projects/(\\d+)").matcher(path);
        if ("GET".equals(exchange.getRequestMethod()) && projectDetails.matches()) {
            JsonObject p = project(Long.parseLong(projectDetails.group(1)));
            if (p == null) {
                send(exchange, 404, errors("No project with id " + projectDetails.group(1)));
                return;
            }
            send(exchange, 200, withChildListings(p));
            return;
        }
        java.util.regex.Matcher details = java.util.regex.Pattern.compile("/v1/listings/(\\d+)").matcher(path);
        if ("GET".equals(exchange.getRequestMethod()) && details.matches()) {
            JsonObject l = listing(Long.parseLong(details.group(1)));
            if (l == null) {
                send(exchange, 404, errors("No listing with id " + details.group(1)));
                return;
            }
            send(exchange, 200, listingDetails(l));
            return;
        }
        if (path.equals("/v1/shortlist") || path.startsWith("/v1/shortlist/")) {
            synchronized (this) {
                shortlistRest(exchange, exchange.getRequestMethod(), path);
            }
            return;
        }
        if (path.startsWith("/v1/shortlists/shared")) {
            synchronized (this) {
                sharedShortlistRest(exchange, exchange.getRequestMethod(), path);
            }
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/v1/searches/new-listing-counts")) {
            // For each of the member's saved searches, or each known recent search: how many listings that it matches
            // were listed after its last run date (the shipped listings were listed listedDaysAgo before now).
            JsonArray searches;
            try (InputStream in = exchange.getRequestBody()) {
                searches = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (RuntimeException e) {
                send(exchange, 400, errors("Body is not a list of searches"));
                return;
            }
            JsonObject out = new JsonObject();
            JsonObject me = caller(exchange);
            synchronized (this) {
                for (JsonElement e : searches) {
                    String id = str(e.getAsJsonObject(), "search_id");
                    JsonObject input = savedSearches(me).getOrDefault(id, recentSearches(me).get(id));
                    if (input == null) continue;
                    String lastRun = str(e.getAsJsonObject(), "last_run_date");
                    double daysSinceRun;
                    try {
                        daysSinceRun = lastRun == null ? 0 : java.time.Duration.between(
                                java.time.OffsetDateTime.parse(lastRun).toInstant(), java.time.Instant.now()).toHours() / 24.0;
                    } catch (java.time.format.DateTimeParseException x) {
                        daysSinceRun = 0;
                    }
                    JsonElement params = input.get("searchListingsParametersInput");
                    JsonObject p = params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject();
                    double since = daysSinceRun;
                    out.addProperty(id, listings.stream()
                            .filter(l -> l.get("listedDaysAgo").getAsDouble() < since)
                            .filter(l -> matchesSearch(l, p)).count());
                }
            }
            send(exchange, 200, out);
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/v1/savedsearches")) {
            // The member's saved searches (those of users.json and the ones the app made through CreateSavedSearch),
            // newest first; signed out, none.
            JsonArray out = new JsonArray();
            JsonObject me = caller(exchange);
            synchronized (this) {
                List<String> ids = new java.util.ArrayList<>(savedSearches(me).keySet());
                java.util.Collections.reverse(ids);
                for (String id : ids) out.add(restSavedSearch(id, savedSearches(me).get(id)));
            }
            send(exchange, 200, out);
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/v1/recommendations")) {
            JsonArray out = new JsonArray();
            JsonObject me = caller(exchange);
            synchronized (this) {
                recommendations(me).forEach(l -> out.add(listingSummary(l, out.size())));
            }
            send(exchange, 200, out);
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/v1/content")) {
            // The home screen's articles, newest first, with links to the full piece and its summary.
            JsonArray out = new JsonArray();
            articles.stream().sorted(Comparator.comparing((JsonObject a) -> str(a, "publishedDate")).reversed()).forEach(a -> {
                JsonObject item = new JsonObject();
                String[][] keys = {{"id", "id"}, {"headline", "headline"}, {"thumbnail", "thumbnail"}, {"article_url", "articleUrl"},
                        {"summary_url", "summaryUrl"}, {"read_time", "readTime"}, {"summary_read_time", "summaryReadTime"},
                        {"published_date", "publishedDate"}, {"category", "category"}, {"tags", "tags"}};
                for (String[] k : keys) if (a.has(k[1])) item.add(k[0], a.get(k[1]));
                out.add(item);
            });
            send(exchange, 200, out);
            return;
        }
        if ("POST".equals(exchange.getRequestMethod()) && (path.equals("/v1/statistics/events") || path.equals("/v1/statistics"))) {
            // A batch of group-statistics events (the older trackers wrap it as "Events"): each is kept when it names its event.
            JsonArray events;
            try (InputStream in = exchange.getRequestBody()) {
                JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                events = body.isJsonObject() ? body.getAsJsonObject().getAsJsonArray("Events") : body.getAsJsonArray();
                if (events == null) throw new IllegalStateException("no events");
            } catch (RuntimeException e) {
                send(exchange, 400, errors("Body is not a list of events"));
                return;
            }
            synchronized (this) {
                for (JsonElement e : events) {
                    JsonElement data = e.isJsonObject() ? e.getAsJsonObject().get("Data") : null;
                    if (data != null && data.isJsonObject() && str(data.getAsJsonObject(), "EventName") != null) {
                        statistics.add(e.getAsJsonObject());
                    }
                }
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        send(exchange, 404, errors("No endpoint " + exchange.getRequestMethod() + " " + path));
    }

    /**
     * The inspection planner's property statuses: an account's (GET /v1/property-status/{accountId})
     * and a change to one (POST /v1/property-status), whose null fields leave the stored ones.
     */
    private void propertyStatusRest(HttpExchange exchange, String method, String path) throws IOException {
        if ("GET".equals(method) && path.matches("/v1/property-status/[^/]+")) {
            JsonArray list = new JsonArray();
            propertyStatuses.getOrDefault(path.substring("/v1/property-status/".length()), Map.of()).values().forEach(list::add);
            JsonObject out = new JsonObject();
            out.add("propertyStatuses", list);
            send(exchange, 200, out);
            return;
        }
        if ("POST".equals(method) && path.equals("/v1/property-status")) {
            JsonObject request;
            try (InputStream in = exchange.getRequestBody()) {
                request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, errors("Body is not a property status"));
                return;
            }
            String account = str(request, "accountId");
            String property = str(request, "propertyId");
            if (account == null || property == null) {
                send(exchange, 400, errors("accountId and propertyId are needed"));
                return;
            }
            JsonObject status = propertyStatuses.computeIfAbsent(account, a -> new LinkedHashMap<>())
                    .computeIfAbsent(property, p -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("propertyId", p);
                        o.addProperty("enquired", false);
                        return o;
                    });
            for (String field : new String[]{"reaction", "notes", "lastEnquired", "enquired"}) {
                JsonElement value = request.get(field);
                if (value != null && !value.isJsonNull()) status.add(field, value);
            }
            JsonObject out = new JsonObject();
            out.add("propertyStatus", status);
            send(exchange, 200, out);
            return;
        }
        send(exchange, 404, errors("No endpoint " + method + " " + path));
    }

    /** A listing as the adapter API lists it: id, listing type and category, and its place in the list. */
    private static JsonObject listingSummary(JsonObject l, int index) {
        JsonObject item = new JsonObject();
        item.add("id", l.get("id"));
        String mode = str(l, "mode");
        item.addProperty("listing_type", "rent".equals(mode) ? "FOR_RENT" : "sold".equals(mode) ? "SOLD" : "FOR_SELL");
        item.addProperty("listing_category", "PROPERTY");
        item.addProperty("data_index", index);
        return item;
    }

    /**
     * An off-market listing as the adapter API's details of it (GET /v1/offmarket/listings/{id}): its property's
     * address and rooms, its price range and agency; one marked listed leads to its property's listing.
     */
    private JsonObject offMarketListingDetails(JsonObject o) {
        JsonObject property = properties.stream().filter(p -> str(p, "id").equals(str(o, "propertyId"))).findFirst().orElseThrow();
        JsonObject suburb = suburb(str(property, "suburbId"));
        JsonObject out = new JsonObject();
        out.add("id", o.get("id"));
        out.add("property_id", property.get("id"));
        if (o.has("listed") && o.get("listed").getAsBoolean()) {
            listings.stream().filter(l -> str(l, "propertyId").equals(str(property, "id"))).findFirst().ifPresent(l -> {
                out.addProperty("listing_id", l.get("id").getAsString());
                out.addProperty("listing_status", "listed");
            });
        }
        JsonObject address = new JsonObject();
        address.addProperty("street_number", (str(property, "unitNumber") != null ? str(property, "unitNumber") + "/" : "")
                + str(property, "streetNumber"));
        address.addProperty("street", str(property, "streetName") + " " + str(property, "streetType"));
        address.addProperty("suburb", str(suburb, "name"));
        address.addProperty("state", str(suburb, "state"));
        address.addProperty("postcode", str(suburb, "postcode"));
        out.add("address", address);
        JsonObject price = new JsonObject();
        price.add("from_price", o.get("fromPrice"));
        price.add("to_price", o.get("toPrice"));
        price.addProperty("display_price", "$" + String.format("%,d", o.get("fromPrice").getAsLong())
                + " - $" + String.format("%,d", o.get("toPrice").getAsLong()));
        out.add("priceInfo", price);
        out.add("headline", o.get("headline"));
        out.add("description", o.get("description"));
        out.add("dwelling_type", property.get("type"));
        out.add("bedroom_count", property.get("bedrooms"));
        out.add("bathroom_count", property.get("bathrooms"));
        out.add("carspace_count", property.get("parkingSpaces"));
        JsonArray media = new JsonArray();
        property.getAsJsonArray("images").forEach(url -> {
            JsonObject image = new JsonObject();
            image.addProperty("media_type", "image");
            image.add("media_url", url);
            media.add(image);
        });
        out.add("media", media);
        JsonObject advertiser = new JsonObject();
        advertiser.add("id", o.getAsJsonObject("agency").get("id"));
        advertiser.add("name", o.getAsJsonObject("agency").get("name"));
        JsonArray contacts = new JsonArray();
        o.getAsJsonObject("agency").getAsJsonArray("agents").forEach(name -> {
            JsonObject contact = new JsonObject();
            contact.add("display_full_name", name);
            contacts.add(contact);
        });
        advertiser.add("agency_listing_contacts", contacts);
        out.add("advertiser", advertiser);
        return out;
    }

    /** A shipped listing as the adapter API's full details of it (GET /v1/listings/{id}). */
    private JsonObject listingDetails(JsonObject l) {
        JsonObject suburb = suburb(str(l, "suburbId"));
        JsonObject out = new JsonObject();
        out.add("id", l.get("id"));
        out.addProperty("listing_type", "property");
        out.addProperty("search_mode", str(l, "mode"));
        out.addProperty("lifecycle_status", l.get("listedDaysAgo").getAsInt() <= 7 ? "New" : "Live");
        out.addProperty("address", displayAddress(l, suburb));
        JsonObject parts = new JsonObject();
        parts.addProperty("street_number", str(l, "streetNumber"));
        parts.addProperty("street", str(l, "street"));
        parts.addProperty("suburb", str(suburb, "name"));
        parts.addProperty("postcode", str(suburb, "postcode"));
        parts.addProperty("state_short", str(suburb, "state"));
        JsonObject metadata = new JsonObject();
        metadata.add("address_components", parts);
        out.add("metadata", metadata);
        if (l.has("nbn")) {
            JsonObject tracking = new JsonObject();
            tracking.add("nbnDetails", l.get("nbn"));
            out.add("tracking_metadata", tracking);
        }
        out.addProperty("price", displayPrice(l));
        out.add("headline", l.get("headline"));
        out.add("description", l.get("description"));
        out.addProperty("dwelling_type", str(l, "propertyType"));
        out.add("bedroom_count", l.get("bedrooms"));
        out.add("bathroom_count", l.get("bathrooms"));
        out.add("carspace_count", l.get("carspaces"));
        if (l.has("landArea") && !l.get("landArea").isJsonNull()) out.addProperty("land_area", l.get("landArea").getAsInt() + "m²");
        out.addProperty("days_on_market", l.get("listedDaysAgo").getAsInt());
        JsonObject geo = new JsonObject();
        geo.add("latitude", l.get("latitude"));
        geo.add("longitude", l.get("longitude"));
        out.add("geo_location", geo);
        JsonArray media = new JsonArray();
        l.getAsJsonArray("images").forEach(url -> {
            JsonObject image = new JsonObject();
            image.addProperty("media_type", "image");
            image.add("image_url", url);
            media.add(image);
        });
        out.add("media", media);
        JsonObject advertiser = new JsonObject();
        advertiser.add("id", l.getAsJsonObject("agency").get("id"));
        advertiser.add("name", l.getAsJsonObject("agency").get("name"));
        advertiser.addProperty("type", "Agency");
        if (l.getAsJsonObject("agency").has("agents")) {
            JsonArray contacts = new JsonArray();
            l.getAsJsonObject("agency").getAsJsonArray("agents").forEach(name -> {
                JsonObject contact = new JsonObject();
                contact.add("display_full_name", name);
                contacts.add(contact);
            });
            advertiser.add("agency_listing_contacts", contacts);
        }
        out.add("advertiser", advertiser);
        if (l.has("features")) out.add("additional_features", l.get("features"));
        if (l.has("inspections")) {
            // Each inspection lies a number of days from today, at its opening and closing times.
            JsonArray inspections = new JsonArray();
            l.getAsJsonArray("inspections").forEach(entry -> {
                JsonObject shipped = entry.getAsJsonObject();
                String day = java.time.LocalDate.now().plusDays(shipped.get("inDays").getAsInt()).toString();
                JsonObject inspection = new JsonObject();
                inspection.addProperty("time_open", day + "T" + str(shipped, "opens") + ":00");
                inspection.addProperty("time_close", day + "T" + str(shipped, "closes") + ":00");
                inspections.add(inspection);
            });
            JsonObject schedule = new JsonObject();
            schedule.add("inspections", inspections);
            out.add("inspection_schedule", schedule);
        }
        out.addProperty("seo_url", "https://listings.stub.invalid/" + slug(displayAddress(l, suburb)) + "-" + l.get("id").getAsLong());
        return out;
    }

    /**
     * The adapter API's shortlist of the member who asks: list it (GET /v1/shortlist), add (PUT) and remove (DELETE)
     * /v1/shortlist/{id}; signed out, only the listings a device's shortlist names (GET /v1/shortlist/list?ids=).
     */
    private void shortlistRest(HttpExchange exchange, String method, String path) throws IOException {
        Shortlist shortlist = shortlist(caller(exchange));
        String raw = exchange.getRequestURI().getRawQuery();
        if (caller(exchange) == null && !(path.equals("/v1/shortlist/list") && raw != null && raw.matches("(.*&)?ids=.*"))) {
            send(exchange, 401, errors("Sign in for the shortlist"));
            return;
        }
        if ("GET".equals(method) && path.equals("/v1/shortlist")) {
            JsonArray out = new JsonArray();
            List<Long> newestFirst = new java.util.ArrayList<>(shortlist);
            java.util.Collections.reverse(newestFirst);
            for (Long id : newestFirst) {
                out.add(listingSummary(listing(id), out.size()));
            }
            send(exchange, 200, out);
            return;
        }
        if ("GET".equals(method) && path.equals("/v1/shortlist/list")) {
            // The inspection planner's shortlist: each listing's details with its inspections from the cutoff day
            // (inspection_date_cutoff, yyyyMMdd) on, or from today when none is given.
            java.util.regex.Matcher cutoff = java.util.regex.Pattern.compile("(?:^|&)inspection_date_cutoff=(\\d{8})").matcher(raw == null ? "" : raw);
            String from = cutoff.find() ? java.time.LocalDate.parse(cutoff.group(1), java.time.format.DateTimeFormatter.BASIC_ISO_DATE).toString()
                    : java.time.LocalDate.now().toString();
            JsonArray entries = new JsonArray();
            List<Long> newestFirst = new java.util.ArrayList<>(shortlist);
            java.util.Collections.reverse(newestFirst);
            // A signed-out device's shortlist names its listings (ids=1,2 or ids=1&ids=2): those that are shipped.
            java.util.regex.Matcher ids = java.util.regex.Pattern.compile("(?:^|&)ids=([\\d,%Cc]+)").matcher(raw == null ? "" : raw);
            if (ids.find()) {
                newestFirst.clear();
                do {
                    for (String id : ids.group(1).replace("%2C", ",").replace("%2c", ",").split(",")) {
                        if (!id.isEmpty() && listing(Long.parseLong(id)) != null) newestFirst.add(Long.parseLong(id));
                    }
                } while (ids.find());
            }
            for (Long id : newestFirst) {
                JsonObject entry = listingDetails(listing(id));
                JsonArray earliest = new JsonArray();
                JsonObject schedule = entry.getAsJsonObject("inspection_schedule");
                if (schedule != null) schedule.getAsJsonArray("inspections").forEach(i -> {
                    if (str(i.getAsJsonObject(), "time_open").substring(0, 10).compareTo(from) >= 0) earliest.add(i);
                });
                entry.add("earliest_inspections", earliest);
                if (shortlist.added.containsKey(id)) {
                    entry.addProperty("date_added", shortlist.added.get(id).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                }
                entries.add(entry);
            }
            JsonObject out = new JsonObject();
            out.add("shortlist", entries);
            send(exchange, 200, out);
            return;
        }
        String idText = path.startsWith("/v1/shortlist/") ? path.substring("/v1/shortlist/".length()) : "";
        if (("PUT".equals(method) || "DELETE".equals(method)) && idText.matches("\\d+")) {
            long id = Long.parseLong(idText);
            if (listing(id) == null) {
                send(exchange, 404, errors("No listing with id " + id));
                return;
            }
            if ("PUT".equals(method)) shortlist.add(id); else shortlist.remove(id);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        send(exchange, 404, errors("No endpoint " + method + " " + path));
    }

    /**
     * The adapter API's shared shortlists for the member who asks:
     * share (POST /v1/shortlists/shared), list (GET .../subscriptions), join and leave (POST and
     * DELETE .../{id}/subscription).
     */
    private void sharedShortlistRest(HttpExchange exchange, String method, String path) throws IOException {
        String self = str(caller(exchange), "userId");
        if (self == null) {
            send(exchange, 401, errors("Sign in for shared shortlists"));
            return;
        }
        if ("POST".equals(method) && path.equals("/v1/shortlists/shared")) {
            String sharedShortlistId = sharedShortlistIds.computeIfAbsent(self, u -> "shared" + (nextId++));
            sharedMembers.computeIfAbsent(sharedShortlistId, id -> new java.util.ArrayList<>(List.of(self)));
            JsonObject out = new JsonObject();
            out.addProperty("shared_shortlist_id", sharedShortlistId);
            out.addProperty("link", baseUrl() + "/shortlist/shared/" + sharedShortlistId);
            send(exchange, 200, out);
            return;
        }
        if ("GET".equals(method) && path.equals("/v1/shortlists/shared/subscriptions")) {
            JsonArray subscriptions = new JsonArray();
            sharedMembers.forEach((id, members) -> {
                if (!members.contains(self)) return;
                JsonArray entities = new JsonArray();
                for (String member : members) {
                    JsonObject u = users.stream().filter(x -> member.equals(str(x, "userId"))).findFirst().orElse(null);
                    if (u == null) continue;
                    JsonObject e = new JsonObject();
                    e.add("user_name", u.get("emailId"));
                    e.add("given_name", u.get("firstName"));
                    e.add("family_name", u.get("lastName"));
                    e.addProperty("is_self", member.equals(self));
                    entities.add(e);
                }
                JsonObject s = new JsonObject();
                s.addProperty("shared_shortlist_id", id);
                s.add("entities", entities);
                subscriptions.add(s);
            });
            JsonObject out = new JsonObject();
            out.add("subscriptions", subscriptions);
            send(exchange, 200, out);
            return;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/v1/shortlists/shared/([^/]+)/subscription").matcher(path);
        if (m.matches() && ("POST".equals(method) || "DELETE".equals(method))) {
            List<String> members = sharedMembers.get(m.group(1));
            if (members == null) {
                send(exchange, 400, errors("No shared shortlist " + m.group(1)));
                return;
            }
            if ("POST".equals(method)) {
                if (members.contains(self)) {
                    send(exchange, 409, errors("Already in shared shortlist " + m.group(1)));
                    return;
                }
                members.add(self);
            } else {
                members.remove(self);
                if (members.isEmpty()) {
                    sharedMembers.remove(m.group(1));
                    sharedShortlistIds.values().remove(m.group(1));
                }
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        send(exchange, 404, errors("No endpoint " + method + " " + path));
    }

    /** Whether listing {@code l} meets search parameters {@code p}: listing type, suburbs, bedrooms and price. */
    /** A saved search in the adapter API's form: its GraphQL search input as a search request body. */
    private static JsonObject restSavedSearch(String id, JsonObject s) {
        JsonObject out = new JsonObject();
        out.addProperty("saved_search_id", Long.parseLong(id.replaceAll("\\D", "")));
        out.addProperty("saved_search_uuid", id);
        out.addProperty("saved_search_name", str(s, "searchName"));
        out.addProperty("created_date", str(s, "createdDate"));
        out.addProperty("last_run_date", str(s, "lastRunDate"));
        JsonObject p = s.getAsJsonObject("searchListingsParametersInput");
        JsonObject request = new JsonObject();
        String type = str(p, "listingType");
        request.addProperty("search_mode", type == null ? "buy" : type.contains("RENT") ? "rent" : type.contains("SOLD") ? "sold" : "buy");
        if (p.get("locations") != null && p.get("locations").isJsonArray()) request.add("locations", p.get("locations"));
        String[][] ranges = {{"price_min", "minPrice"}, {"price_max", "maxPrice"}, {"bedrooms_min", "minBedrooms"}, {"bedrooms_max", "maxBedrooms"},
                {"bathrooms_min", "minBathrooms"}, {"bathrooms_max", "maxBathrooms"}, {"carspaces_min", "minCarspaces"}, {"carspaces_max", "maxCarspaces"}};
        for (String[] r : ranges) if (str(p, r[1]) != null) request.add(r[0], p.get(r[1]));
        out.add("search_request", request);
        JsonArray preferences = new JsonArray();
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (JsonElement e : s.getAsJsonArray("preferences")) {
            JsonObject pref = e.getAsJsonObject();
            String prefType = "PREMARKET_LISTINGS".equals(str(pref, "preferenceType")) ? "PremarketListings" : "HomeAlerts";
            JsonObject delivery = new JsonObject();
            delivery.addProperty("delivery_type", capitalised(str(pref, "deliveryType")));
            delivery.add("is_active", pref.get("isActive"));
            delivery.addProperty("frequency", capitalised(str(pref, "frequency")));
            byType.computeIfAbsent(prefType, k -> new JsonArray()).add(delivery);
        }
        byType.forEach((prefType, deliveries) -> {
            JsonObject pref = new JsonObject();
            pref.addProperty("preference_type", prefType);
            pref.add("delivery", deliveries);
            preferences.add(pref);
        });
        out.add("preferences", preferences);
        out.addProperty("allows_immediate_property_alert", true);
        return out;
    }

    private static String capitalised(String name) {
        return name == null || name.isEmpty() ? name : name.charAt(0) + name.substring(1).toLowerCase();
    }

    private boolean matchesSearch(JsonObject l, JsonObject p) {
        // Listings asked for by their ids (the home screen's recently viewed): only those.
        JsonElement adIds = p.get("adIds");
        if (adIds != null && adIds.isJsonArray() && !longs(adIds.getAsJsonArray()).contains(l.get("id").getAsLong())) return false;
        String type = str(p, "listingType");
        if (type != null) {
            String mode = type.contains("RENT") ? "rent" : type.contains("SOLD") ? "sold" : "buy";
            if (!mode.equals(str(l, "mode"))) return false;
        }
        JsonElement locations = p.get("locations");
        if (locations != null && locations.isJsonArray() && locations.getAsJsonArray().size() > 0) {
            JsonObject suburb = suburb(str(l, "suburbId"));
            boolean inOne = false;
            for (JsonElement e : locations.getAsJsonArray()) {
                JsonObject loc = e.getAsJsonObject();
                boolean name = str(loc, "suburb") == null || str(loc, "suburb").equalsIgnoreCase(str(suburb, "name"));
                boolean postcode = str(loc, "postcode") == null || str(loc, "postcode").equals(str(suburb, "postcode"));
                // A location that names a state (a city's) holds only that state's suburbs.
                boolean state = str(loc, "state") == null || str(loc, "state").equalsIgnoreCase(str(suburb, "state"));
                inOne |= suburb != null && name && postcode && state;
                // With surrounding suburbs, those of the same state within 3 km of the named one match too.
                if (suburb != null && loc.has("includeSurroundingSuburbs") && !loc.get("includeSurroundingSuburbs").isJsonNull()
                        && loc.get("includeSurroundingSuburbs").getAsBoolean()) {
                    inOne |= suburbs.stream().anyMatch(named -> str(named, "name").equalsIgnoreCase(str(loc, "suburb"))
                            && str(named, "state").equals(str(suburb, "state")) && distance(named, suburb) * 111 <= 3);
                }
            }
            if (!inOne) return false;
        }
        if (!inGeoWindow(l, p.get("geoWindow")) || !inSchoolCatchments(l, p.get("schoolCatchments"))) return false;
        // The property types chosen: a listing's own type in the high-level form (a unit or flat is an apartment).
        JsonElement types = p.get("highLevelPropertyTypes");
        if (types != null && types.isJsonArray() && types.getAsJsonArray().size() > 0) {
            String kind = "APARTMENT_UNIT_FLAT".equals(str(l, "propertyType")) ? "APARTMENT" : str(l, "propertyType");
            if (StreamSupport.stream(types.getAsJsonArray().spliterator(), false).noneMatch(t -> t.getAsString().equals(kind))) return false;
        }
        String listedSince = str(p, "listedSince");
        if (listedSince != null && java.time.OffsetDateTime.now().minusDays(l.get("listedDaysAgo").getAsInt())
                .isBefore(java.time.OffsetDateTime.parse(listedSince))) return false;
        // A sold search's date range, back from today (a sold listing's days ago are its sale's).
        String soldWithin = Map.of("LAST_WEEK", "P1W", "LAST_FORTNIGHT", "P2W", "LAST_MONTH", "P1M", "LAST_THREE_MONTHS", "P3M",
                "LAST_SIX_MONTHS", "P6M", "LAST_YEAR", "P1Y", "LAST_TWO_YEARS", "P2Y").get(String.valueOf(str(p, "soldDateRange")));
        if (soldWithin != null && java.time.LocalDate.now().minusDays(l.get("listedDaysAgo").getAsInt())
                .isBefore(java.time.LocalDate.now().minus(java.time.Period.parse(soldWithin)))) return false;
        if (strings(p.get("listingAttributes")).contains("NOTUNDERCONTRACT") && l.has("underOffer") && l.get("underOffer").getAsBoolean()) return false;
        // The features asked for (PETSALLOWED...) are among the listing's, which are in words ("Pets allowed").
        if (!strings(l.get("features")).stream().map(f -> f.replaceAll("[^A-Za-z]", "").toUpperCase()).collect(Collectors.toSet())
                .containsAll(strings(p.get("propertyFeatures")))) return false;
        // Each keyword stands as words in the description.
        String description = " " + java.util.Objects.toString(str(l, "description"), "").toLowerCase().replaceAll("[^a-z0-9]+", " ") + " ";
        if (strings(p.get("keywords")).stream().map(k -> " " + k.toLowerCase().replaceAll("[^a-z0-9]+", " ").trim() + " ")
                .anyMatch(k -> !k.isBlank() && !description.contains(k))) return false;
        return within(l, "bedrooms", p, "minBedrooms", "maxBedrooms") && within(l, "price", p, "minPrice", "maxPrice")
                && within(l, "bathrooms", p, "minBathrooms", "maxBathrooms") && within(l, "carspaces", p, "minCarspaces", "maxCarspaces");
    }

    /** The map window searched: inside its box (top left to bottom right), or inside its drawn polygon. */
    private static boolean inGeoWindow(JsonObject l, JsonElement window) {
        if (window == null || !window.isJsonObject()) return true;
        double lat = l.get("latitude").getAsDouble();
        double lon = l.get("longitude").getAsDouble();
        JsonElement box = window.getAsJsonObject().get("box");
        if (box != null && box.isJsonObject()) {
            JsonObject topLeft = box.getAsJsonObject().getAsJsonObject("topLeft");
            JsonObject bottomRight = box.getAsJsonObject().getAsJsonObject("bottomRight");
            return lat <= topLeft.get("lat").getAsDouble() && lat >= bottomRight.get("lat").getAsDouble()
                    && lon >= topLeft.get("lon").getAsDouble() && lon <= bottomRight.get("lon").getAsDouble();
        }
        JsonElement polygon = window.getAsJsonObject().get("polygon");
        if (polygon != null && polygon.isJsonObject()) {
            List<double[]> ring = new ArrayList<>();
            for (JsonElement e : polygon.getAsJsonObject().getAsJsonArray("paths")) {
                ring.add(new double[] {e.getAsJsonObject().get("lat").getAsDouble(), e.getAsJsonObject().get("lon").getAsDouble()});
            }
            return inRing(lat, lon, ring);
        }
        return true;
    }

    /** The catchments searched (schools by id, else by name): inside one ring of one of their schools' catchments. */
    private boolean inSchoolCatchments(JsonObject l, JsonElement catchments) {
        if (catchments == null || !catchments.isJsonArray() || catchments.getAsJsonArray().size() == 0) return true;
        double lat = l.get("latitude").getAsDouble();
        double lon = l.get("longitude").getAsDouble();
        for (JsonElement e : catchments.getAsJsonArray()) {
            JsonObject wanted = e.getAsJsonObject();
            for (JsonObject school : schools) {
                boolean same = str(wanted, "id") != null ? str(wanted, "id").equals(str(school, "acaraId"))
                        : str(school, "name").equalsIgnoreCase(str(wanted, "name"));
                if (!same) continue;
                for (JsonElement c : school.getAsJsonArray("catchments")) {
                    for (JsonElement r : c.getAsJsonObject().getAsJsonArray("rings")) {
                        List<double[]> ring = new ArrayList<>();
                        for (JsonElement point : r.getAsJsonArray()) {
                            ring.add(new double[] {point.getAsJsonArray().get(0).getAsDouble(), point.getAsJsonArray().get(1).getAsDouble()});
                        }
                        if (inRing(lat, lon, ring)) return true;
                    }
                }
            }
        }
        return false;
    }

    /** Ray casting: a point is inside when a ray from it crosses the ring's edges an odd number of times. */
    private static boolean inRing(double lat, double lon, List<double[]> ring) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double[] a = ring.get(i);
            double[] b = ring.get(j);
            if ((a[0] > lat) != (b[0] > lat) && lon < (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) inside = !inside;
        }
        return inside;
    }

    private static boolean within(JsonObject l, String field, JsonObject p, String min, String max) {
        JsonElement value = l.get(field);
        if (value == null || value.isJsonNull()) return true;
        long v = value.getAsLong();
        return (str(p, min) == null || v >= p.get(min).getAsLong()) && (str(p, max) == null || v <= p.get(max).getAsLong());
    }

    /** Compares dotted version numbers part by part; a missing or non-numeric part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("[.-]");
        String[] y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---------------------------------------------------------------- GraphQL

    private void handleGraphQl(HttpExchange exchange) throws IOException {
        JsonObject request;
        try (InputStream in = exchange.getRequestBody()) {
            request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, errors("Request body is not a GraphQL JSON request"));
            return;
        }
        // A GraphQL server runs the request's query document and returns only the fields it
        // selects. This stub never reads the query text: it picks its answer by operationName
        // alone and returns every field its builder writes, __typename included, whatever the
        // query selected.
        String operation = str(request, "operationName");
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        JsonObject response = new JsonObject();
        try {
            JsonObject data;
            synchronized (this) {
                data = answer(operation == null ? "" : operation, variables, caller(exchange));
            }
            if (data == null) {
                send(exchange, 200, errors("Unknown operation " + operation));
                return;
            }
            response.add("data", data);
        } catch (IllegalArgumentException e) {
            response = errors(e.getMessage());
        }
        send(exchange, 200, response);
    }

    /** The operations that only a member may ask for; signed out, each is refused. */
    private static final Set<String> MEMBER_OPERATIONS = Set.of("DHLUserMembership", "DeleteUser", "UpdateUser",
            "VerifyChangeUserMobile", "VerifyDeleteUserMobile", "UpdateSubscriptions", "SaveShortlistListingV2",
            "RemoveShortlistListingV2", "UserShortlists", "CreateSharedShortlist", "AddUserToSharedShortlist",
            "DeleteSharedShortlist", "CreateSavedSearch", "UpdateSavedSearch", "DeleteSavedSearch");

    /** The answer to an operation for member {@code me}, the one who asks (null: signed out). */
    private JsonObject answer(String operation, JsonObject v, JsonObject me) {
        JsonObject data = new JsonObject();
        // A recent search (a search the app ran) is kept for a signed-out caller too; saving one needs a member.
        boolean recentSearch = operation.equals("CreateSavedSearch") && v.has("params") && v.get("params").isJsonObject()
                && "RECENT_SEARCH".equals(str(v.getAsJsonObject("params"), "type"));
        if (me == null && MEMBER_OPERATIONS.contains(operation) && !recentSearch) throw new IllegalArgumentException("Sign in for " + operation);
        switch (operation) {
            case "User":
            case "UserSubscriptions":
                data.add("user", me == null ? JsonNull.INSTANCE : member(me));
                return data;
            case "DHLUserMembership": {
                // Whether the member has a home-loan application (users.json's dhlMember).
                JsonObject dhlUser = new JsonObject();
                dhlUser.addProperty("isMember", me.has("dhlMember") && me.get("dhlMember").getAsBoolean());
                data.add("dhlUser", dhlUser);
                return data;
            }
            case "DeleteUser": {
                // Deletes the member's account when the email given is theirs.
                JsonObject input = v.getAsJsonObject("input");
                boolean ok = input != null && str(me, "emailId").equalsIgnoreCase(String.valueOf(str(input, "email")));
                if (ok) me.addProperty("deleted", true);
                data.addProperty("deleteUser", ok);
                return data;
            }
            case "UpdateUser": {
                // Names change at once; a new email waits for verification, a new mobile for its code.
                JsonObject input = v.getAsJsonObject("input");
                JsonObject u = me;
                if (input == null || input.size() == 0) {
                    data.add("updateUser", result(false, "Nothing to update"));
                    return data;
                }
                if (input.has("firstName")) u.add("firstName", input.get("firstName"));
                if (input.has("lastName")) u.add("lastName", input.get("lastName"));
                if (input.has("email")) u.add("pendingVerificationEmail", input.get("email"));
                if (input.has("mobile")) {
                    String mobile = str(input, "mobile");
                    if (mobile == null || mobile.isEmpty()) u.add("mobile", JsonNull.INSTANCE);
                    else u.addProperty("pendingMobile", mobile);
                }
                data.add("updateUser", result(true, "Updated " + String.join(", ", input.keySet())));
                return data;
            }
            case "VerifyChangeUserMobile": {
                // The code must be six digits, for the mobile number the member last asked to change to.
                boolean ok = str(v, "mobile") != null && str(v, "mobile").equals(str(me, "pendingMobile"))
                        && str(v, "code") != null && str(v, "code").matches("\\d{6}");
                if (ok) me.add("mobile", me.remove("pendingMobile"));
                data.add("verifyChangeUserMobile", result(ok, ok ? "Mobile changed" : "Wrong code or mobile"));
                return data;
            }
            case "VerifyDeleteUserMobile": {
                boolean ok = str(v, "code") != null && str(v, "code").matches("\\d{6}");
                if (ok) me.add("mobile", JsonNull.INSTANCE);
                data.add("verifyDeleteUserMobile", result(ok, ok ? "Mobile removed" : "Wrong code"));
                return data;
            }
            case "UpdateSubscriptions": {
                // Each given subscription replaces the member's one of the same type and delivery.
                JsonArray current = me.has("subscriptions") ? me.getAsJsonArray("subscriptions") : new JsonArray();
                JsonArray given = v.getAsJsonArray("subscriptions");
                for (JsonElement e : given == null ? new JsonArray() : given) {
                    JsonObject sub = e.getAsJsonObject();
                    JsonArray kept = new JsonArray();
                    for (JsonElement c : current) {
                        JsonObject o = c.getAsJsonObject();
                        if (!(str(o, "type").equals(str(sub, "type")) && str(o, "deliveryType").equals(str(sub, "deliveryType")))) kept.add(o);
                    }
                    kept.add(sub);
                    current = kept;
                }
                me.add("subscriptions", current);
                data.add("updateSubscriptions", result(given != null, given != null ? "Updated " + given.size() + " subscriptions" : "No subscriptions given"));
                return data;
            }
            case "Suggestions":
                data.add("suggestedSuburbs", suggestedSuburbs(str(v, "suburbId"), str(v, "mode")));
                return data;
            case "GetTrackedPropertiesQuery": {
                JsonObject user = typed("User");
                JsonArray list = new JsonArray();
                claims.values().forEach(c -> list.add(claimJson(c, true)));
                user.add("claims", list);
                data.add("user", user);
                return data;
            }
            case "UpdateUserPropertyClaim":
                data.add("upsertPropertyClaim", claimJson(upsertClaim(v.getAsJsonObject("input")), false));
                return data;
            case "UnfollowPropertyMutation": {
                JsonObject input = v.getAsJsonObject("input");
                String propertyId = str(input, "propertyId");
                boolean removed = claims.values().removeIf(c -> str(c, "propertyId").equals(propertyId)
                        || str(c, "id").equals(str(input, "claimId")));
                data.addProperty("deletePropertyClaim", removed);
                return data;
            }
            case "GetUserOnboardingData": {
                JsonObject user = new JsonObject();
                if (onboarding.isEmpty()) {
                    user.add("onboarding", JsonNull.INSTANCE);
                } else {
                    Map.Entry<String, JsonArray> last = onboarding.entrySet().stream().reduce((a, b) -> b).get();
                    JsonObject o = new JsonObject();
                    o.addProperty("domainUserId", last.getKey());
                    o.add("value", last.getValue());
                    user.add("onboarding", o);
                }
                data.add("user", user);
                return data;
            }
            case "SaveUserOnboardingData": {
                JsonObject input = v.getAsJsonObject("input");
                JsonArray values = input.getAsJsonArray("value");
                JsonObject result = new JsonObject();
                boolean ok = str(input, "domainUserId") != null && values != null && values.size() > 0;
                if (ok) {
                    onboarding.remove(str(input, "domainUserId"));
                    onboarding.put(str(input, "domainUserId"), values);
                }
                result.addProperty("success", ok);
                result.addProperty("message", ok ? "Saved " + values.size() + " onboarding answers" : "No answers given");
                data.add("saveUserOnboardingData", result);
                return data;
            }
            case "SaveShortlistListingV2":
            case "RemoveShortlistListingV2": {
                boolean save = operation.startsWith("Save");
                String field = save ? "saveShortlistListingV2" : "removeShortlistListingV2";
                List<Long> ids = longs(v.getAsJsonArray("adIds"));
                List<Long> unknown = ids.stream().filter(id -> listing(id) == null).collect(Collectors.toList());
                if (!unknown.isEmpty()) {
                    data.add(field, userError("BAD_REQUEST", "No listing with id " + unknown.get(0)));
                    return data;
                }
                if (save) shortlist(me).addAll(ids); else shortlist(me).removeAll(ids);
                JsonObject result = typed(save ? "SaveShortlistListingResultSuccess" : "RemoveShortlistListingResultSuccess");
                result.addProperty("success", true);
                data.add(field, result);
                return data;
            }
            case "GetShortlistedListingsV2": {
                JsonObject result = typed("GetShortlistedListingsV2ResultSuccess");
                JsonArray ids = new JsonArray();
                longs(v.getAsJsonArray("listingIds")).stream().filter(shortlist(me)::contains).forEach(ids::add);
                result.add("ids", ids);
                data.add("getShortlistedListingsV2", result);
                return data;
            }
            case "UserRecommendations": {
                JsonObject result = typed("UserRecommendationsSuccess");
                JsonArray list = new JsonArray();
                recommendations(me).forEach(l -> list.add(recommendedListing(l)));
                result.add("recommendedListings", list);
                data.add("userRecommendations", result);
                return data;
            }
            case "SuggestLocations": {
                // Suburbs whose name or postcode starts with the typed text (postcodes once each when
                // the app asks for them), in the order of suburbs.json, then schools with a word of
                // their name starting with it; no types asked means all.
                String prefix = String.valueOf(str(v, "prefixText")).trim().toLowerCase();
                Set<String> types = new LinkedHashSet<>();
                if (v.has("locationTypes") && v.get("locationTypes").isJsonArray()) {
                    v.getAsJsonArray("locationTypes").forEach(t -> types.add(t.getAsString()));
                }
                JsonArray out = new JsonArray();
                Set<String> postcodes = new LinkedHashSet<>();
                for (JsonObject sub : suburbs) {
                    if (prefix.isEmpty()) break;
                    boolean byName = str(sub, "name").toLowerCase().startsWith(prefix);
                    boolean byPostcode = str(sub, "postcode").startsWith(prefix);
                    if ((byName || byPostcode) && (types.isEmpty() || types.contains("SUBURB"))) {
                        JsonObject o = typed("SuburbSuggestion");
                        o.addProperty("displayName", str(sub, "name") + ", " + str(sub, "state") + " " + str(sub, "postcode"));
                        o.addProperty("nameSlug", str(sub, "slug"));
                        o.addProperty("name", str(sub, "name"));
                        o.addProperty("state", str(sub, "state"));
                        o.addProperty("postcode", str(sub, "postcode"));
                        o.add("area", JsonNull.INSTANCE);
                        o.add("region", JsonNull.INSTANCE);
                        out.add(o);
                    }
                    if (byPostcode && types.contains("POSTCODE") && postcodes.add(str(sub, "postcode"))) {
                        JsonObject o = typed("PostcodeSuggestion");
                        o.addProperty("displayName", str(sub, "postcode"));
                        o.addProperty("nameSlug", str(sub, "postcode"));
                        o.addProperty("name", str(sub, "postcode"));
                        o.addProperty("postcode", str(sub, "postcode"));
                        out.add(o);
                    }
                }
                for (JsonObject school : schools) {
                    if (prefix.isEmpty() || !(types.isEmpty() || types.contains("SCHOOL"))
                            || !(" " + str(school, "name").toLowerCase()).contains(" " + prefix)) continue;
                    JsonObject sub = suburb(str(school, "suburbId"));
                    JsonObject o = typed("SchoolSuggestion");
                    o.addProperty("displayName", str(school, "name") + ", " + str(sub, "name") + " " + str(sub, "state") + " " + str(sub, "postcode"));
                    o.addProperty("nameSlug", str(school, "slug"));
                    o.addProperty("name", str(school, "name"));
                    o.addProperty("state", str(sub, "state"));
                    o.addProperty("suburb", str(sub, "name"));
                    o.addProperty("postcode", str(sub, "postcode"));
                    out.add(o);
                }
                data.add("suggestLocations", out);
                return data;
            }
            case "GetBybPropertyReport": {
                // The report a shipped listing at the address offers (its "bybReport"); none for another address.
                JsonObject a = v.getAsJsonObject("address");
                JsonObject l = listings.stream().filter(x -> x.has("bybReport")
                        && str(x, "streetNumber").equalsIgnoreCase(str(a, "streetNumber"))
                        && str(x, "street").equalsIgnoreCase(str(a, "street"))
                        && str(suburb(str(x, "suburbId")), "name").equalsIgnoreCase(str(a, "suburb"))
                        && str(suburb(str(x, "suburbId")), "postcode").equals(str(a, "postcode"))).findFirst().orElse(null);
                if (l == null) {
                    data.add("bybPropertyReportProductPreferred", JsonNull.INSTANCE);
                    return data;
                }
                JsonObject shipped = l.getAsJsonObject("bybReport");
                String addressSlug = slug(displayAddress(l, suburb(str(l, "suburbId"))));
                JsonObject report = new JsonObject();
                report.addProperty("uuid", "byb-" + l.get("id").getAsLong());
                report.addProperty("addressSlug", addressSlug);
                report.add("reportType", shipped.get("type"));
                report.add("price", shipped.get("price"));
                report.add("fullCost", shipped.get("fullCost"));
                report.add("secondCharge", shipped.get("secondCharge"));
                report.addProperty("isSecondChargeOptional", false);
                report.add("isInstigated", shipped.get("instigated"));
                report.addProperty("isReportLive", false);
                report.addProperty("purchaseLink", "https://byb.stub.invalid/" + addressSlug);
                data.add("bybPropertyReportProductPreferred", report);
                return data;
            }
            case "GetSchoolProfile": {
                String key = str(v, "schoolIdOrSeoName");
                JsonObject school = schools.stream().filter(sc -> str(sc, "domainId").equals(key) || str(sc, "slug").equals(key))
                        .findFirst().orElse(null);
                data.add("getSchoolByIdOrSeoName", school == null ? JsonNull.INSTANCE : schoolProfile(school));
                return data;
            }
            case "GetAgencySuburbSubscription": {
                // The agency with the most listings in the suburb subscribes to it; none listed, none.
                JsonObject sub = suburb(str(v, "suburbSlug"));
                Map<String, Long> byAgency = listings.stream().filter(l -> sub != null && str(l, "suburbId").equals(str(sub, "id")))
                        .collect(Collectors.groupingBy(l -> l.getAsJsonObject("agency").get("id").getAsString(), LinkedHashMap::new, Collectors.counting()));
                String agencyId = byAgency.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
                if (agencyId == null) {
                    data.add("agencySuburbSubscription", JsonNull.INSTANCE);
                    return data;
                }
                JsonObject agency = listings.stream().map(l -> l.getAsJsonObject("agency"))
                        .filter(a -> a.get("id").getAsString().equals(agencyId)).findFirst().get();
                JsonObject out = new JsonObject();
                out.addProperty("agencyId", agencyId);
                out.addProperty("agencyName", str(agency, "name"));
                JsonObject branding = new JsonObject();
                JsonObject logo = new JsonObject();
                logo.addProperty("url", "https://images.stub.invalid/agency-" + agencyId + "/logo.webp");
                branding.add("logo", logo);
                branding.addProperty("backgroundColour", String.format("#%06X", (agencyId.hashCode() & 0x7F7F7F)));
                out.add("agencyBranding", branding);
                JsonObject report = new JsonObject();
                report.addProperty("title", str(sub, "name") + " property report");
                report.addProperty("description", str(agency, "name") + " sends a report on " + str(sub, "name")
                        + " sales and prices (" + byAgency.get(agencyId) + " of its listings there now).");
                report.addProperty("formUrl", "https://forms.stub.invalid/agency-" + agencyId + "/" + str(sub, "slug"));
                out.add("propertyReport", report);
                data.add("agencySuburbSubscription", out);
                return data;
            }
            case "SearchListingsV2": {
                JsonObject found = searchListings(v.get("searchListingsParameters"),
                        v.has("includeTopspot") && !v.get("includeTopspot").isJsonNull() && v.get("includeTopspot").getAsBoolean());
                // A suburb searched without a listing found: the agency that subscribes to it (GetAgencySuburbSubscription's
                // rule) is featured in place of listings.
                JsonArray details = found.has("suburbDetails") ? found.getAsJsonArray("suburbDetails") : new JsonArray();
                if (found.has("searchResults") && found.getAsJsonArray("searchResults").size() == 0 && details.size() > 0) {
                    String suburbId = str(suburb(str(details.get(0).getAsJsonObject().getAsJsonObject("suburbInsight"), "suburbSlug")), "id");
                    listings.stream().filter(l -> str(l, "suburbId").equals(suburbId))
                            .collect(Collectors.groupingBy(l -> l.getAsJsonObject("agency").get("id").getAsString(), LinkedHashMap::new, Collectors.toList()))
                            .values().stream().max(Comparator.comparingInt(List::size)).ifPresent(theirs -> {
                                JsonObject featured = typed("FeaturedAgency");
                                JsonObject agency = searchResultListing(theirs.get(0)).getAsJsonObject("agency");
                                agency.addProperty("profileUrl", "https://agencies.stub.invalid/agency-" + str(agency, "agencyId"));
                                featured.add("agency", agency);
                                found.getAsJsonArray("searchResults").add(featured);
                            });
                }
                data.add("searchListingsV2", found);
                return data;
            }
            case "SavedSearches":
            case "RecentSearches": {
                JsonObject result = typed("SavedSearchResultsSuccess");
                JsonArray recent = new JsonArray();
                // Newest first: the app's recent searches, then (for RecentSearches) its saved ones.
                // SavedSearches reads its recent searches as SavedSearchResult, RecentSearches as RecentSearchResult.
                List<String> recentIds = new java.util.ArrayList<>(recentSearches(me).keySet());
                java.util.Collections.reverse(recentIds);
                for (String id : recentIds) recent.add(searchResult(operation.equals("SavedSearches") ? "SavedSearchResult" : "RecentSearchResult",
                        id, recentSearches(me).get(id), null));
                JsonArray saved = new JsonArray();
                List<String> savedIds = new java.util.ArrayList<>(savedSearches(me).keySet());
                java.util.Collections.reverse(savedIds);
                for (String id : savedIds) {
                    JsonObject s = savedSearches(me).get(id);
                    JsonObject out = searchResult("SavedSearchResult", id, s, s.getAsJsonArray("preferences"));
                    if (operation.equals("RecentSearches")) recent.add(out); else saved.add(out);
                }
                result.add("recentSearches", recent);
                if (operation.equals("SavedSearches")) result.add("savedSearches", saved);
                data.add("savedSearchesV2", result);
                return data;
            }
            case "CreateSavedSearch": {
                JsonObject params = v.getAsJsonObject("params");
                JsonElement search = params == null ? null : params.get("searchListingsParametersInput");
                if (search == null || !search.isJsonObject()) {
                    data.add("createSavedSearchV2", userError("BAD_REQUEST", "No search parameters to save"));
                    return data;
                }
                // A recent search (a search the app ran) replaces the same search run before, as the newest.
                boolean recent = "RECENT_SEARCH".equals(str(params, "type"));
                String id = (recent ? "recent-" : "saved-") + (nextId++);
                JsonObject s = new JsonObject();
                s.addProperty("searchName", params.has("searchName") && !params.get("searchName").isJsonNull()
                        ? params.get("searchName").getAsString() : describe(search.getAsJsonObject()));
                s.add("searchListingsParametersInput", search);
                s.add("preferences", params.has("preferences") && params.get("preferences").isJsonArray()
                        ? params.getAsJsonArray("preferences") : new JsonArray());
                String now = java.time.OffsetDateTime.now().toString();
                s.addProperty("createdDate", now);
                s.addProperty("lastRunDate", now);
                if (recent) recentSearches(me).values().removeIf(r -> search.equals(r.get("searchListingsParametersInput")));
                (recent ? recentSearches(me) : savedSearches(me)).put(id, s);
                JsonObject result = typed("CreateSavedSearchResultSuccess");
                result.addProperty("searchId", id);
                data.add("createSavedSearchV2", result);
                return data;
            }
            case "UpdateSavedSearch":
            case "DeleteSavedSearch": {
                boolean update = operation.startsWith("Update");
                String field = update ? "updateSavedSearchV2" : "deleteSavedSearchV2";
                String id = str(v, "searchId");
                JsonObject s = id == null ? null : savedSearches(me).get(id);
                if (s == null) {
                    data.add(field, userError("BAD_REQUEST", "No saved search " + id));
                    return data;
                }
                if (update) {
                    // The given preferences replace the stored ones.
                    s.add("preferences", v.has("preferences") && v.get("preferences").isJsonArray()
                            ? v.getAsJsonArray("preferences") : new JsonArray());
                } else {
                    savedSearches(me).remove(id);
                }
                JsonObject result = typed(update ? "UpdateSavedSearchResultSuccess" : "DeleteSavedSearchResultSuccess");
                result.addProperty("success", true);
                data.add(field, result);
                return data;
            }
            case "CreateRecentSearch":
            case "UpdateRecentSearch": {
                JsonObject input = v.getAsJsonObject("input");
                String id = operation.startsWith("Create") ? "recent-" + (nextId++) : str(input, "recentSearchId");
                if (id == null || (!operation.startsWith("Create") && !recentSearches(me).containsKey(id))) {
                    data.add(operation.startsWith("Create") ? "createRecentSearch" : "updateRecentSearch",
                            userError("BAD_REQUEST", "No recent search " + id));
                    return data;
                }
                recentSearches(me).remove(id);
                recentSearches(me).put(id, input);
                JsonObject result = typed(operation + "ResultSuccess");
                result.addProperty("recentSearchId", id);
                result.addProperty("recentSearchName", searchName(input));
                data.add(operation.startsWith("Create") ? "createRecentSearch" : "updateRecentSearch", result);
                return data;
            }
            case "SearchListingsFromSurroundingSuburbs": {
                // The search run on the suburbs of the same state within 3 km of those it names,
                // the named ones left out; numberOfListingsRequired is the page size.
                JsonObject params = v.getAsJsonObject("searchParams").deepCopy();
                JsonArray around = new JsonArray();
                JsonElement named = params.get("locations");
                for (JsonElement e : named != null && named.isJsonArray() ? named.getAsJsonArray() : new JsonArray()) {
                    JsonObject centre = suburbs.stream().filter(o -> str(o, "name").equalsIgnoreCase(str(e.getAsJsonObject(), "suburb")))
                            .findFirst().orElse(null);
                    if (centre == null) continue;
                    suburbs.stream().filter(o -> o != centre && str(o, "state").equals(str(centre, "state")) && distance(o, centre) * 111 <= 3)
                            .filter(o -> named.getAsJsonArray().asList().stream().noneMatch(n -> str(o, "name").equalsIgnoreCase(str(n.getAsJsonObject(), "suburb"))))
                            .forEach(o -> {
                                JsonObject location = new JsonObject();
                                location.addProperty("suburb", str(o, "name"));
                                location.addProperty("state", str(o, "state"));
                                if (!around.contains(location)) around.add(location);
                            });
                }
                if (around.size() == 0) {
                    data.add("searchListingsFromSurroundingSuburbs", userError("BAD_REQUEST", "No suburbs around the search"));
                    return data;
                }
                params.add("locations", around);
                if (v.has("numberOfListingsRequired") && !v.get("numberOfListingsRequired").isJsonNull()) {
                    params.add("pageSize", v.get("numberOfListingsRequired"));
                }
                data.add("searchListingsFromSurroundingSuburbs", searchListings(params, false));
                return data;
            }
            case "GetListingsBySavedOrRecentSearch": {
                // A stored saved or recent search run again on its parameters: the override's page
                // size, and only the listings listed since updatedSince when that is given. A saved search is the member's,
                // by its id or by the number the adapter API lists it under (its saved_search_id).
                JsonObject sp = v.getAsJsonObject("searchParams");
                boolean saved = "SAVED_SEARCH".equals(str(sp, "type"));
                String id = !saved ? str(sp, "searchId") : savedSearches(me).keySet().stream()
                        .filter(k -> k.replaceAll("\\D", "").equals(str(sp, "searchId"))).findFirst().orElse(str(sp, "searchId"));
                JsonObject stored = id == null ? null : (saved ? savedSearches(me) : recentSearches(me)).get(id);
                if (stored == null || !stored.has("searchListingsParametersInput")) {
                    data.add("searchListingsBySavedSearchV3", userError("BAD_REQUEST", "No search " + id));
                    return data;
                }
                JsonObject params = stored.getAsJsonObject("searchListingsParametersInput").deepCopy();
                JsonElement override = sp.get("overrideParameters");
                if (override != null && override.isJsonObject() && override.getAsJsonObject().has("pageSize")) {
                    params.add("pageSize", override.getAsJsonObject().get("pageSize"));
                }
                if (str(sp, "updatedSince") != null) params.addProperty("listedSince", str(sp, "updatedSince"));
                JsonObject result = typed("SearchListingsBySavedSearchResultSuccess");
                result.add("searchResults", searchListings(params,
                        v.has("includeTopspot") && !v.get("includeTopspot").isJsonNull() && v.get("includeTopspot").getAsBoolean()));
                result.add("savedSearch", saved ? searchResult("SavedSearchResult", id, stored, stored.getAsJsonArray("preferences"))
                        : searchResult("RecentSearchResult", id, stored, null));
                data.add("searchListingsBySavedSearchV3", result);
                return data;
            }
            case "RecentlySoldListings": {
                data.add("recentlySoldListings", recentlySold(v.get("params")));
                return data;
            }
            case "GetLastSearchForArticle": {
                // The search the app created or updated last for the market of the article's call to action (its
                // customCtaType: BUY, a SALE search, or SOLD); an unknown article, or one without a call to action, has none.
                JsonObject article = articles.stream().filter(a -> a.get("id").equals(v.get("articleId"))).findFirst().orElse(null);
                String market = "BUY".equals(str(article, "customCtaType")) ? "SALE" : str(article, "customCtaType");
                JsonElement params = null;
                for (JsonObject input : recentSearches(me).values()) {
                    JsonElement p = input.get("searchListingsParametersInput");
                    if (p != null && p.isJsonObject() && market != null && market.equals(str(p.getAsJsonObject(), "listingType"))) params = p;
                }
                if (params == null) {
                    data.add("getLastSearchForArticle", userError("BAD_REQUEST", "No search for article " + v.get("articleId")));
                    return data;
                }
                JsonObject criteria = typed("SearchListingsParameters");
                for (String field : SEARCH_REQUEST_FIELDS) {
                    JsonElement value = params.getAsJsonObject().get(field);
                    criteria.add(field, value == null ? JsonNull.INSTANCE : value);
                }
                JsonObject result = typed("LastSearchForArticle");
                result.addProperty("isSavedSearch", false);
                result.add("searchCriteria", criteria);
                data.add("getLastSearchForArticle", result);
                return data;
            }
            case "GetFollowedProperties": {
                JsonObject user = typed("User");
                JsonArray list = new JsonArray();
                claims.values().forEach(c -> {
                    JsonObject out = typed("PropertyClaim");
                    out.addProperty("id", str(c, "id"));
                    out.addProperty("propertyId", str(c, "propertyId"));
                    out.addProperty("urlSlug", claimSlug(c));
                    out.addProperty("claimant", str(c, "claimant"));
                    list.add(out);
                });
                user.add("claims", list);
                data.add("user", user);
                return data;
            }
            case "GetFollowedPropertiesDetails": {
                JsonObject user = typed("User");
                JsonArray list = new JsonArray();
                claims.values().forEach(c -> list.add(claimDetails(c, false)));
                user.add("claims", list);
                data.add("user", user);
                return data;
            }
            case "GetFollowedPropertyValueDetails": {
                JsonObject user = typed("User");
                JsonObject claim = claims.values().stream()
                        .filter(c -> claimSlug(c).equals(str(v, "propertySlug"))).findFirst().orElse(null);
                user.add("claimBySlug", claim == null ? JsonNull.INSTANCE : claimDetails(claim, true));
                data.add("user", user);
                return data;
            }
            case "GetFollowedPropertySupplyDemandDetailsQuery": {
                // The buyer demand of a suburb (by name and state): per month of the last twelve, its homes sold, and
                // those of the home's type and bedrooms; each of the last six months is Hot, Neutral or Cool as its sales
                // outnumber, match or trail its new listings, with the change in sales on the same month a year before.
                JsonObject sb = suburbs.stream().filter(x -> str(x, "name").equalsIgnoreCase(String.valueOf(str(v, "suburb")))
                        && str(x, "state").equalsIgnoreCase(String.valueOf(str(v, "state")))).findFirst().orElse(null);
                if (sb == null) {
                    data.add("propertySupplyDemand", JsonNull.INSTANCE);
                    return data;
                }
                JsonObject area = new JsonObject();
                area.addProperty("suburbId", str(sb, "id"));
                String kind = String.valueOf(str(v, "propertyType")).replace("_", "");
                Integer bedrooms = v.has("bedrooms") && !v.get("bedrooms").isJsonNull() ? v.get("bedrooms").getAsInt() : null;
                java.time.LocalDate today = java.time.LocalDate.now();
                java.util.function.BiFunction<java.time.YearMonth, Boolean, Long> sold = (month, likeTheHome) ->
                        suburbListings(area, "sold").stream().filter(l -> inMonth(l, month, today) && (!likeTheHome
                                || str(l, "propertyType").replace("_", "").equalsIgnoreCase(kind)
                                && (bedrooms == null || l.get("bedrooms").getAsInt() == bedrooms))).count();
                JsonArray areaValues = new JsonArray(), propertyValues = new JsonArray(), snapshots = new JsonArray();
                for (int i = 11; i >= 0; i--) {
                    java.time.YearMonth month = java.time.YearMonth.from(today.minusMonths(i));
                    JsonObject a = typed("SupplyDemandTimeSeriesValue");
                    a.addProperty("monthYear", month.toString());
                    a.addProperty("numberOfLikelyBuyersIndex", (double) sold.apply(month, false));
                    areaValues.add(a);
                    JsonObject h = typed("SupplyDemandTimeSeriesValue");
                    h.addProperty("monthYear", month.toString());
                    h.addProperty("numberOfLikelyBuyersIndex", (double) sold.apply(month, true));
                    propertyValues.add(h);
                    if (i < 6) {
                        long now = sold.apply(month, false), yearBefore = sold.apply(month.minusYears(1), false);
                        long listed = suburbListings(area, "buy").stream().filter(l -> inMonth(l, month, today)).count();
                        JsonObject snapshot = typed("SupplyDemandMonthlySnapshot");
                        snapshot.addProperty("marketTemperature", now > listed ? "Hot" : now == listed ? "Neutral" : "Cool");
                        snapshot.addProperty("monthYear", month.toString());
                        if (yearBefore == 0) snapshot.add("percentageChangeInLikelyBuyersFromLastYear", JsonNull.INSTANCE);
                        else snapshot.addProperty("percentageChangeInLikelyBuyersFromLastYear", (now - yearBefore) * 100.0 / yearBefore);
                        snapshots.add(snapshot);
                    }
                }
                JsonObject metadata = typed("SupplyDemandMetadata");
                metadata.addProperty("dataArea", str(sb, "name"));
                JsonObject areaSeries = typed("SupplyDemandTimeSeries");
                areaSeries.add("values", areaValues);
                JsonObject propertySeries = typed("SupplyDemandTimeSeries");
                propertySeries.add("values", propertyValues);
                JsonObject series = typed("SupplyDemandTimeSeriesData");
                series.add("area", areaSeries);
                series.add("property", propertySeries);
                JsonObject supplyDemand = typed("SupplyDemand");
                supplyDemand.add("metadata", metadata);
                supplyDemand.add("monthlySnapshotData", snapshots);
                supplyDemand.add("timeSeriesData", series);
                JsonObject result = typed("PropertySupplyDemand");
                result.add("supplyDemand", supplyDemand);
                data.add("propertySupplyDemand", result);
                return data;
            }
            case "GetPropertyProfileQuery": {
                JsonObject property = properties.stream()
                        .filter(p -> propertySlug(p).equals(str(v, "propertySlug"))).findFirst().orElse(null);
                data.add("propertyByPropertySlug", property == null ? JsonNull.INSTANCE : propertyProfile(property));
                return data;
            }
            case "GetFollowedPropertySimilarPropertiesQuery": {
                JsonObject property = properties.stream()
                        .filter(p -> propertySlug(p).equals(str(v, "propertySlug"))).findFirst().orElse(null);
                if (property == null) {
                    data.add("propertyByPropertySlug", JsonNull.INSTANCE);
                    return data;
                }
                JsonObject out = typed("Property");
                JsonArray similar = new JsonArray();
                similarProperties(property).forEach(p -> {
                    JsonObject s = typed("Property");
                    JsonArray found = new JsonArray();
                    listings.stream().filter(l -> str(l, "propertyId").equals(str(p, "id")))
                            .forEach(l -> found.add(similarListing(l)));
                    s.add("listings", found);
                    similar.add(s);
                });
                out.add("similarProperties", similar);
                data.add("propertyByPropertySlug", out);
                return data;
            }
            case "CreateSharedShortlist": {
                String sharedShortlistId = sharedShortlistIds.computeIfAbsent(str(me, "userId"), u -> "shared" + (nextId++));
                sharedMembers.computeIfAbsent(sharedShortlistId, id -> new java.util.ArrayList<>(List.of(str(me, "userId"))));
                JsonObject result = typed("CreateSharedShortlistResponse");
                result.addProperty("sharedShortlistId", sharedShortlistId);
                result.addProperty("sharedShortlistUrl", baseUrl() + "/shortlist/shared/" + sharedShortlistId);
                result.add("sharedShortlistBranchUrl", JsonNull.INSTANCE);
                data.add("createSharedShortlist", result);
                return data;
            }
            case "AddUserToSharedShortlist":
            case "DeleteSharedShortlist": {
                boolean add = operation.startsWith("Add");
                String field = add ? "addUserToSharedShortlist" : "deleteSharedShortlist";
                // The member joins a shared shortlist, or ends the one they share.
                String id = str(v, "sharedShortlistId");
                List<String> members = id == null ? null : sharedMembers.get(id);
                String self = str(me, "userId");
                if (members == null || (add ? members.contains(self) : !members.contains(self))) {
                    data.add(field, userError("NOT_FOUND", "No shared shortlist " + id + (add ? " to join" : " of yours")));
                    return data;
                }
                if (add) {
                    members.add(self);
                } else {
                    sharedMembers.remove(id);
                    sharedShortlistIds.values().remove(id);
                }
                JsonObject result = typed(add ? "AddUserToSharedShortlistResponse" : "DeleteSharedShortlistResponse");
                result.addProperty("sharedShortlistId", id);
                result.addProperty("success", true);
                data.add(field, result);
                return data;
            }
            case "SharedShortlists":
            case "SharedShortListPartnerInfo": {
                // The member's shortlist; the partner's info: the shared shortlist's member who made it (its first
                // member), with their shortlist.
                boolean partner = operation.equals("SharedShortListPartnerInfo");
                List<String> members = partner ? sharedMembers.get(str(v, "sharedShortlistId")) : null;
                if (partner && members == null) {
                    data.add("sharedShortlists", JsonNull.INSTANCE);
                    return data;
                }
                JsonObject result = typed("UserShortlists");
                JsonArray list = new JsonArray();
                shortlist(partner ? user(members.get(0)) : me).forEach(id -> {
                    JsonObject l = listing(id);
                    JsonObject inner = new JsonObject();
                    inner.addProperty("id", String.valueOf(id));
                    if (partner) {
                        inner.addProperty("listingId", id);
                        JsonObject hero = new JsonObject();
                        hero.add("url", l.getAsJsonArray("images").get(0));
                        inner.add("heroImage", hero);
                    }
                    JsonObject entry = new JsonObject();
                    entry.add("listing", inner);
                    list.add(entry);
                });
                result.add("listings", list);
                if (partner) {
                    JsonObject owner = user(members.get(0));
                    result.add("sharedUser", owner == null ? JsonNull.INSTANCE : userFragment(owner));
                }
                data.add(partner ? "sharedShortlists" : "userShortlists", result);
                return data;
            }
            case "Articles": {
                // The home screen's articles, newest first.
                JsonArray list = new JsonArray();
                articles.stream().sorted(Comparator.comparing((JsonObject a) -> str(a, "publishedDate")).reversed())
                        .forEach(a -> list.add(article(a)));
                JsonObject screen = new JsonObject();
                screen.add("articles", list);
                data.add("contentHomeScreen", screen);
                return data;
            }
            case "GetAdviceArticlesByUserGoals": {
                // The advice articles (parent category advice) written for one of the asked goals, newest first.
                Set<String> goals = new LinkedHashSet<>();
                v.getAsJsonArray("userGoals").forEach(g -> goals.add(g.getAsString()));
                JsonArray list = new JsonArray();
                articles.stream().filter(a -> "advice".equals(str(a, "parentCategory")) && a.has("goals")
                                && a.getAsJsonArray("goals").asList().stream().anyMatch(g -> goals.contains(g.getAsString())))
                        .sorted(Comparator.comparing((JsonObject a) -> str(a, "publishedDate")).reversed())
                        .forEach(a -> {
                            JsonObject o = new JsonObject();
                            o.add("id", a.get("id"));
                            o.add("title", a.get("title"));
                            o.add("url", a.get("articleUrl"));
                            o.add("imageUrl", a.get("thumbnail"));
                            o.addProperty("readTime", a.get("readTime").getAsInt() + " min read");
                            list.add(o);
                        });
                JsonObject result = typed("ContentAdviceArticles");
                result.addProperty("carouselTitle", "Guides for your goals");
                result.add("articles", list);
                data.add("getAdviceArticlesByUserGoals", result);
                return data;
            }
            case "GetArticleList": {
                // One page of the article index, newest first: the articles carrying one of the asked tags
                // (none asked: all); count is the number of all that match.
                Set<String> flags = new LinkedHashSet<>();
                if (v.has("metadataFlags") && v.get("metadataFlags").isJsonArray()) v.getAsJsonArray("metadataFlags").forEach(f -> flags.add(f.getAsString()));
                int page = v.has("page") && !v.get("page").isJsonNull() ? v.get("page").getAsInt() : 1;
                int size = v.has("pageSize") && !v.get("pageSize").isJsonNull() ? v.get("pageSize").getAsInt() : 20;
                List<JsonObject> match = articles.stream()
                        .filter(a -> flags.isEmpty() || a.getAsJsonArray("tags").asList().stream().anyMatch(t -> flags.contains(t.getAsString())))
                        .sorted(Comparator.comparing((JsonObject a) -> str(a, "publishedDate")).reversed())
                        .collect(Collectors.toList());
                JsonArray list = new JsonArray();
                match.stream().skip((long) Math.max(page - 1, 0) * size).limit(size).forEach(a -> list.add(listArticle(a)));
                JsonObject result = typed("ContentArticleList");
                result.addProperty("count", match.size());
                result.add("articles", list);
                data.add("getArticleList", result);
                return data;
            }
            case "ArticleByID": {
                // One article of articles.json as a ContentArticle; an unknown id gets an error with a message.
                JsonObject a = articles.stream().filter(x -> x.get("id").equals(v.get("articleId"))).findFirst().orElse(null);
                data.add("getArticleById", a == null ? userError("BAD_REQUEST", "No article " + v.get("articleId")) : contentArticle(a));
                return data;
            }
            case "FullArticleByID": {
                // One article of articles.json with its body as content elements; an unknown id gets an error.
                JsonObject a = articles.stream().filter(x -> x.get("id").equals(v.get("articleId"))).findFirst().orElse(null);
                data.add("getArticleById", a == null ? userError("BAD_REQUEST", "No article " + v.get("articleId")) : fullArticle(a));
                return data;
            }
            case "UserShortlists": {
                // The member's shortlist.
                JsonObject member = userFragment(me);
                JsonObject result = typed("UserShortlists");
                JsonArray list = new JsonArray();
                shortlistNewestFirst(me).forEach(id -> {
                    JsonObject l = listing(id);
                    JsonObject entry = new JsonObject();
                    entry.add("shortlistedBy", member);
                    entry.add("listing", withSaleDetails(shortlistedListing(l), l));
                    entry.addProperty("listingType", str(l, "mode").toUpperCase());
                    list.add(entry);
                });
                result.add("listings", list);
                // The shared shortlist the member is in with someone else, and that partner.
                String self = str(me, "userId");
                Map.Entry<String, List<String>> shared = sharedMembers.entrySet().stream()
                        .filter(e -> e.getValue().contains(self) && e.getValue().size() > 1).findFirst().orElse(null);
                JsonObject partnerUser = shared == null ? null
                        : user(shared.getValue().stream().filter(m -> !m.equals(self)).findFirst().get());
                result.addProperty("sharedShortlistId", shared != null ? shared.getKey() : sharedShortlistIds.get(self));
                result.add("sharedUser", partnerUser == null ? JsonNull.INSTANCE : userFragment(partnerUser));
                result.add("user", member);
                data.add("userShortlists", result);
                return data;
            }
            case "GetInterestRates":
                data.add("homeLoanRates", homeLoans.get("rates"));
                return data;
            case "DHLUpfrontCosts":
                data.add("dhlCalculateUpfrontCosts", upfrontCosts(v.getAsJsonObject("options")));
                return data;
            case "PropertyTypeahead": {
                // Properties whose address holds every word of the terms, best (fewest extra words) first.
                String[] words = str(v, "terms") == null ? new String[0] : str(v, "terms").toLowerCase().split("\\s+");
                int pageSize = v.has("pageSize") && !v.get("pageSize").isJsonNull() ? v.get("pageSize").getAsInt() : 10;
                JsonArray found = new JsonArray();
                properties.stream()
                        .map(p -> displayAddress(p, suburb(str(p, "suburbId"))))
                        .filter(a -> java.util.Arrays.stream(words).allMatch(w -> a.toLowerCase().contains(w)))
                        .sorted(Comparator.comparingInt(String::length))
                        .limit(pageSize)
                        .forEach(a -> {
                            JsonObject p = properties.stream().filter(x -> displayAddress(x, suburb(str(x, "suburbId"))).equals(a))
                                    .findFirst().get();
                            JsonObject o = new JsonObject();
                            o.addProperty("propertyId", str(p, "id"));
                            o.addProperty("address", a);
                            o.addProperty("urlSlug", propertySlug(p));
                            found.add(o);
                        });
                data.add("suggestedProperties", found);
                return data;
            }
            case "SelectPropertyTypeahead": {
                JsonObject property = properties.stream()
                        .filter(p -> propertySlug(p).equals(str(v, "propertySlug"))).findFirst().orElse(null);
                if (property == null) {
                    data.add("propertyByPropertySlug", JsonNull.INSTANCE);
                    return data;
                }
                JsonObject claim = new JsonObject();
                claim.addProperty("propertyId", str(property, "id"));
                JsonObject p = claimJson(claim, true).getAsJsonObject("property");
                JsonObject out = typed("Property");
                out.addProperty("propertyId", str(property, "id"));
                out.add("address", p.get("address"));
                JsonArray media = new JsonArray();
                p.getAsJsonArray("media").forEach(m -> {
                    JsonObject image = m.getAsJsonObject().deepCopy();
                    image.addProperty("mediaCategory", "IMAGE");
                    media.add(image);
                });
                out.add("media", media);
                data.add("propertyByPropertySlug", out);
                return data;
            }
            case "MarketInsightsV2": {
                // The suburbs whose centre lies in the window, each with the figures of its sold listings of the
                // asked kind (House: houses and townhouses, Unit: apartments) and bedrooms, and of its other bedrooms.
                JsonObject box = v.getAsJsonObject("geoWindow");
                JsonObject tl = box.getAsJsonObject("topLeft");
                JsonObject br = box.getAsJsonObject("bottomRight");
                JsonArray found = new JsonArray();
                suburbs.stream().filter(sb -> {
                    double lat = sb.get("latitude").getAsDouble(), lon = sb.get("longitude").getAsDouble();
                    return lat <= tl.get("lat").getAsDouble() && lat >= br.get("lat").getAsDouble()
                            && lon >= tl.get("lon").getAsDouble() && lon <= br.get("lon").getAsDouble();
                }).forEach(sb -> found.add(suburbInsight(sb, str(v, "propertyType"), v.get("bedrooms").getAsInt())));
                JsonObject result = typed("MarketInsights");
                JsonObject metadata = new JsonObject();
                // The tracking metadata is a JSON object of search parameters, as the GA4 records read it.
                metadata.addProperty("trackingMetadata", "{\"searchResultsCount\":" + found.size() + "}");
                result.add("metadata", metadata);
                result.add("suburbInsights", found);
                data.add("marketInsightsV2", result);
                return data;
            }
            case "PersonalisedSuburbInsights": {
                // The suburbs of the member's saved searches, oldest search first, each once for a kind and bedrooms:
                // Unit when the search asks for apartments only, else House; the search's least bedrooms, or else
                // the most common bedrooms of the suburb's sold homes of that kind (a suburb with none is left out).
                JsonArray found = new JsonArray();
                Set<String> seen = new LinkedHashSet<>();
                savedSearches(me).values().forEach(saved -> {
                    JsonObject search = saved.getAsJsonObject("searchListingsParametersInput");
                    JsonArray types = search.has("highLevelPropertyTypes") && search.get("highLevelPropertyTypes").isJsonArray()
                            ? search.getAsJsonArray("highLevelPropertyTypes") : new JsonArray();
                    boolean units = types.size() > 0 && StreamSupport.stream(types.spliterator(), false)
                            .allMatch(t -> t.getAsString().endsWith("APARTMENTS") || t.getAsString().equals("APARTMENT"));
                    String kind = units ? "Unit" : "House";
                    JsonArray locations = search.has("locations") && search.get("locations").isJsonArray()
                            ? search.getAsJsonArray("locations") : new JsonArray();
                    locations.forEach(l -> {
                        JsonObject sb = suburbs.stream().filter(x -> str(x, "name").equalsIgnoreCase(
                                String.valueOf(str(l.getAsJsonObject(), "suburb")))).findFirst().orElse(null);
                        if (sb == null) return;
                        Integer bedrooms = str(search, "minBedrooms") != null ? Integer.valueOf(search.get("minBedrooms").getAsInt())
                                : soldOfKind(str(sb, "id"), kind).stream().collect(Collectors.groupingBy(
                                        x -> x.get("bedrooms").getAsInt(), LinkedHashMap::new, Collectors.counting()))
                                        .entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
                        if (bedrooms == null || !seen.add(str(sb, "id") + kind + bedrooms)) return;
                        JsonObject insight = new JsonObject();
                        insight.addProperty("bedrooms", bedrooms);
                        insight.addProperty("propertyType", kind);
                        insight.add("suburbInsight", suburbInsight(sb, kind, bedrooms));
                        found.add(insight);
                    });
                });
                JsonObject result = typed("SuburbInsights");
                result.add("suburbInsights", found);
                data.add("personalisedSuburbInsights", result);
                return data;
            }
            default:
                return null;
        }
    }

    /** A suburb's market insight: its figures for the kind and bedrooms, year by year and for its other bedrooms. */
    private JsonObject suburbInsight(JsonObject sb, String kind, int bedrooms) {
        JsonObject insight = new JsonObject();
        insight.addProperty("postcode", str(sb, "postcode"));
        JsonObject profile = insightProfile(str(sb, "id"), kind, bedrooms);
        profile.addProperty("__typename", "MarketInsightsProfile");
        JsonArray related = new JsonArray();
        soldOfKind(str(sb, "id"), kind).stream().map(l -> l.get("bedrooms").getAsInt()).distinct().sorted()
                .filter(b -> b != bedrooms).forEach(b -> {
                    JsonObject r = typed("RelatedProfile");
                    r.addProperty("bedrooms", b);
                    JsonObject figures = insightProfile(str(sb, "id"), kind, b);
                    figures.remove("numberSold");
                    figures.remove("year");
                    r.add("profile", figures);
                    r.addProperty("propertyType", kind);
                    related.add(r);
                });
        JsonObject year = insightProfile(str(sb, "id"), kind, bedrooms);
        year.addProperty("__typename", "MarketInsightsAnnualStatistics");
        JsonArray stats = new JsonArray();
        stats.add(year);
        profile.add("annualStats", stats);
        profile.add("relatedProfiles", related);
        profile.remove("numberSold");
        profile.remove("year");
        insight.add("profile", profile);
        insight.addProperty("state", str(sb, "state"));
        insight.addProperty("suburbName", str(sb, "name"));
        JsonObject shape = typed("SuburbShape");
        shape.add("boundaryGeoJson", JsonNull.INSTANCE);
        JsonObject center = new JsonObject();
        center.add("latitude", sb.get("latitude"));
        center.add("longitude", sb.get("longitude"));
        shape.add("center", center);
        insight.add("suburbShape", shape);
        insight.addProperty("suburbSlug", str(sb, "slug"));
        return insight;
    }

    /** The sold listings of a suburb of the given market-insights kind (House or Unit). */
    private List<JsonObject> soldOfKind(String suburbId, String kind) {
        return listings.stream().filter(l -> "sold".equals(str(l, "mode")) && suburbId.equals(str(l, "suburbId"))
                && ("Unit".equals(kind) == "APARTMENT_UNIT_FLAT".equals(str(l, "propertyType")))).collect(Collectors.toList());
    }

    /** Median sold price and days on market, and the number sold, of a suburb's sold listings of a kind and bedrooms. */
    private JsonObject insightProfile(String suburbId, String kind, int bedrooms) {
        List<JsonObject> sold = soldOfKind(suburbId, kind).stream()
                .filter(l -> l.get("bedrooms").getAsInt() == bedrooms).collect(Collectors.toList());
        JsonObject out = new JsonObject();
        out.add("annualGrowth", JsonNull.INSTANCE);
        out.add("daysOnMarket", median(sold, "listedDaysAgo"));
        out.add("medianSoldPrice", median(sold, "price"));
        out.addProperty("numberSold", sold.size());
        out.addProperty("year", java.time.Year.now().getValue());
        return out;
    }

    private static JsonElement median(List<JsonObject> items, String field) {
        List<Long> values = items.stream().map(i -> i.get(field).getAsLong()).sorted().collect(Collectors.toList());
        if (values.isEmpty()) return JsonNull.INSTANCE;
        int n = values.size();
        long m = n % 2 == 1 ? values.get(n / 2) : (values.get(n / 2 - 1) + values.get(n / 2)) / 2;
        return new com.google.gson.JsonPrimitive(m);
    }

    /** The fields of SearchRequestFragment; a stored search request answers with these. */
    private static final String[] SEARCH_REQUEST_FIELDS = {"listingType", "minBedrooms", "maxBedrooms",
            "minBathrooms", "maxBathrooms", "minCarspaces", "maxCarspaces", "minPrice", "maxPrice", "minLandArea",
            "maxLandArea", "landAreaUnit", "locations", "schoolCatchments", "highLevelPropertyTypes", "keywords",
            "listingAttributes", "propertyFeatures", "sort", "excludeDepositTaken", "excludePriceWithheld",
            "geoWindow", "soldDateRange", "inspectionSchedule", "auctionSchedule"};

    /** Suburbs near the given one (same state, nearest first) that have listings for the mode. */
    private JsonElement suggestedSuburbs(String suburbId, String mode) {
        JsonObject from = suburbs.stream()
                .filter(s -> str(s, "id").equals(suburbId) || str(s, "slug").equals(suburbId))
                .findFirst().orElse(null);
        if (from == null) return JsonNull.INSTANCE;
        String listingMode = "RENT".equals(mode) ? "rent" : "buy";
        JsonArray suggestions = new JsonArray();
        suburbs.stream()
                .filter(s -> s != from && str(s, "state").equals(str(from, "state")))
                .filter(s -> listings.stream().anyMatch(l -> str(l, "suburbId").equals(str(s, "id"))
                        && str(l, "mode").equals(listingMode)))
                .sorted(Comparator.comparingDouble(s -> distance(from, s)))
                .limit(5)
                .forEach(s -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", str(s, "name"));
                    o.addProperty("state", str(s, "state"));
                    o.addProperty("postcode", str(s, "postcode"));
                    o.addProperty("slug", str(s, "slug"));
                    suggestions.add(o);
                });
        JsonObject result = new JsonObject();
        result.add("suggestions", suggestions);
        return result;
    }

    private JsonObject upsertClaim(JsonObject input) {
        String propertyId = str(input, "propertyId");
        JsonObject property = property(propertyId);
        if (property == null) throw new IllegalArgumentException("No property with id " + propertyId);
        JsonObject claim = claims.values().stream()
                .filter(c -> str(c, "propertyId").equals(propertyId)).findFirst().orElse(null);
        if (claim == null) {
            claim = new JsonObject();
            claim.addProperty("id", "claim-" + (nextId++));
            claim.addProperty("propertyId", propertyId);
            claims.put(str(claim, "id"), claim);
        }
        claim.addProperty("claimant", str(input, "claimant"));
        return claim;
    }

    private JsonObject claimJson(JsonObject claim, boolean full) {
        JsonObject property = property(str(claim, "propertyId"));
        JsonObject suburb = suburb(str(property, "suburbId"));
        JsonObject out = full ? typed("PropertyClaim") : new JsonObject();
        out.addProperty("id", str(claim, "id"));
        out.addProperty("propertyId", str(claim, "propertyId"));
        out.addProperty("claimant", str(claim, "claimant"));
        out.addProperty("urlSlug", slug(displayAddress(property, suburb)));
        JsonObject p = typed("Property");
        JsonObject address = typed("PropertyAddress");
        address.addProperty("displayAddress", displayAddress(property, suburb));
        address.addProperty("suburbName", str(suburb, "name"));
        address.addProperty("postcode", str(suburb, "postcode"));
        address.addProperty("state", str(suburb, "state"));
        if (full) {
            p.addProperty("id", str(property, "id"));
            for (String k : new String[]{"type", "bathrooms", "bedrooms", "parkingSpaces", "internalArea", "landArea"}) {
                p.add(k, property.get(k));
            }
            boolean onMarket = listings.stream().anyMatch(l -> str(l, "propertyId").equals(str(property, "id"))
                    && !str(l, "mode").equals("sold"));
            p.addProperty("marketStatus", onMarket ? "ON_MARKET" : "OFF_MARKET");
            JsonArray media = new JsonArray();
            property.getAsJsonArray("images").forEach(url -> {
                JsonObject image = typed("Image");
                image.add("url", url);
                media.add(image);
            });
            p.add("media", media);
            address.addProperty("unitNumber", str(property, "unitNumber"));
            address.addProperty("streetNumber", str(property, "streetNumber"));
            address.addProperty("street", str(property, "streetName") + " " + str(property, "streetType"));
            address.addProperty("streetName", str(property, "streetName"));
            address.addProperty("streetType", str(property, "streetType"));
            Long mid = midPrice(property);
            JsonObject valuation = typed("PropertyValuation");
            valuation.addProperty("midPrice", mid);
            p.add("valuation", mid == null ? JsonNull.INSTANCE : valuation);
        }
        p.add("address", address);
        out.add("property", p);
        return out;
    }

    /**
     * A property as the off-market details show it: its features, photos and an estimate around the
     * suburb's median sold price (10% either side), with the claim on it if the member made one.
     */
    private JsonObject offMarketProperty(JsonObject property) {
        JsonObject out = new JsonObject();
        out.addProperty("id", offMarketId(property));
        out.addProperty("new_id", str(property, "id"));
        out.addProperty("address", displayAddress(property, suburb(str(property, "suburbId"))));
        out.addProperty("dwelling_type", str(property, "type"));
        out.addProperty("area", property.get("landArea").isJsonNull() ? null : property.get("landArea").getAsInt() + "m\u00b2");
        out.add("bedroom_count", property.get("bedrooms"));
        out.add("bathroom_count", property.get("bathrooms"));
        out.add("carspace_count", property.get("parkingSpaces"));
        JsonArray media = new JsonArray();
        property.getAsJsonArray("images").forEach(url -> {
            JsonObject image = new JsonObject();
            image.addProperty("media_type", "image");
            image.add("image_url", url);
            media.add(image);
        });
        out.add("media", media);
        JsonObject metadata = new JsonObject();
        Long mid = midPrice(property);
        if (mid != null) {
            JsonObject valuation = new JsonObject();
            valuation.addProperty("lower_price", Math.round(mid * 0.9));
            valuation.addProperty("mid_price", mid);
            valuation.addProperty("upper_price", Math.round(mid * 1.1));
            valuation.addProperty("price_confidence", "medium");
            metadata.add("valuation", valuation);
        }
        claims.values().stream().filter(c -> str(c, "propertyId").equals(str(property, "id"))).findFirst()
                .ifPresent(c -> {
                    JsonObject claim = new JsonObject();
                    claim.addProperty("claimant_type", str(c, "claimant").toLowerCase());
                    claim.addProperty("status_label", "Claimed");
                    metadata.add("claim", claim);
                });
        out.add("metadata", metadata);
        return out;
    }

    /** The number in a property's id (prop-001 is 1): its id on the off-market REST API. */
    private static long offMarketId(JsonObject property) {
        return Long.parseLong(str(property, "id").replaceAll("\\D", ""));
    }

    /** Median sold price in the property's suburb for homes with as many bedrooms, or of all sold homes there. */
    private Long midPrice(JsonObject property) {
        List<Long> sameSuburb = listings.stream()
                .filter(l -> str(l, "mode").equals("sold") && str(l, "suburbId").equals(str(property, "suburbId")))
                .map(l -> l.get("price").getAsLong()).sorted().collect(Collectors.toList());
        List<Long> sameBeds = listings.stream()
                .filter(l -> str(l, "mode").equals("sold") && str(l, "suburbId").equals(str(property, "suburbId"))
                        && l.get("bedrooms").getAsInt() == property.get("bedrooms").getAsInt())
                .map(l -> l.get("price").getAsLong()).sorted().collect(Collectors.toList());
        List<Long> prices = sameBeds.isEmpty() ? sameSuburb : sameBeds;
        return prices.isEmpty() ? null : prices.get(prices.size() / 2);
    }

    /** Listings in the suburbs of the member's shortlisted ones, of the same kind, not yet shortlisted; newest first. */
    private List<JsonObject> recommendations(JsonObject me) {
        Set<Long> shortlist = shortlist(me);
        Set<String> suburbIds = new LinkedHashSet<>();
        Set<String> modes = new LinkedHashSet<>();
        shortlist.forEach(id -> {
            JsonObject l = listing(id);
            suburbIds.add(str(l, "suburbId"));
            modes.add(str(l, "mode"));
        });
        return listings.stream()
                .filter(l -> !shortlist.contains(l.get("id").getAsLong()) && !str(l, "mode").equals("sold"))
                .filter(l -> suburbIds.isEmpty() ? str(l, "mode").equals("buy")
                        : suburbIds.contains(str(l, "suburbId")) && modes.contains(str(l, "mode")))
                .sorted(Comparator.comparingInt(l -> l.get("listedDaysAgo").getAsInt()))
                .limit(10)
                .collect(Collectors.toList());
    }

    private JsonObject recommendedListing(JsonObject l) {
        JsonObject out = new JsonObject();
        out.addProperty("id", l.get("id").getAsString());
        out.addProperty("bedrooms", l.get("bedrooms").getAsDouble());
        out.addProperty("bathrooms", l.get("bathrooms").getAsDouble());
        out.addProperty("carspaces", l.get("carspaces").getAsDouble());
        out.add("displayableAddress", address(l));
        JsonArray types = new JsonArray();
        types.add(str(l, "propertyType"));
        out.add("propertyTypes", types);
        if (l.get("landArea").getAsInt() > 0) {
            JsonObject land = new JsonObject();
            land.addProperty("size", l.get("landArea").getAsDouble());
            land.addProperty("unit", "m²");
            out.add("landArea", land);
        } else {
            out.add("landArea", JsonNull.INSTANCE);
        }
        JsonArray media = new JsonArray();
        l.getAsJsonArray("images").forEach(url -> {
            JsonObject image = typed("Image");
            image.add("url", url);
            image.addProperty("mediaCategory", "IMAGE");
            image.addProperty("type", "image");
            media.add(image);
        });
        out.add("media", media);
        JsonObject price = new JsonObject();
        price.addProperty("displayPrice", displayPrice(l));
        out.add("priceDetails", price);
        return out;
    }

    /**
     * Sold listings, most recently listed first, one page of them (page from 1, 20 a page by default); with the
     * search's parameters, only those in its area that match its filters.
     */
    private JsonObject recentlySold(JsonElement params) {
        JsonObject p = params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject();
        JsonObject search = p.has("searchListingsParameters") && p.get("searchListingsParameters").isJsonObject()
                ? p.getAsJsonObject("searchListingsParameters").deepCopy() : new JsonObject();
        search.remove("listingType");
        int page = p.has("page") && !p.get("page").isJsonNull() ? p.get("page").getAsInt() : 1;
        int pageSize = p.has("pageSize") && !p.get("pageSize").isJsonNull() ? p.get("pageSize").getAsInt() : 20;
        if (page < 1 || pageSize < 1) {
            return userError("BAD_REQUEST", "page and pageSize must be positive");
        }
        List<JsonObject> sold = listings.stream().filter(l -> str(l, "mode").equals("sold") && matchesSearch(l, search))
                .sorted(Comparator.comparingInt(l -> l.get("listedDaysAgo").getAsInt()))
                .collect(Collectors.toList());
        int from = Math.min((page - 1) * pageSize, sold.size());
        int to = Math.min(from + pageSize, sold.size());
        JsonArray results = new JsonArray();
        // Recently sold prices are shown without the word "Sold".
        sold.subList(from, to).forEach(l -> {
            JsonObject listing = searchResultListing(l);
            listing.getAsJsonObject("priceDetails").addProperty("displayPrice", "$" + String.format("%,d", l.get("price").getAsLong()));
            results.add(listing);
        });

        JsonObject success = typed("SearchListingsResultsSuccess");
        success.addProperty("searchName", "Recently sold");
        success.addProperty("totalResults", sold.size());
        success.addProperty("allowsImmediatePropertyAlert", false);
        JsonObject metadata = new JsonObject();
        metadata.add("trackingMetadata", JsonNull.INSTANCE);
        metadata.add("parameters", JsonNull.INSTANCE);
        success.add("metadata", metadata);
        success.add("searchResults", results);
        success.add("suburbDetails", JsonNull.INSTANCE);

        JsonObject out = typed("RecentlySoldListingsResultsSuccess");
        int remaining = sold.size() - to;
        JsonArray cta = new JsonArray();
        if (remaining > 0) {
            JsonObject card = new JsonObject();
            card.addProperty("remainingListingsCount", remaining);
            card.addProperty("searchName", "Recently sold");
            JsonObject criteria = typed("SearchListingsParameters");
            criteria.addProperty("listingType", "SOLD");
            card.add("searchCriteria", criteria);
            cta.add(card);
        }
        out.add("ctaDriverCardDetails", cta);
        out.addProperty("showCta", remaining > 0);
        out.add("soldListingsResults", success);
        return out;
    }

    /** A recent or saved search in the shape the saved-search queries read, with its criteria. */
    private static JsonObject searchResult(String typename, String id, JsonObject stored, JsonArray preferences) {
        JsonObject out = typed(typename);
        out.addProperty("searchId", id);
        out.addProperty("savedSearchName", stored.has("recentSearchName") && !stored.get("recentSearchName").isJsonNull()
                ? stored.get("recentSearchName").getAsString() : searchName(stored));
        out.addProperty("allowsImmediatePropertyAlert", true);
        JsonObject created = new JsonObject();
        created.add("isoDateWithTimeZone", stored.has("createdDate") ? stored.get("createdDate") : JsonNull.INSTANCE);
        out.add("createdDate", created);
        JsonObject lastRun = new JsonObject();
        lastRun.add("isoDateWithTimeZone", stored.has("lastRunDate") ? stored.get("lastRunDate") : JsonNull.INSTANCE);
        out.add("lastRunDate", lastRun);
        if (preferences != null) {
            JsonArray prefs = new JsonArray();
            for (JsonElement e : preferences) {
                JsonObject p = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                for (String key : new String[]{"preferenceType", "deliveryType", "frequency"}) {
                    o.add(key, p.has(key) ? p.get(key) : JsonNull.INSTANCE);
                }
                o.addProperty("isActive", p.has("isActive") && p.get("isActive").getAsBoolean());
                prefs.add(o);
            }
            out.add("preferences", prefs);
        }
        out.add("searchRequest", searchCriteria(stored.get("searchListingsParametersInput")));
        return out;
    }

    /** A name for search parameters: the suburbs or school catchments searched, or the listing type when none. */
    private static String describe(JsonObject params) {
        List<String> names = new java.util.ArrayList<>();
        JsonElement locations = params.get("locations");
        for (JsonElement e : locations != null && locations.isJsonArray() ? locations.getAsJsonArray() : new JsonArray()) {
            String suburb = str(e.getAsJsonObject(), "suburb");
            if (suburb != null) names.add(suburb);
        }
        JsonElement schools = params.get("schoolCatchments");
        for (JsonElement e : schools != null && schools.isJsonArray() ? schools.getAsJsonArray() : new JsonArray()) {
            if (str(e.getAsJsonObject(), "name") != null) names.add(str(e.getAsJsonObject(), "name"));
        }
        if (!names.isEmpty()) return String.join(", ", names);
        String type = str(params, "listingType");
        return type == null ? "All listings" : "All " + type.toLowerCase() + " listings";
    }

    /** Search parameters the app sent, in the shape of SearchRequestFragment. */
    private static JsonElement searchCriteria(JsonElement params) {
        if (params == null || !params.isJsonObject()) return JsonNull.INSTANCE;
        JsonObject criteria = typed("SearchListingsParameters");
        for (String field : SEARCH_REQUEST_FIELDS) {
            JsonElement value = params.getAsJsonObject().get(field);
            criteria.add(field, value == null ? JsonNull.INSTANCE : value.deepCopy());
        }
        // The input's map window (lat/lon points, polygon paths) reads back as latitude/longitude points.
        JsonElement window = criteria.get("geoWindow");
        if (window.isJsonObject()) {
            JsonObject in = window.getAsJsonObject();
            JsonObject out = new JsonObject();
            JsonObject box = in.has("box") && in.get("box").isJsonObject() ? in.getAsJsonObject("box") : null;
            if (box != null) {
                JsonObject b = new JsonObject();
                b.add("topLeft", point(box.getAsJsonObject("topLeft")));
                b.add("bottomRight", point(box.getAsJsonObject("bottomRight")));
                out.add("box", b);
            } else {
                out.add("box", JsonNull.INSTANCE);
            }
            JsonObject polygon = in.has("polygon") && in.get("polygon").isJsonObject() ? in.getAsJsonObject("polygon") : null;
            if (polygon != null) {
                JsonArray points = new JsonArray();
                for (JsonElement e : polygon.getAsJsonArray("paths")) points.add(point(e.getAsJsonObject()));
                JsonObject p = new JsonObject();
                p.add("points", points);
                out.add("polygon", p);
            } else {
                out.add("polygon", JsonNull.INSTANCE);
            }
            criteria.add("geoWindow", out);
        }
        JsonElement schools = criteria.get("schoolCatchments");
        if (schools.isJsonArray()) {
            for (JsonElement e : schools.getAsJsonArray()) {
                JsonObject school = e.getAsJsonObject();
                if (school.has("id") && !school.get("id").isJsonNull()) school.addProperty("id", school.get("id").getAsString());
            }
        }
        return criteria;
    }

    private static JsonObject point(JsonObject latLon) {
        JsonObject p = new JsonObject();
        p.add("latitude", latLon.get("lat"));
        p.add("longitude", latLon.get("lon"));
        return p;
    }

    /**
     * The shipped listings that match the parameters (listing type, suburbs, rooms, price, sale date, under offer,
     * features, keywords),
     * sorted as asked (price either way, suburb, soonest inspection, or newest first by default), one page of them (page from 1,
     * 20 a page by default), with a count for each suburb searched.
     */
    private JsonObject searchListings(JsonElement params, boolean includeTopspot) {
        JsonObject p = params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject();
        int page = p.has("page") && !p.get("page").isJsonNull() ? p.get("page").getAsInt() : 1;
        int pageSize = p.has("pageSize") && !p.get("pageSize").isJsonNull() ? p.get("pageSize").getAsInt() : 20;
        if (page < 1 || pageSize < 1) {
            return userError("BAD_REQUEST", "page and pageSize must be positive");
        }
        Comparator<JsonObject> order = Comparator.comparingInt(l -> l.get("listedDaysAgo").getAsInt());
        JsonObject sort = p.has("sort") && p.get("sort").isJsonObject() ? p.getAsJsonObject("sort") : null;
        if ("PRICE".equals(str(sort, "sortKey"))) {
            order = Comparator.comparingLong(l -> l.get("price").getAsLong());
            if (!"ASCENDING".equals(str(sort, "direction"))) order = order.reversed();
        } else if ("SUBURB".equals(str(sort, "sortKey"))) {
            order = Comparator.comparing((JsonObject l) -> str(suburb(str(l, "suburbId")), "name")).thenComparing(order);
        } else if ("INSPECTIONTIME".equals(str(sort, "sortKey"))) {
            // The soonest inspection first; listings without one last.
            order = Comparator.comparingInt((JsonObject l) -> l.has("inspections") ? l.getAsJsonArray("inspections").asList().stream()
                    .mapToInt(i -> i.getAsJsonObject().get("inDays").getAsInt()).min().orElse(Integer.MAX_VALUE) : Integer.MAX_VALUE)
                    .thenComparing(order);
        }
        List<JsonObject> found = listings.stream().filter(l -> matchesSearch(l, p)).sorted(order)
                .collect(Collectors.toList());
        int from = Math.min((page - 1) * pageSize, found.size());
        int to = Math.min(from + pageSize, found.size());
        JsonArray results = new JsonArray();
        if (includeTopspot && from == 0 && !found.isEmpty()) {
            // The agency of the best match takes the top spot with its listing.
            JsonObject top = typed("TopSpotAgency");
            String agencyId = found.get(0).getAsJsonObject("agency").get("id").getAsString();
            top.addProperty("hasMoreListings", found.stream()
                    .filter(l -> l.getAsJsonObject("agency").get("id").getAsString().equals(agencyId)).count() > 1);
            JsonArray topListings = new JsonArray();
            topListings.add(searchResultListing(found.get(0)));
            top.add("topSpotListings", topListings);
            results.add(top);
        }
        found.subList(from, to).forEach(l -> results.add(searchResultListing(l)));

        JsonObject success = typed("SearchListingsResultsSuccess");
        success.addProperty("searchName", describe(p));
        success.addProperty("totalResults", found.size());
        success.addProperty("allowsImmediatePropertyAlert", !found.isEmpty());
        JsonObject metadata = new JsonObject();
        metadata.addProperty("trackingMetadata", "{\"page\":" + page + ",\"total\":" + found.size() + "}");
        metadata.add("parameters", searchCriteria(p));
        success.add("metadata", metadata);
        success.add("searchResults", results);
        JsonArray suburbDetails = new JsonArray();
        JsonElement locations = p.get("locations");
        for (JsonElement e : locations != null && locations.isJsonArray() ? locations.getAsJsonArray() : new JsonArray()) {
            String name = str(e.getAsJsonObject(), "suburb");
            JsonObject suburb = name == null ? null : suburbs.stream()
                    .filter(s -> str(s, "name").equalsIgnoreCase(name)).findFirst().orElse(null);
            if (suburb == null) continue;
            JsonObject detail = new JsonObject();
            detail.addProperty("numberOfListings", found.stream()
                    .filter(l -> str(l, "suburbId").equals(str(suburb, "id"))).count());
            JsonObject insight = typed("SuburbInsightsInfo");
            insight.addProperty("suburbSlug", str(suburb, "slug"));
            JsonObject shape = new JsonObject();
            JsonObject center = new JsonObject();
            center.add("latitude", suburb.get("latitude"));
            center.add("longitude", suburb.get("longitude"));
            shape.add("center", center);
            shape.add("boundaryGeoJson", JsonNull.INSTANCE);
            insight.add("suburbShape", shape);
            insight.addProperty("suburbName", str(suburb, "name"));
            insight.addProperty("state", str(suburb, "state"));
            insight.addProperty("postcode", str(suburb, "postcode"));
            detail.add("suburbInsight", insight);
            suburbDetails.add(detail);
        }
        success.add("suburbDetails", suburbDetails);
        return success;
    }

    /** A school of schools.json in the shape of the SchoolProfile fragment, with the nearest others of its state. */
    private JsonObject schoolProfile(JsonObject school) {
        JsonObject suburb = suburb(str(school, "suburbId"));
        JsonObject out = typed("School");
        out.addProperty("acaraId", str(school, "acaraId"));
        out.addProperty("domainId", str(school, "domainId"));
        out.addProperty("name", str(school, "name"));
        out.addProperty("asAtDate", str(school, "asAtDate"));
        out.addProperty("schoolSector", str(school, "sector"));
        out.addProperty("schoolType", str(school, "type"));
        out.addProperty("gender", str(school, "gender"));
        out.addProperty("displayAddress", str(school, "street") + ", " + str(suburb, "name") + " " + str(suburb, "state") + " " + str(suburb, "postcode"));
        JsonArray labels = new JsonArray();
        for (JsonElement l : school.getAsJsonArray("labels")) {
            JsonObject label = new JsonObject();
            label.add("name", l);
            labels.add(label);
        }
        out.add("labels", labels);
        out.addProperty("disclaimer", "School details are as at " + str(school, "asAtDate") + "; check catchments with the school.");
        JsonObject profile = new JsonObject();
        profile.addProperty("yearRange", str(school, "yearRange"));
        // The figures from the school's counts: its enrolments, the share of them with a language other than English,
        // and the share of a full-time load that its teaching and other staff work.
        JsonObject enrolments = school.getAsJsonObject("enrolments");
        JsonObject staff = school.getAsJsonObject("staff");
        int boys = enrolments.get("boys").getAsInt();
        int girls = enrolments.get("girls").getAsInt();
        int teaching = staff.get("teaching").getAsInt();
        int nonTeaching = staff.get("nonTeaching").getAsInt();
        profile.addProperty("totalEnrolments", boys + girls);
        profile.addProperty("boysEnrolments", boys);
        profile.addProperty("girlsEnrolments", girls);
        profile.addProperty("indigenousEnrolments", enrolments.get("indigenous").getAsInt());
        profile.addProperty("languageBackgroundOtherThanEnglishPercentage",
                Math.round(1000.0 * enrolments.get("otherLanguage").getAsInt() / (boys + girls)) / 10.0);
        profile.addProperty("teachingStaff", teaching);
        profile.addProperty("fullTimeEquivalentTeachingStaff", Math.round(1000 * staff.get("teachingFte").getAsDouble() / teaching) / 10.0);
        profile.addProperty("nonTeachingStaff", nonTeaching);
        profile.addProperty("fullTimeEquivalentNonTeachingStaff", Math.round(1000 * staff.get("nonTeachingFte").getAsDouble() / nonTeaching) / 10.0);
        out.add("profile", profile);
        JsonObject centroid = typed("GeoLocation");
        centroid.add("latitude", school.get("latitude"));
        centroid.add("longitude", school.get("longitude"));
        out.add("centroid", centroid);
        JsonArray links = new JsonArray();
        if (str(school, "website") != null) {
            JsonObject link = new JsonObject();
            link.addProperty("name", "School website");
            link.addProperty("url", str(school, "website"));
            links.add(link);
        }
        out.add("links", links);
        JsonArray nearby = new JsonArray();
        schools.stream().filter(o -> o != school && str(suburb(str(o, "suburbId")), "state").equals(str(suburb, "state")))
                .sorted(Comparator.comparingDouble(o -> distance(o, school))).limit(3).forEach(o -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("domainId", str(o, "domainId"));
                    n.addProperty("name", str(o, "name"));
                    nearby.add(n);
                });
        out.add("nearbySchools", nearby);
        JsonArray catchments = new JsonArray();
        for (JsonElement c : school.getAsJsonArray("catchments")) {
            JsonObject catchment = new JsonObject();
            catchment.add("type", c.getAsJsonObject().get("type"));
            JsonObject boundary = typed("GeolocationPolygon");
            JsonArray rings = new JsonArray();
            for (JsonElement ring : c.getAsJsonObject().getAsJsonArray("rings")) {
                JsonArray points = new JsonArray();
                for (JsonElement p : ring.getAsJsonArray()) {
                    JsonObject point = typed("GeoLocation");
                    point.add("latitude", p.getAsJsonArray().get(0));
                    point.add("longitude", p.getAsJsonArray().get(1));
                    points.add(point);
                }
                rings.add(points);
            }
            boundary.add("singleCoordinates", rings);
            catchment.add("boundary", boundary);
            catchments.add(catchment);
        }
        out.add("catchments", catchments);
        return out;
    }

    /** A listing in the shape of SearchListingsResultListingFragment. */
    private JsonObject searchResultListing(JsonObject l) {
        JsonObject out = recommendedListing(l);
        out.addProperty("__typename", "SearchListingsResultListing");
        out.remove("propertyTypes");
        out.addProperty("propertyType", str(l, "propertyType"));
        out.add("propertyLabels", JsonParser.parseString(l.has("underOffer") && l.get("underOffer").getAsBoolean()
                ? "[{\"propertyStatus\":\"UNDEROFFER\",\"label\":\"Under offer\"}]" : "[]"));
        out.add("promoLevel", JsonNull.INSTANCE);
        JsonObject agency = typed("SearchListingsAgency");
        agency.add("agencyId", l.getAsJsonObject("agency").get("id"));
        agency.addProperty("type", "AGENCY");
        agency.add("name", l.getAsJsonObject("agency").get("name"));
        out.add("agency", agency);
        out.add("inspectionDetails", JsonNull.INSTANCE);
        out.add("auctionDetails", JsonNull.INSTANCE);
        return out;
    }

    // ---------------------------------------------------------------- followed properties

    private String claimSlug(JsonObject claim) {
        return propertySlug(property(str(claim, "propertyId")));
    }

    private String propertySlug(JsonObject property) {
        return slug(displayAddress(property, suburb(str(property, "suburbId"))));
    }

    /** Other properties in the same suburb, most alike in bedrooms first. */
    private List<JsonObject> similarProperties(JsonObject property) {
        int beds = property.get("bedrooms").getAsInt();
        return properties.stream()
                .filter(p -> p != property && str(p, "suburbId").equals(str(property, "suburbId")))
                .sorted(Comparator.comparingInt(p -> Math.abs(p.get("bedrooms").getAsInt() - beds)))
                .limit(5)
                .collect(Collectors.toList());
    }

    private JsonObject similarListing(JsonObject l) {
        JsonObject out = typed("Listing");
        out.add("bathrooms", l.get("bathrooms"));
        out.add("bedrooms", l.get("bedrooms"));
        out.add("parkingSpaces", l.get("carspaces"));
        JsonArray types = new JsonArray();
        // The type's name as the owners' local activity reads it: APARTMENT_UNIT_FLAT is "apartmentUnitFlat".
        types.add(java.util.regex.Pattern.compile("_([a-z])").matcher(str(l, "propertyType").toLowerCase()).replaceAll(m -> m.group(1).toUpperCase()));
        out.add("propertyTypes", types);
        out.addProperty("type", str(l, "mode").toUpperCase());
        out.add("listingId", l.get("id"));
        JsonObject price = typed("PriceDetails");
        price.addProperty("displayPrice", displayPrice(l));
        out.add("priceDetails", price);
        JsonArray media = new JsonArray();
        l.getAsJsonArray("images").forEach(url -> {
            JsonObject image = typed("Image");
            image.add("url", url);
            image.addProperty("mediaCategory", "IMAGE");
            media.add(image);
        });
        out.add("media", media);
        JsonObject address = typed("Address");
        address.addProperty("displayAddress", displayAddress(l, suburb(str(l, "suburbId"))));
        out.add("address", address);
        return out;
    }

    /**
     * A claim with the details the owners screens show: valuation from the suburb's sold prices,
     * timeline from the property's own listings, supply and demand from the suburb's listings per
     * month; with {@code value} the rent, yield and yearly sales instead of media and suggestions.
     */
    private JsonObject claimDetails(JsonObject claim, boolean value) {
        JsonObject property = property(str(claim, "propertyId"));
        JsonObject suburb = suburb(str(property, "suburbId"));
        JsonObject out = typed("PropertyClaim");
        out.addProperty("id", str(claim, "id"));
        out.addProperty("address", displayAddress(property, suburb));
        out.addProperty("claimant", str(claim, "claimant"));
        out.addProperty("propertyId", str(claim, "propertyId"));
        out.addProperty("urlSlug", claimSlug(claim));
        JsonObject p = claimJson(claim, true).getAsJsonObject("property");
        for (String k : new String[]{"id", "marketStatus", "internalArea", "landArea"}) p.remove(k);
        List<Long> sold = soldPrices(property);
        JsonObject valuation = typed("PropertyValuation");
        valuation.add("lowerPrice", sold.isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(sold.get(sold.size() / 4)));
        valuation.add("midPrice", sold.isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(sold.get(sold.size() / 2)));
        valuation.add("upperPrice", sold.isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(sold.get(sold.size() * 3 / 4)));
        valuation.addProperty("priceConfidence", sold.size() >= 5 ? "HIGH" : sold.size() >= 2 ? "MEDIUM" : "LOW");
        JsonArray timeline = new JsonArray();
        listings.stream().filter(l -> str(l, "propertyId").equals(str(property, "id")))
                .sorted(Comparator.comparingInt(l -> l.get("listedDaysAgo").getAsInt()))
                .forEach(l -> {
                    JsonObject event = typed("PropertyTimelineEvent");
                    event.addProperty("eventDate", java.time.LocalDate.now().minusDays(l.get("listedDaysAgo").getAsInt())
                            .atStartOfDay(java.time.ZoneOffset.UTC).toOffsetDateTime().toString());
                    event.add("eventPrice", l.get("price"));
                    if (!value) {
                        JsonObject agency = typed("Agency");
                        agency.add("name", l.getAsJsonObject("agency").get("name"));
                        event.add("agency", agency);
                    }
                    timeline.add(event);
                });
        p.add("timeline", timeline);
        if (value) {
            Long rent = medianRent(property);
            Long mid = sold.isEmpty() ? null : sold.get(sold.size() / 2);
            valuation.addProperty("date", java.time.LocalDate.now().atStartOfDay(java.time.ZoneOffset.UTC).toOffsetDateTime().toString());
            valuation.addProperty("rentPerWeek", rent);
            valuation.add("rentYield", rent == null || mid == null ? JsonNull.INSTANCE
                    : new com.google.gson.JsonPrimitive(Math.round(rent * 52 * 1000.0 / mid) / 10.0));
            p.remove("media");
            p.add("sales", yearlySales(property));
        } else {
            JsonArray similar = new JsonArray();
            similarProperties(property).forEach(s -> {
                JsonObject o = typed("Property");
                o.addProperty("id", str(s, "id"));
                o.addProperty("hpgSlug", propertySlug(s));
                similar.add(o);
            });
            p.add("similarProperties", similar);
            p.add("supplyDemand", supplyDemand(property));
            JsonObject suggestions = typed("PropertyClaimSuggestions");
            suggestions.add("bathrooms", property.get("bathrooms"));
            suggestions.add("bedrooms", property.get("bedrooms"));
            suggestions.add("parking", property.get("parkingSpaces"));
            suggestions.addProperty("propertyType", str(property, "type"));
            out.add("suggestions", suggestions);
        }
        p.add("valuation", valuation);
        out.add("property", p);
        return out;
    }

    /** The day a listing came on the market, as an instant. */
    private static String listedDate(JsonObject l) {
        return java.time.LocalDate.now().minusDays(l.get("listedDaysAgo").getAsInt()).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toString();
    }

    /** A property's price-guide profile: its features and address, the estimate from the suburb's sold prices, its images and history. */
    private JsonObject propertyProfile(JsonObject property) {
        JsonObject suburb = suburb(str(property, "suburbId"));
        JsonObject out = typed("Property");
        out.addProperty("id", str(property, "id"));
        out.addProperty("propertyId", str(property, "id"));
        out.addProperty("hpgSlug", propertySlug(property));
        for (String k : new String[]{"bathrooms", "bedrooms", "parkingSpaces", "internalArea", "landArea"}) out.add(k, property.get(k));
        out.addProperty("type", str(property, "type"));
        boolean onMarket = listings.stream().anyMatch(l -> str(l, "propertyId").equals(str(property, "id"))
                && !str(l, "mode").equals("sold"));
        out.addProperty("marketStatus", onMarket ? "ON_MARKET" : "OFF_MARKET");
        JsonObject address = typed("PropertyAddress");
        address.addProperty("displayAddress", displayAddress(property, suburb));
        address.addProperty("streetNumber", str(property, "streetNumber"));
        address.addProperty("streetName", str(property, "streetName"));
        address.addProperty("streetType", str(property, "streetType"));
        address.addProperty("street", str(property, "streetName") + " " + str(property, "streetType"));
        address.addProperty("unitNumber", str(property, "unitNumber"));
        address.addProperty("suburbName", str(suburb, "name"));
        address.addProperty("postcode", str(suburb, "postcode"));
        address.addProperty("state", str(suburb, "state"));
        out.add("address", address);
        List<Long> sold = soldPrices(property);
        JsonObject valuation = typed("PropertyValuation");
        if (!sold.isEmpty()) {
            valuation.addProperty("lowerPrice", sold.get(sold.size() / 4));
            valuation.addProperty("midPrice", sold.get(sold.size() / 2));
            valuation.addProperty("upperPrice", sold.get(sold.size() * 3 / 4));
            valuation.addProperty("date", java.time.LocalDate.now().atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toString());
        }
        valuation.addProperty("priceConfidence", sold.size() >= 5 ? "HIGH" : sold.size() >= 2 ? "MEDIUM" : "LOW");
        out.add("valuation", sold.isEmpty() ? JsonNull.INSTANCE : valuation);
        out.add("listings", new JsonArray());
        // The home's history: each of its listings, newest first, a sale or a rental from the day it was listed;
        // its photos were taken for the newest one.
        List<JsonObject> own = listings.stream().filter(l -> str(l, "propertyId").equals(str(property, "id")))
                .sorted(Comparator.comparingInt(l -> l.get("listedDaysAgo").getAsInt())).collect(Collectors.toList());
        JsonArray timeline = new JsonArray();
        own.forEach(l -> {
            JsonObject event = typed("PropertyTimelineEvent");
            event.addProperty("category", str(l, "mode").equals("rent") ? "Rental" : "Sale");
            event.addProperty("eventDate", listedDate(l));
            event.addProperty("isMajorEvent", true);
            event.add("eventPrice", l.get("price"));
            event.add("daysOnMarket", l.get("listedDaysAgo"));
            event.addProperty("priceDescription", str(l, "mode").equals("rent") ? "PER WEEK" : null);
            JsonObject sale = typed("SaleMetadata");
            sale.addProperty("isSold", str(l, "mode").equals("sold"));
            event.add("saleMetadata", sale);
            timeline.add(event);
        });
        JsonArray media = new JsonArray();
        property.getAsJsonArray("images").forEach(url -> {
            JsonObject image = typed("Image");
            image.add("url", url);
            image.add("largeUrl", url);
            image.addProperty("mediaCategory", "IMAGE");
            image.addProperty("type", "PROPERTY");
            if (!own.isEmpty()) image.addProperty("date", listedDate(own.get(0)));
            media.add(image);
        });
        out.add("media", media);
        out.add("timeline", timeline);
        JsonObject location = typed("LocationProfile");
        location.addProperty("areaName", str(suburb, "name"));
        out.add("locationProfile", location);
        return out;
    }

    /** Sold prices in the property's suburb for homes with as many bedrooms (or all sold there), ascending. */
    private List<Long> soldPrices(JsonObject property) {
        List<Long> sameBeds = suburbListings(property, "sold").stream()
                .filter(l -> l.get("bedrooms").getAsInt() == property.get("bedrooms").getAsInt())
                .map(l -> l.get("price").getAsLong()).sorted().collect(Collectors.toList());
        return sameBeds.isEmpty() ? suburbListings(property, "sold").stream().map(l -> l.get("price").getAsLong())
                .sorted().collect(Collectors.toList()) : sameBeds;
    }

    private Long medianRent(JsonObject property) {
        List<Long> rents = suburbListings(property, "rent").stream().map(l -> l.get("price").getAsLong())
                .sorted().collect(Collectors.toList());
        return rents.isEmpty() ? null : rents.get(rents.size() / 2);
    }

    private List<JsonObject> suburbListings(JsonObject property, String mode) {
        return listings.stream().filter(l -> str(l, "mode").equals(mode)
                && str(l, "suburbId").equals(str(property, "suburbId"))).collect(Collectors.toList());
    }

    /** Per month of the last six, in the app's labels: Hot when more homes sold than came on the market, Cool when fewer. */
    private JsonObject supplyDemand(JsonObject property) {
        JsonArray months = new JsonArray();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (int i = 5; i >= 0; i--) {
            java.time.YearMonth month = java.time.YearMonth.from(today.minusMonths(i));
            long sold = suburbListings(property, "sold").stream().filter(l -> inMonth(l, month, today)).count();
            long listed = suburbListings(property, "buy").stream().filter(l -> inMonth(l, month, today)).count();
            JsonObject snapshot = typed("SupplyDemandMonthlySnapshot");
            snapshot.addProperty("marketTemperature", sold > listed ? "Hot" : sold == listed ? "Neutral" : "Cool");
            snapshot.addProperty("monthYear", month.toString());
            months.add(snapshot);
        }
        JsonObject out = typed("SupplyDemand");
        out.add("monthlySnapshotData", months);
        return out;
    }

    private static boolean inMonth(JsonObject l, java.time.YearMonth month, java.time.LocalDate today) {
        return java.time.YearMonth.from(today.minusDays(l.get("listedDaysAgo").getAsInt())).equals(month);
    }

    /** Sold homes of the suburb grouped by year: median price, count and growth on the year before. */
    private JsonArray yearlySales(JsonObject property) {
        java.time.LocalDate today = java.time.LocalDate.now();
        Map<Integer, List<Long>> byYear = new java.util.TreeMap<>();
        suburbListings(property, "sold").forEach(l -> byYear.computeIfAbsent(
                today.minusDays(l.get("listedDaysAgo").getAsInt()).getYear(), y -> new java.util.ArrayList<>())
                .add(l.get("price").getAsLong()));
        JsonArray out = new JsonArray();
        Long previous = null;
        for (Map.Entry<Integer, List<Long>> e : byYear.entrySet()) {
            List<Long> prices = e.getValue().stream().sorted().collect(Collectors.toList());
            long median = prices.get(prices.size() / 2);
            JsonObject sale = typed("PropertySale");
            sale.addProperty("year", String.valueOf(e.getKey()));
            sale.addProperty("medianSoldPrice", median);
            sale.addProperty("numberSold", prices.size());
            sale.add("annualGrowth", previous == null ? JsonNull.INSTANCE
                    : new com.google.gson.JsonPrimitive(Math.round((median - previous) * 1000.0 / previous) / 10.0));
            out.add(sale);
            previous = median;
        }
        return out;
    }

    /**
     * The costs of buying at the purchase price in the state (homeloans.json): stamp duty from the
     * state's brackets (none for a first home buyer up to the exemption price), the registration and
     * transfer fees, conveyancing, and the first home grant for a new home up to the grant's price.
     */
    private JsonObject upfrontCosts(JsonObject options) {
        JsonObject state = homeLoans.getAsJsonObject("states").getAsJsonObject(str(options, "state"));
        if (state == null) throw new IllegalArgumentException("No costs for state " + str(options, "state"));
        double price = options.get("purchasePrice").getAsDouble();
        boolean firstHome = options.get("isFirstHomeBuyer").getAsBoolean();
        double duty = 0;
        for (JsonElement b : state.getAsJsonArray("brackets")) {
            JsonArray bracket = b.getAsJsonArray();
            if (price > bracket.get(0).getAsDouble()) {
                duty = bracket.get(1).getAsDouble() + bracket.get(2).getAsDouble() * (price - bracket.get(0).getAsDouble());
                // A fourth element true: the rate applies to the whole price.
                if (bracket.size() > 3 && bracket.get(3).getAsBoolean()) duty = bracket.get(2).getAsDouble() * price;
            }
        }
        if (firstHome && price <= state.get("firstHomeBuyerExemptTo").getAsDouble()) duty = 0;
        boolean grant = firstHome && "NewHome".equals(str(options, "propertyCategory"))
                && price <= state.get("grantMaxPrice").getAsDouble();
        JsonObject out = new JsonObject();
        out.addProperty("conveyancing", homeLoans.get("conveyancing").getAsDouble());
        out.addProperty("grantAmount", grant ? state.get("grant").getAsDouble() : 0.0);
        out.addProperty("registrationFee", state.get("registrationFee").getAsDouble());
        out.addProperty("stampDuty", Math.round(duty * 100) / 100.0);
        out.addProperty("transferFee", state.get("transferFee").getAsDouble());
        return out;
    }

    // ---------------------------------------------------------------- directions (maps web services)

    /** Average speeds, in km/h, of the travel modes the directions request names; driving is the default mode. */
    private static final Map<String, Double> TRAVEL_SPEEDS_KMH = Map.of("driving", 40.0, "transit", 25.0,
            "bicycling", 15.0, "walking", 5.0);

    /**
     * GET /maps/api/directions/json?origin=&destination=&mode=: the route between two places, each a shipped
     * listing's address or a shipped suburb named in the text. Its distance is the straight line between them and
     * its duration that distance at the mode's average speed. A place that matches nothing answers NOT_FOUND.
     */
    private void handleDirections(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        // The Directions API refuses a request without a valid key, with status REQUEST_DENIED.
        // This handler reads no key and answers any origin and destination it can place.
        JsonObject from = place(query.get("origin"));
        JsonObject to = place(query.get("destination"));
        JsonObject out = new JsonObject();
        JsonArray routes = new JsonArray();
        out.add("routes", routes);
        if (from == null || to == null) {
            out.addProperty("status", "NOT_FOUND");
            send(exchange, 200, out);
            return;
        }
        Double speed = TRAVEL_SPEEDS_KMH.get(query.getOrDefault("mode", "driving"));
        if (speed == null) {
            out.addProperty("status", "INVALID_REQUEST");
            send(exchange, 200, out);
            return;
        }
        // Unlike the Directions API, which measures distance and time along the road network for
        // the mode, this takes the straight line between the two points at about 111,195 metres a
        // degree, and the time from a fixed average speed. For example, 2.5 km driving at 40 km/h
        // is 225 seconds, shown as 4 mins.
        int metres = (int) Math.round(distance(from, to) * 111_195);
        int seconds = (int) Math.round(metres / (speed * 1000 / 3600));
        JsonObject distance = new JsonObject();
        distance.addProperty("value", metres);
        distance.addProperty("text", metres < 1000 ? metres + " m" : String.format(java.util.Locale.ROOT, "%.1f km", metres / 1000.0));
        int minutes = Math.max(1, (seconds + 30) / 60);
        JsonObject duration = new JsonObject();
        duration.addProperty("value", seconds);
        duration.addProperty("text", (minutes >= 60 ? minutes / 60 + (minutes < 120 ? " hour " : " hours ") : "")
                + minutes % 60 + (minutes % 60 == 1 ? " min" : " mins"));
        JsonObject end = new JsonObject();
        end.add("lat", to.get("latitude"));
        end.add("lng", to.get("longitude"));
        // Each route here has one leg with only distance, duration and end_location, and an empty
        // summary. The Directions API's legs also carry start_location, addresses and steps, and
        // its routes carry an overview polyline and bounds.
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("duration", duration);
        leg.add("end_location", end);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.addProperty("summary", "");
        route.add("legs", legs);
        routes.add(route);
        out.addProperty("status", "OK");
        send(exchange, 200, out);
    }

    /**
     * The shipped listing whose address the text gives (its street number and street, and its suburb), else the
     * shipped suburb whose name (the longest that fits) or postcode the text holds; null when none.
     */
    private JsonObject place(String text) {
        // Where the Directions API geocodes any address text, this recognises only a shipped
        // listing's street address or a shipped suburb's name or postcode, so any other place
        // makes the answer NOT_FOUND.
        if (text == null || text.isBlank()) return null;
        String t = text.toLowerCase(java.util.Locale.ROOT);
        for (JsonObject l : listings) {
            JsonObject suburb = suburb(str(l, "suburbId"));
            if (suburb != null && t.startsWith((str(l, "streetNumber") + " " + str(l, "street")).toLowerCase(java.util.Locale.ROOT))
                    && t.contains(str(suburb, "name").toLowerCase(java.util.Locale.ROOT))) {
                return l;
            }
        }
        return suburbs.stream()
                .filter(s -> t.contains(str(s, "name").toLowerCase(java.util.Locale.ROOT))
                        || t.matches(".*\\b" + str(s, "postcode") + "\\b.*"))
                .max(Comparator.comparingInt(s -> t.contains(str(s, "name").toLowerCase(java.util.Locale.ROOT))
                        ? str(s, "name").length() : 0))
                .orElse(null);
    }

    // ---------------------------------------------------------------- helpers

    /** The user of users.json with this id, or null. */
    private JsonObject user(String userId) {
        return users.stream().filter(u -> userId.equals(str(u, "userId"))).findFirst().orElse(null);
    }

    /**
     * The member who asks: the one whose member token the request carries as its Authorization header, as the app's
     * clients send it; null (signed out) for none, a token this server did not hand out, or a deleted member's.
     */
    private synchronized JsonObject caller(HttpExchange exchange) {
        String userId = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        JsonObject u = userId == null ? null : user(userId);
        return u == null || u.has("deleted") ? null : u;
    }

    /** A new member token for member {@code u}. */
    private synchronized String memberToken(JsonObject u) {
        String token = java.util.UUID.randomUUID().toString();
        tokens.put(token, str(u, "userId"));
        return token;
    }

    /** Signs a member of users.json in as POST /v1/account/authenticate does: their new member token, or null. */
    public synchronized String signIn(String email, String password) {
        JsonObject u = users.stream().filter(m -> !m.has("deleted") && email.equalsIgnoreCase(str(m, "emailId"))).findFirst().orElse(null);
        return u == null || !password.equals(str(u, "password")) ? null : memberToken(u);
    }

    /** A member's shortlist, in the order its listings joined it; when each joined is the shortlist list's date_added. */
    private static final class Shortlist extends LinkedHashSet<Long> {
        final Map<Long, java.time.LocalDateTime> added = new java.util.HashMap<>();

        @Override
        public boolean add(Long id) {
            boolean isNew = super.add(id);
            if (isNew) added.put(id, java.time.LocalDateTime.now());
            return isNew;
        }
    }

    /** Member {@code u}'s shortlist; signed out (null), an empty one. */
    private Shortlist shortlist(JsonObject u) {
        return u == null ? new Shortlist() : shortlists.computeIfAbsent(str(u, "userId"), id -> new Shortlist());
    }

    /** The recent searches of caller {@code u} (null: signed out) by id. */
    private Map<String, JsonObject> recentSearches(JsonObject u) {
        return recentSearches.computeIfAbsent(u == null ? "" : str(u, "userId"), id -> new LinkedHashMap<>());
    }

    /** Member {@code u}'s saved searches by id, at first those of users.json; signed out (null), none. */
    private Map<String, JsonObject> savedSearches(JsonObject u) {
        if (u == null) return new LinkedHashMap<>();
        return savedSearches.computeIfAbsent(str(u, "userId"), id -> {
            Map<String, JsonObject> saved = new LinkedHashMap<>();
            if (u.has("savedSearches")) u.getAsJsonArray("savedSearches").forEach(e -> saved.put(str(e.getAsJsonObject(), "searchId"), e.getAsJsonObject()));
            return saved;
        });
    }

    private static JsonObject userFragment(JsonObject u) {
        JsonObject out = typed("ShortListUser");
        for (String k : new String[]{"firstName", "lastName", "emailId", "userId"}) out.add(k, u.get(k));
        JsonObject photo = typed("Image");
        photo.add("url", u.get("photo"));
        photo.addProperty("mediaCategory", "IMAGE");
        photo.addProperty("type", "image/jpeg");
        out.add("photo", photo);
        return out;
    }

    /** A listing in the shape that UserShortlists selects. */
    private JsonObject shortlistedListing(JsonObject l) {
        JsonObject out = new JsonObject();
        out.addProperty("id", l.get("id").getAsString());
        JsonObject price = new JsonObject();
        price.addProperty("displayPrice", displayPrice(l));
        JsonObject raw = new JsonObject();
        raw.add("exactPriceV2", l.get("price"));
        price.add("rawValues", raw);
        out.add("priceDetails", price);
        JsonArray media = new JsonArray();
        l.getAsJsonArray("images").forEach(url -> {
            JsonObject image = typed("Image");
            image.add("url", url);
            image.addProperty("mediaCategory", "IMAGE");
            image.addProperty("type", "image/webp");
            media.add(image);
        });
        out.add("media", media);
        out.add("displayableAddress", address(l));
        if (l.get("landArea").getAsInt() > 0) {
            JsonObject land = new JsonObject();
            land.addProperty("size", l.get("landArea").getAsDouble());
            land.addProperty("unit", "m²");
            out.add("landArea", land);
        }
        JsonObject listed = new JsonObject();
        listed.addProperty("isoDateWithTimeZone", java.time.LocalDate.now().minusDays(l.get("listedDaysAgo").getAsInt())
                .atStartOfDay(java.time.ZoneOffset.UTC).toOffsetDateTime().toString());
        out.add("dateListedV2", listed);
        out.addProperty("bathrooms", l.get("bathrooms").getAsDouble());
        out.addProperty("bedrooms", l.get("bedrooms").getAsDouble());
        out.addProperty("carspaces", l.get("carspaces").getAsDouble());
        JsonArray types = new JsonArray();
        types.add(str(l, "propertyType"));
        out.add("propertyTypes", types);
        out.addProperty("listingMode", str(l, "mode").toUpperCase());
        out.addProperty("promoLevel", "STANDARD");
        JsonObject agency = typed("Agency");
        agency.add("agencyId", l.getAsJsonObject("agency").get("id"));
        agency.add("name", l.getAsJsonObject("agency").get("name"));
        out.add("agency", agency);
        out.add("agents", new JsonArray());
        // Its inspections, a number of days from today at their opening and closing times (Sydney time).
        JsonArray inspections = new JsonArray();
        if (l.has("inspections")) l.getAsJsonArray("inspections").forEach(entry -> {
            JsonObject shipped = entry.getAsJsonObject();
            java.time.LocalDate day = java.time.LocalDate.now().plusDays(shipped.get("inDays").getAsInt());
            JsonObject inspection = new JsonObject();
            for (String[] k : new String[][]{{"openingDateTime", "opens"}, {"closingDateTime", "closes"}}) {
                java.time.OffsetDateTime at = java.time.LocalDateTime.of(day, java.time.LocalTime.parse(str(shipped, k[1])))
                        .atZone(java.time.ZoneId.of("Australia/Sydney")).toOffsetDateTime();
                JsonObject time = new JsonObject();
                time.addProperty("isoDateWithTimeZone", at.toString());
                time.addProperty("time", str(shipped, k[1]));
                inspection.add(k[0], time);
            }
            inspection.addProperty("repeat", false);
            inspections.add(inspection);
        });
        JsonObject inspectionDetails = typed("InspectionDetails");
        inspectionDetails.add("inspections", inspections);
        out.add("inspectionDetails", inspectionDetails);
        return out;
    }


    // region The shortlist tab's listings (UserShortlists): their order and sale details.

    /** The member's shortlist, the listing shortlisted last first (the tab's "Newest to shortlist" keeps this order). */
    private List<Long> shortlistNewestFirst(JsonObject me) {
        List<Long> newestFirst = new java.util.ArrayList<>(shortlist(me));
        java.util.Collections.reverse(newestFirst);
        return newestFirst;
    }

    /**
     * A sold listing's sale: its date (the shipped listing's days ago, as the suburb figures take it) and price, which
     * the tab's Sold filter and sale-date order read.
     */
    private static JsonObject withSaleDetails(JsonObject out, JsonObject l) {
        if (!"sold".equals(str(l, "mode"))) return out;
        JsonObject date = new JsonObject();
        date.addProperty("isoDateWithTimeZone", java.time.LocalDate.now().minusDays(l.get("listedDaysAgo").getAsInt())
                .atStartOfDay(java.time.ZoneOffset.UTC).toOffsetDateTime().toString());
        JsonObject raw = new JsonObject();
        raw.add("exactPrice", l.get("price"));
        JsonObject price = new JsonObject();
        price.add("rawValues", raw);
        JsonObject sold = new JsonObject();
        sold.add("soldDate", date);
        sold.add("soldPrice", price);
        out.add("soldDetails", sold);
        return out;
    }

    // endregion

    /** An article as GetArticleList lists it: its link, square picture, read times, tags, category and native flag. */
    private static JsonObject listArticle(JsonObject a) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "publishedDate", "title", "contentType"}) out.add(k, a.get(k));
        out.add("permalink", a.get("articleUrl"));
        JsonObject square = new JsonObject();
        square.add("url", a.get("thumbnail"));
        JsonObject sizes = new JsonObject();
        sizes.add("square1x1", square);
        JsonObject image = new JsonObject();
        image.add("sizes", sizes);
        out.add("featuredImage", image);
        JsonObject readTime = new JsonObject();
        readTime.add("time", a.get("readTime"));
        out.add("articleReadTime", readTime);
        JsonObject summaryReadTime = new JsonObject();
        summaryReadTime.add("time", a.get("summaryReadTime"));
        out.add("summaryReadTime", summaryReadTime);
        out.add("sourceLogo", JsonNull.INSTANCE);
        out.addProperty("source", a.has("source") ? str(a, "source") : "");
        JsonArray tags = new JsonArray();
        a.getAsJsonArray("tags").forEach(t -> {
            JsonObject tag = new JsonObject();
            tag.add("slug", t);
            tags.add(tag);
        });
        out.add("tags", tags);
        JsonObject parent = new JsonObject();
        parent.add("slug", a.get("parentCategory"));
        JsonObject category = new JsonObject();
        category.add("slug", a.get("category"));
        category.add("parent", parent);
        JsonArray categories = new JsonArray();
        categories.add(category);
        out.add("categories", categories);
        out.addProperty("isNative", a.has("isNative") && a.get("isNative").getAsBoolean());
        return out;
    }

    private static JsonObject article(JsonObject a) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "modifiedDate", "publishedDate", "headline", "articleUrl", "summaryUrl", "contentType"}) {
            out.add(k, a.get(k));
        }
        JsonObject image = new JsonObject();
        image.add("thumbnail", a.get("thumbnail"));
        image.add("altText", a.get("altText"));
        out.add("image", image);
        JsonObject appConfig = new JsonObject();
        appConfig.add("title", a.get("title"));
        out.add("appConfig", appConfig);
        JsonObject readTime = new JsonObject();
        readTime.add("time", a.get("readTime"));
        out.add("articleReadTime", readTime);
        JsonObject summaryReadTime = new JsonObject();
        summaryReadTime.add("time", a.get("summaryReadTime"));
        out.add("summaryReadTime", summaryReadTime);
        JsonArray tags = new JsonArray();
        a.getAsJsonArray("tags").forEach(t -> {
            JsonObject tag = new JsonObject();
            tag.add("slug", t);
            tags.add(tag);
        });
        out.add("tags", tags);
        JsonObject parent = new JsonObject();
        parent.add("slug", a.get("parentCategory"));
        JsonObject category = new JsonObject();
        category.add("slug", a.get("category"));
        category.add("parent", parent);
        JsonArray categories = new JsonArray();
        categories.add(category);
        out.add("categories", categories);
        return out;
    }


    /** The summary screen's article; texts articles.json lacks (authors, summary, disclaimer) come back empty unless given. */
    /** An article as FullArticleByID reads it: the ContentArticle fields and its body as typed content elements. */
    private static JsonObject fullArticle(JsonObject a) {
        JsonObject out = contentArticle(a);
        out.addProperty("isNative", a.has("isNative") && a.get("isNative").getAsBoolean());
        JsonObject landscape = new JsonObject();
        landscape.add("url", a.get("thumbnail"));
        out.getAsJsonObject("featuredImage").getAsJsonObject("sizes").add("landscape", landscape);
        out.getAsJsonObject("featuredImage").add("altText", a.get("altText"));
        JsonArray content = new JsonArray();
        if (a.has("body")) a.getAsJsonArray("body").forEach(e -> {
            JsonObject part = e.getAsJsonObject();
            JsonObject element;
            if (part.has("heading")) {
                element = typed("ContentElementHeading");
                element.addProperty("headingType", "H2");
                element.add("headingData", textData(part.get("heading")));
            } else if (part.has("list")) {
                element = typed("ContentElementList");
                element.addProperty("listType", "UNORDERED");
                JsonArray items = new JsonArray();
                part.getAsJsonArray("list").forEach(t -> {
                    JsonObject item = new JsonObject();
                    item.add("data", textData(t));
                    items.add(item);
                });
                JsonObject listData = new JsonObject();
                listData.add("title", JsonNull.INSTANCE);
                listData.add("items", items);
                element.add("listData", listData);
            } else if (part.has("quote")) {
                element = typed("ContentElementQuote");
                JsonObject quote = textData(part.get("quote"));
                quote.add("author", part.get("author"));
                element.add("quoteData", quote);
            } else {
                element = typed("ContentElementParagraph");
                element.add("paragraphData", textData(part.get("paragraph")));
            }
            content.add(element);
        });
        out.add("content", content);
        return out;
    }

    private static JsonObject textData(JsonElement text) {
        JsonObject o = new JsonObject();
        o.add("text", text);
        return o;
    }

    private static JsonObject contentArticle(JsonObject a) {
        JsonObject out = typed("ContentArticle");
        for (String k : new String[]{"id", "modifiedDate", "publishedDate", "title", "summaryUrl"}) out.add(k, a.get(k));
        out.add("createdDate", a.get("publishedDate"));
        out.add("permalink", a.get("articleUrl"));
        for (String k : new String[]{"authors", "summary", "disclaimer"}) out.add(k, a.has(k) ? a.get(k) : new JsonArray());
        JsonObject category = term(str(a, "category"));
        category.add("parent", term(str(a, "parentCategory")));
        JsonArray categories = new JsonArray();
        categories.add(category);
        out.add("categories", categories);
        JsonArray tags = new JsonArray();
        a.getAsJsonArray("tags").forEach(t -> {
            JsonObject tag = term(t.getAsString());
            tag.addProperty("invisible", false);
            tags.add(tag);
        });
        out.add("tags", tags);
        JsonObject landscape = new JsonObject();
        landscape.add("url", a.get("thumbnail"));
        JsonObject sizes = new JsonObject();
        sizes.add("landscape16x9", landscape);
        JsonObject image = new JsonObject();
        image.add("caption", a.get("altText"));
        image.add("sizes", sizes);
        out.add("featuredImage", image);
        JsonObject appConfig = new JsonObject();
        appConfig.add("title", a.get("title"));
        appConfig.addProperty("ready", true);
        appConfig.addProperty("customCtaType", a.has("customCtaType") ? a.get("customCtaType").getAsString() : "WEBVIEW");
        appConfig.addProperty("customCtaLabel", "Read the full article");
        appConfig.add("customCtaUrl", a.get("articleUrl"));
        out.add("appConfig", appConfig);
        // Word counts at about 200 words a minute of reading.
        for (String[] k : new String[][]{{"articleReadTime", "readTime"}, {"summaryReadTime", "summaryReadTime"}}) {
            JsonObject time = new JsonObject();
            time.addProperty("wordCount", a.get(k[1]).getAsInt() * 200);
            time.add("time", a.get(k[1]));
            out.add(k[0], time);
        }
        return out;
    }

    /** A category or tag by its slug; the id follows from the slug, so it is the same in every article. */
    private static JsonObject term(String slug) {
        JsonObject o = new JsonObject();
        o.addProperty("id", slug.hashCode() & 0x7fffffff);
        o.addProperty("name", slug);
        o.addProperty("slug", slug);
        o.addProperty("url", "https://content.stub.invalid/" + slug);
        return o;
    }

    private JsonObject address(JsonObject l) {
        JsonObject suburb = suburb(str(l, "suburbId"));
        JsonObject a = typed("Address");
        a.addProperty("displayAddress", displayAddress(l, suburb));
        a.addProperty("unitNumber", str(l, "unitNumber"));
        a.addProperty("streetNumber", str(l, "streetNumber"));
        a.addProperty("street", str(l, "street"));
        a.addProperty("suburbName", str(suburb, "name"));
        a.addProperty("postcode", str(suburb, "postcode"));
        a.addProperty("state", str(suburb, "state"));
        JsonObject geo = new JsonObject();
        geo.add("latitude", l.get("latitude"));
        geo.add("longitude", l.get("longitude"));
        a.add("geolocation", geo);
        return a;
    }

    private static String displayAddress(JsonObject p, JsonObject suburb) {
        String street = p.has("street") ? str(p, "street") : str(p, "streetName") + " " + str(p, "streetType");
        String unit = str(p, "unitNumber");
        return (unit != null ? unit + "/" : "") + str(p, "streetNumber") + " " + street + ", "
                + str(suburb, "name") + " " + str(suburb, "state") + " " + str(suburb, "postcode");
    }

    private static String displayPrice(JsonObject l) {
        long price = l.get("price").getAsLong();
        switch (str(l, "mode")) {
            case "rent": return "$" + price + " per week";
            case "sold": return "Sold $" + String.format("%,d", price);
            default: return "$" + String.format("%,d", price);
        }
    }

    private static String searchName(JsonObject input) {
        JsonElement name = input.get("searchName");
        if (name != null && !name.isJsonNull()) return name.getAsString();
        return "Search " + GSON.toJson(input).hashCode();
    }

    private static String slug(String text) {
        return text.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    private static double distance(JsonObject a, JsonObject b) {
        double dLat = a.get("latitude").getAsDouble() - b.get("latitude").getAsDouble();
        double dLng = (a.get("longitude").getAsDouble() - b.get("longitude").getAsDouble())
                * Math.cos(Math.toRadians(a.get("latitude").getAsDouble()));
        return Math.sqrt(dLat * dLat + dLng * dLng);
    }

    private JsonObject listing(long id) {
        return listings.stream().filter(l -> l.get("id").getAsLong() == id).findFirst().orElse(null);
    }

    /** The project with its child listings: the listings of listings.json that its childListingIds name. */
    private JsonObject withChildListings(JsonObject project) {
        if (!project.has("childListingIds")) return project;
        JsonObject out = project.deepCopy();
        out.remove("childListingIds");
        JsonArray children = new JsonArray();
        for (JsonElement id : project.getAsJsonArray("childListingIds")) {
            JsonObject l = listing(id.getAsLong());
            if (l == null) continue;
            JsonObject child = new JsonObject();
            child.addProperty("id", l.get("id").getAsLong());
            child.addProperty("price", displayPrice(l));
            child.add("bedroom_count", l.get("bedrooms"));
            child.add("bathroom_count", l.get("bathrooms"));
            child.add("carspace_count", l.get("carspaces"));
            if (l.has("landArea")) child.add("land_size", l.get("landArea"));
            children.add(child);
        }
        out.add("child_listings", children);
        return out;
    }

    private JsonObject project(long id) {
        return projects.stream().filter(p -> p.get("id").getAsLong() == id).findFirst().orElse(null);
    }

    private JsonObject property(String id) {
        return properties.stream().filter(p -> str(p, "id").equals(id)).findFirst().orElse(null);
    }

    private JsonObject suburb(String idOrSlug) {
        return suburbs.stream().filter(s -> str(s, "id").equals(idOrSlug) || str(s, "slug").equals(idOrSlug))
                .findFirst().orElse(null);
    }

    /** Member {@code u} in the shape of the user query. */
    private JsonObject member(JsonObject u) {
        JsonObject out = typed("User");
        out.addProperty("id", str(u, "userId"));
        out.add("firstName", u.get("firstName"));
        out.add("lastName", u.get("lastName"));
        out.add("email", u.get("emailId"));
        out.add("pendingVerificationEmail", u.has("pendingVerificationEmail") ? u.get("pendingVerificationEmail") : JsonNull.INSTANCE);
        out.add("mobile", u.has("mobile") ? u.get("mobile") : JsonNull.INSTANCE);
        out.add("subscriptions", u.has("subscriptions") ? u.get("subscriptions") : new JsonArray());
        return out;
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject typed(String typename) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", typename);
        return o;
    }

    private static JsonObject userError(String status, String message) {
        JsonObject o = typed("ErrorWithUserMessage");
        o.addProperty("errorStatus", status);
        o.addProperty("userMessage", message);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject errors(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray list = new JsonArray();
        list.add(error);
        JsonObject o = new JsonObject();
        o.add("errors", list);
        return o;
    }

    private static List<Long> longs(JsonArray array) {
        if (array == null) return List.of();
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsLong).collect(Collectors.toList());
    }

    /** The strings of a JSON array; none for anything else. */
    private static List<String> strings(JsonElement array) {
        if (array == null || !array.isJsonArray()) return List.of();
        return StreamSupport.stream(array.getAsJsonArray().spliterator(), false).map(JsonElement::getAsString).collect(Collectors.toList());
    }

    private static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<JsonObject> readList(Path file) throws IOException {
        JsonArray array = JsonParser.parseString(Files.readString(file)).getAsJsonArray();
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject)
                .collect(Collectors.toList());
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- Push devices (the adapter API)

    /** The push tokens registered as devices, oldest first. */
    private final List<String> devices = new java.util.ArrayList<>();

    /** The push tokens the app has registered as its devices, oldest first. */
    public synchronized List<String> registeredDevices() {
        return new java.util.ArrayList<>(devices);
    }

    /** POST /v1/devices/{registrationId}: the token is registered once, for the pushes of this install. */
    private void handleDevices(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/v1/devices/([^/]+)").matcher(exchange.getRequestURI().getPath());
        if (!"POST".equals(exchange.getRequestMethod()) || !m.matches()) {
            send(exchange, 404, errors("Not found"));
            return;
        }
        synchronized (this) {
            if (!devices.contains(m.group(1))) devices.add(m.group(1));
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }
}
