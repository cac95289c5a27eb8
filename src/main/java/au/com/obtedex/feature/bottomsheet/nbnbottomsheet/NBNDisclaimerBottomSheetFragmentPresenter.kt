/*
 * Reacts to two streams for the disclaimer sheet: dismissal flags from the view state and display
 * content from the content model. start subscribes each helper's observer and stop removes it, so
 * calls are meant to pair as start then stop, which is how the fragment calls them on resume and
 * pause. Matching values are passed to the mediator, which does the actual dismissing or showing.
 */
package au.com.obtedex.feature.bottomsheet.nbnbottomsheet

import au.com.obtedex.common.Presenter
import au.com.obtedex.common.model.BottomSheetDisplayContent
import au.com.obtedex.common.model.BottomSheetDisplayContentModel
import au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view.NBNDisclaimerBottomSheetViewState
import au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view.NBNDisclaimerView
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NBNDisclaimerBottomSheetFragmentPresenter @Inject constructor(
  private val mediator: NBNDisclaimerView.Mediator,
  private val viewState: NBNDisclaimerBottomSheetViewState,
  private val contentModel: BottomSheetDisplayContentModel
) : Presenter {
  private val viewStateHelper = ViewStateHelper()
  private val contentHelper = NBNDisclaimerContentHelper()
  private val disposable = CompositeDisposable()

  override fun start() {
    viewStateHelper.dismissBottomSheetObserver.observe(
      viewState.bottomSheetDismissedObservable
    )
    contentHelper.displayContentObserver.observe(contentModel.displayContentObservable)
  }

  override fun stop() {
    disposable.clear()
    viewStateHelper.dismissBottomSheetObserver.disregard(viewState.bottomSheetDismissedObservable)
    contentHelper.displayContentObserver.disregard(contentModel.displayContentObservable)

  }

  inner class ViewStateHelper {

    /**
     * Only an explicit true dismisses the sheet; false and null are ignored.
     */
    val dismissBottomSheetObserver = Observer<Boolean> { dismissed, _, _ ->
      if (dismissed == true) {
        mediator.dismissBottomSheet()
      }
    }
  }

  inner class NBNDisclaimerContentHelper {
    val displayContentObserver =
      Observer<au.com.obtedex.common.model.BottomSheetDisplayContent> { content, _, _ ->
        if (content != null && content is BottomSheetDisplayContent.NBNContent) {
          mediator.showContent()
        }
      }
  }
}
