// Stand-in of the host (Minecraft 1.20.1 / Forge 47): vertex sink; models hand it their tint instead of vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void color(float r, float g, float b, float a);
}
