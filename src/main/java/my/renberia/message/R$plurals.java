/*
 * Holds one plurals resource ID, whose type byte is 0x0f.
 */
package my.renberia.message;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {
  }
}
