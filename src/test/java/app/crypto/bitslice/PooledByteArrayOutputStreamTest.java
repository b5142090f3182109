/*
 * Checks how PooledByteArrayOutputStream grows through a BufferPool, the pool's reuse and eviction
 * rules, and HashBuilder's arithmetic. RecordingPool subclasses BufferPool to log each requested
 * length and each returned array, so the tests can assert the exact order of pool traffic.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PooledByteArrayOutputStreamTest {
    /** A pool that records what it hands out and takes back. */
    static final class RecordingPool extends BufferPool {
        /**
         * Lengths in request order; the growth test compares the whole list at once.
         */
        final List<Integer> asked = new ArrayList<>();
        final List<byte[]> returned = new ArrayList<>();

        RecordingPool() {
            // A 64 KiB limit is far above the bytes returned here, so dropping past the limit
            // never interferes.
            super(1 << 16);
        }

        @Override
        public synchronized byte[] getBuffer(int len) {
            asked.add(len);
            return super.getBuffer(len);
        }

        @Override
        public synchronized void returnBuffer(byte[] buffer) {
            returned.add(buffer);
            super.returnBuffer(buffer);
        }
    }

    @Test
    public void growsThroughThePoolToTwiceTheNeededSizeAndReturnsOnClose() throws Exception {
        RecordingPool pool = new RecordingPool();
        // An initial size of 0 still yields a 256-byte first buffer, the first entry expected in
        // asked.
        PooledByteArrayOutputStream out = new PooledByteArrayOutputStream(pool, 0);
        byte[] data = new byte[300];
        data[299] = 7;
        // 300 bytes exceed the 256-byte buffer, so the stream asks for twice the needed size, 600,
        // and returns the 256 buffer. The one-byte write that follows fits and asks for nothing.
        out.write(data, 0, 300);
        out.write(1);
        assertEquals(List.of(256, 600), pool.asked);
        assertEquals(256, pool.returned.get(0).length);
        // Only the 301 bytes written come back, and data[299] survives the move into the larger
        // buffer.
        byte[] written = out.toByteArray();
        assertEquals(301, written.length);
        assertEquals(7, written[299]);
        out.close();
        assertEquals(600, pool.returned.get(1).length);
    }

    @Test
    public void thePoolReusesAReturnedBufferAtLeastAsLargeAsAsked() {
        BufferPool pool = new BufferPool(1024);
        byte[] small = new byte[100];
        byte[] large = new byte[400];
        // Returned large first, then small, yet each pick depends on size: 200 fits only the 400
        // array, 50 then gets the 100 array, and the third ask is checked only for length.
        pool.returnBuffer(large);
        pool.returnBuffer(small);
        assertSame(large, pool.getBuffer(200));
        assertSame(small, pool.getBuffer(50));
        assertTrue(pool.getBuffer(50).length >= 50);
    }

    @Test
    public void thePoolDropsItsSmallestBuffersPastItsLimit() {
        BufferPool pool = new BufferPool(500);
        byte[] small = new byte[100];
        // With a limit of 500, 100 + 450 = 550 is over, so the smallest buffer, the 100 array, is
        // dropped. Neither of the next two asks gets it back.
        pool.returnBuffer(small);
        pool.returnBuffer(new byte[450]);
        assertEquals(450, pool.getBuffer(100).length);
        assertNotSame(small, pool.getBuffer(100));
    }

    @Test
    public void hashBuilderCombinesFieldsWith31() {
        // 32 = 1 × 31 + 1, a start of 1 with true counted as 1. In the second case "a" is added,
        // then null adds 0 after the final × 31.
        assertEquals(32, new HashBuilder().addBoolean(true).getHash());
        assertEquals((31 + "a".hashCode()) * 31, new HashBuilder().addHash("a").addHash(null).getHash());
    }
}
