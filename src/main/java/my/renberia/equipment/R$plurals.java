/*
 * Holds one plurals resource ID constant, 2131689472 or 0x7F0F0000.
 */
package my.renberia.equipment;

public final class R$plurals {

  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {}
}
