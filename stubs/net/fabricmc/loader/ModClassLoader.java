// Stand-in for Fabric Loader: the system class loader; the real Mixin library applies the mods'
// mixins to game classes as they load. It also starts each mod's main entrypoint.
package net.fabricmc.loader;

import com.google.common.io.Resources;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class ModClassLoader extends ClassLoader {
  private static List<ModInitializer> started;
  private IMixinTransformer transformer;

  public ModClassLoader(ClassLoader parent) { super(parent); }

  /** Calls each mod's main entrypoint once, as Fabric does when the game starts. */
  public static synchronized List<ModInitializer> start() throws Exception {
    if (started == null) {
      started = new ArrayList<>();
      for (JsonObject mod : mods()) {
        // Only the main entrypoints are read, each as a plain class name built with its
        // no-argument constructor; Fabric Loader also runs client and server entrypoints and
        // accepts entries given as objects with an adapter and a value.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
          ModInitializer initializer = (ModInitializer) Class.forName(name.getAsString(), true,
              getSystemClassLoader()).getDeclaredConstructor().newInstance();
          initializer.onInitialize();
          started.add(initializer);
        }
      }
    }
    return started;
  }

  private static List<JsonObject> mods() {
    List<JsonObject> mods = new ArrayList<>();
    try {
      for (URL url : Collections.list(getSystemResources("fabric.mod.json"))) {
        mods.add(new JsonParser().parse(Resources.toString(url, StandardCharsets.UTF_8)).getAsJsonObject());
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return mods;
  }

  @Override
  protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
    if (!name.startsWith("net.minecraft.") && !name.startsWith("click.vpzom.")) {
      return super.loadClass(name, resolve);
    }
    Class<?> loaded = findLoadedClass(name);
    if (loaded == null) {
      // Mixin generates a mixin's anonymous classes from null.
      byte[] bytes = transformer().transformClassBytes(name, name, read(getParent(), name));
      if (bytes == null) {
        throw new ClassNotFoundException(name);
      }
      loaded = defineClass(name, bytes, 0, bytes.length);
    }
    return loaded;
  }

  private static byte[] read(ClassLoader loader, String name) throws ClassNotFoundException {
    URL url = loader.getResource(name.replace('.', '/') + ".class");
    try {
      return url == null ? null : Resources.toByteArray(url);
    } catch (IOException e) {
      throw new ClassNotFoundException(name, e);
    }
  }

  /** Boots Mixin with every mod's mixin configs on the first class this loader defines. */
  private IMixinTransformer transformer() {
    if (transformer == null) {
      MixinBootstrap.init();
      // The side is fixed to server here, whereas Fabric Loader sets it from the environment the
      // game runs in.
      MixinEnvironment.getDefaultEnvironment().setSide(Side.SERVER);
      for (JsonObject mod : mods()) {
        // Each mixins entry is read as a config name, whereas Fabric Loader also accepts an object
        // naming a config and the environment it applies to.
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
          Mixins.addConfiguration(config.getAsString());
        }
      }
      transformer = ((Service) MixinService.getService()).transformer();
    }
    return transformer;
  }

  /** The Mixin service; a map of keys for its properties. */
  public static class Service extends MixinServiceAbstract
      implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private final Map<String, Key> keys = new HashMap<>();
    private IConsumer<Phase> phases;

    private static class Key implements IPropertyKey { Object value; }

    /** Configs are selected only once Mixin is in its DEFAULT phase. */
    IMixinTransformer transformer() {
      phases.accept(Phase.DEFAULT);
      return getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    @SuppressWarnings("deprecation")
    public void wire(Phase phase, IConsumer<Phase> phases) { this.phases = phases; }
    public String getName() { return "ModClassLoader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
    protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
      return Class.forName(name, init, getSystemClassLoader());
    }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }

    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException {
      return getClassNode(name, transform, 0);
    }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
      byte[] bytes = read(getSystemClassLoader(), name);
      if (bytes == null) {
        throw new ClassNotFoundException(name);
      }
      ClassNode node = new ClassNode();
      new ClassReader(bytes).accept(node, flags);
      return node;
    }

    public synchronized IPropertyKey resolveKey(String name) { return keys.computeIfAbsent(name, n -> new Key()); }

    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { ((Key) key).value = value; }

    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T fallback) {
      return ((Key) key).value != null ? (T) ((Key) key).value : fallback;
    }

    public String getPropertyString(IPropertyKey key, String fallback) {
      return Objects.toString(getProperty(key), fallback);
    }
  }
}
