// Stand-in of the host (Minecraft 1.20.1 / Forge 47): left or right arm.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
