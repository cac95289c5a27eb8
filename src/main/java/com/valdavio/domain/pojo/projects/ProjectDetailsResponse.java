/*
 * Gson reads the JSON key ProjectDetail into the single final field, which the getter returns.
 * toString prints that field.
 */
package com.valdavio.domain.pojo.projects;

import com.google.gson.annotations.SerializedName;

public class ProjectDetailsResponse {

    @SerializedName("ProjectDetail")
    private final ProjectDetails mProjectDetails;

    public ProjectDetailsResponse(ProjectDetails projectDetails) {
        mProjectDetails = projectDetails;
    }

    public ProjectDetails getProjectDetails() {
        return mProjectDetails;
    }

    @Override
    public String toString() {
        return "ProjectDetailsResponse{" +
                "mProjectDetails=" + mProjectDetails +
                '}';
    }
}
