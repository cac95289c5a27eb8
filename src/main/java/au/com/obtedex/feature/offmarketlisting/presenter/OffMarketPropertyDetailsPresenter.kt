/*
 * Connects the off-market property model and the shared enquiry view state to the mediator that
 * draws the screen. Each observer turns one stream into mediator calls. Missing details mean
 * loading, present details are logged and shown, and a non-null load error shows the error state.
 * Enquiry state, form errors and fields in error pass through to the mediator. start() registers
 * all five observers and stop() removes the same five pairs, so the two methods must be kept in
 * step whenever a stream is added.
 */
package au.com.obtedex.feature.offmarketlisting.presenter

import au.com.obtedex.common.Presenter
import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.view.StatusLabelHelper
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.offmarketlisting.OffMarketPropertyDetailsFeature
import au.com.obtedex.feature.offmarketlisting.OffMarketPropertyDetailsLogger
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsView
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState.EnquiryState
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState.FormError
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import com.valdavio.domain.lite.enquiry.EnquiryField

/**
 * Shows the opened off-market property once the model has it (a progress indicator until then, an
 * error if it cannot be loaded), and the state of its enquiry form.
 */
class OffMarketPropertyDetailsPresenter(
    private val model: OffMarketPropertyModel,
    private val mediator: OffMarketPropertyDetailsView.Mediator,
    private val statusLabelHelper: StatusLabelHelper,
    private val feature: OffMarketPropertyDetailsFeature,
    private val logger: OffMarketPropertyDetailsLogger,
    private val accountModel: DomainAccountModel,
    private val viewStateObservables: PropertyDetailsViewState.Observables,
    private val enquiryObservables: EnquiryModel.Observables,
    private val trackingContext: DomainTrackingContext,
    private val notificationModel: NotificationModel
) : Presenter {

    private val detailsObserver = Observer<OffMarketPropertyDetails?> { details, _, _ ->
        if (details == null) {
            mediator.showLoading()
        } else {
            // Logs the property's id together with the simple class name of the details object,
            // treating it as the one card this screen shows.
            logger.logCardsShown(details.id, listOf(details))
            mediator.showProperty(details)
        }
    }

    /**
     * The model emits a null error when a load starts, so a null is ignored here; the details
     * observer's null already shows loading.
     */
    private val loadErrorObserver = Observer<Throwable?> { error, _, _ -> if (error != null) mediator.showLoadError() }

    /**
     * A null state makes no mediator call.
     */
    private val enquiryStateObserver = Observer<EnquiryState> { state, _, _ ->
        state?.let(mediator::showEnquiryState)
    }

    /**
     * Null is passed on as is, since showFormError accepts null.
     */
    private val formErrorObserver = Observer<FormError?> { error, _, _ -> mediator.showFormError(error) }

    /**
     * A null set reaches the mediator as an empty set, which matches the non-null parameter of
     * showFieldsInError.
     */
    private val fieldsInErrorObserver = Observer<Set<EnquiryField>?> { fields, _, _ ->
        mediator.showFieldsInError(fields.orEmpty())
    }

    override fun start() {
        observe(detailsObserver, model.offMarketPropertyDetailsObservable)
        observe(loadErrorObserver, model.loadErrorObservable)
        observe(enquiryStateObserver, viewStateObservables.enquiryState)
        observe(formErrorObserver, viewStateObservables.enquiryFormError)
        observe(fieldsInErrorObserver, viewStateObservables.enquiryFieldsInError)
    }

    override fun stop() {
        disregard(detailsObserver, model.offMarketPropertyDetailsObservable)
        disregard(loadErrorObserver, model.loadErrorObservable)
        disregard(enquiryStateObserver, viewStateObservables.enquiryState)
        disregard(formErrorObserver, viewStateObservables.enquiryFormError)
        disregard(fieldsInErrorObserver, viewStateObservables.enquiryFieldsInError)
    }
}
