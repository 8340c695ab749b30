// Stand-in for Minecraft 1.15.2's RenderType: a named way of drawing with one texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /** The lit skin that a mob's base pass draws. */
    public static RenderType entity(ResourceLocation texture) {
        return new RenderType("entity", texture);
    }

    /** Eyes: drawn at the light that the vertices carry, whatever the light around. */
    public static RenderType func_228652_i_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    public String name() {
        return name;
    }

    public ResourceLocation texture() {
        return texture;
    }
}
