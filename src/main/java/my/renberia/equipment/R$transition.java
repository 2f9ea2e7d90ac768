/*
 * Holds one transition resource ID constant, 2132017152 or 0x7F140000.
 */
package my.renberia.equipment;

public final class R$transition {

  public static final int changebounds = 2132017152;

  private R$transition() {}
}
