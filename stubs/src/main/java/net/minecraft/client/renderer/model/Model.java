// Stand-in for Minecraft 1.15.2's Model: holds the texture size in pixels.
package net.minecraft.client.renderer.model;

public abstract class Model {
    /** Texture width. */
    public int field_78090_t = 64;
    /** Texture height. */
    public int field_78089_u = 32;
}
