package app.crypto.bitslice;

import java.util.ArrayList;
import java.util.List;

/**
 * Byte arrays to reuse: getBuffer hands out a returned one at least as large as asked when there
 * is one, else a new one. The pool keeps at most sizeLimit bytes, dropping its smallest buffers
 * first.
 */
public class BufferPool {
    private final List<byte[]> bySize = new ArrayList<>();
    private final int sizeLimit;
    private int size;

    public BufferPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public synchronized byte[] getBuffer(int len) {
        for (int i = 0; i < bySize.size(); i++) {
            byte[] buffer = bySize.get(i);
            if (buffer.length >= len) {
                size -= buffer.length;
                bySize.remove(i);
                return buffer;
            }
        }
        return new byte[len];
    }

    public synchronized void returnBuffer(byte[] buffer) {
        if (buffer == null || buffer.length > sizeLimit) {
            return;
        }
        int i = 0;
        while (i < bySize.size() && bySize.get(i).length < buffer.length) {
            i++;
        }
        bySize.add(i, buffer);
        size += buffer.length;
        while (size > sizeLimit) {
            size -= bySize.remove(0).length;
        }
    }
}
