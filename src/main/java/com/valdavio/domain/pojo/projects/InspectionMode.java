package com.valdavio.domain.pojo.projects;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * How a project's inspection schedule is given: as a list of open times, or as the project's own
 * text (such as "Open daily 10am to 5pm").
 */
public enum InspectionMode {

    @SerializedName("Times")
    TIMES {
        @Override
        public CharSequence toScheduleString(InspectionSchedule schedule, Resources resources) {
            Inspection[] inspections = schedule.getInspections();
            if (inspections == null) {
                return null;
            }
            Locale locale = resources.getConfiguration().locale;
            DateFormat day = new SimpleDateFormat("EEE d MMM", locale);
            DateFormat time = new SimpleDateFormat("h:mma", locale);
            List<String> lines = new ArrayList<>();
            for (Inspection inspection : inspections) {
                if (inspection == null || inspection.getOpeningTime() == null) {
                    continue;
                }
                // Times read "10:00am - 11:00am".
                String line = day.format(inspection.getOpeningTime()) + ", "
                        + time.format(inspection.getOpeningTime()).toLowerCase(locale);
                if (inspection.getClosingTime() != null) {
                    line += " - " + time.format(inspection.getClosingTime()).toLowerCase(locale);
                }
                lines.add(line);
            }
            return lines.isEmpty() ? null : TextUtils.join("\n", lines);
        }
    },

    @SerializedName("Text")
    TEXT {
        @Override
        public CharSequence toScheduleString(InspectionSchedule schedule, Resources resources) {
            return schedule.getInspectionText();
        }
    };

    /**
     * The schedule as the project page shows it, one open time a line; null or empty when there is
     * nothing to show.
     */
    public abstract CharSequence toScheduleString(InspectionSchedule schedule, Resources resources);
}
