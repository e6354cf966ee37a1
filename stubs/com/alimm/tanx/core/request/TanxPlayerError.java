package com.alimm.tanx.core.request;

// Stand-in for com.alimm.tanx.core.request.TanxPlayerError (com.alimm.tanx SDK): plain local behaviour, no network.
public class TanxPlayerError {
}
