package au.com.obtedex.shortlistclient;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Survey state of a user who is actively shortlisting: whether the shortlist screen has triggered the survey, and when.
 */
public final class ActivelyShortlistingUserSurvey extends
    com.google.protobuf.GeneratedMessageLite<ActivelyShortlistingUserSurvey, ActivelyShortlistingUserSurvey.Builder>
    implements MessageLiteOrBuilder {
  private ActivelyShortlistingUserSurvey() {
  }
  public static final int HASSHORTLISTSCREENBEENTRIGGEREDFORSURVICATEPURPOSES_FIELD_NUMBER = 1;
  private boolean hasShortlistScreenBeenTriggeredForSurvicatePurposes_;
  /**
   * @return The hasShortlistScreenBeenTriggeredForSurvicatePurposes.
   */
  public boolean getHasShortlistScreenBeenTriggeredForSurvicatePurposes() {
    return hasShortlistScreenBeenTriggeredForSurvicatePurposes_;
  }
  private void setHasShortlistScreenBeenTriggeredForSurvicatePurposes(boolean value) {
    hasShortlistScreenBeenTriggeredForSurvicatePurposes_ = value;
  }

  public static final int TIMESTAMPOFSHORTLISTSCREENTRIGGERING_FIELD_NUMBER = 2;
  private long timestampOfShortlistScreenTriggering_;
  /**
   * @return The timestampOfShortlistScreenTriggering.
   */
  public long getTimestampOfShortlistScreenTriggering() {
    return timestampOfShortlistScreenTriggering_;
  }
  private void setTimestampOfShortlistScreenTriggering(long value) {
    timestampOfShortlistScreenTriggering_ = value;
  }

  public static ActivelyShortlistingUserSurvey parseFrom(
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
        return new ActivelyShortlistingUserSurvey();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "hasShortlistScreenBeenTriggeredForSurvicatePurposes_",
            "timestampOfShortlistScreenTriggering_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ActivelyShortlistingUserSurvey> parser = PARSER;
        if (parser == null) {
          synchronized (ActivelyShortlistingUserSurvey.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ActivelyShortlistingUserSurvey>(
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


  private static final ActivelyShortlistingUserSurvey DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ActivelyShortlistingUserSurvey();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ActivelyShortlistingUserSurvey.class, DEFAULT_INSTANCE);
  }

  public static ActivelyShortlistingUserSurvey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ActivelyShortlistingUserSurvey, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The hasShortlistScreenBeenTriggeredForSurvicatePurposes to set.
     * @return This builder for chaining.
     */
    public Builder setHasShortlistScreenBeenTriggeredForSurvicatePurposes(boolean value) {
      copyOnWrite();
      instance.setHasShortlistScreenBeenTriggeredForSurvicatePurposes(value);
      return this;
    }

    /**
     * @param value The timestampOfShortlistScreenTriggering to set.
     * @return This builder for chaining.
     */
    public Builder setTimestampOfShortlistScreenTriggering(long value) {
      copyOnWrite();
      instance.setTimestampOfShortlistScreenTriggering(value);
      return this;
    }
  }
  private static volatile com.google.protobuf.Parser<ActivelyShortlistingUserSurvey> PARSER;
}
