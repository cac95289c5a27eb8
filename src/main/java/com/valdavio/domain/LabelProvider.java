/*
 * Lets an enum give each constant a label and map strings back to constants. LabelProviderResolver
 * indexes every constant of the enum by its label once, in the constructor. resolve then looks a
 * string up in that map and falls back to a default constant or to null.
 */
package com.valdavio.domain;

import android.text.TextUtils;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public interface LabelProvider<T> {

    String getLabel();

    class LabelProviderResolver<T extends Enum<T> & LabelProvider<T>> implements Resolver<T> {

        private final Map<String, T> mLabelToEnumMap;
        private final T mDefaultValue;
        private final Class<T> mEnumClass;
        private boolean mCaseSensitive;

        public LabelProviderResolver(Class<T> clazz) {
            this(clazz, null);
        }

        public LabelProviderResolver(Class<T> clazz, T defaultValue) {
            this(clazz, defaultValue, true);
        }

        /**
         * When caseSensitive is false, labels are lower-cased so keys and queries meet in one
         * form; for example, the label 'Under Offer' is stored as 'under offer', and
         * resolve('UNDER OFFER') finds it. Labels that collide, even only after lower-casing,
         * throw IllegalStateException here.
         */
        public LabelProviderResolver(Class<T> clazz, T defaultValue, boolean caseSensitive) {
            mEnumClass = clazz;
            mCaseSensitive = caseSensitive;
            mLabelToEnumMap = new HashMap<>();
            mDefaultValue = defaultValue;
            for (T en : EnumSet.allOf(clazz)) {
                String label = en.getLabel();
                if (!mCaseSensitive) {
                    label = label.toLowerCase();
                }
                if (mLabelToEnumMap.containsKey(label)) {
                    throw new IllegalStateException("Enum contains duplicate labels: " + label + " class:" + clazz.getCanonicalName());
                }
                mLabelToEnumMap.put(label, en);
            }
        }

        @Override
        public T resolve(String value) {
            return resolve(value, true);
        }

        private T resolve(String value, boolean logOnError) {
            if (!mCaseSensitive && value != null) {
                value = value.toLowerCase();
            }
            // A null value is looked up as it is and, unless some constant's label is null, takes
            // the fallback path.
            T en = mLabelToEnumMap.get(value);
            if (en == null) {
                if (mDefaultValue != null) {
                    en = mDefaultValue;
                    if (logOnError) {
                        Timber.e("Value '" + value + "' not found for enum (" + mEnumClass.getCanonicalName() + "). Falling back for default one: " + mDefaultValue);
                    }
                } else {
                    if (logOnError) {
                        Timber.e("Failed to resolve enum constant (" + mEnumClass.getCanonicalName() + ") from value: " + value + ". Resolving to NULL.");
                    }
                }
                // Logs the stack at debug level on every miss, including resolveQuiet calls, which
                // skip only the error lines.
                Timber.d(TextUtils.join("\n", Thread.currentThread().getStackTrace()));
            }
            return en;
        }

        public T resolveQuiet(String value) {
            return resolve(value, false);
        }
    }
}
