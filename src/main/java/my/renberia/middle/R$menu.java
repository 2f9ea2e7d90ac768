/*
 * Holds one menu resource id, 0x7f0d0000, in an uninstantiable class.
 */
package my.renberia.middle;

public final class R$menu {
  public static final int menu_more = 0x7f0d0000;

  private R$menu() {}
}
