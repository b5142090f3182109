/*
 * ByteArrayOutputStream whose backing arrays are borrowed from a BufferPool and given back when
 * they are replaced, closed or finalized. Every write grows the buffer through the pool before the
 * superclass copies bytes in.
 */
package app.crypto.bitslice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
  private final BufferPool pool;

  public PooledByteArrayOutputStream(BufferPool pool1, int size) {
    super();
    this.pool = pool1;
    // Requests at least 256 bytes, so a requested size of 10 still asks the pool for 256.
    this.buf = pool1.getBuffer(Math.max(size, 256));
  }

  // Swaps in a pooled buffer twice the needed size and hands the old one back to the pool.
  private final void ensureCapacity(int n) {
    if (count + n > buf.length) {
      // With count 300, n 20 and a 310-byte buffer, 320 bytes are needed, so 640 are requested.
      byte[] newbuf = pool.getBuffer((count + n) << 1);
      System.arraycopy(buf, 0, newbuf, 0, count);
      pool.returnBuffer(buf);
      buf = newbuf;
    }
  }

  @Override
  public final void close() throws IOException {
    pool.returnBuffer(buf);
    // Drops this stream's reference to the array just handed back to the pool.
    buf = null;
    super.close();
  }

  @Override
  public final void finalize() {
    pool.returnBuffer(buf);
  }

  @Override
  public final synchronized void write(int oneByte) {
    // Growing first ensures the superclass already has room and does not need a larger array of
    // its own.
    ensureCapacity(1);
    super.write(oneByte);
  }

  @Override
  public final synchronized void write(byte[] buffer, int offset, int len) {
    ensureCapacity(len);
    super.write(buffer, offset, len);
  }
}
