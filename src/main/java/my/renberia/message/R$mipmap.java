/*
 * Gives the one mipmap resource here its ID, with type byte 0x0e.
 */
package my.renberia.message;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0e0000;

  private R$mipmap() {
  }
}
