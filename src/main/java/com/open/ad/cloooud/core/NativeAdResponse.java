/*
 * One native ad of the own network, as AdTaskBase's response callback receives a list of them.
 */
package com.open.ad.cloooud.core;

public class NativeAdResponse {
}
