package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

// Stand-in for NeoForge's event of a living entity landing.
public class LivingFallEvent extends Event {
	private final LivingEntity entity;

	public LivingFallEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}
}
