/*
 * Supplies KeyParams to whatever code needs key parameters.
 */
package app.crypto;

import app.params.KeyParams;

public interface ParamsProvider {
    KeyParams getParams();
}
