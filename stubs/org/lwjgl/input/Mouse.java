// Stand-in for LWJGL 2's mouse, a device: getDX and getDY return the motion since their last
// call, which the stand-in game or a test adds with move.
package org.lwjgl.input;

public class Mouse {
    private static int dx;
    private static int dy;

    /** Adds motion that the next getDX and getDY report. */
    public static void move(int x, int y) {
        dx += x;
        dy += y;
    }

    public static int getDX() {
        int result = dx;
        dx = 0;
        return result;
    }

    public static int getDY() {
        int result = dy;
        dy = 0;
        return result;
    }
}
