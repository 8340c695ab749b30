// Stand-in for Forge's RenderingRegistry: holds the render factory of each entity type.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> factories = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass,
            IRenderFactory<? super T> renderFactory) {
        factories.put(entityClass, renderFactory);
    }

    /** The game's side: the registered factories by entity type. */
    public static Map<EntityType<?>, IRenderFactory<?>> factories() {
        return Collections.unmodifiableMap(factories);
    }
}
