// Stand-in for Fabric Loader: a java agent that hosts the real Mixin library and starts the mods.
package net.fabricmc.loader;

import com.google.gson.*;

import java.io.*;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final List<String> MAIN_ENTRYPOINTS = new ArrayList<>();
    private static IMixinTransformer transformer;

    /** Boots Mixin with the configs that each fabric.mod.json names, then weaves each Minecraft class as it loads. */
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            JsonObject mod = new JsonParser().parse(new InputStreamReader(url.openStream(), "UTF-8")).getAsJsonObject();
            // Each mixins and main entry is read only as a plain string, and both fields must be
            // present, while Fabric Loader also accepts object entries and treats these fields as
            // optional.
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            mod.getAsJsonObject("entrypoints").getAsJsonArray("main").forEach(main -> MAIN_ENTRYPOINTS.add(main.getAsString()));
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer((loader, name, redefined, domain, bytes) -> {
            try {
                // Only classes under net/minecraft are woven, so a mixin aimed at any other class
                // is never applied here, unlike Fabric Loader.
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
            } catch (Throwable t) {
                t.printStackTrace();
                throw t;
            }
        });
    }

    /** Runs each mod's main entrypoint, as the loader does when the server starts. */
    public static void runMainEntrypoints() throws ReflectiveOperationException {
        for (String name : MAIN_ENTRYPOINTS) {
            ((ModInitializer) Class.forName(name).newInstance()).onInitialize();
        }
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory) {
            transformer = ((IMixinTransformerFactory) internal).createTransformer();
        }
        super.offer(internal);
    }

    public String getName() { return "Loader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, readerFlags);
        }
        return node;
    }

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T orElse) { return (T) properties.getOrDefault(key, orElse); }
    public String getPropertyString(IPropertyKey key, String orElse) { return Objects.toString(properties.getOrDefault(key, orElse), null); }
}
