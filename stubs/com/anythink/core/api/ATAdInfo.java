package com.anythink.core.api;

// Stand-in for com.anythink.core.api.ATAdInfo (com.anythink SDK): plain local behaviour, no network.
public class ATAdInfo {
    public double getEcpm() {
        return 100.0;
    }
}
