/*
 * Base for property sorting strategies: subclasses implement sort and may report intermediate
 * cache lists through notifyListeners to one optional progress listener.
 */
package com.valdavio.domain.properties;

import java.util.List;

public abstract class PropertySorter {
	/**
	 * Only one listener is held, so setting another replaces it, and null turns notifications off.
	 */
	private OnSortProgress myOnSortProgressListener;

	public void setOnProgressListener(OnSortProgress onSortProgress) {
		myOnSortProgressListener = onSortProgress;
	}
	
	public abstract List<Property> sort(List<Property> liveProperties);

	void notifyListeners(List<PropertyCache> cache) {
		if (myOnSortProgressListener != null) {
			myOnSortProgressListener.onSortProgress(cache);
		}	
	}
	public interface OnSortProgress {
		void onSortProgress(List<PropertyCache> cache);
	}
}
