/*
 * A Dagger Factory for NotificationDao. At each get() it takes a Context from its provider and
 * passes it to DaoModuleV2's provider function. It carries no scope or qualifier and keeps no
 * result, so every get() asks the module again.
 */
package au.com.obtedex.common.model;

import android.content.Context;

import au.com.obtedex.persistence.notifications.dao.NotificationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaoModuleV2_NotificationDao$DomainNew_prodReleaseFactory implements Factory<NotificationDao> {
  private final Provider<Context> contextProvider;

  public DaoModuleV2_NotificationDao$DomainNew_prodReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDao get() {
    return notificationDao$DomainNew_prodRelease(contextProvider.get());
  }

  public static DaoModuleV2_NotificationDao$DomainNew_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new DaoModuleV2_NotificationDao$DomainNew_prodReleaseFactory(contextProvider);
  }

  public static NotificationDao notificationDao$DomainNew_prodRelease(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing DAO fails at injection instead of later.
    return Preconditions.checkNotNullFromProvides(DaoModuleV2.notificationDao$DomainNew_prodRelease(context));
  }
}
