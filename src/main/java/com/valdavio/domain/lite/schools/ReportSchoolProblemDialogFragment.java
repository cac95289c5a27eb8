/*
 * Shows a listing's schools as a check list and posts the ticked ones as a school problem report.
 * createNewInstance flattens the schools into parallel id and name arrays in the fragment's
 * arguments, so the dialog can be rebuilt from the Bundle alone. onCreate injects the API service
 * before onCreateDialog builds the list. The send button collects the ticked ids in list order,
 * and send posts them on the IO scheduler and shows a toast with the outcome on the main thread.
 */
package com.valdavio.domain.lite.schools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.pojo.adapter.School;
import com.valdavio.domain.lite.pojo.adapter.SchoolProblem;
import com.valdavio.domain.lite.rest.LiteAdapterApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Lets the user mark which of a listing's schools are wrong and sends that report.
 */
public class ReportSchoolProblemDialogFragment extends DialogFragment {

    private static final String ARG_LISTING_ID = "ReportSchoolProblem:listingId";
    private static final String ARG_SCHOOL_IDS = "ReportSchoolProblem:schoolIds";
    private static final String ARG_SCHOOL_NAMES = "ReportSchoolProblem:schoolNames";

    @Inject
    LiteAdapterApiService mLiteAdapterApiService;

    @Inject
    DomainTrackingManager mTrackingManager;

    /**
     * listingId is stored as an int, read back with getInt and widened to long in SchoolProblem.
     * schools must not be null.
     */
    public static ReportSchoolProblemDialogFragment createNewInstance(int listingId, List<School> schools) {
        // ids and names share the index i, so the check list's position `which` also indexes ids.
        // Schools [A (id 7), B (id 9)] give ids {7, 9} and names {"A", "B"}.
        long[] ids = new long[schools.size()];
        String[] names = new String[schools.size()];
        for (int i = 0; i < schools.size(); i++) {
            ids[i] = schools.get(i).getId();
            names[i] = schools.get(i).getName();
        }
        Bundle args = new Bundle();
        args.putInt(ARG_LISTING_ID, listingId);
        args.putLongArray(ARG_SCHOOL_IDS, ids);
        args.putStringArray(ARG_SCHOOL_NAMES, names);
        ReportSchoolProblemDialogFragment fragment = new ReportSchoolProblemDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments run onCreate before onCreateDialog, so the service is injected before the send
        // button can use it.
        DomainApplication.mainComponent.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        final long[] ids = args.getLongArray(ARG_SCHOOL_IDS);
        // Starts with every item unticked. The multi-choice listener writes into this same array,
        // which the send button then reads.
        final boolean[] checked = new boolean[ids.length];
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.report_school_problem_title)
                .setMultiChoiceItems(args.getStringArray(ARG_SCHOOL_NAMES), checked,
                        (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.report_school_problem_send, (dialog, which) -> {
                    // With A and B listed and only B ticked, schoolIds is [9]. If nothing is
                    // ticked, an empty list is still sent.
                    List<Long> schoolIds = new ArrayList<>();
                    for (int i = 0; i < ids.length; i++) {
                        if (checked[i]) {
                            schoolIds.add(ids[i]);
                        }
                    }
                    // The report goes without a comment. The dialog closes on its own once the
                    // button is pressed.
                    send(new SchoolProblem(args.getInt(ARG_LISTING_ID), schoolIds, null));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void send(SchoolProblem problem) {
        // The application context outlives the dismissed dialog, so the toasts can still show
        // after the fragment is gone.
        final Context context = requireContext().getApplicationContext();
        // The listing id goes both into the path and inside the body.
        mLiteAdapterApiService.reportSchoolProblem(problem.getListingId(), problem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> Toast.makeText(context, R.string.report_school_problem_sent, Toast.LENGTH_SHORT).show(),
                        error -> {
                            Timber.e(error, "Failed to report a school problem");
                            Toast.makeText(context, R.string.report_school_problem_failed, Toast.LENGTH_SHORT).show();
                        });
    }
}
