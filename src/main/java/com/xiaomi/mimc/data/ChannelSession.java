/*
 * Holds a channel-level call session: the call key, opaque extra bytes and the set of users in the
 * channel, on top of the call type, id and timestamp kept by RtsSession. Members are stored in a
 * HashSet, so a user added twice is kept once, as judged by the user info's equals and hashCode.
 */
package com.xiaomi.mimc.data;

import com.xiaomi.mimc.proto.RtsSignal$CallType;
import com.xiaomi.mimc.proto.RtsSignal$UserInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 频道层面的会话
 */
public class ChannelSession extends RtsSession
{
    /**
     * getMembers hands out this live set itself, so callers that change it change this session's
     * membership.
     */
    private Set<RtsSignal$UserInfo> members = new HashSet<RtsSignal$UserInfo>();
    private String callKey;
    private byte[] extra;

    public ChannelSession(RtsSignal$CallType callType, long callId, String callKey, RtsSignal$UserInfo source, long latestTs, byte[] extra)
    {
        super(callType, callId, latestTs);
        this.callKey = callKey;
        // The source user, when given, becomes the first member; a null source leaves the set
        // empty.
        if (source != null) {
            this.members.add(source);
        }
        this.extra = extra;
    }

    public void addUserInfo(RtsSignal$UserInfo userInfo) {
        if (userInfo != null) {
            this.members.add(userInfo);
        }
    }

    /**
     * A null list is ignored, but null elements inside a non-null list are added as they are.
     */
    public void addUserInfos(List<RtsSignal$UserInfo> users) {
        if (users != null) {
            this.members.addAll(users);
        }
    }

    public void clearUserInfos() {
        this.members.clear();
    }

    public String getCallKey()
    {
        return callKey;
    }

    public byte[] getExtra()
    {
        return extra;
    }

    public Set<RtsSignal$UserInfo> getMembers()
    {
        return members;
    }

    public void removeUserInfo(RtsSignal$UserInfo user) {
        // Removing a user who is not in the set does nothing.
        members.remove(user);
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

}
