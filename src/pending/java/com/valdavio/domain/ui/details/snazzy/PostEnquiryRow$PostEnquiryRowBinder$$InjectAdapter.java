/*
 * Acts as the Dagger members injector for PostEnquiryRowBinder. attach resolves the
 * TrackingManager binding and the supertype members binding through the Linker, getDependencies
 * reports both, and injectMembers uses them. attach must therefore run before any injection.
 */
package com.valdavio.domain.ui.details.snazzy;

import com.valdavio.domain.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the TrackingManager into PostEnquiryRowBinder, then injects the members of its supertype.
 */
public final class PostEnquiryRow$PostEnquiryRowBinder$$InjectAdapter extends Binding<PostEnquiryRow.PostEnquiryRowBinder> implements MembersInjector<PostEnquiryRow.PostEnquiryRowBinder> {
    private Binding<TrackingManager> mTrackingManager;
    private Binding<HideableCardViewHolder> supertype;

    public PostEnquiryRow$PostEnquiryRowBinder$$InjectAdapter() {
        // The members/ key identifies this as a members-injection binding; the null provide key
        // means it does not supply instances itself.
        super(null, "members/com.valdavio.domain.ui.details.snazzy.PostEnquiryRow$PostEnquiryRowBinder", false, PostEnquiryRow.PostEnquiryRowBinder.class);
    }

    @Override
    public void attach(Linker linker) {
        mTrackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", PostEnquiryRow.PostEnquiryRowBinder.class, getClass().getClassLoader());
        // Requests the members binding of HideableCardViewHolder so that fields declared on the
        // supertype are injected as well.
        supertype = (Binding<HideableCardViewHolder>) linker.requestBinding("members/com.valdavio.domain.ui.details.snazzy.HideableCardViewHolder", PostEnquiryRow.PostEnquiryRowBinder.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mTrackingManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(PostEnquiryRow.PostEnquiryRowBinder object) {
        object.mTrackingManager = mTrackingManager.get();
        // The supertype's fields are injected after this class's own TrackingManager field.
        supertype.injectMembers(object);
    }

}
