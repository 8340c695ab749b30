/*
 * Builds and registers the client-side renderer for SillyshallyEntity. ModelSillyShally assembles
 * a four-legged box model with head and tail parts. An anonymous MobRenderer draws it with the
 * base texture, and GlowingLayer draws the same model a second time with a separate glow texture
 * and a fixed light value. Each frame, func_225597_a_ first poses the legs from the walk values,
 * and then func_225598_a_ draws the parts, so both passes show that pose. The addBoxHelper pair
 * stores the mirror flag on a part before adding each box to it.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.SillyshallyEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SillyshallyRenderer {

    /**
     * registerModels is an instance method, so the event bus has to be given an instance of this
     * class, not the class itself, for it to be called.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(SillyshallyEntity.entity, manager ->
                    new MobRenderer(manager, new ModelSillyShally(), 0.5F) {

                        {
                            // This instance initializer runs after the MobRenderer constructor has
                            // stored the model, so the layer is attached to a finished renderer
                            // and can read that model back through func_215332_c when it draws.
                            this.func_177094_a(new GlowingLayer<>(this));
                        }

                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("assaultlilymod:textures/entities/sillyshally.png");
                        }
                    });
        }
    }

    /**
     * Layer to make entity glow in the dark
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        /**
         * Draws the shared model again with the glow texture, using the matrix stack it is given,
         * so the glow quads cover the same geometry. It ignores packedLightIn and passes 0xF00000,
         * so this pass does not follow the light the renderer received. The entity and animation
         * arguments go unused, because the pose is already stored on the shared model.
         */
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
                           T entityIn,
                           float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(
                    new ResourceLocation("assaultlilymod:textures/entities/sillyshally_glow.png")));
            // Glow
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 0xF00000, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
        }
    }

    /**
     * Sillyshally Model
     */
    public static class ModelSillyShally extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer hornr2_r1;
        private final ModelRenderer head5_r1;
        private final ModelRenderer body;
        private final ModelRenderer flLeg;
        private final ModelRenderer frLeg;
        private final ModelRenderer blLeg;
        private final ModelRenderer brLeg;
        private final ModelRenderer tail;
        private final ModelRenderer tail_r1;

        public ModelSillyShally() {
            field_78090_t = 84;
            field_78089_u = 31;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 8.0F, 0.0F);
            addBoxHelper(head, 24, 0, -4.0F, -2.0F, -8.0F, 8, 12, 8, 0.0F, false);
            addBoxHelper(head, 0, 8, -3.0F, 1.0F, -14.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(head, 22, 20, -3.5F, 7.0F, -16.0F, 7, 3, 8, 0.0F, false);
            addBoxHelper(head, 22, 20, -3.5F, -2.0F, -16.0F, 7, 3, 8, 0.0F, false);
            addBoxHelper(head, 16, 20, 3.5F, -3.0F, -12.0F, 2, 4, 4, 0.0F, false);
            addBoxHelper(head, 16, 20, -5.5F, -3.0F, -12.0F, 2, 4, 4, 0.0F, false);

            // Horn 2 - Right
            hornr2_r1 = new ModelRenderer(this);
            hornr2_r1.func_78793_a(-4.5F, 0.0F, -15.5F);
            // hornr2_r1 is attached as a child of head, and its pivot (-4.5, 0, -15.5) is measured
            // from head's pivot. Head draws its children, so this part must not also be listed in
            // func_225598_a_, or it would be drawn twice.
            head.func_78792_a(hornr2_r1);
            // -1.5708 is about -π/2, a quarter turn around the y axis. The two boxes below are
            // placed in that turned frame, so the 12-unit gap between their z offsets (1 and -11)
            // ends up lying along the head's x axis instead.
            setRotationAngle(hornr2_r1, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(hornr2_r1, 16, 28, 4.5F, -2.0F, 1.0F, 2, 2, 1, 0.0F, false);
            addBoxHelper(hornr2_r1, 16, 28, 4.5F, -2.0F, -11.0F, 2, 2, 1, 0.0F, false);

            head5_r1 = new ModelRenderer(this);
            head5_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78792_a(head5_r1);
            setRotationAngle(head5_r1, -0.7854F, 0.0F, 0.0F);
            addBoxHelper(head5_r1, 52, 19, -3.5F, -1.75F, -9.0F, 7, 8, 4, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 8.0F, 0.0F);
            addBoxHelper(body, 56, 0, -3.0F, 1.0F, 0.0F,6, 9, 8, 0.0F, false);
            addBoxHelper(body, 0, 20, -2.0F, 2.0F, 8.0F, 4, 7, 4, 0.0F, false);

            // Front Leg - Left
            flLeg = new ModelRenderer(this);
            // The front legs pivot at z = -2 and the back legs at z = 0. Each leg's boxes span y
            // offsets 5 to 16 from its pivot, so a swing turns the whole stack around a point 5
            // units past its nearest box.
            flLeg.func_78793_a(0.0F, 8.0F, -2.0F);
            addBoxHelper(flLeg, 0, 0, 4.0F, 8.0F, -2.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(flLeg, 4, 0, 6.0F, 9.0F, -3.0F, 2, 4, 4, 0.0F, false);
            addBoxHelper(flLeg, 6, 2, 6.0F, 13.0F, -2.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(flLeg, 5, 1, 6.0F, 5.0F, -2.5F, 2, 4, 3, 0.0F, false);

            // Front Leg - Right
            frLeg = new ModelRenderer(this);
            frLeg.func_78793_a(0.0F, 8.0F, -2.0F);
            addBoxHelper(frLeg, 0, 0, -6.0F, 8.0F, -2.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(frLeg, 4, 0, -8.0F, 9.0F, -3.0F, 2, 4, 4, 0.0F, false);
            addBoxHelper(frLeg, 6, 2, -8.0F, 13.0F, -2.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(frLeg, 5, 1, -8.0F, 5.0F, -2.5F, 2, 4, 3, 0.0F, false);

            // Back Leg - Left
            blLeg = new ModelRenderer(this);
            blLeg.func_78793_a(0.0F, 8.0F, 0.0F);
            addBoxHelper(blLeg, 0, 0, 3.0F, 8.0F, 6.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(blLeg, 4, 0, 5.0F, 9.0F, 5.0F, 2, 4, 4, 0.0F, false);
            addBoxHelper(blLeg, 6, 2, 5.0F, 13.0F, 6.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(blLeg, 5, 1, 5.0F, 5.0F, 5.5F, 2, 4, 3, 0.0F, false);

            // Back Leg - Right
            brLeg = new ModelRenderer(this);
            brLeg.func_78793_a(0.0F, 8.0F, 0.0F);
            addBoxHelper(brLeg, 0, 0, -5.0F, 8.0F, 6.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(brLeg, 4, 0, -7.0F, 9.0F, 5.0F, 2, 4, 4, 0.0F, false);
            addBoxHelper(brLeg, 6, 2, -7.0F, 13.0F, 6.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(brLeg, 5, 1, -7.0F, 5.0F, 5.5F, 2, 4, 3, 0.0F, false);

            // Tail
            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, 8.0F, 0.0F);

            tail_r1 = new ModelRenderer(this);
            tail_r1.func_78793_a(13.0F, 0.0F, 17.0F);
            tail.func_78792_a(tail_r1);
            setRotationAngle(tail_r1, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(tail_r1, 16, 0, -5.0F, 1.0F, 12.0F, 6, 6, 2, 0.0F, false);
        }

        /**
         * Draws only the seven top-level parts, passing on the caller's light, overlay and colour.
         * Children are reached through head and tail. GlowingLayer calls this same method with its
         * own buffer, so both passes draw identical boxes.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int overlay, float red, float green, float blue, float alpha) {
            head.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            flLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            frLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            blLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            brLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            tail.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Only the first angle field of each leg changes, and every value is scaled by
            // limbSwingAmount, so a zero amount gives 0 for all four legs. For example, with
            // limbSwing = 0 and amount 1, flLeg gets func_76134_b(0) and frLeg the same function
            // at π, half a period apart. The back legs use limbSwing without the 0.6662F factor,
            // and brLeg is always the negative of blLeg.
            frLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            blLeg.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
            flLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            brLeg.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays on the renderer after this call, and the ten-argument overload reads it
        // back, so later boxes added through that overload reuse it.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

}
