/*
 * Draws mod and vanilla entities through the renderers in StandInHost.RENDERERS and inspects what
 * each draw asked for. A recording MultiBufferSource logs each render type's texture and every
 * colour passed to the consumer it returns. render() clears both logs, draws one entity and
 * returns its pose stack, so each check sees only the latest draw. The tests cover the humanoid
 * model class and skin choice, arm poses read back from the model after a draw, the king's scale,
 * the bullet and trigger, and horse armour tinting.
 */
package net.mcreator.undeadarmy.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.undeadarmy.UndeadarmyTestSupport;
import net.mcreator.undeadarmy.client.model.UndeadarmyCombatArmPoseModel;
import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.HumanoidModel.ArmPose;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.Test;

class ClientRenderTest {
	private final List<String> textures = new ArrayList<>();
	private final List<List<Float>> colours = new ArrayList<>();
	/**
	 * textures.get(0) is the first buffer the renderer requested, which the tests treat as the
	 * body skin; colours are logged in one list across all buffers, so colours.get(1) is the
	 * second colour received.
	 */
	private final MultiBufferSource buffer = type -> {
		textures.add(String.valueOf(type.texture));
		return (r, g, b, a) -> colours.add(List.of(r, g, b, a));
	};

	/** Draws the entity with the renderer the host registered; returns the pose stack. */
	@SuppressWarnings("unchecked")
	private <T extends Entity> PoseStack render(T entity) {
		// Clearing both logs makes indexes such as textures.get(0) refer to this draw alone.
		textures.clear();
		colours.clear();
		PoseStack pose = new PoseStack();
		((EntityRenderer<T>) StandInHost.RENDERERS.get(entity.m_6095_())).m_7392_(entity, 0, 1, pose, buffer, 0xF000F0);
		return pose;
	}

	private static Object model(EntityType<?> type) {
		// Only usable for living-entity renderers; for any other renderer the cast throws.
		return ((LivingEntityRenderer<?, ?>) StandInHost.RENDERERS.get(type)).m_7200_();
	}

	private static void assertShipped(String texture) {
		ResourceLocation id = new ResourceLocation(texture);
		// Splits the id into namespace and path to find the file, so undeadarmy:textures/a.png
		// maps to src/main/resources/assets/undeadarmy/textures/a.png; an id written without a
		// namespace gets minecraft.
		String[] p = id.toString().split(":");
		assertTrue(Files.isRegularFile(Path.of("src/main/resources/assets", p[0], p[1])), texture);
	}

	@Test
	void humanoidMobsUseArmPoseModelAndUuidSkin() {
		ServerLevel level = UndeadarmyTestSupport.overworld();
		List<EntityType<? extends Mob>> humanoids = List.of(UndeadarmyModEntities.ZOMBIEKNIGHT_1.get(), UndeadarmyModEntities.ZOMBIEVRUTE_1.get(),
				UndeadarmyModEntities.ZOMBIERANGER_1.get(), UndeadarmyModEntities.ZOMBIERANGER_2.get(), UndeadarmyModEntities.ZOMBIETANK.get(),
				UndeadarmyModEntities.ZOMBIEGUARD_1.get(), UndeadarmyModEntities.ZOMBIEMAGE.get(), UndeadarmyModEntities.ZOMBIEASSASSIN.get(),
				UndeadarmyModEntities.ZOMBIEPEASANT.get(), UndeadarmyModEntities.ZOMBIELUMBERJACK.get(), UndeadarmyModEntities.ZOMBIEROYALLUMBERJAC.get(),
				UndeadarmyModEntities.ZOMBIEALCHEMIST.get());
		for (EntityType<? extends Mob> type : humanoids)
			assertInstanceOf(UndeadarmyCombatArmPoseModel.class, model(type), type.toString());
		// skins: any UUID (negative hash codes too) picks one of the 16 shipped skins, the same on every draw
		Set<String> seen = new HashSet<>();
		// Cycles through the twelve types, making up to 2000 new mobs, each with its own UUID, and
		// stops once 16 skins are seen; each mob is drawn twice and must get the same skin both
		// times.
		for (int i = 0; i < 2000 && seen.size() < 16; i++) {
			Mob mob = humanoids.get(i % humanoids.size()).m_20615_(level);
			render(mob);
			String skin = textures.get(0);
			render(mob);
			assertEquals(skin, textures.get(0));
			if (seen.add(skin))
				assertShipped(skin);
		}
		assertEquals(16, seen.size());
	}

