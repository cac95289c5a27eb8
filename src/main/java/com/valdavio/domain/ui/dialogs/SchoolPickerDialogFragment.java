/*
 * Lists the schools inside a map bounding box given as fragment arguments, and reports the tapped
 * school, or a cancel, back to the target fragment. onCreate injects the API service and tracker
 * and reads the corners and zoom. onCreateDialog binds the views, then either shows a zoom message
 * or starts the request. Each request's callbacks switch the shared views between progress, list
 * and a message that can offer a tap-to-retry. The request lives in a CompositeDisposable that
 * onPause clears, and mRequestPending lets onResume start it again. Results go to the target only
 * when it has SCHOOL_PICKER_REQUEST_CODE and implements OnSchoolChooserListener.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import au.com.obtedex.analytics.actions.SchoolsActions;
import au.com.obtedex.common.api.error.ServiceException;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.pojo.adapter.School;
import com.valdavio.domain.rest.AdapterApiService;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Dialog to show schools in the current map display window
 */
public class SchoolPickerDialogFragment extends DialogFragment {

    public static interface OnSchoolChooserListener {
        void onSchoolSelected( School school );

        void onSelectionCanceled( );
    }

    /**
     * Holds at most the current request in practice. Clearing it in onPause disposes the request
     * and empties the set, which onResume checks.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable( );

    /**
     * True while a schools request has been started and has not yet delivered a result or error.
     */
    private boolean mRequestPending;

    @Inject
    AdapterApiService mAdapterApiService;

    @Inject
    DomainTrackingManager mTrackingManager;

    ProgressBar mProgressBar;
    ListView mSchoolsList;
    TextView mErrorMessage;
    ViewGroup mMessageContainer;

    private LatLng mNorthEast;
    private LatLng mSouthWest;
    private float mZoomLevel;
    private SchoolsInAreaAdapter mSchoolsInAreaAdapter;
    /**
     * Zoom levels below this show a message instead of querying.
     */
    private static final float SCHOOL_SEARCH_MAX_ZOOM = 13.622f;
    /**
     * The target must use this request code to receive callbacks.
     */
    public static final int SCHOOL_PICKER_REQUEST_CODE = 2000;

    private static final String ARG_LATLNG_NORTHEAST = "arg_latlng_northeast";
    private static final String ARG_LATLNG_SOUTHWEST = "arg_latlng_southwest";
    private static final String ARG_MAP_ZOOM_LEVEL = "arg_map_zoom_level";

