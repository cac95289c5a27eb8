/*
 * List adapter for the shortlist planner. It sorts a day's inspection appointments by start time
 * and leaves out those reported hidden. It letters the remaining appointments A, B, C… in time
 * order, and it inserts null rows after any visible appointment that starts less than an hour
 * after the previous one, so the row view shows clash text. refresh and toggleCheckedHiddenState
 * both rebuild myIndexer and myVisibleAppointmentList through sortOrganiseInspections, which also
 * updates the hidden-count header. In edit mode every appointment is listed without clash rows,
 * and the checked rows together with myIsInHideStateCount decide whether the next toggle hides or
 * unhides them.
 */
package com.valdavio.domain.ui.listings;

import android.content.Context;
import android.text.Html;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdavio.domain.R;
import com.valdavio.domain.managers.CalendarMgr;
import com.valdavio.domain.pojo.ShortListAppointment;
import com.valdavio.domain.properties.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * List Adapter for the Shortlist planner
 */
public class InspectionListingAdapter extends DomainListingAdapter
{
    static public final int TYPE_PROPERTY = 0;
    static public final int TYPE_INSPECTION = 1;

    /**
     * Value of myIsInHideStateCount meaning the next toggle unhides; isInHideState treats any
     * value of 0 or more as hide.
     */
    static public final int HIDE_STATE_FALSE = -1;

    /**
     * Letters used to build row labels; see getInpesctionChar for values past Z.
     */
    static final private CharSequence ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    static final private int ALPHABET_LENGTH = ALPHABET.length();

    /**
     * 3,600,000 ms. A visible appointment that starts less than this after the previous one is a
     * clash.
     */
    private static final int CLASH_DURATION = 1000 * 60 * 60; // One hour
    /**
     * Every appointment, sorted by start time. It is the same list object held by the
     * PropertyInspections passed in.
     */
    private List<ShortListAppointment> myAppointmentList;
    /**
     * Visible appointments in time order, with null entries placed after appointments that clash
     * with the previous one.
     */
    private List<ShortListAppointment> myVisibleAppointmentList;
    /**
     * Maps adId to the zero-based position among visible appointments, which drives the letter
     * label and getItemPosition.
     */
    private SparseIntArray myIndexer;

    private boolean myIsInEditMode;
    private List<ShortListAppointment> myCheckedItems = new ArrayList<ShortListAppointment>();

    /**
     * Becomes -1 in setEditMode, rises by one for each visible row checked and falls by one for
     * each visible row unchecked. For example, checking two visible rows gives 1, which is hide
     * state; checking only hidden rows leaves -1, which is unhide.
     */
    private int myIsInHideStateCount;
    /**
     * Number of non-null entries in myVisibleAppointmentList, used for the header.
     */
    private int myVisibleCount;

    /**
     * Holds an appointment list and the matching property list, which addPropertyInspection keeps
     * in step.
     */
    public static class PropertyInspections
    {
        private List<ShortListAppointment> myInspectionsList = new ArrayList<ShortListAppointment>();
        private List<Property> myPropertysList = new ArrayList<Property>();

        public void addPropertyInspection(ShortListAppointment shortListAppointment)
        {
            myInspectionsList.add(shortListAppointment);
            myPropertysList.add(shortListAppointment.getProperty());
        }

        public List<ShortListAppointment> getInspectionsList()
        {
            return myInspectionsList;
        }

        public List<Property> getPropertysList()
        {
            return myPropertysList;
        }
    }

    public InspectionListingAdapter()
    {
    }

    public InspectionListingAdapter(Context context, PropertyInspections inspections)
    {
        this();
        myAppointmentList = inspections.myInspectionsList;
        // Created before setInspections because refresh clears it and sortOrganiseInspections
        // fills it.
        myIndexer = new SparseIntArray();
        setInspections(context, inspections);
    }

    public boolean isInHideState()
    {
        return myIsInHideStateCount >= 0;
    }

    /**
     * Skips the null clash rows, so only real properties come back, in time order.
     */
    public List<Property> getVisibleProperties()
    {
        List<Property> properties = new ArrayList<Property>();
        for (ShortListAppointment shortListAppointment : myVisibleAppointmentList)
        {
            if (shortListAppointment != null)
            {
                properties.add(shortListAppointment.getProperty());
            }
        }
        return properties;
    }

    public void setInspections(Context context, PropertyInspections inspections)
    {
        myAppointmentList = inspections.myInspectionsList;
        // Sorts the shared list in place into ascending start time. The caller's inspection list
        // is reordered with it, but getPropertysList keeps its insertion order.
        Collections.sort(myAppointmentList, new Comparator<ShortListAppointment>()
        {

            @Override
            public int compare(ShortListAppointment item1, ShortListAppointment item2)
            {
                return ((item1.getStartTime().getTimeInMillis() < item2.getStartTime()
                        .getTimeInMillis()) ? -1 : ((item1.getStartTime().getTimeInMillis() == item2
                        .getStartTime().getTimeInMillis()) ? 0 : 1));
            }
        });
        refresh(context);
    }

