/*
 * Supplies PreApprovalMediatorImpl instances. Each get() reads a view, a weakly held activity and
 * a pre-approval interaction from three providers and hands them to newInstance, which calls the
 * constructor. create() wires a factory from providers. newInstance() builds a mediator directly
 * from values already in hand.
 */
package au.com.obtedex.feature.propertynextstep;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.feature.propertynextstep.interactions.PreApprovalInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreApprovalMediatorImpl_Factory implements Factory<PreApprovalMediatorImpl> {
  private final Provider<View> viewProvider;

  private final Provider<WeakReference<Activity>> activityProvider;

  private final Provider<PreApprovalInteraction> interactionProvider;

  public PreApprovalMediatorImpl_Factory(Provider<View> viewProvider,
      Provider<WeakReference<Activity>> activityProvider,
      Provider<PreApprovalInteraction> interactionProvider) {
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
    this.interactionProvider = interactionProvider;
  }

  @Override
  public PreApprovalMediatorImpl get() {
    // Providers are read on every call and nothing is stored, so each get() yields a new mediator.
    // The view arrives as a plain View, while the activity stays wrapped in a WeakReference. This
    // split is fixed by the provider types, so changing it means changing the constructor too.
    return newInstance(viewProvider.get(), activityProvider.get(), interactionProvider.get());
  }

  public static PreApprovalMediatorImpl_Factory create(Provider<View> viewProvider,
      Provider<WeakReference<Activity>> activityProvider,
      Provider<PreApprovalInteraction> interactionProvider) {
    return new PreApprovalMediatorImpl_Factory(viewProvider, activityProvider, interactionProvider);
  }

  public static PreApprovalMediatorImpl newInstance(View view,
      WeakReference<Activity> activity, PreApprovalInteraction interaction) {
    return new PreApprovalMediatorImpl(view, activity, interaction);
  }
}
