package au.com.obtedex.searchclient;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message of one recent search's views (search_id = 1, viewed_count = 2, date_created = 3), written by hand in generated style. */
public final class RecentSearchesViewedCountItem extends GeneratedMessageLite<RecentSearchesViewedCountItem, RecentSearchesViewedCountItem.Builder> implements MessageLiteOrBuilder {
    private static final RecentSearchesViewedCountItem DEFAULT_INSTANCE = new RecentSearchesViewedCountItem();
    public static final int SEARCHID_FIELD_NUMBER = 1;
    public static final int VIEWEDCOUNT_FIELD_NUMBER = 2;
    public static final int DATECREATED_FIELD_NUMBER = 3;
    private static volatile Parser<RecentSearchesViewedCountItem> PARSER = null;
    private String searchId_ = "";
    private int viewedCount_;
    private long dateCreated_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RecentSearchesViewedCountItem.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RecentSearchesViewedCountItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(RecentSearchesViewedCountItem.DEFAULT_INSTANCE);
        }

        public Builder setSearchId(String value) {
            copyOnWrite();
            ((RecentSearchesViewedCountItem) this.instance).setSearchId(value);
            return this;
        }

        public int getViewedCount() {
            return ((RecentSearchesViewedCountItem) this.instance).getViewedCount();
        }

        public Builder setViewedCount(int value) {
            copyOnWrite();
            ((RecentSearchesViewedCountItem) this.instance).viewedCount_ = value;
            return this;
        }

        public Builder setDateCreated(long value) {
            copyOnWrite();
            ((RecentSearchesViewedCountItem) this.instance).dateCreated_ = value;
            return this;
        }
    }

    private RecentSearchesViewedCountItem() {
    }

    public String getSearchId() {
        return this.searchId_;
    }

    private void setSearchId(String value) {
        if (value != null) {
            this.searchId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public int getViewedCount() {
        return this.viewedCount_;
    }

    public long getDateCreated() {
        return this.dateCreated_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecentSearchesViewedCountItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0002", new Object[]{"searchId_", "viewedCount_", "dateCreated_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RecentSearchesViewedCountItem> parser = PARSER;
                if (parser == null) {
                    synchronized (RecentSearchesViewedCountItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static RecentSearchesViewedCountItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
