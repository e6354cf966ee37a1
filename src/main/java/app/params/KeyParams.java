/*
 * Marker for the parameters of a key, as ParamsProvider supplies them.
 */
package app.params;

public interface KeyParams {
}
