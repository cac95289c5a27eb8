// Stand-in for Firebase Performance (com.google.firebase:firebase-perf), which no registry serves here.
// There is no monitoring backend: instrument hands back the connection it is given, unwrapped.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** The connection to use in place of [connection]; here the same connection. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
