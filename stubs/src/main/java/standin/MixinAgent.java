// Stand-in for NeoForge's loader: applies the mod's mixins.
package standin;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.security.*;
import java.util.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * The Mixin service, class and bytecode provider and property store. Its premain hands Mixin the
 * mod's mixin config and weaves each class that the system class loader loads after it.
 */
public final class MixinAgent extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	public static void premain(String arguments, Instrumentation instrumentation) throws ReflectiveOperationException {
		MixinBootstrap.init();
		Mixins.addConfiguration("craftandfind.mixins.json");
		// The side is fixed to the client, whereas NeoForge's loader sets it from the running
		// distribution.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = ((MixinAgent) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				String className = name == null ? null : name.replace('/', '.');
				// Only classes defined by the system class loader are woven, unlike NeoForge,
				// whose loader weaves through its own transforming class loader; returning null
				// leaves every other class, and any class loaded before this transformer was
				// added, unchanged.
				return loader == ClassLoader.getSystemClassLoader() && className != null ? transformer.transformClassBytes(className, className, bytes) : null;
			}
		});
	}
	public String getName() {
		return "craftandfind stand-in";
	}
	public boolean isValid() {
		return true;
	}
	public IClassProvider getClassProvider() {
		return this;
	}
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}
	public ITransformerProvider getTransformerProvider() {
		return null;
	}
	public IClassTracker getClassTracker() {
		return null;
	}
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}
	public Collection<String> getPlatformAgents() {
		return List.of();
	}
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}
	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}
	/** Mixin's own logger says nothing; this one writes warnings and errors to stderr. */
	protected ILogger createLogger(String name) {
		return new LoggerAdapterConsole(name) {
			public void log(Level level, String message, Object... parameters) {
				if (level.compareTo(Level.WARN) <= 0) {
					super.log(level, message, parameters);
				}
			}
			public void log(Level level, String message, Throwable thrown) {
				if (level.compareTo(Level.WARN) <= 0) {
					super.log(level, message, thrown);
				}
			}
		};
	}
	public URL[] getClassPath() {
		return new URL[0];
	}
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
	}
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return findClass(name, initialize);
	}
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		// The runTransformers flag is ignored here, so the node is always built from the
		// untransformed class file on the classpath.
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}
	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}
	public void setProperty(IPropertyKey key, Object value) {
		PROPERTIES.put(key, value);
	}
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) PROPERTIES.getOrDefault(key, defaultValue);
	}
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return String.valueOf(PROPERTIES.getOrDefault(key, defaultValue));
	}
	private record Key(String name) implements IPropertyKey {
	}
}
