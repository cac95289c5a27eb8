/*
 * Supplies OffMarketPropertyDetailsLogger to the injection graph through one shared factory object
 * with no scope. create() hands out that single factory, and every get() builds a fresh logger.
 */
package au.com.obtedex.feature.offmarketlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class OffMarketPropertyDetailsLogger_Factory implements Factory<OffMarketPropertyDetailsLogger> {
  @Override
  public OffMarketPropertyDetailsLogger get() {
    return newInstance();
  }

  public static OffMarketPropertyDetailsLogger_Factory create() {
    // The holder class is set up only on first access, so the JVM's class-initialisation rules
    // make the shared factory lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static OffMarketPropertyDetailsLogger newInstance() {
    return new OffMarketPropertyDetailsLogger();
  }

  private static final class InstanceHolder {
    private static final OffMarketPropertyDetailsLogger_Factory INSTANCE = new OffMarketPropertyDetailsLogger_Factory();
  }
}
