/*
 * Dagger factory that builds NotificationModelImpl from three providers: the dao, Gson and the
 * account model. The providers are stored when the factory is made and asked for values only in
 * get(). Each get() asks each provider once and passes the results to newInstance. Whether those
 * values are shared objects depends on the providers, not on this class. create() makes a new
 * factory on every call.
 */
package au.com.obtedex.feature.fcm.model;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.persistence.notifications.dao.NotificationDao;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationModelImpl_Factory implements Factory<NotificationModelImpl> {
  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  public NotificationModelImpl_Factory(Provider<NotificationDao> notificationDaoProvider,
      Provider<Gson> gsonProvider, Provider<DomainAccountModel> accountModelProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
    this.gsonProvider = gsonProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public NotificationModelImpl get() {
    // Every call asks all three providers again, so dependencies are resolved at the time of use,
    // not when the factory is built.
    return newInstance(notificationDaoProvider.get(), gsonProvider.get(), accountModelProvider.get());
  }

  public static NotificationModelImpl_Factory create(Provider<NotificationDao> notificationDaoProvider,
      Provider<Gson> gsonProvider, Provider<DomainAccountModel> accountModelProvider) {
    return new NotificationModelImpl_Factory(notificationDaoProvider, gsonProvider, accountModelProvider);
  }

  // A plain constructor call, usable wherever the three dependencies are already in hand.
  public static NotificationModelImpl newInstance(NotificationDao notificationDao, Gson gson,
      DomainAccountModel accountModel) {
    return new NotificationModelImpl(notificationDao, gson, accountModel);
  }
}