	@Test
	void armPosesForShieldBowAndCrossbow() {
		ServerLevel level = UndeadarmyTestSupport.overworld();
		Mob knight = UndeadarmyModEntities.ZOMBIEKNIGHT_1.get().m_20615_(level);
		// The renderer keeps one model object and poses it on every draw, so its arm fields
		// reflect the last render(), and each change below is followed by a draw before the check.
		HumanoidModel<?> model = (HumanoidModel<?>) model(knight.m_6095_());
		knight.m_6672_(InteractionHand.OFF_HAND);
		render(knight);
		assertEquals(ArmPose.BLOCK, model.f_102815_);
		assertEquals(ArmPose.EMPTY, model.f_102816_);
		knight.m_5810_();
		render(knight);
		assertEquals(ArmPose.EMPTY, model.f_102815_);
		// a sword in use is not a block
		knight.m_6672_(InteractionHand.MAIN_HAND);
		knight.m_21561_(true);
		render(knight);
		assertEquals(List.of(ArmPose.EMPTY, ArmPose.EMPTY), List.of(model.f_102815_, model.f_102816_));

		Mob archer = UndeadarmyModEntities.ZOMBIERANGER_1.get().m_20615_(level);
		model = (HumanoidModel<?>) model(archer.m_6095_());
		render(archer);
		assertEquals(ArmPose.EMPTY, model.f_102816_);
		archer.m_21561_(true);
		render(archer);
		assertEquals(ArmPose.BOW_AND_ARROW, model.f_102816_);

		Mob crossbowman = UndeadarmyModEntities.ZOMBIERANGER_2.get().m_20615_(level);
		model = (HumanoidModel<?>) model(crossbowman.m_6095_());
		// For the crossbow model, m_21561_(true) alone gives CROSSBOW_HOLD, and using the main
		// hand as well turns it into CROSSBOW_CHARGE.
		crossbowman.m_21561_(true);
		render(crossbowman);
		assertEquals(ArmPose.CROSSBOW_HOLD, model.f_102816_);
		crossbowman.m_6672_(InteractionHand.MAIN_HAND);
		render(crossbowman);
		assertEquals(ArmPose.CROSSBOW_CHARGE, model.f_102816_);
	}

	@Test
	void kingScaledBulletSlimeTriggerInvisible() {
		ServerLevel level = UndeadarmyTestSupport.overworld();
		PoseStack pose = render(UndeadarmyModEntities.UNDEADKING.get().m_20615_(level));
		assertEquals(List.of(1.5f, 1.5f, 1.5f), List.of(pose.scaleX, pose.scaleY, pose.scaleZ));
		assertShipped(textures.get(0));

		SlimeModel<?> slime = assertInstanceOf(SlimeModel.class, model(UndeadarmyModEntities.BULLLET.get()));
		assertEquals(ModelLayers.f_171241_, slime.root.layer);
		render(UndeadarmyModEntities.BULLLET.get().m_20615_(level));
		assertShipped(textures.get(0));

		render(UndeadarmyModEntities.PATROL_TRIGGER.get().m_20615_(level));
		// The patrol trigger requests no buffer at all, so the texture log stays empty.
		assertEquals(List.of(), textures);
	}

	@Test
	void undeadHorsesDrawArmourTintedWhenDyeable() {
		ServerLevel level = UndeadarmyTestSupport.overworld();
		Mob zombieHorse = EntityType.f_20502_.m_20615_(level);
		render(zombieHorse);
		// Without armour, the zombie horse requests only its body texture.
		assertEquals(List.of("minecraft:textures/entity/horse/horse_zombie.png"), textures);

		ItemStack leather = new ItemStack(Items.f_42654_);
		CompoundTag display = new CompoundTag();
		display.m_128405_("color", 0xFF8040);
		leather.m_41784_().m_128365_("display", display);
		zombieHorse.m_8061_(EquipmentSlot.CHEST, leather);
		render(zombieHorse);
		assertEquals("minecraft:textures/entity/horse/armor/horse_armor_leather.png", textures.get(1));
		// The dye 0xFF8040 splits into 255, 128 and 64, giving a tint of 1, 128/255 and 64/255
		// with alpha 1; it is the second colour logged, the one after the body's.
		assertEquals(List.of(1f, 128 / 255f, 64 / 255f, 1f), colours.get(1));

		Mob skeletonHorse = EntityType.f_20525_.m_20615_(level);
		skeletonHorse.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42651_));
		render(skeletonHorse);
		assertEquals(List.of("minecraft:textures/entity/horse/horse_skeleton.png", "minecraft:textures/entity/horse/armor/horse_armor_iron.png"), textures);
		// Undyed iron armour is drawn untinted: white with full alpha.
		assertEquals(List.of(1f, 1f, 1f, 1f), colours.get(1));

		// anything else in the chest slot draws no armour
		skeletonHorse.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42740_));
		render(skeletonHorse);
		assertEquals(1, textures.size());
	}
}
