/*
 * Supplies NotificationRepositoryImpl objects to the dependency graph: create() wraps a provider
 * of NotificationDao, and each get() pulls a DAO from that provider and hands it to newInstance,
 * which calls the repository constructor.
 */
package au.com.lanrero.persistenceclient.data.repository;

import au.com.lanrero.persistenceclient.data.localdatasource.notification.dao.NotificationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  // Read on every get(), so the repository receives whatever DAO this provider returns at that
  // moment.
  private final Provider<NotificationDao> notificationDaoProvider;

  private NotificationRepositoryImpl_Factory(Provider<NotificationDao> notificationDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return newInstance(notificationDaoProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationRepositoryImpl_Factory(notificationDaoProvider);
  }

  // Calls the constructor with no caching, so each call yields a distinct repository.
  public static NotificationRepositoryImpl newInstance(NotificationDao notificationDao) {
    return new NotificationRepositoryImpl(notificationDao);
  }
}
