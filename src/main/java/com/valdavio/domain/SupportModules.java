package com.valdavio.domain;

/**
 * The modules that {@link Modules#list} hands the object graph beside {@link DomainModule}. It adds
 * no bindings of its own, so it is complete and a library.
 */
@dagger.Module(library = true)
public class SupportModules {
}
