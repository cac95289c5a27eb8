package au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view

/**
 * The NBN disclaimer page of the shared bottom sheet.
 */
interface NBNDisclaimerView {

    interface Mediator {
        fun showContent()
        fun dismissBottomSheet()
    }

    interface Interactions {
        fun onCloseClicked()
    }
}
