/*
 * Shared machinery for block-based encoders and decoders: subclasses define encode, decode and
 * isInAlphabet and write their output into a growable byte buffer, which callers drain with read.
 * encodeBytes and decodeBytes reset all state, feed the whole input once, then call again with a
 * negative length to flush the last partial block, and copy out what was written. Because buffer,
 * positions and modulus live on the instance, one coder can only run one conversion at a time.
 */
package com.heytap.mcssdk.codec;

import org.apache.commons.codec.binary.StringUtils;

public abstract class BaseNCoder {
    protected static final byte PAD = 61;
    protected static final int MASK_8BITS = 255;
    public static final int CHUNK_SIZE = 64;
    public static final int MIME_LINE_LENGTH = 76;
    private static final int DEFAULT_BUFFER_SIZE = 8192;
    private static final int BUFFER_GROWTH_FACTOR = 2;
    protected byte[] buffer;
    private int readPos;
    protected int writePos;
    protected boolean eof;
    protected int currentLinePos;
    protected int modulus;
    protected final byte pad;
    private final int unencodedBlockSize;
    private final int encodedBlockSize;
    protected final int lineLength;
    private final int lineSeparatorLength;

    public BaseNCoder(int unencodedBlockSize, int encodedBlockSize, int lineLength, int lineSeparatorLength) {
        this.pad = 61;
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        // Line length is rounded down to whole encoded blocks, e.g. 10 with 4-byte blocks becomes
        // 8; it is 0, meaning no line breaks, unless both lineLength and lineSeparatorLength are
        // positive.
        this.lineLength = lineLength > 0 && lineSeparatorLength > 0 ? lineLength / encodedBlockSize * encodedBlockSize : 0;
        this.lineSeparatorLength = lineSeparatorLength;
    }

    public abstract boolean isInAlphabet(byte value);

    public static boolean isWhiteSpace(byte byteToCheck) {
        return byteToCheck == 9 || byteToCheck == 10 || byteToCheck == 13 || byteToCheck == 32;
    }

    public abstract void encode(byte[] in, int inPos, int inAvail);

    public abstract void decode(byte[] in, int inPos, int inAvail);

    public int available() {
        return this.buffer != null ? this.writePos - this.readPos : 0;
    }

    public int getDefaultBufferSize() {
        return 8192;
    }

    public final void reset() {
        this.buffer = null;
        this.writePos = 0;
        this.readPos = 0;
        this.currentLinePos = 0;
        this.modulus = 0;
        this.eof = false;
    }

    /**
     * The first call allocates and zeroes both positions; later calls double the array and keep
     * the positions, so unread data survives.
     */
    public final void expandBuffer() {
        if (this.buffer == null) {
            this.buffer = new byte[this.getDefaultBufferSize()];
            this.writePos = 0;
            this.readPos = 0;
        } else {
            byte[] b = new byte[this.buffer.length * 2];
            System.arraycopy(this.buffer, 0, b, 0, this.buffer.length);
            this.buffer = b;
        }

    }

    /**
     * Grows by a single step per call, allocating or doubling, when writePos + space exceeds the
     * current length.
     */
    public void ensureSpaceFor(int space) {
        if (this.buffer == null || this.buffer.length < this.writePos + space) {
            this.expandBuffer();
        }

    }

    public int read(byte[] b, int bOffset, int bLen) {
        if (this.buffer != null) {
            int len = Math.min(this.available(), bLen);
            System.arraycopy(this.buffer, this.readPos, b, bOffset, len);
            this.readPos += len;
            // Once fully drained the buffer is dropped, so the next write allocates a fresh one;
            // with no buffer, read returns -1 after eof and 0 otherwise.
            if (this.readPos >= this.writePos) {
                this.buffer = null;
            }

            return len;
        } else {
            return this.eof ? -1 : 0;
        }
    }

    public byte[] encodeBytes(byte[] in) {
        this.reset();
        if (in != null && in.length != 0) {
            this.encode(in, 0, in.length);
            // a negative length signals end of input
            this.encode(in, 0, -1);
            int e = this.writePos - this.readPos;
            byte[] popResult = new byte[e];
            this.read(popResult, 0, e);
            return popResult;
        } else {
            // Null and empty input are returned as the same reference without encoding.
            return in;
        }
    }

    public byte[] decodeString(String pArray) {
        return this.decodeBytes(StringUtils.getBytesUtf8(pArray));
    }

    public byte[] decodeBytes(byte[] pArray) {
        this.reset();
        if (pArray != null && pArray.length != 0) {
            this.decode(pArray, 0, pArray.length);
            // a negative length signals end of input
            this.decode(pArray, 0, -1);
            // reset left readPos at 0, so writePos is the number of decoded bytes.
            int e = this.writePos;
            byte[] popResult = new byte[e];
            this.read(popResult, 0, e);
            return popResult;
        } else {
            return pArray;
        }
    }

    public boolean containsAlphabetOrPad(byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        } else {
            for (byte element : arrayOctet) {
                // Compares against the literal pad value rather than the pad field.
                if (61 == element || this.isInAlphabet(element)) {
                    return true;
                }
            }

            return false;
        }
    }

    public long getEncodedLength(byte[] pArray) {
        // Rounds up to whole blocks and multiplies in long, e.g. 10 bytes with 3-byte input and
        // 4-byte output blocks gives 16; with line length 76 and a 2-byte separator one separator
        // is added for 18, since the last partial line is counted too.
        long len = (long)((pArray.length + this.unencodedBlockSize - 1) / this.unencodedBlockSize) * (long)this.encodedBlockSize;
        if (this.lineLength > 0) {
            len += ((long)this.lineLength + len - 1L) / (long)this.lineLength * (long)this.lineSeparatorLength;
        }

        return len;
    }
}
