// Stand-in for Fabric (io.fabric.sdk.android:fabric), which no registry serves here: a kit that
// Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
