package au.com.obtedex.onboardingclient;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Whether and when onboarding was shown, and the onboarding flags kept on the device.
 */
public final class OnboardingStatus extends
    com.google.protobuf.GeneratedMessageLite<OnboardingStatus, OnboardingStatus.Builder>
    implements MessageLiteOrBuilder {
  private OnboardingStatus() {
  }
  public static final int ONBOARDINGSHOWN_FIELD_NUMBER = 1;
  private boolean onboardingShown_;
  /**
   * @return Whether onboarding has been shown.
   */
  public boolean getOnboardingShown() {
    return onboardingShown_;
  }
  private void setOnboardingShown(boolean value) {
    onboardingShown_ = value;
  }

  public static final int SHOULDSAVEONBOARDINGTOUSERDB_FIELD_NUMBER = 2;
  private boolean shouldSaveOnboardingToUserDb_;
  /**
   * @return Whether the selection still has to be saved to the user's account.
   */
  public boolean getShouldSaveOnboardingToUserDb() {
    return shouldSaveOnboardingToUserDb_;
  }
  private void setShouldSaveOnboardingToUserDb(boolean value) {
    shouldSaveOnboardingToUserDb_ = value;
  }

  public static final int HOMEONBOARDINGCARDCLOSED_FIELD_NUMBER = 3;
  private boolean homeOnboardingCardClosed_;
  /**
   * @return Whether the user closed the onboarding card on home.
   */
  public boolean getHomeOnboardingCardClosed() {
    return homeOnboardingCardClosed_;
  }
  private void setHomeOnboardingCardClosed(boolean value) {
    homeOnboardingCardClosed_ = value;
  }

  public static final int ONBOARDINGSHOWNDATETIME_FIELD_NUMBER = 4;
  private long onboardingShownDateTime_;
  /**
   * @return When onboarding was shown, in epoch milliseconds.
   */
  public long getOnboardingShownDateTime() {
    return onboardingShownDateTime_;
  }
  private void setOnboardingShownDateTime(long value) {
    onboardingShownDateTime_ = value;
  }

  public static OnboardingStatus parseFrom(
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
        return new OnboardingStatus();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "onboardingShown_",
            "shouldSaveOnboardingToUserDb_",
            "homeOnboardingCardClosed_",
            "onboardingShownDateTime_",
          };
          // Fields 1-3: bool; field 4: int64.
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OnboardingStatus> parser = PARSER;
        if (parser == null) {
          synchronized (OnboardingStatus.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OnboardingStatus>(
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


  private static final OnboardingStatus DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OnboardingStatus();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OnboardingStatus.class, DEFAULT_INSTANCE);
  }

  public static OnboardingStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        OnboardingStatus, Builder>
      implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setOnboardingShown(boolean value) {
      copyOnWrite();
      instance.setOnboardingShown(value);
      return this;
    }

    public Builder setShouldSaveOnboardingToUserDb(boolean value) {
      copyOnWrite();
      instance.setShouldSaveOnboardingToUserDb(value);
      return this;
    }

    public Builder setHomeOnboardingCardClosed(boolean value) {
      copyOnWrite();
      instance.setHomeOnboardingCardClosed(value);
      return this;
    }

    public Builder setOnboardingShownDateTime(long value) {
      copyOnWrite();
      instance.setOnboardingShownDateTime(value);
      return this;
    }
  }
  private static volatile com.google.protobuf.Parser<OnboardingStatus> PARSER;
}
