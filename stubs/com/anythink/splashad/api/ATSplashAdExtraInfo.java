package com.anythink.splashad.api;

// Stand-in for com.anythink.splashad.api.ATSplashAdExtraInfo (com.anythink SDK): plain local behaviour, no network.
public class ATSplashAdExtraInfo {
}
