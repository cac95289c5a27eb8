package au.com.obtedex.feature.propertydetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.obtedex.feature.home.DIComponents

/**
 * The details screen of one listing. Most callers select the listing in SelectedPropertyModel
 * before starting it; [intentForPropertyId] also names the listing in the intent, and the screen
 * selects that listing when it starts.
 */
class PropertyDetailsActivityV2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(EXTRA_PROPERTY_ID)) {
            DIComponents.modelsComponent.selectedPropertyModel().selectedPropertyId =
                intent.getLongExtra(EXTRA_PROPERTY_ID, -1)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, PropertyDetailsFragment()).commit()
        }
    }

    companion object {
        const val EXTRA_PROPERTY_ID = "PROPERTY_ID"

        fun intentForPropertyId(context: Context, propertyId: Long): Intent =
            Intent(context, PropertyDetailsActivityV2::class.java).putExtra(EXTRA_PROPERTY_ID, propertyId)
    }
}
