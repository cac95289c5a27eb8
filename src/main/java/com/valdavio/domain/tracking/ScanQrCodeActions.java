/*
 * Records whether a scanned QR code was valid or invalid, under the SCAN_QR_CODE category.
 */
package com.valdavio.domain.tracking;

public enum ScanQrCodeActions implements Action{

    QR_CODE_SCAN_VALID("Valid QR Code Scanned"),
    QR_CODE_SCAN_INVALID("Invalid QR Code Scanned");

    /**
     * Assigned only in the constructor, though not declared final.
     */
    private String mLabel;

    ScanQrCodeActions(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.SCAN_QR_CODE;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
