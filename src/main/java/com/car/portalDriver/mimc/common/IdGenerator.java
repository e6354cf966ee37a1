/*
 * Produces string ids that are unique within the process by joining a random five-character
 * prefix, chosen once at class load, with an incrementing counter.
 */
package com.car.portalDriver.mimc.common;

import java.util.Random;

public class IdGenerator {
    private static String sIDPrefix = randomString(5) + "-";
    private static long id = 0;

    /**
     * Synchronized so concurrent callers never get the same counter value; ids run prefix-0,
     * prefix-1 and so on.
     */
    public synchronized static String nextID() {
        return sIDPrefix + Long.toString(id++);
    }

    /**
     * Returns null for a length below 1. Otherwise each character is drawn uniformly from the
     * 72-entry array.
     */
    public static String randomString(int length) {
        if (length < 1) {
            return null;
        }
        Random randGen = new Random();
        char[] numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz" +
                "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();

        StringBuffer randBuffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            randBuffer.append(numbersAndLetters[randGen.nextInt(72)]);
        }
        return randBuffer.toString();
    }
}
