/*
 * Holds one mipmap resource ID constant, 2131623936 or 0x7F0E0000.
 */
package my.renberia.equipment;

public final class R$mipmap {

  public static final int ic_launcher = 2131623936;

  private R$mipmap() {}
}
