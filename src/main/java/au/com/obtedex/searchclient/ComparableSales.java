package au.com.obtedex.searchclient;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * On-device state of the comparable sales experiment: whether the member has used it, and when first.
 */
public final class ComparableSales extends
    com.google.protobuf.GeneratedMessageLite<ComparableSales, ComparableSales.Builder>
    implements MessageLiteOrBuilder {
  private ComparableSales() {
  }
  public static final int ISCOMPARABLESALESUSED_FIELD_NUMBER = 1;
  private boolean isComparableSalesUsed_;
  /**
   * @return The isComparableSalesUsed.
   */
  public boolean getIsComparableSalesUsed() {
    return isComparableSalesUsed_;
  }
  private void setIsComparableSalesUsed(boolean value) {
    isComparableSalesUsed_ = value;
  }

  public static final int COMPARABLESALESFIRSTTIMEUSEDTIMESTAMP_FIELD_NUMBER = 2;
  private long comparableSalesFirstTimeUsedTimeStamp_;
  /**
   * @return The comparableSalesFirstTimeUsedTimeStamp.
   */
  public long getComparableSalesFirstTimeUsedTimeStamp() {
    return comparableSalesFirstTimeUsedTimeStamp_;
  }
  private void setComparableSalesFirstTimeUsedTimeStamp(long value) {
    comparableSalesFirstTimeUsedTimeStamp_ = value;
  }

  public static ComparableSales parseFrom(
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
        return new ComparableSales();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "isComparableSalesUsed_",
            "comparableSalesFirstTimeUsedTimeStamp_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ComparableSales> parser = PARSER;
        if (parser == null) {
          synchronized (ComparableSales.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ComparableSales>(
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


  private static final ComparableSales DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ComparableSales();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ComparableSales.class, DEFAULT_INSTANCE);
  }

  public static ComparableSales getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ComparableSales, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The isComparableSalesUsed to set.
     * @return This builder for chaining.
     */
    public Builder setIsComparableSalesUsed(boolean value) {
      copyOnWrite();
      instance.setIsComparableSalesUsed(value);
      return this;
    }

    /**
     * @param value The comparableSalesFirstTimeUsedTimeStamp to set.
     * @return This builder for chaining.
     */
    public Builder setComparableSalesFirstTimeUsedTimeStamp(long value) {
      copyOnWrite();
      instance.setComparableSalesFirstTimeUsedTimeStamp(value);
      return this;
    }
  }
  private static volatile com.google.protobuf.Parser<ComparableSales> PARSER;
}
