package com.alimm.tanx.core.request;

// Stand-in for com.alimm.tanx.core.request.TanxError (com.alimm.tanx SDK): plain local behaviour, no network.
public class TanxError {
    public String getMessage() {
        return "";
    }
}
