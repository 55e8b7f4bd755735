// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a creative tab; buildContents() runs the tab's display-items generator.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;

    CreativeModeTab(Builder b) {
        title = b.title;
        icon = b.icon;
        generator = b.generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return title;
    }

    /**
     * Asks the supplier on each call; the game caches the first icon.
     */
    public ItemStack getIconItem() {
        return icon.get();
    }

    public List<ItemStack> buildContents() {
        List<ItemStack> out = new ArrayList<>();
        // Keeps every stack as given, where the game throws on a count other than one or on a
        // repeated stack.
        generator.accept(new ItemDisplayParameters(), out::add);
        return out;
    }

    public static class Builder {
        Component title;
        Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        DisplayItemsGenerator generator = (p, o) -> {};

        public Builder m_257941_(Component c) {
            title = c;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> s) {
            icon = s;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator g) {
            generator = g;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) {
            accept(new ItemStack(item));
        }
    }

    public static class ItemDisplayParameters {
    }
}
