package au.com.obtedex.common.model

import android.content.Context
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.persistence.DomainAppDatabase
import dagger.Module
import dagger.Provides

/** The app-wide models of the app component: the app database and the selected property. */
@Module
class AppModelsModule {

    @Provides
    internal fun appDatabase(context: Context): DomainAppDatabase = DomainAppDatabase.getInstance(context)

    @Provides
    internal fun selectedPropertyModel(model: SelectedPropertyModelImpl): SelectedPropertyModel = model
}
