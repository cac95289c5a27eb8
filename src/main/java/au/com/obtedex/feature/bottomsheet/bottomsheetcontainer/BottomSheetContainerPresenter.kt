/*
 * Connects the shared display model to the sheet's mediator through two observers held in fields,
 * so stop removes the same instances start added.
 */
package au.com.obtedex.feature.bottomsheet.bottomsheetcontainer

import au.com.obtedex.common.Presenter
import au.com.obtedex.common.model.BottomSheetDisplayContent
import au.com.obtedex.common.model.BottomSheetDisplayContentModel
import au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.view.BottomSheetContainerView
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import javax.inject.Inject

/** Shows the content the bottom sheet model names, and closes the sheet when the model closes it. */
class BottomSheetContainerPresenter @Inject constructor(
    private val mediator: BottomSheetContainerView.Mediator,
    private val bottomSheetDisplayContentModel: BottomSheetDisplayContentModel
) : Presenter {

    /**
     * Null content is skipped.
     */
    private val contentObserver = Observer<BottomSheetDisplayContent> { content, _, _ ->
        content?.let { mediator.showContent(it) }
    }

    /**
     * Only an explicit false dismisses; true or null leave the sheet as it is.
     */
    private val showObserver = Observer<Boolean> { show, _, _ ->
        if (show == false) mediator.dismissBottomSheet()
    }

    override fun start() {
        observe(contentObserver, bottomSheetDisplayContentModel.displayContentObservable)
        observe(showObserver, bottomSheetDisplayContentModel.showBottomSheetObservable)
    }

    /**
     * After this, model changes no longer reach the mediator until start runs again.
     */
    override fun stop() {
        disregard(contentObserver, bottomSheetDisplayContentModel.displayContentObservable)
        disregard(showObserver, bottomSheetDisplayContentModel.showBottomSheetObservable)
    }
}
