/*
 * Holder for the read-notification row, which looks up no child views.
 */
package au.com.obtedex.feature.shortlist.adapter.viewholders

import android.view.View
import au.com.obtedex.common.listingadapters.shared.viewholders.AdapterViewHolder

class ShortlistNotificationReadViewHolder (view: View) : AdapterViewHolder(view)
