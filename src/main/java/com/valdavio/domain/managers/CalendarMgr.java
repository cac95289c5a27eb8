package com.valdavio.domain.managers;

import android.util.SparseArray;

import com.valdavio.domain.pojo.ShortListAppointment;

import java.util.Calendar;
import java.util.List;

/**
 * The inspections that the user has hidden from the inspection planner. The hidden ones are kept
 * in the PROPERTY_INSPECTION_PLANNER table; adding an inspection back to the planner deletes its
 * row.
 */
public class CalendarMgr {

    private static CalendarMgr sInstance;

    public static synchronized CalendarMgr getInstance() {
        if (sInstance == null) {
            sInstance = new CalendarMgr();
        }
        return sInstance;
    }

    private CalendarMgr() {
    }

    /**
     * The hidden inspections of that day keyed by listing id, or null on a database error.
     */
    public SparseArray<ShortListAppointment> getAllHiddenInspectionsForDate(Calendar date) {
        return DomainDBMgr.getAllInspections(date);
    }

    /** Hides these inspections from the planner. */
    public void removeInspection(List<ShortListAppointment> appointments) {
        DomainDBMgr.executeAddInspection(appointments);
    }

    /** Shows these hidden inspections in the planner again. */
    public void addToInspectionPlanner(List<ShortListAppointment> appointments) {
        DomainDBMgr.executeRemoveInspection(appointments);
    }
}
