/*
 * Stateless factory for the background work executor manager. create hands out one shared factory,
 * and get and the static method each ask DeprecatedLegacyModule for a new manager, checked
 * non-null.
 */
package au.com.obtedex.common;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * A new executor manager on each get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeprecatedLegacyModule_ProvideBackgroundWorkExecutorManager$DomainNew_prodReleaseFactory implements Factory<BackgroundWorkExecutorManager> {
  @Override
  public BackgroundWorkExecutorManager get() {
    return provideBackgroundWorkExecutorManager$DomainNew_prodRelease();
  }

  public static DeprecatedLegacyModule_ProvideBackgroundWorkExecutorManager$DomainNew_prodReleaseFactory create() {
    // With no fields, one instance can serve every caller. The holder class is initialised on the
    // first create call, which the JVM does once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundWorkExecutorManager provideBackgroundWorkExecutorManager$DomainNew_prodRelease() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DeprecatedLegacyModule.provideBackgroundWorkExecutorManager$DomainNew_prodRelease());
  }

  private static final class InstanceHolder {
    static final DeprecatedLegacyModule_ProvideBackgroundWorkExecutorManager$DomainNew_prodReleaseFactory INSTANCE = new DeprecatedLegacyModule_ProvideBackgroundWorkExecutorManager$DomainNew_prodReleaseFactory();
  }
}
