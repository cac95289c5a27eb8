package com.valdavio.domain.lite.pojo.adapter;

import java.util.Comparator;

/** Orders schools by their education level, in the order {@link EducationLevel} declares; schools without a level go last. */
public class EducationLevelComparator implements Comparator<School> {

    @Override
    public int compare(School first, School second) {
        return Integer.compare(rank(first.getEducationLevel()), rank(second.getEducationLevel()));
    }

    private static int rank(EducationLevel level) {
        return level == null ? Integer.MAX_VALUE : level.ordinal();
    }
}
