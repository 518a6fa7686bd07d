/*
 * Declares one permission-name string constant inside a nested permission class.
 */
package com.elritix.ramzantimes;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.elritix.ramzantimes.permission.C2D_MESSAGE";
    }
}
