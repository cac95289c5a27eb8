package au.com.obtedex.searchclient;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * On-device state of the request call-back experiment: whether the member has used it, and when first.
 */
public final class RequestCallback extends
    com.google.protobuf.GeneratedMessageLite<RequestCallback, RequestCallback.Builder>
    implements MessageLiteOrBuilder {
  private RequestCallback() {
  }
  public static final int ISREQUESTCALLBACKUSED_FIELD_NUMBER = 1;
  private boolean isRequestCallbackUsed_;
  /**
   * @return The isRequestCallbackUsed.
   */
  public boolean getIsRequestCallbackUsed() {
    return isRequestCallbackUsed_;
  }
  private void setIsRequestCallbackUsed(boolean value) {
    isRequestCallbackUsed_ = value;
  }

  public static final int REQUESTCALLBACKFIRSTTIMEUSEDDATETIME_FIELD_NUMBER = 2;
  private long requestCallbackFirstTimeUsedDateTime_;
  /**
   * @return The requestCallbackFirstTimeUsedDateTime.
   */
  public long getRequestCallbackFirstTimeUsedDateTime() {
    return requestCallbackFirstTimeUsedDateTime_;
  }
  private void setRequestCallbackFirstTimeUsedDateTime(long value) {
    requestCallbackFirstTimeUsedDateTime_ = value;
  }

  public static RequestCallback parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RequestCallback();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "isRequestCallbackUsed_",
            "requestCallbackFirstTimeUsedDateTime_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RequestCallback> parser = PARSER;
        if (parser == null) {
          synchronized (RequestCallback.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RequestCallback>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final RequestCallback DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RequestCallback();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RequestCallback.class, DEFAULT_INSTANCE);
  }

  public static RequestCallback getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RequestCallback, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The isRequestCallbackUsed to set.
     * @return This builder for chaining.
     */
    public Builder setIsRequestCallbackUsed(boolean value) {
      copyOnWrite();
      instance.setIsRequestCallbackUsed(value);
      return this;
    }

    /**
     * @param value The requestCallbackFirstTimeUsedDateTime to set.
     * @return This builder for chaining.
     */
    public Builder setRequestCallbackFirstTimeUsedDateTime(long value) {
      copyOnWrite();
      instance.setRequestCallbackFirstTimeUsedDateTime(value);
      return this;
    }
  }
  private static volatile com.google.protobuf.Parser<RequestCallback> PARSER;
}
