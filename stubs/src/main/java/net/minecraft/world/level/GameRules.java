package net.minecraft.world.level;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Minecraft's game rules: every rule registered by name, and one level's values.
public class GameRules {
	private static final Map<String, Key<?>> RULES = new LinkedHashMap<>();
	private final Map<Key<?>, Object> values = new HashMap<>();

	public static <T extends Value> Key<T> register(String name, Category category, T type) {
		Key<T> key = new Key<>(name, type);
		if (RULES.putIfAbsent(name, key) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	public static Collection<Key<?>> keys() {
		return RULES.values();
	}

	public Object get(Key<?> key) {
		return values.getOrDefault(key, key.type().value());
	}

	public int getInt(Key<IntegerValue> key) {
		return (Integer) get(key);
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return (Boolean) get(key);
	}

	/** Sets a rule by its name from text, as /gamerule does. */
	public void set(String name, String text) {
		Key<?> key = RULES.get(name);
		if (key == null)
			throw new IllegalArgumentException("Unknown game rule " + name);
		// Any text other than true reads as false here, whereas /gamerule rejects a value that is
		// neither true nor false.
		values.put(key, key.type() instanceof BooleanValue ? Boolean.parseBoolean(text) : Integer.parseInt(text));
	}

	public enum Category {
		MOBS
	}

	public record Key<T extends Value>(String name, T type) {
	}

	public interface Value {
		Object value();
	}

	public record IntegerValue(Integer value) implements Value {
		public static IntegerValue create(int value) {
			return new IntegerValue(value);
		}
	}

	public record BooleanValue(Boolean value) implements Value {
		public static BooleanValue create(boolean value) {
			return new BooleanValue(value);
		}
	}
}
