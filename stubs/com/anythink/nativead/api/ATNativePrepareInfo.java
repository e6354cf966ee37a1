package com.anythink.nativead.api;

// Stand-in for com.anythink.nativead.api.ATNativePrepareInfo (com.anythink SDK): plain local behaviour, no network.
public class ATNativePrepareInfo {
}
