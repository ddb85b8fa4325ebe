package unnamed;

/**
 * A byte buffer read or written from a position, in a mode set by the subclass.
 */
public abstract class ByteStreamBase {
    protected int mode;
    protected byte[] buffer;
    protected int position;

    public abstract void reset() throws Exception;
}
