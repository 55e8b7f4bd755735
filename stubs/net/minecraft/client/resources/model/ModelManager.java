// Stand-in of the host (Minecraft 1.20.1 / Forge 47): model manager.
package net.minecraft.client.resources.model;

public class ModelManager {
}
