package com.qumeng.advlib.core;

// Stand-in for com.qumeng.advlib.core.IQLocation (com.qumeng SDK): plain local behaviour, no network.
public class IQLocation {
}
