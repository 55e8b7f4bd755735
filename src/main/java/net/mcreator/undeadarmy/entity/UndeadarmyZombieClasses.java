package net.mcreator.undeadarmy.entity;

/**
 * REGULAR: the patrol mob classes counted as mod zombies. ALL: those plus the king, handed to
 * every HurtByTargetGoal as the classes whose hits never draw retaliation.
 */
public final class UndeadarmyZombieClasses {
	public static final Class<?>[] REGULAR = {Zombieknight1Entity.class, Zombievrute1Entity.class, Zombieranger1Entity.class, Zombieranger2Entity.class,
			ZombietankEntity.class, Zombieguard1Entity.class, ZombiemageEntity.class, ZombieassassinEntity.class, ZombiepeasantEntity.class,
			ZombielumberjackEntity.class, ZombieroyallumberjacEntity.class, ZombiealchemistEntity.class};
	public static final Class<?>[] ALL = {Zombieknight1Entity.class, Zombievrute1Entity.class, Zombieranger1Entity.class, Zombieranger2Entity.class,
			ZombietankEntity.class, Zombieguard1Entity.class, ZombiemageEntity.class, ZombieassassinEntity.class, ZombiepeasantEntity.class,
			ZombielumberjackEntity.class, ZombieroyallumberjacEntity.class, ZombiealchemistEntity.class, UndeadkingEntity.class};

	private UndeadarmyZombieClasses() {
	}
}
