/*
 * Holds the IDs of XML resources as compile-time int constants, all sharing the type prefix
 * 0x7F15.
 */
package my.renberia.equipment;

public final class R$xml {

  /**
   * 2132082690 is 0x7F150002, so this first constant has entry index 2, not 0. Later entries rise
   * by one each, up to 0x7F15000C.
   */
  public static final int permission_file_paths = 2132082690;

  public static final int ps_file_paths = 2132082691;

  public static final int spiderman_file_paths = 2132082692;

  public static final int standalone_badge = 2132082693;

  public static final int standalone_badge_gravity_bottom_end = 2132082694;

  public static final int standalone_badge_gravity_bottom_start = 2132082695;

  public static final int standalone_badge_gravity_top_start = 2132082696;

  public static final int standalone_badge_offset = 2132082697;

  public static final int util_code_provider_paths = 2132082698;

  public static final int web_files_public = 2132082699;

  public static final int xutil_provider_paths = 2132082700;

  private R$xml() {}
}
