/*
 * Holds two raw resource ids, 0x7f100000 and 0x7f100001, as constants.
 */
package my.renberia.middle;

public final class R$raw {
  public static final int beep = 0x7f100000;

  public static final int ps_click_music = 0x7f100001;

  private R$raw() {}
}
