// Stand-in: Minecraft's block access.
package net.minecraft.world.level;

import net.minecraft.world.phys.HitResult;

public interface BlockGetter {
    HitResult clip(ClipContext context);
}
