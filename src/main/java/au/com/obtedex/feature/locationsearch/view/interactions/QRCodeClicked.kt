package au.com.obtedex.feature.locationsearch.view.interactions

/** The QR code button of the location search was tapped. */
interface QRCodeClicked {
    fun onQRCodeClicked()
}
