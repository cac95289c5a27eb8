package au.com.obtedex.feature.propertydetails

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The details screen of one listing. Most callers select the listing in SelectedPropertyModel
 * before starting it; [intentForPropertyId] also names the listing in the intent.
 */
class PropertyDetailsActivityV2 : AppCompatActivity() {

    companion object {
        const val EXTRA_PROPERTY_ID = "PROPERTY_ID"

        fun intentForPropertyId(context: Context, propertyId: Long): Intent =
            Intent(context, PropertyDetailsActivityV2::class.java).putExtra(EXTRA_PROPERTY_ID, propertyId)
    }
}
