// Stand-in: Epic Fight's First Person Model compat.
package yesman.epicfight.compat.firstperson;

import net.neoforged.bus.api.IEventBus;

public class FirstPersonCompat {
    public boolean active;

    public void onModEventBusClient(IEventBus modEventBus) { active = true; }
}
