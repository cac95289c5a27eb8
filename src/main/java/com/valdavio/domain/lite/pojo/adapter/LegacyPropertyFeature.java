/*
 * Maps legacy label strings to constants, each of which converts to an ExclusionType through its
 * own asExclusionType.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

@SuppressWarnings("NonSerializableFieldInSerializableClass")
public enum LegacyPropertyFeature implements LabelProvider<LegacyPropertyFeature> {
    NO_PETS_ALLOWED("Pets Allowed") {
        @Override
        public ExclusionType asExclusionType() {
            return ExclusionType.NO_PETS_ALLOWED;
        }
    },
    UNFURNISHED("Furnished") {
        @Override
        public ExclusionType asExclusionType() {
            return ExclusionType.UNFURNISHED;
        }
    },
    NONE("") {
        @Override
        public ExclusionType asExclusionType() {
            return null;
        }
    };

    private final String mLegacyDbString;

    /**
     * Matching ignores case and falls back to NONE, so "pets allowed" gives NO_PETS_ALLOWED, and
     * any unmatched label gives NONE.
     */
    public static final LabelProviderResolver<LegacyPropertyFeature> FROM_LABEL = new LabelProviderResolver<>(LegacyPropertyFeature.class, NONE, false);

    LegacyPropertyFeature(String legacyDbString) {
        mLegacyDbString = legacyDbString;
    }

    @Override
    public String getLabel() {
        return mLegacyDbString;
    }

    /**
     * Every constant overrides this; NONE returns null, so callers must handle null.
     */
    abstract public ExclusionType asExclusionType();
}
