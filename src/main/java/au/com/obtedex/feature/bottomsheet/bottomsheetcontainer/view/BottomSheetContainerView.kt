package au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.view

import au.com.obtedex.common.model.BottomSheetDisplayContent

/** The shared bottom sheet: it holds the page of the content the bottom sheet model names. */
interface BottomSheetContainerView {

    interface Mediator {
        fun showContent(content: BottomSheetDisplayContent)
        fun dismissBottomSheet()
    }
}
