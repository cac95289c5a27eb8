package com.valdavio.domain;

/**
 * List of modules needed by the application.
 */
public class Modules {
    /**
     * Creates fresh module instances on each call; DomainModule receives the application.
     */
    static Object[] list(DomainApplication app) {
        return new Object[]{
                new DomainModule(app),
                new SupportModules()
        };
    }

    /**
     * Not instantiable; use list().
     */
    private Modules() {

    }
}
