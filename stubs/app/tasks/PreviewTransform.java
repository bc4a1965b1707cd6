// Replacement for CameraX PreviewView's preview transformation (package-private in camera-view);
// the surface implementations only carry it.
package app.tasks;

/**
 * Empty here, unlike CameraX's PreviewTransform, which works out the preview's scaling and
 * rotation.
 */
public final class PreviewTransform {
}
