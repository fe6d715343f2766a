package com.google.android.gms.b;

/**
 * One pass of the bitwise network that a mixer runs over its CipherState.
 */
interface BlockTransform {
    void mix(byte[] input, byte[] output);
}