    public static SchoolPickerDialogFragment newInstance(LatLng northeast, LatLng southwest, float mapZoomLevel) {
        SchoolPickerDialogFragment dialog = new SchoolPickerDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LATLNG_NORTHEAST, northeast);
        args.putParcelable(ARG_LATLNG_SOUTHWEST, southwest);
        args.putFloat(ARG_MAP_ZOOM_LEVEL, mapZoomLevel);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        DomainApplication.mainComponent.inject( this );
        // Both corners are used in requestSchoolsList without null checks, so newInstance must be
        // given non-null points. A missing zoom defaults to 15, which is above the search
        // threshold.
        mNorthEast = getArguments().getParcelable(ARG_LATLNG_NORTHEAST);
        mSouthWest = getArguments().getParcelable(ARG_LATLNG_SOUTHWEST);
        mZoomLevel = getArguments().getFloat(ARG_MAP_ZOOM_LEVEL, 15.0f);
    }

    @Override
    public void onResume( ) {
        super.onResume( );
        // Restarts a request that was dropped in onPause before it finished.
        if (mRequestPending && subscriptions.size() == 0) {
            requestSchoolsList();
        }
    }

    @Override
    public void onPause( ) {
        super.onPause( );
        subscriptions.clear();
    }

    /**
     * Keeps its own list and overrides getItem, getCount and getItemId, so ArrayAdapter's internal
     * storage stays unused.
     */
    class SchoolsInAreaAdapter extends ArrayAdapter<School> {

        List<School> mSchools = new ArrayList<>( );
        private final LayoutInflater mInflater;

        public SchoolsInAreaAdapter( Context context, int textViewResourceId ) {
            super( context, textViewResourceId );
            mInflater = LayoutInflater.from( context );
        }

        @Override
        public School getItem( int position ) {
            return mSchools.get( position );
        }

        public void setSchools( List<School> schools ) {
            // Keeps the caller's list by reference rather than copying it.
            mSchools = schools;
            notifyDataSetChanged( );
        }

        @Override
        public View getView( int position, View convertView, ViewGroup parent ) {
            final ViewHolder viewHolder;
            // Recycled rows carry their ViewHolder in the tag, set when the row was first inflated
            // below.
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag( );
            } else {
                convertView = mInflater.inflate( R.layout.list_item_school_search, parent, false );
                viewHolder = new ViewHolder( convertView );
                convertView.setTag( viewHolder );
            }
            viewHolder.schoolName.setText( getItem( position ).getName( ) );
            return convertView;
        }

        @Override
        public int getCount( ) {
            return mSchools.size( );
        }

        @Override
        public long getItemId( int position ) {
            // Row ids are school ids, so the layout's school list item must define
            // android.R.id.text1, which ViewHolder reads.
            return getItem( position ).getId( );
        }

        class ViewHolder {
            TextView schoolName;

            public ViewHolder( View v ) {
                schoolName = (TextView) v.findViewById( android.R.id.text1 );
            }

        }
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState ) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate( R.layout.dialog_school_picker, null );
        setupBindings(view);

        // For example, zoom 12.0 is below 13.622, so the user sees a message without retry, an
        // analytics event is logged, and no request is made.
        if( mZoomLevel < SCHOOL_SEARCH_MAX_ZOOM) {
            showErrorMessage(getString(R.string.school_search_max_zoom), false);
            mTrackingManager.event( SchoolsActions.SCHOOL_SEARCH_MAP, "Zoom error", null, null );
        } else {
            requestSchoolsList( );
        }

        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity() );

        mSchoolsInAreaAdapter = new SchoolsInAreaAdapter(getActivity(), android.R.layout.select_dialog_item);
        builder.setTitle( R.string.dialog_title_schools_in_area );
        mSchoolsList.setAdapter( mSchoolsInAreaAdapter );
        mSchoolsList.setOnItemClickListener( new AdapterView.OnItemClickListener( ) {
            @Override
            public void onItemClick( AdapterView<?> adapterView, View view, int i, long l ) {
                mTrackingManager.event( SchoolsActions.SCHOOL_SEARCH_MAP, "School selected", null, null );
                // Tracking happens even when no valid target exists. The dialog is dismissed in
                // either case.
                Fragment targetFragment = getTargetFragment();
                if (isTargetFragmentValid( targetFragment )) {
                    ((OnSchoolChooserListener) targetFragment).onSchoolSelected(mSchoolsInAreaAdapter.getItem(i));
                }
                dismiss();
            }
        } );

        builder.setView(view);
        Dialog dialog = builder.create();
        // Tapping outside cancels the dialog, which reaches onCancel and notifies the target.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void setupBindings( View view ) {
        mProgressBar = ((ProgressBar) view.findViewById( R.id.progress));
        mSchoolsList = ((ListView) view.findViewById( R.id.list_schools));
        mErrorMessage = ((TextView) view.findViewById( R.id.error_message));
        mMessageContainer = ((ViewGroup) view.findViewById( R.id.message_container));

        // The error text doubles as the retry button, and its tag decides whether a tap retries.
        mErrorMessage.setOnClickListener( view1 -> SchoolPickerDialogFragment.this.onRetryRequest(view1) );
    }

    private boolean isTargetFragmentValid( Fragment targetFragment ) {
        // All three checks must pass, so a target with another request code is ignored even if it
        // implements the listener.
        return getTargetRequestCode() == SCHOOL_PICKER_REQUEST_CODE && targetFragment != null && targetFragment instanceof OnSchoolChooserListener;
    }

    private void requestSchoolsList( ) {
        // Set before subscribing and cleared only by the callbacks, so a request disposed in
        // onPause is still marked pending.
        mRequestPending = true;
        subscriptions.add(
            mAdapterApiService.getSchoolsInMapWindow(latLngToParam( mNorthEast ), latLngToParam( mSouthWest ))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<School>>() {
                    @Override
                    public void accept(List<School> schools) {
                        mRequestPending = false;
                        mSchoolsInAreaAdapter.setSchools(schools);
                        // An empty result shows a plain message with no retry, since the query
                        // succeeded.
                        if (schools.isEmpty()) {
                            mSchoolsList.setVisibility(View.GONE);
                            showErrorMessage(getString(R.string.no_schools_result), false);
                        } else {
                            mMessageContainer.setVisibility(View.GONE);
                            mSchoolsList.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mRequestPending = false;
                        // Network failures offer a retry with the no-network text and log at debug
                        // level. Every other error offers a retry with a generic text and logs as
                        // an error.
                        if (throwable instanceof ServiceException && ((ServiceException) throwable).isNetworkError()) {
                            Timber.d(throwable.getCause(), "Failed to get schools for map window");
                            showRetryErrorMessage(getString(R.string.no_network));
                        } else {
                            showRetryErrorMessage(getString(R.string.school_in_area_error));
                            Timber.e(throwable.getCause(), "Failed to get schools for map window");
                        }
                    }
                })
        );
        // The progress state is set after subscribing. The callbacks then replace it with the list
        // or a message.
        showProgressBar();
    }

    private void showRetryErrorMessage(String message) {
        showErrorMessage(message, true);
    }

    private void showErrorMessage(String errorMessage, boolean showRetry) {
        mMessageContainer.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.VISIBLE);
        if(showRetry) {
            DomainUtils.composeSpannableString( mErrorMessage,
                    getResources( ).getColor( R.color.green ), " ", errorMessage,
                    getString( R.string.tap_here_retry ), "" );
        } else {
            mErrorMessage.setText(errorMessage);
        }
        // Stores a Boolean that onRetryRequest unboxes, so every path that shows the message also
        // sets this tag.
        mErrorMessage.setTag(showRetry);
        mProgressBar.setVisibility(View.GONE);
        mSchoolsList.setVisibility( View.GONE );
    }

    /**
     * Hides both the list and the error, so only the spinner shows inside the message container.
     */
    private void showProgressBar() {
        mMessageContainer.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mSchoolsList.setVisibility( View.GONE );
        mErrorMessage.setVisibility( View.GONE );
    }

    @Override
    public void onCancel( DialogInterface dialog )
    {
        // Runs for a back press or an outside tap, not for dismiss() after a selection, so the
        // target gets either onSchoolSelected or onSelectionCanceled.
        super.onCancel( dialog );
        Fragment targetFragment = getTargetFragment();
        if (isTargetFragmentValid( targetFragment )) {
            ((OnSchoolChooserListener) targetFragment).onSelectionCanceled( );
        }
    }

    private String latLngToParam( LatLng latLng ) {
        // Joins latitude and longitude with a comma. For example, (-33.8, 151.2) gives
        // "-33.8,151.2".
        return latLng.latitude + "," + latLng.longitude;
    }

    public void onRetryRequest(View view) {
        // The tag is always a Boolean set by showErrorMessage, and only true starts a new request.
        boolean canRetry = (Boolean)view.getTag();
        if(canRetry) {
            requestSchoolsList();
        }
    }
}
