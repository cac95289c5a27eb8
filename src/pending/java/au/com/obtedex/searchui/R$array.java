/*
 * Gives every array resource a compile-time int id, as one public static final field per array in
 * a final class whose private constructor blocks instantiation. Code passes an id to a Resources
 * getter such as getStringArray, getIntArray or obtainTypedArray. The int records which array is
 * meant but not its element type, so the caller must choose the getter that matches how the array
 * is declared in XML.
 */
package au.com.obtedex.searchui;

public final class R$array {
  public static final int bathroom_count_int = 2130903040;

  public static final int bathroom_count_list = 2130903041;

  public static final int bathroom_count_string = 2130903042;

  public static final int bed_count_list = 2130903043;

  public static final int bedroom_count_int = 2130903044;

  public static final int bedroom_count_string = 2130903045;

  public static final int buy_price_list = 2130903046;

  public static final int exo_controls_playback_speeds = 2130903050;

  public static final int inspections_available_integer = 2130903053;

  public static final int inspections_available_string = 2130903054;

  public static final int landsize_count_int = 2130903057;

  public static final int landsize_count_string = 2130903058;

  public static final int parking_count_int = 2130903065;

  public static final int parking_count_list = 2130903066;

  public static final int parking_count_string = 2130903067;

  public static final int property_size_acres_list = 2130903071;

  public static final int property_size_hectares_list = 2130903072;

  public static final int property_size_metres_list = 2130903073;

  public static final int rent_price_list = 2130903074;

  public static final int soldSortTypes = 2130903079;

  /**
   * Separate from sortTypes two fields below: nothing in these ints links the two arrays. Any
   * index-by-index pairing of them depends on both XML arrays keeping the same length and order.
   */
  public static final int sortTypeKeys = 2130903082;

  public static final int sortTypes = 2130903083;

  public static final int suburb_selector_auto_size_text_sizes = 2130903084;

  private R$array() {}
}