    public void refresh(Context context)
    {
        // The hidden set is looked up for the date of the earliest appointment. An empty
        // appointment list throws IndexOutOfBoundsException here.
        SparseArray<ShortListAppointment> hiddenAppointments = CalendarMgr.getInstance()
                .getAllHiddenInspectionsForDate(myAppointmentList.get(0).getStartTime());

        // Cleared so the letters restart at A and adIds that are no longer visible do not remain.
        myIndexer.clear();
        sortOrganiseInspections(context, hiddenAppointments);
        notifyDataSetChanged();
    }

    public void setEditMode(boolean isInEditMode)
    {
        myIsInEditMode = isInEditMode;
        // Entering or leaving edit mode drops all checks and resets the counter to unhide.
        myIsInHideStateCount = HIDE_STATE_FALSE;
        myCheckedItems.clear();
        notifyDataSetChanged();
    }

    public boolean isInEditMode()
    {
        return myIsInEditMode;
    }

    public List<ShortListAppointment> getCheckedItems()
    {
        return myCheckedItems;
    }

    public void toggleCheckedHiddenState()
    {

        // The hidden set is rebuilt from the appointments missing from the current visible list,
        // not fetched again from CalendarMgr.
        SparseArray<ShortListAppointment> mapIdPositionHidden = new SparseArray<ShortListAppointment>();
        SparseArray<ShortListAppointment> visabilityList = new SparseArray<ShortListAppointment>();
        for (ShortListAppointment appointment : myAppointmentList)
        {
            if (!myVisibleAppointmentList.contains(appointment))
                visabilityList.put(appointment.getAdId(), appointment);
        }

        if (isInHideState())
        {
            // Hide properties
            for (ShortListAppointment appointment : myCheckedItems)
            {
                visabilityList.put(appointment.getAdId(), appointment);
            }
            myIsInHideStateCount = HIDE_STATE_FALSE;
        }
        else
        {
            // Unhide properties
            for (ShortListAppointment appointment : myCheckedItems)
            {
                visabilityList.remove(appointment.getAdId());
            }
            // The checked items stay checked, so setting the count to size - 1 makes the next
            // toggle hide them again. For example, three checked rows give 2.
            myIsInHideStateCount = getCheckedItems().size() - 1;
        }

        myIndexer.clear();
        // This method takes no Context, so it borrows the attached list view's context for the
        // header inflation.
        sortOrganiseInspections(getAttachedLSV().getContext(), visabilityList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        // Edit mode counts every appointment and has no clash rows; normal mode also counts the
        // null clash rows.
        if (myIsInEditMode)
        {
            return myAppointmentList.size();
        }

        return myVisibleAppointmentList.size();
    }

    @Override
    public Object getItem(int position)
    {
        if (myIsInEditMode)
        {
            return myAppointmentList.get(position);
        }
        else
        {
            return myVisibleAppointmentList.get(position);
        }
    }

    @Override
    public long getItemId(int position)
    {
        // Clash rows have no appointment and fall back to their position as the id.
        Object appointment = getItem(position);
        if (appointment != null)
        {
            return ((ShortListAppointment) appointment).getAdId();
        }
        return position;
    }

    @Override
    public int getItemPosition(int adId)
    {
        // SparseIntArray.get returns 0 for a missing key, which is a valid position, so the key is
        // checked first and -1 is returned instead.
        if (myIndexer.indexOfKey(adId) >= 0)
        {
            return myIndexer.get(adId);
        }
        else
        {
            return -1;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final PropertyViewInspection pvi = (PropertyViewInspection) ((null == convertView) ? new PropertyViewInspection(
                parent.getContext()) : convertView);

        final ShortListAppointment appointment = (ShortListAppointment) getItem(position);
        if (appointment == null)
        {
            pvi.setInspection(null, false, null);
        }
        else
        {
            // True only for an appointment missing from the visible list, which happens in edit
            // mode; the row is then dimmed.
            boolean showIndexed = (myVisibleAppointmentList.indexOf(appointment) < 0);
            pvi.setInspection(appointment, showIndexed,
                    getInpesctionChar(myIndexer.get(appointment.getAdId())));
        }
        // setEditMode unchecks the view, so the checked state from myCheckedItems must be applied
        // after it.
        pvi.setEditMode(myIsInEditMode);
        boolean checked = myCheckedItems.indexOf(appointment) < 0 ? false : true;
        pvi.setItemChecked(checked);
        pvi.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (myIsInEditMode)
                {
                    // Reads the view's own checked flag, since the view can be recycled between
                    // binding and the tap.
                    boolean itemChecked = !pvi.isViewSelected();
                    pvi.setItemChecked(itemChecked);
                    // Only visible rows move the counter, because only they can be hidden by the
                    // toggle.
                    boolean isVisible = (myVisibleAppointmentList.indexOf(appointment) >= 0);

                    if (itemChecked)
                    {
                        myCheckedItems.add(appointment);
                        if (isVisible)
                        {
                            myIsInHideStateCount++;
                        }
                    }
                    else
                    {
                        myCheckedItems.remove(appointment);
                        if (isVisible)
                        {
                            myIsInHideStateCount--;
                        }
                    }
                }
            }
        });

