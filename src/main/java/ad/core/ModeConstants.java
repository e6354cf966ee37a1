/*
 * Integer mode constants; as interface fields they are implicitly public, static and final.
 */
package ad.core;

public interface ModeConstants {
    public int MODE_NONE = 0;
    public int MODE_ONE = 1;
    public int MODE_TWO = 2;
    public int MODE_THREE = 3;
}
