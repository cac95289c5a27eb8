package com.valdavio.domain.di;

import com.valdavio.domain.ui.premiumad.PremiumAdContract;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Adapter that contributes the bindings of {@link PremiumAdModule} to the object graph.
 *
 */
public final class PremiumAdModule$$ModuleAdapter extends ModuleAdapter<PremiumAdModule> {
  /**
   * This must list the same classes as injects on PremiumAdModule. Other classes are rejected when
   * injected through this graph.
   */
  private static final String[] INJECTS = { "members/com.valdavio.domain.ui.premiumad.PremiumAdFragment", "members/com.valdavio.domain.ui.premiumad.PremiumAdPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public PremiumAdModule$$ModuleAdapter() {
    super(PremiumAdModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override
  public PremiumAdModule newModule() {
    return new PremiumAdModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PremiumAdModule module) {
    // The key must equal the one passed to ProvidesBinding below. The adapter class name follows
    // the module method name, not the bound type.
    map.contributeProvidesBinding("com.valdavio.domain.ui.premiumad.PremiumAdContract$Presenter", new ProvideFeedbackPresenterProvidesAdapter(module));
  }

  /**
   * Provides an instance of {@code com.valdavio.domain.ui.premiumad.PremiumAdContract$Presenter}
   * suitable for this application. You can {@linkplain javax.inject.Inject inject} this in your
   * activity, or another object's constructor, or it may be used as a dependency to another binding
   * annotated with {@link dagger.Provides @Provides}.
   *
   * @see com.valdavio.domain.di.PremiumAdModule#provideFeedbackPresenter()
   */
  public static final class ProvideFeedbackPresenterProvidesAdapter extends ProvidesBinding<PremiumAdContract.Presenter> implements Provider<PremiumAdContract.Presenter> {
    private final PremiumAdModule module;

    public ProvideFeedbackPresenterProvidesAdapter(PremiumAdModule module) {
      // false marks the binding unscoped. The method name must match the module's
      // provideFeedbackPresenter.
      super("com.valdavio.domain.ui.premiumad.PremiumAdContract$Presenter", false, "com.valdavio.domain.di.PremiumAdModule", "provideFeedbackPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public PremiumAdContract.Presenter get() {
      // This binding has no dependencies, so attach and getDependencies are not overridden.
      return module.provideFeedbackPresenter();
    }
  }
}
