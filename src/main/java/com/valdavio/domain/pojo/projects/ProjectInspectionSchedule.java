package com.valdavio.domain.pojo.projects;

/**
 * The inspection schedule of a project's display suite, as the project page reads it.
 */
public class ProjectInspectionSchedule extends InspectionSchedule {

    public ProjectInspectionSchedule(String inspectionText,
                                     Inspection[] inspections,
                                     InspectionMode inspectionMode,
                                     boolean byAppointmentOnly) {
        super(inspectionText, inspections, inspectionMode, byAppointmentOnly);
    }
}
