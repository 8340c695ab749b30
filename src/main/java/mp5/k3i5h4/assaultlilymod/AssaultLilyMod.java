/*
 * Mod entry point. Construction subscribes the instance to the mod event bus, so registerEntities
 * adds both entity types when the entity registry event fires. On the client it also subscribes
 * the two renderers' model handlers.
 */
package mp5.k3i5h4.assaultlilymod;

import mp5.k3i5h4.assaultlilymod.entity.SillyshallyEntity;
import mp5.k3i5h4.assaultlilymod.entity.SillyshallyRestoredEntity;
import mp5.k3i5h4.assaultlilymod.entity.renderer.SillyshallyRenderer;
import mp5.k3i5h4.assaultlilymod.entity.renderer.SillyshallyRestoredRenderer;

import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("assaultlilymod")
public class AssaultLilyMod {

    public AssaultLilyMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registering the instance rather than the class is what lets the non-static
        // @SubscribeEvent method below receive events.
        modEventBus.register(this);
        // The renderers are client-only. Only the inner lambda names them, and it runs on the client
        // alone, so a dedicated server never loads them.
        DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {
            modEventBus.register(new SillyshallyRenderer.ModelRegisterHandler());
            modEventBus.register(new SillyshallyRestoredRenderer.ModelRegisterHandler());
        });
    }

    @SubscribeEvent
    public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
        // Each type's registry name is set in its class's static block. That block runs when these
        // fields are first read, so both types arrive here already named.
        event.getRegistry().registerAll(SillyshallyEntity.entity, SillyshallyRestoredEntity.entity);
    }
}
