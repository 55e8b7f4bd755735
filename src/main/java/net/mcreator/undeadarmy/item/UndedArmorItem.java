/*
 * Gives four armour pieces one set of material values through an anonymous ArmorMaterial built in
 * the shared constructor, and sends each piece to one of two texture layers. The nested Helmet,
 * Chestplate, Leggings and Boots classes each set one ArmorItem.Type and pass fresh default
 * properties, so each can be built with no arguments.
 */
package net.mcreator.undeadarmy.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class UndedArmorItem extends ArmorItem {
	/**
	 * Each constructor call builds its own anonymous material object, though all of them return
	 * the same values.
	 */
	public UndedArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// Indexes follow ArmorItem.Type order: helmet, chestplate, leggings, boots.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The type's table entry is multiplied by 25: helmet 11 × 25 = 275, chestplate 16
				// × 25 = 400, boots 13 × 25 = 325.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Reads the type's entry directly, giving for example 7 for a chestplate and 3 for
				// boots.
				return new int[]{3, 7, 6, 3}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.f_43901_;
			}

			@Override
			public String m_6082_() {
				// The same unded_armor prefix begins the texture file names built in
				// getArmorTexture.
				return "unded_armor";
			}

			@Override
			public float m_6651_() {
				return 1f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// Leggings use the second layer, every other piece the first.
		return "undeadarmy:textures/models/armor/unded_armor_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png";
	}

	public static class Helmet extends UndedArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends UndedArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends UndedArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends UndedArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
