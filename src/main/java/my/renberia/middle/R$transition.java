/*
 * Binds the name changebounds to the compile-time int constant 2132017152.
 */
package my.renberia.middle;

public final class R$transition {
    public static final int changebounds = 2132017152;

    private R$transition() {
    }
}
