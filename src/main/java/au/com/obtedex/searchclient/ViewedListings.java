package au.com.obtedex.searchclient;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewedListings extends
    com.google.protobuf.GeneratedMessageLite<
        ViewedListings, ViewedListings.Builder> implements
    MessageLiteOrBuilder {
  private ViewedListings() {
    viewedListings_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  public static final int VIEWED_LISTINGS_FIELD_NUMBER = 1;
  private com.google.protobuf.MapFieldLite<String, Long> viewedListings_;
  private com.google.protobuf.MapFieldLite<String, Long>
  internalGetViewedListings() {
    return viewedListings_;
  }
  private com.google.protobuf.MapFieldLite<String, Long>
  internalGetMutableViewedListings() {
    if (!viewedListings_.isMutable()) {
      viewedListings_ = viewedListings_.mutableCopy();
    }
    return viewedListings_;
  }

  public java.util.Map<String, Long> getViewedListingsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetViewedListings());}

  private java.util.Map<String, Long> getMutableViewedListingsMap() {
    return internalGetMutableViewedListings();}

  private static final class ViewedListingsDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, Long> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, Long>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.INT64,
                0L);
  }

  public static au.com.obtedex.searchclient.ViewedListings parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new au.com.obtedex.searchclient.ViewedListings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "viewedListings_",
            ViewedListingsDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<au.com.obtedex.searchclient.ViewedListings> parser = PARSER;
        if (parser == null) {              synchronized (au.com.obtedex.searchclient.ViewedListings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<au.com.obtedex.searchclient.ViewedListings>(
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


  private static final au.com.obtedex.searchclient.ViewedListings DEFAULT_INSTANCE;
  static {
    ViewedListings defaultInstance = new ViewedListings();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ViewedListings.class, defaultInstance);
  }

  public static au.com.obtedex.searchclient.ViewedListings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ViewedListings> PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        au.com.obtedex.searchclient.ViewedListings, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>map&lt;string, int64&gt; viewed_listings = 1;</code>
     */
    public Builder putAllViewedListings(
        java.util.Map<String, Long> values) {
      copyOnWrite();
      instance.getMutableViewedListingsMap().putAll(values);
      return this;
    }
  }

}
