// Stand-in for Glide's request.RequestOptions: a reusable set of load options.
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
