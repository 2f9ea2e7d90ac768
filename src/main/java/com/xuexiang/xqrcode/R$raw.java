/*
 * Holds one static int constant, beep, for a raw resource; not instantiable.
 */
package com.xuexiang.xqrcode;

public final class R$raw {
        public static final int beep = 2131755008;

        private R$raw() {
        }
    }
