/*
 * Declares a mob with no behaviour of its own and builds its single EntityType, whose factory is
 * this constructor.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SillyshallyEntity extends MobEntity {
    public static final EntityType<SillyshallyEntity> entity = EntityType.Builder
            .func_220322_a(SillyshallyEntity::new, EntityClassification.CREATURE)
            .func_206830_a("assaultlilymod:sillyshally");

    static {
        // The builder's id argument is not taken as the registry name, so the name is set here.
        entity.setRegistryName("assaultlilymod:sillyshally");
    }

    public SillyshallyEntity(EntityType<? extends SillyshallyEntity> type, World world) {
        super(type, world);
    }
}
