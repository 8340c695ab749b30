/*
 * Tests the mod after a client start. They check that both entity types are in Forge's entity
 * registry and that each has a render factory. They also check that those renderers draw a base
 * skin pass and then an eyes glow pass, swing the legs from the limb swing, and use boxes that fit
 * an 84x31 texture. Main.start runs once before all tests, so every test shares the registry and
 * factories it fills. The helpers read the model's leg fields by reflection.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.entity.SillyshallyEntity;
import mp5.k3i5h4.assaultlilymod.entity.SillyshallyRestoredEntity;
import mp5.k3i5h4.assaultlilymod.entity.renderer.SillyshallyRenderer;
import mp5.k3i5h4.assaultlilymod.entity.renderer.SillyshallyRestoredRenderer;
import net.minecraft.client.main.Main;
import net.minecraft.client.main.Main.Recorder;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.model.ModelRenderer.Box;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Starts the mod on the client as the launcher does, then renders through the factories that it registered. */
class ClientTest {
    /**
     * Both types in a fixed order, for tests that repeat their checks per type.
     */
    private static final List<EntityType<?>> TYPES =
            Arrays.asList(SillyshallyEntity.entity, SillyshallyRestoredEntity.entity);

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class. With false it posts the ModelRegistryEvent, which is what
        // creates the render factories the tests need.
        Main.start(false);
    }

    @Test
    void clientStartRegistersBothTypesAndAFactoryThatBuildsANewModelEachCall() {
        assertSame(SillyshallyEntity.entity,
                ForgeRegistries.ENTITIES.getValue(new ResourceLocation("assaultlilymod:sillyshally")));
        assertSame(SillyshallyRestoredEntity.entity,
                ForgeRegistries.ENTITIES.getValue(new ResourceLocation("assaultlilymod:sillyshally_restored")));
        for (EntityType<?> type : TYPES) {
            // Each rendererFor call runs the factory again. Different model instances show that
            // the factory builds a fresh renderer and model rather than handing out a shared one.
            assertNotSame(Main.rendererFor(type).func_215332_c(), Main.rendererFor(type).func_215332_c());
        }
    }

    @Test
    void rendersSillyshally() throws Exception {
        assertBaseSkinThenGlow(SillyshallyEntity.entity, "sillyshally");
    }

    @Test
    void rendersSillyshallyRestored() throws Exception {
        assertBaseSkinThenGlow(SillyshallyRestoredEntity.entity, "sillyshally_restored");
    }

    private static void assertBaseSkinThenGlow(EntityType<?> type, String skin) throws Exception {
        // The map keeps passes in the order their buffers were first requested. The model is drawn
        // before its layers, so index 0 is the skin pass and index 1 the layer pass.
        Map<RenderType, Recorder> drawn = Main.render(Main.rendererFor(type), type, 0F, 0F);
        List<RenderType> passes = new ArrayList<>(drawn.keySet());
        // Exactly two passes: the model's own pass plus one layer. An extra layer or a second
        // render type fails here.
        assertEquals(2, passes.size());
        Recorder base = drawn.get(passes.get(0));
        Recorder glow = drawn.get(passes.get(1));
        assertEquals(new ResourceLocation("assaultlilymod:textures/entities/" + skin + ".png"),
                passes.get(0).texture());
        // Each box yields 8 corner vertices, so 28 * 8 = 224 vertices means 28 boxes across all
        // parts and their children.
        assertEquals(28 * 8, base.vertices);
        // Every base vertex must carry exactly the light Main renders at, and nothing else.
        assertEquals(Collections.singleton(Main.LIGHT), base.lights);
        assertEquals(Collections.singleton(OverlayTexture.field_229196_a_), base.overlays);
        // The second pass is the eyes type, and both entities share the one glow texture.
        assertEquals("eyes", passes.get(1).name());
        assertEquals(new ResourceLocation("assaultlilymod:textures/entities/sillyshally_glow.png"),
                passes.get(1).texture());
        // Same vertex count as the base pass, so the glow layer redraws the whole model rather
        // than a subset.
        assertEquals(base.vertices, glow.vertices);
        // The glow pass does not pass on the light it is handed. Every vertex carries this one
        // fixed value.
        assertEquals(Collections.singleton(0xF00000), glow.lights);
        assertEquals(Collections.singleton(OverlayTexture.field_229196_a_), glow.overlays);
        // Full, untinted colour with alpha 1 on every glow vertex.
        assertEquals(Collections.singleton(Arrays.asList(1F, 1F, 1F, 1F)), glow.colours);
        for (RenderType pass : passes) {
            // Each pass's texture must exist under /assets on the classpath. The failure message
            // names the missing one.
            assertNotNull(Main.texture(pass.texture()), pass.texture().toString());
        }
    }

    @Test
    void legsSwingFromTheLimbSwingAndRestWithoutIt() throws Exception {
        for (EntityType<?> type : TYPES) {
            MobRenderer<MobEntity, ?> renderer = Main.rendererFor(type);
            Main.render(renderer, type, 0F, 1F);
            // With limbSwing 0 and amount 1, front-left and back-right must end at 1 radian and
            // the other two at -1, so diagonal legs move in opposite directions.
            assertArrayEquals(new float[] {1F, -1F, -1F, 1F}, legAngles(renderer.func_215332_c()), 1e-6F);
            Main.render(renderer, type, 0F, 0F);
            // Zero tolerance on the same reused renderer. A render with amount 0 must put every
            // leg back to exactly 0 rather than keep the previous pose.
            assertArrayEquals(new float[4], legAngles(renderer.func_215332_c()), 0F);
        }
    }

    @Test
    void boxesFitTheTextureAndRightLegsMirrorLeftOnes() throws Exception {
        for (EntityType<?> type : TYPES) {
            EntityModel<?> model = Main.rendererFor(type).func_215332_c();
            // The model declares an 84 by 31 pixel texture instead of the default 64 by 32.
            assertEquals(84, model.field_78090_t);
            assertEquals(31, model.field_78089_u);
            // Every declared field is read as a part, so any field of the model class that is not
            // a ModelRenderer fails the cast in part.
            for (Field field : model.getClass().getDeclaredFields()) {
                for (Box box : part(model, field.getName()).boxes) {
                    // A box's texture area is 2*(dx+dz) wide and dz+dy tall from u, v. For
                    // example, u 60 with dx 4 and dz 6 ends at 80, which fits within 84.
                    assertTrue(box.u + 2 * (box.dx + box.dz) <= 84 && box.v + box.dz + box.dy <= 31,
                            field.getName());
                }
            }
            for (String side : new String[] {"f", "b"}) {
                List<Box> left = part(model, side + "lLeg").boxes;
                List<Box> right = part(model, side + "rLeg").boxes;
                for (int i = 0; i < left.size(); i++) {
                    // Boxes are paired by index across x = 0. A left box at x 2 with dx 3 ends at
                    // 5, so its right box must start at -5.
                    assertEquals(-(left.get(i).x + left.get(i).dx), right.get(i).x, side + "rLeg box " + i);
                }
            }
        }
    }

    @Test
    void longAddBoxHelperSetsTheMirrorFlagAndTheShortOneTakesIt() {
        // Runs twice so that each helper's mirror flag is checked both ways.
        for (boolean mirror : new boolean[] {true, false}) {
            ModelRenderer part = new ModelRenderer(null);
            // The long form sets the part's mirror flag. The short form adds a box with whatever
            // flag the part already holds, so it should match the preceding long call.
            SillyshallyRenderer.addBoxHelper(part, 0, 0, 0F, 0F, 0F, 1, 1, 1, 0F, mirror);
            SillyshallyRenderer.addBoxHelper(part, 0, 0, 0F, 0F, 0F, 1, 1, 1, 0F);
            SillyshallyRestoredRenderer.addBoxHelper(part, 0, 0, 0F, 0F, 0F, 1, 1, 1, 0F, !mirror);
            SillyshallyRestoredRenderer.addBoxHelper(part, 0, 0, 0F, 0F, 0F, 1, 1, 1, 0F);
            // The flag left on the part is the last long call's value.
            assertEquals(!mirror, part.field_78809_i);
            for (int i = 0; i < 4; i++) {
                // Boxes 0 and 1 come from the first helper pair, and boxes 2 and 3 from the
                // second, which used the opposite flag.
                assertEquals(i < 2 ? mirror : !mirror, part.boxes.get(i).mirror, "box " + i);
            }
        }
    }

    /**
     * Returns the X rotations of the four legs in the order front-left, front-right, back-left,
     * back-right, which the swing assertion relies on.
     */
    private static float[] legAngles(EntityModel<?> model) throws Exception {
        String[] legs = {"flLeg", "frLeg", "blLeg", "brLeg"};
        float[] angles = new float[legs.length];
        for (int i = 0; i < legs.length; i++) {
            angles[i] = part(model, legs[i]).field_78795_f;
        }
        return angles;
    }

    private static ModelRenderer part(EntityModel<?> model, String name) throws Exception {
        // Looks only at fields declared by the model's own class. It throws NoSuchFieldException
        // when the name is absent.
        Field field = model.getClass().getDeclaredField(name);
        // Lets the read succeed whatever the field's access modifier.
        field.setAccessible(true);
        return (ModelRenderer) field.get(model);
    }
}
