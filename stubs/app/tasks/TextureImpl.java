// Replacement for CameraX PreviewView's TextureView implementation state (package-private in
// camera-view): the surface request being served, the completer of its surface's release, and the
// listener told once the surface is no longer in use.
package app.tasks;

import androidx.camera.core.SurfaceRequest;

import listeners.CompletionListener;

public final class TextureImpl {
    public SurfaceRequest pendingRequest;
    public Object pendingCompleter;
    public CompletionListener completionListener;
}
