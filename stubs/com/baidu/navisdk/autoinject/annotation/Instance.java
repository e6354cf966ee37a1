// Stand-in for Baidu Navi SDK's @Instance: marks the class the SDK creates as the implementation of its API.
package com.baidu.navisdk.autoinject.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Instance {
}
