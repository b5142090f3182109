package app.crypto.bitslice;

/**
 * A step that updates its state in place; some steps also read input and write output.
 */
interface Permutable {
    void permute(byte[] input, byte[] output);
}
