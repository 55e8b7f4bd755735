// Stand-in of the host (Minecraft 1.20.1 / Forge 47): block behaviour settings.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static class Properties {
        public float hardness, resistance;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_60913_(float hardness, float resistance) {
            this.hardness = hardness;
            // Not clamped; the game raises negative resistance to zero.
            this.resistance = resistance;
            return this;
        }
    }
}
