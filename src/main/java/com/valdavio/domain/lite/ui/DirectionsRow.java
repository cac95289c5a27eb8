/*
 * A property-details card that lists the user's saved destinations with travel time and distance
 * from the property, and offers a form to add more. DirectionsRow holds the property address, the
 * geolocation and whether the form is open. Its ViewBinder rebuilds the card from a string-set
 * preference of JSON-encoded PersistedUserLocation entries, requests directions for each one and
 * opens a maps intent when one is tapped. The nested form holder and PlacesAutoCompleteAdapter
 * supply destination input with place suggestions; saving a destination appends it to the
 * preference and shows it at once.
 */
package com.valdavio.domain.lite.ui;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.direction.DirectionResponse;
import com.valdavio.domain.lite.direction.Duration;
import com.valdavio.domain.lite.direction.Leg;
import com.valdavio.domain.lite.direction.PersistedUserLocation;
import com.valdavio.domain.lite.direction.PlacesAutocomplete;
import com.valdavio.domain.lite.direction.PlacesResponse;
import com.valdavio.domain.lite.direction.PoweredByGoogle;
import com.valdavio.domain.lite.direction.Prediction;
import com.valdavio.domain.lite.direction.Route;
import com.valdavio.domain.lite.pojo.adapter.DirectionsMode;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.preferences.PreferenceStringSetLocations;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.lite.rest.GooglePlacesService;
import com.valdavio.domain.tracking.DirectionsCardActions;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.tracking.Action;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
public class DirectionsRow extends BaseDetailsRow<PropertyDetails, DirectionsRow.ViewBinder> {

  // Not set in constructor but lazily via update once PropertyDetails aquired
  String mAddress;
  // mGeoLocation may stay null; the maps link then has an empty coordinate part and uses only the
  // address as origin.
  GeoLocation mGeoLocation;

  // Kept on the row rather than on the view holder, so the open or closed form survives re-binding
  // and parcelling; ViewBinder.update reapplies it.
  boolean mFormExpanded;

  @Override
  public int getUserPreferenceKey() {
    return R.string.pref_show_directions_card_key;
  }

  @Override
  protected void update(PropertyDetails data) {
    mAddress = setInvalidate(mAddress, data.getAddress());
    mGeoLocation = setInvalidate(mGeoLocation, data.getGeoLocation());
  }

  @Override
  public ViewBinder createViewHolder(Activity context) {
    // Cards from this row are always created as not hideable.
    return new ViewBinder(context, false);
  }

  public static class ViewBinder extends HasOptionsCardViewHolder<DirectionsRow> {

    /**
     * Once the stored set holds this many entries, showLocation hides the action button, so no
     * further destinations can be added from the card.
     */
    private static final int MAX_DIRECTION_LOCATIONS = 2;

    /**
     * Location views are inserted after the first LOCATION_OFFSET children of
     * mDirectionsContainer: the first goes to index 2, the second to index 3.
     */
    private static final int LOCATION_OFFSET = 2;
    /**
     * Trips longer than this many minutes show hours and minutes in red; trips of this length or
     * shorter show minutes only, in green.
     */
    private static final int MEDIUM_TRAVEL_TIME_DURATION_MINUTES = 40;

    /**
     * Holds each saved destination as a JSON string of PersistedUserLocation, written in
     * storeUserLocation and parsed in update.
     */
    @PreferenceStringSetLocations
    @Inject
    StringSetPreference mUserLocationsPreference;

    @Inject
    Gson mGson;

    @Inject
    GoogleDirectionsService mGoogleDirectionsService;

    @Inject
    GooglePlacesService mGooglePlacesService;

    @Inject
    DomainTrackingManager mTrackingManager;

    @BindView(R.id.directions_container)
    LinearLayout mDirectionsContainer;

    @BindView(R.id.add_location_form_stub)
    ViewStub mFormViewStub;

    @BindView(R.id.action_button_container)
    View mActionButtonContainer;

    @BindView(R.id.action_button)
    TextView mActionButton;

    /**
     * Stays null until the form is first opened, because the ViewStub is only inflated then.
     */
    AddLocationFormViewHolder mAddLocationFormViewHolder;

    /**
     * Number of location views currently inserted; it sets the index for the next one and is reset
     * by clearLocations.
     */
    private int mLocationsAdded = 0;

    public ViewBinder(Context context, boolean isHideable) {
      // Injection runs right after the layout is inflated, so the preference, Gson and services
      // are set before update uses them.
      super(View.inflate(context, R.layout.row_directions, null), isHideable);
      BaseApplication.inject(this, context);
    }

