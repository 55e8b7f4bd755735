/*
 * Gives a living entity the MobEffects.f_19602_ effect for 60 ticks at amplifier 10; a null or
 * non-living entity is left untouched.
 */
package net.mcreator.undeadarmy.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BullletOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 60, 10));
	}
}
