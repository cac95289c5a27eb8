package au.com.obtedex.ownersclient;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FollowedProperty extends GeneratedMessageLite<FollowedProperty, FollowedProperty.Builder> implements MessageLiteOrBuilder {
    private static final FollowedProperty DEFAULT_INSTANCE = new FollowedProperty();
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<FollowedProperty> PARSER = null;
    public static final int PROPERTYID_FIELD_NUMBER = 2;
    private String id_ = "";
    private String propertyId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FollowedProperty.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FollowedProperty, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(FollowedProperty.DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((FollowedProperty) this.instance).setId(value);
            return this;
        }

        public Builder setPropertyId(String value) {
            copyOnWrite();
            ((FollowedProperty) this.instance).setPropertyId(value);
            return this;
        }
    }

    private FollowedProperty() {
    }

    public String getId() {
        return this.id_;
    }

    private void setId(String value) {
        if (value != null) {
            this.id_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public String getPropertyId() {
        return this.propertyId_;
    }

    private void setPropertyId(String value) {
        if (value != null) {
            this.propertyId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FollowedProperty();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"id_", "propertyId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FollowedProperty> parser = PARSER;
                if (parser == null) {
                    synchronized (FollowedProperty.class) {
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
}
