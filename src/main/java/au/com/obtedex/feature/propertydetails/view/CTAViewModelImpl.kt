/*
 * Holds the text, button attribute and property details for a call-to-action as a CTAViewModel.
 */
package au.com.obtedex.feature.propertydetails.view

import au.com.obtedex.feature.propertydetails.viewmodel.CTAViewModel
import com.valdavio.domain.pojo.PropertyDetails

/**
 * id, title and bodyText may be null, and these three plus buttonAttribute can be reassigned,
 * while isInspection and item are fixed. Because all six feed the data-class equals and hashCode,
 * reassigning any field changes both.
 */
data class CTAViewModelImpl(override var id: String?,
                            override var title: String?,
                            override var bodyText: String?,
                            override var buttonAttribute: CTAButtonAttribute,
                            override val isInspection: Boolean,
                            override val item: PropertyDetails) : CTAViewModel
