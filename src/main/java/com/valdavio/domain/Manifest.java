package com.valdavio.domain;

/**
 * Permission names declared by the application.
 */
public final class Manifest {
    /**
     * Values must equal the permission names declared in the application manifest.
     */
    public static final class permission {

        /**
         * Permission for receiving cloud-to-device messages
         */
        public static final String C2D_MESSAGE = "com.valdavio.domain.permission.C2D_MESSAGE";

        /**
         * Permission for communication with Layer service
         */
        public static final String LAYER_PUSH = "com.valdavio.domain.permission.LAYER_PUSH";
    }
}
