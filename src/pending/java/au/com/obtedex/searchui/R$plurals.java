/*
 * Holds int ids for quantity strings. Pass one to Resources.getQuantityString(id, quantity, args):
 * quantity only picks the plural form, so the count must also be in args to appear in the text.
 */
package au.com.obtedex.searchui;

public final class R$plurals {
  public static final int baths = 2131886081;

  public static final int beds = 2131886083;

  public static final int exo_controls_fastforward_by_amount_description = 2131886090;

  public static final int exo_controls_rewind_by_amount_description = 2131886091;

  public static final int mtrl_badge_content_description = 2131886102;

  public static final int parking = 2131886106;

  public static final int property_count = 2131886110;

  private R$plurals() {}
}
