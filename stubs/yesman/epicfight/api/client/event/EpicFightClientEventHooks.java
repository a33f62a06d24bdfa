// Stand-in: Epic Fight's client event hooks.
package yesman.epicfight.api.client.event;

import java.util.function.Consumer;

import yesman.epicfight.api.client.event.types.camera.BuildCameraTransform;

public class EpicFightClientEventHooks {
    public static class Camera {
        public static final Hook<BuildCameraTransform.Post> BUILD_TRANSFORM_POST = new Hook<>();
    }

    public static class Hook<T> {
        private Consumer<T> listeners = event -> { };

        public void registerEvent(Consumer<T> listener) { listeners = listeners.andThen(listener); }
        public void post(T event) { listeners.accept(event); }
    }
}
