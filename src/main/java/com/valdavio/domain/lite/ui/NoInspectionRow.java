/*
 * Builds a card for a property that has no scheduled inspections. update derives two flags from
 * the inspection schedule, and the row is laid out only when there are no inspections. Its
 * ViewBinder picks the message text from the appointment-only flag and forwards taps to the
 * details fragment.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.pojo.adapter.InspectionSchedule;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;

import org.parceler.Parcel;

@Parcel
public class NoInspectionRow extends BaseDetailsRow<PropertyDetails, NoInspectionRow.ViewBinder> {

    boolean mNoInspections;
    boolean mInspectionsByAppointmentOnly;

    @Override
    protected void update(PropertyDetails data) {
        InspectionSchedule inspectionSchedule = data.getInspectionSchedule();

        // True when the schedule is null, its inspection array is null, or that array is empty. A
        // schedule with one inspection gives false, which hides the row.
        mNoInspections = setInvalidate(mNoInspections, inspectionSchedule == null ||
                inspectionSchedule.getInspections() == null ||
                inspectionSchedule.getInspections().length == 0);

        // Without a schedule the appointment-only flag falls back to false, so the plain
        // no-inspections message is shown.
        if (inspectionSchedule == null){
            mInspectionsByAppointmentOnly = setInvalidate(mInspectionsByAppointmentOnly, false);
        }else {
            mInspectionsByAppointmentOnly = setInvalidate(mInspectionsByAppointmentOnly, inspectionSchedule.isByAppointmentOnly());
        }
    }

    @Override
    public boolean includeInLayout() {
        return mNoInspections;
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    public static class ViewBinder extends BaseRowViewHolder<NoInspectionRow> {

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_no_inspections, null));
        }

        @BindView(R.id.message)
        TextView mMessage;

        @Override
        public void update(NoInspectionRow row){
            // The by-appointment text is shown whenever that flag is set, and the no-inspections
            // text otherwise.
            updateTextView(itemView.getResources().getText(row.mInspectionsByAppointmentOnly ? R.string.inspections_by_appointment_only : R.string.no_inspections), mMessage);
        }

        @OnClick
        public void scrollToEnquiryForm(View v){
            mDetailsFragment.onCallToActionClick(v);
        }
    }
}
