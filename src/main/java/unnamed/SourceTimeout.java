package unnamed;

import okio.Timeout;

/** okio's Timeout as a readable source reports it. */
public class SourceTimeout extends Timeout {
}
