package au.com.obtedex.onboardingclient;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The goals the user picked during onboarding, and the search type they chose among them.
 */
public final class OnboardingUserSelection extends
    com.google.protobuf.GeneratedMessageLite<OnboardingUserSelection, OnboardingUserSelection.Builder>
    implements MessageLiteOrBuilder {
  private OnboardingUserSelection() {
    selectedOptions_ = emptyIntList();
  }
  public static final int SELECTEDOPTIONS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.IntList selectedOptions_;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, OnboardingOption> selectedOptions_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              java.lang.Integer, OnboardingOption>() {
            @java.lang.Override
            public OnboardingOption convert(java.lang.Integer from) {
              OnboardingOption result = OnboardingOption.forNumber(from);
              return result == null ? OnboardingOption.UNRECOGNIZED : result;
            }
          };
  /**
   * @return A list containing the selectedOptions.
   */
  public java.util.List<OnboardingOption> getSelectedOptionsList() {
    return new com.google.protobuf.Internal.ListAdapter<
        java.lang.Integer, OnboardingOption>(selectedOptions_, selectedOptions_converter_);
  }
  public int getSelectedOptionsCount() {
    return selectedOptions_.size();
  }
  private void ensureSelectedOptionsIsMutable() {
    com.google.protobuf.Internal.IntList tmp = selectedOptions_;
    if (!tmp.isModifiable()) {
      selectedOptions_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void addSelectedOptions(OnboardingOption value) {
    ensureSelectedOptionsIsMutable();
    selectedOptions_.addInt(value.getNumber());
  }
  private void addAllSelectedOptions(
      java.lang.Iterable<? extends OnboardingOption> values) {
    ensureSelectedOptionsIsMutable();
    for (OnboardingOption value : values) {
      selectedOptions_.addInt(value.getNumber());
    }
  }
  private void clearSelectedOptions() {
    selectedOptions_ = emptyIntList();
  }

  public static final int SELECTEDSEARCHTYPE_FIELD_NUMBER = 2;
  private int selectedSearchType_;
  /**
   * @return The selectedSearchType.
   */
  public OnboardingOption getSelectedSearchType() {
    OnboardingOption result = OnboardingOption.forNumber(selectedSearchType_);
    return result == null ? OnboardingOption.UNRECOGNIZED : result;
  }
  private void setSelectedSearchType(OnboardingOption value) {
    selectedSearchType_ = value.getNumber();
  }

  public static OnboardingUserSelection parseFrom(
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
        return new OnboardingUserSelection();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "selectedOptions_",
            "selectedSearchType_",
          };
          // Field 1: packed repeated enum; field 2: enum (open, proto3).
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u002c\u0002\u000c";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OnboardingUserSelection> parser = PARSER;
        if (parser == null) {
          synchronized (OnboardingUserSelection.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OnboardingUserSelection>(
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


  private static final OnboardingUserSelection DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OnboardingUserSelection();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OnboardingUserSelection.class, DEFAULT_INSTANCE);
  }

  public static OnboardingUserSelection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        OnboardingUserSelection, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addSelectedOptions(OnboardingOption value) {
      copyOnWrite();
      instance.addSelectedOptions(value);
      return this;
    }

    public Builder addAllSelectedOptions(
        java.lang.Iterable<? extends OnboardingOption> values) {
      copyOnWrite();
      instance.addAllSelectedOptions(values);
      return this;
    }

    public Builder clearSelectedOptions() {
      copyOnWrite();
      instance.clearSelectedOptions();
      return this;
    }

    public Builder setSelectedSearchType(OnboardingOption value) {
      copyOnWrite();
      instance.setSelectedSearchType(value);
      return this;
    }
  }
  private static volatile com.google.protobuf.Parser<OnboardingUserSelection> PARSER;
}
