package com.valdavio.domain.lite.ui;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which can inject {@link com.valdavio.domain.lite.ui.PropertyDetailsActivity} instances.
 */
public final class PropertyDetailsActivity$$InjectAdapter extends Binding<PropertyDetailsActivity> implements MembersInjector<PropertyDetailsActivity>, Provider<PropertyDetailsActivity> {
    private Binding<IntegerPreference> mYearClassPreference;
    private Binding<BackgroundWorkExecutorManager> mBackgroundWorkExecutorManager;
    private Binding<TrackingManager> mTrackingManager;
    private Binding<BaseDetailsActivity> supertype;

    public PropertyDetailsActivity$$InjectAdapter() {
        // Both a provide key and a members key are given, so instances can come from get() as well
        // as from members injection of an existing activity.
        super("com.valdavio.domain.lite.ui.PropertyDetailsActivity", "members/com.valdavio.domain.lite.ui.PropertyDetailsActivity", false, PropertyDetailsActivity.class);
    }

    /**
     * Fills in {@code get}'s dependencies.
     * <p/>
     * <p>Iff this binding is manually constructed, this method should be overriden. It is not
     * necessary for automatically-constructed bindings.
     */
    @Override
    public void attach(Linker linker) {
        // The key carries the DevicePreferenceYearClass qualifier, so only the IntegerPreference
        // bound with that annotation is resolved here.
        mYearClassPreference = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/com.valdavio.domain.data.api.IntegerPreference", PropertyDetailsActivity.class, getClass().getClassLoader());
        mBackgroundWorkExecutorManager = (Binding<BackgroundWorkExecutorManager>) linker.requestBinding("com.valdavio.domain.data.BackgroundWorkExecutorManager", PropertyDetailsActivity.class, getClass().getClassLoader());
        mTrackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", PropertyDetailsActivity.class, getClass().getClassLoader());
        // The false and true flags let BaseDetailsActivity have no injectable members and mark it
        // as a library binding.
        supertype = (Binding<BaseDetailsActivity>) linker.requestBinding("members/com.valdavio.domain.lite.ui.BaseDetailsActivity", PropertyDetailsActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Returns the binding for the injectable dependencies of {@code instance}.
     *
     * @param getBindings          a set to populate with bindings for {@link dagger.internal.Binding#get()}.
     * @param injectMembersBindings a set to populate with bindings for {@link dagger.internal.Binding#injectMembers(Object)}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Everything goes into injectMembersBindings and nothing into getBindings. get() only
        // calls the no-arg constructor, then injects members.
        injectMembersBindings.add(mYearClassPreference);
        injectMembersBindings.add(mBackgroundWorkExecutorManager);
        injectMembersBindings.add(mTrackingManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public PropertyDetailsActivity get() {
        // Built with the no-arg constructor, then filled by the same injectMembers path used for
        // framework-created activities.
        PropertyDetailsActivity result = new PropertyDetailsActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject}-annotated fields in the given instance, starting with its
     * superclass.
     */
    @Override
    public void injectMembers(PropertyDetailsActivity object) {
        // The three own fields are assigned first, then BaseDetailsActivity's members through
        // supertype.
        object.mYearClassPreference = mYearClassPreference.get();
        object.mBackgroundWorkExecutorManager = mBackgroundWorkExecutorManager.get();
        object.mTrackingManager = mTrackingManager.get();
        supertype.injectMembers(object);
    }
}
