/*
 * Calls m_146870_ on the entity when its dimension key is Level.f_46429_ or Level.f_46430_ and its
 * level's m_5776_ is false; a null dimension or entity does nothing.
 */
package net.mcreator.undeadarmy.procedures;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Zombievrute1NaturalEntitySpawningConditionProcedure {
	public static void execute(ResourceKey<Level> dimension, Entity entity) {
		if ((dimension == null || entity == null))
			return;
		if (dimension == Level.f_46429_ || dimension == Level.f_46430_) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
