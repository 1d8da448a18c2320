/*
 * Passes a Status straight to StatusApiException and adds no state or behaviour.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusException extends StatusApiException {
  public StatusException(Status status) {
    super(status);
  }
}
