// Stand-in for Minecraft 1.15.2's EntityRendererManager: the game's object that every renderer is built with.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
