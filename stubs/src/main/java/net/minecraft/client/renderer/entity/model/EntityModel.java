// Stand-in for Minecraft 1.15.2's EntityModel: a model that poses itself from an entity and draws itself.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    /** Draws the model. */
    public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
            int overlay, float red, float green, float blue, float alpha);

    /** Sets the parts' angles before a draw. */
    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch);
}
