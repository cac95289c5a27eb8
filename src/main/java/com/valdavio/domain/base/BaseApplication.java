package com.valdavio.domain.base;

import android.app.Application;
import android.content.Context;
import android.view.View;

import dagger.ObjectGraph;

/**
 * Application base of the Dagger 1 builds: holds the object graph made from {@link #getModules()}
 * and a static application context.
 */
public abstract class BaseApplication extends Application {

    private static Context sContext;

    private ObjectGraph mObjectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        createObjectGraph();
    }

    /** Makes the object graph anew from {@link #getModules()}. */
    protected void createObjectGraph() {
        mObjectGraph = ObjectGraph.create(getModules());
    }

    /**
     * Adds a module to the graph: a part of the app that the user may never open (the messenger) adds its own.
     * The graph is made anew with it, as {@link #plus(Object...)} makes one (its singletons are made again as
     * they are asked for), since {@code ObjectGraph.plus} would first link every entry point of the graph.
     */
    public void initExtraModule(Object module) {
        mObjectGraph = plus(module);
    }

    /**
     * A graph of this build's modules with a screen's own modules added, for the screens that bring their
     * presenter's module. It is made anew rather than by {@code ObjectGraph.plus}, which first links every
     * entry point of the graph, and the graph still names classes that are outside the build.
     */
    public ObjectGraph plus(Object... modules) {
        Object[] base = getModules();
        Object[] all = java.util.Arrays.copyOf(base, base.length + modules.length);
        System.arraycopy(modules, 0, all, base.length, modules.length);
        return ObjectGraph.create(all);
    }

    /** The object of {@code type} that the graph makes. */
    public <T> T getObjectFromGraph(Class<T> type) {
        return mObjectGraph.get(type);
    }

    /** The modules of this build's object graph. */
    protected abstract Object[] getModules();

    public abstract boolean isDebug();

    public static Context getContext() {
        return sContext;
    }

    protected void setApplicationContext(Context context) {
        sContext = context;
    }

    /** Fills the {@code @Inject} members of {@code object} from the graph of the running application. */
    public static void inject(Object object) {
        inject(object, sContext);
    }

    /** Fills the members of {@code object} from the graph of the application that runs {@code context}. */
    public static void inject(Object object, Context context) {
        ((BaseApplication) context.getApplicationContext()).injectMembers(object);
    }

    /** Fills the members of {@code object}: from the object graph here; an application may hand some to another graph. */
    protected void injectMembers(Object object) {
        mObjectGraph.inject(object);
    }

    /** Fills the members of a view from the graph of its application. */
    public static void inject(View view) {
        inject(view, view.getContext());
    }
}
