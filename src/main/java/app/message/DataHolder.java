/*
 * Wraps a byte array and returns the same array reference it was given, without copying it.
 */
package app.message;

public class DataHolder {
    private byte[] data;

    public DataHolder(byte[] data)
    {
        this.data = data;
    }

    public byte[] getData()
    {
        return data;
    }
}
