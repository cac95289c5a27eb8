/*
 * Supplies the NotificationDao by handing the DomainAppDatabase from dbProvider to
 * NotificationsModule, which produces the DAO. get() fetches the database on every call and defers
 * to the static helper. The helper's null check turns a null from the module into an error instead
 * of an injected null.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.persistence.DomainAppDatabase;
import au.com.obtedex.persistence.notifications.dao.NotificationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the scope's name is recorded here; get() itself caches nothing and asks the module again on
 * every call.
 */
@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideNotificationDao$DomainNew_prodReleaseFactory
    implements Factory<NotificationDao> {
  private final NotificationsModule module;

  private final Provider<DomainAppDatabase> dbProvider;

  public NotificationsModule_ProvideNotificationDao$DomainNew_prodReleaseFactory(
      NotificationsModule module,
      Provider<DomainAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao$DomainNew_prodRelease(module, dbProvider.get());
  }

  public static NotificationsModule_ProvideNotificationDao$DomainNew_prodReleaseFactory create(
      NotificationsModule module,
      Provider<DomainAppDatabase> dbProvider) {
    return new NotificationsModule_ProvideNotificationDao$DomainNew_prodReleaseFactory(module, dbProvider);
  }

  public static NotificationDao provideNotificationDao$DomainNew_prodRelease(
      NotificationsModule instance,
      DomainAppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing DAO fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao$DomainNew_prodRelease(db));
  }
}
