/*
 * Reset empties the inherited buffer, rewinds position to zero and sets mode 2.
 */
package unnamed;

public final class ZeroedBuffer extends ByteStreamBase {
    public ZeroedBuffer() {
    }

    @Override
    public void reset() throws Exception {
        this.mode = 2;
        this.buffer = new byte[0];
        this.position = 0;
    }
}
