package com.valdavio.domain.di;

import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.ui.feedback.FeedbackContract;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Adapter that contributes the bindings of {@link FeedbackFormModule} to the object graph.
 *
 */
public final class FeedbackFormModule$$ModuleAdapter extends ModuleAdapter<FeedbackFormModule> {
  /**
   * The "members/" prefix marks members-injection keys. This list must match the injects entries
   * on FeedbackFormModule, or injecting those classes through the graph is rejected.
   */
  private static final String[] INJECTS = { "members/com.valdavio.domain.ui.feedback.FeedbackFragment", "members/com.valdavio.domain.ui.feedback.FeedbackPresenter", "members/com.valdavio.domain.ui.feedback.FeedbackModel", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public FeedbackFormModule$$ModuleAdapter() {
    // The false for complete mirrors complete = false on the module, so MetaTrackingManager can be
    // resolved from the graph this module is added to.
    super(FeedbackFormModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override
  public FeedbackFormModule newModule() {
    return new FeedbackFormModule();
  }

  @Override
  public void getBindings(BindingsGroup map, FeedbackFormModule module) {
    // Other bindings look these keys up. They must stay identical to the strings passed to
    // ProvidesBinding and to requestBinding, including the $ in nested type names.
    map.contributeProvidesBinding("com.valdavio.domain.ui.feedback.FeedbackContract$Presenter", new ProvideFeedbackPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.ui.feedback.FeedbackContract$Model", new ProvideFeedbackModelProvidesAdapter(module));
  }

  /**
   * Provides an instance of {@code com.valdavio.domain.ui.feedback.FeedbackContract$Presenter}
   * suitable for this application. You can {@linkplain javax.inject.Inject inject} this in your
   * activity, or another object's constructor, or it may be used as a dependency to another binding
   * annotated with {@link dagger.Provides @Provides}.
   *
   * @see com.valdavio.domain.di.FeedbackFormModule#provideFeedbackPresenter(com.valdavio.domain.ui.feedback.FeedbackContract.Model,MetaTrackingManager)
   */
  public static final class ProvideFeedbackPresenterProvidesAdapter extends ProvidesBinding<FeedbackContract.Presenter> implements Provider<FeedbackContract.Presenter> {
    private final FeedbackFormModule module;
    private Binding<FeedbackContract.Model> feedbackModel;
    private Binding<MetaTrackingManager> trackingManager;

    public ProvideFeedbackPresenterProvidesAdapter(FeedbackFormModule module) {
      // false marks the binding unscoped, so get() calls the module method every time.
      super("com.valdavio.domain.ui.feedback.FeedbackContract$Presenter", false, "com.valdavio.domain.di.FeedbackFormModule", "provideFeedbackPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // attach must run before get(), because both fields stay null until then. The keys must
      // match those contributed for the Model and for MetaTrackingManager.
      feedbackModel = (Binding<FeedbackContract.Model>) linker.requestBinding("com.valdavio.domain.ui.feedback.FeedbackContract$Model", FeedbackFormModule.class, getClass().getClassLoader());
      trackingManager = (Binding<MetaTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.manager.MetaTrackingManager", FeedbackFormModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports both dependencies so the graph can validate and link them before any get().
      getBindings.add(feedbackModel);
      getBindings.add(trackingManager);
    }

    @Override
    public FeedbackContract.Presenter get() {
      // Each argument is resolved through its own binding on every call. The Model binding is
      // unscoped, so every presenter gets a new model.
      return module.provideFeedbackPresenter(feedbackModel.get(), trackingManager.get());
    }
  }

  /**
   * Provides an instance of {@code com.valdavio.domain.ui.feedback.FeedbackContract$Model} suitable
   * for this application. You can {@linkplain javax.inject.Inject inject} this in your activity, or
   * another object's constructor, or it may be used as a dependency to another binding annotated
   * with {@link dagger.Provides @Provides}.
   *
   * @see com.valdavio.domain.di.FeedbackFormModule#provideFeedbackModel()
   */
  public static final class ProvideFeedbackModelProvidesAdapter extends ProvidesBinding<FeedbackContract.Model> implements Provider<FeedbackContract.Model> {
    private final FeedbackFormModule module;

    public ProvideFeedbackModelProvidesAdapter(FeedbackFormModule module) {
      super("com.valdavio.domain.ui.feedback.FeedbackContract$Model", false, "com.valdavio.domain.di.FeedbackFormModule", "provideFeedbackModel");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public FeedbackContract.Model get() {
      // This binding has no dependencies, so attach and getDependencies are not overridden.
      return module.provideFeedbackModel();
    }
  }
}
