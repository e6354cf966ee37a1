/*
 * Describes one connection to a peer, identified by uuid and resource, with its connection kind
 * and an optional address. connType holds one of RELAY_CONN (1), P2P_INTRANET_CONN (2) or
 * P2P_INTERNET_CONN (3).
 */
package com.xiaomi.mimc.data;

/**
 * 连接上下文
 */
public class ConnContext
{
    public final static int RELAY_CONN = 1;
    public final static int P2P_INTRANET_CONN = 2;
    public final static int P2P_INTERNET_CONN = 3;

    private long uuid;
    private String resource;
    private int connType;  // 1:中转连接 2:内网连接 3:外网连接
    private long callId;
    private String ip;
    /**
     * Integer rather than int, so it stays null when the three-argument constructor is used.
     * Neither ip nor port has a setter, so both are fixed at construction.
     */
    private Integer port;

    public ConnContext(long uuid, String resource, int connType)
    {
        this.uuid = uuid;
        this.resource = resource;
        this.connType = connType;
        // -1 means no call is bound yet, until setCallId is called.
        this.callId = -1;
    }

    public ConnContext(long uuid, String resource, int connType, String ip, Integer port)
    {
        // Chaining keeps the callId default of -1 for this constructor too.
        this(uuid, resource, connType);
        this.ip = ip;
        this.port = port;
    }

    public long getCallId()
    {
        return callId;
    }

    public int getConnType()
    {
        return connType;
    }

    public String getIp()
    {
        return ip;
    }

    public Integer getPort()
    {
        return port;
    }

    public String getResource()
    {
        return resource;
    }

    public long getUuid()
    {
        return uuid;
    }

    public void setCallId(long callId)
    {
        this.callId = callId;
    }

    public void setConnType(int connType)
    {
        this.connType = connType;
    }

    public void setResource(String resource)
    {
        this.resource = resource;
    }

    public void setUuid(long uuid)
    {
        this.uuid = uuid;
    }
}
