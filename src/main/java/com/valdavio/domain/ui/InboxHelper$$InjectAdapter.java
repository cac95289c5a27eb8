/*
 * Dagger binding that builds InboxHelper through its constructor. attach resolves a binding for
 * each of the six constructor dependencies. getDependencies reports them to the graph. get then
 * calls the constructor with their current values, so attach must have run before get.
 */
package com.valdavio.domain.ui;

import android.app.Application;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InboxHelper$$InjectAdapter extends Binding<InboxHelper> implements Provider<InboxHelper> {
  private Binding<Application> application;
  private Binding<Gson> gson;
  private Binding<DomainTrackingManager> trackingManager;
  private Binding<EnquiryHistoryManager> enquiryHistoryManager;
  private Binding<Bus> bus;
  private Binding<AbTestManager> abTestManager;

  public InboxHelper$$InjectAdapter() {
    super("com.valdavio.domain.ui.InboxHelper", "members/com.valdavio.domain.ui.InboxHelper", true, InboxHelper.class);
  }

  /**
   * Each key is the fully qualified type name. InboxHelper.class is passed as the requester, so a
   * missing binding is reported against it.
   */
  @Override
  public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", InboxHelper.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", InboxHelper.class, getClass().getClassLoader());
    trackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", InboxHelper.class, getClass().getClassLoader());
    enquiryHistoryManager = (Binding<EnquiryHistoryManager>) linker.requestBinding("com.valdavio.domain.managers.EnquiryHistoryManager", InboxHelper.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InboxHelper.class, getClass().getClassLoader());
    abTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", InboxHelper.class, getClass().getClassLoader());
  }

  /**
   * All six go into getBindings, not injectMembersBindings, because they are constructor arguments
   * rather than injected fields.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(application);
    getBindings.add(gson);
    getBindings.add(trackingManager);
    getBindings.add(enquiryHistoryManager);
    getBindings.add(bus);
    getBindings.add(abTestManager);
  }

  @Override
  public InboxHelper get() {
    // The argument order must match the InboxHelper constructor: application, Gson, tracking
    // manager, enquiry history manager, bus, then the A/B test manager.
    InboxHelper result = new InboxHelper(application.get(), gson.get(), trackingManager.get(), enquiryHistoryManager.get(), bus.get(), abTestManager.get());
    return result;
  }
}
