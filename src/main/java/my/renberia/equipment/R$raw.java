/*
 * Holds two raw resource ID constants, consecutive from 0x7F100000.
 */
package my.renberia.equipment;

public final class R$raw {

  public static final int beep = 2131755008;

  public static final int ps_click_music = 2131755009;

  private R$raw() {}
}
