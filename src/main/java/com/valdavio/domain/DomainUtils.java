/*
 * Static helpers that the app's screens call to build and start intents, show dialogs, move the
 * soft keyboard, fill TextViews, work with colours and place things on a Google map. The class
 * keeps no state beyond constant strings, and its constructor is protected. The web, phone and
 * share helpers build ACTION_VIEW, ACTION_DIAL, ACTION_INSERT or ACTION_SEND intents. They then
 * either start them through startSafely, which shows a toast when no app answers, or first ask the
 * package manager and take another route. The text and view helpers set a view's text and
 * visibility together. The map helpers convert between screen pixels and LatLng through the map's
 * Projection, and the sort and range labels are read through DomainApplication.getContext() rather
 * than a caller's context.
 */
package com.valdavio.domain;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import au.com.solsalio.common.exceptions.CannotCompleteException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import au.com.obtedex.analytics.actions.InstallActions;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import au.com.solsalio.utils.NameValuePair;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.ShareActions;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.TimeZone;

/** Intents, colours, keyboard, map and text helpers shared by the app's screens. */
public class DomainUtils {

    /**
     * Base of the listing links built in getDescriptionText and createShareIntent; the id (or
     * "project/" and the id) is appended with no separator, so the string must end with a slash.
     */
    private static final String LISTING_URL = "https://www.propertysite.example/";
    /**
     * Base of getMapsUri; only the center and zoom query parameters are added to it in this class.
     */
    private static final String STATIC_MAP_URL = "https://maps.googleapis.com/maps/api/staticmap";
    /**
     * Tried in this order by convertStringToDate. The longest patterns come first because
     * SimpleDateFormat.parse may stop before the end of the text. If the date-only pattern came
     * first, it would accept a full timestamp and drop its time.
     */
    private static final String[] API_DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    /**
     * Every member is static, so there is nothing to create an instance for.
     */
    protected DomainUtils() {
    }

    // ---- SDK and environment ----

