/*
 * A short-lived trigger mob. On its first server-side tick it calls
 * UndeadarmyPatrolLogic.spawnPatrolGroupAt at its block position and removes itself, so the
 * vanilla tick never runs for it on the server. init lets it spawn naturally on the ground outside
 * Peaceful, and createAttributes gives it only the Mob defaults.
 */
package net.mcreator.undeadarmy.entity;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.world.UndeadarmyPatrolLogic;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Invisible marker that starts an undead patrol where it appears, then goes away.
 */
public class UndeadarmyPatrolTriggerEntity extends Monster {
	public UndeadarmyPatrolTriggerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Network spawn constructor, routed through the registered type so the client copy gets
		// the same setup.
		this(UndeadarmyModEntities.PATROL_TRIGGER.get(), world);
	}

	public UndeadarmyPatrolTriggerEntity(EntityType<UndeadarmyPatrolTriggerEntity> type, Level world) {
		super(type, world);
		m_6842_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_8119_() {
		// The first server tick spawns the group at this block and removes the trigger.
		if (this.m_9236_() instanceof ServerLevel level) {
			// Uses the trigger's current block position, so the group appears wherever the trigger
			// stands on that tick.
			UndeadarmyPatrolLogic.spawnPatrolGroupAt(level, this.m_20183_());
			// Removal stops the spawn from repeating on later ticks, and the return keeps super's
			// tick from running in the same call.
			this.m_146870_();
			return;
		}
		// Reached only when the level is not a ServerLevel; there the trigger ticks as an ordinary
		// mob.
		super.m_8119_();
	}

	public static void init() {
		// Same rule as the mod's other mobs: not Peaceful, plus both vanilla checks. Unlike them,
		// it gets no dungeon spawner entry.
		SpawnPlacements.m_21754_(UndeadarmyModEntities.PATROL_TRIGGER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// No attributes beyond the Mob defaults are added.
		return Mob.m_21552_();
	}
}
