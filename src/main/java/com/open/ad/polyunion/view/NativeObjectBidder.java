/*
 * Takes the answer of a Tanx bidding round: the ads that won.
 */
package com.open.ad.polyunion.view;

import java.util.List;

public interface NativeObjectBidder {

    void onBidResult(List list);
}
