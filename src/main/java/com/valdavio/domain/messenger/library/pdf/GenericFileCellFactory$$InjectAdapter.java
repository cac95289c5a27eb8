/*
 * Dagger members-injection adapter for GenericFileCellFactory. attach looks up three bindings from
 * the linker by key, and getDependencies reports them so the graph can link them. injectMembers
 * then fills the media storage and permission manager fields and passes the object to the
 * supertype binding for AtlasCellFactory's own members. attach has to run before injectMembers,
 * because until then the binding fields are null.
 */
package com.valdavio.domain.messenger.library.pdf;

import com.valdavio.domain.permissions.PermissionsManager;
import com.calroto.atlas.media.MediaStorage;
import com.calroto.atlas.messagetypes.AtlasCellFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GenericFileCellFactory$$InjectAdapter extends Binding<GenericFileCellFactory>
        implements
        MembersInjector<GenericFileCellFactory> {
    private Binding<MediaStorage> mMediaStorage;
    private Binding<PermissionsManager> mPermissionManager;
    private Binding<AtlasCellFactory> supertype;

    public GenericFileCellFactory$$InjectAdapter() {
        // A null provide key means this binding only injects members into an existing object and
        // never constructs one; the "members/" key identifies it in the graph.
        super(null, "members/com.valdavio.domain.messenger.library.pdf.GenericFileCellFactory", false, GenericFileCellFactory.class);
    }

    @Override
    public void attach(Linker linker) {
        mMediaStorage = (Binding<MediaStorage>) linker.requestBinding("com.calroto.atlas.media.MediaStorage", GenericFileCellFactory.class, getClass().getClassLoader());
        mPermissionManager = (Binding<PermissionsManager>) linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", GenericFileCellFactory.class, getClass().getClassLoader());
        // The "members/" prefix requests AtlasCellFactory's members injector rather than an
        // instance; the trailing false and true are Dagger's mustHaveInjections and library flags.
        supertype = (Binding<AtlasCellFactory>) linker.requestBinding("members/com.calroto.atlas.messagetypes.AtlasCellFactory", GenericFileCellFactory.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mMediaStorage);
        injectMembersBindings.add(mPermissionManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(GenericFileCellFactory object) {
        object.mMediaStorage = mMediaStorage.get();
        object.mPermissionManager = mPermissionManager.get();
        // Own fields are set first, then superclass members, so both levels are populated before
        // the constructor's inject call returns.
        supertype.injectMembers(object);
    }

}
