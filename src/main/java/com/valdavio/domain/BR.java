/*
 * Holds one int id for each binding variable, from _all at 0 through yearRange at 51 with no gaps,
 * for calls such as notifyPropertyChanged that name a variable by its id.
 */
package com.valdavio.domain;

/**
 * The app's binding variable ids, one per variable name the layouts declare, in name order as
 * the app mapper's id-to-name table lists them.
 */
public class BR {
  /**
   * Data Binding reads id 0 as every property of the bound object, so
   * notifyPropertyChanged(BR._all) refreshes all of its bindings.
   */
  public static final int _all = 0;

  /**
   * Each field is a compile-time constant, so Java copies its value into every class that uses it;
   * after these values change, those classes must be compiled again to see the change.
   */
  public static final int address = 1;

  public static final int appIconWithState = 2;

  public static final int card = 3;

  public static final int catchment = 4;

  public static final int content = 5;

  public static final int cta = 6;

  public static final int dateTab = 7;

  public static final int dayHeader = 8;

  public static final int description = 9;

  public static final int educationLevel = 10;

  public static final int email = 11;

  public static final int emptyState = 12;

  public static final int fab = 13;

  public static final int fax = 14;

  public static final int fragmentViewModel = 15;

  public static final int fullScreenGalleryViewModel = 16;

  public static final int galleryState = 17;

  public static final int gender = 18;

  public static final int geoLocation = 19;

  public static final int handler = 20;

  public static final int handlers = 21;

  public static final int hintsState = 22;

  public static final int icon = 23;

  public static final int id = 24;

  public static final int inlineGalleryAdapter = 25;

  public static final int isVisible = 26;

  public static final int item = 27;

  public static final int label = 28;

  public static final int listener = 29;

  public static final int media = 30;

  public static final int menu = 31;

  public static final int metadata = 32;

  public static final int name = 33;

  public static final int nearbyPlaceVM = 34;

  public static final int num = 35;

  public static final int phone = 36;

  public static final int placeType = 37;

  public static final int profilehandlers = 38;

  public static final int scheduleStep = 39;

  public static final int school = 40;

  public static final int searchResultEntryViewModel = 41;

  public static final int showCta = 42;

  public static final int showLabel = 43;

  public static final int system = 44;

  public static final int title = 45;

  public static final int titleText = 46;

  public static final int ufcbreakdownState = 47;

  public static final int user = 48;

  /**
   * A binding's setVariable(BR.viewModel, value) passes 49 and returns false when its layout
   * declares no variable with that id.
   */
  public static final int viewModel = 49;

  public static final int websiteUrl = 50;

  public static final int yearRange = 51;
}
