/*
 * Callback pair: onSuccess gets the source and the response data, and onFailure gets the source
 * and an IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseListener {
    void onSuccess(Buffer3 source, ResponseData responseData);

    void onFailure(Buffer3 source, IOException iOException);
}
