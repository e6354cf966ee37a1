/*
 * Orders prices from the highest to the lowest, so the first key of a sorted map is the best price.
 */
package ad.core;

import java.util.Comparator;

public class FloatComparator implements Comparator<Float> {

    @Override
    public int compare(Float a, Float b) {
        return Float.compare(b, a);
    }
}
