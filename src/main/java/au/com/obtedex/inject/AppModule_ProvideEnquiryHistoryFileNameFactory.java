/*
 * Supplies the enquiry-history file-name String by calling
 * AppModule.provideEnquiryHistoryFileName. That method returns a fixed constant, so every get()
 * yields the same string.
 */
package au.com.obtedex.inject;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEnquiryHistoryFileNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideEnquiryHistoryFileNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEnquiryHistoryFileName(module);
  }

  public static AppModule_ProvideEnquiryHistoryFileNameFactory create(AppModule module) {
    return new AppModule_ProvideEnquiryHistoryFileNameFactory(module);
  }

  public static String provideEnquiryHistoryFileName(AppModule instance) {
    // Callers that use this static method skip the factory but still get the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideEnquiryHistoryFileName());
  }
}
