/*
 * Declares the mod's custom world-generation features under the undeadarmy namespace, one registry
 * entry per feature class. Each supplier constructs its feature only after REGISTRY is attached to
 * the mod event bus and Forge runs feature registration, so calling get() on these fields before
 * then fails.
 */
package net.mcreator.undeadarmy.init;

import net.mcreator.undeadarmy.world.features.Brama1Feature;
import net.mcreator.undeadarmy.world.features.DomasFeature;
import net.mcreator.undeadarmy.world.features.NajwiekszawiezaFeature;
import net.mcreator.undeadarmy.world.features.Pokoj2Feature;
import net.mcreator.undeadarmy.world.features.Ruiny1Feature;
import net.mcreator.undeadarmy.world.features.Ruiny2Feature;
import net.mcreator.undeadarmy.world.features.Wiezaduza1Feature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UndeadarmyModFeatures {
    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "undeadarmy");
    /**
     * The string becomes the feature's id, undeadarmy:pokoj_2 for this entry; anything that looks
     * a feature up by id depends on it, so renaming changes what resolves.
     */
    public static final RegistryObject<Feature<?>> POKOJ_2 = REGISTRY.register("pokoj_2", Pokoj2Feature::new);
    public static final RegistryObject<Feature<?>> BRAMA_1 = REGISTRY.register("brama_1", Brama1Feature::new);
    public static final RegistryObject<Feature<?>> DOMAS = REGISTRY.register("domas", DomasFeature::new);
    public static final RegistryObject<Feature<?>> WIEZADUZA_1 = REGISTRY.register("wiezaduza_1", Wiezaduza1Feature::new);
    public static final RegistryObject<Feature<?>> RUINY_1 = REGISTRY.register("ruiny_1", Ruiny1Feature::new);
    public static final RegistryObject<Feature<?>> RUINY_2 = REGISTRY.register("ruiny_2", Ruiny2Feature::new);
    public static final RegistryObject<Feature<?>> NAJWIEKSZAWIEZA = REGISTRY.register("najwiekszawieza", NajwiekszawiezaFeature::new);
}
