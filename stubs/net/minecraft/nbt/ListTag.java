// Stand-in of the host (Minecraft 1.20.1 / Forge 47): an NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
}
