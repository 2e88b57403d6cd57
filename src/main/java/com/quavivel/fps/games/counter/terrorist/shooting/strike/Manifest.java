/*
 * Holds the app's permission name constants, here the C2D_MESSAGE permission string.
 */
package com.quavivel.fps.games.counter.terrorist.shooting.strike;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.quavivel.fps.games.counter.terrorist.shooting.strike.test.permission.C2D_MESSAGE";
    }
}
