// Stand-in for Minecraft 1.15.2's MobEntity: a living entity that walks.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class MobEntity extends Entity {
    /** How far the limbs have swung, and how far they swing now: what a walking animation reads. */
    public float limbSwing;
    public float limbSwingAmount;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
    }
}
