// Stand-in: Minecraft's level: solid blocks that stop a ray.
package net.minecraft.client.multiplayer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ClientLevel implements BlockGetter {
    private final Set<List<Integer>> solidBlocks = new HashSet<>();

    public void setBlock(int x, int y, int z) { solidBlocks.add(List.of(x, y, z)); }

    public HitResult clip(ClipContext context) {
        // Samples 1001 points and returns the first in a solid cell; Minecraft computes the exact
        // face hit.
        for (int step = 0; step <= 1000; step++) {
            Vec3 point = context.getFrom().lerp(context.getTo(), step / 1000.0);
            if (solidBlocks.contains(List.of((int) Math.floor(point.x), (int) Math.floor(point.y), (int) Math.floor(point.z)))) {
                return new HitResult(point, HitResult.Type.BLOCK);
            }
        }
        return new HitResult(context.getTo(), HitResult.Type.MISS);
    }
}
