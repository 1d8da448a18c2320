/*
 * Five constants whose ordinals run from 0 for WAITING to 4 for FAILED.
 */
package unnamed;

/** Where one map cell's download stands: queued, being built by the map service, downloading, done or failed. */
public enum DownloadStatus {
    WAITING,
    BUILDING,
    DOWNLOADING,
    DONE,
    FAILED
}
