/*
 * Models the updater's progress as a closed set of states, so a when over UpdateState can cover
 * every case. Hand-written equals and hashCode make states with the same fields equal. A plain
 * UpdateReady and a DownloadJob, which override neither, compare by identity.
 */
package unnamed

import android.net.Uri

/** Where the app update stands, as AppUpdater publishes it. */
sealed class UpdateState

/** Nothing newer than this build, or the newer one was dismissed. */
object NoUpdate : UpdateState()

/** A newer version is on the service; size in bytes when the manifest gives one, url where its package is. */
class UpdateAvailable(@JvmField val version: String, @JvmField val size: Long?, @JvmField val url: String = "") : UpdateState() {
    override fun equals(other: Any?) = other is UpdateAvailable && version == other.version && size == other.size && url == other.url
    /**
     * A null size adds 0. For example, version "1" (hash 49) with no size and the default empty
     * url gives (49 × 31 + 0) × 31 + 0 = 47089.
     */
    override fun hashCode() = (version.hashCode() * 31 + (size?.hashCode() ?: 0)) * 31 + url.hashCode()
    override fun toString() = "UpdateAvailable(version=$version, size=$size, url=$url)"
}

/** The package at url is being downloaded; progress 0..1 when known. */
class Downloading(@JvmField val url: String, @JvmField val progress: Float?) : UpdateState() {
    /**
     * progress compares as a nullable Float, so an unknown progress equals only another unknown
     * one.
     */
    override fun equals(other: Any?) = other is Downloading && url == other.url && progress == other.progress
    override fun hashCode() = url.hashCode() * 31 + (progress?.hashCode() ?: 0)
    override fun toString() = "Downloading(url=$url, progress=$progress)"
}

/** The name the view model starts a download under. */
typealias UpdateDownloading = Downloading

/** A downloaded update, ready to hand to the installer or to dismiss. */
open class UpdateReady(@JvmField val version: String) : UpdateState()

/** The downloaded package of version at uri. */
class ReadyToInstall(version: String, @JvmField val uri: Uri) : UpdateReady(version) {
    /**
     * A ReadyToInstall never equals a plain UpdateReady of the same version, because the other
     * object must also be a ReadyToInstall.
     */
    override fun equals(other: Any?) = other is ReadyToInstall && version == other.version && uri == other.uri
    override fun hashCode() = version.hashCode() * 31 + uri.hashCode()
    override fun toString() = "ReadyToInstall(version=$version, uri=$uri)"
}

/** The update of version failed; message says why, url is the package to try again ("" when none). */
class UpdateFailed(@JvmField val version: String, @JvmField val message: String, @JvmField val url: String = "") : UpdateState() {
    /**
     * message is part of equality, so the same version failing with a different message counts as
     * a new state.
     */
    override fun equals(other: Any?) = other is UpdateFailed && version == other.version && message == other.message && url == other.url
    override fun hashCode() = (version.hashCode() * 31 + message.hashCode()) * 31 + url.hashCode()
    override fun toString() = "UpdateFailed(version=$version, message=$message, url=$url)"
}

/** The APK download handed to DownloadManager under id, for version. */
class DownloadJob(@JvmField val id: Long, @JvmField val version: String)
