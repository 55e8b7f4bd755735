/*
 * Defines a pickaxe from fixed tier constants in an anonymous Tier, adding no behaviour of its own
 * to PickaxeItem.
 */
package net.mcreator.undeadarmy.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class TearssPickaxeItem extends PickaxeItem {
	public TearssPickaxeItem() {
		// This Tier matches the axe's apart from returning 0f and 2 where the axe returns 10f and
		// 6; the constructor passes 1 and -3f.
		super(new Tier() {
			public int m_6609_() {
				return 3000;
			}

			public float m_6624_() {
				return 13f;
			}

			public float m_6631_() {
				return 0f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 30;
			}

			public Ingredient m_6282_() {
				return Ingredient.f_43901_;
			}
		}, 1, -3f, new Item.Properties());
	}
}
