/*
 * Adds a chance-based penalty when an entity lands on ice or another slippery block: extra fall
 * damage plus a Slowness effect. The subscribed fall handler passes the entity's level and
 * position to the private execute. Execute checks the Frost Walker exemption, inspects the block
 * just below the entity and picks that block's chance from the game rules. All tunable numbers
 * come from the keys in JallavoBetterIceModGameRules and are read from the world on every fall, so
 * a changed rule applies at once.
 */
package net.jallavo.betterice.procedures;

import javax.annotation.Nullable;

import net.jallavo.betterice.init.JallavoBetterIceModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;

@EventBusSubscriber
public class EntityFallsProcedure {
	@SubscribeEvent
	public static void onEntityFall(LivingFallEvent event) {
		// The entity's current position is taken as the landing point.
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event, which the body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The event is neither read nor cancelled here, so this damage comes on top of the normal fall
	 * handling.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Frost Walker boots protect from ice falls unless the game rule is turned off
		if (!world.getLevelData().getGameRules().getBoolean(JallavoBetterIceModGameRules.ICENOFALLWITHFROSTWALKER)
				|| EnchantmentHelper.getItemEnchantmentLevel(Enchantments.FROST_WALKER, (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)) == 0) {
			// A non-living entity gets an empty feet stack, so its Frost Walker level is 0 and it
			// is never exempt. BlockPos.containing floors the coordinates, so y - 1 picks the
			// block under the feet; for example, y = 64.0 checks the block at 63. The else-if
			// chain stops at the first match, so the four ice blocks use their own chances even if
			// they also carry the slippery tag.
			if (world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() == Blocks.BLUE_ICE) {
				// Math.random() returns a value in [0, 1), so with the default of 60 the roll
				// passes 60% of the time. A rule value of 0 never passes and 100 always does.
				if (Math.random() < world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEFALLBLUECHANCE) * 0.01) {
					// The damage is typed as fall damage, and its amount is drawn inclusively
					// between the min and max rules, 2 to 6 by default. A fresh RandomSource is
					// created for each draw.
					entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FALL)),
							Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINDAMAGE), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMAXDAMAGE)));
					// The effect is only added on the server side. Amplifier 1 means Slowness II,
					// and the two false flags make it non-ambient with hidden particles.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINSLOWNESSTIME), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMAXSLOWNESSTIME)), 1, false, false));
				}
			} else if (world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() == Blocks.PACKED_ICE) {
				// Same damage and slowness as blue ice, gated by the packed ice chance.
				if (Math.random() < world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEFALLPACKEDCHANCE) * 0.01) {
					entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FALL)),
							Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINDAMAGE), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMAXDAMAGE)));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINSLOWNESSTIME), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMAXSLOWNESSTIME)), 1, false, false));
				}
			} else if (world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() == Blocks.ICE) {
				// Plain ice is gated by its own chance rule, with the same penalty.
				if (Math.random() < world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEFALLICECHANCE) * 0.01) {
					entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FALL)),
							Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINDAMAGE), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMAXDAMAGE)));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINSLOWNESSTIME), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMAXSLOWNESSTIME)), 1, false, false));
				}
			} else if (world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() == Blocks.FROSTED_ICE) {
				// Frosted ice is gated by its own chance rule, with the same penalty.
				if (Math.random() < world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEFALLFROSTEDCHANCE) * 0.01) {
					entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FALL)),
							Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINDAMAGE), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMAXDAMAGE)));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINSLOWNESSTIME), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMAXSLOWNESSTIME)), 1, false, false));
				}
			} else if (world.getBlockState(BlockPos.containing(x, y - 1, z)).is(BlockTags.create(new ResourceLocation("jallavo_better_ice:slippery_blocks")))) {
				// This is the fallback for any block in the jallavo_better_ice:slippery_blocks
				// tag that is not one of the four ice blocks above.
				if (Math.random() < world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEFALLOTHERCHANCE) * 0.01) {
					// Same penalty as the ice cases, gated by the chance rule for other slippery
					// blocks.
					entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FALL)),
							Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINDAMAGE), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMAXDAMAGE)));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINSLOWNESSTIME), world.getLevelData().getGameRules().getInt(JallavoBetterIceModGameRules.ICEMAXSLOWNESSTIME)), 1, false, false));
				}
			}
		}
	}
}
