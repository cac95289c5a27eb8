/*
 * Registers HistoryModule's two provider methods with a Dagger 1 object graph under string keys
 * and resolves their dependencies through the Linker. Each nested adapter receives its dependency
 * bindings in attach, reports them in getDependencies so the graph can be validated, and in get
 * reads current values from those bindings and calls the matching module method. The presenter
 * adapter asks for the model under the same key the model adapter is registered with, so the two
 * key strings must stay identical.
 */
package com.valdavio.domain.di;

import android.content.SharedPreferences;

import com.valdavio.domain.history.enquiry.EnquiryHistory;
import com.valdavio.domain.history.enquiry.EnquiryHistoryResponse;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.ui.history.EnquiryHistoryContract;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Adapter that contributes the bindings of {@link HistoryModule} to the object graph.
 *
 */
public final class HistoryModule$$ModuleAdapter extends ModuleAdapter<HistoryModule> {
  private static final String[] INJECTS = { "members/com.valdavio.domain.ui.history.EnquiryHistoryFragment", "members/com.valdavio.domain.ui.history.EnquiryHistoryPresenter", "members/com.valdavio.domain.history.enquiry.EnquiryHistoryModel", };
  /**
   * Empty: the module asks for no static injection and includes no other module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public HistoryModule$$ModuleAdapter() {
    // complete is false, so keys this module does not provide itself, such as the named
    // schedulers, AdapterApiService and SharedPreferences, are accepted here; overrides is false,
    // so these bindings are not meant to replace others with the same key.
    super(HistoryModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override
  public HistoryModule newModule() {
    return new HistoryModule();
  }

  @Override
  public void getBindings(BindingsGroup map, HistoryModule module) {
    // A key is the bound type's full name, with nested types written using $ and generic arguments
    // spelled out; any consumer must request exactly this string, so renaming a type or changing
    // its generic arguments means updating every matching key.
    map.contributeProvidesBinding("com.valdavio.domain.ui.history.EnquiryHistoryContract$Presenter", new ProvideEnquiryHistoryPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.ui.history.EnquiryHistoryContract$Model<com.valdavio.domain.history.enquiry.EnquiryHistoryResponse, com.valdavio.domain.history.enquiry.EnquiryHistory>", new ProvideHistoryModelProvidesAdapter(module));
  }

  /**
   * Provides an instance of {@code com.valdavio.domain.ui.history.EnquiryHistoryContract$Presenter}
   * suitable for this application. You can {@linkplain javax.inject.Inject inject} this in your
   * activity, or another object's constructor, or it may be used as a dependency to another binding
   * annotated with {@link dagger.Provides @Provides}.
   *
   * @see com.valdavio.domain.di.HistoryModule#provideEnquiryHistoryPresenter(com.valdavio.domain.ui.history.EnquiryHistoryContract.Model
   * ,rx.Scheduler,rx.Scheduler)
   */
  public static final class ProvideEnquiryHistoryPresenterProvidesAdapter extends ProvidesBinding<EnquiryHistoryContract.Presenter> implements Provider<EnquiryHistoryContract.Presenter> {
    private final HistoryModule module;
    /**
     * Filled only by attach; get dereferences these fields, so attach must run before get or it
     * throws a NullPointerException.
     */
    private Binding<EnquiryHistoryContract.Model<EnquiryHistoryResponse, EnquiryHistory>> historyModel;
    private Binding<Scheduler> mainThread;
    private Binding<Scheduler> ioThread;

    public ProvideEnquiryHistoryPresenterProvidesAdapter(HistoryModule module) {
      // false marks the presenter as unscoped, so every request builds a new presenter; the last
      // two arguments identify the module method behind this binding.
      super("com.valdavio.domain.ui.history.EnquiryHistoryContract$Presenter", false, "com.valdavio.domain.di.HistoryModule", "provideEnquiryHistoryPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // HistoryModule.class is recorded as the requester of each key, and this class's loader is
      // used to find the binding.
      historyModel = (Binding<EnquiryHistoryContract.Model<EnquiryHistoryResponse, EnquiryHistory>>) linker.requestBinding("com.valdavio.domain.ui.history.EnquiryHistoryContract$Model<com.valdavio.domain.history.enquiry.EnquiryHistoryResponse, com.valdavio.domain.history.enquiry.EnquiryHistory>", HistoryModule.class, getClass().getClassLoader());
      // The @Named qualifier is part of the key, so the two Scheduler requests resolve to
      // different bindings; swapping the strings would give the presenter the io scheduler as its
      // main thread and the reverse.
      mainThread = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=mainThread)/rx.Scheduler", HistoryModule.class, getClass().getClassLoader());
      ioThread = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=ioThread)/rx.Scheduler", HistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting all three lets graph validation report a missing dependency before get ever
      // runs.
      getBindings.add(historyModel);
      getBindings.add(mainThread);
      getBindings.add(ioThread);
    }

    @Override
    public EnquiryHistoryContract.Presenter get() {
      // Arguments follow the module method's parameter order: model, main scheduler, io scheduler;
      // since the model binding is a singleton, every presenter built here shares one model.
      return module.provideEnquiryHistoryPresenter(historyModel.get(), mainThread.get(), ioThread.get());
    }
  }

  /**
   * Provides an instance of {@code com.valdavio.domain.ui.history.EnquiryHistoryContract$Model}
   * suitable for this application. You can {@linkplain javax.inject.Inject inject} this in your
   * activity, or another object's constructor, or it may be used as a dependency to another binding
   * annotated with {@link dagger.Provides @Provides}.
   *
   * @see com.valdavio.domain.di.HistoryModule#provideHistoryModel(AdapterApiService,android.content.SharedPreferences)
   */
  public static final class ProvideHistoryModelProvidesAdapter extends ProvidesBinding<EnquiryHistoryContract.Model<EnquiryHistoryResponse, EnquiryHistory>> implements Provider<EnquiryHistoryContract.Model<EnquiryHistoryResponse, EnquiryHistory>> {
    private final HistoryModule module;
    private Binding<AdapterApiService> adapterApiService;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideHistoryModelProvidesAdapter(HistoryModule module) {
      // true marks this binding a singleton, matching @Singleton on provideHistoryModel, so the
      // model is built once per graph and then reused.
      super("com.valdavio.domain.ui.history.EnquiryHistoryContract$Model<com.valdavio.domain.history.enquiry.EnquiryHistoryResponse, com.valdavio.domain.history.enquiry.EnquiryHistory>", true, "com.valdavio.domain.di.HistoryModule", "provideHistoryModel");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      adapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", HistoryModule.class, getClass().getClassLoader());
      // Only the binding qualified with DomainMain matches; an unqualified SharedPreferences
      // binding would not satisfy this key.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=DomainMain)/android.content.SharedPreferences", HistoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adapterApiService);
      getBindings.add(sharedPreferences);
    }

    @Override
    public EnquiryHistoryContract.Model<EnquiryHistoryResponse, EnquiryHistory> get() {
      // Because of the singleton flag the graph keeps the first result, so later requests get the
      // same model rather than a new one.
      return module.provideHistoryModel(adapterApiService.get(), sharedPreferences.get());
    }
  }
}