    public static boolean isAtLeastMinSdk(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean isInstantApp(Context context) {
        // isInstantApp exists on PackageManager only from API 26 (O); the && stops before the call
        // on older devices, which always get false.
        return isAtLeastMinSdk(Build.VERSION_CODES.O) && context.getPackageManager().isInstantApp();
    }

    public static boolean isGooglePlayServicesAvailableAndUpToDate(Context context) {
        // Only ConnectionResult.SUCCESS counts, so a missing, disabled or out-of-date Play
        // services install all give false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which is what
     * startActivity resolves an implicit intent to. An empty list therefore means startActivity
     * would throw ActivityNotFoundException.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    // ---- web and browser ----

    /** Opens the url from the given activity, in the task of that activity. */
    public static void startWebIntent(Context activity, String url) {
        // A null or empty url does nothing, so Uri.parse never sees it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // startActivity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK or it
        // throws. An Activity context leaves the flag off, so the page opens in that activity's
        // task.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Through startSafely, a device with no app for the url gets a toast instead of an
        // exception.
        startSafely(activity, intent);
    }

    /** Opens the url in the browser, as a new task; the context need not be an activity. */
    public static void startBrowserIntent(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The flag is always set, so an application or service context works here too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startSafely(context, intent);
    }

    /** A stream item's action url: app links open in the app, others in the browser. */
    public static void startStreamActionUrlIntent(Context context, String actionUrl) {
        if (TextUtils.isEmpty(actionUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
        // setPackage limits resolution to this app's own activities, so only a url that matches
        // one of the app's intent filters opens inside the app.
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This branch calls startActivity directly, so it checks for a match first. Otherwise
        // startBrowserIntent builds a new intent for the same url with no package limit.
        if (isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        } else {
            startBrowserIntent(context, actionUrl);
        }
    }

    /**
     * Starts the intent and turns ActivityNotFoundException into a short legacy_no_app_to_open
     * toast; any other exception still propagates.
     */
    private static void startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.legacy_no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }

    public static Uri buildAppIndexingUri(Uri webUri) {
        return Uri.parse("android-app://" + BuildConfig.APPLICATION_ID + "/" + webUri.getScheme() + "/"
                + webUri.getHost() + webUri.getPath());
    }

    // ---- phone, contacts, calendar, share ----

    public static Intent createCallPhoneIntent(String phone) {
        // The number is placed after "tel:" as given. ACTION_DIAL only opens the dialer with the
        // number filled in, so it needs no call permission.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }

    public static Intent createInsertContactIntent(String phone) {
        // The raw-contact content type makes the contacts app open its new-contact form with the
        // phone field already filled.
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        return intent;
    }

    /** Dials the number; where nothing can dial, copies it to the clipboard instead. */
    public static void callPhoneIntentWithAlternatives(Context context, int labelRes, String phone, View view) {
        // A null context or an empty number does nothing.
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = createCallPhoneIntent(phone);
        // This checks first instead of catching, so a device with no dialer falls through to the
        // clipboard path.
        if (isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        } else {
            // A labelRes of 0 means the caller gave no label, so legacy_phone_number is used. The
            // label names the clip and is the format argument of the toast.
            String label = context.getString(labelRes != 0 ? labelRes : R.string.legacy_phone_number);
            callIntentNotSupported(context, label, phone, view);
        }
    }

    public static void callIntentNotSupported(Context context, String label, String phone, View view) {
        // When the clipboard service is null nothing is copied, but the toast below is still
        // shown.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, phone));
        }
        Toast.makeText(context, context.getString(R.string.legacy_copied_to_clipboard, label), Toast.LENGTH_SHORT).show();
    }

    public static Intent createMapDirectionsIntent(String url) {
        // The url is parsed as given and handed to whichever app handles it.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent createMapDirectionsIntent(double latitude, double longitude, String address) {
        // The query is "latitude,longitude", for example q=1.5,2.5. A non-empty address is added
        // in parentheses after it, Uri-encoded so that spaces and brackets in it do not break the
        // query.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude
                + (TextUtils.isEmpty(address) ? "" : "(" + Uri.encode(address) + ")")));
    }

    public static String getDescriptionText(String contactName, long listingId, String price, int bedrooms,
                                            int bathrooms, int parking, String description) {
        // Builds the lines in this order: the price, the counts line, the contact, the listing
        // link, then a blank line and the description. Price, contact and description are skipped
        // when empty.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(price)) {
            text.append(price).append('\n');
        }
        // The counts are always written, even when zero, for example "3 bed, 2 bath, 0 parking".
        text.append(bedrooms).append(" bed, ").append(bathrooms).append(" bath, ").append(parking).append(" parking\n");
        if (!TextUtils.isEmpty(contactName)) {
            text.append("Contact: ").append(contactName).append('\n');
        }
        text.append(LISTING_URL).append(listingId);
        if (!TextUtils.isEmpty(description)) {
            text.append("\n\n").append(description);
        }
        return text.toString();
    }

