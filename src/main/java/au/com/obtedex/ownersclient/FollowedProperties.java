package au.com.obtedex.ownersclient;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FollowedProperties extends GeneratedMessageLite<FollowedProperties, FollowedProperties.Builder> implements MessageLiteOrBuilder {
    private static final FollowedProperties DEFAULT_INSTANCE = new FollowedProperties();
    public static final int FOLLOWEDPROPERTY_FIELD_NUMBER = 1;
    private static volatile Parser<FollowedProperties> PARSER;
    private Internal.ProtobufList<FollowedProperty> followedProperty_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(FollowedProperties.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FollowedProperties, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(FollowedProperties.DEFAULT_INSTANCE);
        }

        public Builder addAllFollowedProperty(Iterable<? extends FollowedProperty> values) {
            copyOnWrite();
            ((FollowedProperties) this.instance).addAllFollowedProperty(values);
            return this;
        }

        public Builder clearFollowedProperty() {
            copyOnWrite();
            ((FollowedProperties) this.instance).clearFollowedProperty();
            return this;
        }
    }

    private FollowedProperties() {
    }

    public List<FollowedProperty> getFollowedPropertyList() {
        return this.followedProperty_;
    }

    private void ensureFollowedPropertyIsMutable() {
        if (!this.followedProperty_.isModifiable()) {
            this.followedProperty_ = GeneratedMessageLite.mutableCopy(this.followedProperty_);
        }
    }

    private void addAllFollowedProperty(Iterable<? extends FollowedProperty> values) {
        ensureFollowedPropertyIsMutable();
        AbstractMessageLite.addAll(values, this.followedProperty_);
    }

    private void clearFollowedProperty() {
        this.followedProperty_ = emptyProtobufList();
    }

    public static FollowedProperties parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FollowedProperties();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"followedProperty_", FollowedProperty.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FollowedProperties> parser = PARSER;
                if (parser == null) {
                    synchronized (FollowedProperties.class) {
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

    public static FollowedProperties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
