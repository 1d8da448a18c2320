/*
 * Choice between the two graphics backends, OpenGL and Vulkan.
 */
package unnamed;

public enum RenderBackend {
    OPENGL,
    VULKAN
}
