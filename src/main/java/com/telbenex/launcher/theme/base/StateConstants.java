/*
 * Three integer states: idle, busy and done, numbered 0 to 2.
 */
package com.telbenex.launcher.theme.base;

public interface StateConstants {
    int STATE_IDLE     = 0;
    int STATE_BUSY     = 1;
    int STATE_DONE     = 2;
}
