// Stand-in: Epic Fight's capabilities.
package yesman.epicfight.world.capabilities;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;

public class EpicFightCapabilities {
    private static final Map<Entity, Object> PATCHES = new WeakHashMap<>();

    /**
     * Patches exist only once stored here, whereas Epic Fight attaches them itself.
     */
    public static void attachEntityPatch(Entity entity, Object patch) { PATCHES.put(entity, patch); }

    public static <T> T getEntityPatch(Entity entity, Class<T> type) {
        Object patch = PATCHES.get(entity);
        return type.isInstance(patch) ? type.cast(patch) : null;
    }
}
