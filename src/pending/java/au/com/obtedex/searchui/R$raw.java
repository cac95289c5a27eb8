/*
 * Holds int ids for raw resources. Each one is read through Resources.openRawResource, which
 * returns an InputStream the caller must close.
 */
package au.com.obtedex.searchui;

public final class R$raw {
  public static final int firebase_common_keep = 2131951618;

  public static final int onboarding_android = 2131951623;

  public static final int recently_sold_on_boarding = 2131951624;

  private R$raw() {}
}
