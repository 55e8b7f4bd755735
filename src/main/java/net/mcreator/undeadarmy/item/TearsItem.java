/*
 * A plain item with common rarity and no behaviour of its own.
 */
package net.mcreator.undeadarmy.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TearsItem extends Item {
	public TearsItem() {
		super(new Item.Properties().m_41497_(Rarity.COMMON));
	}
}
