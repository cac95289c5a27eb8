/*
 * Contract for a CTA item, an ItemWrapper of PropertyDetails, giving nullable body text, id and
 * title, a button attribute and an inspection flag.
 */
package au.com.obtedex.feature.propertydetails.viewmodel

import au.com.obtedex.common.ItemWrapper
import au.com.obtedex.feature.propertydetails.view.CTAButtonAttribute
import com.valdavio.domain.pojo.PropertyDetails

interface CTAViewModel : ItemWrapper<PropertyDetails> {

    val bodyText: String?

    val buttonAttribute: CTAButtonAttribute

    val id: String?

    val title: String?

    val isInspection: Boolean
}
