/*
 * Relays the call-back page's state to its mediator. The shared display content model says when
 * the call-back page is the one in the sheet, and the page's view state carries field errors, the
 * send result and the close request. start subscribes four observers and stop removes the same
 * four, which are kept in fields so stop can hand back the very instances start registered.
 */
package au.com.obtedex.feature.bottomsheet.agent

import au.com.obtedex.common.Presenter
import au.com.obtedex.common.model.BottomSheetDisplayContent
import au.com.obtedex.common.model.BottomSheetDisplayContentModel
import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentBottomSheetViewState
import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentView
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import com.valdavio.domain.lite.enquiry.EnquiryField
import javax.inject.Inject

/** Shows the call-back page when the sheet holds it, and tells the page how the request went. */
class CallBackAgentBottomSheetFragmentPresenter @Inject constructor(
    private val mediator: CallBackAgentView.Mediator,
    private val viewState: CallBackAgentBottomSheetViewState,
    private val contentModel: BottomSheetDisplayContentModel
) : Presenter {

    /**
     * Other content kinds are ignored, so the page fills itself only while the sheet names the
     * call-back content.
     */
    private val contentObserver = Observer<BottomSheetDisplayContent> { content, _, _ ->
        if (content is BottomSheetDisplayContent.CallBackAgent) mediator.showContent()
    }

    private val fieldsInErrorObserver = Observer<Set<EnquiryField>> { fields, _, _ ->
        mediator.showFieldsInError(fields.orEmpty())
    }

    private val requestSentObserver = Observer<Boolean> { sent, _, _ ->
        when (sent) {
            true -> mediator.showRequestSent()
            false -> mediator.showRequestFailed()
            // Null means no result yet, so nothing is shown.
            null -> Unit
        }
    }

    /**
     * Only true closes; false or null leave the sheet open.
     */
    private val dismissedObserver = Observer<Boolean> { dismissed, _, _ ->
        if (dismissed == true) mediator.dismissBottomSheet()
    }

    override fun start() {
        observe(contentObserver, contentModel.displayContentObservable)
        observe(fieldsInErrorObserver, viewState.fieldsInErrorObservable)
        observe(requestSentObserver, viewState.requestSentObservable)
        observe(dismissedObserver, viewState.bottomSheetDismissedObservable)
    }

    override fun stop() {
        disregard(contentObserver, contentModel.displayContentObservable)
        disregard(fieldsInErrorObserver, viewState.fieldsInErrorObservable)
        disregard(requestSentObserver, viewState.requestSentObservable)
        disregard(dismissedObserver, viewState.bottomSheetDismissedObservable)
    }
}
