/*
 * Plain subclass of xUtils RequestParams, used as the common request-parameter type.
 */
package com.car.portalDriver.http.params;

import org.xutils.http.RequestParams;

public class BaseRequestParam extends RequestParams {
}
