// Stand-in for NeoForge's mod loading and its Mixin service.
package net.neoforged.fml.loading;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.regex.*;
import net.bytebuddy.agent.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.common.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public class ModLoader extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
  private static final ClassLoader LOADER = ModLoader.class.getClassLoader();
  public static final Map<String, String> LANG = new HashMap<>();
  public static final List<Object> MODS = new ArrayList<>();
  private final Map<IPropertyKey, Object> properties = new HashMap<>();

  // Mixes the toml's classes, reads its mods' lang files and constructs its client @Mod class.
  public static void load() throws Exception {
    URL url = LOADER.getResource("META-INF/neoforge.mods.toml");
    String toml = new String(url.openStream().readAllBytes()), root = url.toString().replace("META-INF/neoforge.mods.toml", "");
    MixinBootstrap.init();
    MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
    values(toml, "config").forEach(Mixins::addConfiguration);
    var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    var mixer = ((ModLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
        boolean ours = domain != null && domain.getCodeSource() != null && root.equals(domain.getCodeSource().getLocation().toString());
        // Only classes from this mod's own code source get mixins here, unlike NeoForge, which
        // transforms classes from any loaded jar a mixin config targets.
        return ours ? mixer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
      }
    });
    List<String> modIds = values(toml, "modId");
    for (String modId : modIds) {
      // Only English lang files of the listed mod ids are read, into one flat map, unlike the
      // game, which loads the chosen language through its resource manager.
      InputStream lang = LOADER.getResourceAsStream("assets/" + modId + "/lang/en_us.json");
      if (lang != null) LANG.putAll(new Gson().fromJson(new InputStreamReader(lang, "UTF-8"), Map.class));
    }
    for (Path file : Files.walk(Path.of(URI.create(root))).filter(f -> f.toString().endsWith(".class")).toList()) {
      var node = new ClassNode();
      new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
      if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(a -> a.desc.equals(Type.getDescriptor(Mod.class)))) continue;
      var type = Class.forName(node.name.replace('/', '.'));
      Mod mod = type.getAnnotation(Mod.class);
      // Only no-argument constructors of client classes for the first modId are called, unlike
      // NeoForge, which constructs every mod and can pass the event bus or mod container.
      if (mod.value().equals(modIds.get(0)) && List.of(mod.dist()).contains(Dist.CLIENT)) MODS.add(type.getConstructor().newInstance());
    }
  }

  private static List<String> values(String toml, String key) {
    return Pattern.compile(key + " = \"(.*)\"").matcher(toml).results().map(r -> r.group(1)).toList();
  }

  public String getName() { return "NeoForge stand-in"; }
  public boolean isValid() { return true; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
  protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

  public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
    ClassNode node = new ClassNode();
    new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
    return node;
  }

  private record Key(String name) implements IPropertyKey {
  }

  public IPropertyKey resolveKey(String name) { return new Key(name); }
  public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
  public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
  public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
