/*
 * Same body as the Update1 procedure: the entity's m_6469_ gets its level's source and 10; null is
 * ignored.
 */
package net.mcreator.undeadarmy.procedures;

import net.minecraft.world.entity.Entity;

public class BullletOnEntityTickUpdate3Procedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity != null) {
			sourceentity.m_6469_(sourceentity.m_9236_().m_269111_().m_269251_(), 10);
		}
	}
}
