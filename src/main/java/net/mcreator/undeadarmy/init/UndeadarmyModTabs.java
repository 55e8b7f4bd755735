/*
 * Registers one creative-mode tab and fills it with the items from UndeadarmyModItems, each of the
 * 28 added exactly once. The builder takes a translated title, an icon built lazily from the king
 * spawn egg, and a display callback. The callback reads each item RegistryObject with get(), so it
 * relies on items being registered before the tab's contents are built.
 */
package net.mcreator.undeadarmy.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class UndeadarmyModTabs {
    /**
     * Since its entries are CreativeModeTab values, Registries.f_279569_ must be the creative-tab
     * registry key; undeadarmy is the namespace of the tab's id.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "undeadarmy");
    /**
     * The icon is passed as a supplier, m_7968_ on the spawn egg producing its stack, so the egg
     * is looked up only when the icon is needed, not while this field initializes; m_257652_ then
     * builds the tab.
     */
    public static final RegistryObject<CreativeModeTab> UNDEAD_ARMY_TAB = REGISTRY.register("undead_army",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.undeadarmy.undead_army")).m_257737_(() -> UndeadarmyModItems.UNDEADKING_SPAWN_EGG.get().m_7968_()).m_257501_((parameters, tabData) -> {
                // Items appear in the tab in call order, so reordering these lines reorders the
                // tab; an item left out stays registered but unlisted.
                tabData.m_246326_(UndeadarmyModItems.ROTTENBLOCK.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIEKNIGHT_1_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIEVRUTE_1_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIERANGER_1_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIERANGER_2_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIETANK_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIEGUARD_1_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIEMAGE_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIEASSASSIN_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIEPEASANT_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIELUMBERJACK_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIEROYALLUMBERJAC_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.ZOMBIEALCHEMIST_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.UNDEADKING_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.BULLLET_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.PATROL_TRIGGER_SPAWN_EGG.get());
                tabData.m_246326_(UndeadarmyModItems.WAND.get());
                tabData.m_246326_(UndeadarmyModItems.TEARS.get());
                tabData.m_246326_(UndeadarmyModItems.SPELL.get());
                tabData.m_246326_(UndeadarmyModItems.TEARSS_SWORD.get());
                tabData.m_246326_(UndeadarmyModItems.TEARSS_PICKAXE.get());
                tabData.m_246326_(UndeadarmyModItems.TEARSS_AXE.get());
                tabData.m_246326_(UndeadarmyModItems.TEARSS_SHOVEL.get());
                tabData.m_246326_(UndeadarmyModItems.TEARSS_HOE.get());
                tabData.m_246326_(UndeadarmyModItems.UNDED_ARMOR_HELMET.get());
                tabData.m_246326_(UndeadarmyModItems.UNDED_ARMOR_CHESTPLATE.get());
                tabData.m_246326_(UndeadarmyModItems.UNDED_ARMOR_LEGGINGS.get());
                tabData.m_246326_(UndeadarmyModItems.UNDED_ARMOR_BOOTS.get());
            }).m_257652_());
}
