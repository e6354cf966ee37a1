/*
 * Takes the answer of a Tanx bidding round: the ads that won.
 */
package com.open.ad.polyunion.view;

import java.util.List;

public interface NativeObjectBidderAlt {

    void onBidResult(List list);
}
