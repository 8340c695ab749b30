// Stand-in for Minecraft 1.15.2's EntityClassification: what kind of creature an entity type is.
package net.minecraft.entity;

public enum EntityClassification {
    CREATURE
}
