// Stand-in for vivo push's VivoPushException: thrown when the SDK cannot be initialised.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
