// Stand-in for the Survicate SDK (com.survicate:survicate-sdk), which no registry serves here:
// a named user trait.
package com.survicate.surveys.traits;

public class UserTrait {
    public final String key;
    public final String value;

    public UserTrait(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
