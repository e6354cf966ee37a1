// Stand-in for Xiaomi MIMC's protocol type RtsSignal.UserInfo (named with '$' as the MIMC data classes use
// it); equal by app id, account and resource, so a set of members holds each once.
package com.xiaomi.mimc.proto;

import java.util.Objects;

public class RtsSignal$UserInfo {
    private final long appId;
    private final String appAccount;
    private final String resource;

    public RtsSignal$UserInfo(long appId, String appAccount, String resource) {
        this.appId = appId;
        this.appAccount = appAccount;
        this.resource = resource;
    }

    public long getAppId() {
        return appId;
    }

    public String getAppAccount() {
        return appAccount;
    }

    public String getResource() {
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RtsSignal$UserInfo)) return false;
        RtsSignal$UserInfo that = (RtsSignal$UserInfo) o;
        return appId == that.appId && Objects.equals(appAccount, that.appAccount) && Objects.equals(resource, that.resource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, appAccount, resource);
    }
}
