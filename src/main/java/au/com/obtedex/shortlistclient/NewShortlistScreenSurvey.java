package au.com.obtedex.shortlistclient;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Survey state of the new shortlist screen: whether a filter has been used, and when the screen was first opened.
 */
public final class NewShortlistScreenSurvey extends
    com.google.protobuf.GeneratedMessageLite<NewShortlistScreenSurvey, NewShortlistScreenSurvey.Builder>
    implements MessageLiteOrBuilder {
  private NewShortlistScreenSurvey() {
  }
  public static final int HASUSEDFILTER_FIELD_NUMBER = 1;
  private boolean hasUsedFilter_;
  /**
   * @return The hasUsedFilter.
   */
  public boolean getHasUsedFilter() {
    return hasUsedFilter_;
  }
  private void setHasUsedFilter(boolean value) {
    hasUsedFilter_ = value;
  }

  public static final int TIMESTAMPOPENEDNEWSHORTLISTSCREEN_FIELD_NUMBER = 2;
  private long timeStampOpenedNewShortlistScreen_;
  /**
   * @return The timeStampOpenedNewShortlistScreen.
   */
  public long getTimeStampOpenedNewShortlistScreen() {
    return timeStampOpenedNewShortlistScreen_;
  }
  private void setTimeStampOpenedNewShortlistScreen(long value) {
    timeStampOpenedNewShortlistScreen_ = value;
  }

  public static NewShortlistScreenSurvey parseFrom(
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
        return new NewShortlistScreenSurvey();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "hasUsedFilter_",
            "timeStampOpenedNewShortlistScreen_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NewShortlistScreenSurvey> parser = PARSER;
        if (parser == null) {
          synchronized (NewShortlistScreenSurvey.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NewShortlistScreenSurvey>(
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


  private static final NewShortlistScreenSurvey DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NewShortlistScreenSurvey();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NewShortlistScreenSurvey.class, DEFAULT_INSTANCE);
  }

  public static NewShortlistScreenSurvey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NewShortlistScreenSurvey, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The hasUsedFilter to set.
     * @return This builder for chaining.
     */
    public Builder setHasUsedFilter(boolean value) {
      copyOnWrite();
      instance.setHasUsedFilter(value);
      return this;
    }

    /**
     * @param value The timeStampOpenedNewShortlistScreen to set.
     * @return This builder for chaining.
     */
    public Builder setTimeStampOpenedNewShortlistScreen(long value) {
      copyOnWrite();
      instance.setTimeStampOpenedNewShortlistScreen(value);
      return this;
    }
  }
  private static volatile com.google.protobuf.Parser<NewShortlistScreenSurvey> PARSER;
}
