/*
 * Reads the bundled open_source_licenses.json asset and parses it with Gson into a list of
 * ProjectLicence. It hands that list to the view model as LoadLicences. An exception from opening,
 * reading or parsing the asset sends UnableToLoadLicences instead.
 */
package au.com.obtedex.feature.licence

import android.content.Context
import au.com.obtedex.feature.licence.model.ProjectLicence
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader

suspend fun loadProjectLicences(context: Context, viewModel: LicenceViewModel) {
    try {
        // The anonymous subclass captures the full generic list type, so Gson knows the element
        // type to build.
        val listType = object : TypeToken<List<ProjectLicence>>() {}.type
        context.assets.open("open_source_licenses.json").use { inputStream ->
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                val licenceList: List<ProjectLicence> = Gson().fromJson(reader, listType)
                viewModel.setEvent(LicenceScreenEvent.LoadLicences(licenceList))
            }
        }
    } catch (e: Exception) {
        viewModel.setEvent(LicenceScreenEvent.UnableToLoadLicences)
    }
}
