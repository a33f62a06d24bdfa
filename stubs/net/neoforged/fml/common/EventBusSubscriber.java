// Stand-in: FML's bus subscriber annotation.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber {
    String modid();
    Bus bus();
    Dist[] value();

    enum Bus { GAME }
}
