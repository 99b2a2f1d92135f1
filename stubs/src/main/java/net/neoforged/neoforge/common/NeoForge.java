// Stands in for the host: the event bus; the stand-in has one bus for every event, the mod bus included.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public final class NeoForge {
	static {
		// The bus logs through log4j; the stand-in has no log4j configuration.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
