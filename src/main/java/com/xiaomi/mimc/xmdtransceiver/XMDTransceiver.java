/*
 * Java front end for the native library "rts". The static initializer loads the library and calls
 * nativeInit once. The constructor sets up native transceiver state, start runs it and shutdown
 * releases it. Every public operation forwards its arguments unchanged to a private native method,
 * so handles, stream ids and status codes mean whatever the native layer defines. Handles from
 * createConnection feed createStream, closeConnection and sendStreamData, and stream ids from
 * createStream feed closeStream and sendStreamData.
 */
package com.xiaomi.mimc.xmdtransceiver;

import com.xiaomi.mimc.data.LocalInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class XMDTransceiver {
    private static final String TAG = XMDTransceiver.class.getSimpleName();
    private RTSConnectionHandler rtsConnectionHandler;
    private RTSDatagramHandler rtsDatagramHandler;
    private RTSStreamHandler rtsStreamHandler;
    /**
     * Never assigned by the Java methods here, so they read 0 unless set through JNI.
     */
    private long nativeXMDTransceiver;
    private long nativeConnHandler;
    private long nativeStreamHandler;
    private long nativeDatagramHandler;

    public XMDTransceiver() {
        nativeInitXMDTransceiver();
    }

    /**
     * Returns a native connection handle for later calls; keyLen travels separately and is not
     * derived from the key array here.
     */
    public long createConnection(String address, int port, byte[] key, int keyLen, Object ctx) {
        return nativeCreateConnection(address, port, key, keyLen, ctx);
    }

    public int closeConnection(long connHandle) {
        return nativeCloseConnection(connHandle);
    }

    /**
     * Returns a short stream id that closeStream and sendStreamData take together with the same
     * connection handle.
     */
    public short createStream(long handle, int type, short queueLen, boolean canDrop) {
        return nativeCreateStream(handle, type, queueLen, canDrop);
    }

    public int closeStream(long handle, short streamId) {
        return nativeCloseStream(handle, streamId);
    }

    public int sendDatagram(String addr, int port, byte[] data, long type) {
        return nativeSendDatagram(addr, port, data, type);
    }

    /**
     * Maps to nativeSendRTData with the parameters in the same order; dataLen is passed alongside
     * data rather than computed from it.
     */
    public int sendStreamData(long connHandle, short streamId, byte[] data, boolean urgent, int type, int dataLen, Object ctx) {
        return nativeSendRTData(connHandle, streamId, data, urgent, type, dataLen, ctx);
    }

    public void setPacketLossRate(int rate) {
        nativeSetPacketLossRate(rate);
    }

    public void setRecvBufferSize(int size) {
        nativeSetRecvBufferSize(size);
    }

    public void setSendBufferSize(int size) {
        nativeSetSendBufferSize(size);
    }

    public int getRecvBufferSize() {
        return nativeGetRecvBufferSize();
    }

    public int getSendBufferSize() {
        return nativeGetSendBufferSize();
    }

    public float getSendBufferUsageRate() {
        return nativeGetSendBufferUsageRate();
    }

    public float getRecvBufferUsageRate() {
        return nativeGetRecvBufferUsageRate();
    }

    /**
     * Replaces any handler registered before, and a null argument is stored as is; the other two
     * register methods behave the same way.
     */
    public void registerConnectionHandler(RTSConnectionHandler connHandler) {
        rtsConnectionHandler = connHandler;
    }

    public void registerDatagramHandler(RTSDatagramHandler dgHandler) {
        rtsDatagramHandler = dgHandler;
    }

    public void registerStreamHandler(RTSStreamHandler streamHandler) {
        rtsStreamHandler = streamHandler;
    }

    public void start() {
        nativeRunXMDTransceiver();
    }

    /**
     * Releases the native state that the constructor set up through nativeInitXMDTransceiver.
     */
    public void shutdown() {
        nativeReleaseXMDTransceiver();
    }

    /**
     * Only the IP is patched; other LocalInfo fields are returned as the native layer filled them.
     */
    public LocalInfo getLocalInfo() {
        LocalInfo localInfo = nativeGetLocalInfo();
        if (localInfo.getIp() == null || localInfo.getIp().contentEquals("0.0.0.0")
                || localInfo.getIp().contentEquals("127.0.0.1")) {
            localInfo.setIp(getIpAddress());
        }
        return localInfo;
    }

    /**
     * Returns the first non-loopback IPv4 address on an interface named eth0, wlan0 or ppp0,
     * ignoring case, in the JDK's enumeration order. Returns the empty string if nothing matches
     * or if the enumeration throws SocketException.
     */
    public String getIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                if (intf.getName().toLowerCase().equals("eth0") || intf.getName().toLowerCase().equals("wlan0")
                        || intf.getName().toLowerCase().equals("ppp0")) {
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                         enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (inetAddress != null && inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()
                                && !inetAddress.getHostAddress().contains(":")) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    private native long nativeCreateConnection(String addr, int port, byte[] key, int keyLen, Object ctx);

    private native int nativeCloseConnection(long connHandle);

    private native short nativeCreateStream(long handle, int type, short queueLen, boolean canDrop);

    private native int nativeCloseStream(long handle, short streamId);

    private native int nativeSendDatagram(String addr, int port, byte[] data, long type);

    private native int nativeSendRTData(long connHandle, short streamId, byte[] data, boolean urgent, int type, int dataLen, Object ctx);

    private native void nativeSetPacketLossRate(int rate);

    private native void nativeSetSendBufferSize(int size);

    private native void nativeSetRecvBufferSize(int size);

    private native int nativeGetSendBufferSize();

    private native int nativeGetRecvBufferSize();

    private native float nativeGetSendBufferUsageRate();

    private native float nativeGetRecvBufferUsageRate();

    private native void nativeClearSendBuffer();

    private native void nativeClearRecvBuffer();

    private native LocalInfo nativeGetLocalInfo();

    private final native void nativeInitXMDTransceiver();

    private final native void nativeRunXMDTransceiver();

    private final native void nativeReleaseXMDTransceiver();

    private static final native void nativeInit();

    static {
        // Runs once at class initialization, before any constructor. A load or init failure is
        // printed and swallowed, so the class still loads and the error surfaces as
        // UnsatisfiedLinkError at the first native call.
        try {
            System.loadLibrary("rts");
            nativeInit();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
