// Stands in for the host: loads the mods on the classpath as NeoForge would, once per process.
package net.neoforged.fml;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	private static final List<Object> MODS = new ArrayList<>();
	private static boolean loaded;

	/**
	 * Finds the mods (roots holding META-INF/neoforge.mods.toml), constructs each @Mod class with the bus,
	 * registers every @EventBusSubscriber class, then fires the registration events: registries (entity types
	 * before items), attributes, payloads, key mappings, renderers, layers, gui layers, and the creative tabs.
	 */
	public static synchronized List<Object> load() {
		if (loaded)
			return MODS;
		loaded = true;
		List.of(Blocks.AIR, Items.AIR, EntityType.PLAYER, CreativeModeTabs.COMBAT, NeoForgeRegistries.ATTACHMENT_TYPES);
		// One bus serves as the game bus and as every mod's bus, whereas NeoForge gives each mod
		// its own bus for registration events and keeps NeoForge.EVENT_BUS for game events.
		IEventBus bus = NeoForge.EVENT_BUS;
		List<Class<?>> classes = modClasses();
		// Every subscriber is registered whatever its Dist value, unlike NeoForge, which skips
		// those not meant for the running side.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(EventBusSubscriber.class))
				bus.register(type);
		try {
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class))
					MODS.add(type.getConstructor(IEventBus.class).newInstance(bus));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct mod", e);
		}
		for (ResourceKey<?> key : BuiltInRegistries.keys())
			bus.post(new RegisterEvent(castKey(key)));
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		bus.post(new RegisterKeyMappingsEvent());
		bus.post(new EntityRenderersEvent.RegisterRenderers());
		bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		bus.post(new RegisterGuiLayersEvent());
		for (Identifier id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
			bus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
		}
		return MODS;
	}

	@SuppressWarnings("unchecked")
	private static ResourceKey<? extends Registry<?>> castKey(ResourceKey<?> key) {
		return (ResourceKey<? extends Registry<?>>) key;
	}

	private static List<Class<?>> modClasses() {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = ModLoader.class.getClassLoader();
		try {
			Enumeration<URL> tomls = loader.getResources("META-INF/neoforge.mods.toml");
			while (tomls.hasMoreElements()) {
				String url = tomls.nextElement().toString();
				String rootUrl = url.substring(0, url.length() - "META-INF/neoforge.mods.toml".length());
				Path root;
				if (rootUrl.startsWith("jar:")) {
					FileSystem fs = FileSystems.newFileSystem(Paths.get(java.net.URI.create(rootUrl.substring(4, rootUrl.length() - 2))), Map.of());
					root = fs.getPath("/");
				} else {
					root = Paths.get(java.net.URI.create(rootUrl));
				}
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
						String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.').replaceAll("\\.class$", "");
						Class<?> type = Class.forName(name, false, loader);
						if (!Modifier.isAbstract(type.getModifiers()) || type.isAnnotationPresent(EventBusSubscriber.class))
							classes.add(type);
					}
				}
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot scan the mods", e);
		}
		return classes;
	}
}