        pvi.setBackgroundDrawable(parent.getResources().getDrawable(R.drawable.selector_lsv_items));
        return pvi;
    }

    private void sortOrganiseInspections(Context context,
            SparseArray<ShortListAppointment> hiddenAppointments)
    {
        List<ShortListAppointment> visibleInspections = new ArrayList<ShortListAppointment>();
        for (int i = 0; i < myAppointmentList.size(); ++i)
        {
            ShortListAppointment currentPropInsp = myAppointmentList.get(i);

            if (hiddenAppointments.indexOfKey(currentPropInsp.getAdId()) < 0)
            {
                if (hiddenAppointments.indexOfKey(currentPropInsp.getAdId()) < 0)
                {
                    // The value is the indexer's size before the put, so the first visible
                    // appointment gets 0 ("A") and the next gets 1 ("B").
                    myIndexer.put(currentPropInsp.getAdId(), myIndexer.size());
                    visibleInspections.add(currentPropInsp);
                }

                if (i > 0 && visibleInspections.size() > 1)
                {
                    // The current item was just appended, so size - 2 is the entry before it. If
                    // that entry is a clash marker, the code steps back once more to the real
                    // appointment.
                    ShortListAppointment prevItem = visibleInspections.get(visibleInspections
                            .size() - 2);
                    if (prevItem == null)
                    {
                        prevItem = visibleInspections.get(visibleInspections.size() - 3);
                    }
                    // Example: previous start 10:00, current start 10:30. Then 10:30 minus one
                    // hour is 9:30, which is earlier than 10:00, so it is a clash. A current start
                    // of 11:00 gives 10:00, which is not earlier than 10:00, so there is no clash.
                    long timeDiff = currentPropInsp.getStartTime().getTimeInMillis()
                            - CLASH_DURATION;
                    if (timeDiff < prevItem.getStartTime().getTimeInMillis())
                    {
                        // Time clash insert null item to show clashing text.
                        visibleInspections.add(null);
                    }
                }
            }
        }

        myVisibleAppointmentList = visibleInspections;
        myVisibleCount = 0;
        for (ShortListAppointment visible : visibleInspections)
        {
            if (visible != null)
            {
                myVisibleCount++;
            }
        }
        // Set the header view after the list has had its items updated
        setHeaderView(context);
    }

    private void setHeaderView(Context context)
    {
        // Setup the header view
        ViewGroup headerView = (ViewGroup) getHeaderView();
        // The header is inflated once and reused on later rebuilds.
        if (null == headerView)
        {
            headerView = (ViewGroup) View.inflate(context, R.layout.item_inspection_header, null);
            setHeaderView(headerView);
        }
        // hide header if empty or all items visable
        if (myIsInEditMode || myVisibleCount == myAppointmentList.size())
        {
            hideHeaderView(true);
        }
        else
        {
            TextView txbHeader = (TextView) headerView.findViewById(R.id.inspectHeader_txbPropertyCount);
            // Example: 5 appointments with 3 visible shows "2 properties hidden."; with 4 visible
            // it shows "1 property hidden."
            int hiddenCount = myAppointmentList.size() - myVisibleCount;
            txbHeader.setText(Html.fromHtml("<b>" + hiddenCount
                    + ((hiddenCount == 1) ? " property hidden.</b>" : " properties hidden.</b>")));
            hideHeaderView(false);
        }
    }

    /**
     * Builds spreadsheet-column style labels: 0 gives "A", 25 gives "Z", 26 recurses on 0 and
     * appends "A" to give "AA", 27 gives "AB", and 52 gives "BA".
     */
    private String getInpesctionChar(int index)
    {
        String chars = "";
        if (index >= ALPHABET_LENGTH)
        {
            chars = getInpesctionChar((index / ALPHABET_LENGTH) - 1);
        }

        int index2 = index % ALPHABET_LENGTH;
        chars += ALPHABET.charAt(index2);
        return chars;
    }

}
