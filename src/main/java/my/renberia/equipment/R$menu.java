/*
 * Holds one menu resource ID constant, 2131558400 or 0x7F0D0000.
 */
package my.renberia.equipment;

public final class R$menu {

  public static final int menu_more = 2131558400;

  private R$menu() {}
}