    /** An insert-event intent for the calendar app, or null when no calendar app takes it. */
    public static Intent startCalendarIntent(long startMillis, long endMillis, boolean allDay, Context context,
                                             String contactName, long listingId, String price, int bedrooms,
                                             int bathrooms, int parking, String description, String address,
                                             String contactEmail) {
        // The address is both the event title and its location. The description is the text from
        // getDescriptionText.
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, allDay)
                .putExtra(CalendarContract.Events.TITLE, address)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
                .putExtra(CalendarContract.Events.DESCRIPTION, getDescriptionText(contactName, listingId, price,
                        bedrooms, bathrooms, parking, description));
        // An end time of 0 or less is left out, so the calendar app picks its own default length.
        if (endMillis > 0) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis);
        }
        if (!TextUtils.isEmpty(contactEmail)) {
            // CalendarContract reads EXTRA_EMAIL as a comma-separated invitee list, so a single
            // address is passed as one string.
            intent.putExtra(Intent.EXTRA_EMAIL, contactEmail);
        }
        // A null return means no calendar app matched, so callers must check before calling
        // startActivity.
        return isIntentAvailable(context, intent) ? intent : null;
    }

    public static Intent createShareIntent(long listingId, String seoUrl, ListingType listingType, Context context,
                                           String address) {
        // A non-empty seoUrl wins. Otherwise a project gets "project/" before its id, so id 123
        // becomes LISTING_URL + "project/123", and any other type gets LISTING_URL + "123".
        String url = !TextUtils.isEmpty(seoUrl) ? seoUrl
                : LISTING_URL + (listingType == ListingType.PROJECT ? "project/" : "") + listingId;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.legacy_share_subject, address));
        // The shared text is the address, a newline, then the url.
        intent.putExtra(Intent.EXTRA_TEXT, address + "\n" + url);
        return intent;
    }

    public static Intent createShareIntent(Long listingId, ListingType listingType, Context context, String address,
                                           DomainTrackingManager trackingManager) {
        // The share tap is recorded before the intent is built. listingId must not be null,
        // because it is unboxed to long on the next line.
        trackingManager.event(ShareActions.BUTTON_CLICK, String.valueOf(listingId), listingType, listingId);
        // A null seoUrl makes the overload below fall back to the LISTING_URL form.
        return createShareIntent(listingId, null, listingType, context, address);
    }

    public static Intent createShareAppIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the store page url for this app, built from
        // BuildConfig.APPLICATION_ID.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
        return intent;
    }

    /** A chooser that reports the picked app to the given broadcast. */
    public static Intent createShareChooser(Context context, Intent shareIntent, PendingIntent onChosen) {
        // The IntentSender form of createChooser has the system send the picked component to
        // onChosen's intent as EXTRA_CHOSEN_COMPONENT, so onChosen must not be null.
        return Intent.createChooser(shareIntent, context.getString(R.string.legacy_share_via), onChosen.getIntentSender());
    }

    public static Intent createShareChooserBasedOnVersion(Context context, Intent shareIntent, PendingIntent onChosen) {
        // Hands the same arguments to createShareChooser unchanged.
        return createShareChooser(context, shareIntent, onChosen);
    }

    /** Opens a listing of a given type: a project on its project page, any other on its details page. */
    public static class ListingTypeHelper {

        public static Intent createViewIntent(ListingType listingType, Context context, int listingId) {
            // The cast stores the id as a long extra, so ProjectDetailsActivity has to read
            // ARGS_PROJECT_ID as a long.
            if (listingType == ListingType.PROJECT) {
                return new Intent(context, com.valdavio.domain.ui.ProjectDetailsActivity.class)
                        .putExtra(com.valdavio.domain.ui.ProjectDetailsActivity.ARGS_PROJECT_ID, (long) listingId);
            }
            // Every type other than PROJECT, null included, goes to the property details screen
            // through its companion factory, with the int id.
            return au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2.Companion
                    .intentForPropertyId(context, listingId);
        }
    }

    // ---- dialogs and keyboard ----

    public static AlertDialog showAlertDialog(Context context, String message) {
        // The dialog is created but not shown, so the caller must call show(); the OK button only
        // dismisses it.
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).create();
    }

    /** Asks the instant-app user to install the full app for a feature it lacks. */
    public static void showInstallCtaDialog(final Context context, int descriptionRes, DomainTrackingManager trackingManager) {
        // Wraps the tracking call of the lite manager in a Runnable so that both public overloads
        // share one dialog builder.
        showInstallCtaDialog(context, descriptionRes,
                () -> trackingManager.event(InstallActions.INSTALL_PROMPT_INSTALL_CLICKED));
    }

    /** As above, recording the install tap with the given tracking manager. */
    public static void showInstallCtaDialog(final Context context, int descriptionRes,
                                            final com.valdavio.domain.basefeature.tracking.DomainTrackingManager trackingManager) {
        // Same as the overload above, for the basefeature manager, whose type differs.
        showInstallCtaDialog(context, descriptionRes,
                () -> trackingManager.event(InstallActions.INSTALL_PROMPT_INSTALL_CLICKED));
    }

    private static void showInstallCtaDialog(final Context context, int descriptionRes, final Runnable onInstall) {
        // The dialog is built and shown at once and is not returned, so callers cannot dismiss it
        // themselves.
        Dialog dialog = new AlertDialog.Builder(context)
                .setMessage(descriptionRes)
                .setPositiveButton(R.string.legacy_install, (d, which) -> {
                    // A null onInstall skips the tracking, but the store page still opens.
                    if (onInstall != null) {
                        onInstall.run();
                    }
                    // Opens the app's store page through startBrowserIntent, so it runs as a new
                    // task and shows a toast when nothing handles the market scheme.
                    startBrowserIntent(context, "market://details?id=" + BuildConfig.APPLICATION_ID);
                })
                .setNegativeButton(R.string.not_now, null)
                .create();
        dialog.show();
    }

    public static void hideSoftKeyboard(Context context, IBinder windowToken) {
        // A null input service makes this a no-op.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token picks the window whose keyboard is hidden, typically from
            // view.getWindowToken().
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static void showSoftKeyboard(View view, Context context) {
        // showSoftInput acts on the focused view, so focus must be requested first or the request
        // is ignored.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a soft request that the system may decline, for example when a
            // hardware keyboard is attached.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void setupActionbarArrow(Activity activity) {
        // For an AppCompatActivity the bar is the support action bar; the framework getActionBar()
        // would give null there.
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }
        } else if (activity.getActionBar() != null) {
            // The framework branch only turns on the up arrow; it does not call
            // setHomeButtonEnabled.
            activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    // ---- text ----

    /** Sets "normal + separator + coloured + trailing" on the view, the coloured part in the given colour. */
    public static void composeSpannableString(TextView view, int color, String separator, String normalText,
                                              String colouredText, String trailingText) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // The separator is added only with the normal text, so a null normal text leaves no
        // leading separator.
        if (normalText != null) {
            text.append(normalText).append(separator);
        }
        // The coloured part starts at the current length; for "Price" and ": " that is 7.
        int start = text.length();
        if (colouredText != null) {
            text.append(colouredText);
        }
        // The span is set before the trailing text is appended, and its exclusive end keeps later
        // text from taking the colour. With coloured text "$1" the span covers 7 to 9, and the
        // trailing text stays in the view's own colour.
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (trailingText != null) {
            text.append(trailingText);
        }
        view.setText(text);
    }

    /**
     * A null contact gives an empty name.
     */
    public static String getAgentDisplayName(AdvertiserContact contact) {
        if (contact == null) {
            return "";
        }
        // A non-empty display full name wins over the separate first and last names.
        if (!TextUtils.isEmpty(contact.getDisplayFullName())) {
            return contact.getDisplayFullName();
        }
        // Null parts become empty, then are joined with one space and trimmed. A first name alone
        // loses the trailing space, and two missing names give "".
        return TextUtils.join(" ", new String[]{nonNull(contact.getFirstName()), nonNull(contact.getLastName())}).trim();
    }

    private static String nonNull(String s) {
        // Lets the join above treat a missing name as empty.
        return s == null ? "" : s;
    }

    /** Shows each count beside its view, hiding the views of counts that are zero or less. */
    public static void updatePropertyFeatureViews(int beds, TextView bedsView, int baths, TextView bathsView,
                                                  int parking, TextView parkingView) {
        updateFeatureView(beds, bedsView);
        updateFeatureView(baths, bathsView);
        updateFeatureView(parking, parkingView);
    }

    private static void updateFeatureView(int count, TextView view) {
        // A null view is skipped, so callers may pass only the views they have.
        if (view == null) {
            return;
        }
        // A count of 0 or less hides the view, but its text is still set, so it shows the new
        // value if made visible later.
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(count));
    }

    public static void setupListingStatusLabel(String label, TextView view, Resources res, boolean hideWhenEmpty) {
        view.setText(label);
        // An empty label stays visible only when hideWhenEmpty is false.
        view.setVisibility(TextUtils.isEmpty(label) && hideWhenEmpty ? View.GONE : View.VISIBLE);
    }

    /** Reads a server date in any of the API's formats; one that none of them reads is a CannotCompleteException. */
    public static Calendar convertStringToDate(String dateString) throws CannotCompleteException {
        // Empty input gives null, not an exception, so callers must handle a null Calendar.
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        for (String format : API_DATE_FORMATS) {
            // A new parser is made for each attempt because SimpleDateFormat keeps state and is
            // not thread-safe, so it is not shared between calls.
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
            // Patterns ending in a literal Z are read as UTC; the others are read in the device's
            // default zone.
            if (format.endsWith("'Z'")) {
                parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            try {
                // The Calendar is in the device zone but holds the parsed instant, so UTC input
                // keeps its moment in time.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parser.parse(dateString));
                return calendar;
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        // Reached only when every pattern failed.
        throw new CannotCompleteException("Unreadable date: " + dateString);
    }

    /** The lower-cased, trimmed email hashed with MD5, in hex, as the retargeting events take it. */
    public static String convertToCriteoHashedEmail(CharSequence email) {
        // An empty or null email gives an empty string, not the hash of an empty string.
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        try {
            // The email is trimmed and lower-cased with Locale.US, so case and the device locale
            // do not change the hash. getBytes uses the platform default charset, which is UTF-8
            // on Android.
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(email.toString().trim().toLowerCase(Locale.US).getBytes());
            StringBuilder hex = new StringBuilder();
            // Each digest byte becomes two lower-case hex digits; a negative byte such as -1
            // prints as "ff". The 16 bytes of MD5 give 32 characters.
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // If the platform has no MD5 provider, the result is empty, like empty input.
            return "";
        }
    }

    /** Shows the listing's status tag (Sold, New...) in its colour; a status with no tag hides the view. */
    public static void setupStatusIndicator(String statusLabel, TextView view, Resources resources) {
        PropertyStatus status = PropertyStatus.fromLabel(statusLabel);
        // The view is hidden when the label is empty or its status has no badge.
        if (TextUtils.isEmpty(statusLabel) || !status.isShowBadge()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(statusLabel);
        // status.getColor() is a colour resource id, resolved here into the actual colour.
        view.setBackgroundColor(resources.getColor(status.getColor()));
        view.setVisibility(View.VISIBLE);
    }

    /** Shows the listing's first inspection time; a listing with none hides the view. */
    public static void setupInspectionIndicator(com.valdavio.domain.properties.Property property, TextView view) {
        // Inspections are checked in list order, and the first with a start date is shown. The
        // list is iterated directly, so getInspectionDates must not return null.
        for (com.valdavio.domain.pojo.rest.Inspection inspection : property.getInspectionDates()) {
            if (inspection.getStartDate() != null) {
                // The pattern gives an abbreviated weekday, the day, an abbreviated month and a
                // 12-hour time with its am/pm marker, after the localised "inspection" label.
                view.setText(view.getContext().getString(R.string.inspection) + " "
                        + au.com.solsalio.utils.DateUtils.formatDate(inspection.getStartDate(), "EEE d MMM h:mma"));
                view.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached when the list is empty or no inspection has a start date.
        view.setVisibility(View.GONE);
    }

    // ---- colours and sizes ----

    public static int parseColor(String colour) {
        // Accepts the colour with or without '#', so "FF0000" becomes "#FF0000". Color.parseColor
        // throws IllegalArgumentException for text it cannot read.
        return Color.parseColor(colour.startsWith("#") ? colour : "#" + colour);
    }

    public static int safeParseColor(String colour, int fallback) {
        // Null or empty text returns the fallback without trying to parse.
        if (TextUtils.isEmpty(colour)) {
            return fallback;
        }
        try {
            return parseColor(colour);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public static boolean isColorDark(int color) {
        // Weighted brightness from 0 to 1. Pure red gives 0.299 and counts as dark; white gives
        // 1.0; grey with every channel at 128 gives about 0.502 and counts as light.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.5;
    }

    public static int adjustColorAlpha(int color, float factor) {
        // Only alpha is scaled. For alpha 255 and factor 0.5, 127.5 rounds to 128. A factor from 0
        // to 1 keeps alpha between 0 and the original.
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static void updateShapeBackgroundColour(View view, int colour) {
        Drawable background = view.getBackground();
        // mutate() gives this view its own drawable state, so the new colour does not spread to
        // other views that share the same background. A GradientDrawable keeps its shape and
        // corners; any other background is replaced by a flat colour.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(colour);
        } else {
            view.setBackgroundColor(colour);
        }
    }

    public static int getHeightWithAspectRatio(int width, float ratio, float scaleFactor) {
        // A ratio of 0 returns 0 instead of dividing by zero. For width 300, ratio 1.5 and scale
        // 1, the height is 200.
        return ratio == 0 ? 0 : Math.round(width / ratio * scaleFactor);
    }

    // ---- maps ----

    public static boolean isLocationValid(double latitude, double longitude) {
        // A latitude or longitude of exactly 0 counts as a missing location, as do values outside
        // ±90 and ±180.
        return latitude != 0 && longitude != 0 && Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180;
    }

    public static Uri getMapsUri(double latitude, double longitude, String address) {
        // A non-empty address is sent as the centre; otherwise "latitude,longitude" is.
        // appendQueryParameter encodes the value.
        return Uri.parse(STATIC_MAP_URL).buildUpon()
                .appendQueryParameter("center", TextUtils.isEmpty(address) ? latitude + "," + longitude : address)
                .build();
    }

    public static Uri getMapsUri(GeoLocation location, String address, long zoom) {
        // Adds the zoom to the uri above; location must not be null.
        return getMapsUri(location.getLatitude(), location.getLongitude(), address).buildUpon()
                .appendQueryParameter("zoom", String.valueOf(zoom))
                .build();
    }

    /** Shows the one marker at the place: [marker] moved there, or a new one. Returns the marker shown. */
    public static Marker showMarker(Double latitude, Double longitude, GoogleMap map, Marker marker, Resources res,
            int drawableRes) {
        // The Doubles are unboxed, so neither may be null.
        LatLng position = new LatLng(latitude, longitude);
        // An existing marker is only moved; its icon stays as it was.
        if (marker != null) {
            marker.setPosition(position);
            return marker;
        }
        // The caller should keep the returned marker and pass it back next time, so that the map
        // keeps one marker instead of adding another.
        return map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(drawableRes)));
    }

    public static void showMarker(LatLng position, GoogleMap map, Resources res, int drawableRes) {
        // clear() removes every marker, shape and overlay, so only this marker remains on the map.
        map.clear();
        map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(drawableRes)));
    }

    /** The visible corners inside the paddings: top left, top right, bottom right, bottom left. */
    public static LatLng[] getBounds(GoogleMap map, int leftPadding, int topPadding, int rightPadding,
                                     int bottomPadding, View mapView) {
        // Before layout the view has no size, so null is returned rather than four corners at one
        // point.
        if (map == null || mapView == null || mapView.getWidth() == 0 || mapView.getHeight() == 0) {
            return null;
        }
        // The projection reflects the camera at the time of the call, so the corners go stale when
        // the map moves.
        Projection projection = map.getProjection();
        // These are pixel edges inside the paddings. A 1080 by 1920 view with top padding 100,
        // bottom padding 200 and no side padding gives corners (0,100), (1080,100), (1080,1720)
        // and (0,1720).
        int right = mapView.getWidth() - rightPadding;
        int bottom = mapView.getHeight() - bottomPadding;
        return new LatLng[]{
                projection.fromScreenLocation(new android.graphics.Point(leftPadding, topPadding)),
                projection.fromScreenLocation(new android.graphics.Point(right, topPadding)),
                projection.fromScreenLocation(new android.graphics.Point(right, bottom)),
                projection.fromScreenLocation(new android.graphics.Point(leftPadding, bottom))};
    }

    /** The same four corners moved so that the location is their centre. */
    public static LatLng[] getBoundsForLocation(GoogleMap map, LatLng[] bounds, LatLng location) {
        // The centre is the midpoint of corners 0 and 2, top left and bottom right. With latitudes
        // -33 and -34 it is -33.5; a location at -33.0 then shifts every corner by +0.5.
        double centreLat = (bounds[0].latitude + bounds[2].latitude) / 2;
        double centreLng = (bounds[0].longitude + bounds[2].longitude) / 2;
        double dLat = location.latitude - centreLat;
        double dLng = location.longitude - centreLng;
        // A new array is filled, so the bounds passed in stay unchanged.
        LatLng[] moved = new LatLng[bounds.length];
        for (int i = 0; i < bounds.length; i++) {
            moved[i] = new LatLng(bounds[i].latitude + dLat, bounds[i].longitude + dLng);
        }
        return moved;
    }

    public static LatLngBounds getMapViewBounds(List<LatLng> points) {
        // A null or empty list gives null because LatLngBounds.Builder.build() throws when no
        // point was included.
        if (points == null || points.isEmpty()) {
            return null;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        return builder.build();
    }

    /** The points as GeoLocations, in the same order. */
    public static List<GeoLocation> convertLatLngToGeoLocation(LatLng[] points) {
        // The order is kept; a null array throws.
        List<GeoLocation> locations = new ArrayList<>(points.length);
        for (LatLng point : points) {
            locations.add(GeoLocation.fromLatLng(point));
        }
        return locations;
    }

    /**
     * The sort order stored under [key] ("price-asc"...), paired with its label from R.array.sortTypes
     * (the entry at the key's index in R.array.sortTypeKeys); an unknown key gets an empty label.
     */
    public static NameValuePair getSortOrderNVP(String key) {
        // Reads the arrays through the application context, so no caller context is needed.
        Resources res = DomainApplication.getContext().getResources();
        String[] keys = res.getStringArray(R.array.sortTypeKeys);
        String[] labels = res.getStringArray(R.array.sortTypes);
        // Labels are matched by index, so sortTypes must list its entries in the same order as
        // sortTypeKeys.
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) {
                return new NameValuePair(key, labels[i]);
            }
        }
        // An unknown key is kept as the name, with an empty label.
        return new NameValuePair(key, "");
    }

    /**
     * The saved schools, each id with the value a search sends for it, as kept in the "schools"
     * preferences; empty when none are saved.
     */
    public static Map<String, String> readSchoolsMap(Context context) {
        Map<String, String> schools = new HashMap<>();
        // Only String values of the "schools" preferences are copied; a value of another type is
        // dropped.
        for (Map.Entry<String, ?> entry : context.getSharedPreferences("schools", Context.MODE_PRIVATE).getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                schools.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return schools;
    }

    /**
     * Blocking; the first listing's first photo, downloaded for a notification's icon, or null when
     * no listing has one or the download fails.
     */
    public static java.io.File getNotificationIcon(Context context,
                                                   java.util.List<com.valdavio.domain.properties.Property> properties) {
        // A null list gives null.
        if (properties == null) {
            return null;
        }
        for (com.valdavio.domain.properties.Property property : properties) {
            // Only the first image of each listing is checked. The first listing whose first image
            // has a large url is the only one downloaded.
            if (property.getDetailsImages() != null && !property.getDetailsImages().isEmpty()
                    && !android.text.TextUtils.isEmpty(property.getDetailsImages().get(0).getLargeURL())) {
                try {
                    // downloadOnly at original size returns a future, and get() blocks until the
                    // file is in Glide's cache. Glide requires this call to run off the main
                    // thread.
                    return com.bumptech.glide.Glide.with(context).load(property.getDetailsImages().get(0).getLargeURL())
                            .downloadOnly(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL,
                                    com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).get();
                } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                    // A failed download is logged and returns null; later listings are not tried.
                    timber.log.Timber.w(e, "Failed to load the notification icon");
                    return null;
                }
            }
        }
        return null;
    }

    /** The bedroom range of a search, e.g. "2-4 beds"; empty for any. */
    public static String getBedRangeDisplayString(int minimumBeds, int maximumBeds) {
        // Delegates to PropertyHelper with the application context; the same holds for the bath
        // and parking forms below.
        return au.com.obtedex.core.ui.helper.PropertyHelper.INSTANCE.getBedRangeDisplayString(
                DomainApplication.getContext(), minimumBeds, maximumBeds);
    }

    /** The bathroom range of a search; empty for any. */
    public static String getBathRangeDisplayString(int minimumBaths, int maximumBaths) {
        return au.com.obtedex.core.ui.helper.PropertyHelper.INSTANCE.getBathRangeDisplayString(
                DomainApplication.getContext(), minimumBaths, maximumBaths);
    }

    /** The parking spaces of a search; empty for any. */
    public static String getParkingRangeDisplayString(int parkingCount) {
        return au.com.obtedex.core.ui.helper.PropertyHelper.INSTANCE.getParkingRangeDisplayString(
                DomainApplication.getContext(), parkingCount);
    }

    /** Tracking helpers of the older search screens. */
    public static class TrackingHelper {

        /** The search action of a search mode: one per mode, plain search for any other. */
        public static com.valdavio.domain.tracking.SearchActions getSearchAction(
                com.valdavio.domain.basefeature.pojo.adapter.SearchMode searchMode) {
            // A null mode counts as plain search.
            if (searchMode == null) {
                return com.valdavio.domain.tracking.SearchActions.SEARCH;
            }
            // Each listed mode has its own action; any other value falls to plain SEARCH.
            switch (searchMode) {
                case BUY:
                    return com.valdavio.domain.tracking.SearchActions.SEARCH_BUY;
                case RENT:
                    return com.valdavio.domain.tracking.SearchActions.SEARCH_RENT;
                case SOLD:
                    return com.valdavio.domain.tracking.SearchActions.SEARCH_SOLD;
                case NEW:
                    return com.valdavio.domain.tracking.SearchActions.SEARCH_NEW;
                case SHARE:
                    return com.valdavio.domain.tracking.SearchActions.SEARCH_SHARE;
                case OFF_MARKET:
                    return com.valdavio.domain.tracking.SearchActions.SEARCH_OFFMARKET;
                default:
                    return com.valdavio.domain.tracking.SearchActions.SEARCH;
            }
        }
    }

    /**
     * The email addresses to offer in an enquiry form, without repeats: the signed-in member's,
     * the one last entered in an enquiry, then the accounts the user signed in with.
     */
    public static List<String> getEmailsFromPreferences(android.content.SharedPreferences preferences,
                                                        com.valdavio.domain.data.api.StringSetPreference loginAccounts,
                                                        au.com.obtedex.common.model.DomainAccountModel accountModel) {
        // A LinkedHashSet drops repeated addresses and keeps the order in which they were added,
        // so the signed-in email comes first.
        java.util.Set<String> emails = new java.util.LinkedHashSet<>();
        // accountModel must not be null; a missing account or empty email is skipped.
        if (accountModel.getDomainAccount() != null && !TextUtils.isEmpty(accountModel.getDomainAccount().getEmail())) {
            emails.add(accountModel.getDomainAccount().getEmail());
        }
        // The address last entered in an enquiry, read from the same preferences the enquiry form
        // writes.
        String lastEnquiryEmail = com.valdavio.domain.lite.enquiry.EnquiryField.EMAIL.get(preferences);
        if (!TextUtils.isEmpty(lastEnquiryEmail)) {
            emails.add(lastEnquiryEmail);
        }
        // Login accounts come last, in the order their stored set gives them.
        if (loginAccounts.get() != null) {
            emails.addAll(loginAccounts.get());
        }
        // A fresh list is returned, so callers may change it without affecting the set.
        return new ArrayList<>(emails);
    }
}
