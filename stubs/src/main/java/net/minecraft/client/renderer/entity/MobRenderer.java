// Stand-in for Minecraft 1.15.2's MobRenderer: draws a mob's model with its texture, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements IEntityRenderer<T, M> {
    public final float shadowSize;
    private final M model;
    private final List<LayerRenderer<T, M>> layers = new ArrayList<>();

    public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
        super(manager);
        this.model = model;
        this.shadowSize = shadowSize;
    }

    /** Adds a layer, drawn after the model. */
    public boolean func_177094_a(LayerRenderer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M func_215332_c() {
        return model;
    }

    @Override
    public void render(T entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // Here age, head yaw and pitch stay 0, and the stack is never turned or flipped. The
        // game's LivingRenderer computes these values and transforms the stack before drawing.
        model.func_225597_a_(entity, entity.limbSwing, entity.limbSwingAmount, 0F, 0F, 0F);
        model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.entity(func_110775_a(entity))), packedLight,
                OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
        for (LayerRenderer<T, M> layer : layers) {
            layer.func_225628_a_(matrixStack, buffer, packedLight, entity, entity.limbSwing, entity.limbSwingAmount,
                    0F, 0F, 0F, 0F);
        }
    }
}
