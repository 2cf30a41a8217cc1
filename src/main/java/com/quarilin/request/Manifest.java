/*
 * Holds the fully qualified name of the package's C2D_MESSAGE permission as a constant.
 */
package com.quarilin.request;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.quarilin.request.permission.C2D_MESSAGE";
    }
}
