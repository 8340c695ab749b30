/*
 * Starts the mod as a dedicated server. It checks that both entity types still register under
 * their ids and that no render factory exists.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.entity.SillyshallyEntity;
import mp5.k3i5h4.assaultlilymod.entity.SillyshallyRestoredEntity;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class DedicatedServerTest {
    @Test
    void serverStartRegistersTheTypesAndNoRenderFactory() throws Exception {
        Main.start(true);
        assertSame(SillyshallyEntity.entity,
                ForgeRegistries.ENTITIES.getValue(new ResourceLocation("assaultlilymod:sillyshally")));
        assertSame(SillyshallyRestoredEntity.entity,
                ForgeRegistries.ENTITIES.getValue(new ResourceLocation("assaultlilymod:sillyshally_restored")));
        // On a server start, Main posts no ModelRegistryEvent and the mod skips its client-only
        // handlers, so no factory should be added.
        assertTrue(RenderingRegistry.factories().isEmpty());
    }
}
