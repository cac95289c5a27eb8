package au.com.obtedex.ownersui.presentation.screen

import android.content.Context
import android.content.Intent
import au.com.obtedex.ownersui.model.OwnersDestination

/**
 * Implemented by the host activity: gives the intent that opens an owners destination living
 * outside the owners screens (login, calculators), or null when the destination has none.
 */
interface OwnersIntentProvider {
    fun getIntentForOwners(context: Context, destination: OwnersDestination): Intent?
}
