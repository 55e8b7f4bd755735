package net.mcreator.undeadarmy.entity;

import java.util.Arrays;
import java.util.stream.Stream;

/**
 * REGULAR: the patrol mob classes counted as mod zombies. ALL: those plus the king, handed to
 * every HurtByTargetGoal as the classes whose hits never draw retaliation.
 */
public final class UndeadarmyZombieClasses {
	public static final Class<?>[] REGULAR = {Zombieknight1Entity.class, Zombievrute1Entity.class, Zombieranger1Entity.class, Zombieranger2Entity.class,
			ZombietankEntity.class, Zombieguard1Entity.class, ZombiemageEntity.class, ZombieassassinEntity.class, ZombiepeasantEntity.class,
			ZombielumberjackEntity.class, ZombieroyallumberjacEntity.class, ZombiealchemistEntity.class};
	public static final Class<?>[] ALL = Stream.concat(Arrays.stream(REGULAR), Stream.of(UndeadkingEntity.class)).toArray(Class<?>[]::new);

	private UndeadarmyZombieClasses() {
	}
}
