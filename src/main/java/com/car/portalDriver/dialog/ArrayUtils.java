/*
 * Copies a range of a generic array into a new array of the same runtime component type, filling
 * with nulls where end runs past the source.
 */
package com.car.portalDriver.dialog;

import java.lang.reflect.Array;

public class ArrayUtils {
    @SuppressWarnings({"unchecked"})
    public static <T> T[] copyOfRange(T[] original, int start, int end) {
        // start must lie in 0..length and must not exceed end, but end may exceed the length. With
        // length 5, start 3 and end 7, the result has 4 slots: elements 3 and 4, then two nulls.
        int originalLength = original.length;
        if(start > end){
            throw new IllegalArgumentException();
        }else if(start < 0||start > originalLength){
            throw new ArrayIndexOutOfBoundsException();
        }else{
            int rangeLength = end - start;
            int copyLength = Math.min(rangeLength, originalLength - start);
            // Array.newInstance keeps the source's runtime component type, so the unchecked cast
            // to T[] holds.
            Object newInstance=Array.newInstance(original.getClass().getComponentType(), rangeLength);
            T[] result = (T[]) newInstance;
            System.arraycopy(original, start, result, 0, copyLength);
            return result;
        }

    }
}
