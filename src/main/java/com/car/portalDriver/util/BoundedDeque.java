/*
 * Fixed-capacity FIFO buffer over an ArrayDeque that evicts its oldest entry on overflow. Lombok
 * @Data adds getters and equality over deque and maxSize.
 */
package com.car.portalDriver.util;

import java.util.ArrayDeque;
import java.util.Deque;

import lombok.Data;

@Data
public class BoundedDeque {
    private final Deque<Object> deque;
    private final int maxSize;

    public BoundedDeque(int size) {
        this.deque = new ArrayDeque<>(size);
        this.maxSize = size;
    }

    // 超出容量时丢弃最早的元素
    public void addBounded(Object obj) {
        // With maxSize 3 holding a, b, c, adding d evicts a. With maxSize 0, removeFirst runs on
        // an empty deque and throws.
        if (deque.size() >= maxSize) {
            deque.removeFirst();
        }
        deque.addLast(obj);
    }

    public void clear() {
        deque.clear();
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public Object peekLast() {
        return deque.peekLast();
    }

    public int size() {
        return deque.size();
    }
}
