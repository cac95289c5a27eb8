/*
 * Holds the single QR scan action, reported under SCAN_QR_CODE, labelled "QR Code Scan", with the
 * capitalised action label "Valid QR Code Scanned".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** Scanning a QR code. */
public enum ScanQrCodeActions implements Action {
    QR_CODE_SCAN_VALID("Valid QR Code Scanned");

    private final String mLabel;

    ScanQrCodeActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.SCAN_QR_CODE;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
