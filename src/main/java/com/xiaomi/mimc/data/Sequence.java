/*
 * Holds the min and max sequence numbers of a sync range; the no-argument constructor starts both
 * at 0.
 */
package com.xiaomi.mimc.data;

/**
 * 一致性同步协议中序列号
 */
public class Sequence
{
    private long minSequence;
    private long maxSequence;

    public Sequence()
    {
        this(0, 0);
    }

    public Sequence(long minSequence, long maxSequence)
    {
        this.minSequence = minSequence;
        this.maxSequence = maxSequence;
    }

    public boolean contains(long sequence)
    {
        // 现在只判断是否连续
        return minSequence == sequence;
    }

    public long getMaxSequence()
    {
        return maxSequence;
    }

    public void update(long minSequence, long maxSequence)
    {

        // Both bounds are replaced, with no check that min is not greater than max.
        this.minSequence = minSequence;
        this.maxSequence = maxSequence;
    }

}
