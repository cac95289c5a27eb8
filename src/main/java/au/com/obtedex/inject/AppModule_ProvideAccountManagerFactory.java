/*
 * Supplies an AccountManager by taking a Context from its provider and passing it to
 * AppModule.provideAccountManager, which asks the platform for the account service. get() reads
 * the context provider on every call and caches nothing. The static methods let callers build the
 * factory or call the module directly.
 */
package au.com.obtedex.inject;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAccountManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAccountManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  public static AccountManager provideAccountManager(AppModule instance, Context context) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(context));
  }
}