    @Override
    public void update(DirectionsRow row) {
      // Reapplies the row's stored form state before the list is rebuilt.
      toggleForm(row.mFormExpanded);

      // Existing location views are removed first so re-binding does not add duplicates; then
      // every stored entry is parsed and shown again.
      clearLocations();

      if (mUserLocationsPreference.get().isEmpty()) {
        // With no stored destinations the button is shown so the first one can be added; otherwise
        // showLocation sets its visibility.
        mActionButton.setVisibility(View.VISIBLE);
      } else {
        for (String jsonLocation : mUserLocationsPreference.get()) {
          PersistedUserLocation storedLocation = mGson.fromJson(jsonLocation, PersistedUserLocation.class);
          showLocation(storedLocation);
        }
      }
    }

    private void clearLocations() {
      // Walks backwards so a removal does not shift the indexes still to be visited; only children
      // tagged with a PersistedUserLocation, which showLocation adds, are removed.
      for (int i = mDirectionsContainer.getChildCount() - 1; i >= 0; i--) {
        View child = mDirectionsContainer.getChildAt(i);
        Object tag = child.getTag();
        if (tag != null && tag instanceof PersistedUserLocation) {
          mDirectionsContainer.removeViewAt(i);
        }
      }

      mLocationsAdded = 0;
    }

    private void toggleForm(boolean showForm) {
      // Writes the state back to the row, so a later update or parcel keeps it.
      mRow.mFormExpanded = showForm;

      if (showForm) {
        if (mAddLocationFormViewHolder == null) {
          // ViewStub.inflate can be called only once, so later openings reuse the holder, refresh
          // its origin text and make the form visible again.
          mAddLocationFormViewHolder = new AddLocationFormViewHolder(mFormViewStub.inflate(), mRow);
        } else {
          mAddLocationFormViewHolder.update(mRow);
          mAddLocationFormViewHolder.mAddLocationForm.setVisibility(View.VISIBLE);
        }
        mActionButtonContainer.setBackgroundColor(itemView.getResources().getColor(R.color.form_background));
      } else {
        // Collapsing clears the background colour set while the form is open, and hides the form
        // if it was ever inflated.
        mActionButtonContainer.setBackground(null);
        if (mAddLocationFormViewHolder != null) {
          mAddLocationFormViewHolder.mAddLocationForm.setVisibility(View.GONE);
        }
      }
    }

    @OnClick
    public void onActionClick(View v) {
      // The same button saves when the form is open and opens the form otherwise; its label
      // switches between save_location and add_location to match.
      if (mRow.mFormExpanded) {
        // Animates the insertion of the new location view.
        mDirectionsContainer.setLayoutTransition(new LayoutTransition());
        // On empty input the field shows an error, and the form stays open with nothing stored.
        if (isLocationSetValid(true)) {
          mTrackingManager.event(DirectionsCardActions.ADD_LOCATION);
          // The transit mode is the DirectionsMode at the selector's selected index, so the
          // selector's items must follow the enum's declaration order; arrival time is always null
          // here.
          PersistedUserLocation persistedUserLocation = storeUserLocation(mAddLocationFormViewHolder.mDestinationAutocomplete.getText().toString(),
              DirectionsMode.values()[mAddLocationFormViewHolder.mTransitModeSelector.getSelectedIndex()], null,
              mAddLocationFormViewHolder.mDestinationLabel.getText().toString());
          showLocation(persistedUserLocation);

          // The fields are cleared and the keyboard hidden before collapsing, so the next opening
          // starts empty.
          mAddLocationFormViewHolder.mDestinationAutocomplete.setText("");
          mAddLocationFormViewHolder.mDestinationLabel.setText("");
          InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(mAddLocationFormViewHolder.mDestinationLabel.getWindowToken(), 0);

          hideForm();
          mActionButton.setText(R.string.add_location);
        }
      } else {
        showForm();
        mTrackingManager.event(DirectionsCardActions.REVEAL_EVENT);
        mActionButton.setText(R.string.save_location);
      }
    }


    protected void showForm() {
      toggleForm(true);
    }

    protected void hideForm() {
      toggleForm(false);
    }

