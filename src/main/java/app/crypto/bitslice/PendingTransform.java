package app.crypto.bitslice;

/**
 * A transform of a pending result that keeps its client's connection in use until it is removed.
 */
public class PendingTransform {
}
