/*
 * Holds integer identifiers for animator resources as public static final constants, one per
 * resource name. Callers pass a field to an Android resource lookup rather than relying on the
 * number itself. Each value is a compile-time constant, so referencing classes embed the number
 * when they are compiled.
 */
package me.relex.circleindicator;

public final class R$animator {
  public static final int design_appbar_state_list_animator = 2130837511;

  public static final int design_fab_hide_motion_spec = 2130837512;

  public static final int design_fab_show_motion_spec = 2130837513;

  /**
   * The values jump here from 2131837513 to 2130837532, so an identifier cannot be computed by
   * adding an offset to a neighbour.
   */
  public static final int mtrl_btn_state_list_anim = 2130837532;

  public static final int mtrl_btn_unelevated_state_list_anim = 2130837533;

  public static final int mtrl_card_state_list_anim = 2130837534;

  public static final int mtrl_chip_state_list_anim = 2130837535;

  public static final int mtrl_extended_fab_hide_motion_spec = 2130837538;

  public static final int mtrl_extended_fab_show_motion_spec = 2130837539;

  public static final int mtrl_extended_fab_state_list_animator = 2130837540;

  public static final int mtrl_fab_hide_motion_spec = 2130837541;

  public static final int mtrl_fab_show_motion_spec = 2130837542;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837543;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837544;

  public static final int scale_with_alpha = 2130837549;

  /**
   * The private constructor stops code outside this class from creating instances.
   */
  private R$animator() {}
}
