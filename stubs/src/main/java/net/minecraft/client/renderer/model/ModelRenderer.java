// Stand-in for Minecraft 1.15.2's ModelRenderer: one part of a model, with its boxes and child parts.
// It hands the eight corners of each box to the vertex builder, in units of 1/16 block.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
    /** Rotation angles around X, Y and Z, in radians. */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** Mirror flag that the next box takes. */
    public boolean field_78809_i;
    public final List<Box> boxes = new ArrayList<>();
    public final List<ModelRenderer> children = new ArrayList<>();
    private float pointX;
    private float pointY;
    private float pointZ;

    public ModelRenderer(Model model) {
    }

    /** Sets the rotation point. */
    public void func_78793_a(float x, float y, float z) {
        pointX = x;
        pointY = y;
        pointZ = z;
    }

    /** Adds a child part, drawn inside this part's rotation. */
    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    /** Adds a box at x, y, z sized dx, dy, dz, grown by delta on every side, whose texture area starts at u, v. */
    public void func_217178_a(String name, float x, float y, float z, int dx, int dy, int dz, float delta,
            int u, int v) {
        boxes.add(new Box(u, v, x, y, z, dx, dy, dz, delta, field_78809_i));
    }

    /** Draws this part's boxes and then its children. */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int overlay,
            float red, float green, float blue, float alpha) {
        matrixStack.push();
        matrixStack.translate(pointX / 16F, pointY / 16F, pointZ / 16F);
        matrixStack.rotate(field_78808_h, field_78796_g, field_78795_f);
        for (Box box : boxes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f p = matrixStack.transform(
                        box.corner(box.x, box.dx, corner & 1),
                        box.corner(box.y, box.dy, corner & 2),
                        box.corner(box.z, box.dz, corner & 4));
                vertexBuilder.vertex(p.x, p.y, p.z, red, green, blue, alpha, overlay, packedLight);
            }
        }
        for (ModelRenderer child : children) {
            child.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
        }
        matrixStack.pop();
    }

    public static class Box {
        public final int u;
        public final int v;
        public final float x;
        public final float y;
        public final float z;
        public final int dx;
        public final int dy;
        public final int dz;
        public final float delta;
        public final boolean mirror;

        Box(int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
            this.u = u;
            this.v = v;
            this.x = x;
            this.y = y;
            this.z = z;
            this.dx = dx;
            this.dy = dy;
            this.dz = dz;
            this.delta = delta;
            this.mirror = mirror;
        }

        /** One end of the box along an axis, in blocks: the far end when far is not 0. */
        float corner(float start, int size, int far) {
            return (far == 0 ? start - delta : start + size + delta) / 16F;
        }
    }
}
