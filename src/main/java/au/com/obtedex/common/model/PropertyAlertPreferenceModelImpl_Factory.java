package au.com.obtedex.common.model;

import au.com.obtedex.common.model.savedsearch.SavedSearchModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertPreferenceModelImpl_Factory implements Factory<PropertyAlertPreferenceModelImpl> {
  private final Provider<SavedSearchModel> savedSearchModelProvider;

  public PropertyAlertPreferenceModelImpl_Factory(Provider<SavedSearchModel> savedSearchModelProvider) {
    this.savedSearchModelProvider = savedSearchModelProvider;
  }

  @Override
  public PropertyAlertPreferenceModelImpl get() {
    return newInstance(savedSearchModelProvider.get());
  }

  public static PropertyAlertPreferenceModelImpl_Factory create(Provider<SavedSearchModel> savedSearchModelProvider) {
    return new PropertyAlertPreferenceModelImpl_Factory(savedSearchModelProvider);
  }

  public static PropertyAlertPreferenceModelImpl newInstance(SavedSearchModel savedSearchModel) {
    return new PropertyAlertPreferenceModelImpl(savedSearchModel);
  }
}
