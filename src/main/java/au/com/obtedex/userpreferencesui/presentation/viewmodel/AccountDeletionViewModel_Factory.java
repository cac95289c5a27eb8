/*
 * Builds AccountDeletionViewModel instances for dependency injection. Three providers are stored
 * when the factory is made, and each get() call pulls one dispatcher provider, one
 * DeleteAccountUseCase and one tracking submission from them and passes those to newInstance. The
 * constructor is private, so create is the only way to obtain the factory. newInstance lets a
 * caller build the view model directly from instances it already holds.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userclient.businesslogic.usecases.accountdeletion.DeleteAccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier and scope metadata record that no qualifier or scope annotation applies, so
 * each dependency is matched by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountDeletionViewModel_Factory implements Factory<AccountDeletionViewModel> {
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;
    private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

    private AccountDeletionViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
                                            Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
                                            Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
                                            this.dispatcherProvider = dispatcherProvider;
                                            this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
                                            this.trackingSubmissionProvider = trackingSubmissionProvider;
    }

    @Override
    public AccountDeletionViewModel get() {
        // No view model is kept here, so every get() call yields a new AccountDeletionViewModel,
        // and each provider's get() runs once per call.
        return newInstance(dispatcherProvider.get(), deleteAccountUseCaseProvider.get(), trackingSubmissionProvider.get());
    }

    public static AccountDeletionViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider,
                                                         Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
                                                         Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
        return new AccountDeletionViewModel_Factory(dispatcherProvider, deleteAccountUseCaseProvider, trackingSubmissionProvider);
    }

    public static AccountDeletionViewModel newInstance(DispatcherProvider dispatcherProvider,
                                                      DeleteAccountUseCase dauc, TrackingSubmissionV3 trackingSubmission) {
        return new AccountDeletionViewModel(dispatcherProvider, dauc, trackingSubmission);
    }
}
