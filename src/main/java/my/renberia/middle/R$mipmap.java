/*
 * Holds one mipmap resource id, 0x7f0e0000, in an uninstantiable class.
 */
package my.renberia.middle;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0e0000;

  private R$mipmap() {}
}
