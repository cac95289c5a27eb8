package au.com.obtedex.onboardingclient;

/**
 * A goal the user picks during onboarding (and later on the My property goals screen). Stored by
 * number in {@link OnboardingUserSelection}; the numbers follow the order of the server's
 * OnboardingValue.
 */
public enum OnboardingOption implements com.google.protobuf.Internal.EnumLite {
  RENT(0),
  BUY(1),
  SELL(2),
  TRACK_MY_PROPERTY(3),
  JUST_LOOKING(4),
  BUY_FIRST_HOME(5),
  BUY_NEXT_HOME(6),
  BUY_INVESTMENT(7),
  UNRECOGNIZED(-1),
  ;

  public static final int RENT_VALUE = 0;
  public static final int BUY_VALUE = 1;
  public static final int SELL_VALUE = 2;
  public static final int TRACK_MY_PROPERTY_VALUE = 3;
  public static final int JUST_LOOKING_VALUE = 4;
  public static final int BUY_FIRST_HOME_VALUE = 5;
  public static final int BUY_NEXT_HOME_VALUE = 6;
  public static final int BUY_INVESTMENT_VALUE = 7;

  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number, or null when unknown.
   */
  public static OnboardingOption forNumber(int value) {
    switch (value) {
      case 0: return RENT;
      case 1: return BUY;
      case 2: return SELL;
      case 3: return TRACK_MY_PROPERTY;
      case 4: return JUST_LOOKING;
      case 5: return BUY_FIRST_HOME;
      case 6: return BUY_NEXT_HOME;
      case 7: return BUY_INVESTMENT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<OnboardingOption>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      OnboardingOption> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<OnboardingOption>() {
          @java.lang.Override
          public OnboardingOption findValueByNumber(int number) {
            return OnboardingOption.forNumber(number);
          }
        };

  private final int value;

  private OnboardingOption(int value) {
    this.value = value;
  }
}
