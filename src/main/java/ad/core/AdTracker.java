/*
 * The tracking of the ad an AdContainer page shows; the page only holds it.
 */
package ad.core;

public class AdTracker {
}
