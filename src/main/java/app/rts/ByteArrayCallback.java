/*
 * Callback that receives a produced byte array.
 */
package app.rts;

public interface ByteArrayCallback {
    void onBytes(byte[] bytes);
}
