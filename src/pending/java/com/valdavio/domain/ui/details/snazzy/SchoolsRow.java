/*
 * Extends the lite schools row for the details screen with a ViewBinder that has Gson and
 * AccountMgr injected and its own hide-card tracking action. After expandSchoolDisplay relabels
 * the action button and sets code 2, onActionClick opens CatchmentsMapActivity with the school
 * ids, listing id and optional coordinates. Code 3 opens the schools request dialog, and any other
 * code falls back to the lite behaviour. Tapping a school sends it as JSON to
 * SchoolDetailsActivity.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.lite.pojo.adapter.School;
import com.valdavio.domain.lite.schools.RequestSchoolsDialog;
import com.valdavio.domain.lite.schools.SchoolsRowLite;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.SchoolsActions;
import com.valdavio.domain.ui.SchoolDetailsActivity;
import com.valdavio.domain.ui.schools.CatchmentsMapActivity;
import com.valdavio.domain.util.CollectionUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SchoolsRow extends SchoolsRowLite {
	@Override
	public ViewBinder createViewHolder(Activity details) {
		// true makes the card hideable.
		return new ViewBinder(details, true);
	}

	public static class ViewBinder extends SchoolsRowLite.ViewBinder {
		@Inject
		Gson mGson;
		@Inject
		AccountMgr mAccountManager;

		public ViewBinder(Context details, boolean hideable) {
			super(details, hideable);
		}

		@Override
		protected Action getHideCardTrackingAction() {
			return SchoolsActions.HIDE_CARD;
		}

		@Override
		public void expandSchoolDisplay() {
			super.expandSchoolDisplay();
			// The action code is set after the super call, so 2 is what onActionClick sees next.
			updateTextView(itemView.getResources().getText(R.string.view_on_map), mAction);
			// action code 2: view catchments on map
			mActionCode = 2;
		}

       @SuppressWarnings("unused")
		@OnClick
		@Override
		public void onActionClick(View v) {
			// Codes not handled here, including ones set by the lite class, fall through to the
			// parent handler.
			switch (mActionCode) {
				case 2:
					// view catchments on map
					final List<School> schools = ((SchoolsRowLite)mRow).mSchools;
					// With a null or empty list, nothing is tracked and nothing is launched.
					if (CollectionUtils.isNotEmpty(schools)) {
						mTrackingManager.event(SchoolsActions.SHOW_ALL_CATCHMENTS);
						final ArrayList<Integer> schoolIds = new ArrayList<Integer>();
						for (School school : schools) {
							// Each id is cast to int to fill the Integer list sent as
							// "school_ids".
							schoolIds.add((int) school.getId());
						}

						final Context context = itemView.getContext();
						Intent intent = new Intent(context, CatchmentsMapActivity.class);
						intent.putExtra("school_ids", schoolIds);
						intent.putExtra("listing_id", ((SchoolsRowLite) mRow).mListingId);
						final GeoLocation geoLocation = ((SchoolsRowLite) mRow).mGeoLocation;
						// Coordinates are added only when the row has a location, so the receiving
						// screen may get no "listing_coordinates" extra.
						if (geoLocation != null) {
							intent.putExtra("listing_coordinates",
									new LatLng(geoLocation.getLatitude(), geoLocation.getLongitude()));
						}
						context.startActivity(intent);
					}
					break;
				case 3:
					// request schools info
					final String email;
					final String bestEffortName;
					// A logged-in account prefills the dialog with its email and full name;
					// otherwise defaults are used.
					if (mAccountManager.isLoggedin()) {
						final DomainAccount account = mAccountManager.getAccount();
						email = account.getEmail();
						bestEffortName = account.getFullName();
					} else {
						// use defaults
						email = "";
						bestEffortName = "";
					}
					RequestSchoolsDialog.newInstance(((SchoolsRowLite) mRow).mListingId.longValue(), email, bestEffortName)

							.show(mDetailsFragment.getActivity().getSupportFragmentManager(), "school_info_dialog");
					break;
				default:
					super.onActionClick(v);
					break;
			}			

		}

		@Override
		public void onSchoolClick(School item) {
			final Context context = itemView.getContext();
			// The tracking event carries the school's short state code from its address metadata.
			mTrackingManager.event(SchoolsActions.SCHOOL_DETAILS,
					item.getMetadata().getAddressComponents().getStateShort());
			Intent intent = new Intent(context, SchoolDetailsActivity.class);
			// The School is passed as a Gson JSON string, so the receiver must parse it back with
			// a matching model.
			intent.putExtra("school_data", mGson.toJson(item));
			// The listing id is sent as an int here, whereas the catchments intent passes the Long
			// field unchanged.
			intent.putExtra("listing_id", ((SchoolsRowLite) mRow).mListingId.intValue());
			if (((SchoolsRowLite) mRow).mGeoLocation != null) {
				intent.putExtra("listing_coordinates",
						new LatLng(((SchoolsRowLite) mRow).mGeoLocation.getLatitude(),
								((SchoolsRowLite) mRow).mGeoLocation.getLongitude()));
			}
			context.startActivity(intent);
		}
	}
}
