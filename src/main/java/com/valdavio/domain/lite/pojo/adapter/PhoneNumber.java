/*
 * A phone entry with a type, a display label and a number, filled by Gson from exposed JSON fields
 * (display_label for the label) or by the parcel wrapper through the no-argument constructor.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumber {

	@Expose
	String type;

	@SerializedName("display_label")
	@Expose
	String displayLabel;

	@Expose
	String number;

	/** Used by parceler */
	PhoneNumber() {
		// NOP
	}

	public PhoneNumber(String type, String displayLabel, String number) {
		this.type = type;
		this.displayLabel = displayLabel;
		this.number = number;
	}

	public String getType() {
		return type;
	}

	public String getDisplayLabel() {
		return displayLabel;
	}

	public String getNumber() {
		return number;
	}
}
