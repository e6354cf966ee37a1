// Stand-in for Xiaomi MiPush's MiPushCommandMessage: the result of a register/alias/topic command.
package com.xiaomi.mipush.sdk;

import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage {
    private final String command;
    private final List<String> commandArguments;
    private final long resultCode;

    public MiPushCommandMessage(String command, List<String> commandArguments, long resultCode) {
        this.command = command;
        this.commandArguments = commandArguments == null ? new ArrayList<>() : commandArguments;
        this.resultCode = resultCode;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }
}
