// Stand-in for Minecraft 1.15.2's World: the world that entities are created in; nothing of it is used here.
package net.minecraft.world;

public class World {
}
