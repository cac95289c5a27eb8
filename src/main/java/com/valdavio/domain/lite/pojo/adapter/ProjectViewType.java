/*
 * Listing view styles, each fixed to whether project branding is shown; only PREMIUM shows it.
 */
package com.valdavio.domain.lite.pojo.adapter;

public enum ProjectViewType {

	STANDARD(false),
	PREMIUM(true);

	private final boolean mShowProjectBranding;

	private ProjectViewType(boolean showProjectBranding) {
		mShowProjectBranding = showProjectBranding;
	}

	public boolean isShowProjectBranding() {
		return mShowProjectBranding;
	}
}
