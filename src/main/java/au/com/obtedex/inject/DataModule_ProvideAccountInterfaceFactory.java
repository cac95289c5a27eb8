/*
 * Supplies an AccountInterface by pulling an AccountHolder from its provider and passing it to
 * DataModule.provideAccountInterface. The holder type is the one the AccountHolder factory in this
 * package produces, so a graph can chain the two.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.inspectionplanner.AccountInterface;
import com.valdavio.domain.managers.AccountHolder;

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
public final class DataModule_ProvideAccountInterfaceFactory implements Factory<AccountInterface> {
  private final DataModule module;

  private final Provider<AccountHolder> accountHolderProvider;

  public DataModule_ProvideAccountInterfaceFactory(DataModule module, Provider<AccountHolder> accountHolderProvider) {
    this.module = module;
    this.accountHolderProvider = accountHolderProvider;
  }

  @Override
  public AccountInterface get() {
    // The holder is fetched before the module method runs, so an exception from
    // accountHolderProvider surfaces here and provideAccountInterface is never reached.
    return provideAccountInterface(module, accountHolderProvider.get());
  }

  public static DataModule_ProvideAccountInterfaceFactory create(DataModule module, Provider<AccountHolder> accountHolderProvider) {
    return new DataModule_ProvideAccountInterfaceFactory(module, accountHolderProvider);
  }

  public static AccountInterface provideAccountInterface(DataModule instance, AccountHolder accountHolder) {
    // Needs a non-null module instance, because the call is made on it; a null result from the
    // module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInterface(accountHolder));
  }
}
