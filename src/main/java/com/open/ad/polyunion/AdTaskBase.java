/*
 * Holds a static helper that records an ad size under a type key through AdRequestParams, and the
 * inner ResponseCallback class whose instances ResponseSuccessTask and ResponseFailureTask invoke.
 */
package com.open.ad.polyunion;

import com.open.ad.cloooud.core.NativeAdResponse;

import java.util.ArrayList;

import ad.core.AdRequestParams;

public abstract class AdTaskBase {
	
	public static void logEvent(String type,int width,int height){
        AdRequestParams.putSize(type,width,height);
	}
	
	/**
	 * An inner, non-static class, so each instance needs an enclosing AdTaskBase.
	 */
	public class ResponseCallback {

		public AdTaskBase owner;
		
		// always fails with a NullPointerException
		public void onSuccess(ArrayList<NativeAdResponse> nativeAdResponses) {
			throw null;
		}
	
		// always fails with a NullPointerException
		public void onFailure(String errorMessage) {
			throw null;
		}
	}

	
	
}
