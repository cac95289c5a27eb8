/*
 * Static getters and setters that read and write four package-visible fields of VitalsRow
 * (address, price, lifecycle status and listing id) on a given instance, so code holding a row can
 * reach those fields through public methods.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus;

public class VitalsRow$$PackageHelper {

        public static String accessVitalsRow$FG$mAddress(VitalsRow o) {
    		return o.mAddress;
    	}
        public static String accessVitalsRow$FG$mPrice(VitalsRow o) {
    		return o.mPrice;
    	}
        public static LifecycleStatus accessVitalsRow$FG$mLifecycleStatus(VitalsRow o) {
    		return o.mLifecycleStatus;
    	}
        public static long accessVitalsRow$FG$mListingId(VitalsRow o) {
    		return o.mListingId;
    	}
        /**
         * Setters assign the value as given, with no checks, so a null is stored as null.
         */
        public static void accessVitalsRow$FS$mAddress(VitalsRow o, String v) {
    		o.mAddress = v;
    	}
        public static void accessVitalsRow$FS$mPrice(VitalsRow o, String v) {
    		o.mPrice = v;
    	}
        public static void accessVitalsRow$FS$mLifecycleStatus(VitalsRow o, LifecycleStatus v) {
    		o.mLifecycleStatus = v;
    	}
        public static void accessVitalsRow$FS$mListingId(VitalsRow o, long v) {
    		o.mListingId = v;
    	}
    }
