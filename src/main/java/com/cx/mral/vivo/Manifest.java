/*
 * Holds one string constant naming a custom permission in this package.
 */
package com.cx.mral.vivo;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.cx.mral.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
