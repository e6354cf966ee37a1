/*
 * Process-wide singleton wrapping a shared string list guarded by a ReentrantLock. drainAll blocks
 * until at least one element is present, then moves every element out in one locked step.
 */
package ad.core;

import java.util.LinkedList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MessageQueue {
    public static MessageQueue INSTANCE = new MessageQueue();

    public static MessageQueue getInstance() {
        return INSTANCE;
    }

    public LinkedList<String> queue = new LinkedList<>();

    public boolean isEmpty(){
        if(queue==null || queue.size() ==0) return true;
        return  false;
    }

    public static final int TIMEOUT_MS = 5000;

    public Lock lock = new ReentrantLock();
    public Condition notFull = lock.newCondition();
    public Condition notEmpty = lock.newCondition();

    /**
     * Waits on notEmpty inside a loop, so a wakeup with the list still empty waits again. The
     * caller gets a new list it owns after the lock is released. On interrupt, the stack trace is
     * printed and whatever was collected, possibly nothing, is returned.
     */
    public LinkedList drainAll() {

        LinkedList<String> resultList = new LinkedList<>();

        lock.lock();
        try {

            while (queue.size() == 0) {
                notEmpty.await();
            }

            resultList.addAll(queue);
            queue.clear();

            notFull.signal();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } finally {
            lock.unlock();
        }

        return resultList;
    }
}
