/*
 * A wand item that, on use, spawns a SpellEntity through SpellEntity.shoot, updates the held stack
 * and plays a sound, all only when the level's f_46443_ flag is false. The hand call and result
 * holder run either way.
 */
package net.mcreator.undeadarmy.item;

import net.mcreator.undeadarmy.entity.SpellEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class WandItem extends Item {
	public WandItem() {
		// Item.Properties receives 320 through m_41503_ and COMMON rarity; nothing else is
		// configured.
		super(new Item.Properties().m_41503_(320).m_41497_(Rarity.COMMON));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Returns the constant 0 for every stack.
		return 0;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// The shot, the stack update and the sound are skipped whenever f_46443_ is true.
		if (!world.f_46443_) {
			// Hands the level's m_213780_ source plus the fixed arguments 0.7f, 2.2 and 0 to
			// SpellEntity.shoot.
			SpellEntity.shoot(world, entity, world.m_213780_(), 0.7f, 2.2, 0);
			itemstack.m_41622_(1, entity, e -> e.m_21190_(hand));
			// Looks up block.anvil.step in the Forge sound registry on every use and plays it in
			// SoundSource.PLAYERS with both trailing arguments set to 1.
			world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.step")), SoundSource.PLAYERS, 1, 1f);
		}
		entity.m_21011_(hand, true);
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
