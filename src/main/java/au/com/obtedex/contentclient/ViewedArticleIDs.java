package au.com.obtedex.contentclient;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewedArticleIDs extends
    com.google.protobuf.GeneratedMessageLite<ViewedArticleIDs, ViewedArticleIDs.Builder>
    implements MessageLiteOrBuilder {
  private ViewedArticleIDs() {
    articleIDsList_ = emptyIntList();
  }
  public static final int ARTICLEIDSLIST_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.IntList articleIDsList_;
  /**
   * @return A list containing the articleIDsList.
   */
  public java.util.List<java.lang.Integer>
      getArticleIDsListList() {
    return articleIDsList_;
  }
  private int articleIDsListMemoizedSerializedSize = -1;
  private void ensureArticleIDsListIsMutable() {
    com.google.protobuf.Internal.IntList tmp = articleIDsList_;
    if (!tmp.isModifiable()) {
      articleIDsList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * @param values The articleIDsList to add.
   */
  private void addAllArticleIDsList(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureArticleIDsListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, articleIDsList_);
  }
  private void clearArticleIDsList() {
    articleIDsList_ = emptyIntList();
  }

  public static ViewedArticleIDs parseFrom(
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
        return new ViewedArticleIDs();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "articleIDsList_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\'";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ViewedArticleIDs> parser = PARSER;
        if (parser == null) {
          synchronized (ViewedArticleIDs.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ViewedArticleIDs>(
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


  private static final ViewedArticleIDs DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ViewedArticleIDs();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ViewedArticleIDs.class, DEFAULT_INSTANCE);
  }

  public static ViewedArticleIDs getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ViewedArticleIDs, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param values The articleIDsList to add.
     * @return This builder for chaining.
     */
    public Builder addAllArticleIDsList(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllArticleIDsList(values);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearArticleIDsList() {
      copyOnWrite();
      instance.clearArticleIDsList();
      return this;
    }
  }
  private static volatile com.google.protobuf.Parser<ViewedArticleIDs> PARSER;
}
