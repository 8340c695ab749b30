// Stand-in for Minecraft 1.15.2's IVertexBuilder: takes the vertices that a model draws, one at a time.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    void vertex(float x, float y, float z, float red, float green, float blue, float alpha, int overlay, int light);
}
