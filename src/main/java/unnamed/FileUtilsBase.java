package unnamed;

/**
 * The base of the kotlin.io file helpers (FilesKt's parts); FileUtils adds the members.
 */
public abstract class FileUtilsBase {
}
