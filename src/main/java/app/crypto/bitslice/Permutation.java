package app.crypto.bitslice;

/**
 * A step that transforms its state in place; some steps also read input and write output.
 */
interface Permutation {
    void transform(byte[] input, byte[] output);
}
