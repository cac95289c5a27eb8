/*
 * Builds PropertyDetailsViewStateImpl for Dagger. get() reads the SharedPreferences provider on
 * each call and passes the result to newInstance, which calls the constructor directly. create is
 * the static form of the constructor.
 */
package au.com.obtedex.feature.propertydetails;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PropertyDetailsViewStateImpl_Factory implements Factory<PropertyDetailsViewStateImpl> {
  // Supplies whichever SharedPreferences the binding site qualifies; the class's constructor asks
  // for the one named PREFERENCES_GLOBAL.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertyDetailsViewStateImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PropertyDetailsViewStateImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PropertyDetailsViewStateImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertyDetailsViewStateImpl_Factory(sharedPreferencesProvider);
  }

  public static PropertyDetailsViewStateImpl newInstance(SharedPreferences sharedPreferences) {
    return new PropertyDetailsViewStateImpl(sharedPreferences);
  }
}
