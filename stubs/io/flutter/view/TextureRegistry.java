// Stand-in for the Flutter engine's TextureRegistry: a surface producer keeps the callback and size given and hands out its surface.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    class SurfaceProducer {
        public final Surface surface;
        public Callback callback;
        public int width, height;

        public SurfaceProducer(Surface surface) { this.surface = surface; }

        public void setCallback(Callback callback) { this.callback = callback; }

        public void setSize(int width, int height) { this.width = width; this.height = height; }

        public Surface getSurface() { return surface; }

        /** Told when the engine cleans the surface up. */
        public interface Callback {
            void onSurfaceCleanup();
        }
    }
}
