/*
 * Models a listing with the service's id, a reference id and its inspections, filled by Gson and
 * written to and read from a Parcel. isOpenForInspection checks the inspections against the
 * current time through DateFormatUtil. getCurrentPass hands the reference id, not the service id,
 * to Pass to look up a pass.
 */
package com.weldarix.sdk.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.weldarix.sdk.consumer.managers.remote.ModelEventListener;
import com.weldarix.sdk.consumer.utils.DateFormatUtil;

import java.util.Date;
import java.util.List;

/**
 * A listing a beacon stands in: the service's id for it, the app's own id for it (the reference
 * id) and its open inspections.
 */
public class Listing implements Parcelable {

    public interface ListingModelCallback extends ModelEventListener<Listing> {
    }

    @SerializedName("id")
    private String id;

    @SerializedName("referenceId")
    private String referenceId;

    @SerializedName("inspections")
    private List<Inspection> inspections;

    public String getId() {
        return id;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public List<Inspection> getInspections() {
        return inspections;
    }

    /** Whether one of its inspections is open now, counting the check-in leeway. */
    public boolean isOpenForInspection() {
        // A listing without an inspections list is never open. Null entries and entries missing
        // either date are skipped rather than failing.
        if (inspections == null) {
            return false;
        }
        // The current time is taken once, so every inspection is checked against the same instant,
        // and the first match returns true.
        Date now = new Date();
        for (Inspection inspection : inspections) {
            if (inspection != null && inspection.getStart() != null && inspection.getEnd() != null
                    && DateFormatUtil.isCheckInDateRange(inspection.getStart(), inspection.getEnd(), now)) {
                return true;
            }
        }
        return false;
    }

    public Listing() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: id, then reference id, then the
     * inspections list through Inspection's creator.
     */
    protected Listing(Parcel in) {
        id = in.readString();
        referenceId = in.readString();
        inspections = in.createTypedArrayList(Inspection.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(referenceId);
        dest.writeTypedList(inspections);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Listing> CREATOR = new Creator<Listing>() {
        @Override
        public Listing createFromParcel(Parcel in) {
            return new Listing(in);
        }

        @Override
        public Listing[] newArray(int size) {
            return new Listing[size];
        }
    };

    /** Looks up the user's current pass for this listing. */
    public void getCurrentPass(Pass.PassModelCallback callback) {
        Pass.getCurrentPass(referenceId, callback);
    }
}
