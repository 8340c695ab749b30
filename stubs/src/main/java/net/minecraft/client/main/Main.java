// Stand-in for the game with Forge, doing the host's part: it loads the mod from the classpath folder that holds
// META-INF/mods.toml, fires Forge's events and, on the client, renders the entities named on the command line.
// Usage: Main [--server] [<entity id> <limbSwing> <limbSwingAmount>]...
package net.minecraft.client.main;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /** The packed light that the launcher renders at: sky light 10, block light 5. */
    public static final int LIGHT = 0xA00050;

    public static void main(String[] args) throws Exception {
        List<String> rest = new ArrayList<>(Arrays.asList(args));
        boolean server = rest.remove("--server");
        start(server);
        if (server) {
            System.out.println("render factories: " + RenderingRegistry.factories().size());
            return;
        }
        for (int i = 0; i + 2 < rest.size(); i += 3) {
            EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(rest.get(i)));
            if (type == null) {
                System.out.println("unknown entity: " + rest.get(i));
                continue;
            }
            float limbSwing = Float.parseFloat(rest.get(i + 1));
            float limbSwingAmount = Float.parseFloat(rest.get(i + 2));
            MobRenderer<MobEntity, ?> renderer = rendererFor(type);
            System.out.println("render " + type.getRegistryName() + " at limbSwing " + limbSwing
                    + ", limbSwingAmount " + limbSwingAmount + ", shadow " + renderer.shadowSize);
            Map<RenderType, Recorder> passes = render(renderer, type, limbSwing, limbSwingAmount);
            for (Map.Entry<RenderType, Recorder> drawn : passes.entrySet()) {
                BufferedImage texture = texture(drawn.getKey().texture());
                System.out.println("  " + drawn.getKey().name() + " " + drawn.getKey().texture() + " ("
                        + (texture == null ? "missing" : texture.getWidth() + "x" + texture.getHeight()) + "): "
                        + drawn.getValue());
            }
        }
    }

    /** Loads the mod on the given side as Forge does and fires the registry events that come before any render. */
    public static void start(boolean server) throws Exception {
        FMLEnvironment.dist = server ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        Path tomlPath = Paths.get(Main.class.getResource("/META-INF/mods.toml").toURI());
        Class<?> modClass = findModClass(tomlPath.getParent().getParent());
        String modId = modClass.getAnnotation(Mod.class).value();
        String toml = new String(Files.readAllBytes(tomlPath), StandardCharsets.UTF_8);
        if (!toml.replace(" ", "").contains("modId=\"" + modId + "\"")) {
            throw new IllegalStateException("META-INF/mods.toml does not declare the mod id " + modId);
        }
        modClass.getConstructor().newInstance();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        for (EntityType<?> type : ForgeRegistries.ENTITIES) {
            System.out.println("registered entity " + type.getRegistryName());
        }
        if (!server) {
            modEventBus.post(new ModelRegistryEvent());
        }
    }

    /** Like Forge, reads the class files to find the @Mod class, and loads no class that lacks the annotation. */
    private static Class<?> findModClass(Path root) throws Exception {
        String descriptor = "L" + Mod.class.getName().replace('.', '/') + ";";
        List<Path> classFiles;
        try (Stream<Path> files = Files.walk(root)) {
            classFiles = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classFiles) {
            if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(descriptor)) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> candidate = Class.forName(name.substring(0, name.length() - ".class".length()));
                if (candidate.isAnnotationPresent(Mod.class)) {
                    return candidate;
                }
            }
        }
        throw new IllegalStateException("no @Mod class in " + root);
    }

    /** Builds a renderer through the factory that was registered for the type. */
    @SuppressWarnings("unchecked")
    public static MobRenderer<MobEntity, ?> rendererFor(EntityType<?> type) {
        return (MobRenderer<MobEntity, ?>) (EntityRenderer<?>) RenderingRegistry.factories().get(type)
                .createRenderFor(new EntityRendererManager());
    }

    /** Renders a new entity of the type at LIGHT into a buffer that records what each render type receives. */
    public static Map<RenderType, Recorder> render(MobRenderer<MobEntity, ?> renderer, EntityType<?> type,
            float limbSwing, float limbSwingAmount) {
        MobEntity entity = (MobEntity) type.create(new World());
        entity.limbSwing = limbSwing;
        entity.limbSwingAmount = limbSwingAmount;
        Map<RenderType, Recorder> drawn = new LinkedHashMap<>();
        renderer.render(entity, new MatrixStack(),
                renderType -> drawn.computeIfAbsent(renderType, key -> new Recorder()), LIGHT);
        return drawn;
    }

    /** The texture's image from the classpath, as the game's resources hold it; null when it is missing. */
    public static BufferedImage texture(ResourceLocation location) throws IOException {
        URL url = Main.class.getResource("/assets/" + location.getNamespace() + "/" + location.getPath());
        return url == null ? null : ImageIO.read(url);
    }

    /** What one render type received: the vertices, their light, overlay and colour, and their extent (x, y, z). */
    public static class Recorder implements IVertexBuilder {
        public int vertices;
        public final Set<Integer> lights = new LinkedHashSet<>();
        public final Set<Integer> overlays = new LinkedHashSet<>();
        public final Set<List<Float>> colours = new LinkedHashSet<>();
        public final float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        public final float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};

        @Override
        public void vertex(float x, float y, float z, float red, float green, float blue, float alpha, int overlay,
                int light) {
            vertices++;
            lights.add(light);
            overlays.add(overlay);
            colours.add(Arrays.asList(red, green, blue, alpha));
            float[] point = {x, y, z};
            for (int axis = 0; axis < 3; axis++) {
                min[axis] = Math.min(min[axis], point[axis]);
                max[axis] = Math.max(max[axis], point[axis]);
            }
        }

        @Override
        public String toString() {
            return vertices + " vertices, light " + lights + ", overlay " + overlays + ", colour " + colours
                    + ", from " + Arrays.toString(min) + " to " + Arrays.toString(max);
        }
    }
}
