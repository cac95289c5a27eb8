package au.com.obtedex.searchclient;

import com.google.protobuf.MessageLiteOrBuilder;

public
        final class SearchCriteria extends
        com.google.protobuf.GeneratedMessageLite<
                SearchCriteria, SearchCriteria.Builder> implements
        MessageLiteOrBuilder {
    private SearchCriteria() {
        searchMode_ = "";
        propertyTypes_ = emptyProtobufList();
        soldDateRange_ = "";
        keywords_ = emptyProtobufList();
        propertySizeUnit_ = "";
        sortType_ = "";
        swipeState_ = "";
    }

    private int bitField0_;
    public static final int SEARCHMODE_FIELD_NUMBER = 1;
    private java.lang.String searchMode_;

    /**
     * <code>string searchMode = 1;</code>
     */
    public java.lang.String getSearchMode() {
        return searchMode_;
    }

    /**
     * <code>string searchMode = 1;</code>
     */
    private void setSearchMode(
            java.lang.String value) {
        value.getClass();

        searchMode_ = value;
    }
    public static final int INCLUDESURROUNDING_FIELD_NUMBER = 2;
    private boolean includeSurrounding_;

    /**
     * <code>optional bool includeSurrounding = 2;</code>
     */
    public boolean hasIncludeSurrounding() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional bool includeSurrounding = 2;</code>
     */
    public boolean getIncludeSurrounding() {
        return includeSurrounding_;
    }

    /**
     * <code>optional bool includeSurrounding = 2;</code>
     */
    private void setIncludeSurrounding(boolean value) {
        bitField0_ |= 0x00000001;
        includeSurrounding_ = value;
    }
    public static final int PROPERTYTYPES_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> propertyTypes_;

    /**
     * <code>repeated string propertyTypes = 3;</code>
     */
    public java.util.List<java.lang.String>
    getPropertyTypesList() {
        return propertyTypes_;
    }

    /**
     * <code>repeated string propertyTypes = 3;</code>
     */
    private void ensurePropertyTypesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = propertyTypes_;
        if (!tmp.isModifiable()) {
            propertyTypes_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string propertyTypes = 3;</code>
     */
    private void addAllPropertyTypes(
            java.lang.Iterable<java.lang.String> values) {
        ensurePropertyTypesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, propertyTypes_);
    }

    /**
     * <code>repeated string propertyTypes = 3;</code>
     */
    private void clearPropertyTypes() {
        propertyTypes_ = emptyProtobufList();
    }
    public static final int MINPRICE_FIELD_NUMBER = 4;
    private int minPrice_;

    /**
     * <code>optional int32 minPrice = 4;</code>
     */
    public boolean hasMinPrice() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional int32 minPrice = 4;</code>
     */
    public int getMinPrice() {
        return minPrice_;
    }

    /**
     * <code>optional int32 minPrice = 4;</code>
     */
    private void setMinPrice(int value) {
        bitField0_ |= 0x00000002;
        minPrice_ = value;
    }

    /**
     * <code>optional int32 minPrice = 4;</code>
     */
    private void clearMinPrice() {
        bitField0_ = (bitField0_ & ~0x00000002);
        minPrice_ = 0;
    }
    public static final int MAXPRICE_FIELD_NUMBER = 5;
    private int maxPrice_;

    /**
     * <code>optional int32 maxPrice = 5;</code>
     */
    public boolean hasMaxPrice() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional int32 maxPrice = 5;</code>
     */
    public int getMaxPrice() {
        return maxPrice_;
    }

    /**
     * <code>optional int32 maxPrice = 5;</code>
     */
    private void setMaxPrice(int value) {
        bitField0_ |= 0x00000004;
        maxPrice_ = value;
    }

    /**
     * <code>optional int32 maxPrice = 5;</code>
     */
    private void clearMaxPrice() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maxPrice_ = 0;
    }
    public static final int MINBED_FIELD_NUMBER = 6;
    private int minBed_;

    /**
     * <code>optional int32 minBed = 6;</code>
     */
    public boolean hasMinBed() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional int32 minBed = 6;</code>
     */
    public int getMinBed() {
        return minBed_;
    }

    /**
     * <code>optional int32 minBed = 6;</code>
     */
    private void setMinBed(int value) {
        bitField0_ |= 0x00000008;
        minBed_ = value;
    }

    /**
     * <code>optional int32 minBed = 6;</code>
     */
    private void clearMinBed() {
        bitField0_ = (bitField0_ & ~0x00000008);
        minBed_ = 0;
    }
    public static final int MAXBED_FIELD_NUMBER = 7;
    private int maxBed_;

    /**
     * <code>optional int32 maxBed = 7;</code>
     */
    public boolean hasMaxBed() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional int32 maxBed = 7;</code>
     */
    public int getMaxBed() {
        return maxBed_;
    }

    /**
     * <code>optional int32 maxBed = 7;</code>
     */
    private void setMaxBed(int value) {
        bitField0_ |= 0x00000010;
        maxBed_ = value;
    }

    /**
     * <code>optional int32 maxBed = 7;</code>
     */
    private void clearMaxBed() {
        bitField0_ = (bitField0_ & ~0x00000010);
        maxBed_ = 0;
    }
    public static final int MINBATH_FIELD_NUMBER = 8;
    private int minBath_;

    /**
     * <code>optional int32 minBath = 8;</code>
     */
    public boolean hasMinBath() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * <code>optional int32 minBath = 8;</code>
     */
    public int getMinBath() {
        return minBath_;
    }

    /**
     * <code>optional int32 minBath = 8;</code>
     */
    private void setMinBath(int value) {
        bitField0_ |= 0x00000020;
        minBath_ = value;
    }

    /**
     * <code>optional int32 minBath = 8;</code>
     */
    private void clearMinBath() {
        bitField0_ = (bitField0_ & ~0x00000020);
        minBath_ = 0;
    }
    public static final int MAXBATH_FIELD_NUMBER = 9;
    private int maxBath_;

    /**
     * <code>optional int32 maxBath = 9;</code>
     */
    public boolean hasMaxBath() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    /**
     * <code>optional int32 maxBath = 9;</code>
     */
    public int getMaxBath() {
        return maxBath_;
    }

    /**
     * <code>optional int32 maxBath = 9;</code>
     */
    private void setMaxBath(int value) {
        bitField0_ |= 0x00000040;
        maxBath_ = value;
    }

    /**
     * <code>optional int32 maxBath = 9;</code>
     */
    private void clearMaxBath() {
        bitField0_ = (bitField0_ & ~0x00000040);
        maxBath_ = 0;
    }
    public static final int MINCARSPACE_FIELD_NUMBER = 10;
    private int minCarSpace_;

    /**
     * <code>optional int32 minCarSpace = 10;</code>
     */
    public boolean hasMinCarSpace() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    /**
     * <code>optional int32 minCarSpace = 10;</code>
     */
    public int getMinCarSpace() {
        return minCarSpace_;
    }

    /**
     * <code>optional int32 minCarSpace = 10;</code>
     */
    private void setMinCarSpace(int value) {
        bitField0_ |= 0x00000080;
        minCarSpace_ = value;
    }

    /**
     * <code>optional int32 minCarSpace = 10;</code>
     */
    private void clearMinCarSpace() {
        bitField0_ = (bitField0_ & ~0x00000080);
        minCarSpace_ = 0;
    }
    public static final int MAXCARSPACE_FIELD_NUMBER = 11;
    private int maxCarSpace_;

    /**
     * <code>optional int32 maxCarSpace = 11;</code>
     */
    public boolean hasMaxCarSpace() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    /**
     * <code>optional int32 maxCarSpace = 11;</code>
     */
    public int getMaxCarSpace() {
        return maxCarSpace_;
    }

    /**
     * <code>optional int32 maxCarSpace = 11;</code>
     */
    private void setMaxCarSpace(int value) {
        bitField0_ |= 0x00000100;
        maxCarSpace_ = value;
    }

    /**
     * <code>optional int32 maxCarSpace = 11;</code>
     */
    private void clearMaxCarSpace() {
        bitField0_ = (bitField0_ & ~0x00000100);
        maxCarSpace_ = 0;
    }
    public static final int EXCLUDEUNDEROFFER_FIELD_NUMBER = 12;
    private boolean excludeUnderOffer_;

    /**
     * <code>bool excludeUnderOffer = 12;</code>
     */
    public boolean getExcludeUnderOffer() {
        return excludeUnderOffer_;
    }

    /**
     * <code>bool excludeUnderOffer = 12;</code>
     */
    private void setExcludeUnderOffer(boolean value) {

        excludeUnderOffer_ = value;
    }
    public static final int EXCLUDEDEPOSITTAKEN_FIELD_NUMBER = 13;
    private boolean excludeDepositTaken_;

    /**
     * <code>bool excludeDepositTaken = 13;</code>
     */
    public boolean getExcludeDepositTaken() {
        return excludeDepositTaken_;
    }

    /**
     * <code>bool excludeDepositTaken = 13;</code>
     */
    private void setExcludeDepositTaken(boolean value) {

        excludeDepositTaken_ = value;
    }
    public static final int SOLDDATERANGE_FIELD_NUMBER = 14;
    private java.lang.String soldDateRange_;

    /**
     * <code>string soldDateRange = 14;</code>
     */
    public java.lang.String getSoldDateRange() {
        return soldDateRange_;
    }

    /**
     * <code>string soldDateRange = 14;</code>
     */
    private void setSoldDateRange(
            java.lang.String value) {
        value.getClass();

        soldDateRange_ = value;
    }
    public static final int KEYWORDS_FIELD_NUMBER = 15;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> keywords_;

    /**
     * <code>repeated string keywords = 15;</code>
     */
    public java.util.List<java.lang.String>
    getKeywordsList() {
        return keywords_;
    }

    /**
     * <code>repeated string keywords = 15;</code>
     */
    private void ensureKeywordsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = keywords_;
        if (!tmp.isModifiable()) {
            keywords_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string keywords = 15;</code>
     */
    private void addAllKeywords(
            java.lang.Iterable<java.lang.String> values) {
        ensureKeywordsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, keywords_);
    }

    /**
     * <code>repeated string keywords = 15;</code>
     */
    private void clearKeywords() {
        keywords_ = emptyProtobufList();
    }
    public static final int PETSALLOWED_FIELD_NUMBER = 16;
    private boolean petsAllowed_;

    /**
     * <code>optional bool petsAllowed = 16;</code>
     */
    public boolean hasPetsAllowed() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    /**
     * <code>optional bool petsAllowed = 16;</code>
     */
    public boolean getPetsAllowed() {
        return petsAllowed_;
    }

    /**
     * <code>optional bool petsAllowed = 16;</code>
     */
    private void setPetsAllowed(boolean value) {
        bitField0_ |= 0x00000200;
        petsAllowed_ = value;
    }

    /**
     * <code>optional bool petsAllowed = 16;</code>
     */
    private void clearPetsAllowed() {
        bitField0_ = (bitField0_ & ~0x00000200);
        petsAllowed_ = false;
    }
    public static final int FURNISHEDONLY_FIELD_NUMBER = 17;
    private boolean furnishedOnly_;

    /**
     * <code>optional bool furnishedOnly = 17;</code>
     */
    public boolean hasFurnishedOnly() {
        return ((bitField0_ & 0x00000400) != 0);
    }

    /**
     * <code>optional bool furnishedOnly = 17;</code>
     */
    public boolean getFurnishedOnly() {
        return furnishedOnly_;
    }

    /**
     * <code>optional bool furnishedOnly = 17;</code>
     */
    private void setFurnishedOnly(boolean value) {
        bitField0_ |= 0x00000400;
        furnishedOnly_ = value;
    }

    /**
     * <code>optional bool furnishedOnly = 17;</code>
     */
    private void clearFurnishedOnly() {
        bitField0_ = (bitField0_ & ~0x00000400);
        furnishedOnly_ = false;
    }
    public static final int RECENTLYSOLD_FIELD_NUMBER = 18;
    // Only read and written through the message info in dynamicMethod.
    private boolean recentlySold_;
    public static final int MINPROPERTYSIZE_FIELD_NUMBER = 19;
    private int minPropertySize_;

    /**
     * <code>optional int32 minPropertySize = 19;</code>
     */
    public boolean hasMinPropertySize() {
        return ((bitField0_ & 0x00001000) != 0);
    }

    /**
     * <code>optional int32 minPropertySize = 19;</code>
     */
    public int getMinPropertySize() {
        return minPropertySize_;
    }

    /**
     * <code>optional int32 minPropertySize = 19;</code>
     */
    private void setMinPropertySize(int value) {
        bitField0_ |= 0x00001000;
        minPropertySize_ = value;
    }

    /**
     * <code>optional int32 minPropertySize = 19;</code>
     */
    private void clearMinPropertySize() {
        bitField0_ = (bitField0_ & ~0x00001000);
        minPropertySize_ = 0;
    }
    public static final int MAXPROPERTYSIZE_FIELD_NUMBER = 20;
    private int maxPropertySize_;

    /**
     * <code>optional int32 maxPropertySize = 20;</code>
     */
    public boolean hasMaxPropertySize() {
        return ((bitField0_ & 0x00002000) != 0);
    }

    /**
     * <code>optional int32 maxPropertySize = 20;</code>
     */
    public int getMaxPropertySize() {
        return maxPropertySize_;
    }

    /**
     * <code>optional int32 maxPropertySize = 20;</code>
     */
    private void setMaxPropertySize(int value) {
        bitField0_ |= 0x00002000;
        maxPropertySize_ = value;
    }

    /**
     * <code>optional int32 maxPropertySize = 20;</code>
     */
    private void clearMaxPropertySize() {
        bitField0_ = (bitField0_ & ~0x00002000);
        maxPropertySize_ = 0;
    }
    public static final int PROPERTYSIZEUNIT_FIELD_NUMBER = 21;
    private java.lang.String propertySizeUnit_;

    /**
     * <code>optional string propertySizeUnit = 21;</code>
     */
    public boolean hasPropertySizeUnit() {
        return ((bitField0_ & 0x00004000) != 0);
    }

    /**
     * <code>optional string propertySizeUnit = 21;</code>
     */
    public java.lang.String getPropertySizeUnit() {
        return propertySizeUnit_;
    }

    /**
     * <code>optional string propertySizeUnit = 21;</code>
     */
    private void setPropertySizeUnit(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00004000;
        propertySizeUnit_ = value;
    }
    public static final int SHOWRECENTLYSOLDPROPERTIES_FIELD_NUMBER = 22;
    private boolean showRecentlySoldProperties_;

    /**
     * <code>optional bool showRecentlySoldProperties = 22;</code>
     */
    public boolean hasShowRecentlySoldProperties() {
        return ((bitField0_ & 0x00008000) != 0);
    }

    /**
     * <code>optional bool showRecentlySoldProperties = 22;</code>
     */
    public boolean getShowRecentlySoldProperties() {
        return showRecentlySoldProperties_;
    }

    /**
     * <code>optional bool showRecentlySoldProperties = 22;</code>
     */
    private void setShowRecentlySoldProperties(boolean value) {
        bitField0_ |= 0x00008000;
        showRecentlySoldProperties_ = value;
    }

    /**
     * <code>optional bool showRecentlySoldProperties = 22;</code>
     */
    private void clearShowRecentlySoldProperties() {
        bitField0_ = (bitField0_ & ~0x00008000);
        showRecentlySoldProperties_ = false;
    }
    public static final int SORTTYPE_FIELD_NUMBER = 23;
    private java.lang.String sortType_;

    /**
     * <code>optional string sortType = 23;</code>
     */
    public boolean hasSortType() {
        return ((bitField0_ & 0x00010000) != 0);
    }

    /**
     * <code>optional string sortType = 23;</code>
     */
    public java.lang.String getSortType() {
        return sortType_;
    }

    /**
     * <code>optional string sortType = 23;</code>
     */
    private void setSortType(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00010000;
        sortType_ = value;
    }

    /**
     * <code>optional string sortType = 23;</code>
     */
    private void clearSortType() {
        bitField0_ = (bitField0_ & ~0x00010000);
        sortType_ = getDefaultInstance().getSortType();
    }
    public static final int SWIPESTATE_FIELD_NUMBER = 24;
    private java.lang.String swipeState_;

    /**
     * <code>optional string swipeState = 24;</code>
     */
    public boolean hasSwipeState() {
        return ((bitField0_ & 0x00020000) != 0);
    }

    /**
     * <code>optional string swipeState = 24;</code>
     */
    public java.lang.String getSwipeState() {
        return swipeState_;
    }

    /**
     * <code>optional string swipeState = 24;</code>
     */
    private void setSwipeState(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00020000;
        swipeState_ = value;
    }

    public static au.com.obtedex.searchclient.SearchCriteria parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new au.com.obtedex.searchclient.SearchCriteria();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "searchMode_",
                        "includeSurrounding_",
                        "propertyTypes_",
                        "minPrice_",
                        "maxPrice_",
                        "minBed_",
                        "maxBed_",
                        "minBath_",
                        "maxBath_",
                        "minCarSpace_",
                        "maxCarSpace_",
                        "excludeUnderOffer_",
                        "excludeDepositTaken_",
                        "soldDateRange_",
                        "keywords_",
                        "petsAllowed_",
                        "furnishedOnly_",
                        "recentlySold_",
                        "minPropertySize_",
                        "maxPropertySize_",
                        "propertySizeUnit_",
                        "showRecentlySoldProperties_",
                        "sortType_",
                        "swipeState_",
                };
                java.lang.String info =
                        "\0\u0018\0\u0001\u0001\u0018\u0018\0\u0002\0\u0001\u0208\u0002\u1007\0\u0003\u021a\u0004\u1004\u0001\u0005\u1004\u0002\u0006\u1004\u0003\u0007\u1004\u0004\b\u1004\u0005\t\u1004\u0006\n\u1004\u0007\u000b\u1004\b\f\u0007\r\u0007\u000e\u0208\u000f\u021a\u0010\u1007\t\u0011\u1007\n\u0012\u1007\u000b\u0013\u1004\f\u0014\u1004\r\u0015\u1208\u000e\u0016\u1007\u000f\u0017\u1208\u0010\u0018\u1208\u0011";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<au.com.obtedex.searchclient.SearchCriteria> parser = PARSER;
                if (parser == null) {
                    synchronized (au.com.obtedex.searchclient.SearchCriteria.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<au.com.obtedex.searchclient.SearchCriteria>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final au.com.obtedex.searchclient.SearchCriteria DEFAULT_INSTANCE;

    static {
        SearchCriteria defaultInstance = new SearchCriteria();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SearchCriteria.class, defaultInstance);
    }

    public static au.com.obtedex.searchclient.SearchCriteria getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<au.com.obtedex.searchclient.SearchCriteria> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    au.com.obtedex.searchclient.SearchCriteria, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string searchMode = 1;</code>
         */
        public Builder setSearchMode(
                java.lang.String value) {
            copyOnWrite();
            instance.setSearchMode(value);
            return this;
        }

        /**
         * <code>optional bool includeSurrounding = 2;</code>
         */
        public Builder setIncludeSurrounding(boolean value) {
            copyOnWrite();
            instance.setIncludeSurrounding(value);
            return this;
        }

        /**
         * <code>repeated string propertyTypes = 3;</code>
         */
        public Builder addAllPropertyTypes(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllPropertyTypes(values);
            return this;
        }

        /**
         * <code>repeated string propertyTypes = 3;</code>
         */
        public Builder clearPropertyTypes() {
            copyOnWrite();
            instance.clearPropertyTypes();
            return this;
        }

        /**
         * <code>optional int32 minPrice = 4;</code>
         */
        public Builder setMinPrice(int value) {
            copyOnWrite();
            instance.setMinPrice(value);
            return this;
        }

        /**
         * <code>optional int32 minPrice = 4;</code>
         */
        public Builder clearMinPrice() {
            copyOnWrite();
            instance.clearMinPrice();
            return this;
        }

        /**
         * <code>optional int32 maxPrice = 5;</code>
         */
        public Builder setMaxPrice(int value) {
            copyOnWrite();
            instance.setMaxPrice(value);
            return this;
        }

        /**
         * <code>optional int32 maxPrice = 5;</code>
         */
        public Builder clearMaxPrice() {
            copyOnWrite();
            instance.clearMaxPrice();
            return this;
        }

        /**
         * <code>optional int32 minBed = 6;</code>
         */
        public Builder setMinBed(int value) {
            copyOnWrite();
            instance.setMinBed(value);
            return this;
        }

        /**
         * <code>optional int32 minBed = 6;</code>
         */
        public Builder clearMinBed() {
            copyOnWrite();
            instance.clearMinBed();
            return this;
        }

        /**
         * <code>optional int32 maxBed = 7;</code>
         */
        public Builder setMaxBed(int value) {
            copyOnWrite();
            instance.setMaxBed(value);
            return this;
        }

        /**
         * <code>optional int32 maxBed = 7;</code>
         */
        public Builder clearMaxBed() {
            copyOnWrite();
            instance.clearMaxBed();
            return this;
        }

        /**
         * <code>optional int32 minBath = 8;</code>
         */
        public Builder setMinBath(int value) {
            copyOnWrite();
            instance.setMinBath(value);
            return this;
        }

        /**
         * <code>optional int32 minBath = 8;</code>
         */
        public Builder clearMinBath() {
            copyOnWrite();
            instance.clearMinBath();
            return this;
        }

        /**
         * <code>optional int32 maxBath = 9;</code>
         */
        public Builder setMaxBath(int value) {
            copyOnWrite();
            instance.setMaxBath(value);
            return this;
        }

        /**
         * <code>optional int32 maxBath = 9;</code>
         */
        public Builder clearMaxBath() {
            copyOnWrite();
            instance.clearMaxBath();
            return this;
        }

        /**
         * <code>optional int32 minCarSpace = 10;</code>
         */
        public Builder setMinCarSpace(int value) {
            copyOnWrite();
            instance.setMinCarSpace(value);
            return this;
        }

        /**
         * <code>optional int32 minCarSpace = 10;</code>
         */
        public Builder clearMinCarSpace() {
            copyOnWrite();
            instance.clearMinCarSpace();
            return this;
        }

        /**
         * <code>optional int32 maxCarSpace = 11;</code>
         */
        public Builder setMaxCarSpace(int value) {
            copyOnWrite();
            instance.setMaxCarSpace(value);
            return this;
        }

        /**
         * <code>optional int32 maxCarSpace = 11;</code>
         */
        public Builder clearMaxCarSpace() {
            copyOnWrite();
            instance.clearMaxCarSpace();
            return this;
        }

        /**
         * <code>bool excludeUnderOffer = 12;</code>
         */
        public Builder setExcludeUnderOffer(boolean value) {
            copyOnWrite();
            instance.setExcludeUnderOffer(value);
            return this;
        }

        /**
         * <code>bool excludeDepositTaken = 13;</code>
         */
        public Builder setExcludeDepositTaken(boolean value) {
            copyOnWrite();
            instance.setExcludeDepositTaken(value);
            return this;
        }

        /**
         * <code>string soldDateRange = 14;</code>
         */
        public Builder setSoldDateRange(
                java.lang.String value) {
            copyOnWrite();
            instance.setSoldDateRange(value);
            return this;
        }

        /**
         * <code>repeated string keywords = 15;</code>
         */
        public Builder addAllKeywords(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllKeywords(values);
            return this;
        }

        /**
         * <code>repeated string keywords = 15;</code>
         */
        public Builder clearKeywords() {
            copyOnWrite();
            instance.clearKeywords();
            return this;
        }

        /**
         * <code>optional bool petsAllowed = 16;</code>
         */
        public Builder setPetsAllowed(boolean value) {
            copyOnWrite();
            instance.setPetsAllowed(value);
            return this;
        }

        /**
         * <code>optional bool petsAllowed = 16;</code>
         */
        public Builder clearPetsAllowed() {
            copyOnWrite();
            instance.clearPetsAllowed();
            return this;
        }

        /**
         * <code>optional bool furnishedOnly = 17;</code>
         */
        public Builder setFurnishedOnly(boolean value) {
            copyOnWrite();
            instance.setFurnishedOnly(value);
            return this;
        }

        /**
         * <code>optional bool furnishedOnly = 17;</code>
         */
        public Builder clearFurnishedOnly() {
            copyOnWrite();
            instance.clearFurnishedOnly();
            return this;
        }

        /**
         * <code>optional int32 minPropertySize = 19;</code>
         */
        public Builder setMinPropertySize(int value) {
            copyOnWrite();
            instance.setMinPropertySize(value);
            return this;
        }

        /**
         * <code>optional int32 minPropertySize = 19;</code>
         */
        public Builder clearMinPropertySize() {
            copyOnWrite();
            instance.clearMinPropertySize();
            return this;
        }

        /**
         * <code>optional int32 maxPropertySize = 20;</code>
         */
        public Builder setMaxPropertySize(int value) {
            copyOnWrite();
            instance.setMaxPropertySize(value);
            return this;
        }

        /**
         * <code>optional int32 maxPropertySize = 20;</code>
         */
        public Builder clearMaxPropertySize() {
            copyOnWrite();
            instance.clearMaxPropertySize();
            return this;
        }

        /**
         * <code>optional string propertySizeUnit = 21;</code>
         */
        public Builder setPropertySizeUnit(
                java.lang.String value) {
            copyOnWrite();
            instance.setPropertySizeUnit(value);
            return this;
        }

        /**
         * <code>optional bool showRecentlySoldProperties = 22;</code>
         */
        public Builder setShowRecentlySoldProperties(boolean value) {
            copyOnWrite();
            instance.setShowRecentlySoldProperties(value);
            return this;
        }

        /**
         * <code>optional bool showRecentlySoldProperties = 22;</code>
         */
        public Builder clearShowRecentlySoldProperties() {
            copyOnWrite();
            instance.clearShowRecentlySoldProperties();
            return this;
        }

        /**
         * <code>optional string sortType = 23;</code>
         */
        public Builder setSortType(
                java.lang.String value) {
            copyOnWrite();
            instance.setSortType(value);
            return this;
        }

        /**
         * <code>optional string sortType = 23;</code>
         */
        public Builder clearSortType() {
            copyOnWrite();
            instance.clearSortType();
            return this;
        }

        /**
         * <code>optional string swipeState = 24;</code>
         */
        public Builder setSwipeState(
                java.lang.String value) {
            copyOnWrite();
            instance.setSwipeState(value);
            return this;
        }
    }

}
