/*
 * A second plain mob, built the same way as the first one but under its own id. Its single
 * EntityType creates entities through this constructor.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SillyshallyRestoredEntity extends MobEntity {
    public static final EntityType<SillyshallyRestoredEntity> entity = EntityType.Builder
            .func_220322_a(SillyshallyRestoredEntity::new, EntityClassification.CREATURE)
            .func_206830_a("assaultlilymod:sillyshally_restored");

    static {
        // The registry name is set separately from the builder id, before the mod's registry
        // handler reads this field.
        entity.setRegistryName("assaultlilymod:sillyshally_restored");
    }

    public SillyshallyRestoredEntity(EntityType<? extends SillyshallyRestoredEntity> type, World world) {
        super(type, world);
    }
}
