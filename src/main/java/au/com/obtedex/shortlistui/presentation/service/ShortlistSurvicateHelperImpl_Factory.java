/*
 * Assembles a ShortlistSurvicateHelperImpl from four use cases that read and write a
 * has-used-filter value and a timestamp for opening the new shortlist screen. create() keeps a
 * Provider for each, and get() resolves them and calls newInstance, which calls the constructor.
 * So every get() returns a new helper, and the factory holds no built instance.
 */
package au.com.obtedex.shortlistui.presentation.service;

import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetHasUsedFilterUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetTimeStampOpenedNewShortlistScreenUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SetHasUsedFilterUseCase;
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SetTimeStampOpenedNewShortlistScreenUseCase;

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
    "rawtypes"
})
public final class ShortlistSurvicateHelperImpl_Factory implements Factory<ShortlistSurvicateHelperImpl> {
  // Fields come in get/set pairs, filter first and then timestamp, matching the parameter order of
  // the constructor, create() and newInstance.
  private final Provider<GetHasUsedFilterUseCase> getHasUsedFilterUseCaseProvider;

  private final Provider<SetHasUsedFilterUseCase> setHasUsedFilterUseCaseProvider;

  private final Provider<GetTimeStampOpenedNewShortlistScreenUseCase> getTimeStampOpenedNewShortlistScreenUseCaseProvider;

  private final Provider<SetTimeStampOpenedNewShortlistScreenUseCase> setTimeStampOpenedNewShortlistScreenUseCaseProvider;

  // Private, so instances come only from create(). No provider is checked here, so a null one
  // fails with a NullPointerException when get() first uses it.
  private ShortlistSurvicateHelperImpl_Factory(
      Provider<GetHasUsedFilterUseCase> getHasUsedFilterUseCaseProvider,
      Provider<SetHasUsedFilterUseCase> setHasUsedFilterUseCaseProvider,
      Provider<GetTimeStampOpenedNewShortlistScreenUseCase> getTimeStampOpenedNewShortlistScreenUseCaseProvider,
      Provider<SetTimeStampOpenedNewShortlistScreenUseCase> setTimeStampOpenedNewShortlistScreenUseCaseProvider) {
    this.getHasUsedFilterUseCaseProvider = getHasUsedFilterUseCaseProvider;
    this.setHasUsedFilterUseCaseProvider = setHasUsedFilterUseCaseProvider;
    this.getTimeStampOpenedNewShortlistScreenUseCaseProvider = getTimeStampOpenedNewShortlistScreenUseCaseProvider;
    this.setTimeStampOpenedNewShortlistScreenUseCaseProvider = setTimeStampOpenedNewShortlistScreenUseCaseProvider;
  }

  @Override
  public ShortlistSurvicateHelperImpl get() {
    // Arguments are evaluated left to right, so the filter use cases are fetched before the
    // timestamp ones. If any provider throws, the later ones are not asked and no helper is
    // created.
    return newInstance(getHasUsedFilterUseCaseProvider.get(), setHasUsedFilterUseCaseProvider.get(), getTimeStampOpenedNewShortlistScreenUseCaseProvider.get(), setTimeStampOpenedNewShortlistScreenUseCaseProvider.get());
  }

  public static ShortlistSurvicateHelperImpl_Factory create(
      Provider<GetHasUsedFilterUseCase> getHasUsedFilterUseCaseProvider,
      Provider<SetHasUsedFilterUseCase> setHasUsedFilterUseCaseProvider,
      Provider<GetTimeStampOpenedNewShortlistScreenUseCase> getTimeStampOpenedNewShortlistScreenUseCaseProvider,
      Provider<SetTimeStampOpenedNewShortlistScreenUseCase> setTimeStampOpenedNewShortlistScreenUseCaseProvider) {
    return new ShortlistSurvicateHelperImpl_Factory(getHasUsedFilterUseCaseProvider, setHasUsedFilterUseCaseProvider, getTimeStampOpenedNewShortlistScreenUseCaseProvider, setTimeStampOpenedNewShortlistScreenUseCaseProvider);
  }

  // Builds the helper from use cases that are already resolved. The four parameters have distinct
  // types, so passing them in the wrong order fails to compile rather than mixing up the getters
  // and setters.
  public static ShortlistSurvicateHelperImpl newInstance(
      GetHasUsedFilterUseCase getHasUsedFilterUseCase,
      SetHasUsedFilterUseCase setHasUsedFilterUseCase,
      GetTimeStampOpenedNewShortlistScreenUseCase getTimeStampOpenedNewShortlistScreenUseCase,
      SetTimeStampOpenedNewShortlistScreenUseCase setTimeStampOpenedNewShortlistScreenUseCase) {
    return new ShortlistSurvicateHelperImpl(getHasUsedFilterUseCase, setHasUsedFilterUseCase, getTimeStampOpenedNewShortlistScreenUseCase, setTimeStampOpenedNewShortlistScreenUseCase);
  }
}
