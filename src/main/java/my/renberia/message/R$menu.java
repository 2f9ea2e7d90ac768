/*
 * Maps two menu resource names to IDs with type byte 0x0d.
 */
package my.renberia.message;

public final class R$menu {
  public static final int menu_more = 0x7f0d0000;

  public static final int msg_chat_menu = 0x7f0d0001;

  private R$menu() {
  }
}
