/*
 * Holds two raw resource IDs sharing type byte 0x10 under package 0x7f.
 */
package my.renberia.message;

public final class R$raw {
  public static final int beep = 0x7f100000;

  public static final int ps_click_music = 0x7f100001;

  private R$raw() {
  }
}
