/*
 * Holds four font resource IDs, type byte 0x08, indices 0 to 3, in a non-instantiable class.
 */
package my.renberia.app;

public final class R$font {
  public static final int base_bold = 0x7f080000;

  public static final int base_medium = 0x7f080001;

  public static final int base_normal = 0x7f080002;

  public static final int base_sans_pro = 0x7f080003;

  private R$font() {}
}
