package com.valdavio.domain.lite.pojo.adapter;

/**
 * An advert placed among search results: who serves it ([AdType]) and, for an inline ad, its content.
 */
public class Ad {

    private AdType mType;

    private InlineAd mInlineAd;

    public Ad(AdType type, InlineAd inlineAd) {
        mType = type;
        mInlineAd = inlineAd;
    }

    public AdType getType() {
        return mType;
    }

    public InlineAd getInlineAd() {
        return mInlineAd;
    }
}
