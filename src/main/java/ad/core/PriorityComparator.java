/*
 * Orders PriorityTask objects by descending priority.
 */
package ad.core;

import java.util.Comparator;

/**
 * 优先级比较器
 */
public class PriorityComparator implements Comparator<PriorityTask> {
    @Override
    public int compare(PriorityTask o1, PriorityTask o2) {
        return compareScores(o1, o2);
    }

    public int compareScores(PriorityTask o1, PriorityTask o2) {
        // Reversed subtraction: for priorities 5 and 2, compare gives 2-5=-3, so the task with
        // priority 5 sorts first.
        return o2.getPriority() - o1.getPriority();
    }
}
