/*
 * Maps label strings to enum constants. Each enum implementing LabelProvider supplies one label
 * per constant, and LabelProviderResolver builds a label-to-constant map once in its constructor
 * and then looks strings up in it. Lookups can ignore case, fall back to a default constant on a
 * miss, and report misses through Timber.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.text.TextUtils;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public interface LabelProvider<T> {

    /**
     * Get label used for pairing with server side values
     * @return label
     */
    String getLabel();

    /**
     * Static resolver for iterating and matching labels
     */
    class LabelProviderResolver<T extends Enum<T> & LabelProvider<T>> implements Resolver<T> {
        /**
         * Filled only in the constructor and only read afterwards; keys are lower-cased when
         * matching ignores case.
         */
        private final Map<String, T> mLabelToEnumMap;
        private final boolean mCaseSensitive;
        private final T mDefaultValue;
        private final Class<T> mEnumClass;

        public LabelProviderResolver(Class<T> enumClass) {
            this(enumClass, null);
        }

        public LabelProviderResolver(Class<T> enumClass, T defaultValue) {
            this(enumClass, defaultValue, true);
        }

        /**
         * Throws IllegalStateException if two constants share a label, which would otherwise leave
         * only one of them reachable; when caseSensitive is false, labels that differ only in case
         * count as the same.
         */
        public LabelProviderResolver(Class<T> enumClass, T defaultValue, boolean caseSensitive) {
            mEnumClass = enumClass;
            mCaseSensitive = caseSensitive;
            mLabelToEnumMap = new HashMap<>();
            mDefaultValue = defaultValue;
            EnumSet<T> enumSet = EnumSet.allOf(enumClass);
            for (T t : enumSet) {
                String label = t.getLabel();
                if (!caseSensitive) {
                    label = label.toLowerCase();
                }
                if (mLabelToEnumMap.containsKey(label)) {
                    throw new IllegalStateException("Enum contains duplicate labels: " + label + " class:"
                            + enumClass.getCanonicalName());
                }
                mLabelToEnumMap.put(label, t);
            }
        }

        @Override
        public T resolve(String value) {
            return resolve(value, true);
        }

        /**
         * Same lookup as resolve, but without the error log, for callers that expect misses.
         */
        public T resolveQuiet(String value) {
            return resolve(value, false);
        }

        /**
         * Example: a case-insensitive resolver given "LIVE" looks up "live". On a miss the default
         * is returned, which is null if none was given.
         */
        private T resolve(String value, boolean log) {
            if (!mCaseSensitive && value != null) {
                value = value.toLowerCase();
            }
            T type = mLabelToEnumMap.get(value);
            if (type == null) {
                if (mDefaultValue != null) {
                    type = mDefaultValue;
                    if (log) {
                        Timber.e("Value '" + value + "' not found for enum ("+mEnumClass.getCanonicalName()+"). Falling back for default one: " + mDefaultValue);
                    }
                } else {
                    if (log) {
                        Timber.e("Failed to resolve enum constant (" + mEnumClass.getCanonicalName() + ") from value: " + value + ". Resolving to NULL.");
                    }
                }
                // The caller's stack trace is logged at debug level on every miss, whether or not
                // log is set.
                Timber.d(TextUtils.join("\n", Thread.currentThread().getStackTrace()));
            }
            return type;
        }
    }
}
