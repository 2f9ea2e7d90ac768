/*
 * Gives the name changebounds one fixed int, 2132017152, as a compile-time constant.
 */
package my.renberia.order;

public final class R$transition {
  public static final int changebounds = 2132017152;

  private R$transition() {}
}
