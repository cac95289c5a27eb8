package au.com.obtedex.searchclient;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Protobuf-lite message of the recent searches' views (repeated viewed_searches = 1), written by hand in generated style. */
public final class RecentSearchesViewedCount extends GeneratedMessageLite<RecentSearchesViewedCount, RecentSearchesViewedCount.Builder> implements MessageLiteOrBuilder {
    private static final RecentSearchesViewedCount DEFAULT_INSTANCE = new RecentSearchesViewedCount();
    public static final int VIEWEDSEARCHES_FIELD_NUMBER = 1;
    private static volatile Parser<RecentSearchesViewedCount> PARSER;
    private Internal.ProtobufList<RecentSearchesViewedCountItem> viewedSearches_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(RecentSearchesViewedCount.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RecentSearchesViewedCount, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(RecentSearchesViewedCount.DEFAULT_INSTANCE);
        }

        public List<RecentSearchesViewedCountItem> getViewedSearchesList() {
            return java.util.Collections.unmodifiableList(((RecentSearchesViewedCount) this.instance).getViewedSearchesList());
        }

        public RecentSearchesViewedCountItem getViewedSearches(int index) {
            return ((RecentSearchesViewedCount) this.instance).getViewedSearches(index);
        }

        public Builder setViewedSearches(int index, RecentSearchesViewedCountItem value) {
            copyOnWrite();
            ((RecentSearchesViewedCount) this.instance).ensureViewedSearchesIsMutable();
            ((RecentSearchesViewedCount) this.instance).viewedSearches_.set(index, value);
            return this;
        }

        public Builder addViewedSearches(RecentSearchesViewedCountItem.Builder builderForValue) {
            copyOnWrite();
            ((RecentSearchesViewedCount) this.instance).ensureViewedSearchesIsMutable();
            ((RecentSearchesViewedCount) this.instance).viewedSearches_.add(builderForValue.build());
            return this;
        }

        public Builder addAllViewedSearches(Iterable<? extends RecentSearchesViewedCountItem> values) {
            copyOnWrite();
            ((RecentSearchesViewedCount) this.instance).ensureViewedSearchesIsMutable();
            AbstractMessageLite.addAll(values, ((RecentSearchesViewedCount) this.instance).viewedSearches_);
            return this;
        }

        public Builder removeViewedSearches(int index) {
            copyOnWrite();
            ((RecentSearchesViewedCount) this.instance).ensureViewedSearchesIsMutable();
            ((RecentSearchesViewedCount) this.instance).viewedSearches_.remove(index);
            return this;
        }

        public Builder clearViewedSearches() {
            copyOnWrite();
            ((RecentSearchesViewedCount) this.instance).viewedSearches_ = emptyProtobufList();
            return this;
        }
    }

    private RecentSearchesViewedCount() {
    }

    public List<RecentSearchesViewedCountItem> getViewedSearchesList() {
        return this.viewedSearches_;
    }

    public RecentSearchesViewedCountItem getViewedSearches(int index) {
        return this.viewedSearches_.get(index);
    }

    private void ensureViewedSearchesIsMutable() {
        if (!this.viewedSearches_.isModifiable()) {
            this.viewedSearches_ = GeneratedMessageLite.mutableCopy(this.viewedSearches_);
        }
    }

    public static RecentSearchesViewedCount parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecentSearchesViewedCount();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"viewedSearches_", RecentSearchesViewedCountItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RecentSearchesViewedCount> parser = PARSER;
                if (parser == null) {
                    synchronized (RecentSearchesViewedCount.class) {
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

    public static RecentSearchesViewedCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