    /**
     * Serialises the location to JSON and adds it to the preference, then returns the object so
     * the caller can show it without parsing it again.
     */
    private PersistedUserLocation storeUserLocation(String destination, DirectionsMode directionsMode, Long arrivalTime, String label) {
      PersistedUserLocation persistedUserLocation = new PersistedUserLocation();
      persistedUserLocation.setLocation(destination);
      persistedUserLocation.setMode(directionsMode);
      persistedUserLocation.setArrivalTime(arrivalTime);
      persistedUserLocation.setLabel(label);

      mUserLocationsPreference.add(mGson.toJson(persistedUserLocation));
      return persistedUserLocation;
    }

    private boolean isLocationSetValid(boolean showErrors) {
      boolean valid = !TextUtils.isEmpty(mAddLocationFormViewHolder.mDestinationAutocomplete.getText());
      if (!valid) {
        if (showErrors) {
          mAddLocationFormViewHolder.mDestinationAutocomplete.setError(itemView.getResources().getString(R.string.favourite_locations_error));
        }
      }

      return valid;
    }

    private void showLocation(final PersistedUserLocation storedLocation) {
      mTrackingManager.event(DirectionsCardActions.LOCATION_SHOWN);
      // When called from onActionClick, the size already includes the entry just stored, so saving
      // the second destination hides the button.
      mActionButton.setVisibility(mUserLocationsPreference.get().size() >= MAX_DIRECTION_LOCATIONS ? View.GONE : View.VISIBLE);
      final Context context = itemView.getContext();
      final View view = View.inflate(context, R.layout.list_item_transit_snazzy, null);
      final TextView label = view.findViewById(R.id.label);
      final TextView addressView = view.findViewById(R.id.address);
      final TextView distanceView = view.findViewById(R.id.distance);
      // The top compound drawable from the layout is used only for its bounds, which the error
      // icons reuse later; setCompoundDrawables draws each drawable at its own bounds.
      final Rect errorIconBounds = distanceView.getCompoundDrawables()[1].getBounds();
      distanceView.setCompoundDrawables(null, null, null, null);
      final TextView durationView = view.findViewById(R.id.duration);
      ImageView directionsModeButton = view.findViewById(R.id.directions_mode);
      directionsModeButton.setImageDrawable(itemView.getResources().getDrawable(storedLocation.getMode().getDrawableResourceId()));

      String labelText = storedLocation.getLabel();
      final String addressText = storedLocation.getLocation();

      // Without a label, the text before the first comma becomes the title: "10 Main St,
      // Springfield" gives "10 Main St".
      if(TextUtils.isEmpty(labelText) && !TextUtils.isEmpty(addressText) && addressText.contains(",")) {
        labelText = addressText.substring(0, addressText.indexOf(','));
      }

      //Load initial title whilst waiting for directions
      BaseRowViewHolder.updateTextView(labelText, label);
      BaseRowViewHolder.updateTextView(addressText, addressView);

      mDirectionsContainer.addView(view, mLocationsAdded + LOCATION_OFFSET);
      mLocationsAdded++;
      // The tag lets clearLocations find this view again and lets the click handler read the
      // location back.
      view.setTag(storedLocation);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          PersistedUserLocation userLocation = (PersistedUserLocation) v.getTag();
          mTrackingManager.event(DirectionsCardActions.START_GOOGLE_MAPS);
          // With no geolocation the origin becomes " (address)"; otherwise it is "lat,lon
          // (address)". Both origin and destination are URL-encoded.
          String latLon = "";
          GeoLocation geoLocation = mRow.mGeoLocation;
          if (geoLocation != null) {
            latLon = mRow.mGeoLocation.getLatitude() + "," + mRow.mGeoLocation.getLongitude();
          }
          String url = "https://maps.google.com/maps?saddr=" + Uri.encode(latLon + " (" + mRow.mAddress + ")") + "&daddr=" + Uri.encode(userLocation.getLocation()) + "&dirflg=" +
              userLocation.getMode().getMapsApiFlag() + "&depature_time=" + Calendar.getInstance().getTimeInMillis();
          Intent intent = DomainUtils.createMapDirectionsIntent(url);
          // If no installed app handles the intent, a dialog says Google Maps is missing instead
          // of starting an activity.
          if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
          } else {
            new AlertDialog.Builder(context, R.style.MaterialAlertDialog)
                .setTitle(context.getString(R.string.google_maps_missing_title))
                .setMessage(context.getString(R.string.google_maps_missing_message))
                .setPositiveButton(context.getString(R.string.ok), null)
                .show();
          }

        }
      });

      final ContentLoadingProgressBar progress = view.findViewById(R.id.progress);
      // The spinner stays up until the request returns, whether it succeeds or fails.
      progress.show();

      // Origin is the property address, destination is the stored location text and departure time
      // is the current millisecond time divided by 1000, with the remainder dropped.
      mGoogleDirectionsService.getDirections(mRow.mAddress, addressText, storedLocation.getMode().getApiString(),
          Calendar.getInstance().getTimeInMillis() / DateUtils.SECOND_IN_MILLIS, new Callback<DirectionResponse>() {
            @Override
            public void success(DirectionResponse directionResponse, Response response) {

              progress.hide();
              // Any status other than "OK" shows the no-route icon and text and collapses the
              // duration view to zero height.
              if ("OK".equals(directionResponse.getStatus())) {
                durationView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

                Timber.i("Success directions");

                List<Route> routes = directionResponse.getRoutes();
                if (!routes.isEmpty()) {
                  // Only the first route and its first leg are shown.
                  Route route = routes.get(0);

                  String summary = route.getSummary();
                  Leg leg = route.getLegs().get(0);
                  Duration duration = leg.getDuration();
                  int durationInSeconds = duration.getValue();
                  // Example: 5,400 s gives 1 h 30 min and 90 minutes, which is over 40, so the
                  // hours format and red are used; 1,500 s gives 0 h 25 min, shown as 25 minutes
                  // in green.
                  int hours = durationInSeconds / 3600;
                  int mins = (durationInSeconds % 3600) / 60;
                  boolean longDistance = (durationInSeconds / 60) > MEDIUM_TRAVEL_TIME_DURATION_MINUTES;

                  CharSequence text = storedLocation.getLabel();
                  String address = addressText;
                  // Same comma split as before, but here the remainder also replaces the address
                  // line: "10 Main St, Springfield" shows "10 Main St" over "Springfield",
                  // followed by " via " and the route summary when there is one.
                  if(TextUtils.isEmpty(text) && !TextUtils.isEmpty(address) && address.contains(",")) {
                    text = address.substring(0, address.indexOf(','));
                    address = address.substring(address.indexOf(',')+1).trim();
                  }
                  updateTextView(text, label);

                  if (!TextUtils.isEmpty(summary)) {
                    address += " via " + summary;
                  }
                  updateTextView(address, addressView);

                  String durationText;
                  if (longDistance) {
                    durationText = context.getString(R.string.duration, hours, mins);
                  } else {
                    durationText = context.getString(R.string.duration_minutes, mins);
                  }

                  updateTextView(durationText, durationView);
                  durationView.setTextColor(context.getResources().getColor(longDistance ? R.color.warning_red : R.color.green));

                  updateTextView(leg.getDistance().getText(), distanceView);
                }

                durationView.setVisibility(View.VISIBLE);
                distanceView.setCompoundDrawables(null, null, null, null);
              } else {
                durationView.getLayoutParams().height = 0;
                Drawable errorIcon = distanceView.getResources().getDrawable(R.drawable.ic_error_no_route);
                errorIcon.setBounds(errorIconBounds);
                distanceView.setCompoundDrawables(null, errorIcon, null, null);

                distanceView.setText(R.string.no_route);
              }
            }

            @Override
            public void failure(RetrofitError error) {
              // Network failures get the no-connection icon and the network error text, using the
              // same saved bounds and collapsed duration view as the no-route case.
              progress.hide();
              durationView.getLayoutParams().height = 0;
              Drawable errorIcon = distanceView.getResources().getDrawable(R.drawable.ic_error_no_connection);
              errorIcon.setBounds(errorIconBounds);
              distanceView.setCompoundDrawables(null, errorIcon, null, null);
              distanceView.setText(R.string.network_error);
            }
          });
    }

    @Override
    protected Action getShowOverflowTrackingAction() {
      //No tracking for show overflow
      return null;
    }

    @Override
    protected int getMenuResId() {
      return R.menu.directions_overflow_menu;
    }

    @Override
    protected boolean onMenuItemSelected(int itemId) {
      switch (itemId) {
        case R.id.reset_directions_locations:
          mTrackingManager.event(DirectionsCardActions.RESET_LOCATION);
          // Deletes every stored destination, then rebuilds the card; with an empty set this
          // removes all location views and shows the action button again.
          mUserLocationsPreference.delete();
          update(mRow);
          return true;
        default:
          super.onMenuItemSelected(itemId);
          return false;
      }
    }

    @Override
    protected Action getHideCardTrackingAction() {
      //not tracking hide card for directions
      return null;
    }

    /**
     * Wraps the form inflated from the ViewStub: ButterKnife binds its fields, the destination
     * field gets place suggestions and the origin shows the property address.
     */
    class AddLocationFormViewHolder {

      View mAddLocationForm;

      @BindView(R.id.direction_origin)
      TextView mOriginTextView;

      @BindView(R.id.transit_mode_selector)
      SelectableViewGroup mTransitModeSelector;

      @BindView(R.id.direction_destination)
      AutoCompleteTextView mDestinationAutocomplete;

      @BindView(R.id.destination_label)
      TextView mDestinationLabel;

      public AddLocationFormViewHolder(View addLocationForm, DirectionsRow row) {
        mAddLocationForm = addLocationForm;

        ButterKnife.bind(this, mAddLocationForm);

        Context context = itemView.getContext();
        mDestinationAutocomplete.setAdapter(new PlacesAutoCompleteAdapter(context, R.layout.list_places_auto_complete_item));
        mDestinationAutocomplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          }
        });


        update(row);
      }

      /**
       * Runs on creation and each time the form is reopened, so the origin follows the row's
       * current address.
       */
      public void update(DirectionsRow row) {
        mOriginTextView.setText(row.mAddress);
      }

    }

    /**
     * Suggestion list for the destination field. It keeps its own result list instead of
     * ArrayAdapter's storage, which is why getCount and getItem are overridden; a non-empty result
     * ends with a PoweredByGoogle entry.
     */
    private class PlacesAutoCompleteAdapter extends ArrayAdapter<PlacesAutocomplete> implements Filterable {
      private static final int SUGGEST_VIEW_TYPE = 0;
      private static final int POWERED_BY_GOOGLE_VIEW_TYPE = 1;
      private static final int VIEW_TYPE_COUNT = 2;

      private List<PlacesAutocomplete> mResultList = new ArrayList<>();
      private final LayoutInflater mInflater;

      public PlacesAutoCompleteAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        mInflater = LayoutInflater.from(context);
      }

      @Override
      public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
      }

      @Override
      public int getItemViewType(int position) {
        PlacesAutocomplete entry = mResultList.get(position);
        // The attribution entry has its own view type, so the list recycles its views apart from
        // suggestion rows.
        return entry instanceof PoweredByGoogle ? POWERED_BY_GOOGLE_VIEW_TYPE : SUGGEST_VIEW_TYPE;
      }

      @Override
      public boolean areAllItemsEnabled() {
        return false;
      }

      @Override
      public boolean isEnabled(int position) {
        // The attribution entry cannot be selected; areAllItemsEnabled returning false makes the
        // list check this for each position.
        return getItemViewType(position) != POWERED_BY_GOOGLE_VIEW_TYPE;
      }

      @Override
      public int getCount() {
        return mResultList.size();
      }

      @Override
      public PlacesAutocomplete getItem(int index) {
        return mResultList.get(index);
      }

      @Override
      public Filter getFilter() {
        return new Filter() {
          @Override
          protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<PlacesAutocomplete> autoCompleteResults = new ArrayList<>();

            if (constraint != null) {
              PlacesResponse response = mGooglePlacesService.autocomplete(constraint.toString());
              List<Prediction> prediction = response.getPredictions();

              // A null constraint or an empty or null prediction list gives an empty result, so
              // the attribution row never appears on its own.
              if (prediction != null && !prediction.isEmpty()) {
                autoCompleteResults.addAll(prediction);
                autoCompleteResults.add(new PoweredByGoogle());
              }
            }

            filterResults.values = autoCompleteResults;
            filterResults.count = autoCompleteResults.size();

            return filterResults;
          }

          @Override
          protected void publishResults(CharSequence constraint, FilterResults results) {
            List resObj = (List<PlacesAutocomplete>) results.values;
            // A null result falls back to an empty list, so getCount and getItem never meet null.
            mResultList = resObj == null ? new ArrayList<PlacesAutocomplete>() : resObj;
            notifyDataSetChanged();
          }
        };
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {

        final int viewType = getItemViewType(position);
        switch (viewType) {
          case SUGGEST_VIEW_TYPE:
            // Reusing convertView works only because getItemViewType keeps the two layouts apart,
            // so a recycled view always matches its row's type.
            if (convertView == null) {
              convertView = mInflater.inflate(R.layout.list_places_auto_complete_item, null);
            }
            ((TextView) convertView).setText(((Prediction) getItem(position)).getDescription());
            break;

          case POWERED_BY_GOOGLE_VIEW_TYPE:
            if (convertView == null) {
              convertView = mInflater.inflate(R.layout.item_powered_by_google, null);
            }
            break;
        }

        return convertView;
      }

    }

  }

}
