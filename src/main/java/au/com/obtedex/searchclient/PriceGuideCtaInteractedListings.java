package au.com.obtedex.searchclient;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The ids of the listings whose price-guide call to action the member has used, kept on the device.
 */
public final class PriceGuideCtaInteractedListings extends
    com.google.protobuf.GeneratedMessageLite<PriceGuideCtaInteractedListings, PriceGuideCtaInteractedListings.Builder>
    implements MessageLiteOrBuilder {
  private PriceGuideCtaInteractedListings() {
    priceGuideCtaInteractedListings_ = emptyProtobufList();
  }
  public static final int PRICEGUIDECTAINTERACTEDLISTINGS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> priceGuideCtaInteractedListings_;
  /**
   * @return A list containing the priceGuideCtaInteractedListings.
   */
  public java.util.List<java.lang.String>
      getPriceGuideCtaInteractedListingsList() {
    return priceGuideCtaInteractedListings_;
  }
  private void ensurePriceGuideCtaInteractedListingsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = priceGuideCtaInteractedListings_;
    if (!tmp.isModifiable()) {
      priceGuideCtaInteractedListings_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * @param values The priceGuideCtaInteractedListings to add.
   */
  private void addAllPriceGuideCtaInteractedListings(
      java.lang.Iterable<? extends java.lang.String> values) {
    ensurePriceGuideCtaInteractedListingsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, priceGuideCtaInteractedListings_);
  }
  private void clearPriceGuideCtaInteractedListings() {
    priceGuideCtaInteractedListings_ = emptyProtobufList();
  }

  public static PriceGuideCtaInteractedListings parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PriceGuideCtaInteractedListings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "priceGuideCtaInteractedListings_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PriceGuideCtaInteractedListings> parser = PARSER;
        if (parser == null) {
          synchronized (PriceGuideCtaInteractedListings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PriceGuideCtaInteractedListings>(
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


  private static final PriceGuideCtaInteractedListings DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PriceGuideCtaInteractedListings();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PriceGuideCtaInteractedListings.class, DEFAULT_INSTANCE);
  }

  public static PriceGuideCtaInteractedListings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PriceGuideCtaInteractedListings, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param values The priceGuideCtaInteractedListings to add.
     * @return This builder for chaining.
     */
    public Builder addAllPriceGuideCtaInteractedListings(
        java.lang.Iterable<? extends java.lang.String> values) {
      copyOnWrite();
      instance.addAllPriceGuideCtaInteractedListings(values);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPriceGuideCtaInteractedListings() {
      copyOnWrite();
      instance.clearPriceGuideCtaInteractedListings();
      return this;
    }
  }
  private static volatile com.google.protobuf.Parser<PriceGuideCtaInteractedListings> PARSER;
}
