/*
 * Builds a hash from values in the order they are added, starting at 1 and multiplying by 31 at
 * each step.
 */
package app.crypto.bitslice;

public final class HashBuilder {
    private static int PRIME = 31;
    private int hash = 1;

    public final int getHash() {
        return hash;
    }

    public final HashBuilder addHash(Object o) {
        // Null adds 0; for example, adding hashes 5 and then 7 gives (1*31+5)*31+7 = 1123.
        hash = hash * PRIME + ((o == null) ? 0 : o.hashCode());
        return this;
    }

    public final HashBuilder addBoolean(boolean b) {
        hash = hash * PRIME + (b ? 1 : 0);
        return this;
    }
}
