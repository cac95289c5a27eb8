/*
 * Stand-in: one dagger.Module for both Dagger 1 (com.squareup.dagger 1.2.5) and Dagger 2
 * (com.google.dagger 2.51.1), which both ship this class with different elements. This copy comes
 * first on the class path and carries the elements of both, so that Dagger 1 modules
 * (injects/complete/library...) and Dagger 2 modules (includes/subcomponents) compile side by side.
 */
package dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Module {
    /** Dagger 1 and 2: modules whose bindings this module takes in. */
    Class<?>[] includes() default {};

    /** Dagger 2: subcomponents this module's component may create. */
    Class<?>[] subcomponents() default {};

    /** Dagger 1: the classes this module's graph can inject. */
    Class<?>[] injects() default {};

    /** Dagger 1: classes whose static fields the graph injects. */
    Class<?>[] staticInjections() default {};

    /** Dagger 1: whether this module's bindings replace others of the same key. */
    boolean overrides() default false;

    /** Dagger 1: the module this one extends in a graph plus. */
    Class<?> addsTo() default Void.class;

    /** Dagger 1: whether every binding the module needs must be found in it. */
    boolean complete() default true;

    /** Dagger 1: whether bindings may go unused. */
    boolean library() default false;
}
