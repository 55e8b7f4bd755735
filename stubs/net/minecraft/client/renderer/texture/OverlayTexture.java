// Stand-in of the host (Minecraft 1.20.1 / Forge 47): overlay texture.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 0;
}
