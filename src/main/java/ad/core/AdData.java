/*
 * The ad an AdContainer page or a PreloadTask is for; they only hold it.
 */
package ad.core;

public class AdData {
}
