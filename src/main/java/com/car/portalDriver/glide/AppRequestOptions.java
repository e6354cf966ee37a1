/*
 * The request options type that AppGlideRequests keeps as its default options.
 */
package com.car.portalDriver.glide;

import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
}
