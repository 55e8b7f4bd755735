/*
 * Checks the mod's items through their registry objects. The wand must fire a spell entity on the
 * server for one point of wear, and do neither in a client-side level. The tears tools, unded
 * armour, rotten block item and two plain items must carry the listed stats and links. Tables of
 * expected values drive the tool and armour loops, with each cell cast back from Object by
 * position, so a row's order and value types must match its header comment.
 */
package net.mcreator.undeadarmy.item;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.undeadarmy.UndeadarmyTestSupport;
import net.mcreator.undeadarmy.block.RottenblockBlock;
import net.mcreator.undeadarmy.entity.SpellEntity;
import net.mcreator.undeadarmy.init.UndeadarmyModBlocks;
import net.mcreator.undeadarmy.init.UndeadarmyModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ItemsTest {
	@Test
	void wandShootsASpellOnTheServerForOneDurability() {
		ServerLevel level = UndeadarmyTestSupport.overworld();
		ServerPlayer player = UndeadarmyTestSupport.player(level, 0.5, 0.5);
		ItemStack wand = new ItemStack(UndeadarmyModItems.WAND.get());
		player.m_8061_(EquipmentSlot.MAINHAND, wand);
		// The item's use method is called directly, without player input. Exactly one spell must
		// appear, owned by the player.
		wand.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(1, UndeadarmyTestSupport.count(level, SpellEntity.class));
		SpellEntity spell = level.m_6443_(SpellEntity.class, player.m_20191_().m_82400_(2), e -> true).get(0);
		assertSame(player, spell.m_19749_());
		// The base damage is 2.2 and the speed 1.4, with more than 1.3 of it along z, so the shot
		// follows the player's look.
		assertEquals(2.2, spell.getBaseDamage(), 1e-9);
		Vec3 v = spell.m_20184_();
		assertEquals(1.4, v.m_82553_(), 1e-6);
		assertTrue(v.f_82481_ > 1.3, "along the player's look");
		// One use costs one point of damage on the stack.
		assertEquals(1, wand.m_41773_());
		// on the client nothing is shot and the wand is not worn
		Level client = new Level(Level.f_46428_, 0, true) {
		};
		wand.m_41720_().m_7203_(client, player, InteractionHand.MAIN_HAND);
		assertEquals(1, wand.m_41773_());
		assertEquals(1, UndeadarmyTestSupport.count(level, SpellEntity.class));
	}

	@Test
	void tearsToolsArmourBlockAndItemsAreRegistered() {
		UndeadarmyTestSupport.overworld();
		// item, class, attack damage, attack speed, tier speed, tier level, enchantability
		Object[][] tools = {{UndeadarmyModItems.TEARSS_PICKAXE, PickaxeItem.class, 1f, -3f, 13f, 2, 30},
				{UndeadarmyModItems.TEARSS_AXE, AxeItem.class, 11f, -2.8f, 13f, 6, 30},
				{UndeadarmyModItems.TEARSS_SWORD, SwordItem.class, 12f, -2.3f, 6f, 2, 30},
				{UndeadarmyModItems.TEARSS_SHOVEL, ShovelItem.class, 1f, -3f, 13f, 6, 30},
				{UndeadarmyModItems.TEARSS_HOE, HoeItem.class, 0f, -3f, 6f, 2, 14}};
		// All five tools share 3000 durability. The float columns are cast as (float) from Object,
		// so writing one as an int such as 1 instead of 1f would fail with a cast error, not a
		// mismatch.
		for (Object[] t : tools) {
			Item item = (Item) ((RegistryObject<?>) t[0]).get();
			String name = String.valueOf(((RegistryObject<?>) t[0]).getId());
			assertInstanceOf((Class<?>) t[1], item, name);
			TieredItem tool = (TieredItem) item;
			assertEquals(3000, tool.getMaxDamage(), name);
			assertEquals((float) t[2], tool.getAttackDamage(), 1e-6, name);
			assertEquals((float) t[3], tool.getAttackSpeed(), 1e-6, name);
			assertEquals((float) t[4], tool.getTier().m_6624_(), 1e-6, name);
			// The tier level and enchantability are compared as boxed objects, so these columns
			// must stay ints.
			assertEquals(t[5], tool.getTier().m_6604_(), name);
			assertEquals(t[6], tool.getTier().m_6601_(), name);
		}
		// piece, slot type, durability, defence, texture layer
		Object[][] armour = {{UndeadarmyModItems.UNDED_ARMOR_HELMET, ArmorItem.Type.HELMET, 275, 3, EquipmentSlot.HEAD, 1},
				{UndeadarmyModItems.UNDED_ARMOR_CHESTPLATE, ArmorItem.Type.CHESTPLATE, 400, 7, EquipmentSlot.CHEST, 1},
				{UndeadarmyModItems.UNDED_ARMOR_LEGGINGS, ArmorItem.Type.LEGGINGS, 375, 6, EquipmentSlot.LEGS, 2},
				{UndeadarmyModItems.UNDED_ARMOR_BOOTS, ArmorItem.Type.BOOTS, 325, 3, EquipmentSlot.FEET, 1}};
		// Leggings use texture layer 2 and every other piece layer 1. The expected path is built
		// from that number.
		for (Object[] a : armour) {
			UndedArmorItem piece = (UndedArmorItem) ((RegistryObject<?>) a[0]).get();
			assertEquals(a[1], piece.getType());
			assertEquals(a[2], piece.getMaxDamage(), a[1].toString());
			assertEquals(a[3], piece.getDefense(), a[1].toString());
			assertEquals("unded_armor", piece.getMaterial().m_6082_());
			assertEquals("undeadarmy:textures/models/armor/unded_armor_layer_" + a[5] + ".png",
					piece.getArmorTexture(new ItemStack(piece), null, (EquipmentSlot) a[4], null));
		}
		// The rotten block item and block must point at each other and share one registry id.
		BlockItem rotten = (BlockItem) UndeadarmyModItems.ROTTENBLOCK.get();
		assertInstanceOf(RottenblockBlock.class, rotten.m_40614_());
		assertSame(UndeadarmyModBlocks.ROTTENBLOCK.get(), rotten.m_40614_());
		assertSame(rotten, UndeadarmyModBlocks.ROTTENBLOCK.get().m_5456_());
		assertEquals(UndeadarmyModBlocks.ROTTENBLOCK.getId(), UndeadarmyModItems.ROTTENBLOCK.getId());
		assertInstanceOf(TearsItem.class, UndeadarmyModItems.TEARS.get());
		assertInstanceOf(SpellItem.class, UndeadarmyModItems.SPELL.get());
	}
}
