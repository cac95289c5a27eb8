/*
 * Supplies a StringSetPreference to the Dagger graph by passing the provider's SharedPreferences
 * to SharePreferencesModule's static provides method. Only create can build the factory. The
 * binding is unscoped, so each get builds a new preference over a freshly fetched
 * SharedPreferences. Whether two such preferences see the same stored set depends only on the file
 * and key the module method uses.
 */
package au.com.obtedex.common;

import android.content.SharedPreferences;
import com.valdavio.domain.data.api.StringSetPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * A typed preference over the user file; the module method names its key and default.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharePreferencesModule_ProvidesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseFactory implements Factory<StringSetPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SharePreferencesModule_ProvidesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringSetPreference get() {
    return providesPropertyNextStepsPromotionDismissedPref$DomainNew_prodRelease(sharedPreferencesProvider.get());
  }

  public static SharePreferencesModule_ProvidesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharePreferencesModule_ProvidesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseFactory(sharedPreferencesProvider);
  }

  // Being static, this lets generated code build the value with no factory instance. The null
  // check turns a null from the module into an immediate NullPointerException.
  public static StringSetPreference providesPropertyNextStepsPromotionDismissedPref$DomainNew_prodRelease(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(SharePreferencesModule.providesPropertyNextStepsPromotionDismissedPref$DomainNew_prodRelease(sharedPreferences));
  }
}
